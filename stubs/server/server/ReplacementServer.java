// Replacement server: stands in for the app's backends (its own API, JAKIM, the travel APIs, Google time zone,
// ip-api) for the tests and the start command. The app reaches it through the JVM's http proxy setting.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReplacementServer {
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One request: host, path, query and form fields merged into params, the raw body. */
    public static class Request {
        public String method, host, path, body;
        public final Map<String, String> params = new HashMap<>();

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int fallback) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double getDouble(String name, double fallback) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? fallback : Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A handler's answer that is sent as it is, not wrapped in the app's envelope. */
    public static class Raw {
        final Object value;
        final int status;

        public Raw(Object value) {
            this(value, 200);
        }

        public Raw(Object value, int status) {
            this.value = value;
            this.status = status;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    public final Store store = new Store();
    private HttpServer http;

    public ReplacementServer() {
        CoreApi.register(this);
        HomeApi.register(this);
        AccountApi.register(this);
        NotificationApi.register(this);
        PromotionApi.register(this);
        PrayerApi.register(this);
        QuranApi.register(this);
        SearchApi.register(this);
        PlaceApi.register(this);
        HotelApi.register(this);
        FlightApi.register(this);
        HistoryApi.register(this);
    }

    /** Routes are matched on the path without its leading slash, ignoring case. */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Points the JVM's http proxy setting at this server, so every http request of the app lands here. */
    public ReplacementServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The app's envelope {code, error, version, details}; code 0 is success. */
    public static Map<String, Object> ok(Object details) {
        return envelope(0, "", details);
    }

    public static Map<String, Object> error(int code, String message) {
        return envelope(code, message, null);
    }

    static Map<String, Object> envelope(int code, String error, Object details) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("error", error);
        m.put("version", "1.1.48");
        m.put("details", details);
        return m;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.host = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        request.path = path.startsWith("/") ? path.substring(1) : path;
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        request.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(request.body, request.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(request.body, request.params);
        } else if (type != null && type.startsWith("application/json") && request.body.lastIndexOf('}') > 0) {
            // MyServiceInterceptor appends "&DeviceName=..." to every POST body, JSON ones too.
            int end = request.body.lastIndexOf('}') + 1;
            parseForm(request.body.substring(end), request.params);
            request.body = request.body.substring(0, end);
            JsonElement json = new JsonParser().parse(request.body);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> request.params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        }
        Handler handler = routes.get(request.path.toLowerCase());
        Object answer;
        int status = 200;
        try {
            answer = handler == null ? new Raw(error(404, "no such endpoint: " + request.path), 404)
                    : handler.handle(request);
        } catch (Exception e) {
            answer = new Raw(error(-1, String.valueOf(e)), 500);
        }
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        if (answer instanceof Raw) {
            status = ((Raw) answer).status;
            answer = ((Raw) answer).value;
        }
        if (answer instanceof String) {
            bytes = ((String) answer).getBytes(StandardCharsets.UTF_8);
            if (!((String) answer).trim().startsWith("{") && !((String) answer).trim().startsWith("[")) {
                contentType = "text/html; charset=utf-8";
            }
        } else if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            contentType = "image/png";
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(key, value);
            }
        }
    }

    /** Text parts of a multipart body become params; a file part is kept under its name as "file". */
    static void parseMultipart(String body, Map<String, String> into) {
        for (String part : body.split("\r\n--")) {
            int nameAt = part.indexOf("name=\"");
            int headersEnd = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || headersEnd < 0) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            boolean file = part.substring(0, headersEnd).contains("filename=");
            into.put(name, file ? "file" : part.substring(headersEnd + 4).trim());
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
