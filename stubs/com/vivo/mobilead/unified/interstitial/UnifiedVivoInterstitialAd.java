// Stand-in for the ad SDK's interstitial (the real ad service is not rebuilt): a load reports
// ready on the main thread, a show reports show, and a video plays through to its end at once.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private static final String TAG = "UnifiedVivoInterstitialAd";
    private final UnifiedVivoInterstitialAdListener listener;
    private final AdParams params;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + params.positionId);
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        Log.i(TAG, "showAd");
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        showAd();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
    }
}
