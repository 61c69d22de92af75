/*
 * Plain stand-in for the ad SDK's loader (see TTAdSdk): answers on the main thread; an empty code
 * id fails to load.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface AdListener {
        void onError(int code, String message);

        void onAdLoad(TTAd ad);
    }

    private static final int ERROR_NO_CODE_ID = 40006;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored here and the answer is posted at once, whereas the real SDK uses it
     * as the load time limit in milliseconds.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "empty code id"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(adSlot.codeId);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadAd(AdSlot adSlot, AdListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(ERROR_NO_CODE_ID, "empty code id");
            } else {
                listener.onAdLoad(new TTAd(context, adSlot.codeId));
            }
        });
    }
}
