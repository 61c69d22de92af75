/*
 * Shows a titled screen with a list and a "选择" button that opens an image picker for one image.
 * The button's listener is set before the launcher is registered, but it reads launcher only when
 * tapped. The result callback checks isSuccess before reading the path. onAdClosed does nothing on
 * this screen.
 */
package com.drameria.chi.menu.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drameria.chi.menu.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

import lib.media.picker.config.PickerConfig;
import lib.media.picker.result.contract.PickImageContract;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private ActivityResultLauncher<PickerConfig> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setImageOnly and setMaxCount(1) limit the picker to a single image.
                PickerConfig input = new PickerConfig();
                input.setImageOnly();
                input.setMaxCount(1);
                launcher.launch(input);
            }
        });
        // Assigning launcher after the listener is set works because the listener reads the field
        // only on a later tap.
        launcher = registerForActivityResult(new PickImageContract(), result -> {
            if (result.isSuccess()) {
                result.getPath();
            }
        });
    }

    @Override
    protected void onAdClosed() {

    }
}
