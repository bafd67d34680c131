// Stand-in of the app's REST server: the HTTP frame, sign-in tokens, the OSS object store and
// the hook a test may call (smsCode; tests mark orders paid with their own stubserver.TestHooks).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    /** Ends a route with success false, the code and errMsg. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Ends a route with this body as the whole answer, without the success/code/data frame. */
    static class Raw extends RuntimeException {
        final JsonObject body;

        Raw(JsonObject body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    private static class Route {
        final String[] parts;
        final Handler h;

        Route(String pattern, Handler h) {
            this.parts = pattern.split("/");
            this.h = h;
        }

        List<String> match(String[] segs) {
            if (segs.length != parts.length) {
                return null;
            }
            List<String> args = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    args.add(segs[i]);
                } else if (!parts[i].equals(segs[i])) {
                    return null;
                }
            }
            return args;
        }
    }

    static final String BUCKET = "stub-bucket";
    static final String OK = "000000";

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private byte[] png;
    /** The websocket of the live rooms (LiveSocket), started with the server. */
    LiveSocket ws;

    public static StubServer start(int port, String dataFile) throws IOException {
        StubServer s = new StubServer();
        Path p = Paths.get(dataFile == null ? "stubs/server/data.json" : dataFile);
        s.store.load(p);
        for (JsonObject u : s.store.all("users")) {
            if (!Store.str(u, "token").isEmpty()) {
                s.tokens.put(Store.str(u, "token"), Store.num(u, "id"));
            }
        }
        UserRoutes.register(s);
        HomeRoutes.register(s);
        LiveRoutes.register(s);
        FindRoutes.register(s);
        ShopRoutes.register(s);
        MyRoutes.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        s.ws = LiveSocket.start(s);
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The base of the live websocket addresses (the app's timeoftheark.ws). */
    public String wsUrl() {
        return ws.baseUrl();
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last sign-in code sent to a mobile (what the SMS stand-in printed), or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    void on(String pattern, Handler h) {
        routes.add(new Route(pattern, h));
    }

    String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    boolean checkSmsCode(String mobile, String code) {
        String c = smsCodes.get(mobile);
        if (c != null && c.equals(code)) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    String newToken(long userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Long id = tokens.get(token);
        return id == null ? null : store.byId("users", id);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", OK);
        o.addProperty("errMsg", "");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("errMsg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.startsWith("/") ? raw.substring(1) : raw;
            if (path.startsWith("app/") || path.startsWith("cms/")) {
                api(ex, path);
            } else {
                oss(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", fail("100500", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rawPath) throws IOException {
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] bytes = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        Req r;
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (ct != null && ct.startsWith("multipart/")) {
            r = new Req(this, ex.getRequestMethod(), path, query, body, token);
            Multipart.parse(ct, bytes, body, r.files);
        } else {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty() && ct != null && ct.contains("x-www-form-urlencoded")) {
                for (Map.Entry<String, String> e : parseQuery(text).entrySet()) {
                    body.addProperty(e.getKey(), e.getValue());
                }
            }
            r = new Req(this, ex.getRequestMethod(), path, query, body, token);
        }
        JsonObject answer = null;
        int status = 200;
        synchronized (this) {
            for (Route route : routes) {
                List<String> args = route.match(r.segs);
                if (args == null) {
                    continue;
                }
                r.args = args;
                try {
                    answer = ok(route.h.handle(r));
                } catch (Raw raw) {
                    answer = raw.body;
                } catch (Fail f) {
                    answer = fail(f.code, f.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    answer = fail("100500", String.valueOf(e));
                }
                break;
            }
        }
        if (answer == null) {
            status = 404;
            answer = fail("100404", "no such route: " + path);
        }
        send(ex, status, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The OSS stand-in: PUT stores an object under its key, GET serves it back. */
    private void oss(HttpExchange ex, String rawPath) throws IOException {
        String key = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        if (key.startsWith(BUCKET + "/")) {
            key = key.substring(BUCKET.length() + 1);
        }
        // Every PUT, GET, HEAD and DELETE is carried out without checking a request signature or
        // the bucket's access rules. Object Storage Service instead verifies the signed
        // Authorization header unless the bucket's ACL allows anonymous access.
        String m = ex.getRequestMethod();
        if (m.equals("PUT")) {
            byte[] data = readAll(ex.getRequestBody());
            synchronized (this) {
                objects.put(key, data);
            }
            ex.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, null, new byte[0]);
            return;
        }
        if (m.equals("DELETE")) {
            synchronized (this) {
                objects.remove(key);
            }
            send(ex, 204, null, null);
            return;
        }
        byte[] data;
        synchronized (this) {
            data = objects.get(key);
        }
        String type = "application/octet-stream";
        String lower = key.toLowerCase();
        // Real OSS answers a GET or HEAD for any missing key with 404 NoSuchKey, whatever the
        // extension; only this stub makes up the placeholder image for .png, .jpg and .jpeg keys.
        if (data == null && (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg"))) {
            // Sample records name images that nobody uploaded: they are served as a small PNG.
            data = png();
        }
        if (data == null) {
            send(ex, 404, "application/xml", ("<Error><Code>NoSuchKey</Code><Key>" + key + "</Key></Error>")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (lower.endsWith(".png")) {
            type = "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            type = "image/jpeg";
        }
        ex.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
        send(ex, 200, type, m.equals("HEAD") ? null : data);
    }

    private synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    img.setRGB(x, y, 0x8899aa);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return m;
        }
        for (String p : q.split("&")) {
            if (p.isEmpty()) {
                continue;
            }
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i);
            String v = i < 0 ? "" : p.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /** Stores an uploaded file as an OSS object and returns its key. */
    synchronized String putObject(String name, byte[] data) {
        String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + "-" + name;
        objects.put(key, data);
        return key;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Stand-in server on " + s.baseUrl() + " (live websocket " + s.wsUrl() + ")");
    }
}
