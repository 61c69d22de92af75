/*
 * Checks SimplePlayer. Before each test a 60-second clip is registered for the URI that the intent
 * passes, and the activity is set up with a title. Each test then checks the title and playback,
 * the back presses in full screen, or the player's release when the activity is destroyed. The
 * create listener keeps the shadow of the MediaPlayer the activity makes, so its state can be
 * read.
 */
package com.drameria.chi.menu.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drameria.chi.menu.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class PlayerTest extends AppTest {

    private static final String SOURCE = "android.resource://com.wfbsd.ncgr.xsghn/raw/piglet_care";
    private ShadowMediaPlayer media;
    private ActivityController<SimplePlayer> controller;
    private SimplePlayer player;

    @Before
    public void play() {
        // Registers media info of 60000 ms with no preparation delay for this source, so the
        // shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOURCE), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Keeps the shadow of the player the activity creates; the tests read its state from this
        // field.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> media = shadow);
        // The "rawId" extra carries the full resource URI string, the same one registered above.
        controller = Robolectric.buildActivity(SimplePlayer.class, new Intent(RuntimeEnvironment.getApplication(),
                SimplePlayer.class).putExtra("title", "仔猪护理").putExtra("rawId", SOURCE)).setup();
        player = controller.get();
        idle();
    }

    @Test
    public void showsTheTitleAndPlays() {
        assertEquals("仔猪护理", player.topBar.getTitleView().getText().toString());
        assertNotNull(text(player.videoPlayer, "仔猪护理"));
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
    }

    @Test
    public void backLeavesFullScreenFirst() {
        // Full screen is entered by clicking the view in the player whose text matches.
        text(player.videoPlayer, "全屏").performClick();
        assertTrue(player.videoPlayer.isFullScreen());
        // The first back press only leaves full screen and keeps the activity open; the second one
        // finishes it.
        player.onBackPressed();
        assertFalse(player.videoPlayer.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void leavingReleasesThePlayer() {
        // Takes the activity all the way to destroy; the player must then be in the END state,
        // which a released MediaPlayer is in.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, media.getState());
    }
}
