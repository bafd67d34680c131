// Stand-in of the app's REST server: the find tab, circles (kc), posts and comments, shops (ks)
// as members see them, goods (item), the cart, orders and addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.HomeRoutes.arr;
import static stubserver.HomeRoutes.dataSet;
import static stubserver.HomeRoutes.need;
import static stubserver.HomeRoutes.uidOrZero;
import static stubserver.Store.dbl;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class FindRoutes {
    private FindRoutes() {
    }

    static boolean member(Store st, String kind, String key, long id, long uid) {
        return uid != 0 && st.first(kind, x -> num(x, key) == id && num(x, "userId") == uid) != null;
    }

    /** Only shops that are open (paid or activated) are shown to others. */
    static boolean open(JsonObject shop) {
        return num(shop, "status") == 1;
    }

    static JsonObject circleView(Store st, JsonObject c, long uid) {
        JsonObject v = c.deepCopy();
        long id = num(c, "id");
        boolean join = member(st, "circleMembers", "circleId", id, uid);
        v.addProperty("isJoin", join ? 1 : 0);
        v.addProperty("joinCount", st.where("circleMembers", x -> num(x, "circleId") == id).size());
        return v;
    }

    static JsonObject shopView(Store st, JsonObject s, long uid) {
        JsonObject v = s.deepCopy();
        long id = num(s, "id");
        v.addProperty("isJoin", member(st, "shopMembers", "storeId", id, uid));
        v.addProperty("joinCount", st.where("shopMembers", x -> num(x, "storeId") == id).size());
        JsonObject creator = st.byId("users", num(s, "creatorId"));
        v.addProperty("creatorName", str(creator, "nickName"));
        return v;
    }

    static boolean flagged(Store st, String kind, long uid, String refType, long id) {
        return uid != 0 && st.first(kind, x -> num(x, "userId") == uid && str(x, "refType").equals(refType)
                && num(x, "refId") == id) != null;
    }

    static JsonObject postView(Store st, JsonObject p, long uid) {
        JsonObject v = p.deepCopy();
        long id = num(p, "id");
        JsonObject u = st.byId("users", num(p, "userId"));
        v.addProperty("userName", str(u, "nickName"));
        v.addProperty("userAvatar", str(u, "avatar"));
        v.addProperty("likeCount", st.where("likes", x -> str(x, "refType").equals("activity") && num(x, "refId") == id).size());
        v.addProperty("collectCount", st.where("collects", x -> str(x, "refType").equals("activity") && num(x, "refId") == id).size());
        v.addProperty("commentCount", st.where("comments", x -> num(x, "activityId") == id && num(x, "status") != 2).size());
        v.addProperty("isLike", flagged(st, "likes", uid, "activity", id));
        v.addProperty("isCollect", flagged(st, "collects", uid, "activity", id));
        JsonObject c = st.byId("circles", num(p, "circleId"));
        v.addProperty("circleName", str(c, "name"));
        return v;
    }

    /** Posts that passed the content audit (status 1), as {dataSet: {activities: [...]}, total}, newest first. */
    static JsonObject posts(Store st, Req r, long uid, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : st.where("posts", y -> num(y, "status") == 1 && p.test(y))) {
            list.add(postView(st, x, uid));
        }
        list.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).thenComparingLong(x -> num(x, "id")).reversed());
        JsonObject set = new JsonObject();
        set.add("activities", Store.page(list, Math.max(1, r.page()), r.size()));
        JsonObject d = new JsonObject();
        d.add("dataSet", set);
        d.addProperty("total", list.size());
        return d;
    }

    static JsonObject itemView(Store st, JsonObject i) {
        JsonObject v = i.deepCopy();
        JsonArray skus = i.has("skus") ? i.getAsJsonArray("skus") : new JsonArray();
        long stock = 0;
        for (JsonElement e : skus) {
            stock += num(e.getAsJsonObject(), "stockCount");
        }
        if (skus.size() > 0) {
            v.addProperty("stockNum", stock);
        }
        return v;
    }

    static JsonObject sku(JsonObject item, long skuId) {
        if (item.has("skus")) {
            for (JsonElement e : item.getAsJsonArray("skus")) {
                if (num(e.getAsJsonObject(), "id") == skuId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject orderView(Store st, JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject s = st.byId("shops", num(o, "storeId"));
        v.addProperty("storeName", str(s, "name"));
        if (!v.has("orderItems")) {
            JsonArray items = new JsonArray();
            JsonObject one = new JsonObject();
            one.addProperty("itemName", str(o, "name"));
            one.addProperty("realPrice", dbl(o, "realPrice"));
            one.addProperty("total", 1);
            items.add(one);
            v.add("orderItems", items);
        }
        return v;
    }

    /**
     * An order as the app's order screens (the buyer's and the shop's) read it. They number the
     * states from 1: 1 待付款 2 待发货 3 已发货 4 已完成 5 售后中 6 已关闭, and during after-sales applyStatus 0 待审核 1 同意 2 驳回;
     * the state here keeps 0 待付款 1 待发货 2 待收货 3 已完成 4 已取消 and applyStatus 1 申请 2 同意 3 驳回.
     */
    static JsonObject buyerView(Store st, JsonObject o) {
        JsonObject v = orderView(st, o);
        long status = num(o, "orderStatus");
        long apply = num(o, "applyStatus");
        v.addProperty("orderStatus", apply > 0 ? 5 : status == 4 ? 6 : status + 1);
        if (apply > 0) {
            v.addProperty("applyStatus", apply - 1);
        } else {
            v.add("applyStatus", null);
        }
        return v;
    }

    static JsonObject ownOrder(Store st, Req r, long id) {
        JsonObject o = buyerOrder(st, r.uid(), id);
        if (o == null) {
            throw new StubServer.Fail("100404", "订单不存在");
        }
        return o;
    }

    /** The user's own order by its id or order number, or null. */
    private static JsonObject buyerOrder(Store st, long uid, long id) {
        return st.first("orders", x -> (num(x, "id") == id || str(x, "orderId").equals(String.valueOf(id)))
                && num(x, "userId") == uid);
    }

    static void register(StubServer s) {
        Store st = s.store;

        // 发现
        s.on("app/find/user/type", r -> {
            JsonObject u = r.user();
            long uid = num(u, "id");
            int type = num(u, "storeId") != 0 ? 0 : st.first("shopMembers", x -> num(x, "userId") == uid) != null ? 1 : 2;
            JsonObject d = new JsonObject();
            d.addProperty("showType", type);
            return d;
        });
        s.on("app/find/user/manager", r -> {
            JsonObject shop = st.byId("shops", num(r.user(), "storeId"));
            return shop == null ? null : shopView(st, shop, r.uid());
        });
        s.on("app/find/v2/store", r -> {
            long uid = uidOrZero(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : st.where("shops", FindRoutes::open)) {
                list.add(shopView(st, x, uid));
            }
            list.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "promote")));
            return dataSet(list, r);
        });
        s.on("app/find/store", r -> {
            long uid = uidOrZero(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : st.where("shops", FindRoutes::open)) {
                list.add(shopView(st, x, uid));
            }
            return arr(list);
        });
        s.on("app/find/user/recommend", r -> {
            long uid = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : st.where("shops", y -> open(y) && !member(st, "shopMembers", "storeId", num(y, "id"), uid))) {
                list.add(shopView(st, x, uid));
            }
            return arr(list);
        });
        s.on("app/ks/joinList", r -> {
            long uid = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : st.where("shops", y -> member(st, "shopMembers", "storeId", num(y, "id"), uid))) {
                JsonObject v = shopView(st, x, uid);
                v.addProperty("remind", 0);
                list.add(v);
            }
            return arr(list);
        });
        s.on("app/find/product", r -> {
            JsonObject d = new JsonObject();
            JsonArray products = new JsonArray();
            for (JsonObject t : st.all("shopProducts")) {
                products.add(t);
            }
            d.add("products", products);
            return d;
        });
        s.on("app/ks/detail/*", r -> {
            JsonObject shop = need(st, "shops", r.argId(0));
            return shopView(st, shop, uidOrZero(r));
        });
        s.on("app/ks/scan", r -> {
            JsonObject shop = need(st, "shops", r.num("storeId", 0));
            shop.addProperty("scanCount", num(shop, "scanCount") + 1);
            return null;
        });
        s.on("app/ks/interest/*", r -> {
            long uid = r.uid();
            long id = r.argId(0);
            need(st, "shops", id);
            // 加入与退出是同一个请求: 已加入的再请求一次即退出
            if (member(st, "shopMembers", "storeId", id, uid)) {
                st.remove("shopMembers", x -> num(x, "storeId") == id && num(x, "userId") == uid);
            } else {
                JsonObject m = new JsonObject();
                m.addProperty("storeId", id);
                m.addProperty("userId", uid);
                m.addProperty("userType", 1);
                m.addProperty("createTime", StubServer.now());
                st.add("shopMembers", m);
            }
            return null;
        });
        // 店铺首页的课程: ks/course/{storeId}
        s.on("app/ks/course/*", r -> {
            long uid = uidOrZero(r);
            long id = r.argId(0);
            JsonObject d = new JsonObject();
            d.add("excellentList", arr(HomeRoutes.courses(st, uid, c -> num(c, "storeId") == id && str(c, "type").equals("EXCELLENT") && num(c, "serialId") == 0)));
            d.add("freeList", arr(HomeRoutes.courses(st, uid, c -> num(c, "storeId") == id && str(c, "type").equals("FREE"))));
            d.add("serialDtoList", arr(HomeRoutes.serials(st, uid, c -> num(c, "storeId") == id)));
            List<JsonObject> l = HomeRoutes.lives(st, uid, x -> num(x, "storeId") == id && num(x, "status") != 3);
            d.add("liveRecommendDto", l.isEmpty() ? null : l.get(0));
            return d;
        });
        s.on("app/ks/index/data", r -> {
            long uid = uidOrZero(r);
            long id = r.num("storeId", 0);
            JsonObject shop = need(st, "shops", id);
            JsonObject d = new JsonObject();
            d.add("bannerList", arr(st.where("banners", b -> num(b, "storeId") == id || num(b, "storeId") == 0)));
            d.add("storeLiveList", arr(HomeRoutes.lives(st, uid, x -> num(x, "storeId") == id)));
            JsonArray titles = new JsonArray();
            titles.add(title("精品课", HomeRoutes.courses(st, uid, c -> num(c, "storeId") == id && str(c, "type").equals("EXCELLENT") && num(c, "serialId") == 0)));
            titles.add(title("系列课", HomeRoutes.serials(st, uid, c -> num(c, "storeId") == id)));
            titles.add(title("免费课", HomeRoutes.courses(st, uid, c -> num(c, "storeId") == id && str(c, "type").equals("FREE"))));
            d.add("storeTitleList", titles);
            d.add("storeBarVO", shop.has("storeBarVO") ? shop.get("storeBarVO").deepCopy() : null);
            return d;
        });

        // 圈子
        s.on("app/kc/list/1", r -> {
            long uid = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("circles", x -> num(x, "creatorId") == uid)) {
                list.add(circleView(st, c, uid));
            }
            return dataSet(list, r);
        });
        s.on("app/kc/list/2", r -> {
            long uid = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("circles", x -> member(st, "circleMembers", "circleId", num(x, "id"), uid))) {
                list.add(circleView(st, c, uid));
            }
            return dataSet(list, r);
        });
        s.on("app/kc/joined/list", r -> {
            long uid = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("circles", x -> member(st, "circleMembers", "circleId", num(x, "id"), uid))) {
                list.add(circleView(st, c, uid));
            }
            return arr(list);
        });
        s.on("app/kc/circle/*", r -> {
            JsonObject c = need(st, "circles", r.argId(0));
            c.addProperty("scanCount", num(c, "scanCount") + 1);
            return circleView(st, c, uidOrZero(r));
        });
        s.on("app/kc/isjoined/*", r -> new JsonPrimitive(member(st, "circleMembers", "circleId", r.argId(0), r.uid())));
        s.on("app/kc/join/*", r -> {
            long uid = r.uid();
            long id = r.argId(0);
            need(st, "circles", id);
            if (!member(st, "circleMembers", "circleId", id, uid)) {
                JsonObject m = new JsonObject();
                m.addProperty("circleId", id);
                m.addProperty("userId", uid);
                st.add("circleMembers", m);
            }
            return null;
        });
        s.on("app/kc/dropout/*", r -> {
            long uid = r.uid();
            long id = r.argId(0);
            st.remove("circleMembers", x -> num(x, "circleId") == id && num(x, "userId") == uid);
            return null;
        });
        s.on("app/kc/create", r -> {
            JsonObject u = r.user();
            JsonObject c = new JsonObject();
            LiveRoutes.copy(r, c, "name", "indexImg", "description");
            c.addProperty("creatorId", num(u, "id"));
            c.addProperty("storeId", num(u, "storeId"));
            c.addProperty("scanCount", 0);
            c.addProperty("promote", 0);
            c.addProperty("createTime", StubServer.now());
            st.add("circles", c);
            JsonObject m = new JsonObject();
            m.addProperty("circleId", num(c, "id"));
            m.addProperty("userId", num(u, "id"));
            st.add("circleMembers", m);
            return null;
        });
        s.on("app/kc/update", r -> {
            JsonObject c = ownCircle(st, r, r.num("id", 0));
            LiveRoutes.copy(r, c, "name", "indexImg", "description");
            return null;
        });
        s.on("app/kc/delete/*", r -> {
            long id = ownCircle(st, r, r.argId(0)).get("id").getAsLong();
            st.remove("circles", x -> num(x, "id") == id);
            st.remove("circleMembers", x -> num(x, "circleId") == id);
            return null;
        });
        s.on("app/kc/activitys", r -> posts(st, r, uidOrZero(r), p -> true));
        s.on("app/kc/_self/activitys", r -> {
            long uid = r.uid();
            return posts(st, r, uid, p -> num(p, "userId") == uid);
        });
        s.on("app/kc/*/activitys", r -> {
            long id = r.argId(0);
            return posts(st, r, uidOrZero(r), p -> num(p, "circleId") == id);
        });
        s.on("app/kc/activity/cllect/list", r -> {
            long uid = r.uid();
            // MyCollecQuBean 读 data 为帖子列表
            return posts(st, r, uid, p -> flagged(st, "collects", uid, "activity", num(p, "id"))).getAsJsonObject("dataSet").get("activities");
        });
        s.on("app/kc/release", r -> {
            JsonObject u = r.user();
            JsonObject p = new JsonObject();
            long circleId = r.num("circleId", r.num("id", 0));
            need(st, "circles", circleId);
            p.addProperty("circleId", circleId);
            p.addProperty("userId", num(u, "id"));
            String text = r.has("activityName") ? r.str("activityName") : r.has("content") ? r.str("content") : r.str("description");
            // 正文以 JSON 存在 activityName 里: {"content": 正文, "keyword": 命中的敏感词}
            if (!text.contains("keyword")) {
                JsonObject content = new JsonObject();
                content.addProperty("content", text);
                content.add("keyword", new JsonArray());
                text = content.toString();
            }
            p.addProperty("activityName", text);
            JsonElement files = r.el("files");
            JsonArray fa = new JsonArray();
            if (files != null && files.isJsonArray()) {
                fa = files.getAsJsonArray().deepCopy();
            } else if (!r.str("files").isEmpty()) {
                for (String f : r.str("files").split(",")) {
                    if (!f.isEmpty()) {
                        fa.add(f);
                    }
                }
            }
            p.add("files", fa);
            p.addProperty("shareCount", 0);
            // 待审 (0): 店铺的内容审核 (cms/audit/auditActivity) 通过后才在动态里显示
            p.addProperty("status", 0);
            p.addProperty("createTime", StubServer.now());
            st.add("posts", p);
            return null;
        });
        s.on("app/kc/activity/delete/*", r -> {
            long uid = r.uid();
            long id = r.argId(0);
            JsonObject p = need(st, "posts", id);
            if (num(p, "userId") != uid) {
                JsonObject c = st.byId("circles", num(p, "circleId"));
                if (num(c, "creatorId") != uid) {
                    throw new StubServer.Fail("100403", "无权删除");
                }
            }
            st.remove("posts", x -> num(x, "id") == id);
            return null;
        });
        s.on("app/kc/activity/docllect/*", r -> flag(st, r, "collects", true));
        s.on("app/kc/activity/collect/cancel/*", r -> flag(st, r, "collects", false));
        s.on("app/kc/activity/dolike/*", r -> flag(st, r, "likes", true));
        s.on("app/kc/activity/like/cancel/*", r -> flag(st, r, "likes", false));
        s.on("app/kc/addShareCount/*", r -> {
            JsonObject p = need(st, "posts", r.argId(0));
            p.addProperty("shareCount", num(p, "shareCount") + 1);
            return null;
        });
        s.on("app/kc/activity/reviewList/*", r -> {
            long id = r.argId(0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("comments", x -> num(x, "activityId") == id && num(x, "status") != 2)) {
                JsonObject v = c.deepCopy();
                JsonObject u = st.byId("users", num(c, "userId"));
                v.addProperty("userNickName", str(u, "nickName"));
                v.addProperty("avatar", str(u, "avatar"));
                list.add(v);
            }
            Collections.reverse(list);
            return dataSet(list, r);
        });
        s.on("app/kc/activity/review", r -> {
            JsonObject u = r.user();
            need(st, "posts", r.num("activityId", 0));
            if (r.str("comment").trim().isEmpty()) {
                throw new StubServer.Fail("100004", "评论内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("activityId", r.num("activityId", 0));
            c.addProperty("userId", num(u, "id"));
            c.addProperty("comment", r.str("comment"));
            c.addProperty("status", 1);
            c.addProperty("createTime", StubServer.now());
            st.add("comments", c);
            return null;
        });
        s.on("app/kc/addInform", r -> {
            JsonObject u = r.user();
            need(st, "posts", r.num("activityId", 0));
            JsonObject i = new JsonObject();
            i.addProperty("activityId", r.num("activityId", 0));
            i.addProperty("userId", num(u, "id"));
            i.addProperty("informCause", r.str("informCause"));
            i.addProperty("status", 0);
            i.addProperty("createTime", StubServer.now());
            st.add("informs", i);
            return null;
        });

        // 商品
        s.on("app/item/list/*", r -> {
            String arg = r.arg(0);
            if (arg.equals("manage") || arg.equals("live")) {
                long store = arg.equals("manage") ? ShopRoutes.myStore(st, r) : num(r.user(), "storeId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject i : st.where("items", x -> num(x, "storeId") == store)) {
                    list.add(itemView(st, i));
                }
                list.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "top")));
                return dataSet(list, r);
            }
            long store = r.argId(0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : st.where("items", x -> num(x, "storeId") == store && num(x, "status") == 0)) {
                list.add(itemView(st, i));
            }
            list.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "top")));
            return dataSet(list, r);
        });
        s.on("app/item/detail/*", r -> itemView(st, need(st, "items", r.argId(0))));
        s.on("app/item/car/add", r -> {
            long uid = r.uid();
            JsonObject item = need(st, "items", r.num("itemId", 0));
            long skuId = r.num("skuId", 0);
            if (sku(item, skuId) == null && item.has("skus") && item.getAsJsonArray("skus").size() > 0) {
                throw new StubServer.Fail("100005", "请选择规格");
            }
            long total = Math.max(1, r.num("total", 1));
            JsonObject car = st.first("cars", x -> num(x, "userId") == uid && num(x, "itemId") == num(item, "id")
                    && num(x, "skuId") == skuId);
            if (car == null) {
                car = new JsonObject();
                car.addProperty("userId", uid);
                car.addProperty("itemId", num(item, "id"));
                car.addProperty("skuId", skuId);
                car.addProperty("storeId", num(item, "storeId"));
                car.addProperty("total", 0);
                st.add("cars", car);
            }
            car.addProperty("total", num(car, "total") + total);
            return null;
        });
        s.on("app/item/car/count/*", r -> {
            long uid = r.uid();
            long store = r.argId(0);
            long n = 0;
            for (JsonObject c : st.where("cars", x -> num(x, "userId") == uid && num(x, "storeId") == store)) {
                n += num(c, "total");
            }
            return new JsonPrimitive(n);
        });
        s.on("app/item/car/list/*", r -> {
            long uid = r.uid();
            long store = r.argId(0);
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("cars", x -> num(x, "userId") == uid && num(x, "storeId") == store)) {
                JsonObject item = st.byId("items", num(c, "itemId"));
                if (item == null) {
                    continue;
                }
                JsonObject sk = sku(item, num(c, "skuId"));
                JsonObject v = new JsonObject();
                v.addProperty("carId", num(c, "id"));
                v.addProperty("id", num(c, "id"));
                v.addProperty("itemId", num(item, "id"));
                v.addProperty("skuId", num(c, "skuId"));
                v.addProperty("name", str(item, "name"));
                v.addProperty("indexImg", str(item, "indexImg"));
                v.addProperty("price", dbl(item, "price"));
                v.addProperty("realPrice", sk == null ? dbl(item, "price") : dbl(sk, "realPrice"));
                v.addProperty("specificationValue", str(sk, "specificationValue"));
                v.addProperty("stockNum", sk == null ? num(item, "stockNum") : num(sk, "stockCount"));
                v.addProperty("total", num(c, "total"));
                a.add(v);
            }
            return a;
        });
        // item/car/edit/{update|remove}/{carId}, update 带 num=数量
        s.on("app/item/car/edit/*/*", r -> {
            long uid = r.uid();
            long id = r.argId(1);
            JsonObject c = st.first("cars", x -> num(x, "id") == id && num(x, "userId") == uid);
            if (c == null) {
                throw new StubServer.Fail("100404", "购物车里没有这件商品");
            }
            long total = r.num("num", 0);
            if (r.arg(0).equals("remove") || total <= 0) {
                st.remove("cars", x -> num(x, "id") == id);
            } else {
                c.addProperty("total", total);
            }
            return null;
        });

        // 地址
        s.on("app/user/address/get", r -> {
            long uid = r.uid();
            return arr(st.where("addresses", x -> num(x, "userId") == uid));
        });
        s.on("app/user/address/saveOrUpdate", r -> {
            long uid = r.uid();
            JsonObject a = null;
            long id = r.num("id", 0);
            if (id > 0) {
                a = st.first("addresses", x -> num(x, "id") == id && num(x, "userId") == uid);
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("userId", uid);
                st.add("addresses", a);
            }
            LiveRoutes.copy(r, a, "receiver", "mobile", "fullAddr", "detailAddr", "cityCode", "cityIndex");
            return null;
        });

        // 订单(买家)
        // 运费(分): 各商品运费模板里最高的一档, 0 为包邮; 商品在 orderItemVos 里
        s.on("app/order/dist/countPrice", r -> new JsonPrimitive(freight(st, r.arr("orderItemVos").size() > 0 ? r.arr("orderItemVos") : r.arr("items"))));
        s.on("app/item/prepay", r -> {
            long uid = r.uid();
            JsonArray lines = new JsonArray();
            double sum = 0;
            long storeId = r.num("storeId", 0);
            JsonArray items = r.arr("items");
            if (items.size() == 0) {
                throw new StubServer.Fail("100006", "请选择商品");
            }
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject item = need(st, "items", num(it, "itemId"));
                JsonObject sk = sku(item, num(it, "skuId"));
                long total = Math.max(1, num(it, "total"));
                if (sk != null && num(sk, "stockCount") < total) {
                    throw new StubServer.Fail("100007", "库存不足");
                }
                double price = sk == null ? dbl(item, "price") : dbl(sk, "realPrice");
                JsonObject line = new JsonObject();
                line.addProperty("itemId", num(item, "id"));
                line.addProperty("skuId", num(it, "skuId"));
                line.addProperty("itemName", str(item, "name"));
                line.addProperty("skuName", str(sk, "specificationValue"));
                line.addProperty("indexImg", str(item, "indexImg"));
                line.addProperty("realPrice", price);
                line.addProperty("total", total);
                lines.add(line);
                sum += price * total;
                storeId = num(item, "storeId");
                long itemId = num(item, "id");
                long skuId = num(it, "skuId");
                st.remove("cars", x -> num(x, "userId") == uid && num(x, "itemId") == itemId && num(x, "skuId") == skuId);
            }
            JsonObject addr = st.byId("addresses", r.num("distId", 0));
            if (addr == null) {
                addr = st.first("addresses", x -> num(x, "userId") == uid);
            }
            JsonObject p = HomeRoutes.prepay(st, uid, "item", 0, str(lines.get(0).getAsJsonObject(), "itemName"), sum, storeId);
            JsonObject o = st.first("orders", x -> str(x, "orderId").equals(str(p, "orderId")));
            o.add("orderItems", lines);
            o.addProperty("remark", r.str("remark"));
            o.addProperty("discount", 0);
            // 运费同 order/dist/countPrice, 计入实付
            long freight = freight(st, items);
            o.addProperty("distributionPrice", freight);
            o.addProperty("realPrice", sum + freight);
            o.addProperty("applyStatus", 0);
            o.addProperty("returnedStatus", 0);
            o.addProperty("payType", 1);
            o.addProperty("tradeType", r.str("tradeType"));
            o.addProperty("liveId", r.num("liveId", 0));
            o.addProperty("receiver", str(addr, "receiver"));
            o.addProperty("receiverMobile", str(addr, "mobile"));
            o.addProperty("receiverAddr", (str(addr, "fullAddr") + " " + str(addr, "detailAddr")).trim());
            return p;
        });
        // 状态: 0 待付款 1 待发货 2 待收货 3 已完成 4 已取消
        s.on("app/order/consumer/orders", r -> {
            long uid = r.uid();
            long status = r.num("orderStatus", r.num("status", -1));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.where("orders", x -> num(x, "userId") == uid && str(x, "refType").equals("item")
                    && (status < 0 || num(x, "orderStatus") == status))) {
                list.add(buyerView(st, o));
            }
            list.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
            return dataSet(list, r);
        });
        s.on("app/order/detail/*", r -> buyerView(st, ownOrder(st, r, r.argId(0))));
        s.on("app/order/prepay/*", r -> {
            JsonObject o = ownOrder(st, r, r.argId(0));
            if (num(o, "orderStatus") != 0) {
                throw new StubServer.Fail("100008", "订单状态不允许支付");
            }
            return HomeRoutes.prepayOf(o);
        });
        s.on("app/order/remind/*", r -> {
            JsonObject o = ownOrder(st, r, r.argId(0));
            o.addProperty("remind", num(o, "remind") + 1);
            return null;
        });
        s.on("app/order/recieved/confirm/*", r -> {
            JsonObject o = ownOrder(st, r, r.argId(0));
            if (num(o, "orderStatus") != 2) {
                throw new StubServer.Fail("100008", "订单尚未发货");
            }
            o.addProperty("orderStatus", 3);
            return null;
        });
        s.on("app/order/cancel/*", r -> {
            JsonObject o = ownOrder(st, r, r.argId(0));
            // 未付款或已付款未发货的订单可以取消
            if (num(o, "orderStatus") != 0 && num(o, "orderStatus") != 1) {
                throw new StubServer.Fail("100008", "订单已发货，不能取消");
            }
            o.addProperty("orderStatus", 4);
            return null;
        });
        s.on("app/order/delete/*", r -> {
            JsonObject o = ownOrder(st, r, r.argId(0));
            if (num(o, "orderStatus") != 3 && num(o, "orderStatus") != 4) {
                throw new StubServer.Fail("100008", "订单未完成，不能删除");
            }
            long id = num(o, "id");
            st.remove("orders", x -> num(x, "id") == id);
            return null;
        });
        // 售后: type 1 退款 2 退货退款
        s.on("app/order/apply/service", r -> {
            JsonObject o = ownOrder(st, r, r.num("orderId", 0));
            if (num(o, "orderStatus") == 0 || num(o, "orderStatus") == 4) {
                throw new StubServer.Fail("100008", "订单未付款");
            }
            o.addProperty("applyStatus", 1);
            o.addProperty("applyType", r.num("type", 1));
            o.addProperty("applyReason", r.str("resean"));
            o.addProperty("applyTime", StubServer.now());
            return null;
        });
        s.on("app/order/apply/service/cancel/*", r -> {
            JsonObject o = ownOrder(st, r, r.argId(0));
            o.addProperty("applyStatus", 0);
            return null;
        });
        s.on("app/order/apply/service/returned", r -> {
            JsonObject o = ownOrder(st, r, r.num("orderId", 0));
            o.addProperty("returnedStatus", 2);
            o.addProperty("expressName", r.str("expressName"));
            o.addProperty("expressNo", r.str("expressNo"));
            return null;
        });
        s.on("app/order/returned/detail/*", r -> {
            // 买家 (退货) 或本店 (用户退货信息) 都可查看
            long id = r.argId(0);
            JsonObject mine = buyerOrder(st, r.uid(), id);
            JsonObject o = mine != null ? mine : ShopRoutes.merchantOrder(st, r, id);
            JsonObject addr = st.first("shopAddresses", x -> num(x, "storeId") == num(o, "storeId"));
            if (addr == null) {
                return null;
            }
            // 买家寄回的快递 (apply/service/returned), 未寄时为 ""
            JsonObject d = addr.deepCopy();
            d.addProperty("logisticsCompany", str(o, "expressName"));
            d.addProperty("logisticsNo", str(o, "expressNo"));
            return d;
        });
        s.on("app/order/returned/confirm/*", r -> {
            JsonObject o = ownOrder(st, r, r.argId(0));
            o.addProperty("returnedStatus", 2);
            return null;
        });
    }

    private static long freight(Store st, JsonArray lines) {
        long freight = 0;
        for (JsonElement e : lines) {
            JsonObject item = need(st, "items", num(e.getAsJsonObject(), "itemId"));
            freight = Math.max(freight, (long) dbl(st.byId("dists", num(item, "distributionTempId")), "price"));
        }
        return freight;
    }

    private static JsonObject title(String name, List<JsonObject> list) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("title", name);
        // 每行按 FindCourseBean 的 ListBean 读: courseType 1 系列课, 2-4 单课 (2 + mediaType); 价格以元计
        for (JsonObject x : list) {
            boolean serial = x.has("courseDtoList");
            x.addProperty("courseId", num(x, "id"));
            x.addProperty("courseType", serial ? 1 : 2 + num(x, "mediaType"));
            x.addProperty("courseName", str(x, "name"));
            x.addProperty("playCount", num(x, "playCount"));
            x.addProperty("courseCount", num(x, "courseCount"));
            x.addProperty("discount", java.math.BigDecimal.valueOf(HomeRoutes.yuan(x)).stripTrailingZeros().toPlainString());
            x.addProperty("money", java.math.BigDecimal.valueOf(dbl(x, "money") / 100).stripTrailingZeros().toPlainString());
        }
        t.add("list", arr(list));
        return t;
    }

    private static JsonObject ownCircle(Store st, Req r, long id) {
        JsonObject c = need(st, "circles", id);
        if (num(c, "creatorId") != r.uid()) {
            throw new StubServer.Fail("100403", "只有圈主可以操作");
        }
        return c;
    }

    private static JsonElement flag(Store st, Req r, String kind, boolean on) {
        long id = r.argId(0);
        need(st, "posts", id);
        HomeRoutes.setFlag(st, kind, r.uid(), "activity", id, on);
        return null;
    }
}
