/*
 * Provides a form for creating or editing one BjMoldle record: a title, an optional second text
 * and one picked image. launch passes the mode in the "type" extra and the record in "moldle", and
 * initData reads both, prefills the form, wires the top bar buttons and registers the image
 * picker. Picking goes through a permission request, then the picker, then onImagePicked, which
 * stores the path and shows it on the add button. saveMoldle validates, writes through LitePal,
 * posts an UpdateEvent on the default EventBus and closes.
 */
package com.drameria.chi.menu.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.drameria.chi.menu.ad.AdActivity;
import com.drameria.chi.menu.entity.BjMoldle;
import com.drameria.chi.menu.entity.UpdateEvent;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

import lib.media.picker.config.PickerConfig;
import lib.media.picker.result.PickerResult;
import lib.media.picker.result.contract.PickImageContract;
import lib.media.picker.util.permission.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class TianJiaActivity extends AdActivity {

    @BindView(R.id.add_btn)
    QMUIAlphaImageButton add_btn;

    @BindView(R.id.title)
    EditText title;

    @BindView(R.id.title2)
    EditText title2;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Record from the "moldle" extra; null when launched without one, in which case fillForm
     * leaves the form empty.
     */
    private BjMoldle editingMoldle;
    /**
     * Starts from the edited record's path or stays null until a pick succeeds; saveMoldle refuses
     * to save while it is null.
     */
    private String imagePath;
    private ActivityResultLauncher<PickerConfig> imagePickerLauncher;
    /**
     * Mode from the "type" extra, default 0: 0 inserts a new record, 1 updates editingMoldle by
     * id, and any other value writes nothing.
     */
    private int type;

    // ── Launcher ──────────────────────────────────────────────────────────────

    public static void launch(Context context, BjMoldle bjMoldle, int type) {
        Intent intent = new Intent(context, TianJiaActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("moldle", bjMoldle);
        context.startActivity(intent);
    }

    // ── Layout & Data ─────────────────────────────────────────────────────────

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tianjia;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        editingMoldle = (BjMoldle) getIntent().getSerializableExtra("moldle");

        topbar.setTitle("添加我的猪").setTextColor(Color.BLACK);

        fillForm();

        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存", R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveMoldle();
                    }
                });

        // Stored in a field so pickImage's permission callback can start the picker later.
        imagePickerLauncher = registerForActivityResult(
                new PickImageContract(),
                result -> onImagePicked(result));

        add_btn.setOnClickListener(this::pickImage);
    }

    // ── Private Helpers ───────────────────────────────────────────────────────

    private void fillForm() {
        if (editingMoldle == null) {
            return;
        }

        title2.setText(editingMoldle.getTitle2());
        // The placeholder that saveMoldle writes for an empty second field is cleared here, so
        // editing shows an empty box.
        if (editingMoldle.getTitle2().equals("暂无内容")) {
            title2.setText("");
        }
        title.setText(editingMoldle.getTitle());
        imagePath = editingMoldle.getImgPath();

        // The stored image is loaded onto the add button only when a path exists.
        if (!TextUtils.isEmpty(editingMoldle.imgPath)) {
            Glide.with(activity)
                    .load(editingMoldle.imgPath)
                    .into(add_btn);
        }
    }

    private void saveMoldle() {
        if (TextUtils.isEmpty(title.getText().toString().trim())) {
            Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }

        // The placeholder is written before the image check. If saving then stops for a missing
        // image, the placeholder stays in the box.
        if (TextUtils.isEmpty(title2.getText().toString().trim())) {
            title2.setText("暂无内容");
        }

        if (imagePath == null) {
            Toast.makeText(context, "请添加照片", Toast.LENGTH_SHORT).show();
            return;
        }

        // The insert path trims both texts, while the update path below stores them as typed.
        if (type == 0) {
            BjMoldle moldle = new BjMoldle();
            moldle.setTitle(title.getText().toString().trim());
            moldle.setImgPath(imagePath);
            moldle.setTitle2(title2.getText().toString().trim());
            moldle.save();
        } else if (type == 1) {
            ContentValues values = new ContentValues();
            values.put("imgPath", imagePath);
            values.put("title", title.getText().toString());
            values.put("title2", title2.getText().toString());
            // Only the three listed columns are written, into the row with editingMoldle's id, so
            // type 1 needs a record in the extra.
            LitePal.update(BjMoldle.class, values, editingMoldle.getId());
        }

        // Posted after either write branch and also after a type that wrote nothing.
        EventBus.getDefault().post(new UpdateEvent());
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void pickImage(View v) {
        // Asks for MANAGE_EXTERNAL_STORAGE with the given rationale text. Only onGranted
        // continues; a denial leaves the form as it was.
        PermissionHelper.request(context, "用于读取本地图片", new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                ActivityResultLauncher<PickerConfig> launcher = imagePickerLauncher;
                PickerConfig picker = new PickerConfig();
                picker.setImageOnly();
                // Limited to one image, matching the count check in onImagePicked.
                picker.setMaxCount(1);
                launcher.launch(picker);
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    private void onImagePicked(PickerResult result) {
        // A failed or cancelled pick, or any count other than one, keeps the previous imagePath
        // and picture.
        if (result.isSuccess() && result.getCount() == 1) {
            imagePath = result.getPath();
            Glide.with(activity)
                    .load(imagePath)
                    .into(add_btn);
        }
    }
}
