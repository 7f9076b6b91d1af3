// Stand-in for the ad SDK's reward video (the real ad service is not rebuilt): a load reports on
// the main thread, and a show plays the video through to its end at once.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private static final String TAG = "VivoVideoAd";
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + params.positionId);
        new Handler(Looper.getMainLooper()).post(listener::onAdLoad);
    }

    public void showAd(Activity activity) {
        Log.i(TAG, "showAd");
        // All three fire at once here; the SDK plays the video first.
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
