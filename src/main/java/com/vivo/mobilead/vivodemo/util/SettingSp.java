/*
 * Reads the app-wide settings that AppTest and ScreensTest write into the private preferences file
 * named by SP_NAME. It offers typed lookups with a caller-supplied default. The preferences are
 * looked up on each call rather than kept in a field, so the eagerly built singleton is safe to
 * create before the application exists. Only a lookup needs App.getInstance() to be set.
 */
package com.vivo.mobilead.vivodemo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.vivo.mobilead.vivodemo.App;

/**
 * App-wide settings kept in the app's SharedPreferences; valid once App.onCreate has set the
 * application instance.
 */
public class SettingSp {
    /**
     * The tests write to this same name, so a change here must be made in AppTest and ScreensTest
     * too.
     */
    private static final String SP_NAME = "setting";
    private static final SettingSp settingSp = new SettingSp();

    public static SettingSp getInstance() {
        return settingSp;
    }

    /**
     * Android hands back the same SharedPreferences object for a given name within a process, so
     * fetching it per call costs only a lookup.
     */
    private SharedPreferences getSp() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent; if the key holds a non-int value, SharedPreferences
     * throws ClassCastException.
     */
    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }
}
