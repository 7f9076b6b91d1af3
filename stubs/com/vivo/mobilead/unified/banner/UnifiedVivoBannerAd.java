// Stand-in for the ad SDK's unified banner (the real ad service is not rebuilt): a load hands an
// orange placeholder view with a word to onAdReady on the main thread, and the view reports show
// once it is put on screen.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private static final String TAG = "UnifiedVivoBannerAd";
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + params.positionId);
        TextView adView = new TextView(activity);
        adView.setText("Banner广告");
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.rgb(0xFF, 0xA5, 0x00));
        adView.setGravity(Gravity.CENTER);
        adView.setMinHeight(120);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdReady(adView));
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
