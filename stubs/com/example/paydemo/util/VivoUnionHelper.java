// Stand-in for the payment (billing) service helper, not the real one: it logs each call and
// answers unpaid. It never delivers a missed order by itself; only a test's own call hands
// missOrderEventHandler a list.
package com.example.paydemo.util;

import android.content.Context;
import android.util.Log;

import com.vivo.unionsdk.open.MissOrderEventHandler;

import java.util.List;

public class VivoUnionHelper {
    private static final String TAG = "VivoUnionHelper";
    public static MissOrderEventHandler missOrderEventHandler;

    public static void initSdk(Context context, boolean isDebug) {
        Log.i(TAG, "initSdk " + isDebug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
        Log.i(TAG, "registerMissOrderEventHandler");
    }

    public static void reportOrderComplete(List<String> transNos) {
        Log.i(TAG, "reportOrderComplete " + transNos);
    }

    public static void reportOrderComplete(String transNo, boolean isSuccess) {
        Log.i(TAG, "reportOrderComplete " + transNo + " " + isSuccess);
    }
}
