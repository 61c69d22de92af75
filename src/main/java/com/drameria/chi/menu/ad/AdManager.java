/*
 * A single shared instance serves every screen. attach must be called with the current activity
 * before any show method, because load creates the SDK's ad loader from that activity. The
 * personalization flag lives in the "ad" preferences file, defaults to true, and is handed to the
 * SDK in initSdk. Full-screen ads post one event: AdCloseEvent for the dialog and video ads,
 * AdDialogCloseEvent for the interstitial. Banner and feed ads replace the container's contents
 * when they load and leave it untouched on error.
 */
package com.drameria.chi.menu.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drameria.chi.menu.App;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts the ad SDK and shows each kind of ad with the code id that LauncherActivity stored for it.
 * Full-screen ads post their close event when they close, or when they fail to load, so a waiting
 * screen goes on.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    private static final String KEY_PERSONALIZED = "personalized";

    /**
     * This is the last activity passed to attach, and it stays null until then.
     */
    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public static void initSdk(TTAdSdk.Callback callback) {
        // The flag is read only at this moment, so a later setPersonalizedEnabled reaches the SDK
        // only through another initSdk call.
        TTAdSdk.init(App.getInstance(), AdConfig.getAdAppId(), isPersonalizedEnabled(), callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        // Stays true until setPersonalizedEnabled(false) is saved.
        return preferences().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        preferences().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    public void showFullScreenAd() {
        showFullScreen(AdConfig.getDialogCodeId(), new AdCloseEvent());
    }

    public void showFullScreenVideoAd() {
        showFullScreen(AdConfig.getVideoCodeId(), new AdCloseEvent());
    }

    /**
     * This uses the same code id as showFullScreenAd; only the event type differs, so listeners
     * can tell an interstitial close from the other full-screen closes.
     */
    public void showInterstitialAd() {
        showFullScreen(AdConfig.getDialogCodeId(), new AdDialogCloseEvent());
    }

    public void showBannerAd(ViewGroup container) {
        showInContainer(AdConfig.getBannerCodeId(), container);
    }

    public void showNativeAd(ViewGroup container) {
        showInContainer(AdConfig.getFeedCodeId(), container);
    }

    private void load(String codeId, TTAdNative.AdListener listener) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        getTTAdManager().createAdNative(activity).loadAd(adSlot, listener);
    }

    private void showFullScreen(String codeId, Object closeEvent) {
        // The activity is captured now, so an attach while the ad is still loading does not change
        // where it is shown.
        Activity host = activity;
        load(codeId, new TTAdNative.AdListener() {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(closeEvent);
            }

            @Override
            public void onAdLoad(TTAd ad) {
                ad.showFullScreen(host, () -> EventBus.getDefault().post(closeEvent));
            }
        });
    }

    private void showInContainer(String codeId, ViewGroup container) {
        load(codeId, new TTAdNative.AdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdLoad(TTAd ad) {
                // Clearing first means a repeated call shows one ad in the container instead of
                // stacking them.
                container.removeAllViews();
                container.addView(ad.getAdView());
            }
        });
    }
}
