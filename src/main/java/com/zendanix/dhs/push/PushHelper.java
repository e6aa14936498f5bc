/*
 * Sets up the umeng SDK in two stages, preInit then init, each deriving the same AppKey and
 * channel from Utils.getChannel. Channels with the checked prefix are reported under one shared
 * channel name, with the key picked by exact channel match. init also turns on SDK logging and
 * registers Weixin platform settings.
 */
package com.zendanix.dhs.push;

import android.content.Context;

import com.zendanix.dhs.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.PlatformConfig;

/**
 * umeng 推送帮助工具类
 */
public class PushHelper {
    private static final String TAG = "PushHelper";

    /**
     * 预初始化，非主进程时直接完成初始化
     * @param context
     */
    public static void preInit(Context context) {
            String channel = Utils.getChannel(context);
            String key = "YOUR_UMENG_APPKEY";
            // Every channel with this prefix is renamed below; ones matching neither exact name
            // keep the default key.
            if (channel.startsWith("toutiao")) {
                if (channel.equals("toutiao_haiyu")) {
                    key = "YOUR_UMENG_APPKEY";

                } else if (channel.equals("toutiao_zhongshi")) {
                    key = "YOUR_UMENG_APPKEY_ZHONGSHI";

                }
                channel = "今日头条";
            }
            UMConfigure.preInit(context,key,channel);

        // Outside the main process the full init runs right away; in the main process it is left
        // to a separate init call.
        if (!isMainProcess(context)) {
            init(context);
        }
    }

    public static void init(Context context) {

        String channel = Utils.getChannel(context);
        String key = "YOUR_UMENG_APPKEY";
        // Must stay in step with preInit so both stages use the same key and channel.
        if (channel.startsWith("toutiao")) {
            if (channel.equals("toutiao_haiyu")) {
                key = "YOUR_UMENG_APPKEY";

            } else if (channel.equals("toutiao_zhongshi")) {
                key = "YOUR_UMENG_APPKEY_ZHONGSHI";

            }
            channel="今日头条";
        }

        // 参数：上下文、AppKey、渠道名称、设备类型、Push密钥（未使用Push可传空）
        UMConfigure.init(context,key
                ,channel, UMConfigure.DEVICE_TYPE_PHONE
                ,"");
        UMConfigure.setLogEnabled(true); //有关日志输出的行为开关

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        //设置微信开放平台FileProvider
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
    }


    private static void registerDeviceChannel(Context context) {
    }

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

}
