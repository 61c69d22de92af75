/*
 * Plain stand-in for the analytics SDK's page tracking (analytics are not rebuilt): it tracks
 * nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
