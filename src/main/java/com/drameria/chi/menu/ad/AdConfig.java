/*
 * Holds process-wide ad settings in static fields: feature flags, the numeric adMode that
 * AdActivity and AdFragment branch on, and the app id, keys and code ids that callers set and read
 * through static accessors. Nothing here is persisted, so each value returns to its initializer
 * when the process restarts. The key getter picks between the two stored keys by the build's
 * channel string resource.
 */
package com.drameria.chi.menu.ad;

import android.text.TextUtils;

import com.drameria.chi.menu.App;
import com.wfbsd.ncgr.xsghn.R;

public class AdConfig {

    public static String appId = "YOUR_APP_ID";
    public static String icpRecordNumber = "湘ICP备2023013450号-40A";

    public static boolean adEnabled = true;
    public static boolean adPreloadEnabled = true;
    /**
     * The default 1 shows the interstitial and both banners in AdActivity, and the full-screen ad
     * and native banner in AdFragment.
     */
    public static int adMode = 1;
    /**
     * When true, AdActivity.showAds, AdFragment.showAd and AdFragment.showBannerAd return without
     * showing, though showAd still calls onAdClosed.
     */
    public static boolean adsBlocked = false;
    /**
     * Read by AdFragment.showAd, which skips the ad and calls onAdClosed while this is false.
     */
    public static boolean adReady = false;

    /**
     * Stays "1" until setAdAppId replaces it.
     */
    private static String adAppId = "1";
    private static String huaweiKey = "";
    private static String primaryKey = "";
    private static String videoCodeId = "";
    private static String dialogCodeId = "";
    private static String bannerCodeId = "";
    private static String feedCodeId = "";

    // ── Key Accessors ─────────────────────────────────────────────────────────

    // Huawei builds always use huaweiKey; other builds prefer primaryKey when it is set.
    public static String getAdKey() {
        if (isHuawei()) return huaweiKey;
        // TextUtils.isEmpty treats both null and "" as unset, so setPrimaryKey(null) falls back to
        // huaweiKey.
        if (!TextUtils.isEmpty(primaryKey)) return primaryKey;
        return huaweiKey;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static String getAdAppId() {
        return adAppId;
    }

    public static boolean isHuawei() {
        // True only when the channel resource equals "huawei" exactly, with case counted.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    // ── Key Setters ───────────────────────────────────────────────────────────

    public static void setPrimaryKey(String key) {
        primaryKey = key;
    }

    public static void setHuaweiKey(String key) {
        huaweiKey = key;
    }

    // ── Code Id Setters ───────────────────────────────────────────────────────

    public static void setBannerCodeId(String codeId) {
        bannerCodeId = codeId;
    }

    public static void setVideoCodeId(String codeId) {
        videoCodeId = codeId;
    }

    public static void setDialogCodeId(String codeId) {
        dialogCodeId = codeId;
    }

    public static void setFeedCodeId(String codeId) {
        feedCodeId = codeId;
    }

    public static void setAdAppId(String id) {
        adAppId = id;
    }

    public static void setUnusedValue(String value) {
        // The value is ignored.
    }
}
