/*
 * Part of the media picker replacement (see PickerConfig): opens the system's content picker and
 * reads the addresses that come back.
 */
package lib.media.picker.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import lib.media.picker.config.PickerConfig;
import lib.media.picker.result.PickerResult;

public class PickImageContract extends ActivityResultContract<PickerConfig, PickerResult> {

    @Override
    public Intent createIntent(Context context, PickerConfig config) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(config.isImageOnly() ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.getMaxCount() > 1);
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        List<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    paths.add(clip.getItemAt(i).getUri().toString());
                }
            } else if (intent.getData() != null) {
                paths.add(intent.getData().toString());
            }
        }
        return new PickerResult(paths);
    }
}
