/*
 * Home screen that opens each ad demo from its handler methods, toggles navigation-bar adaptation
 * and asks for phone-state permission at startup. Unless the permission result has request code 1
 * and no denial, it shows a toast, opens this app's system settings page and finishes the
 * activity.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.unity3d.player.R;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.vivodemo.activity.splash.SplashTypeListActivity;

public class MainActivity extends BaseActivity {
    @Override
    protected void doInit() {
        setContentView(R.layout.activity_main);
        requestPermission();
    }

    public void onSplashADClick(View view) {
        startActivity(SplashTypeListActivity.class);
    }

    public void onBannerADClick(View view) {
        startActivity(BannerActivity.class);
    }

    public void onVideoADClick(View view) {
        startActivity(RewardVideoActivity.class);
    }

    public void onUnifiedBannerADClick(View view) {
        startActivity(UnifiedBannerActivity.class);
    }

    public void onVideoInterstailADClick(View view){
        // The interstitial demo does not open a new screen; it goes through a manager's initAd
        // with this activity.
        UnifiedInterstitialActivityManager.getInstance().initAd(this);
    }

    public void onNavigationClick(View view) {
        // Flips the current setting, then reads it back to choose which toast to show.
        VivoAdManager.getInstance().repairNavigationBar(!VivoAdManager.getInstance().isNeed());
        if (VivoAdManager.getInstance().isNeed()) {
            Toast.makeText(this, "开启导航栏适配！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "关闭导航栏适配！", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestFilePermission() {
        String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
        int requestCode = 1;
        requestPermissions(permissions, requestCode);
    }

    /**
     * Permissions are checked at runtime only on API 23 and above; on older versions nothing is
     * requested.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only READ_PHONE_STATE is checked and requested, using request code 1.
            boolean hasAllPermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            if (!hasAllPermission){
                // 6.0才用动态权限
                requestPermissions(
                        new String[]{
                                Manifest.permission.READ_PHONE_STATE
                        },
                        1);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 with every permission granted does nothing; any other code or any denial
        // sends the user to settings and closes this screen.
        if (requestCode == 1 && hasAllPermissionsGranted(grantResults)){
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            Toast.makeText(this,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true for an empty array, because only an explicit PERMISSION_DENIED makes it return
     * false.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

}
