/*
 * The "agreed" flag in the "agreement" preferences file decides whether showIfNeeded shows the
 * dialog. The dialog cannot be cancelled, so it closes only through its two buttons. Agree saves
 * the flag, dismisses the dialog and calls onAgree. Decline dismisses it and calls onDecline
 * without saving, so the next showIfNeeded shows it again. The message carries two clickable links
 * that open PrivacyActivity with type 0 or type 1.
 */
package com.drameria.chi.menu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drameria.chi.menu.activty.PrivacyActivity;
import com.wfbsd.ncgr.xsghn.R;

/**
 * Asks for agreement to the privacy policy and the user agreement until the user agrees once.
 */
public class AgreementDialog extends Dialog {

    public interface AgreementCallback {
        void onAgree();

        void onDecline();
    }

    private static final String KEY_AGREED = "agreed";

    /**
     * Shows the dialog while the user has not agreed; returns whether it showed.
     */
    public static boolean showIfNeeded(Activity activity, AgreementCallback callback) {
        // This is a separate preferences file from the "ad" file that AdManager uses.
        SharedPreferences preferences = activity.getSharedPreferences("agreement", Context.MODE_PRIVATE);
        if (preferences.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new AgreementDialog(activity, preferences, callback).show();
        return true;
    }

    private AgreementDialog(Activity activity, SharedPreferences preferences, AgreementCallback callback) {
        super(activity);
        setContentView(R.layout.dialog_agreement);
        // The back key and touches outside do not dismiss it, so the user has to choose one of the
        // buttons.
        setCancelable(false);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name) + "！请阅读");
        appendLink(text, "《隐私政策》", 0);
        text.append("和");
        appendLink(text, "《用户协议》", 1);
        text.append("，同意后开始使用。");
        TextView message = findViewById(R.id.message);
        message.setText(text);
        // Without LinkMovementMethod the spans are drawn but their clicks never reach onClick.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.agree).setOnClickListener(v -> {
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // showIfNeeded call right after this already returns false.
            preferences.edit().putBoolean(KEY_AGREED, true).apply();
            dismiss();
            callback.onAgree();
        });
        findViewById(R.id.decline).setOnClickListener(v -> {
            dismiss();
            callback.onDecline();
        });
    }

    private static void appendLink(SpannableStringBuilder text, String label, int type) {
        // start is taken before the append, so the span covers exactly the label.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after, such as "和", out of the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(widget.getContext(), type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
