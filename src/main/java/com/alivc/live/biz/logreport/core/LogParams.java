/*
 * Collects the parameter maps that LiveEventReporter merges into every event: per-event time and
 * network fields, per-session device and app fields, and a protocol label derived from push mode
 * and URL. Every method is static and builds a new map or value on each call.
 */
package com.alivc.live.biz.logreport.core;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.biz.utils.AppInfo;
import com.alivc.live.pusher.AlivcLiveBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * 构建track上屏参数
 */

class LogParams {
    /**
     * tm and time come from one clock reading, so they describe the same instant; time is
     * formatted in the default time zone.
     */
    public static Map<String, String> getTimeParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        long currentTimeMs = System.currentTimeMillis();
        params.put("tm", String.valueOf(currentTimeMs));
        // 格式化时间为指定格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String timeString = sdf.format(new Date(currentTimeMs));
        params.put("time", timeString);
        params.put("acs", AppInfo.getNetworkType(context));
        return params;
    }
    public static Map<String, String> getSessionParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        // A fresh random UUID is generated on every call, so each reporter instance carries its
        // own sesid.
        params.put("sesid", UUID.randomUUID().toString());
        params.put("lv", "1.0.0");
        params.put("livesdkv", AlivcLiveBase.getSDKVersion());
        params.put("app_id", AppInfo.getAppId(context));
        params.put("app_n", AppInfo.getAppName(context));//获取app名称
        params.put("duuid", AppInfo.getDeviceId(context));
        params.put("osn", "Android");
        params.put("osv", android.os.Build.VERSION.RELEASE);
        params.put("den", android.os.Build.MODEL);
        params.put("tt", getDeviceType(context));
        // getDisplayName(true, SHORT) yields the daylight-saving short name of the default zone
        // whether or not daylight time is currently in effect.
        params.put("zone", TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT));
        // Only a case-insensitive match on RELEASE gives RELEASE; any other value, including null,
        // gives TEST.
        params.put("envir", "RELEASE".equalsIgnoreCase(AppInfo.getEnvironment(context)) ? "RELEASE" : "TEST");
        params.put("module", "AliLiveSDK");
        return params;
    }

    /**
     * Screen-size values of 3 or more (large and xlarge layouts) give "pad". A null context,
     * resources or configuration, or any throwable, leaves "phone".
     */
    private static String getDeviceType(Context context) {
        String ret = "phone";
        try {
            if (context != null && context.getResources()!=null && context.getResources().getConfiguration()!=null &&
                (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3) {
                ret = "pad";
            }
        } catch (Throwable ignored) {
        }
        return ret;
    }
    public static String getProtocolName(AlivcLiveMode mode, String url ) {
        if (TextUtils.isEmpty(url)) {
            return "none";
        }
        String urlLower = url.toLowerCase();
        String protocol = "none";// 默认为 "none"

        if (mode == AlivcLiveMode.AlivcLiveInteractiveMode) {
            if (urlLower.startsWith("artc://live.aliyun.com/push/")) {
                protocol = "rtc";
            } else {
                protocol = "rtc_opus";
            }
        } else {
            if (urlLower.indexOf("rtmp://") == 0) {
                protocol = "rtmp";
            } else if (urlLower.indexOf("artc://") == 0) {
                protocol = "rts";
            }
        }
        return protocol;
    }
}
