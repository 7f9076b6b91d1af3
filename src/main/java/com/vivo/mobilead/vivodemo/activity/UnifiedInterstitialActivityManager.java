/*
 * A single shared manager loads and shows vivo interstitial ads, image or video, from position ids
 * read from settings. The constructor reads both ids, with fallback values; initAd then stores the
 * activity, builds one param set per ad type, and loads the image ad. When the SDK reports the ad
 * ready, the listener shows it through the singleton. Both ad types go into the one
 * vivoInterstitialAd field, so each load replaces the previous ad. initAd must run before the
 * image path, because loadImageAd creates the ad with the stored activity.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class UnifiedInterstitialActivityManager extends BaseActivity implements View.OnClickListener{
    private static final String TAG = UnifiedInterstitialActivityManager.class.getSimpleName();
    private static UnifiedInterstitialActivityManager unifiedInterstitialActivityManager=null;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private String videoPosId;
    private String imagePosId;
    private AdParams videoAdParams;
    private AdParams imageAdParams;
    /**
     * Activity given to initAd; the image ad is built with it, while the video ad is built with
     * this instance.
     */
    private Activity act;
    public UnifiedInterstitialActivityManager( ){
        // Each id falls back to its default string when nothing is stored under its key.
        videoPosId= SettingSp.getInstance().getStringValue("interstitial_video_position_id","YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        imagePosId=SettingSp.getInstance().getStringValue("interstitial_position_id","YOUR_INTERSTITIAL_POSITION_ID");
    }
    public static UnifiedInterstitialActivityManager getInstance(){
        if(unifiedInterstitialActivityManager==null){
            synchronized (UnifiedInterstitialActivityManager.class){
                if(unifiedInterstitialActivityManager==null){
                    unifiedInterstitialActivityManager=new UnifiedInterstitialActivityManager();
                }

            }
        }
        return unifiedInterstitialActivityManager;

    }

    @Override
    protected void doInit() {
        initParams();
        loadImageAd();
    }

    /**
     * Entry point for callers: without it act stays null when the image ad is created.
     */
    public void initAd(Activity act){
        this.act=act;
        initParams();
        loadImageAd();
    }

    private void initParams() {
        AdParams.Builder videoBuilder = new AdParams.Builder(videoPosId);
        // Both param sets carry the same BackUrlInfo, a browser scheme URI plus a second string,
        // passed unchanged to the SDK.
        videoBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = videoBuilder.build();

        // The image ad uses the imagePosId read from settings.
        AdParams.Builder imageBuilder = new AdParams.Builder(imagePosId);
        imageBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = imageBuilder.build();
    }

    private void loadVideoAd() {
            // Overwrites the shared ad field, so an image ad loaded earlier is no longer reachable
            // for showImageAd.
            vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, adListener,videoAdParams);
            vivoInterstitialAd.setMediaListener(mediaListener);
            // Only this path attaches mediaListener, so video callbacks are logged for video ads
            // alone.
            vivoInterstitialAd.loadVideoAd();
    }

    private void showVideoAd() {
        if (vivoInterstitialAd != null) {
            // Shows the video with this instance as the host activity; does nothing if no ad was
            // created.
            vivoInterstitialAd.showVideoAd(this);
        }
    }

    private void loadImageAd() {
            // Uses the activity stored by initAd or the value act already holds.
            vivoInterstitialAd = new UnifiedVivoInterstitialAd(act, adListener,imageAdParams);
            vivoInterstitialAd.loadAd();

    }

    private void showImageAd() {
        if (vivoInterstitialAd != null) {
            // showAd is called without checking that this ad finished loading; the listener calls
            // it from onAdReady.
            vivoInterstitialAd.showAd();
        }
    }

    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            // Goes through getInstance, so the ad shown is whatever the singleton's field
            // currently holds.
            getInstance().showImageAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
        }
    };

    /**
     * Logs video playback events only; none of them changes state.
     */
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
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
        }
    };

    @Override
    public void onClick(View v) {

    }
}
