// Stand-in hook: the live-pusher and player stand-ins tell BackendServer which push URLs are live, and ask whether a URL is live.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Each call goes to the backend that issued the URL (its host and port). */
public final class LiveReport {
    private LiveReport() {
    }

    /** The pusher started pushing to this URL; an unknown URL or an unreachable backend throws. */
    public static void started(String pushUrl) {
        call("POST", "started", pushUrl);
    }

    /** The pusher stopped; a backend that is gone has nothing live, so that is not an error. */
    public static void stopped(String pushUrl) {
        try {
            call("POST", "stopped", pushUrl);
        } catch (UncheckedIOException ignored) {
        }
    }

    /** Whether a play URL (or push URL) is being pushed right now. */
    public static boolean isLive(String url) {
        return Boolean.parseBoolean(call("GET", "status", url));
    }

    private static String call(String method, String op, String url) {
        try {
            URI issued = URI.create(url);
            HttpURLConnection c = (HttpURLConnection) new URL(
                    "http://" + issued.getRawAuthority() + "/live/" + op + "?url=" + BackendServer.encode(url)).openConnection();
            c.setRequestMethod(method);
            int code = c.getResponseCode();
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (code != 200) throw new IllegalStateException("live " + op + " failed: " + body);
                return body;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
