/*
 * A plain data holder filled from JSON. It has no setters, so Gson fills the private fields by
 * reflection and the getters only read them. A key missing from the JSON leaves its int at 0 and
 * its String at null. No annotations rename the fields, so names with underscores such as
 * splashCodeId_other and bannerCodeId_600x150 must match the JSON keys exactly.
 */
package com.drameria.chi.menu.entity;

/**
 * The ad config that api/queryAdIdByPackage answers, read by Gson under the field names.
 */
public class AdConfigModel {

    private int code;
    private int status;
    private int closeAd;
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    private int isShowVideoAd;
    /**
     * Like every String field here, this is null when the answer lacks its key, and callers must
     * allow for that.
     */
    private String adAppId;
    private String splashCodeId;
    private String splashCodeId_other;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String bannerCodeId_600x150;
    private String feedCodeId;
    private String huawei;
    private String tencent;
    private String xiaomi;
    private String oppo;
    private String vivo;
    private String baidu;
    private String honor;
    private String three;
    private String umengId;
    private String recordNumber;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public int getIsShowVideoAd() {
        return isShowVideoAd;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getTencent() {
        return tencent;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getOppo() {
        return oppo;
    }

    public String getVivo() {
        return vivo;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getHonor() {
        return honor;
    }

    public String getThree() {
        return three;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
