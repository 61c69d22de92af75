/*
 * Plays one video whose source string and title arrive as intent extras, inside an activity that
 * inherits ad support from AdActivity. initData sets the top bar title and a back button that
 * finishes, then configures the player with a TxVideoPlayerController carrying the same title and
 * starts playback at once. On destroy the shared NiceVideoPlayerManager releases its player before
 * the base teardown runs. A back press first leaves full screen when the player is in it.
 */
package com.drameria.chi.menu.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.drameria.chi.menu.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    // ── Layout & Data ─────────────────────────────────────────────────────────

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    // ── Private Helpers ───────────────────────────────────────────────────────

    private void initPlayer() {
        // Neither extra is checked for absence before it is used for the title and the player
        // source.
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);

        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(rawId, null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    protected void onDestroy() {
        // The manager's single instance is released before super.onDestroy, while this activity's
        // views are still bound.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // Back first leaves full screen when in it; only otherwise does the base handling
        // close the screen.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.handleBackPressed();
        }
    }
}
