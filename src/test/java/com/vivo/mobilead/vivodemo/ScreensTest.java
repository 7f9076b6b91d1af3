/*
 * Drives the demo's screens as a user would, starting from MainActivity before each test. Each
 * test clicks buttons by label or id and then checks toasts, started intents, view trees and the
 * SDK classes' logs. A callback that an ad class posts to the main looper runs only when a test
 * idles that looper. For this reason the assertions before an idle see the load's immediate
 * effects, and those after it see the ready callback's effects.
 */
package com.vivo.mobilead.vivodemo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.R;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.vivodemo.activity.BannerActivity;
import com.vivo.mobilead.vivodemo.activity.MainActivity;
import com.vivo.mobilead.vivodemo.activity.RewardVideoActivity;
import com.vivo.mobilead.vivodemo.activity.UnifiedBannerActivity;
import com.vivo.mobilead.vivodemo.activity.splash.SplashTypeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The exact permission array MainActivity is expected to request and to receive results for.
     */
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};
    private MainActivity main;

    @Before
    public void startMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks every view whose whole text equals word.
     */
    private static void click(Activity activity, String word) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by substring and ignores case, so the loop below keeps only
        // exact labels; each match is cast to TextView.
        activity.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(word)) {
                view.performClick();
            }
        }
    }

    /** Clicks the main screen's button and starts the screen it asked for. */
    private <T extends Activity> ActivityController<T> open(String word, Class<T> screen) {
        click(main, word);
        // getNextStartedActivity removes the intent from the queue, so each opened screen is
        // checked and consumed only once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent it was started with, so any extras the main screen
        // put there reach it.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void phoneStateIsAskedForAndARefusalOpensAppSettingsAndCloses() {
        assertArrayEquals(PHONE_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The permission request itself starts an activity; it is taken off the queue here so the
        // null check after a grant means nothing else was started.
        shadowOf(main).getNextStartedActivity(); // the permission request's own screen
        // Request code 1 is the code MainActivity handles; a granted result must neither start
        // anything nor finish the screen.
        main.onRequestPermissionsResult(1, PHONE_STATE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.onRequestPermissionsResult(1, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings intent points at this app's own package, so a denial opens its detail page
        // before the screen finishes.
        assertEquals("package:com.unity3d.player", intent.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void grantedPhoneStateIsNotAskedFor() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void navigationButtonFlipsAdaptationAndToastsTheNewState() {
        click(main, "导航栏适配");
        // The flag starts true because App turns navigation-bar adaptation on at start, so the
        // first click turns it off.
        assertFalse(VivoAdManager.getInstance().isNeed());
        assertEquals("关闭导航栏适配！", ShadowToast.getTextOfLatestToast());
        click(main, "导航栏适配");
        assertTrue(VivoAdManager.getInstance().isNeed());
        assertEquals("开启导航栏适配！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashButtonOpensTheSplashTypeList() {
        SplashTypeListActivity splash = open("开屏广告", SplashTypeListActivity.class).get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The first child of the content view is the layout's root, which here is the title text.
        assertEquals("开屏广告类型", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerLoadsHiddenIntoItsOwnContainerAndShowRevealsIt() {
        ActivityController<BannerActivity> controller = open("Banner广告", BannerActivity.class);
        BannerActivity banner = controller.get();
        FrameLayout top = banner.findViewById(R.id.fl_container_top);
        banner.findViewById(R.id.btn_load_top).performClick();
        // The ad view goes into the top container at once but stays hidden, and the middle
        // container stays empty.
        assertEquals(1, top.getChildCount());
        assertEquals(0, ((FrameLayout) banner.findViewById(R.id.fl_container_middle)).getChildCount());
        assertEquals(View.GONE, top.getVisibility());
        // Running the main looper delivers the posted onAdReady, which shows the ready toast.
        shadowOf(getMainLooper()).idle();
        assertEquals("Banner准备就绪", ShadowToast.getTextOfLatestToast());

        banner.findViewById(R.id.btn_show_top).performClick();
        assertEquals(View.VISIBLE, top.getVisibility());
        controller.pause().stop().destroy();
        // Destroying the activity destroys the banner, so the log ends with the one load and the
        // destroy.
        assertEquals(Arrays.asList("load YOUR_BANNER_POSITION_ID", "destroy"), Logs.of("VivoBannerAd"));
    }

    @Test
    public void rewardVideoPlaysOnlyAfterARequest() {
        RewardVideoActivity video = open("激励视频广告", RewardVideoActivity.class).get();
        // Playing before any request only shows the no-ad toast.
        click(video, "播放激励视频");
        assertEquals("本地没有广告", ShadowToast.getTextOfLatestToast());
        click(video, "请求激励视频");
        // The ready callback is posted, so the success toast appears only after the looper runs.
        shadowOf(getMainLooper()).idle();
        assertEquals("广告请求成功", ShadowToast.getTextOfLatestToast());
        click(video, "播放激励视频");
        // Playback shows several toasts in a row, so this checks that the completion toast was
        // shown at some point, not that it was the latest.
        assertTrue(ShadowToast.showedToast("视频播放完成!"));
    }

    @Test
    public void interstitialButtonLoadsTheConfiguredAdAndShowsItWhenReady() {
        // The interstitial position id comes from the stored settings, so the load below must log
        // MY_ID.
        main.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("interstitial_position_id", "MY_ID").commit();
        click(main, "视频插屏广告");
        // Idling delivers onAdReady, and its handling calls showAd, giving exactly the load and
        // the show in the log.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("loadAd MY_ID", "showAd"), Logs.of("UnifiedVivoInterstitialAd"));
    }

    @Test
    public void unifiedBannerShowMovesTheOneReadyViewIntoOneContainer() {
        UnifiedBannerActivity banner = open("统一Banner广告", UnifiedBannerActivity.class).get();
        FrameLayout top = banner.findViewById(R.id.fl_container_top);
        FrameLayout middle = banner.findViewById(R.id.fl_container_middle);
        // Showing before a load has no view to move, so the middle container stays empty.
        banner.findViewById(R.id.btn_show_middle).performClick();
        assertEquals(0, middle.getChildCount());
        banner.findViewById(R.id.btn_load).performClick();
        shadowOf(getMainLooper()).idle();
        banner.findViewById(R.id.btn_show_middle).performClick();
        assertEquals(1, middle.getChildCount());
        // Attaching the view to the window fires onAdShow, which shows this toast.
        assertEquals("广告展示了", ShadowToast.getTextOfLatestToast());
        // A second show elsewhere does not duplicate the one ready view: top stays empty and
        // middle keeps its single child.
        banner.findViewById(R.id.btn_show_top).performClick();
        assertEquals(0, top.getChildCount());
        assertEquals(1, middle.getChildCount());
    }
}
