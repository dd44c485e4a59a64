// Stand-in for the Alivc live SDK's log HTTP client: one GET of the log URL.
package com.alivc.live.biz.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class LogHttpClient {
    private final String url;

    public LogHttpClient(String url) {
        this.url = url;
    }

    /** True when the server answers 2xx. */
    public boolean send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } finally {
            connection.disconnect();
        }
    }
}
