/*
 * A single shared manager loads a vivo banner ad and shows it in a host container. onBannerAdInit
 * stores the activity and container, builds the ad params with a refresh interval read from
 * settings, and starts a load. When the SDK reports the ad ready, the listener keeps the banner
 * view and hands it to onBannerAdShow, which adds it to the container once. destoryBanner and
 * onDestroy destroy the ad and empty the container, so onBannerAdInit must have run first because
 * both use the stored container.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.vivodemo.util.Dip2Px;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class UnifiedBannerActivityManager extends BaseActivity implements View.OnClickListener{
    private static final String TAG = UnifiedBannerActivityManager.class.getSimpleName();
    /**
     * Static, so the container built in initView is created at most once while the class stays
     * loaded, whichever instance calls it.
     */
    private static boolean isFirst = true;
    private static UnifiedBannerActivityManager bannerActivityManager=null;
    private FrameLayout frameLayout;
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;
    /**
     * Seconds between banner refreshes, read once in the constructor; 15 when no value is stored
     * under "banner_ad_time".
     */
    private int refreshInterval;
    private Activity activity;
    private View bannerView;

    public UnifiedBannerActivityManager(){
        refreshInterval = SettingSp.getInstance().getInt("banner_ad_time",15);
    }

    /**
     * Checks for null before and again inside the class lock, so racing first callers share one
     * instance.
     */
    public static UnifiedBannerActivityManager getInstance()
    {
        if(bannerActivityManager==null){
            synchronized (UnifiedBannerActivityManager.class){
                if (bannerActivityManager==null){
                    bannerActivityManager=new UnifiedBannerActivityManager();
                }
            }
        }
        return bannerActivityManager;
    }
    /**
     * Stores the activity and container that loadAd and onBannerAdShow later use, then starts the
     * first load.
     */
    public void onBannerAdInit(Activity activity,FrameLayout frameLayout){
        this.frameLayout=frameLayout;
        this.activity=activity;
        initParams();
    }
    public void destoryBanner(){
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        frameLayout.removeAllViews();
    }


    /**
     * Builds a 320x50 dp container on the UI thread and places it over the activity content;
     * orientation 1 puts it top-center, 0 or any other value bottom-center.
     */
    private void initView(final Activity activity, final int orientation) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFirst) {
                    int width = Dip2Px.dp2px(activity, 320);
                    int height = Dip2Px.dp2px(activity, 50);
                    // Replaces the container stored by onBannerAdInit, so later banners go into
                    // this new one.
                    frameLayout = new FrameLayout(activity);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                    if (orientation == 0) {
                        layoutParams.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    } else if (orientation == 1) {
                        layoutParams.gravity= Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    } else {
                        layoutParams.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    }
                    activity.addContentView(frameLayout, layoutParams);
                    isFirst=false;
                }
            }
        });
    }


    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "广告加载失败：" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
        }

        @Override
        public void onAdReady(View view) {
            Log.i(TAG, "广告准备好了");
            // The view is kept in a field and added through the singleton, so it lands in the
            // singleton's container.
            bannerView=view;
            getInstance().onBannerAdShow();
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "广告被点击了");
        }

        @Override
        public void onAdClose() {

        }


    };

    @Override
    protected void doInit() {
        initParams();
    }

    private void initParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        // The interval is passed in seconds, for example 15 with no stored setting.
        builder.setRefreshIntervalSeconds(refreshInterval);
        adParams = builder.build();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        frameLayout.removeAllViews();
    }

    private void loadAd() {
        // Destroys the previous ad before creating a new one, so at most one banner ad stays
        // alive.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, vivoBannerAdListener);
        vivoBannerAd.loadAd();
    }
    public void onBannerAdShow(){
        if(bannerView!=null){
            frameLayout.addView(bannerView);
            // Clearing the field makes a repeated call a no-op instead of adding the same view,
            // which already has a parent, a second time.
            bannerView=null;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
