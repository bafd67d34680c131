// Stand-in of the app's REST server: lives, their streams, teachers, gifts and time coins.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stubserver.HomeRoutes.arr;
import static stubserver.HomeRoutes.dataSet;
import static stubserver.HomeRoutes.lives;
import static stubserver.HomeRoutes.need;
import static stubserver.HomeRoutes.uidOrZero;
import static stubserver.Store.dbl;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class LiveRoutes {
    private LiveRoutes() {
    }

    private static final String[] LIVE_FIELDS = {"name", "startDate", "startTime", "indexImg", "money", "description",
            "type", "password", "liveTime", "teacherId"};

    static JsonObject ownLive(Store st, Req r, long id) {
        JsonObject l = need(st, "lives", id);
        JsonObject u = r.user();
        if (num(l, "teacherId") != num(u, "id") && num(l, "storeId") != num(u, "storeId")) {
            throw new StubServer.Fail("100403", "无权操作该直播");
        }
        return l;
    }

    static void copy(Req r, JsonObject to, String... fields) {
        for (String f : fields) {
            if (r.has(f)) {
                JsonElement e = r.el(f);
                if (e != null) {
                    to.add(f, e.deepCopy());
                } else {
                    to.addProperty(f, r.str(f));
                }
            }
        }
    }

    /** Courses, series and goods of a store, as the live product lists show them. */
    static List<JsonObject> products(Store st, long storeId, JsonArray chosen) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("courses", x -> num(x, "storeId") == storeId && num(x, "serialId") == 0)) {
            out.add(product(c, 1, dbl(c, "discount"), 1, chosen));
        }
        for (JsonObject c : st.where("serials", x -> num(x, "storeId") == storeId)) {
            long n = st.where("courses", x -> num(x, "serialId") == num(c, "id")).size();
            out.add(product(c, 2, dbl(c, "discount"), n, chosen));
        }
        for (JsonObject c : st.where("items", x -> num(x, "storeId") == storeId && num(x, "status") == 0)) {
            out.add(product(c, 3, dbl(c, "price"), 0, chosen));
        }
        return out;
    }

    private static JsonObject product(JsonObject c, int type, double price, long count, JsonArray chosen) {
        JsonObject p = new JsonObject();
        p.addProperty("id", num(c, "id"));
        p.addProperty("refId", num(c, "id"));
        p.addProperty("type", type);
        p.addProperty("name", str(c, "name"));
        p.addProperty("indexImg", str(c, "indexImg"));
        p.addProperty("teacherName", str(c, c.has("teachName") ? "teachName" : "teacherName"));
        p.addProperty("price", price);
        p.addProperty("courseCount", count);
        int have = 0;
        int adv = 0;
        for (JsonElement e : chosen) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "refId") == num(c, "id") && num(o, "type") == type) {
                have = 1;
                adv = (int) num(o, "advertising");
            }
        }
        p.addProperty("have", have);
        p.addProperty("advertising", adv);
        return p;
    }

    private static JsonObject pick(JsonObject c, int courseType, long count) {
        JsonObject p = new JsonObject();
        p.addProperty("id", num(c, "id"));
        p.addProperty("name", str(c, "name"));
        p.addProperty("indexImg", str(c, "indexImg"));
        p.addProperty("teacherName", str(c, c.has("teachName") ? "teachName" : "teacherName"));
        p.addProperty("price", dbl(c, "discount"));
        p.addProperty("courseType", courseType);
        p.addProperty("type", courseType == 2 ? 2 : 1);
        p.addProperty("courseCount", count);
        p.addProperty("createTime", str(c, "createTime"));
        return p;
    }

    static JsonArray refList(JsonObject live) {
        if (live != null && live.has("refList") && live.get("refList").isJsonArray()) {
            return live.getAsJsonArray("refList");
        }
        JsonArray a = new JsonArray();
        if (live != null) {
            live.add("refList", a);
        }
        return a;
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("app/live/all/group", r -> {
            long uid = uidOrZero(r);
            JsonObject d = new JsonObject();
            d.add("onLive", arr(lives(st, uid, l -> num(l, "status") == 2)));
            d.add("preLive", arr(lives(st, uid, l -> num(l, "status") == 1)));
            d.add("offLive", arr(lives(st, uid, l -> num(l, "status") == 3)));
            return d;
        });
        s.on("app/live/banner/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : lives(st, uidOrZero(r), l -> num(l, "status") != 3)) {
                JsonObject b = l.deepCopy();
                b.addProperty("imgUrl", str(l, "indexImg"));
                b.addProperty("refId", num(l, "id"));
                a.add(b);
            }
            return a;
        });
        s.on("app/live/detail/*", r -> HomeRoutes.liveView(st, need(st, "lives", r.argId(0)), uidOrZero(r)));
        s.on("app/live/_self/lives", r -> {
            long uid = r.uid();
            return dataSet(lives(st, uid, l -> num(l, "teacherId") == uid), r);
        });
        s.on("cms/live/list", r -> {
            long store = num(r.user(), "storeId");
            return dataSet(lives(st, r.uid(), l -> num(l, "storeId") == store), r);
        });
        s.on("cms/live/top/*", r -> {
            JsonObject l = ownLive(st, r, r.argId(0));
            l.addProperty("top", num(l, "top") == 0 ? 1 : 0);
            return null;
        });
        s.on("app/live/payeds", r -> {
            long uid = r.uid();
            return arr(lives(st, uid, l -> HomeRoutes.payed(st, uid, "live", num(l, "id"))));
        });
        s.on("app/live/create", r -> {
            JsonObject u = r.user();
            JsonObject l = new JsonObject();
            copy(r, l, LIVE_FIELDS);
            if (!l.has("teacherId") || num(l, "teacherId") == 0) {
                l.addProperty("teacherId", num(u, "id"));
            }
            JsonObject t = st.byId("users", num(l, "teacherId"));
            l.addProperty("teacherName", str(t == null ? u : t, "nickName"));
            l.addProperty("storeId", num(u, "storeId"));
            l.addProperty("status", 1);
            l.addProperty("playCount", 0);
            l.addProperty("userCount", 0);
            l.addProperty("top", 0);
            l.add("refList", r.arr("refList").deepCopy());
            l.addProperty("createTime", StubServer.now());
            st.add("lives", l);
            return null;
        });
        s.on("app/live/edit", r -> {
            JsonObject l = ownLive(st, r, r.num("id", 0));
            copy(r, l, LIVE_FIELDS);
            return null;
        });
        s.on("app/live/delete/*", r -> {
            ownLive(st, r, r.argId(0));
            long id = r.argId(0);
            st.remove("lives", x -> num(x, "id") == id);
            return null;
        });
        // noticeType: 1 开播, 2 下播
        s.on("app/live/notice", r -> {
            JsonObject l = ownLive(st, r, r.num("liveId", 0));
            long t = r.num("noticeType", 0);
            if (t == 1) {
                l.addProperty("status", 2);
                l.addProperty("realStartTime", StubServer.now());
            } else if (t == 2) {
                l.addProperty("status", 3);
                l.addProperty("realEndTime", StubServer.now());
                JsonObject end = new JsonObject();
                end.addProperty("startDate", str(l, "startDate"));
                end.addProperty("playCount", num(l, "playCount"));
                end.addProperty("payTotal", st.where("payeds", x -> str(x, "refType").equals("live") && num(x, "refId") == num(l, "id")).size());
                end.addProperty("giftPrice", giftPrice(st, num(l, "id")));
                end.addProperty("screenCount", r.num("screenCount", 0));
                l.add("liveEndDetail", end);
            }
            return null;
        });
        s.on("app/live/enddetail/*", r -> {
            JsonObject l = need(st, "lives", r.argId(0));
            long id = num(l, "id");
            JsonObject d = new JsonObject();
            d.addProperty("createId", num(l, "teacherId"));
            d.addProperty("startDate", str(l, "startDate"));
            d.addProperty("dateTotal", length(str(l, "realStartTime"), str(l, "realEndTime")));
            d.addProperty("playCount", num(l, "playCount"));
            d.addProperty("liveLikeCount", num(l, "liveLikeCount"));
            d.addProperty("screenCount", num(l.has("liveEndDetail") ? l.getAsJsonObject("liveEndDetail") : null, "screenCount"));
            d.addProperty("studentCount", st.where("payeds", x -> str(x, "refType").equals("live") && num(x, "refId") == id).size()
                    + st.where("liveSignups", x -> num(x, "liveId") == id).size());
            d.addProperty("payTotal", st.where("payeds", x -> str(x, "refType").equals("live") && num(x, "refId") == id).size());
            d.addProperty("giftPrice", giftPrice(st, id));
            d.addProperty("giftTotal", st.where("giftGives", x -> num(x, "liveId") == id).size());
            // 这场直播里下的、已付款的商品订单 (商品价格与销售额都以分计)
            double sell = 0;
            long sellCount = 0;
            for (JsonObject o : st.where("orders", x -> num(x, "liveId") == id && x.has("orderItems")
                    && num(x, "orderStatus") >= 1 && num(x, "orderStatus") <= 3)) {
                for (JsonElement e : o.getAsJsonArray("orderItems")) {
                    JsonObject line = e.getAsJsonObject();
                    sell += dbl(line, "realPrice") * num(line, "total");
                    sellCount += num(line, "total");
                }
            }
            d.addProperty("sellMoney", Math.round(sell));
            d.addProperty("sellItemCount", sellCount);
            return d;
        });
        s.on("app/live/playstatistic/*", r -> {
            JsonObject l = need(st, "lives", r.argId(0));
            l.addProperty("playCount", num(l, "playCount") + 1);
            l.addProperty("userCount", num(l, "userCount") + 1);
            return null;
        });
        s.on("app/live/like/*", r -> {
            JsonObject l = need(st, "lives", r.argId(0));
            l.addProperty("liveLikeCount", num(l, "liveLikeCount") + Math.max(1, r.num("count", 1)));
            JsonObject d = new JsonObject();
            d.addProperty("id", num(l, "id"));
            d.addProperty("liveLikeCount", num(l, "liveLikeCount"));
            return d;
        });
        // 报名 (type 1 免费, 2 付费, 3 密码): 免费直播直接报名, 有密码的须对上密码, 收费直播须先买
        s.on("app/live/singup", r -> {
            long uid = r.uid();
            JsonObject l = need(st, "lives", r.num("liveId", 0));
            long id = num(l, "id");
            if (!str(l, "password").isEmpty() && !str(l, "password").equals(r.str("password"))) {
                throw new StubServer.Fail("100011", "密码错误");
            }
            if (num(l, "type") == 2 && !HomeRoutes.payed(st, uid, "live", id)) {
                throw new StubServer.Fail("100012", "请先购买该直播");
            }
            if (!HomeRoutes.signed(st, uid, id)) {
                JsonObject x = new JsonObject();
                x.addProperty("userId", uid);
                x.addProperty("liveId", id);
                x.addProperty("createTime", StubServer.now());
                st.add("liveSignups", x);
                // 报名人数 (userCount, 报名列表的"人已报名") 随报名记录一起记
                l.addProperty("userCount", num(l, "userCount") + 1);
            }
            return null;
        });
        s.on("app/live/prepay", r -> {
            JsonObject l = need(st, "lives", r.num("liveId", 0));
            return HomeRoutes.prepay(st, r.uid(), "live", num(l, "id"), str(l, "name"), dbl(l, "money"), num(l, "storeId"));
        });
        s.on("app/live/iospay", r -> {
            JsonObject l = need(st, "lives", r.num("liveId", r.num("courseId", 0)));
            HomeRoutes.payWithCoins(st, r.user(), "live", num(l, "id"), dbl(l, "money"));
            return null;
        });
        s.on("app/live/cancelpay/*", r -> {
            long uid = r.uid();
            long id = r.argId(0);
            st.remove("orders", x -> num(x, "userId") == uid && str(x, "refType").equals("live")
                    && num(x, "refId") == id && num(x, "orderStatus") == 0);
            return null;
        });
        s.on("app/live/item/list/*", r -> {
            long id = r.argId(0);
            JsonObject l = st.byId("lives", id);
            long storeId;
            if (l != null) {
                storeId = num(l, "storeId");
            } else {
                JsonObject t = st.byId("users", id);
                storeId = t != null ? num(t, "storeId") : num(r.user(), "storeId");
            }
            // 直播间已选的商品, 按购物袋里的顺序 (没有这场直播时为空)
            List<JsonObject> chosen = new ArrayList<>();
            JsonArray refs = refList(l);
            for (JsonObject p : products(st, storeId, refs)) {
                if (num(p, "have") == 1) {
                    chosen.add(p);
                }
            }
            chosen.sort(java.util.Comparator.comparingInt(p -> refIndex(refs, p)));
            return arr(chosen);
        });
        // 给直播挑选的本店课程, 按视频/音频/系列分组: ks/course/list/{liveId}
        s.on("app/ks/course/list/*", r -> {
            long store = ShopRoutes.myStore(st, r);
            JsonObject d = new JsonObject();
            JsonArray video = new JsonArray();
            JsonArray audio = new JsonArray();
            JsonArray serial = new JsonArray();
            for (JsonObject c : st.where("courses", x -> num(x, "storeId") == store && num(x, "serialId") == 0)) {
                JsonObject p = pick(c, (int) num(c, "mediaType"), 0);
                (num(c, "mediaType") == 1 ? audio : video).add(p);
            }
            for (JsonObject c : st.where("serials", x -> num(x, "storeId") == store)) {
                serial.add(pick(c, 2, st.where("courses", x -> num(x, "serialId") == num(c, "id")).size()));
            }
            d.add("video", video);
            d.add("audio", audio);
            d.add("serial", serial);
            return d;
        });
        s.on("app/live/item/edit", r -> {
            JsonObject l = ownLive(st, r, r.num("liveId", 0));
            l.add("refList", r.arr("refList").deepCopy());
            // 直播间的商品数推给观众和主播
            long n = products(st, num(l, "storeId"), refList(l)).stream().filter(p -> num(p, "have") == 1).count();
            s.ws.broadcast(num(l, "id"), "RECOMMEND", new JsonPrimitive(String.valueOf(n)), null);
            return null;
        });

        // 推流/拉流地址: 直播本身不经过本服务
        s.on("app/streaming/getPushFlow/*", r -> {
            ownLive(st, r, r.argId(0));
            return new JsonPrimitive("rtmp://127.0.0.1/live/" + r.argId(0));
        });
        s.on("app/streaming/getPullFlow/*", r -> {
            need(st, "lives", r.argId(0));
            return new JsonPrimitive("rtmp://127.0.0.1/live/" + r.argId(0));
        });
        s.on("app/streaming/getLiveVideo/*", r -> {
            JsonObject l = need(st, "lives", r.argId(0));
            JsonArray a = new JsonArray();
            JsonObject v = new JsonObject();
            v.addProperty("liveId", num(l, "id"));
            v.addProperty("mediaUrl", str(l, "mediaUrl"));
            a.add(v);
            return a;
        });

        // 老师
        s.on("app/teacher/teacher/info", r -> teacherInfo(r.user()));
        s.on("app/teacher/edit", r -> {
            JsonObject u = r.user();
            JsonObject t = u.has("teacherInfo") ? u.getAsJsonObject("teacherInfo") : new JsonObject();
            if (r.has("avatar")) {
                t.addProperty("avatar", r.str("avatar"));
            }
            if (r.has("nick")) {
                t.addProperty("nick", r.str("nick"));
            }
            if (r.has("description")) {
                t.addProperty("describe", r.str("description"));
            }
            u.add("teacherInfo", t);
            return null;
        });
        s.on("app/user/authorize", r -> {
            JsonObject u = r.user();
            if (!s.checkSmsCode(str(u, "mobile"), r.str("code"))) {
                throw new StubServer.Fail("100002", "验证码错误");
            }
            JsonObject a = new JsonObject();
            for (String f : new String[]{"idType", "idFront", "idBackend", "realName", "idNum", "idHands", "type", "agentCode"}) {
                a.addProperty(f, r.str(f));
            }
            a.addProperty("level3", 1); // 1 审核中
            u.add("authentication", a);
            return null;
        });
        // 直播间可推广的内容: teacher/content/{type}
        s.on("app/teacher/content/*", r -> {
            JsonObject u = r.user();
            long type = r.argId(0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(st, num(u, "storeId"), new JsonArray())) {
                if (type == 0 || num(p, "type") == type) {
                    p.addProperty("money", dbl(p, "price"));
                    out.add(p);
                }
            }
            return arr(out);
        });
        s.on("app/teacher/recommend/*", r -> {
            JsonObject l = need(st, "lives", r.argId(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : products(st, num(l, "storeId"), refList(l))) {
                if (num(p, "have") == 1) {
                    p.addProperty("money", dbl(p, "price"));
                    out.add(p);
                }
            }
            return arr(out);
        });
        s.on("app/teacher/recommend", r -> {
            JsonObject l = ownLive(st, r, r.num("liveId", 0));
            setRef(refList(l), r.num("refId", 0), r.num("type", 0), -1);
            return null;
        });
        s.on("app/teacher/advertising", r -> {
            JsonObject l = ownLive(st, r, r.num("liveId", 0));
            // 广告位只放一个: 先撤下原来的
            for (JsonElement e : refList(l)) {
                e.getAsJsonObject().addProperty("advertising", 0);
            }
            setRef(refList(l), r.num("refId", 0), r.num("type", 0), 1);
            for (JsonObject p : products(st, num(l, "storeId"), refList(l))) {
                if (num(p, "advertising") == 1) {
                    s.ws.broadcast(num(l, "id"), "ADVERTISING", LiveSocket.advertising(p), null);
                }
            }
            return null;
        });
        // 撤下直播间广告位: teacher/advertising/cancel/{liveId}
        s.on("app/teacher/advertising/cancel/*", r -> {
            JsonObject l = ownLive(st, r, r.argId(0));
            for (JsonElement e : refList(l)) {
                e.getAsJsonObject().addProperty("advertising", 0);
            }
            return null;
        });

        // 礼物与时间币
        s.on("app/gift/list", r -> arr(st.all("gifts")));
        s.on("app/gift/give/live", r -> {
            JsonObject u = r.user();
            JsonObject g = need(st, "gifts", r.num("giftId", 0));
            JsonObject l = need(st, "lives", r.num("liveId", 0));
            long total = Math.max(1, r.num("total", 1));
            // 礼物价格以分计 (1250 即 12.5 时间币), 余额以时间币计 (一元一个)
            double amount = dbl(g, "price") * total;
            double cost = amount / 100;
            if (dbl(u, "coin") < cost) {
                throw new StubServer.Fail("100010", "时间币余额不足");
            }
            u.addProperty("coin", dbl(u, "coin") - cost);
            JsonObject x = new JsonObject();
            x.addProperty("userId", num(u, "id"));
            x.addProperty("toUserId", num(l, "teacherId"));
            x.addProperty("liveId", num(l, "id"));
            x.addProperty("giftId", num(g, "id"));
            x.addProperty("count", total);
            x.addProperty("amount", amount);
            x.addProperty("createTime", StubServer.now());
            st.add("giftGives", x);
            addBill(st, num(u, "id"), 2, str(g, "name"), cost);
            return null;
        });
        s.on("app/gift/give/list/*", r -> {
            long id = r.argId(0);
            JsonArray a = new JsonArray();
            for (JsonObject x : st.where("giftGives", y -> num(y, "liveId") == id)) {
                JsonObject v = x.deepCopy();
                JsonObject g = st.byId("gifts", num(x, "giftId"));
                JsonObject u = st.byId("users", num(x, "userId"));
                v.addProperty("name", str(g, "name"));
                v.addProperty("image", str(g, "image"));
                v.addProperty("nickName", str(u, "nickName"));
                v.addProperty("userName", str(u, "nickName"));
                v.addProperty("avatar", str(u, "avatar"));
                v.addProperty("price", num(g, "price"));
                v.addProperty("total", num(x, "count"));
                a.add(v);
            }
            return a;
        });
        s.on("app/coin/banance", r -> new JsonPrimitive(dbl(r.user(), "coin")));
        // amount: 分 (the app sends yuan * 100); one time coin per yuan
        s.on("app/coin/prepay", r -> HomeRoutes.prepay(st, r.uid(), "coin", 0, "时间币充值", r.dbl("amount", 0) / 100, 0));
        // type 1 充值记录, 2 消费记录
        s.on("app/coin/bill", r -> {
            long uid = r.uid();
            long type = r.num("type", 1);
            List<JsonObject> list = new ArrayList<>();
            if (type == 1) {
                for (JsonObject o : st.where("orders", x -> num(x, "userId") == uid && str(x, "refType").equals("coin")
                        && num(x, "orderStatus") != 0)) {
                    JsonObject b = new JsonObject();
                    b.addProperty("billDate", str(o, "payTime"));
                    b.addProperty("amount", dbl(o, "realPrice"));
                    b.addProperty("name", "时间币充值");
                    list.add(b);
                }
            } else {
                list = st.where("coinBills", x -> num(x, "userId") == uid);
            }
            return dataSet(list, r);
        });
    }

    static void addBill(Store st, long uid, int type, String name, double amount) {
        JsonObject b = new JsonObject();
        b.addProperty("userId", uid);
        b.addProperty("type", type);
        b.addProperty("name", name);
        b.addProperty("amount", amount);
        b.addProperty("billDate", StubServer.now());
        st.add("coinBills", b);
    }

    private static int refIndex(JsonArray refs, JsonObject product) {
        for (int i = 0; i < refs.size(); i++) {
            JsonObject o = refs.get(i).getAsJsonObject();
            if (num(o, "refId") == num(product, "refId") && num(o, "type") == num(product, "type")) {
                return i;
            }
        }
        return refs.size();
    }

    private static void setRef(JsonArray refs, long refId, long type, int advertising) {
        for (JsonElement e : refs) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "refId") == refId && num(o, "type") == type) {
                if (advertising >= 0) {
                    o.addProperty("advertising", advertising);
                }
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("refId", refId);
        o.addProperty("type", type);
        o.addProperty("advertising", Math.max(0, advertising));
        refs.add(o);
    }

    /** The length of a live from its real start to its stop (or now, while on air), as h:mm:ss; "0:00:00" before it starts. */
    private static String length(String start, String stop) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        long s = start.isEmpty() ? 0 : java.time.Duration.between(java.time.LocalDateTime.parse(start, f),
                stop.isEmpty() ? java.time.LocalDateTime.now() : java.time.LocalDateTime.parse(stop, f)).getSeconds();
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static double giftPrice(Store st, long liveId) {
        double sum = 0;
        for (JsonObject x : st.where("giftGives", y -> num(y, "liveId") == liveId)) {
            sum += dbl(x, "amount");
        }
        return sum;
    }

    static JsonObject teacherInfo(JsonObject u) {
        JsonObject d = new JsonObject();
        JsonObject t = u.has("teacherInfo") ? u.getAsJsonObject("teacherInfo").deepCopy() : null;
        d.add("teacherInfo", t);
        d.add("authentication", u.has("authentication") ? u.getAsJsonObject("authentication").deepCopy() : null);
        return d;
    }
}
