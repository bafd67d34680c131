// Stand-in of the app's server: the websocket of the live rooms. Viewers connect to
// ws/live/display/{liveId}, the host to ws/live/push/{liveId} (utils/LiveWebSocketClient).
// On open a peer gets ONOPEN (the room's ad slot, counts and notice); a LIKE it sends raises the
// live's like count and goes to every peer of the room; BUYING goes to the others; the routes
// of LiveRoutes send ADVERTISING and RECOMMEND when the host changes the room's products.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubserver.Store.num;
import static stubserver.Store.str;

final class LiveSocket extends WebSocketServer {
    static final String WARNING = "欢迎来到直播间，请文明发言，禁止发布违法违规内容";

    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);

    private LiveSocket(StubServer server) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.server = server;
        setReuseAddr(true);
    }

    static LiveSocket start(StubServer server) {
        LiveSocket ws = new LiveSocket(server);
        ws.start();
        try {
            ws.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return ws;
    }

    /** The base the app appends live/display/{id} and live/push/{id} to. */
    String baseUrl() {
        return "ws://127.0.0.1:" + getPort() + "/ws/";
    }

    private static long liveIdOf(WebSocket conn) {
        Object a = conn.getAttachment();
        return a instanceof Long ? (Long) a : -1;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        long id;
        try {
            id = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
        } catch (RuntimeException e) {
            conn.close(1008, "no live id");
            return;
        }
        conn.setAttachment(id);
        JsonObject m = new JsonObject();
        synchronized (server) {
            JsonObject live = server.store.byId("lives", id);
            JsonObject ad = null;
            int count = 0;
            if (live != null) {
                for (JsonObject p : LiveRoutes.products(server.store, num(live, "storeId"), LiveRoutes.refList(live))) {
                    if (num(p, "have") == 1) {
                        count++;
                        if (num(p, "advertising") == 1) {
                            ad = advertising(p);
                        }
                    }
                }
            }
            m.add("advertising", ad);
            m.addProperty("liveLikeCount", num(live, "liveLikeCount"));
            m.addProperty("recommendCount", count);
            m.addProperty("itemCount", count);
            m.addProperty("warning", WARNING);
        }
        conn.send(message("ONOPEN", m));
    }

    /** A product of a live as the ad slot shows it (money in hundredths). */
    static JsonObject advertising(JsonObject p) {
        JsonObject a = new JsonObject();
        a.addProperty("type", num(p, "type"));
        a.addProperty("id", num(p, "refId"));
        a.addProperty("name", str(p, "name"));
        a.addProperty("indexImg", str(p, "indexImg"));
        a.addProperty("money", Math.round(Store.dbl(p, "price")));
        return a;
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        long id = liveIdOf(conn);
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = str(in, "msgType");
        if (type.equals("LIKE")) {
            long likes;
            synchronized (server) {
                JsonObject live = server.store.byId("lives", id);
                if (live == null) {
                    return;
                }
                live.addProperty("liveLikeCount", num(live, "liveLikeCount") + Math.max(1, num(in, "message")));
                likes = num(live, "liveLikeCount");
            }
            broadcast(id, "LIKE", new JsonPrimitive(String.valueOf(likes)), null);
        } else if (type.equals("BUYING")) {
            broadcast(id, "BUYING", in.get("message"), conn);
        }
        // anything else (the heartbeat {"name":"心跳"}) needs no answer
    }

    /** Sends the message to every peer of the live except the one named. */
    void broadcast(long liveId, String type, JsonElement message, WebSocket except) {
        String text = message(type, message);
        for (WebSocket c : getConnections()) {
            if (c != except && c.isOpen() && liveIdOf(c) == liveId) {
                c.send(text);
            }
        }
    }

    private static String message(String type, JsonElement message) {
        JsonObject o = new JsonObject();
        o.addProperty("msgType", type);
        o.add("message", message);
        return o.toString();
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            ex.printStackTrace();
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
