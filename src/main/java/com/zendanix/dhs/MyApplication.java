/*
 * Starts the app process: it sets up routing and the shared login and config state, then decides
 * whether the remaining SDKs may start now or must wait for the privacy terms to be agreed. When
 * waiting, it listens for the first AgreeEvent on RxBus, records the agreement and starts them
 * then. It also reports ad show counts as analytics events.
 */
package com.zendanix.dhs;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zendanix.dhs.model.event.AgreeEvent;
import com.zendanix.dhs.push.PushHelper;
import com.zendanix.dhs.util.TopOnUtil;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.util.rxjava.RxBus;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.HiltAndroidApp;
import io.reactivex.disposables.Disposable;

/**
 * The annotation makes Hilt generate Hilt_MyApplication, the superclass here, which sets up
 * dependency injection for the app.
 */
@HiltAndroidApp(Application.class)
public class MyApplication extends Hilt_MyApplication {
    private static final String TOPON_APP_ID = "YOUR_TOPON_APP_ID";
    private static final String TOPON_APP_KEY = "YOUR_TOPON_APP_KEY";

    /**
     * True when this process started before the first launch was recorded (the privacy terms not
     * yet agreed). It keeps its value for the whole process.
     */
    public boolean isFirstLaunch;

    /**
     * Kept so the subscription can dispose itself after the first AgreeEvent, so this path runs
     * initSdks at most once.
     */
    private Disposable agreeSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // Runs before anything else here, so LOGIN_USER and the request headers are set before any
        // screen reads them.
        Constant.init(this);
        isFirstLaunch = Utils.isFirstLaunch(this);

        // Only pre-initialise analytics until the privacy terms are agreed (SplashActivity posts
        // AgreeEvent and records the first launch then).
        PushHelper.preInit(this);
        // Example: a stored agreement, or a first launch that was already recorded, starts the
        // SDKs at once. Only a first launch without agreement waits for the event.
        if (Utils.isAgreed(this) || !isFirstLaunch) {
            initSdks();
        } else {
            agreeSubscription = RxBus.getDefault().toObservable(AgreeEvent.class).subscribe(event -> {
                if (agreeSubscription != null) {
                    agreeSubscription.dispose();
                }
                // The agreement is saved before initSdks, so the next start takes the direct path.
                Utils.saveAgree(this);
                initSdks();
            });
        }
    }

    private void initSdks() {
        PushHelper.init(this);
        TopOnUtil.init(this, TOPON_APP_ID, TOPON_APP_KEY);
    }

    /**
     * Reports how many interstitial ads have been shown so far.
     */
    public void adLogInterShow(int times) {
        logShowTimes("ad_inter_show_times", times);
    }

    /**
     * Reports how many reward videos have been shown so far.
     */
    public void adLogRvShow(int times) {
        logShowTimes("ad_rv_show_times", times);
    }

    /**
     * Each call sends one event with a single attribute, times. For example, adLogRvShow(3) sends
     * ad_rv_show_times with times 3.
     */
    private void logShowTimes(String eventID, int times) {
        Map<String, Object> map = new HashMap<>();
        map.put("times", times);
        MobclickAgent.onEventObject(this, eventID, map);
    }
}
