/*
 * Checks the launch flow. StartActivity shows a consent dialog: agreeing starts LauncherActivity
 * and is remembered, while declining finishes with nothing started. LauncherActivity asks the stub
 * server for settings for this package, fills in the record number and AdConfig, shows a splash
 * when ads are allowed, and then moves on to MainActivity. A closeAd answer, or a server that
 * keeps failing, leaves ads blocked.
 */
package com.drameria.chi.menu.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drameria.chi.menu.AppTest;
import com.drameria.chi.menu.MainActivity;
import com.drameria.chi.menu.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;
import com.wfbsd.ncgr.xsghn.R;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import rxhttp.wrapper.param.RxHttp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {

    /**
     * The key under which the stub server keeps its api/queryAdIdByPackage answers. The server
     * picks an answer by the request's form field, so this must match what the app sends.
     */
    private static final String PACKAGE = "com.wfbsd.ncgr.xsghn.xiaomi";
    private static StartActivity start() throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    private static LauncherActivity launcher() throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    }

    @Test
    public void agreeOpensLauncherAndIsRemembered() throws Exception {
        StartActivity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Nothing is started while the consent dialog is still open.
        assertNull(nextStarted());
        dialog.findViewById(R.id.agree).performClick();
        assertEquals(LauncherActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(first.isFinishing());

        start();
        // The latest dialog is still the first one, so the second start showed no dialog and went
        // straight to the launcher. The agreement was kept across activity instances.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void declineClosesTheApp() throws Exception {
        StartActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.decline).performClick();
        assertTrue(activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void serverAnswerIsAppliedAndSplashLeadsToMain() throws Exception {
        LauncherActivity activity = launcher();
        ViewGroup splash = activity.findViewById(R.id.splash_container);
        // Waits until the splash container gets a child view, which the test expects only after
        // the server's answer has been applied.
        settle(() -> splash.getChildCount() > 0);
        assertEquals("备案号 测试-0001", ((TextView) activity.findViewById(R.id.tvRecordNumber)).getText().toString());
        assertFalse(AdConfig.adsBlocked);
        assertEquals(1, AdConfig.adMode);
        assertEquals("887000002", AdConfig.getAdKey());
        assertEquals("945000001", AdConfig.getVideoCodeId());
        assertEquals("948000001", AdConfig.getFeedCodeId());
        assertEquals("5400001", AdConfig.getAdAppId());
        // The splash view's text contains the ad key just received, so the splash is built from
        // the fetched settings.
        assertTrue(((TextView) splash.getChildAt(0)).getText().toString().contains("887000002"));
        // While the splash is up, the main screen has not been started yet.
        assertNull(nextStarted());

        settle(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void closeAdBlocksAdsAndSkipsSplash() throws Exception {
        // Changes the shared in-memory answer before the app asks for it. The finally block puts
        // closeAd back to 0, because the server lives for the whole class and the other tests
        // expect ads allowed.
        server.answer("api/queryAdIdByPackage", PACKAGE).addProperty("closeAd", 1);
        try {
            LauncherActivity activity = launcher();
            settle(activity::isFinishing);
            assertTrue(AdConfig.adsBlocked);
            // With ads blocked, no splash view is ever added.
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.splash_container)).getChildCount());
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            server.answer("api/queryAdIdByPackage", PACKAGE).addProperty("closeAd", 0);
        }
    }

    @Test
    public void serverDownIsTriedThreeTimesThenAdsAreBlocked() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port. Every request gets a 503 with no body,
        // since a length of -1 means none.
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        // Points RxHttp at the failing server. The finally block sets it back to the stub's
        // address, which is read from the system property the stub set.
        RxHttp.setBaseUrl("http://127.0.0.1:" + down.getAddress().getPort() + "/");
        try {
            LauncherActivity activity = launcher();
            settle(activity::isFinishing);
            // Exactly three requests reach the server before the launcher gives up and goes on
            // with ads blocked.
            assertEquals(3, tries.get());
            assertTrue(AdConfig.adsBlocked);
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            down.stop(0);
            RxHttp.setBaseUrl(System.getProperty("api.base.url"));
        }
    }
}
