// Stand-in for the ad SDK's log switch (the real ad service is not rebuilt): it logs the setting.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    public static void setEnableLog(boolean enable) {
        Log.i("VOpenLog", "setEnableLog " + enable);
    }
}
