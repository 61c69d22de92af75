/*
 * Binds TianJiaActivity's four view fields (top bar, add button and both text fields) by id from
 * the source view, and nulls all four on unbind.
 */
package com.drameria.chi.menu.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class TianJiaActivity_ViewBinding implements Unbinder {

    private TianJiaActivity target;

    /**
     * Each lookup fails with the quoted field name when its id is absent or the view has another
     * type, so the layout must contain all four ids.
     */
    public TianJiaActivity_ViewBinding(TianJiaActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.add_btn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'add_btn'", QMUIAlphaImageButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", EditText.class);
    }

    @Override
    public void unbind() {
        // After this the form methods of the activity would find null views.
        target.topbar = null;
        target.add_btn = null;
        target.title = null;
        target.title2 = null;
    }
}
