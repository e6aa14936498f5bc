/*
 * Hosts the main screen: a bottom navigation bar paired with a ViewPager2 whose pages are built
 * from the menu's item ids, plus an interstitial ad tried on each page change and shown at most
 * once every two minutes. onCreate picks one of two layouts by a feature flag and builds the
 * id/position maps that both directions of navigation depend on. It then wires the page adapter,
 * the page callback and the item listener. Event-bus subscriptions switch pages and update the
 * stored login user on Go2LotteryEvent, LoginEvent and LogoutEvent. The activity also acts as the
 * image loader for a zoomable preview library and hands that work to Glide.
 */
package com.zendanix.dhs.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.zendanix.dhs.Constant;
import com.zendanix.dhs.MyApplication;
import com.zendanix.dhs.R;
import com.zendanix.dhs.databinding.ActivityMainBinding;
import com.zendanix.dhs.databinding.ActivityMainNoBinding;
import com.zendanix.dhs.model.event.Go2LotteryEvent;
import com.zendanix.dhs.model.event.LoginEvent;
import com.zendanix.dhs.model.event.LogoutEvent;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.repo.UserRepository;
import com.zendanix.dhs.ui.BaseFragment;
import com.zendanix.dhs.ui.gou.GouFragment;
import com.zendanix.dhs.ui.home.HomeFragment;
import com.zendanix.dhs.ui.lottery.LotteryFragment;
import com.zendanix.dhs.ui.my.MyFragment;
import com.zendanix.dhs.ui.shaidan.ShaidanFragment;
import com.zendanix.dhs.util.GlideUtil;
import com.zendanix.dhs.util.TopOnUtil;
import com.zendanix.dhs.util.Utils;
import com.zendanix.dhs.util.rxjava.RxBus;
import com.zendanix.dhs.util.rxjava.SimpleObserver;
import com.umeng.analytics.MobclickAgent;
import com.zendanix.dhs.ui.BaseActivity;

import java.util.Date;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
public class MainActivity extends Hilt_MainActivity implements IZoomMediaLoader, ATInterstitialListener {
    private static final String TAG = "MainActivity";

    /**
     * Maps a menu item id to its position in the bottom menu; it is filled in onCreate and read
     * when an item is tapped or an event selects a page.
     */
    SparseIntArray menus;
    /**
     * Inverse of menus, mapping position to item id, so createFragment can decide which fragment
     * belongs at each page.
     */
    SparseIntArray reMenus;
    @Inject UserRepository userRepository;
    private ActivityMainBinding binding;
    private ActivityMainNoBinding noBinding;
    BottomNavigationView navView = null;
    ViewPager2 viewPager = null;
    private ATInterstitial ad;
    /**
     * Time of the last interstitial shown; it is null until the first show, so the first eligible
     * page change is not throttled.
     */
    private Date lastShowTime;
    /**
     * Holds the event-bus subscriptions so they can all be disposed together.
     */
    private final CompositeDisposable events = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the preview library's image loader; displayImage, onStop and
        // clearMemory below are its callbacks.
        ZoomMediaLoader.getInstance().init(this);

        // Both layouts expose a viewpager and a navView, so the rest of onCreate works on the two
        // shared fields whichever layout was inflated.
        if (!Constant.isJiangEnabled()) {
            noBinding = ActivityMainNoBinding.inflate(getLayoutInflater());
            setContentView(noBinding.getRoot());
            viewPager = noBinding.viewpager;
            navView = noBinding.navView;
        } else {
            binding = ActivityMainBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            viewPager = binding.viewpager;
            navView = binding.navView;
        }
        menus = new SparseIntArray();
        reMenus = new SparseIntArray();
        // If the menu lists home then kaijiang, menus maps home's id to 0 and kaijiang's to 1, and
        // reMenus maps 0 and 1 back to those ids; getItemCount uses the same menu size, so the
        // maps cover every page.
        for (int i = 0; i < navView.getMenu().size(); i++) {
            menus.put(navView.getMenu().getItem(i).getItemId(), i);
            reMenus.put(i, navView.getMenu().getItem(i).getItemId());
        }

