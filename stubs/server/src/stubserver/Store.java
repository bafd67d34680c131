// Stand-in of the app's REST server: its in-memory state, records of JSON objects grouped by kind.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Every kind (users, courses, lives, ...) is a list of JSON objects with an int "id".
 */
class Store {
    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final Map<String, Integer> nextIds = new LinkedHashMap<>();

    void load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(r).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    add(e.getKey(), el.getAsJsonObject());
                }
            }
        }
    }

    List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String kind, Predicate<JsonObject> p) {
        for (JsonObject o : all(kind)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String kind, long id) {
        return first(kind, o -> num(o, "id") == id);
    }

    /** Adds the record, giving it the next free id when it has none. */
    JsonObject add(String kind, JsonObject o) {
        int next = nextIds.getOrDefault(kind, 1);
        if (!o.has("id") || o.get("id").isJsonNull()) {
            o.addProperty("id", next);
        }
        nextIds.put(kind, Math.max(next, (int) num(o, "id") + 1));
        all(kind).add(o);
        return o;
    }

    boolean remove(String kind, Predicate<JsonObject> p) {
        return all(kind).removeIf(p);
    }

    static long num(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) {
            return 0;
        }
        try {
            return o.get(f).getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) {
            return 0;
        }
        try {
            return o.get(f).getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(f);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) {
            return false;
        }
        try {
            return o.get(f).getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The slice of page (from 1) and size; size 0 or less gives all. */
    static JsonArray page(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        int from = size <= 0 ? 0 : Math.max(0, (page - 1) * size);
        int to = size <= 0 ? list.size() : Math.min(list.size(), from + size);
        for (int i = from; i < to; i++) {
            out.add(list.get(i));
        }
        return out;
    }
}
