/*
 * About screen: a titled top bar whose back button closes it, and a line showing the installed
 * package's version name.
 */
package com.drameria.chi.menu.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.drameria.chi.menu.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        topbar.setTitle("关于我们");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The package looks up its own name; the checked exception still has to be caught, and if
        // it occurs the version line is left blank.
        try {
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText("");
        }
    }
}
