package com.drameria.chi.menu.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drameria.chi.menu.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

import f.h.a.i.b.a;

public class Tab4Fragment extends AdFragment {

    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView list;

    private ActivityResultLauncher<f.h.a.h.c_2> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.v("语录");
        // launcher is assigned after this listener is set, but it is only read on a tap, by which
        // time initView has finished.
        topbar.u("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                f.h.a.h.c_2 input = new f.h.a.h.c_2();
                input.a0();
                input.e0(1);
                launcher.launch(input);
            }
        });
        // AndroidX requires this registration before the fragment is started; moving it into a
        // later callback throws.
        launcher = registerForActivityResult(new a(), result -> {
            if (result.d()) {
                result.c();
            }
        });
    }

    /**
     * Nothing follows an ad on this tab.
     */
    @Override
    protected void onAdClosed() {

    }
}
