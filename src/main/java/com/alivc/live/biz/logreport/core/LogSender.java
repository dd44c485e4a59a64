/*
 * Sends web-tracking log entries as URLs whose query string carries the event parameters. Failed
 * entries are kept in a shared static queue for retry. Retries happen only when a later
 * sendOrQueue call arrives, because no timer drives them. While the queue is non-empty, new
 * entries join its tail instead of being sent directly, so entries go out in arrival order.
 */
package com.alivc.live.biz.logreport.core;

import android.text.TextUtils;

import com.alivc.live.biz.utils.LogHttpClient;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.webrtc.utils.AlivcLog;

/**
 * 对接到sls上
 * A sender class for Web Control log upstreaming and retrying
 */
class LogSender {

    /**
     * Read and changed only inside the class lock in sendOrQueue.
     */
    private static List<PendingLog> pendingLogs = new ArrayList<>();

    private static String logUrlPrefix = "https://log-collector.example/logstores/";
    private static String logUrlSuffix = "/track?APIVersion=0.6.0";

    public static class PendingLog {
        public PendingLog(String url, Integer retryCount) {
            this.url = url;
            this.retryCount = retryCount;
        }
        public String url;
        /**
         * Counts failed retries after the first attempt.
         */
        public Integer retryCount;
    }

    private static String buildLogUrl(String urlPrefix, Map<String, String> params) {
        return new StringBuilder(urlPrefix)
                .append(encodeParams(params))
                .toString();
    }

    /**
     * The URL suffix already opens the query string, so each pair starts with "&". For example,
     * {a="b c"} encodes to "&a=b+c", and a null or empty value becomes "&key=".
     */
    private static String encodeParams(Map<String, String> params) {
        if (params != null && params.size() > 0) {
            StringBuilder buffer = new StringBuilder();
            for (Map.Entry<String, String> de : params.entrySet()) {
                String key = URLEncoder.encode(de.getKey());
                String val = de.getValue();
                if (TextUtils.isEmpty(val)) {
                    val = "";
                }
                String v = URLEncoder.encode(val);
                buffer.append("&");
                buffer.append(key);
                buffer.append("=");
                buffer.append(v);
            }
            return buffer.toString();
        }
        return "";
    }
    /**
     * An exception from the HTTP client counts as a failed send, so the caller queues the entry
     * just as it would for a false result.
     */
    private static boolean postLog(String urlStr) {
        boolean ret = false;
        try {
            ret = new LogHttpClient(urlStr).send();
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * The class lock serialises queue access and the network posts themselves across every caller.
     */
    public static void sendOrQueue(String logStore, Map<String, String> params) {
        String url = buildLogUrl(logUrlPrefix + logStore + logUrlSuffix, params);
        synchronized (LogSender.class) {
            if (pendingLogs.isEmpty()) {
                boolean isSuccess = postLog(url);
                if (!isSuccess) {
                    pendingLogs.add(new PendingLog(url, 0));
                }
            } else {
                // The new entry joins the tail before the retry pass, so it waits behind older
                // entries.
                pendingLogs.add(new PendingLog(url, 0));
                // The loop walks a snapshot because entries are removed from pendingLogs during
                // the pass.
                ArrayList<PendingLog> tempLogs = new ArrayList<>();
                tempLogs.addAll(pendingLogs);

                for (PendingLog temp : tempLogs) {
                    // Trace: after the first failure the entry is queued with 0, and three failed
                    // retries raise it to 3. On the next pass 3 > 2, so the entry is dropped and
                    // the loop moves on.
                    if (temp.retryCount > 2) {
                        pendingLogs.remove(temp);
                        AlivcLog.d("LogSender", "sendLogRequest failed ");
                    } else {
                        // The cache=true flag is appended only to replayed entries, never to first
                        // attempts.
                        boolean isSuccess = postLog(temp.url + "&cache=true");
                        if (isSuccess) {
                            pendingLogs.remove(temp);
                        } else {
                            temp.retryCount++;
                            pendingLogs.set(pendingLogs.indexOf(temp), temp);
                            // The pass stops at the first failure, so later entries are not sent
                            // ahead of it and wait for the next call.
                            return;
                        }
                    }
                }
            }
        }
    }
}
