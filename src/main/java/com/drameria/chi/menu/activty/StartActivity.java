/*
 * Gates entry to LauncherActivity on the agreement dialog. When AgreementDialog.showIfNeeded shows
 * a dialog, agreeing opens the launcher and declining only closes this screen. When no dialog is
 * shown, the launcher opens at once. Every path ends by finishing this activity.
 */
package com.drameria.chi.menu.activty;

import android.content.Intent;

import com.drameria.chi.menu.base.BaseActivity;
import com.drameria.chi.menu.view.AgreementDialog;
import com.wfbsd.ncgr.xsghn.R;

public class StartActivity extends BaseActivity {

    // ── Configuration ─────────────────────────────────────────────────────────

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    // ── Initialization ────────────────────────────────────────────────────────

    @Override
    protected void initData() {
        // Returns false when no agreement dialog was shown.
        boolean showed = AgreementDialog.showIfNeeded(this, new AgreementDialog.AgreementCallback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDecline() {
                finish();
            }
        });

        // Without this branch the screen would stay open with nothing to act on whenever no dialog
        // was needed.
        if (!showed) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
