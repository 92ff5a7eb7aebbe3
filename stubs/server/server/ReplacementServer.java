// Replacement server: stands in for the app's backends (its own API, JAKIM, the travel APIs, Google time zone,
// ip-api, Facebook's graph, the image hosts) for the tests and the start command. The app reaches it through the JVM's
// http and https proxy settings: https through CONNECT, answered with a certificate made at start (keytool, into target/).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.conscrypt.Conscrypt;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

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
    /** The https hosts that the app's code names; the certificate is made for them. */
    static final String[] HTTPS_HOSTS = {"maps.googleapis.com", "graph.facebook.com", "affiliateapi7643.agoda.com",
            "photo.hotellook.com", "pics.avs.io", "cdn.example", "media.example"};
    private static final String PASSWORD = "replacement";

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    public final Store store = new Store();
    private HttpServer http;
    private ServerSocket proxy;
    private File keyStore;
    private SSLContext tls;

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

    /** The proxy's port takes requests and CONNECT (its TLS ended here); both reach the http server behind it. */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer();
        server.tls = server.tls();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!server.proxy.isClosed()) {
                try {
                    Socket client = server.proxy.accept();
                    daemon(() -> server.relay(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return server;
    }

    public int port() {
        return proxy.getLocalPort();
    }

    /**
     * Points the JVM's http and https proxy settings at this server, so every request of the app lands here, and
     * its trust store at the server's certificate.
     */
    public ReplacementServer useAsProxy() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    public void stop() throws IOException {
        proxy.close();
        http.stop(0);
    }

    /**
     * A new key and self-signed certificate for HTTPS_HOSTS, made with the JDK's keytool into target/; the server of
     * another Robolectric sandbox in the same JVM takes the one already trusted.
     */
    private SSLContext tls() throws IOException {
        String trusted = System.getProperty("javax.net.ssl.trustStore");
        keyStore = trusted != null && trusted.contains("replacement-server") ? new File(trusted) : null;
        try {
            if (keyStore == null) {
                String names = "SAN=dns:" + String.join(",dns:", HTTPS_HOSTS);
                keyStore = File.createTempFile("replacement-server", ".p12", new File("target"));
                keyStore.delete();
                keyStore.deleteOnExit();
                Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                        "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                        "-dname", "CN=Replacement server", "-ext", names, "-keystore", keyStore.getPath(),
                        "-storetype", "PKCS12", "-storepass", PASSWORD).redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD.toCharArray());
            // Conscrypt's TLS (Robolectric's provider): the JDK's fails once Robolectric puts Conscrypt first.
            SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** One client of the proxy: a CONNECT is answered and the TLS in its tunnel ended; the requests go to the http server. */
    private void relay(Socket client) {
        try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b, last = 0; last != 0x0d0a0d0a; last = last << 8 | b) {
                if ((b = in.read()) < 0) {
                    return;
                }
                head.write(b);
            }
            Socket from = c;
            if (head.toString("ISO-8859-1").startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                from = tls.getSocketFactory().createSocket(c, "127.0.0.1", c.getPort(), true);
                ((SSLSocket) from).setUseClientMode(false);
            } else {
                server.getOutputStream().write(head.toByteArray());
            }
            InputStream up = from.getInputStream();
            daemon(() -> {
                copy(up, server);
                try {
                    server.shutdownOutput();
                } catch (IOException e) {
                    // closed
                }
            });
            copy(server.getInputStream(), from);
        } catch (IOException e) {
            // the client closed the connection or left its handshake
        }
    }

    private static void copy(InputStream in, Socket to) {
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                to.getOutputStream().write(buffer, 0, n);
            }
        } catch (IOException e) {
            // the other side closed the connection
        }
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "replacement-server");
        thread.setDaemon(true);
        thread.start();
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
        if (handler == null && request.path.matches("(?i).+\\.(jpe?g|png|gif|auto)")) {
            handler = ReplacementServer::picture;
        }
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

    /** A picture of an image host that no upload put there: a small PNG of one colour, taken from its address. */
    static byte[] picture(Request request) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, (request.host + request.path).hashCode());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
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
