/*
 * Binds SimplePlayer's three view fields to views found by id under the source view, and clears
 * them again on unbind.
 */
package com.drameria.chi.menu.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {

    private SimplePlayer target;

    /**
     * findRequiredViewAsType looks each id up under source and casts the view to the given class.
     * The quoted string names the field in the error raised when the view is missing or of another
     * type.
     */
    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // After unbind videoPlayer is null, which is why handleBackPressed checks it before use.
        target.topBar = null;
        target.videoPlayer = null;
        target.bannerView = null;
    }
}