        loadAd();

        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                BaseFragment fragment = null;
                // The position is turned back into a menu id, so each page gets the fragment for
                // the tab at the same index.
                switch (reMenus.get(position)) {
                    case R.id.navigation_home:
                        fragment = new HomeFragment();
                        break;
                    case R.id.navigation_kaijiang:
                        fragment = new LotteryFragment();
                        break;
                    case R.id.navigation_gou:
                        fragment = new GouFragment();
                        break;
                    case R.id.navigation_shaidan:
                        fragment = new ShaidanFragment();
                        break;
                    case R.id.navigation_my:
                        fragment = new MyFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return navView.getMenu().size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showAd();
                // Keeps the bottom bar's highlighted item in step with the page when the page is
                // changed from code, as the event handlers do.
                runOnUiThread(() -> navView.setSelectedItemId(navView.getMenu().getItem(position).getItemId()));
            }
        });
        // Swiping is off, so pages change only through the bottom bar or the event handlers.
        viewPager.setUserInputEnabled(false);
        navView.setOnNavigationItemSelectedListener((item) -> {
            // A logged-out user tapping the my tab is sent to login with target 1, the same value
            // the LoginEvent handler checks before opening the my page; returning false leaves the
            // current tab highlighted.
            if (Constant.LOGIN_USER == null && item.getItemId() == (R.id.navigation_my)) {
                go2login(1);//去登录
                return false;
            } else {
                int currentItem = menus.get(item.getItemId());
                viewPager.setCurrentItem(currentItem, false);
                return true;
            }
        });

        registerEvent();

        // With a stored login user the account is fetched again; an error with code 1002 clears
        // the stored user, and a successful result changes nothing here.
        if (Constant.LOGIN_USER != null){
            userRepository.getLoginUser().subscribe(new SimpleObserver<User>() {
                @Override
                public void error(int code, String msg) {
                    if (code==1002){
                        Constant.clearLoginUser(MainActivity.this);
                    }
                }

                @Override
                public void next(User response) {
                }
            });
        }
    }

    /**
     * Creates the interstitial only when ads are enabled and makes this activity its listener;
     * otherwise ad stays null and showAd returns early.
     */
    private void loadAd() {
        if (Constant.isShowAd()) {
            ad = TopOnUtil.getInstance().getInterstitialAd(this);
            ad.setAdListener(this);
        }
    }

    private void registerEvent() {
        // The subscriptions end with this activity, in onDestroy.
        events.add(RxBus.getDefault().toObservable(Go2LotteryEvent.class).subscribe(event -> {
            // Jumps to the kaijiang tab without animation, using menus to find its position.
            viewPager.setCurrentItem(menus.get(R.id.navigation_kaijiang), false);
        }));
        events.add(RxBus.getDefault().toObservable(LoginEvent.class).subscribe(event -> {
            // The user from the event is stored before any page switch or sign-in report.
            Constant.initLoginUser(this, event.getUser());
            if (event.getTarget() == 1) {//跳转到 我的
                runOnUiThread(() -> {
                    int currentItem = menus.get(R.id.navigation_my);
                    viewPager.setCurrentItem(currentItem, false);
                });
            }
            // The sign-in report names a provider only when the user has a uid; in both cases the
            // user's id is the reported account.
            if (event.getUser()!=null){
                if (!TextUtils.isEmpty(event.getUser().getUid())){
                    MobclickAgent.onProfileSignIn("WEIXIN",event.getUser().getId());
                }else {
                    MobclickAgent.onProfileSignIn(event.getUser().getId());
                }
            }
        }));
        events.add(RxBus.getDefault().toObservable(LogoutEvent.class).subscribe(event -> {
            // Clears the stored user, returns to the first page and ends the analytics profile
            // session.
            Constant.clearLoginUser(this);
            viewPager.setCurrentItem(0, false);
            MobclickAgent.onProfileSignOff();
        }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        events.dispose();
    }

    private void go2login(int target){
        // Opens the routed login screen, passing target as an int extra.
        ARouter.getInstance().build("/user/login").withInt("target",target).navigation();
    }

    @Override
    public void displayImage(Fragment fragment, String url, ImageView imageView, final MySimpleTarget mySimpleTarget) {
        //这里使用Glide加载图片
        GlideUtil.loadImageInto(this, url, imageView, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                mySimpleTarget.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //需要调用onResourceReady
                mySimpleTarget.onResourceReady();
                return false;
            }
        });


    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the Glide requests tied to the given fragment's lifecycle.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        Glide.get(c).clearMemory();
    }


    @Override
    public void displayGifImage(Fragment fragment, String url, ImageView imageView, MySimpleTarget mySimpleTarget) {
    }

    /**
     * Shows the interstitial only if ads are enabled, one exists and more than two minutes have
     * passed since the last show; if the ad is not ready, a load starts instead so a later page
     * change can show it. Example: after a show at t=0 ms, a change at 90 000 ms is skipped (not
     * above 120 000), and one at 121 000 ms shows the ad if it is ready.
     */
    private void showAd() {
        if (!Constant.isShowAd()) {
            return;
        }
        if (ad == null) {
            return;
        }
        Date now = new Date();
        if (lastShowTime != null && (now.getTime() - lastShowTime.getTime()) <= 2 * 60 * 1000) {
            //当前时间已展示了一次,距离上一次展示不足两分钟,不展示
        } else {
            if (ad.isAdReady()) {
                // The time is recorded only when a show actually starts, so pending loads do not
                // start the two-minute wait.
                lastShowTime = now;
                ad.show(this);
            } else {
                ad.load();
            }
        }
    }


    @Override
    public void onInterstitialAdLoaded() {

    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {

    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        // Counts each show for analytics and passes the running count returned by
        // Utils.saveInterShowTimes to the application's ad logger.
        MobclickAgent.onEvent(this, "ad_inter_show");

        int times = Utils.saveInterShowTimes(this);
        ((MyApplication) getApplication()).adLogInterShow(times);
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        // Starts loading the next interstitial as soon as one closes, so it has time to be ready
        // by the next eligible page change.
        if (ad != null) {
            ad.load();
        }
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        // Video errors are only logged; nothing is retried here.
        Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
    }
}
