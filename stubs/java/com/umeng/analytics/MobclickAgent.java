/*
 * Plain stand-in for the analytics SDK's page tracking (analytics are not rebuilt): it keeps the
 * mode it is given.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
