/*
 * Holds app-wide helpers: the channel read from manifest meta-data, WeChat login and sharing
 * through the Umeng social SDK, ARouter jumps to the login and web pages, and a day count between
 * two dates. Most methods read or write the private "user_setting" SharedPreferences file, which
 * stores first-launch and day-two timestamps, the agreement flag, two ad-show counters, and the
 * logged-in user and config as fastjson strings. Getters fall back to 0, false or null when a key
 * is missing, so dates, user and config can come back null.
 */
package com.zendanix.dhs.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.zendanix.dhs.R;
import com.zendanix.dhs.model.Config;
import com.zendanix.dhs.model.user.User;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

  public static String getChannel(Context context){
    try {
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
              PackageManager.GET_META_DATA);
      // metaData is null when the manifest declares none, and that exception is caught so "" is
      // returned; a missing CHANNEL key instead yields null.
      return appInfo.metaData.getString("CHANNEL");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 微信授权登录
   */
  public static void weixinAuth(Activity context, UMAuthListener callback) {
    // Requests WeChat user info through UMShareAPI, then also calls authorize on a new UMWXHandler
    // with the same callback.
    UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, callback);
    new UMWXHandler().authorize(callback);
  }

  /**
   * 微信分享
   */
  public static void shareApp(Activity context) {
    UMWeb web = new UMWeb("http://203.0.113.10/landingPage/webviewLotteryDownload2021031101");
    web.setTitle("多惠省");
    web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
    web.setDescription("送你一个华为P40手机");
    // Shares the landing-page link, with title, app icon thumbnail and description, to WeChat
    // only.
    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
  }

  public static void go2Login(int target) {
    ARouter.getInstance().build("/user/login")
            .withInt("target", target)
            .navigation();
  }

  public static void go2h5(String url, String title) {
    ARouter.getInstance().build("/user/h5")
            .withString("url", url)
            .withString("title", title)
            .navigation();
  }

  /**
   * @return 是否是第一次启动APP
   */
  public static boolean isFirstLaunch(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    long time = sp.getLong("firstLaunchTime", 0);
    // A stored 0 and a missing key both count as first launch, so this stays true until
    // saveFirstLaunch has run.
    return time == 0;
  }

  public static boolean isAgreed(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    return sp.getBoolean("agree", false);
  }

  public static void saveAgree(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    sp.edit().putBoolean("agree", true).apply();
  }
  /**
   * @return 获取首次启动APP的时间
   */
  public static Date getFirstLaunchTime(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    long time = sp.getLong("firstLaunchTime", 0);
    if (time > 0) {
      return new Date(time);
    } else {
      return null;
    }
  }

  /**
   * 标记第一次启动APP的时间
   */
  public static void saveFirstLaunch(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    Date time = new Date();
    sp.edit().putLong("firstLaunchTime", time.getTime()).apply();
  }

  /**
   * @return 获取第二天打开的时间
   */
  public static Date getDay2OpenTime(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    // Kept under its own key, so this is null until saveDay2openTime has run.
    long time = sp.getLong("getDay2OpenTime", 0);
    if (time > 0) {
      return new Date(time);
    } else {
      return null;
    }
  }

  /**
   * 标记第二天打开的时间
   */
  public static void saveDay2openTime(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    Date time = new Date();
    sp.edit().putLong("getDay2OpenTime", time.getTime()).apply();
  }

  public static int getRvShowTimes(Context context){
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    return sp.getInt("adRvShowTimes", 0);
  }

  /**
   * 保存广告播放次数
   */
  public static int saveRvShowTimes(Context context) {
    // Read, add one and write back, returning the new count: a stored 2 is written as 3 and 3 is
    // returned. apply updates the in-memory value at once, so an immediate read sees it.
    int oldValue = getRvShowTimes(context);
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    sp.edit().putInt("adRvShowTimes", ++oldValue).apply();
    return oldValue;
  }


  public static int getInterShowTimes(Context context){
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    return sp.getInt("adInterShowTimes", 0);
  }

  /**
   * 保存广告播放次数
   */
  public static int saveInterShowTimes(Context context) {
    // Same read-increment-write as saveRvShowTimes, on the interstitial counter.
    int oldValue = getInterShowTimes(context);
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    sp.edit().putInt("adInterShowTimes", ++oldValue).apply();
    return oldValue;
  }

  public static User getLoginUser(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    String str = sp.getString("loginUser", "");
    // An empty or absent entry, or JSON that fastjson fails to parse, both give null.
    if (!str.isEmpty()) {
      try {
        return JSON.parseObject(str, User.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  public static void saveLoginUser(Context context, User user) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    // The whole user is stored as one JSON string; clearLoginUser removes it.
    String json = JSON.toJSONString(user);
    sp.edit().putString("loginUser", json).apply();
  }

  public static void saveConfig(Context context, Config config) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    String json = JSON.toJSONString(config);
    sp.edit().putString("config", json).apply();
  }

  public static Config getConfig(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    String str = sp.getString("config", "");
    // Same fallback as getLoginUser: a missing or unparsable config gives null.
    if (!str.isEmpty()) {
      try {
        return JSON.parseObject(str, Config.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  public static void clearLoginUser(Context context) {
    SharedPreferences sp = context.getSharedPreferences("user_setting", Context.MODE_PRIVATE);
    sp.edit().remove("loginUser").apply();
  }


  /**
   * 计算两个时间差，返回的是的天数
   *
   * @param smdate 较小的时间
   * @param bdate  较大的时间
   */
  public static int daysBetween(Date smdate, Date bdate) throws ParseException {
    // Formatting to yyyy-MM-dd and parsing back drops the time of day in the default time zone, so
    // 23:00 one day and 01:00 the next count as 1 day apart.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    smdate = sdf.parse(sdf.format(smdate));
    bdate = sdf.parse(sdf.format(bdate));
    Calendar cal = Calendar.getInstance();
    cal.setTime(smdate);
    long time1 = cal.getTimeInMillis();
    cal.setTime(bdate);
    long time2 = cal.getTimeInMillis();
    // Rounded, since a daylight-saving switch between the two midnights makes the span an hour
    // more or less than whole days. If smdate is the later date, the result is negative.
    long betweenDays = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

    // A day count outside the int range makes parseInt throw NumberFormatException.
    return Integer.parseInt(String.valueOf(betweenDays));
  }
}
