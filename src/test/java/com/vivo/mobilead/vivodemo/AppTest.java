/*
 * Checks App's start-up and its tracking of activities, using only what the app logs and exposes.
 * The SDK helper classes log each call under their own tag, so the tests compare those log lines
 * in order. Robolectric has already created App and run its onCreate before each test, which is
 * why the logs are there without a call. Where a test needs a different start, it changes the
 * stored settings, clears the log and runs onCreate again.
 */
package com.vivo.mobilead.vivodemo;

import android.content.Context;

import com.example.paydemo.util.VivoUnionHelper;
import com.vivo.mobilead.vivodemo.activity.BaseActivity;
import com.vivo.mobilead.vivodemo.activity.MainActivity;
import com.vivo.mobilead.vivodemo.activity.splash.SplashTypeListActivity;
import com.vivo.unionsdk.open.OrderResultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric builds a fresh App for each test, so settings and flags written in one test do
     * not reach the next.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void startInitialisesPaymentAndAdsWithHotSplashFromAssets() {
        assertEquals(Arrays.asList("initSdk false", "registerMissOrderEventHandler"), Logs.of("VivoUnionHelper"));
        // With no stored hot_splash setting, hot splash is enabled with the position id and a time
        // of 1.
        assertEquals(Arrays.asList("init YOUR_MEDIA_ID", "repairNavigationBar true",
                "enableHotSplash YOUR_SPLASH_POSITION_ID 1"), Logs.of("VivoAdManager"));
        assertEquals(Collections.singletonList("setEnableLog true"), Logs.of("VOpenLog"));
    }

    @Test
    public void storedHotSplashOfZeroTurnsHotSplashOff() {
        // commit writes synchronously, so the onCreate below already sees 0; clearing the log
        // first drops the first start's lines.
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("hot_splash", 0).commit();
        ShadowLog.clear();
        app.onCreate();
        assertEquals(Arrays.asList("init YOUR_MEDIA_ID", "repairNavigationBar true"), Logs.of("VivoAdManager"));
    }

    @Test
    public void missedOrdersAreReportedInOneCallInListOrder() {
        // Only the list call adds a line: the log holds initSdk, registration and one report, so a
        // null or empty list is not reported.
        VivoUnionHelper.missOrderEventHandler.process(null);
        VivoUnionHelper.missOrderEventHandler.process(Collections.emptyList());
        VivoUnionHelper.missOrderEventHandler.process(Arrays.asList(new OrderResultInfo("T1"), new OrderResultInfo("T2")));
        assertEquals("reportOrderComplete [T1, T2]", Logs.of("VivoUnionHelper").get(2));
        assertEquals(3, Logs.of("VivoUnionHelper").size());
    }

    @Test
    public void foregroundFollowsCountedActivityStartsAndStops() {
        // setup drives create, start and resume, which counts as one started activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app.isForceground());
        main.pause().stop();
        assertFalse(app.isForceground());
        // needStatistics returning false keeps this activity out of the count, so the app stays in
        // the background.
        Robolectric.buildActivity(NoStatisticsActivity.class).setup();
        assertFalse(app.isForceground());
        main.start();
        assertTrue(app.isForceground());
        // The progress switch is set once main returns to the foreground, and starting
        // SplashTypeListActivity clears it.
        assertTrue(app.isProgressSwitch());
        Robolectric.buildActivity(SplashTypeListActivity.class).setup();
        assertFalse(app.isProgressSwitch());
    }

    public static class NoStatisticsActivity extends BaseActivity {
        @Override
        protected void doInit() {
        }

        @Override
        public boolean needStatistics(boolean isForground) {
            return false;
        }
    }
}
