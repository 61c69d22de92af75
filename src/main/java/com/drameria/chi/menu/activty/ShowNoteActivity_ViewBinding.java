package com.drameria.chi.menu.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class ShowNoteActivity_ViewBinding implements Unbinder {
	public ShowNoteActivity_ViewBinding(ShowNoteActivity target, View source) {
		target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
		target.time = c_2.c(source, R.id.time, "field 'time'", TextView.class);
		target.address = c_2.c(source, R.id.address, "field 'address'", TextView.class);
		target.img = c_2.c(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
		target.content = c_2.c(source, R.id.content, "field 'content'", TextView.class);
		target.bannerView = c_2.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
	}

}
