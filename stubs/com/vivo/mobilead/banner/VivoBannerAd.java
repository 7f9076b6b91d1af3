// Stand-in for the ad SDK's banner (the real ad service is not rebuilt): its view is a blue
// placeholder with a word, and it reports ready on the main thread.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private static final String TAG = "VivoBannerAd";
    private final TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        Log.i(TAG, "load " + params.positionId);
        adView = new TextView(activity);
        adView.setText("Banner广告");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x1E, 0x5E, 0xD8));
        adView.setGravity(Gravity.CENTER);
        adView.setMinHeight(120);
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
