/*
 * Binds HomeFrament to its inflated layout in the ButterKnife style. The constructor assigns rv
 * and hooks the three header images to onClick, and unbind clears rv again. findRequiredView
 * throws when an id is absent, so the layout must contain rv, img1, img2 and img3.
 */
package com.drameria.chi.menu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wfbsd.ncgr.xsghn.R;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img1, "method 'onClick'");
        // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
        // double tap triggers showAd only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the field is cleared; the click listeners stay attached to the views.
        target.rv = null;
    }
}
