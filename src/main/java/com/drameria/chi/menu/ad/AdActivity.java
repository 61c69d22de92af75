/*
 * Base activity that adds ad display and ad-close handling, using static state shared with
 * AdFragment and AdConfig. Each instance registers with the default EventBus in onCreate and
 * unregisters in onDestroy, so its two subscribers get close events on the main thread only while
 * it lives. showAds throttles display with the static lastAdShowTime, shared by every subclass,
 * and hands the work to AdManager after mode checks. adClose runs onAdClosed only in the instance
 * whose class name equals pendingAdClass, clearing it so one close event completes one request.
 */
package com.drameria.chi.menu.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.drameria.chi.menu.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {

    public static boolean interstitialEnabled = true;
    /**
     * Class name of the screen waiting for an ad to close; AdFragment.showAd sets it and the
     * matching subscriber clears it.
     */
    public static String pendingAdClass;
    /**
     * Minimum gap between showAds displays: 3600000 ms, one hour.
     */
    public static long adIntervalMillis = 3600000L;
    public static long lastAdLoadTime = 0L;
    /**
     * Starts at 0, so the first showAds call in the process passes the interval check.
     */
    public static long lastAdShowTime = 0L;
    protected boolean adDialogShowing = false;

    private void showBannerAd(ViewGroup bannerContainer) {
        // The banner is skipped for modes 5, 7 and 8; any other value, including 0, shows it.
        if (AdConfig.adMode != 5 && AdConfig.adMode != 7 && AdConfig.adMode != 8) {
            AdManager banner = AdManager.getInstance();
            banner.attach(this);
            banner.showBannerAd(bannerContainer);
        }
    }

    private void showInterstitialAd() {
        // The interstitial runs only for modes other than 0, 4, 7, 8 and 9, e.g. the default 1.
        if (AdConfig.adMode != 0 && AdConfig.adMode != 4 && AdConfig.adMode != 7 && AdConfig.adMode != 8 && AdConfig.adMode != 9) {
            adDialogShowing = true;
            AdManager interstitial = AdManager.getInstance();
            interstitial.attach(this);
            interstitial.showInterstitialAd();
        }
    }

    protected void onAdClosed() {
    }

    // Shows ads at most once per adIntervalMillis.
    protected void showAds(ViewGroup bannerContainer, ViewGroup secondBannerContainer) {
        if (AdConfig.adsBlocked) {
            return;
        }

        // Example: a call made 59 minutes after the last show returns, and one made 60 minutes
        // after proceeds. The time is stamped before anything is shown.
        if (System.currentTimeMillis() - lastAdShowTime >= adIntervalMillis) {
            lastAdShowTime = System.currentTimeMillis();
            showInterstitialAd();
            // The second container gets a banner only when adMode is nonzero. The other container
            // depends only on showBannerAd's own mode check.
            if (AdConfig.adMode != 0) {
                showBannerAd(secondBannerContainer);
            }
            showBannerAd(bannerContainer);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // getClass gives the concrete subclass, so the name compared is the subclass that
        // requested the ad.
        if (this.getClass().getName().equals(pendingAdClass)) {
            pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
