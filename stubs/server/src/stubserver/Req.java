// Stand-in of the app's REST server: one request as a route sees it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {
    final String method;
    /** Path under the base, e.g. "app/user/v2/login". */
    final String path;
    final String[] segs;
    final Map<String, String> query;
    /** JSON body, or the text fields of a multipart/form body. */
    final JsonObject body;
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final String token;
    private final StubServer server;
    /** Values the route pattern's * matched, in order. */
    List<String> args;

    Req(StubServer server, String method, String path, Map<String, String> query, JsonObject body, String token) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.segs = path.split("/");
        this.query = query;
        this.body = body;
        this.token = token;
    }

    /** The signed-in user; a missing or unknown token ends the request with relogin. */
    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw new StubServer.Fail("relogin", "relogin");
        }
        return u;
    }

    JsonObject userOrNull() {
        return server.userByToken(token);
    }

    long uid() {
        return Store.num(user(), "id");
    }

    String arg(int i) {
        return args.get(i);
    }

    long argId(int i) {
        try {
            return Long.parseLong(args.get(i));
        } catch (RuntimeException e) {
            throw new StubServer.Fail("100404", "bad id: " + args.get(i));
        }
    }

    boolean has(String name) {
        return (body.has(name) && !body.get(name).isJsonNull()) || query.containsKey(name);
    }

    String str(String name) {
        if (body.has(name) && !body.get(name).isJsonNull()) {
            return Store.str(body, name);
        }
        return query.getOrDefault(name, "");
    }

    long num(String name, long def) {
        String s = str(name);
        if (s.isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String name, double def) {
        try {
            return Double.parseDouble(str(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    JsonElement el(String name) {
        return body.get(name);
    }

    JsonArray arr(String name) {
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        return new JsonArray();
    }

    int page() {
        return (int) num("currPage", num("page", num("pageNum", 1)));
    }

    int size() {
        return (int) num("pageSize", num("size", 0));
    }
}
