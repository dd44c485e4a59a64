// Stand-in for the Alivc live SDK's push session: the URL, whether it pushes, and the trace id.
package com.alivc.live.biz.api;

public class PushSession {
    private final String pushUrl;
    private final boolean pushing;
    private final String liveTraceId;

    public PushSession(String pushUrl, boolean pushing, String liveTraceId) {
        this.pushUrl = pushUrl;
        this.pushing = pushing;
        this.liveTraceId = liveTraceId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public boolean isPushing() {
        return pushing;
    }

    public String getLiveTraceId() {
        return liveTraceId;
    }
}
