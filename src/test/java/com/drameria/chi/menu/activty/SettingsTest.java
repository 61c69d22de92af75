/*
 * Checks the settings screens. PrivacyActivity loads the page address from the stub server for
 * type 0 (privacy) or 1 (agreement). When the server has no answer for the key, or cannot be
 * reached, it loads the bundled asset page instead. Other tests cover the personalization switch
 * and whether it is kept, which screen each settings row opens, and the feedback screen's check
 * for empty text.
 */
package com.drameria.chi.menu.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.drameria.chi.menu.AppTest;
import com.drameria.chi.menu.ad.AdManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wfbsd.ncgr.xsghn.R;

import rxhttp.wrapper.param.RxHttp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    /** Opens the page and waits until it loads; the loading tip is gone by then. */
    private static PrivacyActivity page(int type, String expectedUrl) throws Exception {
        // Type 0 is the privacy page and type 1 the user agreement, matching the extras that the
        // settings rows pass.
        PrivacyActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type));
        // Waits until some address has been loaded, then runs pending tasks so the loading
        // dialog's dismissal takes effect before it is checked.
        settle(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        idle();
        assertEquals(expectedUrl, shadowOf(page.webView).getLastLoadedUrl());
        // The page's loading dialog must be the latest one shown, and it must be closed by now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return page;
    }

    @Test
    public void privacyLoadsTheServersPage() throws Exception {
        PrivacyActivity privacy = page(0, "http://203.0.113.10/m/privacy/xsghn.html");
        privacy.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void bundledPagesLoadOnAnotherCodeAndOnAnError() throws Exception {
        // Removing the agreement's answer makes the server reply with code 404 for that key. The
        // finally block restores it, because the server data is shared by the whole class.
        JsonObject answers = server.data.getAsJsonObject("api/getPolicyInfo").getAsJsonObject("answers");
        JsonElement agreement = answers.remove("com.wfbsd.ncgr.xsghn.UserRule");
        try {
            page(1, "file:///android_asset/user_agreement.html");
        } finally {
            answers.add("com.wfbsd.ncgr.xsghn.UserRule", agreement);
        }
        // Nothing listens on loopback port 1, so each request fails and both page types fall back
        // to their bundled files.
        RxHttp.setBaseUrl("http://127.0.0.1:1/");
        try {
            page(0, "file:///android_asset/privacy_policy.html");
            page(1, "file:///android_asset/user_agreement.html");
        } finally {
            RxHttp.setBaseUrl(System.getProperty("api.base.url"));
        }
    }

    @Test
    public void personalizedSwitchFlipsAndIsKept() throws Exception {
        ImageView notice = tab(main(4), 4).findViewById(R.id.qib_user_notice);
        assertTrue(notice.isShown());
        // The open icon shows that personalized ads start out enabled in a fresh app.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        notice.performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(AdManager.isPersonalizedEnabled());
        // A new main screen reads the stored setting and shows the closed icon, so the choice was
        // kept.
        ImageView again = tab(main(4), 4).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(again.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        View settings = tab(main(4), 4);
        int[] rows = {R.id.layoutAbout, R.id.feedback, R.id.layoutPrivacy, R.id.policy};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        // -1 is the getIntExtra default, so it means the intent has no "type" extra.
        int[] types = {-1, -1, 0, 1};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            idle();
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackRefusesAnEmptyText() throws Exception {
        FeedbackActivity feedback = launch(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        feedback.send.performClick();
        // Empty text gives a toast and keeps the screen open; only after text is entered does
        // sending finish it.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.content.setText("想看更多饲料配方");
        feedback.send.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
