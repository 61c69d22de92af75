/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the int extra
 * "type" given to start: 0 gives the policy and anything else the agreement. Each loader asks the
 * server for a page path using its own umengid value plus the channel id. On code 200 it loads the
 * remote page; otherwise, or on error, it falls back to a bundled asset file. After every page
 * finishes loading, the client calls two JavaScript functions in the page to insert the company
 * and app names.
 */
package com.drameria.chi.menu.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.drameria.chi.menu.base.BaseActivity;
import com.drameria.chi.menu.entity.ChannelIdConfig;
import com.drameria.chi.menu.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.wfbsd.ncgr.xsghn.R;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    /**
     * 加载隐私政策
     */
    private void loadPrivacyPolicy() {
        // The loading dialog is hidden in onError or onComplete. onNext only chooses the URL, and
        // one of those terminal callbacks follows it.
        showLoading("加载中...");

        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.wfbsd.ncgr.xsghn");
        request.add("channelId", ChannelIdConfig.getValue());

        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        // Any code other than 200 uses the bundled privacy_policy.html. getObj()
                        // is read only on code 200, so it must be non-null in that case.
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }


    /**
     * 加载用户协议
     */
    private void loadUserAgreement() {
        showLoading("加载中...");

        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        // Differs from loadPrivacyPolicy only in the ".UserRule" umengid suffix and the fallback
        // asset user_agreement.html.
        request.add("umengid", "com.wfbsd.ncgr.xsghn.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    @Override
    protected void initView() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's setCompany and textModify. Their return values are ignored.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 设置公司名称
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // 修改文本内容
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // 0, which is also the default when the extra is missing, selects the privacy policy.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
