package com.zendanix.dhs;

/**
 * The host's part under Robolectric: seeds ARouter's route cache (no dex to scan here), then runs
 * the real MyApplication.onCreate.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        ARouterTestSupport.prepare(this);
        super.onCreate();
    }
}
