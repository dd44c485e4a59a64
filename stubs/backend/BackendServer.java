// Stand-in for the app's backend behind api.UpdateService: devices, bindings, live streams and traffic quotas, kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Quotas are counted in minutes of watching: startStream opens a watch, calcStream charges the
 * minutes since then (at least one), updateStream with operateType 1 opens membership and adds
 * {@code memberMinutes} once, for a user whose VIP purchase the pay stand-in holds. A user with nothing left gets overflowFlag and no more play URLs.
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 18080;

    private final long freeMinutes;
    private final long memberMinutes;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    private final Map<String, String> pushUrls = new HashMap<>(); // device id -> push URL
    private final Set<String> live = new HashSet<>(); // push URLs being pushed
    private final Map<String, String> playUrls = new HashMap<>(); // play URL -> device id
    private final Map<String, Map<String, String>> bindings = new HashMap<>(); // user -> device id -> name
    private final Map<String, Quota> quotas = new HashMap<>();
    private final Map<String, Long> watches = new HashMap<>(); // user + device -> start of the watch

    private static class Quota {
        long total;
        long used;
        boolean member;
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendServer() {
        this(30, 600);
    }

    public BackendServer(long freeMinutes, long memberMinutes) {
        this.freeMinutes = freeMinutes;
        this.memberMinutes = memberMinutes;
    }

    /** Listens on the loopback address; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            synchronized (this) {
                answer = route(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()), ex);
            }
        } catch (Fail f) {
            code = f.code;
            answer = Map.of("message", f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = Map.of("message", String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, Map<String, String> q, HttpExchange ex) throws IOException {
        switch (path) {
            case "/device/register":
                return register(need(q, "deviceId"), ex);
            case "/device/bind": {
                JsonObject b = body(ex);
                String device = need(b, "cameraDevice");
                bindings.computeIfAbsent(user(b.get("monitorAppUserId")), u -> new LinkedHashMap<>())
                        .put(device, b.has("cameraDeviceName") ? b.get("cameraDeviceName").getAsString() : device);
                return true;
            }
            case "/device/list": {
                List<Map<String, Object>> cameras = new ArrayList<>();
                bindings.getOrDefault(user(q.get("monitorAppUserId")), Map.of()).forEach((device, name) -> {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("deviceName", name);
                    c.put("deviceNumber", device);
                    cameras.add(c);
                });
                return cameras;
            }
            case "/stream/start":
                return startStream(need(q, "deviceNumber"), user(q.get("monitorAppUserId")), ex);
            case "/stream/detail":
                return detail(quota(user(q.get("monitorAppUserId"))));
            case "/stream/calc": {
                JsonObject b = body(ex);
                return calc(user(b.get("monitorAppUserId")), need(b, "cameraDevice"));
            }
            case "/stream/update": {
                JsonObject b = body(ex);
                Quota quota = quota(user(b.get("monitorAppUserId")));
                // Membership opens once, and only for a user whose VIP purchase the pay server holds.
                if (b.has("operateType") && b.get("operateType").getAsInt() == 1 && !quota.member
                        && paidMember(b.get("monitorAppUserId"))) {
                    quota.member = true;
                    quota.total += memberMinutes;
                }
                return detail(quota);
            }
            case "/live/started": {
                String url = need(q, "url");
                if (!pushUrls.containsValue(url)) throw new Fail(404, "unknown push URL " + url);
                live.add(url);
                return true;
            }
            case "/live/stopped":
                return live.remove(need(q, "url"));
            case "/live/status": {
                String url = need(q, "url");
                String device = playUrls.get(url);
                return live.contains(device != null ? pushUrls.get(device) : url);
            }
            default:
                throw new Fail(404, "no such endpoint " + path);
        }
    }

    private String register(String deviceId, HttpExchange ex) {
        return pushUrls.computeIfAbsent(deviceId, id -> "artc://" + host(ex) + "/push/" + encode(id));
    }

    private String startStream(String device, String user, HttpExchange ex) {
        String push = pushUrls.get(device);
        if (push == null) throw new Fail(404, "device " + device + " is not registered");
        if (!live.contains(push)) throw new Fail(409, "device " + device + " is not live");
        if (left(quota(user)) <= 0) throw new Fail(403, "traffic used up");
        String play = "artc://" + host(ex) + "/play/" + encode(device) + "?token=" + UUID.randomUUID();
        playUrls.put(play, device);
        watches.put(user + "\n" + device, System.currentTimeMillis());
        return play;
    }

    private Map<String, Object> calc(String user, String device) {
        Quota quota = quota(user);
        Long since = watches.remove(user + "\n" + device);
        long millis = since == null ? 0 : System.currentTimeMillis() - since;
        long minutes = since == null ? 0 : Math.max(1, (millis + 59_999) / 60_000);
        quota.used += minutes;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("lastUsedStream", minutes);
        r.put("lastUsedTraffic", millis / 1000); // seconds watched
        r.put("leftStream", left(quota));
        r.put("overflowFlag", left(quota) <= 0);
        r.put("totalFlow", quota.total);
        r.put("totalUsedStream", quota.used);
        return r;
    }

    private Map<String, Object> detail(Quota quota) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("leftStream", left(quota));
        r.put("openMemberFlag", quota.member);
        r.put("overflowFlag", left(quota) <= 0);
        r.put("totalFlow", quota.total);
        r.put("totalUsedStream", quota.used);
        return r;
    }

    private Quota quota(String user) {
        return quotas.computeIfAbsent(user, u -> {
            Quota q = new Quota();
            q.total = freeMinutes;
            return q;
        });
    }

    private static long left(Quota q) {
        return Math.max(0, q.total - q.used);
    }

    /** A request without a signed-in user is counted as the guest. */
    private static boolean paidMember(JsonElement id) {
        if (id == null || id.isJsonNull()) return false;
        String expire = billing.Billing.INSTANCE.vipExpireTime(id.getAsLong());
        try {
            return expire != null && new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                    .parse(expire).after(new java.util.Date());
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    private static String user(Object id) {
        if (id instanceof JsonElement) id = ((JsonElement) id).isJsonNull() ? null : ((JsonElement) id).getAsString();
        return id == null ? "guest" : id.toString();
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : "localhost:" + ex.getLocalAddress().getPort();
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Fail(400, key + " is missing");
        return v;
    }

    private static String need(JsonObject b, String key) {
        JsonElement v = b.get(key);
        if (v == null || v.isJsonNull() || v.getAsString().isEmpty()) throw new Fail(400, key + " is missing");
        return v.getAsString();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
