/*
 * Runs the splash screen. initView resets the interstitial state in AdActivity and calls
 * requestAdConfig, which posts the package name and makes up to three attempts before
 * startAfterConfig. startAfterConfig fills the shared static AdConfig, shows the record number
 * and, 500 ms later, runs initAdSdk. initAdSdk either goes straight to goToMain or starts the
 * analytics and ad SDKs and, if splash ads are enabled, loads one with loadSplashAd2. Config
 * blocking, SDK failure, a splash load or render failure and splash close all end in goToMain,
 * which opens MainActivity and finishes this screen with no transition.
 */
package com.drameria.chi.menu.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drameria.chi.menu.App;
import com.drameria.chi.menu.MainActivity;
import com.drameria.chi.menu.ad.AdActivity;
import com.drameria.chi.menu.ad.AdConfig;
import com.drameria.chi.menu.ad.AdManager;
import com.drameria.chi.menu.ad.ScreenUtils;
import com.drameria.chi.menu.base.BaseActivity;
import com.drameria.chi.menu.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.wfbsd.ncgr.xsghn.R;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

/**
 * 启动页：
 * 1. 拉取广告配置并展示开屏广告
 * 2. 广告结束或失败后，跳转至{@link MainActivity}
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Holds the splash ad view. It is made visible when an ad renders and emptied in goToMain.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shows AdConfig.icpRecordNumber after the config step, but only when that value is non-empty.
     */
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    /**
     * Counts config request attempts, starting at 1 for the first. Trace: a failure at 1 moves to
     * 2 and retries; a failure at 2 moves to 3 and retries; a failure at 3 goes to
     * startAfterConfig, so at most three requests are sent.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // If the activity is only brought to the front of an existing task, it finishes at once so
        // the splash flow and config request do not run a second time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Clears the shared ad timing in AdActivity and turns interstitials back on, so a new
        // launch starts with fresh ad state.
        AdActivity.lastAdLoadTime = 0;
        AdActivity.lastAdShowTime = 0;
        AdActivity.interstitialEnabled = true;

        requestAdConfig();
    }

    /**
     * 跳转至{@link MainActivity}，并关闭自己
     */
    private void goToMain() {
        // removeAllViews detaches the splash ad view before finishing. The finish() called here is
        // the override below, so the switch has no exit animation.
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the closing transition for every finish of this
        // activity.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 1. 去掉Activity标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 2. 全屏设置，隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The no-title request and fullscreen flags come before super.onCreate because Android
        // requires window features to be requested before any content is added.
        super.onCreate(savedInstanceState);
    }

    //------------------------------PANGLE----------------------------------------------------------------

    private void initUmengSdk() {
        // AdConfig.appId may already have been replaced by the server's umengId, so this call has
        // to run after the config step.
        UMConfigure.init(LauncherActivity.this, AdConfig.appId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 广告SDK初始化
     */
    private void initAdSdk() {
        // adsBlocked may come from the config response, from an empty ad key in startAfterConfig,
        // or from an earlier SDK failure. In those cases neither SDK is started and the app goes
        // straight to MainActivity.
        if (AdConfig.adsBlocked) {
            goToMain();
            return;
        }
        initUmengSdk();
        Log.i("广告TAG", "开始初始化");
        AdManager.initSdk(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("广告TAG", "初始化成功");
                // adPreloadEnabled is false only when the server sent isShowSplashAd = 1. In that
                // case no splash is requested and navigation is posted with runOnUiThread.
                if (AdConfig.adPreloadEnabled) {
                    loadSplashAd2();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }
            }

            @Override
            public void fail(int i, String s) {
                Log.i("广告TAG", "初始化失败");
                // A failed init marks ads as blocked in the shared AdConfig, so other code that
                // reads the flag also skips ads.
                AdConfig.adsBlocked = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMain();
                    }
                });
            }
        });
    }

    /**
     * Requests one splash ad using AdConfig.getAdKey(). The template size is given in dp and the
     * image size in screen pixels, and the trailing 3500 is the load timeout in milliseconds.
     */
    private void loadSplashAd2() {
        AdSlot adSlot;

        //首先需要获取下屏幕宽高
        int w = ScreenUtils.getScreenWidth(this);
        int h = ScreenUtils.getScreenHeight(this);

        // 模板广告的宽高（dp）
        float expressViewWidth = ScreenUtils.getExpressWidthDp(this);
        float expressViewHeight = ScreenUtils.getExpressHeightDp(this, h);

        //使用配置中的开屏广告位id
        adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdKey())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(w, h)
                .build();

        TTAdNative ttAdNative = AdManager.getTTAdManager().createAdNative(this);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad returns without showing anything or navigating.
                if (ad == null) {
                    return;
                }

                // The container becomes visible before showSplashView draws into it. The listener
                // set next only logs show and click events, and opens MainActivity when the ad
                // closes, whatever the close type.
                mSplashContainer.setVisibility(View.VISIBLE);

                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        goToMain();
                    }
                });

            }

            // A load failure or a render failure skips the ad and opens MainActivity.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                goToMain();
            }
        }, 3500);
    }

    private void requestAdConfig() {
        // The form sends the base package name with the channel string resource added as a suffix.
        // RxLife.toMain delivers the response on the main thread and disposes of it with this
        // activity.
        RxHttp request = RxHttp.postForm("api/queryAdIdByPackage");
        String channelType = App.getInstance().getString(R.string.channel);
        request.add("packageName", "com.wfbsd.ncgr.xsghn." + channelType);
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // Each failure sends the whole request again until the third failed
                        // attempt, then continues with whatever AdConfig already holds.
                        if (retryCount > 2) {
                            startAfterConfig();
                        } else {
                            retryCount++;
                            requestAdConfig();
                        }
                    }

                    @Override
                    public void onNext(AdConfigModel model) {
                        // Only code 200 with status 1 updates the ad ids. Any other response keeps
                        // the previous ids and sets adsBlocked from closeAd alone.
                        if (model.getCode() == 200 && 1 == model.getStatus()) {
                            AdConfig.setAdAppId(model.getAdAppId());
                            AdConfig.setHuaweiKey(model.getSplashCodeId());
                            AdConfig.setVideoCodeId(model.getVideoCodeId());
                            AdConfig.setDialogCodeId(model.getDialogCodeId());
                            AdConfig.setBannerCodeId(model.getBannerCodeId());
                            AdConfig.setFeedCodeId(model.getFeedCodeId());
                            AdConfig.setUnusedValue(model.getBannerCodeId_600x150());
                            AdConfig.setPrimaryKey(model.getSplashCodeId_other());
                            String channel = App.getInstance().getString(R.string.channel);
                            // For each listed channel string, ads are blocked when that channel's
                            // field equals "1.2", ignoring case. Example: channel "xiaomi" with
                            // getXiaomi() returning "1.2" gives true, while "1.3" or null gives
                            // false. Any unlisted channel leaves adsBlocked unchanged.
                            switch (channel) {
                                case "huawei":
                                    String huawei = model.getHuawei();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(huawei);
                                    break;
                                case "tecent":
                                    String tencent = model.getTencent();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(tencent);
                                    break;
                                case "xiaomi":
                                    String xiaomi = model.getXiaomi();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(xiaomi);
                                    break;
                                case "oppo":
                                    String oppo = model.getOppo();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(oppo);
                                    break;
                                case "vivo":
                                    String vivo = model.getVivo();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(vivo);
                                    break;
                                case "baidu":
                                    String baidu = model.getBaidu();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(baidu);
                                    break;
                                case "honor":
                                    String honor = model.getHonor();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(honor);
                                    break;
                                case "three":
                                    String three = model.getThree();
                                    AdConfig.adsBlocked = "1.2".equalsIgnoreCase(three);
                                    break;
                            }
                            // closeAd = 1 overrides the per-channel result and blocks ads on any
                            // channel.
                            if (model.getCloseAd() == 1) {
                                AdConfig.adsBlocked = true;
                            }
                            AdConfig.adMode = model.getVacation();
                            AdConfig.adMode = model.getAdMode();
                            // Both flags are inverted: a server value of 1 turns the feature off,
                            // and any other value leaves it on.
                            AdConfig.adPreloadEnabled = model.getIsShowSplashAd() != 1;
                            AdConfig.adReady = model.getIsShowVideoAd() != 1;
                            // The server's umengId replaces AdConfig.appId only when it is longer
                            // than five characters. A null, empty or shorter value keeps the
                            // existing id.
                            if (model.getUmengId() != null && model.getUmengId().length() > 5) {
                                AdConfig.appId = model.getUmengId();
                            }
                            if (!TextUtils.isEmpty(model.getRecordNumber())) {
                                AdConfig.icpRecordNumber = model.getRecordNumber();
                            }
                        } else {
                            AdConfig.adsBlocked = (1 == model.getCloseAd());
                        }
                        startAfterConfig();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startAfterConfig() {
        // Called on the main thread from the request callbacks. An empty ad key forces adsBlocked
        // before initAdSdk is deferred 500 ms through a Handler on this thread's looper.
        if (!TextUtils.isEmpty(AdConfig.icpRecordNumber)) {
            tvRecordNumber.setText(AdConfig.icpRecordNumber);
        }
        if (TextUtils.isEmpty(AdConfig.getAdKey())) {
            AdConfig.adsBlocked = true;
        }
        new Handler().postDelayed(this::initAdSdk, 500);
    }
}
