/*
 * Wraps the TopOn ad SDK: init configures it with app credentials and the channel read by Utils,
 * and the other methods build banner, reward video, interstitial, splash and native ads and start
 * loading them. Reward video and interstitial ads are kept on the lazily created singleton, so
 * each is created and loaded once and then reused. Banner, splash and native ads are static calls
 * that make a new ad each time and return it to the caller.
 */
package com.zendanix.dhs.util;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.zendanix.dhs.ui.activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class TopOnUtil {
  private static TopOnUtil instance;
  private static final String TAG = "TopOnUtil";

  private ATRewardVideoAd rewardVideoAd;
  private ATInterstitial interstitial;

  /**
   * Created on the first call and returned on every later one.
   */
  public static TopOnUtil getInstance() {
    if (instance == null) {
      instance = new TopOnUtil();
    }
    return instance;
  }

  public static void init(Context context, String appID, String appKey) {
    // Debug network logging and the integration check run before ATSDK.init; the channel comes
    // from the CHANNEL manifest meta-data.
    ATSDK.setNetworkLogDebug(true);
    Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
    ATSDK.integrationChecking(context);

    ATSDK.init(context, appID, appKey);
    ATSDK.setChannel(Utils.getChannel(context));
  }

  /**
   * load banner ad
   * @param context Context
   * @param adUnitId ad unit id
   * @param marginDp  banner width margin
   * @param bannerSizeRatio banner width to height ratio
   * @return ATBannerView
   */
  public static ATBannerView getBannerAdView(Context context, String adUnitId, float marginDp, float bannerSizeRatio, ATBannerListener listener) {
    ATBannerView topOnBannerView = new ATBannerView(context);
    topOnBannerView.setPlacementId(adUnitId);
    int smartPadding = ViewUtils.dp2px(marginDp);
    // Width is the screen width minus the margin on both sides, and height follows the ratio,
    // truncated: a 1080 px screen, a margin converting to 48 px and ratio 6.4 give w = 984 and h =
    // 153.
    int w = context.getResources().getDisplayMetrics().widthPixels - smartPadding * 2;
    int h = (int) (w / bannerSizeRatio);

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
    layoutParams.setMargins(0, 0, 0, 0);
    topOnBannerView.setLayoutParams(layoutParams);

    topOnBannerView.setBannerAdListener(listener);

    topOnBannerView.loadAd();

    return topOnBannerView;
  }

  public ATRewardVideoAd getRewardAd(Context context) {
    // Created and loaded only on the first call; later calls return the same ad without loading
    // again, so it keeps the first caller's context.
    if (rewardVideoAd == null) {
      rewardVideoAd = new ATRewardVideoAd(context, "YOUR_REWARD_PLACEMENT_ID");
      rewardVideoAd.load();
    }
    return rewardVideoAd;
  }

  public ATInterstitial getInterstitialAd(Context context){
   // Same one-time create-and-load as getRewardAd.
   if (interstitial == null) {
      interstitial = new ATInterstitial(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
      interstitial.load();
    }
    return interstitial;
  }

  /**
   * load splash ad
   * @param context Context
   * @param listener SplashActivity
   * @return ATSplashAd
   */
  public static ATSplashAd getSplashAd(Context context, SplashActivity listener) {
    // A new splash ad is made and loaded on every call, with the given SplashActivity as its
    // listener.
    ATSplashAd splashAd = new ATSplashAd(context, "YOUR_SPLASH_PLACEMENT_ID", listener);
    splashAd.loadAd();
    return splashAd;
  }

  /**
   * load native ad
   * @param context Context
   * @param listener ATNativeNetworkListener
   * @return ATNative
   */
  public static ATNative getNativeAd(Context context, ATNativeNetworkListener listener) {
    ATNative nativeAd = new ATNative(context, "YOUR_NATIVE_PLACEMENT_ID", listener);
    int margin = ViewUtils.dp2px(10);
    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    // Requested render size, sent as float local extras: screen width and a 340 dp height, each
    // minus a 10 dp margin on both sides.
    float width = screenWidth - 2 * margin;
    float height = ViewUtils.dp2px(340) - 2 * margin;
    Map<String, Object> localParams = new HashMap<>();
    localParams.put("key_width", width);
    localParams.put("key_height", height);
    nativeAd.setLocalExtra(localParams);
    nativeAd.makeAdRequest();
    return nativeAd;
  }
}
