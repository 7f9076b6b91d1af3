/*
 * Base for the demo screens: onCreate stores the context and calls the subclass's doInit to build
 * its layout. It also provides helpers that start an activity by class and show a short toast.
 * needStatistics returns true, so every subclass is counted by App's lifecycle callbacks unless it
 * overrides that method.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public abstract class BaseActivity extends Activity {
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        doInit();
    }

    protected void startActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(ctx, clazz);
        startActivity(intent);
    }

    protected void showTip(String tip) {
        Toast.makeText(BaseActivity.this, tip, Toast.LENGTH_SHORT).show();
    }

    protected abstract void doInit();


    public boolean needStatistics(boolean isForground) {
        return true;
    }
}
