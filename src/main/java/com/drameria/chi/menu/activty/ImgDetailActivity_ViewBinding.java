/*
 * Sets ImgDetailActivity's top bar and image view from the root view and nulls both on unbind; a
 * missing id or a wrong view type throws at bind time.
 */
package com.drameria.chi.menu.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
    private ImgDetailActivity target;

    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.img = null;
    }
}
