/*
 * Drives shop 1's goods admin, goods form, detail editor and freight screens, and compares what
 * they submit with the server's managed goods list. Each test signs in as owner; item() reads that
 * list and finds a product by exact name, so assertions follow each save toast. Goods that a test
 * creates are deleted by its last step, so the seeded list that open() waits on stays as shipped.
 * Money goes over the wire in hundredths: 39.9 typed in the form is stored as 3990.
 */
package com.lanterex.timeoftheark.shop;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.AddCommodityActivity;
import com.lanterex.timeoftheark.view.activity.community.AddCommodityDetailsActivity;
import com.lanterex.timeoftheark.view.activity.community.CommodityAdminActivity;
import com.lanterex.timeoftheark.view.activity.community.FreightSettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop's goods added with a freight template, hidden, topped and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CommodityTest {
    /**
     * The owner token from signIn, used by item() and the direct API calls.
     */
    private String token;

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void signIn() {
        ShopTests.fresh();
        ShopTests.ossConfig(RuntimeEnvironment.getApplication());
        token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), ShopTests.OWNER);
    }

    /**
     * Returns the first managed item whose name matches exactly, or null once it has been deleted.
     */
    private JsonObject item(String name) {
        for (JsonElement e : ShopTests.data(token, "app/item/list/manage", "{}").getAsJsonArray("dataSet")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Opens the admin list for store 1 and waits until a seeded product's name shows, so the
     * screen's first load has answered before a test acts.
     */
    private CommodityAdminActivity open() {
        CommodityAdminActivity a = ShopTests.open(CommodityAdminActivity.class, new Intent().putExtra("storeId", 1));
        ShopTests.waitForText(a, "读书笔记本");
        return a;
    }

    @Test
    public void goodsAreAddedWithAFreightTemplate() {
        CommodityAdminActivity admin = open();
        ShopTests.click(admin.findViewById(R.id.titlebar_right_tv));
        AddCommodityActivity add = ShopTests.follow(admin, AddCommodityActivity.class);
        RecyclerView pictures = add.findViewById(R.id.commodity_picture_rv);
        // Lets the picture grid lay out so that its first child, the add tile, exists before it is
        // clicked.
        ShopTests.settle();
        ShopTests.click(pictures.getChildAt(0).findViewById(R.id.tp_add_rl));
        ShopTests.pickImage(add);
        ((EditText) add.findViewById(R.id.commodity_title_et)).setText("帆布书袋");
        ((EditText) add.findViewById(R.id.commodity_jg_et)).setText("39.9");
        ((EditText) add.findViewById(R.id.commodity_kc_et)).setText("20");

        // The detail editor hands its text and picture parts back to the goods form when its
        // title-bar button is pressed.
        ShopTests.click(add.findViewById(R.id.add_img_rl));
        AddCommodityDetailsActivity details = ShopTests.follow(add, AddCommodityDetailsActivity.class);
        RecyclerView parts = details.findViewById(R.id.add_details_rv);
        // After settling, the editor shows a text part at position 0 and a picture part at
        // position 1.
        ShopTests.settle();
        ((EditText) parts.getChildAt(0).findViewById(R.id.default_text_et)).setText("帆布材质，可装 A4 书本。");
        ShopTests.click(parts.getChildAt(1).findViewById(R.id.default_img_rl));
        ShopTests.pickImage(details);
        // The picture part is only known to be filled once its image view turns visible.
        AppTestSupport.waitUntil(() -> parts.getChildAt(1).findViewById(R.id.default_img_iv).getVisibility() == android.view.View.VISIBLE);
        ShopTests.click(details.findViewById(R.id.titlebar_right_tv));
        AppTestSupport.waitUntil(details::isFinishing);

        ShopTests.click(add.findViewById(R.id.add_yfsz_rl));
        FreightSettingActivity freight = ShopTests.follow(add, FreightSettingActivity.class);
        AppTestSupport.loaded();
        // Chooses the option that the form later labels as free shipping except remote areas, then
        // fills its first-piece count and charge and its extra-piece count and charge.
        ShopTests.click(freight.findViewById(R.id.freight_by_ll));
        ((EditText) freight.findViewById(R.id.freight_number_et)).setText("1");
        ((EditText) freight.findViewById(R.id.freight_money_et)).setText("8");
        ((EditText) freight.findViewById(R.id.freight_add_number_et)).setText("1");
        ((EditText) freight.findViewById(R.id.freight_add_money_et)).setText("2");
        ShopTests.click(freight.findViewById(R.id.freight_save_tv));
        AppTestSupport.waitUntil(freight::isFinishing);
        ShopTests.waitForText(add, "包邮（除偏远地区）");

        // Pending requests are allowed to finish before the save is pressed.
        AppTestSupport.loaded();
        ShopTests.click(add.findViewById(R.id.add_save_tv));
        ShopTests.waitForToast("添加商品成功");
        JsonObject item = item("帆布书袋");
        // 39.9 yuan comes back as 3990 hundredths, the stock of 20 comes back as stockNum, and the
        // chosen freight option is stored as template type 2.
        assertEquals(3990, item.get("price").getAsInt());
        assertEquals(20, item.get("stockNum").getAsInt());
        assertEquals(2, item.get("distributionTempType").getAsInt());
        // The detail is saved as a JSON array of parts that holds the typed text and an uploaded
        // picture path.
        String detail = item.get("detail").getAsString();
        assertTrue(detail, detail.contains("帆布材质，可装 A4 书本。") && detail.contains("upload/"));
        assertTrue(detail, detail.startsWith("[{\""));
        // the shop's goods lists of other tests stay as shipped
        ShopTests.data(token, "app/item/delete/" + item.get("id").getAsInt(), null);
    }

    @Test
    public void aSpecPriceClearedAgainIsAskedFor() {
        CommodityAdminActivity admin = open();
        ShopTests.click(admin.findViewById(R.id.titlebar_right_tv));
        AddCommodityActivity add = ShopTests.follow(admin, AddCommodityActivity.class);
        ShopTests.click(add.findViewById(R.id.commodity_add_gg_rl));
        ShopTests.settle();
        // The first spec row in the list that the add-spec button opens.
        android.view.View spec = ((RecyclerView) add.findViewById(R.id.commodity_gg_rv)).getChildAt(0);
        ((EditText) spec.findViewById(R.id.add_xh_item_et)).setText("蓝色");
        ((EditText) spec.findViewById(R.id.add_jg_item_et)).setText("12");
        ((EditText) spec.findViewById(R.id.add_jg_item_et)).setText("");
        ((EditText) spec.findViewById(R.id.add_kc_item_et)).setText("5");
        // A price that is typed and then cleared must count as missing, so the save is refused
        // with the prompt for spec 1's price.
        ShopTests.click(add.findViewById(R.id.add_save_tv));
        ShopTests.waitForToast("请输入规格1价格");
    }

    @Test
    public void goodsAreEditedHiddenToppedAndDeleted() {
        // Seeds a product straight through the API at 500 hundredths with stock 9 and status 0;
        // the list reports that stock as stockNum.
        ShopTests.data(token, "app/item/add", "{\"name\":\"藏书票\",\"indexImg\":\"img/x.png\",\"price\":500,\"stockCount\":9,\"status\":0,\"detail\":\"\"}");
        CommodityAdminActivity admin = open();
        RecyclerView list = admin.findViewById(R.id.commodity_admin_rv);
        AppTestSupport.waitUntil(() -> ShopTests.texts(list).contains("藏书票"));

        ShopTests.click(ShopTests.row(list, "藏书票").findViewById(R.id.commodity_item_all_rl));
        AddCommodityActivity edit = ShopTests.follow(admin, AddCommodityActivity.class);
        EditText title = edit.findViewById(R.id.commodity_title_et);
        // Waits until the edit form has loaded the product's title before changing it.
        AppTestSupport.waitUntil(() -> title.getText().toString().equals("藏书票"));
        ShopTests.settle();
        title.setText("藏书票套装");
        ShopTests.click(edit.findViewById(R.id.add_save_tv));
        ShopTests.waitForToast("商品修改成功");
        JsonObject item = item("藏书票套装");
        // Renaming alone must keep the price and stock as seeded.
        assertEquals(500, item.get("price").getAsInt());
        assertEquals(9, item.get("stockNum").getAsInt());

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) admin.findViewById(R.id.shopping_sw)).autoRefresh();
        // The list is refreshed by hand so that the renamed row appears.
        AppTestSupport.waitUntil(() -> ShopTests.texts(list).contains("藏书票套装"));
        // After its success toast, the shelf button is checked to have set status to 1, and the
        // top button to have set top to 1.
        ShopTests.clickInRow(list, "藏书票套装", R.id.commodity_item_xj_tv, "重新上架");
        ShopTests.waitForToast("商品下架成功");
        assertEquals(1, item("藏书票套装").get("status").getAsInt());
        ShopTests.clickInRow(list, "藏书票套装", R.id.commodity_item_tj_tv, "取消置顶");
        ShopTests.waitForToast("商品置顶成功");
        assertEquals(1, item("藏书票套装").get("top").getAsInt());

        // Deleting asks for confirmation in a dialog; the dialog's confirm button sends the
        // delete.
        ShopTests.click(ShopTests.row(list, "藏书票套装").findViewById(R.id.commodity_item_sc_tv));
        ShopTests.click(ShadowDialog.getLatestDialog().findViewById(R.id.public_determine_tv));
        ShopTests.waitForToast("删除商品成功");
        assertNull(item("藏书票套装"));
    }

    @Test
    public void nationwideFreeShippingReachesTheGoodsForm() {
        AddCommodityActivity add = ShopTests.open(AddCommodityActivity.class,
                new Intent().putExtra("storeId", 1).putExtra("itemId", -1));
        ShopTests.click(add.findViewById(R.id.add_yfsz_rl));
        FreightSettingActivity freight = ShopTests.follow(add, FreightSettingActivity.class);
        ShopTests.settle();
        // Choosing nationwide free shipping and saving brings that label back to the form without
        // any further values.
        ShopTests.click(freight.findViewById(R.id.freight_qgby_ll));
        ShopTests.click(freight.findViewById(R.id.freight_save_tv));
        AppTestSupport.waitUntil(freight::isFinishing);
        ShopTests.waitForText(add, "全国包邮");
    }
}
