/*
 * Binds rv and shuxian1 for Tab2Frament and routes img1 and img2 to onClick through debouncing
 * listeners. Lookups throw if an id is missing, and unbind clears the two fields.
 */
package com.drameria.chi.menu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wfbsd.ncgr.xsghn.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
        target.shuxian1 = Utils.findRequiredViewAsType(source, R.id.shuxian1, "field 'shuxian1'",
                ImageView.class);
        View view;
        // img1 and img2 get click listeners only; the fragment keeps no field for them.
        view = Utils.findRequiredView(source, R.id.img1, "method 'onClick'");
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
    }

    @Override
    public void unbind() {
        target.rv = null;
        target.shuxian1 = null;
    }
}
