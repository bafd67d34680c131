// Test hooks in the stand-in server's package: marking an order paid (the shipped stand-in has no
// way to complete a payment, so it lives among the tests alone) and letting a shop's time run out.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TestHooks {
    private TestHooks() {
    }

    /** Marks an order paid as a completed payment would. Returns false for an unknown order. */
    public static boolean markPaid(StubServer s, String orderId) {
        synchronized (s) {
            Store store = s.store;
            JsonObject o = store.first("orders", x -> Store.str(x, "orderId").equals(orderId)
                    || Store.str(x, "id").equals(orderId));
            if (o == null) {
                return false;
            }
            if (Store.num(o, "orderStatus") != 0) {
                return true;
            }
            o.addProperty("orderStatus", 1);
            o.addProperty("payStatus", 1);
            o.addProperty("payTime", StubServer.now());
            String kind = Store.str(o, "refType");
            long uid = Store.num(o, "userId");
            if (kind.equals("store")) {
                JsonObject shop = store.byId("shops", Store.num(o, "refId"));
                if (shop != null) {
                    ShopRoutes.activate(store, shop);
                }
            } else if (kind.equals("renewal")) {
                JsonObject shop = store.byId("shops", Store.num(o, "refId"));
                if (shop != null) {
                    String exp = Store.str(shop, "expireTime");
                    java.time.LocalDate from = exp.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(exp);
                    shop.addProperty("expireTime", from.plusYears(1).toString());
                }
            } else if (kind.equals("item") && o.has("orderItems")) {
                for (JsonElement e : o.getAsJsonArray("orderItems")) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject item = store.byId("items", Store.num(line, "itemId"));
                    if (item == null) {
                        continue;
                    }
                    long n = Store.num(line, "total");
                    item.addProperty("salesCount", Store.num(item, "salesCount") + n);
                    JsonObject sku = FindRoutes.sku(item, Store.num(line, "skuId"));
                    if (sku != null) {
                        sku.addProperty("stockCount", Store.num(sku, "stockCount") - n);
                        sku.addProperty("stockNum", Store.num(sku, "stockCount"));
                    } else {
                        item.addProperty("stockNum", Store.num(item, "stockNum") - n);
                    }
                }
            }
            if (kind.equals("course") || kind.equals("serial") || kind.equals("live")) {
                JsonObject p = new JsonObject();
                p.addProperty("userId", uid);
                p.addProperty("refType", kind);
                p.addProperty("refId", Store.num(o, "refId"));
                p.addProperty("createTime", StubServer.now());
                store.add("payeds", p);
                MyRoutes.addProfit(store, o);
            } else if (kind.equals("coin")) {
                JsonObject u = store.byId("users", uid);
                u.addProperty("coin", Store.dbl(u, "coin") + Store.dbl(o, "realPrice"));
            }
            return true;
        }
    }

    /** Sets a shop's expiry to yesterday, as if its time had run out. */
    public static void expire(StubServer s, long storeId) {
        synchronized (s) {
            s.store.byId("shops", storeId).addProperty("expireTime", java.time.LocalDate.now().minusDays(1).toString());
        }
    }

    /** The feedback the server has taken, as text (no route of the app lists it). */
    public static String feedbacks(StubServer s) {
        synchronized (s) {
            return s.store.all("feedbacks").toString();
        }
    }

    /** Adds a copy of an item under another name with an empty spec list; returns its id. */
    public static int copyItemWithoutSpecs(StubServer s, long id, String name) {
        synchronized (s) {
            JsonObject copy = s.store.byId("items", id).deepCopy();
            copy.remove("id");
            copy.addProperty("name", name);
            copy.add("skus", new com.google.gson.JsonArray());
            return (int) Store.num(s.store.add("items", copy), "id");
        }
    }

    /** Adds n copies of a course, named prefix1..prefixN; dropCourses takes them away again. */
    public static void copyCourse(StubServer s, long id, String prefix, int n) {
        synchronized (s) {
            for (int i = 1; i <= n; i++) {
                JsonObject copy = s.store.byId("courses", id).deepCopy();
                copy.remove("id");
                copy.addProperty("name", prefix + i);
                s.store.add("courses", copy);
            }
        }
    }

    public static void dropCourses(StubServer s, String prefix) {
        synchronized (s) {
            s.store.remove("courses", c -> Store.str(c, "name").startsWith(prefix));
        }
    }
}
