/*
 * Builds and dispatches monitoring events for one push or pull session. The constructor fixes the
 * scene and a random session id, then initStats sets up the senders that the native switches
 * enable and caches the session-wide common parameters. reportEvent merges the event name, topic,
 * common, caller, time and scene parameters into one map and passes it to sendEvent. sendEvent
 * sends synchronously through aio-stat, posts to a background thread for the HTTP logger, or both.
 * Push details can be attached at any time through setPushSession, and release tears both senders
 * down.
 */
package com.alivc.live.biz.logreport.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.biz.api.PushSession;
import com.alivc.live.player.AlivcLivePlayConfig;
import com.alivc.live.player.AlivcLivePlayer;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushMonitorLevel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * @brief 直播事件上报
 */
public class LiveEventReporter {
    public enum  Scene{
        SCENE_PUSH, // 推流场景
        SCENE_PULL, // 拉流场景
    }
    private Context context;
    private PushSession pushSession = null;
    private AlivcLivePushConfig pushConfig = null;
    private AlivcLivePlayer player = null;
    private AlivcLivePlayConfig playConfig = null;

    /**
     * Filled once in initStats and copied into every event.
     */
    private  final HashMap<String, String> commonParams = new HashMap<>();
    /**
     * Started only when web tracking is enabled at construction; otherwise handler stays null and
     * sendEvent skips the HTTP path.
     */
    private  HandlerThread handlerThread = new HandlerThread("LiveEventReporter");
    private  Handler handler = null; // 创建 Handler 用于处理事件
    private  final Scene scene;
    private AioStatSender statSender = null;
    /**
     * Sent as pushid or pullid; only newSessionId replaces it.
     */
    private String  sessionId;
    public LiveEventReporter(Context context, Scene scene) {
        this.context = context;
        this.scene = scene;
        sessionId = UUID.randomUUID().toString();
        initStats(context);
    }

