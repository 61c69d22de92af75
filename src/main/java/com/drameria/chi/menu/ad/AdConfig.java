package com.drameria.chi.menu.ad;

import android.text.TextUtils;

import com.drameria.chi.menu.App;
import com.wfbsd.ncgr.xsghn.R;

/**
 * Process-wide static settings, filled in at runtime through the setters and read by the ad
 * classes. No access is synchronized.
 */
public class AdConfig {

    public static String appId = "YOUR_APP_ID";
    public static String icpRecordNumber = "湘ICP备2023013450号-40A";

    public static boolean adEnabled = true;
    public static boolean adPreloadEnabled = true;
    public static int adMode = 1;
    public static boolean adsBlocked = false;
    /**
     * Starts false, so AdFragment.showAd calls onAdClosed at once until something sets this.
     */
    public static boolean adReady = false;

    /**
     * Stays "1" until setChannelType replaces it.
     */
    private static String channelType = "1";
    private static String huaweiKey = "";
    private static String primaryKey = "";
    private static String privacyUrl = "";
    private static String agreementUrl = "";
    private static String serverUrl = "";
    private static String apiUrl = "";

    // ── Key Accessors ─────────────────────────────────────────────────────────

    // Huawei builds always use huaweiKey; other builds prefer primaryKey when it is set.
    public static String getAdKey() {
        if (isHuawei()) return huaweiKey;
        if (!TextUtils.isEmpty(primaryKey)) return primaryKey;
        // Falls back to huaweiKey, which may itself be empty, when no primary key has been set.
        return huaweiKey;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    public static String getAgreementUrl() {
        return agreementUrl;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static String getChannelType() {
        return channelType;
    }

    public static boolean isHuawei() {
        // Reads the channel string resource on every call, and "huawei" must match exactly, case
        // included.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    // ── Key Setters ───────────────────────────────────────────────────────────

    public static void setPrimaryKey(String key) {
        primaryKey = key;
    }

    public static void setHuaweiKey(String key) {
        huaweiKey = key;
    }

    // ── URL Setters ───────────────────────────────────────────────────────────

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static void setPrivacyUrl(String url) {
        privacyUrl = url;
    }

    public static void setAgreementUrl(String url) {
        agreementUrl = url;
    }

    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    public static void setChannelType(String type) {
        channelType = type;
    }

    public static void setUnusedValue(String value) {
        // The value is ignored.
    }
}
