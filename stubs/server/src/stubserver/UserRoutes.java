// Stand-in of the app's REST server: sign-in, the user's own records, OSS settings and uploads,
// version check.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

import static stubserver.Store.num;
import static stubserver.Store.str;

final class UserRoutes {
    private UserRoutes() {
    }

    static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("token");
        v.addProperty("userId", num(u, "id"));
        if (!v.has("nick")) {
            v.addProperty("nick", str(u, "nickName"));
        }
        if (!v.has("name")) {
            v.addProperty("name", str(u, "nickName"));
        }
        return v;
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("app/user/*/send", r -> {
            String mobile = r.arg(0);
            if (!mobile.matches("1\\d{10}")) {
                throw new StubServer.Fail("100001", "手机号格式不正确");
            }
            s.newSmsCode(mobile);
            return null;
        });
        // 提现等处的短信验证码: user/send/{smsType}/{phone}
        s.on("app/user/send/*/*", r -> {
            r.user();
            s.newSmsCode(r.arg(1));
            return null;
        });
        s.on("app/user/v2/login", r -> {
            String mobile = r.str("mobile");
            if (!s.checkSmsCode(mobile, r.str("code"))) {
                throw new StubServer.Fail("100002", "验证码错误");
            }
            JsonObject u = st.first("users", x -> str(x, "mobile").equals(mobile));
            if (u == null) {
                u = new JsonObject();
                u.addProperty("mobile", mobile);
                u.addProperty("nickName", "用户" + mobile.substring(mobile.length() - 4));
                u.addProperty("avatar", "img/avatar.png");
                u.addProperty("userType", 1);
                u.addProperty("wxNick", "");
                u.addProperty("coin", 0);
                u.addProperty("balance", 0);
                u.addProperty("createTime", StubServer.now());
                st.add("users", u);
            }
            u.addProperty("imei", r.str("imei"));
            JsonObject d = userView(u);
            d.addProperty("token", s.newToken(num(u, "id")));
            return d;
        });
        s.on("app/user/detail", r -> userView(r.user()));
        s.on("cms/user/info", r -> userView(r.user()));
        s.on("app/user/edit", r -> {
            JsonObject u = r.user();
            if (r.has("avatar")) {
                u.addProperty("avatar", r.str("avatar"));
            }
            if (r.has("nick")) {
                u.addProperty("nickName", r.str("nick"));
                u.addProperty("nick", r.str("nick"));
            }
            return null;
        });
        s.on("app/user/wx/bind", r -> {
            JsonObject u = r.user();
            u.addProperty("openId", r.str("openId"));
            u.addProperty("wxId", r.str("wxId"));
            u.addProperty("wxNick", r.str("wxNick"));
            return null;
        });
        // 方舟: 我的邀请人、我邀请的人、收到的礼物
        s.on("app/user/home", r -> {
            JsonObject u = r.user();
            long uid = num(u, "id");
            JsonObject d = new JsonObject();
            JsonObject seller = st.byId("users", num(u, "inviterId"));
            d.add("seller", seller == null ? null : userView(seller));
            JsonArray inv = new JsonArray();
            List<JsonObject> invited = st.where("users", x -> num(x, "inviterId") == uid);
            for (JsonObject x : invited) {
                inv.add(userView(x));
            }
            d.add("myInvitors", inv);
            d.addProperty("invitorsiTotal", invited.size());
            JsonArray gifts = new JsonArray();
            for (JsonObject g : st.all("gifts")) {
                long total = 0;
                for (JsonObject give : st.where("giftGives", x -> num(x, "toUserId") == uid && num(x, "giftId") == num(g, "id"))) {
                    total += Math.max(1, num(give, "count"));
                }
                if (total > 0) {
                    JsonObject e = g.deepCopy();
                    e.addProperty("total", total);
                    gifts.add(e);
                }
            }
            d.add("giftDtos", gifts);
            return d;
        });
        s.on("app/user/home/recos", r -> {
            long uid = r.uid();
            JsonArray list = new JsonArray();
            for (JsonObject x : st.where("users", x -> num(x, "inviterId") == uid)) {
                list.add(userView(x));
            }
            return HomeRoutes.dataSet(jsonList(list), r);
        });

        // OSS
        // STS credentials as the OSS SDK's token server gives them: the fields at the top level
        s.on("app/aliyun/ststoken", r -> {
            // The credentials are fixed strings with an expiration far in the future, unlike
            // Alibaba Cloud STS, whose credentials are temporary and expire.
            JsonObject d = new JsonObject();
            d.addProperty("StatusCode", 200);
            d.addProperty("AccessKeyId", "STUB.AccessKeyId");
            d.addProperty("AccessKeySecret", "stub-secret");
            d.addProperty("SecurityToken", "stub-security-token");
            d.addProperty("Expiration", "2099-12-31T00:00:00Z");
            d.addProperty("endpoint", s.baseUrl());
            d.addProperty("bucket", StubServer.BUCKET);
            throw new StubServer.Raw(d);
        });
        s.on("app/aliyun/oss/config", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("accessUrl", s.baseUrl());
            d.addProperty("bucket", StubServer.BUCKET);
            d.addProperty("endpoint", s.baseUrl());
            return d;
        });
        s.on("app/aliyun/getPolicy", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("host", s.baseUrl());
            d.addProperty("accessUrl", s.baseUrl());
            d.addProperty("bucket", StubServer.BUCKET);
            d.addProperty("dir", "upload/");
            d.addProperty("expire", 4102444800L);
            return d;
        });
        s.on("cms/aliyun/oss/upload", r -> {
            r.user();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                return new JsonPrimitive(s.putObject(f.getKey(), f.getValue()));
            }
            throw new StubServer.Fail("100003", "没有文件");
        });
        s.on("cms/aliyun/oss/upload/batch", r -> {
            r.user();
            JsonArray keys = new JsonArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                keys.add(s.putObject(f.getKey(), f.getValue()));
            }
            return keys;
        });

        s.on("app/version/checkVersion", r -> {
            List<JsonObject> v = st.all("versions");
            if (v.isEmpty()) {
                return null;
            }
            // the package is an object of the stand-in's OSS, named by its key in the data
            JsonObject d = v.get(v.size() - 1).deepCopy();
            String url = Store.str(d, "androidDownloadUrl");
            if (!url.isEmpty() && !url.startsWith("http")) {
                d.addProperty("androidDownloadUrl", s.baseUrl() + url);
            }
            return d;
        });
    }

    static List<JsonObject> jsonList(JsonArray a) {
        List<JsonObject> l = new java.util.ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
}
