// Stand-in for the ad SDK's manager (the real ad service is not rebuilt): it logs each call and
// keeps the navigation-bar adaptation flag.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager instance = new VivoAdManager();
    private boolean need;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        Log.i(TAG, "init " + mediaId);
    }

    public void repairNavigationBar(boolean need) {
        this.need = need;
        Log.i(TAG, "repairNavigationBar " + need);
    }

    public boolean isNeed() {
        return need;
    }

    public void enableHotSplash(Application application, String positionId, int time) {
        Log.i(TAG, "enableHotSplash " + positionId + " " + time);
    }
}
