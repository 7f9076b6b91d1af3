/*
 * Calls the three ad managers in the order a Unity game would, on a started MainActivity, and
 * prints what came back instead of asserting it. The banner manager fills a frame, the
 * interstitial manager loads and shows, and the reward video manager loads then shows with a type
 * string. After each step that waits for a posted ad callback, the main looper is idled so that
 * callback has run before the next print.
 */
package com.vivo.mobilead.vivodemo;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.vivodemo.activity.MainActivity;
import com.vivo.mobilead.vivodemo.activity.UnifiedBannerActivityManager;
import com.vivo.mobilead.vivodemo.activity.UnifiedInterstitialActivityManager;
import com.vivo.mobilead.vivodemo.activity.UnifiedRewardVideoActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Does the Unity game's part, calling the three managers on an activity started under Robolectric,
 * and prints what came back: mvn -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The frame is added to the content view so the banner view put into it attaches to the
        // window, which is when the unified banner reports its show.
        FrameLayout frame = new FrameLayout(activity);
        activity.addContentView(frame, new FrameLayout.LayoutParams(-1, -2));
        UnifiedBannerActivityManager.getInstance().onBannerAdInit(activity, frame);
        // Runs the posted onAdReady so the manager has added the ad view before the child count is
        // printed.
        shadowOf(getMainLooper()).idle();
        System.out.println("banner frame children after onBannerAdInit: " + frame.getChildCount());
        UnifiedBannerActivityManager.getInstance().destoryBanner();
        System.out.println("banner frame children after destoryBanner: " + frame.getChildCount());

        UnifiedInterstitialActivityManager.getInstance().initAd(activity);
        shadowOf(getMainLooper()).idle();
        // Prints the interstitial log after idling, so it includes whatever the ready callback led
        // the manager to call.
        System.out.println("interstitial: " + Logs.of("UnifiedVivoInterstitialAd"));

        // The load must finish, through the idle, before showAd; otherwise the show finds the ad
        // not ready.
        UnifiedRewardVideoActivityManager.getInstance().loadAd(activity);
        shadowOf(getMainLooper()).idle();
        UnifiedRewardVideoActivityManager.getInstance().showAd(activity, "coin");
        System.out.println("reward video: " + Logs.of("UnifiedVivoRewardVideoAd"));
        // The Unity log holds the message the manager sent to the game when the video completed.
        System.out.println("Unity: " + Logs.of("UnityPlayer"));
    }
}