    /**
     * Each native switch is checked only here, so a switch that is off at construction never gets
     * its sender created for this instance.
     */
    private void initStats(Context context) {
        this.context = context;
        // 初始化埋点进程
        // aio-stat-sync-sender
        if (AioStatSender.isAioStatEnabled()) {
            statSender = new AioStatSender();
            statSender.init(context);
        }
        // web control logger
        if (AioStatSender.isWebTrackingEnabled()) {
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        // 添加公共param
        commonParams.clear();
        commonParams.putAll(LogParams.getSessionParams(context));// 初始化session
    }

    /**
     * The merged map is copied, sent through aio-stat on the calling thread, and the string that
     * call returns is stored under stat_log_id. Because params is the same map object, the
     * runnable posted afterwards also carries stat_log_id. LogSender's network work runs on the
     * handler thread, so the caller does not wait for it.
     */
    private void sendEvent(final HashMap<String, String>map) {
        HashMap<String, String> logParams = new HashMap<>(32);
        logParams.putAll(map);
        final Map<String, String> params = logParams;
        // aio-stat-sync-sender
        if (AioStatSender.isAioStatEnabled()) {
            logParams.put("stat_log_id", statSender.sendEvent(logParams));
        }
        // web control logger
        if (AioStatSender.isWebTrackingEnabled() && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogSender.sendOrQueue("alilive-log", params);
                }
            });
        }
    }

    /**
     * Each field is added only when its source has been set; pullMode is an empty string when the
     * player reports no mode.
     */
    private HashMap<String, String> buildPullParams( ) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pullid", sessionId);
        if (playConfig != null) {
            params.put("pullconf", playConfig.toString());
        }
        if (player != null) {
            AlivcLiveMode mode = player.getMode();
            params.put("pullMode", String.valueOf(mode!= null ? mode.getName() : ""));
            params.put("userId", String.valueOf(player.getUserId()));
        }
        return params;
    }

    /**
     * pushprotocol needs both the config's mode and the session's URL, so it is added only when
     * both are set.
     */
    private HashMap<String, String> buildPushParams() {
        HashMap<String, String> pushParams = new HashMap<>();
        pushParams.put("pushid", sessionId);

        if (pushConfig != null) {
            pushParams.put("videoonly", String.valueOf(pushConfig.isVideoOnly()));
            pushParams.put("audioonly", String.valueOf(pushConfig.isAudioOnly()));
            pushParams.put("extern", String.valueOf(pushConfig.isExternMainStream()));
            pushParams.put("extra", pushConfig.getExtraInfo());
            pushParams.put("liveMode", pushConfig.getLivePushMode().getName());
        }
        if (pushSession != null) {
            pushParams.put("pushurl", pushSession.getPushUrl());
            pushParams.put("isPush", String.valueOf(pushSession.isPushing()));
            pushParams.put("traceid", pushSession.getLiveTraceId());
        }
        if (pushSession != null && pushConfig != null) {
            pushParams.put("pushprotocol", LogParams.getProtocolName(pushConfig.getLivePushMode(), pushSession.getPushUrl()));
        }
        return pushParams;
    }

    /**
     * Only references are stored, so later events read the session's current state, such as
     * isPushing at the moment of the report.
     */
    public synchronized void setPushSession(PushSession session, final AlivcLivePushConfig config) {
        pushSession = session;
        pushConfig =  config;
    }

    public void release() {
        // The aio-stat native side is released, and the handler thread started in initStats quits
        // once the events already posted are sent.
        if (statSender != null) {
            statSender.destroy();
            statSender = null;
        }
        handlerThread.quitSafely();

    }

    /**
     * Without a push config the level defaults to ALL, and NONE drops the event. Later putAll
     * calls overwrite earlier keys, so precedence runs scene > time > caller > common >
     * value/topic. For example, caller params containing topic=x replace eventType.getTopic().
     */
    public void reportEvent(final AlivcLivePushConstants.EventType eventType, String event, final Map<String, String> params) {
        AlivcLivePushMonitorLevel monitorLevel =  AlivcLivePushMonitorLevel.ALL;
        if (pushConfig != null) {
            monitorLevel = pushConfig.getMonitorLevel();
        }
        if (monitorLevel == AlivcLivePushMonitorLevel.NONE) {
            return;
        }
        HashMap<String, String> mergeParams = new HashMap<>();
        mergeParams.put("value", event);
        mergeParams.put("topic", eventType.getTopic());
        // 添加公参
        mergeParams.putAll(commonParams);
        // 添加params
        if (params != null && !params.isEmpty()) {
            mergeParams.putAll(params);
        }
        // 添加event公参（java层+动态）
        Map<String, String> timeParams = LogParams.getTimeParams(context);
        if (!timeParams.isEmpty()) {
            mergeParams.putAll(timeParams);
        }
        // 添加scene公参
        HashMap<String, String> sceneParams = null; // 数据场景公参
        if (scene == Scene.SCENE_PULL) {
            sceneParams = buildPullParams();
        } else if (scene == Scene.SCENE_PUSH) {
            sceneParams = buildPushParams();
        }
        if (sceneParams != null && !sceneParams.isEmpty()) {
            mergeParams.putAll(sceneParams);
        }

        sendEvent(mergeParams);
    }

    /**
     * An event is dropped here only when both the configured level and the event's level are CUT.
     * A configured CUT with an event at ALL is forwarded, and a configured NONE is forwarded to
     * reportEvent, which then drops it.
     */
    public void reportEventAtLevel(final AlivcLivePushConstants.EventType eventType, String event, final Map<String, String> params, AlivcLivePushMonitorLevel monitorLevel) {
        AlivcLivePushMonitorLevel superLevel =  AlivcLivePushMonitorLevel.ALL;
        if (pushConfig != null) {
            superLevel = pushConfig.getMonitorLevel();
        }
        if (superLevel == AlivcLivePushMonitorLevel.CUT && monitorLevel == AlivcLivePushMonitorLevel.CUT) {
            return;
        }
        reportEvent(eventType, event, params);
    }

    /**
     * Only pushid and pullid of later events change; the sesid held in commonParams keeps its
     * original value.
     */
    public void newSessionId() {
        sessionId = UUID.randomUUID().toString();
    }
}
