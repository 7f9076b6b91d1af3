/*
 * Demonstrates the rewarded video ad in full screen: one button builds and loads a VivoVideoAd,
 * and another shows it. mVivoVideoAd holds the latest ad, and each request replaces it. Showing
 * before any request gives a "no ad" toast. The listener turns load, failure, playback and close
 * events into toasts and verbose logs.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.unity3d.player.R;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class RewardVideoActivity extends BaseActivity {
    private static final String TAG = RewardVideoActivity.class.getSimpleName();
    private VivoVideoAd mVivoVideoAd;
    /**
     * onVideoClose covers playback interrupted by the user, while onVideoCloseAfterComplete is
     * where the toast says the reward is granted; onRequestLimit only logs.
     */
    private VideoAdListener mVideoAdListener = new VideoAdListener() {

        @Override
        public void onAdLoad() {
            showTip("广告请求成功");
            Log.v(TAG, "onAdLoad");
        }

        @Override
        public void onAdFailed(String msg) {
            showTip("广告请求失败："+msg);
            Log.v(TAG, "onAdFailed");
        }

        @Override
        public void onVideoStart() {

            Log.v(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            showTip("视频播放完成!");
            Log.v(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoClose(int reason) {
            showTip("视频播放被用户中断");
            Log.v(TAG, "onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            showTip("视频播放完成回到游戏界面, 开始发放奖励!");
            Log.v(TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String msg) {
            showTip("视频播放错误："+msg);
            Log.v(TAG, "onVideoError");
        }

        @Override
        public void onFrequency() {
            showTip("广告请求过于频繁");
            Log.v(TAG, "onFrequency");
        }

        @Override
        public void onNetError(String msg) {
            showTip(msg);
            Log.v(TAG, "onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.v(TAG, "onRequestLimit");
        }
    };

    @Override
    protected void doInit() {
        // The fullscreen flag is added before setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);
    }

    public void requestVideoAd(final View v) {
        // The position ID is read from settings on every request, with a fixed string as the
        // default.
        String positionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        VideoAdParams.Builder builder = new VideoAdParams.Builder(positionId);
        // The ad object is created and loaded at once; success is reported later through onAdLoad.
        mVivoVideoAd = new VivoVideoAd(this, builder.build(), mVideoAdListener);

        mVivoVideoAd.loadAd();

    }

    public void playVideoAd(final View v) {
        // Only checks that a request was made; it does not wait for onAdLoad before showing.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(this);
        } else {
            showTip("本地没有广告");
        }
    }

}
