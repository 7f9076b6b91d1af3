/*
 * Demonstrates the banner ad in three slots (top, middle and bottom), each with its own load and
 * show button. A load destroys any previous banner, empties all three containers and hides the
 * chosen one. It then creates a new VivoBannerAd and puts its view into that container; the
 * matching show button makes the container visible. Only one banner exists at a time, held in
 * vivoBannerAd. Every load uses the params built once in doInit and the single shared adListener.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.R;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.vivodemo.util.FileUtil;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class BannerActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = UnifiedBannerActivity.class.getSimpleName();
    private BannerAdParams adParams;
    private VivoBannerAd vivoBannerAd;
    private FrameLayout flContainerTop;
    private FrameLayout flContainerMiddle;
    private FrameLayout flContainerBottom;
    private int refreshInterval;

    public BannerActivity() {
        // The refresh interval in seconds is read from settings in the constructor (default 15),
        // before doInit builds the params that use it.
        refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
    }

    @Override
    protected void doInit() {
        setContentView(R.layout.activity_banner);
        findViewById(R.id.btn_load_top).setOnClickListener(this);
        findViewById(R.id.btn_load_middle).setOnClickListener(this);
        findViewById(R.id.btn_load_bottom).setOnClickListener(this);
        findViewById(R.id.btn_show_top).setOnClickListener(this);
        findViewById(R.id.btn_show_middle).setOnClickListener(this);
        findViewById(R.id.btn_show_bottom).setOnClickListener(this);
        // Params are built here, so adParams exists before any load button can be clicked.
        initParams();
        flContainerTop = findViewById(R.id.fl_container_top);
        flContainerMiddle = findViewById(R.id.fl_container_middle);
        flContainerBottom = findViewById(R.id.fl_container_bottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_load_top: loadTopAd(); break;
            case R.id.btn_load_middle: loadMiddleAd(); break;
            case R.id.btn_load_bottom: loadBottomAd(); break;
            case R.id.btn_show_top: showTopAd(); break;
            case R.id.btn_show_middle: showMiddleAd(); break;
            case R.id.btn_show_bottom: showBottomAd(); break;
        }
    }

    private void initParams() {
        // The position ID comes from FileUtil, and the back-url info gets an empty first argument
        // and a button label.
        BannerAdParams.Builder builder = new BannerAdParams.Builder(FileUtil.from().getBannerId());
        builder.setRefreshIntervalSeconds(refreshInterval);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        adParams = builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // vivoBannerAd is still null if no load button was ever clicked.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        flContainerTop.removeAllViews();
        flContainerMiddle.removeAllViews();
        flContainerBottom.removeAllViews();
    }

    private void loadTopAd() {
        // Only one banner is kept: the old one is destroyed and every container is emptied, so
        // loading the top slot after the bottom one removes the bottom banner.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            flContainerTop.removeAllViews();
            flContainerMiddle.removeAllViews();
            flContainerBottom.removeAllViews();
        }
        // The container stays hidden until its show button is clicked, so the new view is added
        // while it is invisible.
        flContainerTop.setVisibility(View.GONE);

        // The ad view is read right after construction; if it is null, nothing is added and the
        // container stays empty.
        vivoBannerAd = new VivoBannerAd(BannerActivity.this, adParams, adListener);
        //获取广告view
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            flContainerTop.addView(adView);
        }
    }

    /**
     * Same sequence as loadTopAd, with the middle container as the target.
     */
    private void loadMiddleAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            flContainerTop.removeAllViews();
            flContainerMiddle.removeAllViews();
            flContainerBottom.removeAllViews();
        }
        flContainerMiddle.setVisibility(View.GONE);

        vivoBannerAd = new VivoBannerAd(BannerActivity.this, adParams, adListener);
        //获取广告view
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            flContainerMiddle.addView(adView);
        }
    }

    /**
     * Same sequence as loadTopAd, with the bottom container as the target.
     */
    private void loadBottomAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            flContainerTop.removeAllViews();
            flContainerMiddle.removeAllViews();
            flContainerBottom.removeAllViews();
        }
        flContainerBottom.setVisibility(View.GONE);

        vivoBannerAd = new VivoBannerAd(BannerActivity.this, adParams, adListener);
        //获取广告view
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            flContainerBottom.addView(adView);
        }
    }

    /**
     * Only changes visibility; without a previous load the container is empty.
     */
    private void showTopAd() {
        flContainerTop.setVisibility(View.VISIBLE);
    }

    private void showMiddleAd() {
        flContainerMiddle.setVisibility(View.VISIBLE);
    }

    private void showBottomAd() {
        flContainerBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by all three slots; readiness and failures are shown as toasts, while the other
     * events are only logged.
     */
    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError reason) {
            Log.d(TAG, "reason: Bottom" + reason);
            showTip(reason.toString());
        }

        @Override
        public void onAdReady() {
            showTip("Banner准备就绪");
            Log.d(TAG, "onAdReady: Bottom");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: Bottom");

        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: Bottom");
        }
    };

}
