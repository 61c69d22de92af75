/*
 * Connects MainActivity's three view fields to views found in the given root view. Each lookup
 * throws if the id is missing or the view has another type, so a layout mismatch fails at bind
 * time; unbind sets the fields back to null.
 */
package com.drameria.chi.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wfbsd.ncgr.xsghn.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.bannerTop = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'bannerTop'", FrameLayout.class);
        target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.bannerBottom, "field 'bannerBottom'", FrameLayout.class);
        target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // After this the activity holds no references to the views, so the fields must not be used
        // once unbind has run.
        target.bannerTop = null;
        target.bannerBottom = null;
        target.tabBar = null;
    }
}
