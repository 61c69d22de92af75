/*
 * Binds LauncherActivity's splash container and record-number view from the inflated layout,
 * failing if either id is missing or has the wrong type, and clears both fields in unbind.
 */
package com.drameria.chi.menu.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wfbsd.ncgr.xsghn.R;

public class LauncherActivity_ViewBinding implements Unbinder {
	private LauncherActivity target;

	public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
		this.target = target;
		target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
		target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
	}

	@Override
	public void unbind() {
		target.mSplashContainer = null;
		target.tvRecordNumber = null;
	}
}
