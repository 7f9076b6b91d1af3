/*
 * A single shared manager loads vivo rewarded video ads and reports finished views to Unity.
 * loadAd reads the position id from settings, creates the ad with the data and media listeners,
 * and starts the load. showAd records a type tag and shows the loaded ad, or, when none exists,
 * only starts a load, so a later call is needed to show it. After an ad is closed, the next one is
 * loaded with the stored activity. When a video completes, the type tag is sent to the Unity
 * object "AdManager".
 */
package com.vivo.mobilead.vivodemo.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class UnifiedRewardVideoActivityManager extends BaseActivity implements View.OnClickListener{
    private static final String TAG = UnifiedRewardVideoActivityManager.class.getSimpleName();
    private static UnifiedRewardVideoActivityManager rewardVideoActivityManager = null;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Tag from the latest showAd call, sent to Unity when a video completes; null if showAd was
     * never called.
     */
    private String type;
    /**
     * Activity from the latest loadAd, reused to preload the next ad after a close.
     */
    private Activity activity;

    public UnifiedRewardVideoActivityManager(){}

    public static UnifiedRewardVideoActivityManager getInstance() {
        if(rewardVideoActivityManager==null){
            synchronized (UnifiedRewardVideoActivityManager.class){
                if(rewardVideoActivityManager==null){
                    rewardVideoActivityManager = new UnifiedRewardVideoActivityManager();
                }

            }
        }
        return rewardVideoActivityManager;
    }

    public void loadAd(Activity activity) {
        this.activity = activity;
        // Falls back to the default id string when nothing is stored under "video_position_id".
        String positionId=SettingSp.getInstance().getStringValue("video_position_id","YOUR_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(positionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), adListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Example: the first call with no ad loaded, or after a failed load, only starts loading;
     * nothing is shown on that call.
     */
    public void showAd(Activity activity,String type) {
        this.type=type;
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(activity);
        } else {
            loadAd(activity);
        }
    }

    /**
     * 广告数据回调
     */
    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            Log.i(TAG, "广告加载成功");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "视频广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
            // The failed ad is dropped, so the next showAd starts a new load instead.
            vivoRewardVideoAd = null;
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            Log.i(TAG, "广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            Log.i(TAG, "广告被关闭");
            // Preloads the next ad right after a close, so the next showAd normally finds one
            // ready.
            getInstance().loadAd(activity);
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            // Sends the type from the most recent showAd call as the message argument.
            UnityPlayer.UnitySendMessage("AdManager", "VideoCallBack",type);
        }
    };

    @Override
    protected void doInit() {
    }

    @Override
    public void onClick(View v) {
    }
}
