// Stand-in of the app's REST server: a shop's own administration (ks/*, cms course/serial/live
// lists, sysuser/*, audit/*, goods and freight, merchant orders, shop wallet and notices).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.HomeRoutes.arr;
import static stubserver.HomeRoutes.dataSet;
import static stubserver.HomeRoutes.need;
import static stubserver.Store.bool;
import static stubserver.Store.dbl;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class ShopRoutes {
    private ShopRoutes() {
    }

    /** The shop the signed-in user owns or administers; fails when there is none. */
    static JsonObject shopOf(Store st, Req r) {
        JsonObject u = r.user();
        JsonObject shop = st.byId("shops", num(u, "storeId"));
        if (shop == null) {
            // status true 为禁用
            JsonObject admin = st.first("sysusers", x -> str(x, "account").equals(str(u, "mobile")) && !bool(x, "status"));
            if (admin != null) {
                shop = st.byId("shops", num(admin, "storeId"));
            }
        }
        if (shop == null || num(shop, "status") != 1) {
            throw new StubServer.Fail("100020", "您还没有店铺");
        }
        return shop;
    }

    /** That shop for its administration: fails once it has expired (its info and renewal use shopOf). */
    static JsonObject myShop(Store st, Req r) {
        JsonObject shop = shopOf(st, r);
        String exp = str(shop, "expireTime");
        if (exp.isEmpty() || !LocalDate.parse(exp).isAfter(LocalDate.now())) {
            throw new StubServer.Fail("100026", "店铺已过期，续费后继续使用");
        }
        return shop;
    }

    static long myStore(Store st, Req r) {
        return num(myShop(st, r), "id");
    }

    static JsonObject ownItem(Store st, Req r, long id) {
        JsonObject i = need(st, "items", id);
        if (num(i, "storeId") != myStore(st, r)) {
            throw new StubServer.Fail("100403", "不是本店商品");
        }
        return i;
    }

    static JsonObject merchantOrder(Store st, Req r, long id) {
        long store = myStore(st, r);
        JsonObject o = st.first("orders", x -> (num(x, "id") == id || str(x, "orderId").equals(String.valueOf(id)))
                && num(x, "storeId") == store);
        if (o == null) {
            throw new StubServer.Fail("100404", "订单不存在");
        }
        return o;
    }

    private static List<JsonObject> paidOrders(Store st, long store, String... refTypes) {
        return st.where("orders", x -> num(x, "storeId") == store && num(x, "orderStatus") != 0
                && num(x, "orderStatus") != 4 && java.util.Arrays.asList(refTypes).contains(str(x, "refType")));
    }

    /** The shop's income in hundredths: goods orders are kept in hundredths, the others in yuan. */
    static double profit(Store st, long store) {
        double sum = 0;
        for (JsonObject o : paidOrders(st, store, "course", "serial", "live", "item")) {
            sum += str(o, "refType").equals("item") ? dbl(o, "realPrice") : dbl(o, "realPrice") * 100;
        }
        return sum;
    }

    static double withdrawn(Store st, String kind, String key, long id) {
        double sum = 0;
        for (JsonObject w : st.where(kind, x -> num(x, key) == id)) {
            sum += dbl(w, "amount");
        }
        return sum;
    }

    private static void toggle(JsonObject o, String f) {
        o.addProperty(f, num(o, f) == 0 ? 1 : 0);
    }

    private static JsonObject newStore(Store st, Req r, JsonObject u, int status) {
        JsonObject shop = new JsonObject();
        LiveRoutes.copy(r, shop, "name", "indexImg", "description", "categoryId", "type", "tcId");
        shop.addProperty("creatorId", num(u, "id"));
        shop.addProperty("userId", num(u, "id"));
        shop.addProperty("creatorName", str(u, "nickName"));
        shop.addProperty("scanCount", 0);
        shop.addProperty("promote", 0);
        shop.addProperty("status", status);
        shop.addProperty("expireTime", LocalDate.now().plusYears(1).toString());
        shop.addProperty("createTime", StubServer.now());
        JsonObject tag = st.byId("tags", r.num("categoryId", 0));
        shop.addProperty("tag", str(tag, "name"));
        st.add("shops", shop);
        return shop;
    }

    static void activate(Store st, JsonObject shop) {
        shop.addProperty("status", 1);
        JsonObject u = st.byId("users", num(shop, "creatorId"));
        if (u != null) {
            u.addProperty("storeId", num(shop, "id"));
            JsonObject m = new JsonObject();
            m.addProperty("storeId", num(shop, "id"));
            m.addProperty("userId", num(u, "id"));
            m.addProperty("userType", 3);
            m.addProperty("createTime", StubServer.now());
            st.add("shopMembers", m);
        }
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("app/ks/baseinfo", r -> {
            JsonObject u = r.user();
            JsonObject shop = shopOf(st, r);
            long id = num(shop, "id");
            JsonObject d = new JsonObject();
            d.addProperty("storeId", id);
            d.addProperty("name", str(shop, "name"));
            d.addProperty("description", str(shop, "description"));
            d.addProperty("storeAvatar", str(shop, "indexImg"));
            d.addProperty("tagId", num(shop, "categoryId"));
            d.addProperty("type", num(shop, "type"));
            d.addProperty("manager", num(shop, "creatorId") == num(u, "id"));
            String exp = str(shop, "expireTime");
            d.addProperty("expireDate", exp);
            d.addProperty("remainDays", exp.isEmpty() ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(exp))));
            d.addProperty("totalOrder", paidOrders(st, id, "course", "serial", "live", "item").size());
            d.addProperty("totalProfit", profit(st, id) / 100); // 元
            d.addProperty("joinCount", st.where("shopMembers", x -> num(x, "storeId") == id).size());
            return d;
        });
        // 开店: 店铺等付款后才开通(只有测试代码可以标记付款)
        s.on("app/ks/create", r -> {
            JsonObject u = r.user();
            if (r.str("name").trim().isEmpty()) {
                throw new StubServer.Fail("100021", "请填写店铺名称");
            }
            if (r.str("clientEnum").equals("CODE")) {
                // 激活码开店: 只认本人先前在 activation/check 通过且未用过的激活码
                JsonObject code = st.first("activationCodes", x -> num(x, "checkedBy") == num(u, "id") && !bool(x, "used"));
                if (code == null) {
                    throw new StubServer.Fail("100022", "激活码无效");
                }
                code.addProperty("used", true);
                activate(st, newStore(st, r, u, 0));
                return null;
            }
            // 价格取服务器的套餐 (find/product); 试用版是价格为 0 的套餐, 开过店的人不再试用
            JsonObject product = r.num("type", -1) == 0 ? st.first("shopProducts", x -> dbl(x, "price") == 0)
                    : need(st, "shopProducts", r.num("tcId", 0));
            if (product == null) {
                throw new StubServer.Fail("100404", "没有试用套餐");
            }
            boolean trial = dbl(product, "price") == 0;
            if (trial && (num(u, "storeId") != 0 || st.first("shops", x -> num(x, "creatorId") == num(u, "id") && num(x, "status") == 1) != null)) {
                throw new StubServer.Fail("100027", "您已开过店铺，不能再免费试用");
            }
            JsonObject shop = newStore(st, r, u, 0);
            if (trial) {
                // 免费试用版: 不用付款, 七天后到期
                shop.addProperty("type", 0);
                shop.addProperty("expireTime", LocalDate.now().plusDays(7).toString());
                activate(st, shop);
                return null;
            }
            return HomeRoutes.prepay(st, num(u, "id"), "store", num(shop, "id"), "开通店铺", dbl(product, "price"), num(shop, "id"));
        });
        s.on("app/ks/renewal", r -> {
            JsonObject shop = shopOf(st, r);
            JsonObject product = need(st, "shopProducts", r.num("tcId", 0));
            return HomeRoutes.prepay(st, r.uid(), "renewal", num(shop, "id"), "店铺续费", dbl(product, "price"), num(shop, "id"));
        });
        s.on("cms/ks/update", r -> {
            JsonObject shop = shopOf(st, r);
            LiveRoutes.copy(r, shop, "indexImg", "name", "tag", "description");
            return null;
        });
        s.on("app/ks/send/*", r -> {
            r.user();
            s.newSmsCode(r.arg(0));
            return null;
        });
        s.on("app/ks/activation/check", r -> {
            r.user();
            JsonObject code = st.first("activationCodes", x -> str(x, "code").equals(r.str("activationCode")) && !bool(x, "used"));
            if (code == null) {
                throw new StubServer.Fail("100022", "激活码无效");
            }
            if (!s.checkSmsCode(r.str("mobile"), r.str("code"))) {
                throw new StubServer.Fail("100002", "验证码错误");
            }
            code.addProperty("checkedBy", r.uid());
            return null;
        });
        s.on("app/ks/activation/store", r -> {
            JsonObject u = r.user();
            JsonObject code = st.first("activationCodes", x -> str(x, "code").equals(r.str("activationCode")) && !bool(x, "used"));
            if (code == null) {
                throw new StubServer.Fail("100022", "激活码无效");
            }
            if (!s.checkSmsCode(r.str("mobile"), r.str("code"))) {
                throw new StubServer.Fail("100002", "验证码错误");
            }
            code.addProperty("used", true);
            JsonObject own = st.byId("shops", num(u, "storeId"));
            if (own != null) {
                // 试用版店铺激活为标准版
                own.addProperty("type", 1);
                own.addProperty("status", 1);
                return null;
            }
            JsonObject shop = newStore(st, r, u, 0);
            if (str(shop, "name").isEmpty()) {
                shop.addProperty("name", str(u, "nickName") + "的店铺");
            }
            activate(st, shop);
            return null;
        });
        s.on("cms/ks/tag/list", r -> arr(st.all("tags")));
        s.on("cms/ks/tag/add", r -> {
            r.user();
            String name = r.str("tag").trim();
            if (name.isEmpty()) {
                throw new StubServer.Fail("100023", "标签不能为空");
            }
            if (st.first("tags", x -> str(x, "name").equals(name)) == null) {
                JsonObject t = new JsonObject();
                t.addProperty("name", name);
                st.add("tags", t);
            }
            return null;
        });
        s.on("cms/ks/qrcode/info/*", r -> {
            long store = r.argId(0);
            JsonObject c = st.first("qrcodes", x -> num(x, "storeId") == store);
            return c == null ? null : c.deepCopy();
        });
        s.on("cms/ks/qrCode/edit", r -> {
            long store = myStore(st, r);
            JsonObject c = st.first("qrcodes", x -> num(x, "storeId") == store);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("storeId", store);
                st.add("qrcodes", c);
            }
            LiveRoutes.copy(r, c, "creatorId", "groupName", "hint", "qrImg", "slogan", "type", "wxId");
            return null;
        });
        s.on("app/ks/authority/get/*", r -> {
            r.user();
            JsonObject shop = need(st, "shops", r.argId(0));
            JsonObject d = new JsonObject();
            d.addProperty("contentLicense", num(shop, "contentLicense"));
            d.addProperty("videoLicense", num(shop, "videoLicense"));
            return d;
        });
        s.on("app/ks/authority/edit", r -> {
            JsonObject shop = myShop(st, r);
            shop.addProperty("contentLicense", r.num("contentLicense", 0));
            shop.addProperty("videoLicense", r.num("videoLicense", 0));
            return null;
        });
        s.on("cms/ks/user/list", r -> {
            long store = myStore(st, r);
            String q = r.str("search");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st.where("shopMembers", x -> num(x, "storeId") == store)) {
                JsonObject u = st.byId("users", num(m, "userId"));
                if (u == null || !(q.isEmpty() || str(u, "nickName").contains(q) || str(u, "mobile").contains(q))) {
                    continue;
                }
                JsonObject v = UserRoutes.userView(u);
                v.addProperty("userType", num(m, "userType"));
                v.addProperty("createTime", str(m, "createTime"));
                list.add(v);
            }
            return dataSet(list, r);
        });
        s.on("app/ks/address/get/*", r -> {
            JsonObject a = st.first("shopAddresses", x -> num(x, "storeId") == r.argId(0));
            return a == null ? null : a.deepCopy();
        });
        s.on("app/ks/address/saveOrUpdate", r -> {
            long store = myStore(st, r);
            JsonObject a = st.first("shopAddresses", x -> num(x, "storeId") == store);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("storeId", store);
                st.add("shopAddresses", a);
            }
            LiveRoutes.copy(r, a, "receiver", "mobile", "fullAddr", "detailAddr", "cityCode", "cityIndex");
            a.addProperty("receiverMobile", str(a, "mobile"));
            a.addProperty("receiverAddr", (str(a, "fullAddr") + " " + str(a, "detailAddr")).trim());
            return null;
        });

        // 课程管理 (cms)
        s.on("cms/course/list", r -> {
            long store = myStore(st, r);
            long media = r.num("mediaType", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("courses", x -> num(x, "storeId") == store && (media < 0 || num(x, "mediaType") == media))) {
                list.add(adminView(st, c, 1));
            }
            list.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "top")));
            return dataSet(list, r);
        });
        s.on("cms/serial/list", r -> {
            long store = myStore(st, r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("serials", x -> num(x, "storeId") == store)) {
                JsonObject v = adminView(st, c, 0);
                long n = st.where("courses", x -> num(x, "serialId") == num(c, "id")).size();
                v.addProperty("courseCount", n);
                v.addProperty("periodCount", n);
                list.add(v);
            }
            list.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "top")));
            return dataSet(list, r);
        });
        for (String kind : new String[]{"course", "serial"}) {
            String k = kind + "s";
            s.on("cms/" + kind + "/top/*", r -> {
                JsonObject c = ownContent(st, r, k, r.argId(0));
                toggle(c, "top");
                return null;
            });
            s.on("cms/" + kind + "/hide/*", r -> {
                JsonObject c = ownContent(st, r, k, r.argId(0));
                c.addProperty("hide", !bool(c, "hide"));
                // 上下架通知留给课程的老师 (消息列表: status 1 上架 2 下架), read 为已读
                JsonObject n = new JsonObject();
                n.addProperty("userId", num(c, "teacherId"));
                n.addProperty("type", kind.equals("course") ? 1 : 2);
                n.addProperty("status", bool(c, "hide") ? 2 : 1);
                n.addProperty("read", false);
                n.addProperty("message", str(c, "name"));
                n.addProperty("reason", "由" + str(r.user(), "nickName") + (bool(c, "hide") ? "在课程管理中下架" : "在课程管理中重新上架"));
                n.addProperty("createTime", StubServer.now());
                st.add("notices", n);
                return null;
            });
            s.on("cms/" + kind + "/banner/*", r -> {
                JsonObject c = ownContent(st, r, k, r.argId(0));
                long id = num(c, "id");
                int type = kind.equals("course") ? 1 : 0;
                JsonObject b = st.first("banners", x -> num(x, "refId") == id && num(x, "courseType") == type);
                if (b != null) {
                    st.remove("banners", x -> x == b);
                } else {
                    JsonObject nb = new JsonObject();
                    nb.addProperty("imgUrl", str(c, "indexImg"));
                    nb.addProperty("courseType", type);
                    nb.addProperty("refId", id);
                    nb.addProperty("name", str(c, "name"));
                    nb.addProperty("storeId", num(c, "storeId"));
                    st.add("banners", nb);
                }
                return null;
            });
        }

        // 管理员 (cms)
        s.on("cms/sysuser/list", r -> {
            JsonObject shop = myShop(st, r);
            long store = num(shop, "id");
            List<JsonObject> list = new ArrayList<>();
            JsonObject owner = st.byId("users", num(shop, "creatorId"));
            if (owner != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", 0);
                o.addProperty("userId", num(owner, "id"));
                o.addProperty("account", str(owner, "mobile"));
                o.addProperty("realName", str(owner, "nickName"));
                o.addProperty("avatar", str(owner, "avatar"));
                o.addProperty("storeOwner", true);
                o.addProperty("status", false);
                o.addProperty("createUser", str(owner, "nickName"));
                o.addProperty("createTime", str(shop, "createTime"));
                list.add(o);
            }
            for (JsonObject a : st.where("sysusers", x -> num(x, "storeId") == store)) {
                // userId: the account's user (the live planner sends it as the live's teacher)
                JsonObject v = a.deepCopy();
                JsonObject au = st.first("users", x -> str(x, "mobile").equals(str(a, "account")));
                v.addProperty("userId", num(au, "id"));
                list.add(v);
            }
            return dataSet(list, r);
        });
        s.on("cms/sysuser/add", r -> {
            JsonObject u = r.user();
            long store = myStore(st, r);
            if (!r.str("account").matches("1\\d{10}")) {
                throw new StubServer.Fail("100024", "请填写正确的手机号");
            }
            if (st.first("sysusers", x -> str(x, "account").equals(r.str("account"))) != null) {
                throw new StubServer.Fail("100025", "该账号已是管理员");
            }
            JsonObject a = new JsonObject();
            LiveRoutes.copy(r, a, "account", "avatar", "describe", "realName");
            a.addProperty("storeId", store);
            a.addProperty("status", false);
            a.addProperty("storeOwner", false);
            a.addProperty("createUser", str(u, "nickName"));
            a.addProperty("createTime", StubServer.now());
            st.add("sysusers", a);
            return null;
        });
        s.on("cms/sysuser/update", r -> {
            JsonObject a = ownAdmin(st, r, r.num("id", 0));
            LiveRoutes.copy(r, a, "account", "avatar", "describe", "realName");
            return null;
        });
        s.on("cms/sysuser/remove/*", r -> {
            JsonObject a = ownAdmin(st, r, r.argId(0));
            st.remove("sysusers", x -> x == a);
            return null;
        });
        s.on("cms/sysuser/enable/*", r -> {
            JsonObject a = ownAdmin(st, r, r.argId(0));
            a.addProperty("status", !bool(a, "status"));
            return null;
        });

        // 内容审核 (cms): status 0 待审 1 通过 2 不通过
        s.on("cms/audit/activityList", r -> {
            long store = myStore(st, r);
            String q = r.str("search");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.where("posts", x -> circleStore(st, num(x, "circleId")) == store
                    && (q.isEmpty() || str(x, "activityName").contains(q)))) {
                list.add(auditView(st, p));
            }
            return dataSet(list, r);
        });
        s.on("cms/audit/commentList", r -> {
            long store = myStore(st, r);
            String q = r.str("search");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("comments", x -> (q.isEmpty() || str(x, "comment").contains(q)))) {
                JsonObject p = st.byId("posts", num(c, "activityId"));
                if (p == null || circleStore(st, num(p, "circleId")) != store) {
                    continue;
                }
                JsonObject v = c.deepCopy();
                JsonObject u = st.byId("users", num(c, "userId"));
                v.addProperty("comment", contentJson(str(c, "comment")));
                v.addProperty("nickname", str(u, "nickName"));
                v.addProperty("avatar", str(u, "avatar"));
                list.add(v);
            }
            return dataSet(list, r);
        });
        s.on("cms/audit/informList", r -> {
            long store = myStore(st, r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : st.all("informs")) {
                JsonObject p = st.byId("posts", num(i, "activityId"));
                if (p == null || circleStore(st, num(p, "circleId")) != store) {
                    continue;
                }
                JsonObject v = auditView(st, p);
                v.addProperty("informId", num(i, "id"));
                v.addProperty("informCause", str(i, "informCause"));
                v.addProperty("informStatus", num(i, "status"));
                v.addProperty("status", num(i, "status"));
                v.addProperty("id", num(i, "id"));
                list.add(v);
            }
            return dataSet(list, r);
        });
        s.on("cms/audit/auditActivity", r -> audit(st, r, "posts"));
        s.on("cms/audit/auditComment", r -> audit(st, r, "comments"));
        s.on("cms/audit/auditInform", r -> audit(st, r, "informs"));

        // 商品管理
        s.on("app/item/add", r -> {
            long store = myStore(st, r);
            JsonObject i = new JsonObject();
            i.addProperty("storeId", store);
            editItem(r, i);
            i.addProperty("salesCount", 0);
            i.addProperty("top", 0);
            i.addProperty("createTime", StubServer.now());
            st.add("items", i);
            return null;
        });
        s.on("app/item/edit", r -> {
            JsonObject i = ownItem(st, r, r.num("id", 0));
            editItem(r, i);
            return null;
        });
        s.on("app/item/delete/*", r -> {
            JsonObject i = ownItem(st, r, r.argId(0));
            st.remove("items", x -> x == i);
            return null;
        });
        s.on("app/item/top/*", r -> {
            toggle(ownItem(st, r, r.argId(0)), "top");
            return null;
        });
        // status 0 上架 1 下架
        s.on("app/item/hide/*", r -> {
            toggle(ownItem(st, r, r.argId(0)), "status");
            return null;
        });
        s.on("app/item/dist/saveOrUpdate", r -> {
            long store = myStore(st, r);
            JsonObject d = null;
            if (r.num("id", 0) > 0) {
                d = st.first("dists", x -> num(x, "id") == r.num("id", 0) && num(x, "storeId") == store);
            }
            if (d == null) {
                d = new JsonObject();
                d.addProperty("storeId", store);
                st.add("dists", d);
            }
            LiveRoutes.copy(r, d, "basePrice", "baseValue", "extraPrice", "extraValue", "type");
            d.addProperty("price", r.dbl("basePrice", 0));
            return null;
        });
        // 店铺的运费模板 (路径里是店铺 id)
        s.on("app/item/dist/list/*", r -> {
            long store = myStore(st, r);
            return arr(st.where("dists", x -> num(x, "storeId") == store));
        });

        // 商家订单
        s.on("app/order/merchat/orders", r -> {
            long store = myStore(st, r);
            // 按订单号搜索
            String q = r.str("tradeNum");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.where("orders", x -> num(x, "storeId") == store && str(x, "refType").equals("item")
                    && (q.isEmpty() || str(x, "tradeNum").contains(q)))) {
                list.add(FindRoutes.buyerView(st, o));
            }
            list.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
            return dataSet(list, r);
        });
        s.on("app/order/merchat/detail/*", r -> {
            JsonObject v = FindRoutes.buyerView(st, merchantOrder(st, r, r.argId(0)));
            v.addProperty("fee", 0);
            v.addProperty("agentMoney", 0);
            v.addProperty("storePrice", dbl(v, "realPrice"));
            return v;
        });
        s.on("app/order/delivery/goods", r -> {
            JsonObject o = merchantOrder(st, r, r.num("orderId", 0));
            if (num(o, "orderStatus") != 1) {
                throw new StubServer.Fail("100008", "订单不是待发货状态");
            }
            o.addProperty("logisticsCompany", r.str("expressName"));
            o.addProperty("logisticsNo", r.str("expressNo"));
            o.addProperty("orderStatus", 2);
            return null;
        });
        s.on("app/order/apply/service/detail/*", r -> {
            JsonObject o = merchantOrder(st, r, r.argId(0));
            JsonObject u = st.byId("users", num(o, "userId"));
            JsonObject d = new JsonObject();
            d.addProperty("type", num(o, "applyType"));
            d.addProperty("userNick", str(u, "nickName"));
            d.addProperty("tradeNum", str(o, "tradeNum"));
            d.addProperty("payDate", str(o, "payTime"));
            d.addProperty("reason", str(o, "applyReason"));
            return d;
        });
        // auditType 1 同意 2 拒绝; 同意退货时带上 storeAddressDTO
        s.on("app/order/apply/service/audit", r -> {
            JsonObject o = merchantOrder(st, r, r.num("orderId", 0));
            if (num(o, "applyStatus") != 1) {
                throw new StubServer.Fail("100008", "没有待处理的售后申请");
            }
            long t = r.num("auditType", 0);
            o.addProperty("applyStatus", t == 1 ? 2 : 3);
            if (t == 1 && num(o, "applyType") == 2) {
                // 同意退货: 买家可去退货 (寄出后为 2)
                o.addProperty("returnedStatus", 1);
            }
            JsonElement addr = r.el("storeAddressDTO");
            if (addr != null && addr.isJsonObject()) {
                JsonObject a = addr.getAsJsonObject();
                o.addProperty("returnReceiver", str(a, "receiver"));
            }
            return null;
        });
        s.on("app/ks/profit/list", r -> {
            long store = myStore(st, r);
            List<JsonObject> list = new ArrayList<>();
            String q = r.str("tradeNum");
            for (JsonObject o : paidOrders(st, store, "course", "serial")) {
                if (!q.isEmpty() && !str(o, "tradeNum").contains(q)) {
                    continue;
                }
                JsonObject v = o.deepCopy();
                JsonObject u = st.byId("users", num(o, "userId"));
                v.addProperty("payedTime", str(o, "payTime"));
                v.addProperty("courseName", str(o, "name"));
                v.addProperty("payedUserInfo", str(u, "nickName"));
                v.addProperty("type", str(o, "refType").equals("serial") ? 2 : 1);
                v.addProperty("fee", 0);
                v.addProperty("commission", 0);
                v.addProperty("sellerCommission", 0);
                v.addProperty("agentMoney", 0);
                list.add(v);
            }
            return zeroBased(list, r);
        });
        s.on("app/ks/profit/item", r -> {
            long store = myStore(st, r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : paidOrders(st, store, "item")) {
                JsonObject v = o.deepCopy();
                long count = 0;
                if (o.has("orderItems")) {
                    for (JsonElement e : o.getAsJsonArray("orderItems")) {
                        count += num(e.getAsJsonObject(), "total");
                    }
                }
                v.addProperty("orderId", num(o, "id"));
                v.addProperty("price", dbl(o, "realPrice"));
                v.addProperty("total", count);
                v.addProperty("type", 1);
                list.add(v);
            }
            return zeroBased(list, r);
        });
        s.on("app/ks/profit/live", r -> {
            long store = myStore(st, r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : paidOrders(st, store, "live")) {
                JsonObject v = o.deepCopy();
                JsonObject l = st.byId("lives", num(o, "refId"));
                v.addProperty("liveName", str(l, "name"));
                v.addProperty("teacherName", str(l, "teacherName"));
                v.addProperty("giftTotal", 0);
                v.addProperty("serviceScale", 0);
                v.addProperty("servicePrice", 0);
                v.addProperty("fee", 0);
                v.addProperty("storePrice", dbl(o, "realPrice"));
                v.addProperty("agentMoney", 0);
                list.add(v);
            }
            return zeroBased(list, r);
        });
        s.on("app/ks/wallet/info", r -> {
            long store = myStore(st, r);
            double total = profit(st, store);
            double out = withdrawn(st, "withdrawStores", "storeId", store);
            JsonObject d = new JsonObject();
            d.addProperty("totalProfit", total);
            d.addProperty("withdrawed", out);
            d.addProperty("noSettled", 0);
            d.addProperty("banance", total - out);
            return d;
        });
        s.on("app/wxpay/withdraw/store/list", r -> {
            long store = myStore(st, r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : st.where("withdrawStores", x -> num(x, "storeId") == store)) {
                // 记录里按分存, 列表显示元
                JsonObject v = w.deepCopy();
                v.addProperty("amount", java.math.BigDecimal.valueOf(dbl(w, "amount")).movePointLeft(2).stripTrailingZeros().toPlainString());
                list.add(v);
            }
            return dataSet(list, r);
        });
        s.on("app/wxpay/withdraw/store", r -> {
            JsonObject u = r.user();
            long store = myStore(st, r);
            double amount = r.dbl("amount", 0);
            if (!s.checkSmsCode(r.str("mobile"), r.str("code"))) {
                throw new StubServer.Fail("100002", "验证码错误");
            }
            if (amount <= 0 || amount > profit(st, store) - withdrawn(st, "withdrawStores", "storeId", store)) {
                throw new StubServer.Fail("100030", "可提现余额不足");
            }
            JsonObject w = new JsonObject();
            w.addProperty("storeId", store);
            w.addProperty("amount", amount);
            w.addProperty("userName", str(u, "nickName"));
            w.addProperty("mobile", r.str("mobile"));
            w.addProperty("applyDate", StubServer.now());
            w.addProperty("expectDate", LocalDate.now().plusDays(3).toString());
            w.addProperty("status", 0);
            w.addProperty("statusStr", "审核中");
            st.add("withdrawStores", w);
            return null;
        });

        // 通知
        // 最新一条未读的上下架通知 (UpNewBean: status 0 上架 1 下架), 答后即已读
        s.on("cms/notify/up/new", r -> {
            long uid = r.uid();
            List<JsonObject> list = st.where("notices", x -> num(x, "userId") == uid && !bool(x, "read") && num(x, "type") <= 2);
            if (list.isEmpty()) {
                return null;
            }
            JsonObject n = list.get(list.size() - 1);
            n.addProperty("read", true);
            JsonObject d = new JsonObject();
            d.addProperty("status", num(n, "status") == 2 ? 1 : 0);
            d.addProperty("message", str(n, "message"));
            d.addProperty("reason", str(n, "reason"));
            return d;
        });
        s.on("cms/notify/knowledge/new", r -> {
            r.user();
            JsonObject shop = need(st, "shops", r.num("storeId", 0));
            // 知识圈被禁用时才有说明(message, reason); 没有说明时 data 为空, 圈子照常显示
            return shop.has("knowledgeBan") ? shop.get("knowledgeBan").deepCopy() : null;
        });
        s.on("cms/notify/withdraw/new", r -> {
            r.user();
            return null;
        });
        s.on("cms/notify/new/message", r -> {
            long uid = r.uid();
            return new JsonPrimitive(st.where("notices", x -> num(x, "userId") == uid && !bool(x, "read")).size());
        });
        s.on("cms/notify/un/read/list", r -> {
            long uid = r.uid();
            List<JsonObject> list = st.where("notices", x -> num(x, "userId") == uid);
            JsonArray a = arr(list);
            for (JsonObject n : list) {
                n.addProperty("read", true);
            }
            return a;
        });
    }

    /** The income lists count their pages from 0 (the screens start there and clear on page 0). */
    private static JsonObject zeroBased(List<JsonObject> list, Req r) {
        JsonObject d = new JsonObject();
        d.add("dataSet", Store.page(list, r.page() + 1, r.size()));
        d.addProperty("total", list.size());
        d.addProperty("currPage", r.page());
        d.addProperty("pageSize", r.size());
        return d;
    }

    private static long circleStore(Store st, long circleId) {
        return num(st.byId("circles", circleId), "storeId");
    }

    private static JsonElement audit(Store st, Req r, String kind) {
        long store = myStore(st, r);
        long status = r.num("auditType", 1);
        JsonElement ids = r.el("ids");
        List<Long> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                list.add(e.getAsLong());
            }
        } else {
            for (String p : r.str("ids").replace("[", "").replace("]", "").split(",")) {
                if (!p.trim().isEmpty()) {
                    list.add(Long.parseLong(p.trim()));
                }
            }
        }
        for (long id : list) {
            JsonObject o = need(st, kind, id);
            long postId = kind.equals("posts") ? id : num(o, "activityId");
            JsonObject p = st.byId("posts", postId);
            if (p == null || circleStore(st, num(p, "circleId")) != store) {
                throw new StubServer.Fail("100403", "不是本店内容");
            }
            o.addProperty("status", status);
            // 举报: 1 无违规, 2 删除被举报的动态
            if (kind.equals("informs") && status == 2) {
                p.addProperty("status", 2);
            }
        }
        return null;
    }

    /** A post as the audit lists show it (QuContentBean): content is the JSON the adapters read. */
    private static JsonObject auditView(Store st, JsonObject p) {
        JsonObject v = new JsonObject();
        JsonObject u = st.byId("users", num(p, "userId"));
        v.addProperty("id", num(p, "id"));
        v.addProperty("avatar", str(u, "avatar"));
        v.addProperty("nickname", str(u, "nickName"));
        v.addProperty("rnickname", str(u, "nickName"));
        v.addProperty("content", contentJson(str(p, "activityName")));
        v.addProperty("createTime", str(p, "createTime"));
        v.addProperty("status", num(p, "status"));
        List<String> paths = new ArrayList<>();
        if (p.has("files") && p.get("files").isJsonArray()) {
            p.getAsJsonArray("files").forEach(e -> paths.add(e.getAsString()));
        }
        v.addProperty("paths", String.join(",", paths));
        return v;
    }

    /** Text as {content, keyword}: kept when it is that JSON already, else wrapped with no keywords. */
    private static String contentJson(String text) {
        if (text.contains("keyword")) {
            return text;
        }
        JsonObject o = new JsonObject();
        o.addProperty("content", text);
        o.add("keyword", new JsonArray());
        return o.toString();
    }

    private static JsonObject adminView(Store st, JsonObject c, int bannerType) {
        JsonObject v = c.deepCopy();
        v.addProperty("show", !bool(c, "hide"));
        v.addProperty("status", bool(c, "hide") ? 1 : 0);
        v.addProperty("teachName", str(c, c.has("teachName") ? "teachName" : "teacherName"));
        v.addProperty("banner", st.first("banners", x -> num(x, "refId") == num(c, "id") && num(x, "courseType") == bannerType) != null);
        return v;
    }

    private static JsonObject ownContent(Store st, Req r, String kind, long id) {
        JsonObject c = need(st, kind, id);
        if (num(c, "storeId") != myStore(st, r)) {
            throw new StubServer.Fail("100403", "不是本店课程");
        }
        return c;
    }

    private static JsonObject ownAdmin(Store st, Req r, long id) {
        long store = myStore(st, r);
        JsonObject a = st.first("sysusers", x -> num(x, "id") == id && num(x, "storeId") == store);
        if (a == null) {
            throw new StubServer.Fail("100404", "管理员不存在");
        }
        return a;
    }

    private static void editItem(Req r, JsonObject i) {
        LiveRoutes.copy(r, i, "name", "indexImg", "status", "price", "promote", "sellerCommission", "ordinaryCommission",
                "detail", "distributionTempId", "distributionTempType", "distributionType");
        if (r.has("detail")) {
            i.addProperty("richText", r.str("detail"));
        }
        JsonArray skus = r.arr("skus");
        if (skus.size() > 0) {
            JsonArray out = new JsonArray();
            int next = 1;
            for (JsonElement e : skus) {
                next = Math.max(next, (int) num(e.getAsJsonObject(), "id") + 1);
            }
            double low = Double.MAX_VALUE;
            double high = 0;
            for (JsonElement e : skus) {
                JsonObject k = e.getAsJsonObject().deepCopy();
                if (num(k, "id") <= 0) {
                    k.addProperty("id", i.get("id") == null ? next : num(i, "id") * 100 + next);
                    next++;
                }
                k.addProperty("name", str(k, "specificationValue"));
                if (num(k, "stockCount") == 0 && num(k, "stockNum") > 0) {
                    k.addProperty("stockCount", num(k, "stockNum"));
                }
                low = Math.min(low, dbl(k, "realPrice"));
                high = Math.max(high, dbl(k, "realPrice"));
                out.add(k);
            }
            i.add("skus", out);
            i.addProperty("isSku", true);
            i.addProperty("lowPrice", low);
            i.addProperty("highPrice", high);
            if (!r.has("price")) {
                i.addProperty("price", low);
            }
        } else if (r.has("stockCount")) {
            i.addProperty("stockNum", r.num("stockCount", 0));
            i.addProperty("isSku", false);
        }
    }
}
