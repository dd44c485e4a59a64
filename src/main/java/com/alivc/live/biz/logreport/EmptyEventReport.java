/*
 * Serves report types that carry no parameters: toParams ignores its argument and returns a new
 * empty map, so even a null EmptyEventInfo is accepted.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 不带参数的上报类型
 */
public class EmptyEventReport {
    static {
        AlivcLivePushConstants.EventType action = AlivcLivePushConstants.EventType.action;
    }

    public static Map<String, String> toParams (EmptyEventInfo emptyEventInfo) {
        return new HashMap<>();
    }

    public static class EmptyEventInfo {
    }
}
