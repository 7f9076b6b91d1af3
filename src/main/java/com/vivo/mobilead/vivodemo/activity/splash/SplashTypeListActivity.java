/*
 * Sets the splash ad type list layout as this screen's content when the base activity's doInit
 * hook runs; the layout's first view is the title that ScreensTest checks.
 */
package com.vivo.mobilead.vivodemo.activity.splash;

import com.unity3d.player.R;
import com.vivo.mobilead.vivodemo.activity.BaseActivity;

public class SplashTypeListActivity extends BaseActivity {
    @Override
    protected void doInit() {
        setContentView(R.layout.activity_splash_type_list);
    }
}
