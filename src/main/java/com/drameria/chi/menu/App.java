package com.drameria.chi.menu;

import android.app.Application;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        // The API base address: the system property api.base.url, or this loopback default.
        RxHttp.setBaseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"));
    }
}
