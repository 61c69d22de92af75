/*
 * Base class for the app's Robolectric tests. One stub API server is shared by all tests of a
 * subclass. Before each test, the event bus, the click debouncer and the ad settings are put back
 * to their starting values. The helpers launch activities from intents, switch the main screen's
 * tabs, run the main looper until a condition holds and find shown text views. With them a test
 * clicks through screens and then reads the intents that were started.
 */
package com.drameria.chi.menu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drameria.chi.menu.ad.AdActivity;
import com.drameria.chi.menu.ad.AdConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.host.ApiServer;

/** Runs each test on a fresh app: a new event bus, clicks enabled, the ad settings as at start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The API server replacement, started before the app reads its address. */
    protected static ApiServer server;

    /**
     * The server is created once per test class, before any activity runs. Its constructor sets
     * the api.base.url system property, so the app's requests reach it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
    }

    /**
     * Runs after the last test of the class, so every test in a subclass shares the same server
     * and its in-memory answers.
     */
    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Writes a static field by reflection, so private statics inside libraries can be reset. The
     * field must be declared on that exact class, or getDeclaredField throws.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Before
    public void freshApp() throws Exception {
        // With the default instance nulled, the next EventBus.getDefault() builds a new bus, so
        // subscribers left from earlier tests' activities get no events.
        setStatic(EventBus.class, "defaultInstance", null);
        // A click posts its re-enabling to the main looper, which is cleared between tests.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Puts the ad settings back to what the tests assume: ads not blocked, no ad ready, mode
        // 1, preloading on and every ID empty. AdsTest changes these in its own @Before, which
        // JUnit runs after this one.
        AdConfig.adsBlocked = false;
        AdConfig.adReady = false;
        AdConfig.adMode = 1;
        AdConfig.adPreloadEnabled = true;
        AdConfig.setPrimaryKey("");
        AdConfig.setHuaweiKey("");
        AdConfig.setBannerCodeId("");
        AdConfig.setVideoCodeId("");
        AdConfig.setDialogCodeId("");
        AdConfig.setFeedCodeId("");
        // Clears the time of the last shown ad and the pending ad target, so one test's ads do not
        // hold back or redirect the next test's.
        AdActivity.lastAdShowTime = 0;
        AdActivity.pendingAdClass = null;
    }

    /** Runs the main looper, time passing, until done holds. */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 seconds of wall-clock time. Each round moves the looper clock on by 50
        // ms, then sleeps 5 ms of real time so background threads such as HTTP replies can post
        // their results. A condition that is already true returns before any looper work is done.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /**
     * Runs only tasks that are due now, without moving the clock, so delayed posts stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent off Robolectric's queue, so each intent is seen once. Returns
     * null when no activity was started.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as the system would. */
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component class that extends Activity. setup() takes the activity
        // through create, start and resume, and the idle() afterwards runs whatever those
        // callbacks posted.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        @SuppressWarnings("unchecked")
        T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Clicks the tab bar's child at the given index; MainActivityTest shows five tabs, indices 0
     * to 4.
     */
    protected static MainActivity main(int tab) throws ClassNotFoundException {
        MainActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        activity.tabBar.getChildAt(tab).performClick();
        idle();
        return activity;
    }

    /** The view of the main screen's tab. */
    protected static View tab(MainActivity activity, int tab) {
        // The tab's fragment is looked up by the tag "tab" plus its index, so the tab must have
        // been opened already, or the lookup yields null.
        return activity.getSupportFragmentManager().findFragmentByTag("tab" + tab).getView();
    }

    /** The shown view whose text is the given one. */
    protected static TextView text(View root, String text) {
        // Depth-first search in child order, and the first match wins. isShown requires the view
        // and all its ancestors to be visible, so hidden views with the same text are skipped. The
        // text must match exactly, not as a substring.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown view in the tree has that text.
        return null;
    }
}
