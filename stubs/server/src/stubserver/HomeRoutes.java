// Stand-in of the app's REST server: home tab, courses, series, play counts, search and sharing.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import static stubserver.Store.bool;
import static stubserver.Store.dbl;
import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * Answers home, course, series, live, search and sharing routes from Store records, shaping each
 * record into a per-user view with paid and collected flags and paging lists with dataSet.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    private static final Random RANDOM = new Random();

    /** A page of the list as {dataSet, total, currPage, pageSize}. */
    static JsonObject dataSet(List<JsonObject> list, Req r) {
        JsonObject d = new JsonObject();
        d.add("dataSet", Store.page(list, r.page(), r.size()));
        d.addProperty("total", list.size());
        d.addProperty("currPage", r.page());
        d.addProperty("pageSize", r.size());
        return d;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static long uidOrZero(Req r) {
        JsonObject u = r.userOrNull();
        return u == null ? 0 : num(u, "id");
    }

    static boolean collected(Store st, long uid, String kind, long id) {
        return uid != 0 && st.first("collects", x -> num(x, "userId") == uid
                && str(x, "refType").equals(kind) && num(x, "refId") == id) != null;
    }

    static boolean payed(Store st, long uid, String kind, long id) {
        return uid != 0 && st.first("payeds", x -> num(x, "userId") == uid
                && str(x, "refType").equals(kind) && num(x, "refId") == id) != null;
    }

    static JsonObject courseView(Store st, JsonObject c, long uid) {
        JsonObject v = c.deepCopy();
        long id = num(c, "id");
        boolean free = str(c, "type").equals("FREE") || price(c) == 0;
        boolean payed = free || payed(st, uid, "course", id)
                || (num(c, "serialId") != 0 && payed(st, uid, "serial", num(c, "serialId")));
        boolean col = collected(st, uid, "course", id);
        v.addProperty("isPayed", payed);
        v.addProperty("payed", payed);
        v.addProperty("isCollect", col);
        v.addProperty("collect", col);
        v.addProperty("courseName", str(c, "name"));
        v.addProperty("teacherName", str(c, "teachName"));
        v.addProperty("studyCount", num(c, "playUserCount"));
        JsonObject progress = st.first("plays", x -> num(x, "userId") == uid && num(x, "courseId") == id);
        if (progress != null) {
            v.addProperty("progressBar", str(progress, "progressBar"));
        }
        if (!payed) {
            v.remove("videoPath");
        }
        return v;
    }

    static JsonObject serialView(Store st, JsonObject s, long uid) {
        JsonObject v = s.deepCopy();
        long id = num(s, "id");
        boolean free = str(s, "type").equals("FREE") || price(s) == 0;
        boolean payed = free || payed(st, uid, "serial", id);
        boolean col = collected(st, uid, "serial", id);
        List<JsonObject> courses = st.where("courses", c -> num(c, "serialId") == id);
        JsonArray dtos = new JsonArray();
        for (JsonObject c : courses) {
            JsonObject cv = courseView(st, c, uid);
            // in a series: 0 a live, 1 a video, 2 an audio course
            cv.addProperty("courseType", num(c, "mediaType") + 1);
            cv.addProperty("courseId", num(c, "id"));
            cv.addProperty("courseName", str(c, "name"));
            cv.addProperty("courseIndexImg", str(c, "indexImg"));
            cv.addProperty("description", str(c, "detail"));
            cv.addProperty("teacherName", str(c, "teachName"));
            if (payed || num(c, "experience") != 0) {
                cv.addProperty("videoPath", str(c, "videoPath"));
                cv.addProperty("courseContent", str(c, "videoPath"));
            }
            dtos.add(cv);
        }
        v.add("courseDtoList", dtos);
        v.addProperty("courseCount", courses.size());
        v.addProperty("courseNum", courses.size());
        v.addProperty("isPayed", payed);
        v.addProperty("payed", payed);
        v.addProperty("isCollect", col);
        v.addProperty("collect", col);
        v.addProperty("teachName", str(s, "teacherName"));
        v.addProperty("courseType", 0);
        return v;
    }

    static JsonObject liveView(Store st, JsonObject l, long uid) {
        JsonObject v = l.deepCopy();
        long id = num(l, "id");
        // 免费和密码直播报名后、付费直播买后才算 isPayed (页面据此显示"进入课程"或"立即报名")
        boolean payed = payed(st, uid, "live", id) || signed(st, uid, id) || num(l, "teacherId") == uid;
        v.addProperty("isPayed", payed);
        v.addProperty("payed", payed);
        v.addProperty("studentCount", st.where("payeds", x -> str(x, "refType").equals("live") && num(x, "refId") == id).size()
                + st.where("liveSignups", x -> num(x, "liveId") == id).size());
        if (!payed) {
            v.remove("password");
        }
        return v;
    }

    static List<JsonObject> courses(Store st, long uid, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("courses", x -> !bool(x, "hide") && p.test(x))) {
            out.add(courseView(st, c, uid));
        }
        out.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "top")));
        return out;
    }

    static List<JsonObject> serials(Store st, long uid, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("serials", x -> !bool(x, "hide") && p.test(x))) {
            out.add(serialView(st, c, uid));
        }
        out.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "top")));
        return out;
    }

    static List<JsonObject> lives(Store st, long uid, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("lives", p)) {
            out.add(liveView(st, c, uid));
        }
        out.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "top")));
        return out;
    }

    /** What a course or series costs, in hundredths: the discount price when there is one, else money. */
    static double price(JsonObject c) {
        return dbl(c, "discount") > 0 ? dbl(c, "discount") : dbl(c, "money");
    }

    /** The price in yuan, the unit of orders and of time coins (one coin a yuan). */
    static double yuan(JsonObject c) {
        return price(c) / 100;
    }

    static JsonObject need(Store st, String kind, long id) {
        JsonObject o = st.byId(kind, id);
        if (o == null) {
            throw new StubServer.Fail("100404", "记录不存在");
        }
        return o;
    }

    static void setFlag(Store st, String kind, long uid, String refType, long refId, boolean on) {
        st.remove(kind, x -> num(x, "userId") == uid && str(x, "refType").equals(refType) && num(x, "refId") == refId);
        if (on) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", uid);
            c.addProperty("refType", refType);
            c.addProperty("refId", refId);
            c.addProperty("createTime", StubServer.now());
            st.add(kind, c);
        }
    }

    /** Makes an unpaid order and answers with its prepay; the order stays unpaid. */
    static JsonObject prepay(Store st, long uid, String refType, long refId, String name, double price, long storeId) {
        JsonObject o = new JsonObject();
        String tradeNum = String.valueOf(System.currentTimeMillis()) + (100 + RANDOM.nextInt(900));
        o.addProperty("tradeNum", tradeNum);
        o.addProperty("userId", uid);
        o.addProperty("refType", refType);
        o.addProperty("refId", refId);
        o.addProperty("name", name);
        o.addProperty("storeId", storeId);
        o.addProperty("price", price);
        o.addProperty("realPrice", price);
        o.addProperty("orderStatus", 0);
        o.addProperty("createTime", StubServer.now());
        st.add("orders", o);
        o.addProperty("orderId", String.valueOf(num(o, "id")));
        return prepayOf(o);
    }

    /**
     * Builds the WeChat app-pay parameters from fixed texts, a random nonce and the order's
     * tradeNum; in the real WeChat Pay flow, WeChat issues the prepayid and the sign is computed
     * over these fields with the merchant key, so no actual WeChat payment can complete with this
     * answer.
     */
    static JsonObject prepayOf(JsonObject o) {
        JsonObject p = new JsonObject();
        p.addProperty("orderId", num(o, "id"));
        p.addProperty("id", num(o, "id"));
        p.addProperty("tradeNum", str(o, "tradeNum"));
        p.addProperty("appid", "stub-appid");
        p.addProperty("partnerid", "stub-partner");
        p.addProperty("prepayid", "stub-prepay-" + str(o, "tradeNum"));
        p.addProperty("packages", "Sign=WXPay");
        p.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("sign", "stub-unsigned");
        return p;
    }

    /** Pays from the user's time coins (iospay); fails when they do not cover the price. */
    static void payWithCoins(Store st, JsonObject u, String refType, long refId, double price) {
        if (dbl(u, "coin") < price) {
            throw new StubServer.Fail("100010", "时间币余额不足");
        }
        u.addProperty("coin", dbl(u, "coin") - price);
        setFlag(st, "payeds", num(u, "id"), refType, refId, true);
        LiveRoutes.addBill(st, num(u, "id"), 2, str(st.byId(refType.equals("live") ? "lives" : refType + "s", refId), "name"), price);
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("app/index/all", r -> {
            long uid = uidOrZero(r);
            JsonObject d = new JsonObject();
            d.add("bannerList", arr(st.all("banners")));
            List<JsonObject> rec = lives(st, uid, l -> num(l, "status") == 2);
            if (rec.isEmpty()) {
                rec = lives(st, uid, l -> num(l, "status") == 1);
            }
            d.add("liveRecommendDto", rec.isEmpty() ? null : rec.get(0));
            d.add("excellentList", arr(courses(st, uid, c -> str(c, "type").equals("EXCELLENT"))));
            d.add("freeList", arr(courses(st, uid, c -> str(c, "type").equals("FREE"))));
            d.add("serialDtoList", arr(serials(st, uid, c -> true)));
            return d;
        });
        // type "1": a series (url holds its id); other types but "0": a course (url holds its id)
        s.on("app/index/v2/banner/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : st.all("banners")) {
                JsonObject v = b.deepCopy();
                v.addProperty("indexImg", str(b, "imgUrl"));
                v.addProperty("type", num(b, "courseType") == 0 ? "1" : "2");
                v.addProperty("url", String.valueOf(num(b, "refId")));
                a.add(v);
            }
            return a;
        });
        s.on("app/index/v2/live", r -> {
            long uid = uidOrZero(r);
            String type = r.str("type");
            Predicate<JsonObject> p;
            switch (type) {
                case "0":
                    p = l -> num(l, "status") == 1;
                    break;
                case "1":
                    p = l -> num(l, "status") == 2;
                    break;
                case "2":
                    p = l -> payed(st, uid, "live", num(l, "id")) || signed(st, uid, num(l, "id"));
                    break;
                case "3":
                    p = l -> num(l, "status") != 3;
                    break;
                default:
                    p = l -> true;
            }
            return dataSet(lives(st, uid, p), r);
        });
        s.on("app/index/v2/serial", r -> dataSet(serials(st, uidOrZero(r), c -> true), r));
        s.on("app/index/v2/course", r -> {
            String type = r.str("type");
            return dataSet(courses(st, uidOrZero(r), c -> type.isEmpty() || str(c, "type").equals(type)), r);
        });
        s.on("app/index/v2/tab", r -> {
            long uid = uidOrZero(r);
            String type = r.str("type");
            long mediaType = r.num("mediaType", -1);
            List<JsonObject> list;
            if (r.num("courseType", 1) == 0) {
                list = serials(st, uid, c -> type.isEmpty() || str(c, "type").equals(type));
            } else {
                list = courses(st, uid, c -> (type.isEmpty() || str(c, "type").equals(type))
                        && (mediaType < 0 || num(c, "mediaType") == mediaType));
                for (JsonObject c : list) {
                    c.addProperty("courseType", 1);
                }
            }
            if (r.num("hotSeq", 0) == 1) {
                list.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "playUserCount")));
            } else {
                list.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
            }
            return dataSet(list, r);
        });
        s.on("app/index/course/detail/*", r -> courseView(st, need(st, "courses", r.argId(0)), uidOrZero(r)));
        s.on("app/course/collect/*", r -> {
            need(st, "courses", r.argId(0));
            setFlag(st, "collects", r.uid(), "course", r.argId(0), true);
            return null;
        });
        s.on("app/course/cancel/*", r -> {
            setFlag(st, "collects", r.uid(), "course", r.argId(0), false);
            return null;
        });
        s.on("app/course/collected", r -> {
            long uid = r.uid();
            return arr(courses(st, uid, c -> collected(st, uid, "course", num(c, "id"))));
        });
        s.on("app/course/payeds", r -> {
            long uid = r.uid();
            return arr(courses(st, uid, c -> payed(st, uid, "course", num(c, "id"))));
        });
        s.on("app/course/playstatistic/*", r -> {
            long id = r.argId(0);
            JsonObject c = st.byId("courses", id);
            if (c == null) {
                c = need(st, "serials", id);
            }
            c.addProperty("playCount", num(c, "playCount") + 1);
            return null;
        });
        s.on("app/course/pay", r -> {
            JsonObject c = need(st, "courses", r.num("courseId", 0));
            return prepay(st, r.uid(), "course", num(c, "id"), str(c, "name"), yuan(c), num(c, "storeId"));
        });
        s.on("app/course/iospay", r -> {
            JsonObject c = need(st, "courses", r.num("courseId", 0));
            payWithCoins(st, r.user(), "course", num(c, "id"), yuan(c));
            return null;
        });
        s.on("app/course/share/*", r -> share(s, r));
        s.on("app/serial/detail/*", r -> serialView(st, need(st, "serials", r.argId(0)), uidOrZero(r)));
        s.on("app/serial/prepay", r -> {
            JsonObject c = need(st, "serials", r.num("courseId", 0));
            return prepay(st, r.uid(), "serial", num(c, "id"), str(c, "name"), yuan(c), num(c, "storeId"));
        });
        s.on("app/serial/iospay", r -> {
            JsonObject c = need(st, "serials", r.num("courseId", 0));
            payWithCoins(st, r.user(), "serial", num(c, "id"), yuan(c));
            return null;
        });
        s.on("app/serial/collect/*", r -> {
            need(st, "serials", r.argId(0));
            setFlag(st, "collects", r.uid(), "serial", r.argId(0), true);
            return null;
        });
        s.on("app/serial/cancel/*", r -> {
            setFlag(st, "collects", r.uid(), "serial", r.argId(0), false);
            return null;
        });
        s.on("app/serial/collected", r -> {
            long uid = r.uid();
            return arr(serials(st, uid, c -> collected(st, uid, "serial", num(c, "id"))));
        });
        s.on("app/serial/payeds", r -> {
            long uid = r.uid();
            return arr(serials(st, uid, c -> payed(st, uid, "serial", num(c, "id"))));
        });
        s.on("app/play/addPlay", r -> {
            long uid = r.uid();
            long cid = r.num("courseId", 0);
            st.remove("plays", x -> num(x, "userId") == uid && num(x, "courseId") == cid);
            JsonObject p = new JsonObject();
            p.addProperty("userId", uid);
            p.addProperty("courseId", cid);
            p.addProperty("courseType", r.num("courseType", 0));
            p.addProperty("progressBar", r.str("progressBar"));
            p.addProperty("createTime", StubServer.now());
            st.add("plays", p);
            return null;
        });
        // 我正在进行的直播(作为老师)
        s.on("app/live/onLive", r -> {
            long uid = r.uid();
            return arr(lives(st, uid, l -> num(l, "teacherId") == uid && num(l, "status") == 2));
        });
        // 我买过的、正在直播的课
        s.on("app/live/remind", r -> {
            long uid = r.uid();
            return arr(lives(st, uid, l -> num(l, "status") == 2 && payed(st, uid, "live", num(l, "id"))));
        });

        s.on("app/search/data", r -> {
            String kw = r.str("keyword");
            JsonObject u = r.userOrNull();
            if (u != null && !kw.isEmpty()) {
                long uid = num(u, "id");
                st.remove("searchHistory", x -> num(x, "userId") == uid && str(x, "keyword").equals(kw));
                JsonObject h = new JsonObject();
                h.addProperty("userId", uid);
                h.addProperty("keyword", kw);
                st.add("searchHistory", h);
            }
            return searchResult(st, u == null ? 0 : num(u, "id"), x -> str(x, "name").contains(kw));
        });
        // 热门搜索词
        s.on("app/search/hot/data", r -> {
            JsonArray a = new JsonArray();
            for (String kind : new String[]{"courses", "serials", "shops"}) {
                for (JsonObject x : st.where(kind, y -> num(y, "hot") > 0)) {
                    JsonObject h = new JsonObject();
                    h.addProperty("id", num(x, "id"));
                    h.addProperty("name", str(x, "name"));
                    a.add(h);
                }
            }
            return a;
        });
        s.on("app/search/history/list", r -> {
            long uid = r.uid();
            JsonArray a = new JsonArray();
            List<JsonObject> h = st.where("searchHistory", x -> num(x, "userId") == uid);
            for (int i = h.size() - 1; i >= 0; i--) {
                a.add(str(h.get(i), "keyword"));
            }
            return a;
        });
        s.on("app/search/history/delete", r -> {
            long uid = r.uid();
            st.remove("searchHistory", x -> num(x, "userId") == uid);
            return null;
        });

        // 趣分享: 可分销的课程与商品
        s.on("app/share/course", r -> {
            // courses (courseType 1) and series (courseType 0) that pay a commission
            List<JsonObject> list = courses(st, uidOrZero(r), c -> dbl(c, "ordinaryCommission") > 0);
            for (JsonObject c : list) {
                c.addProperty("courseType", 1);
            }
            list.addAll(serials(st, uidOrZero(r), c -> dbl(c, "ordinaryCommission") > 0));
            for (JsonObject c : list) {
                c.addProperty("ordinaryMoney", Math.round(dbl(c, "discount") * dbl(c, "ordinaryCommission") / 100));
            }
            sortShare(list, r);
            return dataSet(list, r);
        });
        s.on("app/share/item", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : st.where("items", x -> num(x, "status") == 0 && dbl(x, "ordinaryCommission") > 0)) {
                JsonObject v = i.deepCopy();
                v.addProperty("ordinaryMoney", Math.round(dbl(i, "price") * dbl(i, "ordinaryCommission") / 100));
                list.add(v);
            }
            sortShare(list, r);
            return dataSet(list, r);
        });
    }

    static boolean signed(Store st, long uid, long liveId) {
        return uid != 0 && st.first("liveSignups", x -> num(x, "userId") == uid && num(x, "liveId") == liveId) != null;
    }

    private static void sortShare(List<JsonObject> list, Req r) {
        if (r.num("hotSeq", 0) == 1) {
            list.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "playUserCount")));
        } else if (r.num("rateSeq", 0) == 1) {
            list.sort(Comparator.comparingDouble((JsonObject x) -> -dbl(x, "ordinaryMoney")));
        }
    }

    private static JsonObject searchResult(Store st, long uid, Predicate<JsonObject> p) {
        // a group with nothing found is left out (null), as the search screen expects
        JsonObject d = new JsonObject();
        d.add("excellentCourses", orNull(courses(st, uid, c -> str(c, "type").equals("EXCELLENT") && p.test(c))));
        d.add("freeCourses", orNull(courses(st, uid, c -> str(c, "type").equals("FREE") && p.test(c))));
        d.add("serialCourses", orNull(serials(st, uid, p)));
        d.add("storeList", orNull(st.where("shops", p)));
        return d;
    }

    private static JsonArray orNull(List<JsonObject> list) {
        return list.isEmpty() ? null : arr(list);
    }

    /** The share poster, as the base64 text of an image. */
    private static JsonElement share(StubServer s, Req r) throws Exception {
        r.user();
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(out.toByteArray()));
    }
}
