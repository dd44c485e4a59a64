/*
 * Tags a push restart as a "restartPush" action while sharing its parameter layout with
 * StartPushReport.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.Map;

public class RestartPushReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "restartPush";

    // Reuses the parameters of the start push report
    public static Map<String, String> toParams (StartPushReport.StartPushInfo restartPushInfo) {
        // Delegates entirely, so any key change in StartPushReport.toParams also changes what
        // restartPush reports.
        return StartPushReport.toParams(restartPushInfo);
    }

}
