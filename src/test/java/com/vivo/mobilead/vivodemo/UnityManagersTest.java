/*
 * Checks the ad managers that a Unity game calls, on a started MainActivity, through the ad
 * classes' and UnityPlayer's logs. Every ad callback that is posted runs only when the main looper
 * is idled. Because of that, each step that depends on a load idles the looper before the next
 * call.
 */
package com.vivo.mobilead.vivodemo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.vivo.mobilead.vivodemo.activity.MainActivity;
import com.vivo.mobilead.vivodemo.activity.UnifiedBannerActivityManager;
import com.vivo.mobilead.vivodemo.activity.UnifiedRewardVideoActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnityManagersTest {
    private Activity activity;

    @Before
    public void startGameActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void bannerIsAddedToTheFrameWhenReadyAndDestroyEmptiesIt() {
        FrameLayout frame = new FrameLayout(activity);
        // Attaching the frame to the activity lets the ad view reach the window once the manager
        // adds it.
        activity.addContentView(frame, new FrameLayout.LayoutParams(-1, -2));
        UnifiedBannerActivityManager.getInstance().onBannerAdInit(activity, frame);
        shadowOf(getMainLooper()).idle();
        // Before the idle the ready callback has not run; after it, the manager has put exactly
        // one ad view into the frame.
        assertEquals(1, frame.getChildCount());
        UnifiedBannerActivityManager.getInstance().destoryBanner();
        assertEquals(0, frame.getChildCount());
        List<String> calls = Logs.of("UnifiedVivoBannerAd");
        // The last logged call is destroy, so destroying comes after the load and nothing is
        // logged after it.
        assertEquals("destroy", calls.get(calls.size() - 1));
    }

    @Test
    public void completedRewardVideoCallsBackUnityWithTheTypeAndCloseLoadsTheNext() {
        UnifiedRewardVideoActivityManager.getInstance().loadAd(activity);
        shadowOf(getMainLooper()).idle();
        UnifiedRewardVideoActivityManager.getInstance().showAd(activity, "coin");
        // A completed video sends the game one message naming the reward type given to showAd,
        // here coin.
        assertEquals(Collections.singletonList("UnitySendMessage AdManager VideoCallBack coin"), Logs.of("UnityPlayer"));
        // The close that ends playback makes the manager load the next video, which is the third
        // logged call.
        assertEquals(Arrays.asList("loadAd YOUR_VIDEO_POSITION_ID", "showAd", "loadAd YOUR_VIDEO_POSITION_ID"),
                Logs.of("UnifiedVivoRewardVideoAd"));
    }

    @Test
    public void showAfterAFailedLoadLoadsAgainAndTheNextShowPlays() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the load posts onAdFailed instead of onAdReady, so the ad is not
        // ready.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UnifiedRewardVideoActivityManager.getInstance().loadAd(activity);
        shadowOf(getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is restored first, so the reload that this show triggers can succeed.
        UnifiedRewardVideoActivityManager.getInstance().showAd(activity, "coin");
        // The first show finds no ready ad and loads again instead, logging a second load and no
        // show; idling then makes that load ready.
        shadowOf(getMainLooper()).idle();
        UnifiedRewardVideoActivityManager.getInstance().showAd(activity, "coin");
        assertEquals(Collections.singletonList("UnitySendMessage AdManager VideoCallBack coin"), Logs.of("UnityPlayer"));
        // Trace: failed load, reload from the first show, the second show's playback, then the
        // load that follows its close.
        assertEquals(Arrays.asList("loadAd YOUR_VIDEO_POSITION_ID", "loadAd YOUR_VIDEO_POSITION_ID", "showAd", "loadAd YOUR_VIDEO_POSITION_ID"),
                Logs.of("UnifiedVivoRewardVideoAd"));
    }
}
