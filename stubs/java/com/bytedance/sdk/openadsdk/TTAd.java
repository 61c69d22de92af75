/*
 * Plain stand-in for a loaded ad (see TTAdSdk): a placeholder that shows its code id, in a
 * container or full screen over an activity, where a tap closes it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTAd {

    private final Context context;
    private final String codeId;

    TTAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#455A64"));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    public View getAdView() {
        return placeholder(context, "广告 " + codeId);
    }

    public void showFullScreen(Activity activity, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = placeholder(activity, "广告 " + codeId + "\n点击关闭");
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
