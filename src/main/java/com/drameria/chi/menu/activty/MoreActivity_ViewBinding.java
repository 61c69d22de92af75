/*
 * Finds MoreActivity's top bar and RecyclerView by id with type checks, failing on a missing view,
 * and sets both fields to null in unbind.
 */
package com.drameria.chi.menu.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class MoreActivity_ViewBinding implements Unbinder {
	private MoreActivity target;

	public MoreActivity_ViewBinding(MoreActivity target, View source) {
		this.target = target;
		target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		target.topbar = null;
		target.rv = null;
	}
}
