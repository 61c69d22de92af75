/*
 * Checks which ads show and when. Before each test, ads are marked ready and given code IDs. The
 * stub ad views carry their code ID in their text, so the tests can tell which ad type was shown.
 * Tapping an article first shows a full-screen ad, and the article opens only after that ad is
 * clicked away. The main screen's interstitial and banners respect the last-shown time, and each
 * ad mode picks its own mix of interstitial, banners and native ad.
 */
package com.drameria.chi.menu.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drameria.chi.menu.AppTest;
import com.drameria.chi.menu.MainActivity;
import com.drameria.chi.menu.activty.ArticleDetailActivity;
import com.drameria.chi.menu.data.DataRepository;
import com.drameria.chi.menu.entity.DataModel;
import com.wfbsd.ncgr.xsghn.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTest {

    @Before
    public void adsReady() {
        // Runs after AppTest's reset, so these values replace the empty IDs set there.
        AdConfig.adReady = true;
        AdConfig.setDialogCodeId("946000001");
        AdConfig.setVideoCodeId("945000001");
        AdConfig.setBannerCodeId("947000001");
        AdConfig.setFeedCodeId("948000001");
    }

    private static String tapFirstArticle() throws Exception {
        // Setting the last-shown time to now keeps the main screen from showing its own
        // interstitial. An article tap still shows an ad.
        AdActivity.lastAdShowTime = System.currentTimeMillis();
        MainActivity activity = main(0);
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        // The article has not opened yet; the ad dialog stands in the way.
        assertNull(nextStarted());
        // The first touchable view in the dialog is the ad, a TextView whose text holds the code
        // ID. Clicking it closes the ad and lets the article start.
        TextView ad = (TextView) ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables().get(0);
        ad.performClick();
        idle();
        DataModel opened = (DataModel) nextStarted().getSerializableExtra("model");
        // Item 3 in the list opens repository model 3.
        assertEquals(DataRepository.getAllModels().get(3).title, opened.title);
        return ad.getText().toString();
    }

    @Test
    public void articleOpensOnlyAfterTheFullScreenAdCloses() throws Exception {
        // Mode 1, the default from AppTest, shows the ad with the dialog code ID.
        assertTrue(tapFirstArticle().contains("946000001"));
    }

    @Test
    public void adModeTwoShowsTheVideoAd() throws Exception {
        AdConfig.adMode = 2;
        // Mode 2 shows the ad with the video code ID instead.
        assertTrue(tapFirstArticle().contains("945000001"));
    }

    @Test
    public void adsShowAtMostOncePerInterval() throws Exception {
        MainActivity first = main(0);
        // With lastAdShowTime at 0, the first main screen shows one interstitial and one top
        // banner.
        assertTrue(first.adDialogShowing);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(1, ((ViewGroup) first.findViewById(R.id.bannerTop)).getChildCount());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertFalse(first.adDialogShowing);

        // The second screen opens within the interval: no new dialog (the total stays 1) and no
        // top banner.
        MainActivity second = main(0);
        assertFalse(second.adDialogShowing);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, ((ViewGroup) second.findViewById(R.id.bannerTop)).getChildCount());
    }

    @Test
    public void adModesChooseInterstitialBannersAndNativeAd() throws Exception {
        // The expected outcome for each mode: an interstitial in modes 1, 2, 3, 5 and 6; a top
        // banner in every mode but 5, 7 and 8; a bottom banner in 1, 2, 3, 4, 6 and 9; and a
        // native ad in fl in 0, 1, 2, 3, 4, 5 and 7.
        for (int mode = 0; mode <= 9; mode++) {
            AdConfig.adMode = mode;
            // Reset on each round so the interval check does not hold back the next mode's ads.
            // The dialog count is taken first, because shown dialogs pile up across rounds.
            AdActivity.lastAdShowTime = 0;
            int dialogs = ShadowDialog.getShownDialogs().size();
            MainActivity activity = main(4);
            boolean banner = mode != 5 && mode != 7 && mode != 8;
            String at = "adMode " + mode;
            assertEquals(at, mode != 0 && mode != 4 && mode < 7, ShadowDialog.getShownDialogs().size() > dialogs);
            assertEquals(at, banner, ((ViewGroup) activity.findViewById(R.id.bannerTop)).getChildCount() > 0);
            assertEquals(at, banner && mode != 0, ((ViewGroup) activity.findViewById(R.id.bannerBottom)).getChildCount() > 0);
            assertEquals(at, mode != 6 && mode != 8 && mode != 9, ((ViewGroup) activity.findViewById(R.id.fl)).getChildCount() > 0);
        }
    }
}
