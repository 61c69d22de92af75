/*
 * Subclasses must supply getLayoutId and may override initView and initData. showLoading and
 * hideLoading keep at most one loading dialog open through the loadingDialog field. Back presses
 * go through handleBackPressed, so a subclass can override it and call super to keep the default
 * behaviour. onDestroy dismisses any open dialog and then releases the view bindings.
 */
package com.drameria.chi.menu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Screen base: sets the layout, binds its views and runs initView then initData, all in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Context mContext;
    protected Activity activity;
    protected Activity mActivity;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are four names for the same activity. All of them are set before initView, so
        // subclasses may use any of them there.
        context = mContext = activity = mActivity = this;
        setContentView(getLayoutId());
        // This must come after setContentView, because views are found in the content just set.
        // initView and initData rely on the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void showLoading(String message) {
        // Dismissing any dialog already open means two showLoading calls in a row leave only one
        // dialog on screen.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * Subclasses override this instead of onBackPressed; calling super.handleBackPressed runs the
     * default back action.
     */
    protected void handleBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, and the bound fields are cleared
        // before super.onDestroy.
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }
}
