/*
 * Test application that resets shared statics and seeds routing before running MyApplication's own
 * start-up.
 */
package com.zendanix.dhs;

import com.bumptech.glide.Glide;
import com.zendanix.dhs.util.rxjava.RxBus;

import java.lang.reflect.Field;

/**
 * The host's part under Robolectric: seeds ARouter's route cache (no dex to scan here), then runs
 * the real MyApplication.onCreate. Statics outlive a test in Robolectric's sandbox, so the event
 * bus of the previous test's app, with its subscribers, and Glide, with its caches in that app's
 * folders, are dropped first.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        try {
            // RxBus keeps its bus in the private static field defaultInstance; setting it to null
            // means the previous test's bus and its subscribers can no longer be reached through
            // that field.
            Field bus = RxBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field stops start-up here, rather than letting old subscribers
            // leak into the next test.
            throw new RuntimeException(e);
        }
        Glide.tearDown();
        ARouterTestSupport.prepare(this);
        super.onCreate();
    }
}
