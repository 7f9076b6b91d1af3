/*
 * Demonstrates the unified banner ad, with one load button and three show buttons for the top,
 * middle and bottom containers. loadAd destroys any previous banner and loads a new one. The view
 * arrives later through onAdReady, which stores it in bannerView. A show button adds the stored
 * view to its container and clears bannerView, so each delivered view is placed once. Further show
 * clicks do nothing until another load delivers a view.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class UnifiedBannerActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = UnifiedBannerActivity.class.getSimpleName();
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;
    /**
     * Set by onAdReady and cleared once placed; null means there is nothing to place.
     */
    private View bannerView;
    private FrameLayout flContainerTop;
    private FrameLayout flContainerMiddle;
    private FrameLayout flContainerBottom;
    private int refreshInterval;

    public UnifiedBannerActivity() {
        // The refresh interval in seconds is read from settings (default 15) before doInit builds
        // the params.
        refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
    }

    @Override
    protected void doInit() {
        setContentView(R.layout.activity_unified_banner);
        findViewById(R.id.btn_load).setOnClickListener(this);
        findViewById(R.id.btn_show_top).setOnClickListener(this);
        findViewById(R.id.btn_show_middle).setOnClickListener(this);
        findViewById(R.id.btn_show_bottom).setOnClickListener(this);
        initParams();
        flContainerTop = findViewById(R.id.fl_container_top);
        flContainerMiddle = findViewById(R.id.fl_container_middle);
        flContainerBottom = findViewById(R.id.fl_container_bottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_load: loadAd(); break;
            case R.id.btn_show_top: showTopAd(); break;
            case R.id.btn_show_middle: showMiddleAd(); break;
            case R.id.btn_show_bottom: showBottomAd(); break;
        }
    }

    private void initParams() {
        // The position ID is a fixed string here, whereas BannerActivity reads its ID from
        // FileUtil.
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(refreshInterval);
        adParams = builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        flContainerTop.removeAllViews();
        flContainerMiddle.removeAllViews();
        flContainerBottom.removeAllViews();
    }

    private void loadAd() {
        // The previous banner is destroyed before it is replaced; loadAd does not empty the
        // containers.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(UnifiedBannerActivity.this, adParams, vivoBannerAdListener);
        vivoBannerAd.loadAd();
    }

    private void showTopAd() {
        // The field is cleared after placing, because Android throws IllegalStateException when a
        // view that already has a parent is added again.
        if (bannerView != null) {
            flContainerTop.addView(bannerView);
            bannerView = null;
        }
    }

    private void showMiddleAd() {
        if (bannerView != null) {
            flContainerMiddle.addView(bannerView);
            bannerView = null;
        }
    }

    private void showBottomAd() {
        if (bannerView != null) {
            flContainerBottom.addView(bannerView);
            bannerView = null;
        }
    }

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
            showTip("广告展示了");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            showTip("广告加载失败：" + error.getCode() + "  " + error.getMsg());
        }

        @Override
        public void onAdReady(View adView) {
            showTip("广告准备好了");
            bannerView = adView;
        }

        @Override
        public void onAdClick() {
            showTip("广告被点击了");
        }

        @Override
        public void onAdClose() {
            showTip("广告关闭了");
        }
    };
}
