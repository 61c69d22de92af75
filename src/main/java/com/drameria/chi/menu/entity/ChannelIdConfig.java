package com.drameria.chi.menu.entity;

import com.drameria.chi.menu.App;
import com.wfbsd.ncgr.xsghn.R;

public class ChannelIdConfig {

    /** This build's channel id, the channel string it is built for. */
    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
