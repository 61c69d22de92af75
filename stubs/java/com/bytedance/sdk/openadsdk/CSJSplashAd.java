/*
 * Plain stand-in for the ad SDK's splash ad (see TTAdSdk): a placeholder in the container that
 * closes when tapped or when its countdown ends.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private static final int CLOSE_SKIPPED = 1;
    private static final int CLOSE_COUNTDOWN = 2;
    private static final long COUNTDOWN_MILLIS = 3000;

    private final String codeId;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(String codeId) {
        this.codeId = codeId;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    // The listener may be set after this call, so every callback is posted.
    public void showSplashView(ViewGroup container) {
        TextView view = TTAd.placeholder(container.getContext(), "开屏广告 " + codeId + "\n点击跳过");
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        view.setOnClickListener(v -> close(CLOSE_SKIPPED));
        handler.postDelayed(() -> close(CLOSE_COUNTDOWN), COUNTDOWN_MILLIS);
    }

    private void close(int closeType) {
        if (!closed && listener != null) {
            closed = true;
            listener.onSplashAdClose(this, closeType);
        }
    }
}
