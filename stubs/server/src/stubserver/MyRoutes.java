// Stand-in of the app's REST server: the "my" tab's wallet, earnings, withdrawals and feedback.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import static stubserver.HomeRoutes.dataSet;
import static stubserver.Store.dbl;
import static stubserver.Store.num;
import static stubserver.Store.str;

final class MyRoutes {
    private MyRoutes() {
    }

    /**
     * 分销: when an order of a course, series or live is paid, the buyer's inviter earns the item's
     * ordinaryCommission percent of what was paid (profits are kept in hundredths, prices in yuan).
     */
    static void addProfit(Store st, JsonObject order) {
        String kind = str(order, "refType");
        JsonObject buyer = st.byId("users", num(order, "userId"));
        JsonObject ref = st.byId(kind.equals("live") ? "lives" : kind + "s", num(order, "refId"));
        double percent = dbl(ref, "ordinaryCommission");
        if (num(buyer, "inviterId") == 0 || ref == null || percent <= 0) {
            return;
        }
        JsonObject p = new JsonObject();
        p.addProperty("userId", num(buyer, "inviterId"));
        p.addProperty("money", Math.round(dbl(order, "realPrice") * percent));
        p.addProperty("source", kind.equals("live") ? "2" : "1");
        p.addProperty("courseTitle", str(ref, "name"));
        p.addProperty("percent", (long) percent);
        p.addProperty("payUserName", str(buyer, "nickName"));
        p.addProperty("mobile", str(buyer, "mobile"));
        p.addProperty("createTime", StubServer.now());
        st.add("profits", p);
    }

    static void register(StubServer s) {
        Store st = s.store;

        // 个人钱包: 分销收益(profits)减去已申请提现
        s.on("app/wallet/info", r -> {
            long uid = r.uid();
            double profit = 0;
            for (JsonObject p : st.where("profits", x -> num(x, "userId") == uid)) {
                profit += dbl(p, "money");
            }
            double out = ShopRoutes.withdrawn(st, "withdraws", "userId", uid);
            JsonObject d = new JsonObject();
            d.addProperty("profit", Math.round(profit));
            d.addProperty("banance", Math.round(profit - out));
            return d;
        });
        s.on("app/profit/list", r -> {
            long uid = r.uid();
            return dataSet(st.where("profits", x -> num(x, "userId") == uid), r);
        });
        s.on("app/wxpay/withdraw", r -> {
            JsonObject u = r.user();
            long uid = num(u, "id");
            double amount = r.dbl("amount", 0);
            double profit = 0;
            for (JsonObject p : st.where("profits", x -> num(x, "userId") == uid)) {
                profit += dbl(p, "money");
            }
            if (amount <= 0 || amount > profit - ShopRoutes.withdrawn(st, "withdraws", "userId", uid)) {
                throw new StubServer.Fail("100030", "可提现余额不足");
            }
            if (str(u, "openId").isEmpty() && r.str("wxNick").isEmpty()) {
                throw new StubServer.Fail("100031", "请先绑定微信");
            }
            JsonObject w = new JsonObject();
            w.addProperty("userId", uid);
            w.addProperty("amount", amount);
            w.addProperty("type", r.str("type"));
            w.addProperty("wxNick", r.str("wxNick"));
            w.addProperty("status", 1); // 1 待提交
            w.addProperty("createTime", StubServer.now());
            w.addProperty("expectTime", LocalDate.now().plusDays(3).toString());
            st.add("withdraws", w);
            return null;
        });
        s.on("app/wxpay/withdraw/list", r -> {
            long uid = r.uid();
            return dataSet(st.where("withdraws", x -> num(x, "userId") == uid), r);
        });
        s.on("app/feedback/submit", r -> {
            JsonObject u = r.user();
            if (r.str("content").trim().isEmpty()) {
                throw new StubServer.Fail("100032", "请填写反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", num(u, "id"));
            f.addProperty("content", r.str("content"));
            f.addProperty("createTime", StubServer.now());
            st.add("feedbacks", f);
            return null;
        });
    }
}
