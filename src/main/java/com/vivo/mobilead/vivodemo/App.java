/*
 * Initializes the union payment SDK and the ad SDK when the process starts, and keeps process-wide
 * flags for whether the app is in the foreground. Orders that the payment SDK hands to the
 * miss-order handler go to checkOrder. checkOrder collects their transaction numbers and reports
 * them complete in a single call. A private lifecycle callback counts started activities to set
 * the foreground and process-switch flags, which isForceground and isProgressSwitch read.
 * BaseActivity subclasses can keep themselves out of that count through needStatistics.
 * getInstance returns the object stored in onCreate, so it returns null before onCreate has run.
 */
package com.vivo.mobilead.vivodemo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.example.paydemo.util.VivoUnionHelper;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.vivodemo.activity.BaseActivity;
import com.vivo.mobilead.vivodemo.util.FileUtil;
import com.vivo.mobilead.vivodemo.util.SettingSp;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    private static final String TAG = "App";
    private static App mApp;
    private AppActivityLifecycleCallbacks appActivityLifecycleCallbacks;
    /**
     * Registered in onCreate; it receives the list of orders from the payment SDK, logs it and
     * passes it on to checkOrder.
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List orderResultInfos) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            checkOrder(orderResultInfos);
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();

        //联运支付初始化
        VivoUnionHelper.initSdk(this,false);
        // The handler is registered right after the payment SDK is initialized, before the ad SDK
        // is set up.
        VivoUnionHelper.registerMissOrderEventHandler(this,mMissOrderEventHandler);

        mApp = this;

        VivoAdManager.getInstance().init(this, "YOUR_MEDIA_ID");
        VivoAdManager.getInstance().repairNavigationBar(true);
        // Stored "hot_splash" value with a default of 1; only a positive value enables hot splash
        // and is passed as its time, so 0 or a negative value leaves hot splash off.
        int time = SettingSp.getInstance().getInt("hot_splash", 1);
        if (time > 0) {
            VivoAdManager.getInstance().enableHotSplash(this, FileUtil.from().getSplashId(), time);
        }
        VOpenLog.setEnableLog(true);

        // The callbacks are kept in a field because isForceground and isProgressSwitch read their
        // flags; calling either before onCreate finds this field still null.
        appActivityLifecycleCallbacks = new AppActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(appActivityLifecycleCallbacks);
    }

    /**
     * A null or empty list does nothing; otherwise each entry's transaction number is collected,
     * so two orders give a two-element list, reported in one call.
     */
    public void checkOrder(List<OrderResultInfo> orderResultInfos) {
        if (orderResultInfos != null && !orderResultInfos.isEmpty()) {
            List<String> orders = new ArrayList<>();
            for (int i = 0; i < orderResultInfos.size(); i++) {
                orders.add(orderResultInfos.get(i).getTransNo());
            }
            VivoUnionHelper.reportOrderComplete(orders);
        }
    }
    private void sendProp(OrderResultInfo orderResultInfo) {


        //获得订单后调用发货接口
        VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo(),true);
    }

    public boolean isForceground() {
        return appActivityLifecycleCallbacks.mIsForceground;
    }

    public boolean isProgressSwitch() {
        return appActivityLifecycleCallbacks.mIsProgressSwitch;
    }

    /**
     * Counts activities that have started but not yet stopped, and derives the foreground state
     * from that count.
     */
    private class AppActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {
        /**
         * Starts true, so the first activity start at launch is not treated as a return from the
         * background.
         */
        private boolean mIsForceground = true;
        /**
         * True only right after the start that brought the app back from the background; any later
         * counted start sets it to false again.
         */
        private boolean mIsProgressSwitch = false;
        private int mCounter = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // A BaseActivity whose needStatistics(true) returns false is skipped entirely, leaving
            // the counter and both flags unchanged.
            if (activity instanceof BaseActivity) {
                boolean needStastics = ((BaseActivity) activity).needStatistics(true);
                if (!needStastics) {
                    return;
                }
            }

            // Example: in the background with the counter at 0, a start makes it 1 and sets both
            // flags true; a second start (counter 2) sets the switch flag back to false.
            mCounter++;
            if (!mIsForceground && mCounter == 1) {
                //应用切到前台
                mIsForceground = true;
                mIsProgressSwitch = true;
            } else {
                mIsProgressSwitch = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Uses the same opt-out as onActivityStarted, asked with false; starts and stops must
            // be counted alike for the counter to return to 0.
            if (activity instanceof BaseActivity) {
                boolean needStastics = ((BaseActivity) activity).needStatistics(false);
                if (!needStastics) {
                    return;
                }
            }

            // When the last counted activity stops, the counter reaches 0 and the app is marked as
            // in the background.
            mCounter--;
            if (mIsForceground && mCounter == 0) {
                mIsForceground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    public static App getInstance() {
        return mApp;
    }
}
