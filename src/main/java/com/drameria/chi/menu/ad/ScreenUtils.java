/*
 * Reads the screen's size in pixels from the display metrics and converts pixels to dp by dividing
 * by the density.
 */
package com.drameria.chi.menu.ad;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Example: a screen 1080 px wide at density 3.0 gives 360 dp.
     */
    public static float getExpressWidthDp(Context context) {
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static float getExpressHeightDp(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
