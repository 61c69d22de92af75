/*
 * Finds ArticleDetailActivity's top bar, title, image and content views in the root view and
 * assigns them to its fields. Each lookup throws if the id is absent or the view has another type.
 * unbind sets all four fields back to null.
 */
package com.drameria.chi.menu.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    /**
     * target is kept so that unbind clears the fields of this same activity.
     */
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.title = null;
        target.img = null;
        target.content = null;
    }
}
