/*
 * Loads the ad position ids from a properties file in the app's assets on the first call to
 * from(), then serves them from memory through lookup methods. The loading needs App.getInstance()
 * to be set already, so from() must not be reached before the application object exists. A missing
 * or unreadable file is only logged, which leaves the properties empty and makes every getter
 * return null.
 */
package com.vivo.mobilead.vivodemo.util;

import android.util.Log;

import com.vivo.mobilead.vivodemo.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Ad position ids read once from the ad_config.properties file in the app's assets.
 */
public class FileUtil {
    private static final String TAG = FileUtil.class.getSimpleName();
    private static final String CONFIG_FILE = "ad_config.properties";
    /**
     * Created lazily by from(); it stays null until the first call.
     */
    private static FileUtil fileUtil = null;
    private final Properties properties = new Properties();

    private FileUtil() {
        // try-with-resources closes the asset stream even when load throws.
        try (InputStream in = App.getInstance().getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            // The instance is still kept after this failure, so later calls get the same empty
            // properties and the file is not read again.
            Log.e(TAG, "读取广告配置失败：" + CONFIG_FILE, e);
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance and reading the file twice.
     */
    public static FileUtil from() {
        if (fileUtil == null) {
            synchronized (FileUtil.class) {
                if (fileUtil == null) {
                    fileUtil = new FileUtil();
                }
            }
        }
        return fileUtil;
    }

    public String getSplashId() {
        // Returns null when the key is absent from the file or the file could not be read.
        return properties.getProperty("splash_id");
    }

    public String getBannerId() {
        return properties.getProperty("banner_id");
    }
}
