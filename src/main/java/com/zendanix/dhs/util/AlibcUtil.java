/*
 * Opens Taobao or Tmall pages from an Activity through the Baichuan trade SDK, either by link or
 * by item id. Each public method first asks isAppInstalled whether the matching shopping app is
 * present, then passes a type constant to showUrl or showDetailPage. Those private methods map the
 * type to AlibcShowParams, build the same taoke parameters on every call, and hand both to
 * AlibcTrade with a callback that logs the outcome and shows a toast only for failure code -1.
 * Only string constants are shared.
 */
package com.zendanix.dhs.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;

import java.util.HashMap;
import java.util.List;

/**
 * 阿里百川工具类
 */
public class AlibcUtil {

  private static final String TAG = "AlibcUtil";

  /**
   * Type keys matched by the switch in showUrl and showDetailPage; the public methods pass only
   * TAOBAO, TMALL or AUTO.
   */
  private static final String H5 = "H5";

  private static final String AUTO = "auto";

  private static final String TAOBAO = "taobao";

  private static final String TMALL = "tmall"; // 天猫

  /**
   * 跳转 url 对应的页面。
   *
   * @param activity 上下文
   * @param url      url地址
   * @param type     类型
   */
  private static void showUrl(final Activity activity, String url, String type) {
    // Only TAOBAO and TMALL choose Native opening with a client type; AUTO, H5 and any other
    // string all get OpenType.Auto. A null type would make the switch throw NullPointerException.
    AlibcShowParams alibcShowParams;

    switch (type) {
      case AUTO:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
        break;

      case H5:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
        break;

      case TAOBAO:
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType("taobao_scheme");
        break;

      case TMALL:
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType("tmall_scheme");
        break;
      default:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
        break;
    }

    // Taoke parameters are rebuilt on every call: the constructor gets empty strings, then the
    // public fields are assigned and the app key goes into extraParams.
    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
    alibcTaokeParams.adzoneid = "YOUR_ADZONE_ID";
    alibcTaokeParams.pid = "YOUR_TAOKE_PID";
    alibcTaokeParams.subPid = "YOUR_TAOKE_PID";
    alibcTaokeParams.extraParams = new HashMap<>();
    alibcTaokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APP_KEY");

    HashMap<String, String> exParams = new HashMap<>();

    // A fresh WebViewClient and WebChromeClient go with each call, and the result arrives only
    // through the callback below.
    AlibcTrade.openByUrl(activity, "", url, null
            , new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
              @Override
              public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                //打开页面成功
                AlibcLogger.i(TAG, "request success");
              }

              @Override
              public void onFailure(int code, String msg) {
                //打开页面失败
                AlibcLogger.e(TAG, "code=" + code + ", msg=" + msg);
                // Only code -1 reaches the user, as a short toast of the SDK's own message; other
                // codes are only logged.
                if (code == -1) {
                  Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
              }
            }
    );
  }

  /**
   * 打开商品详情页
   *
   * @param activity 上下文
   * @param id       淘宝ID
   * @param type     信息类型
   */
  private static void showDetailPage(final Activity activity, String id, String type) {

    AlibcShowParams alibcShowParams;

    switch (type) {
      case AUTO:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
        break;

      case H5:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
        break;

      case TAOBAO:
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType("taobao_scheme");
        break;

      case TMALL:
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType("tmall_scheme");
        break;
      default:
        alibcShowParams = new AlibcShowParams(OpenType.Auto);
        break;
    }

    // The page is addressed by item id alone, so one method serves both Taobao and Tmall; only
    // alibcShowParams differs.
    AlibcDetailPage detailPage = new AlibcDetailPage(id);

    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
    alibcTaokeParams.adzoneid = "YOUR_ADZONE_ID";
    alibcTaokeParams.pid = "YOUR_TAOKE_PID";
    alibcTaokeParams.subPid = "YOUR_TAOKE_PID";
    alibcTaokeParams.extraParams = new HashMap<>();
    alibcTaokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APP_KEY");

    HashMap<String, String> exParams = new HashMap<>();

    // Same flow as showUrl, but opened through the "detail" business code instead of a raw link.
    AlibcTrade.openByBizCode(activity, detailPage, null,
            new WebViewClient(), new WebChromeClient(), "detail", alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
              @Override
              public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                //打开页面成功
                AlibcLogger.i(TAG, "open detail page success");

              }

              @Override
              public void onFailure(int code, String msg) {
                //打开页面失败
                AlibcLogger.e(TAG, "code=" + code + ", msg=" + msg);
                // Code -1 shows a fixed long toast rather than the SDK message; other codes are
                // only logged.
                if (code == -1) {
                  Toast.makeText(activity, "唤端失败，失败模式为none", Toast.LENGTH_LONG).show();
                }
              }
            });
  }

  /**
   * 淘宝详情
   *
   * @param activity 上下文
   * @param id       淘宝ID
   */
  public static void showTaobaoDetail(Activity activity, String id) {
    // Native Taobao opening is used only when that package is installed; otherwise AUTO leaves the
    // choice of app or web page to the SDK.
    if (isAppInstalled(activity, "com.taobao.taobao")) {
      showDetailPage(activity, id, TAOBAO);
    } else {
      showDetailPage(activity, id, AUTO);
    }
  }

  /**
   * 淘宝商品
   *
   * @param activity 上下文
   * @param url      淘宝链接
   */
  public static void showTaobaoCoupon(Activity activity, String url) {
    // Same check as showTaobaoDetail, but the link is routed through showUrl instead of a detail
    // page.
    if (isAppInstalled(activity, "com.taobao.taobao")) {
      showUrl(activity, url, TAOBAO);
    } else {
      showUrl(activity, url, AUTO);
    }
  }

  /**
   * 天猫详情
   *
   * @param activity 上下文
   * @param id       天猫ID
   */
  public static void showTmallDetail(Activity activity, String id) {
    if (isAppInstalled(activity, "com.tmall.wireless")) {
      showDetailPage(activity, id, TMALL);
    } else {
      showDetailPage(activity, id, AUTO);
    }
  }

  /**
   * @param context 上下文
   * @param appId   appId
   * @return boolean
   */
  public static boolean isAppInstalled(Context context, String appId) {
    // Walks the full installed-package list (flag 0 asks for no extra details) comparing names
    // without regard to case; the first match returns true, and an empty or matchless list returns
    // false.
    PackageManager packageManager = context.getPackageManager();
    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
    for (int i = 0; i < pinfo.size(); i++) {
      if (pinfo.get(i).packageName.equalsIgnoreCase(appId)) {
        return true;
      }
    }
    return false;
  }
}
