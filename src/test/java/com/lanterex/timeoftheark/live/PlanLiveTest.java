/*
 * Robolectric tests of planning lives as LiveTestSupport.TEACHER. The tests open the shop's live
 * list, click a row's edit or bag button, work the creation screen or the bag screens, and read
 * the server's records afterwards. They change shared server data: live 36 is renamed and deleted,
 * a new live is created, and the bags of lives 31, 32 and 37 change. removeAProductFromTheBag puts
 * live 31's bag back because LiveDisplayTest reads it. find and pick reach views inside dialogs by
 * type or by list position.
 */
package com.lanterex.timeoftheark.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.view.activity.community.AddLiveShopActivity1;
import com.lanterex.timeoftheark.view.activity.community.SelecteLiveShopActivity;
import com.lanterex.timeoftheark.view.activity.community.ShopLiveActivity;
import com.lanterex.timeoftheark.view.activity.my.CreationLiveActivity;
import com.lanterex.timeoftheark.widget.AddTeacherDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;
import com.lanterex.timeoftheark.widget.PublicRecyclerViewDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.live.LiveTestSupport.dialog;
import static com.lanterex.timeoftheark.live.LiveTestSupport.get;
import static com.lanterex.timeoftheark.live.LiveTestSupport.live;
import static com.lanterex.timeoftheark.live.LiveTestSupport.started;
import static com.lanterex.timeoftheark.live.LiveTestSupport.text;
import static com.lanterex.timeoftheark.live.StartLiveTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Planning lives from the shop's live list (edit, delete, the live's shopping bag). */
@RunWith(RobolectricTestRunner.class)
public class PlanLiveTest {
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void fresh() {
        LiveTestSupport.fresh();
    }

    @After
    public void settle() {
        LiveTestSupport.settle();
    }

    /**
     * Opens the shop's live list with the same arguments every test uses, waits for the row with
     * the given name, and clicks its child clickId. The screen that click starts is left for the
     * caller's started().
     */
    private static View openRow(String name, int clickId) {
        ActivityIntent.getInstance().toShopLiveActivity(LiveTestSupport.caller(), "1", 1);
        ShopLiveActivity list = LiveTestSupport.start(ShopLiveActivity.class, started());
        RecyclerView rv = list.findViewById(R.id.shop_live_rv);
        waitUntil(() -> row(rv, R.id.shop_live_item_name_tv, name) != null);
        View row = row(rv, R.id.shop_live_item_name_tv, name);
        row.findViewById(clickId).performClick();
        return row;
    }

    @Test
    public void editThenDeleteALive() {
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        openRow("陈老师的旧计划", R.id.shop_live_item_editor_tv);
        // The edit button opens the creation screen already filled with the live's name and its
        // two-hour duration.
        CreationLiveActivity edit = LiveTestSupport.start(CreationLiveActivity.class, started());
        assertEquals("陈老师的旧计划", text(edit, R.id.creation_live_name_et));
        assertEquals("2小时", text(edit, R.id.creation_live_duration_tv));
        ((EditText) edit.findViewById(R.id.creation_live_name_et)).setText("陈老师的新计划");
        edit.findViewById(R.id.creation_live_submit_tv).performClick();
        // The screen finishes only after the save, so the server already holds the new name when
        // it is read.
        waitUntil(edit::isFinishing);
        assertEquals("陈老师的新计划", live(36, token).get("name").getAsString());
        // liveTime stays 2, the duration that was shown as "2小时" and left untouched.
        assertEquals(2, live(36, token).get("liveTime").getAsInt());

        // The list is opened again to find the row under its new name.
        openRow("陈老师的新计划", R.id.shop_live_item_editor_tv);
        CreationLiveActivity again = LiveTestSupport.start(CreationLiveActivity.class, started());
        // The title bar's right button deletes, after the confirm dialog's determine button.
        again.findViewById(R.id.titlebar_right_tv).performClick();
        dialog(PublicCustomDialog.class).findViewById(R.id.public_determine_tv).performClick();
        waitUntil(again::isFinishing);
        // The deleted live's detail answers with code "100404" instead of "000000".
        assertEquals("100404", get("live/detail/36", token).get("code").getAsString());
    }

    @Test
    public void removeAProductFromTheBag() {
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        // the bag as it was, put back at the end: LiveDisplayTest counts on it, whatever order the classes run in
        com.google.gson.JsonArray was = get("live/item/list/31", token).getAsJsonArray("data");
        openRow("陈老师的读书直播", R.id.live_sp_ll);
        SelecteLiveShopActivity bag = LiveTestSupport.start(SelecteLiveShopActivity.class, started());
        RecyclerView rv = bag.findViewById(R.id.select_rv);
        // Live 31's bag holds two products, as the title's count "(2)" also shows.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("已选直播商品(2)", text(bag, R.id.select_title_tv));

        // Manage mode shows the per-row select buttons. The wait lets the layout settle, so child
        // 0 is the first row.
        bag.findViewById(R.id.select_gl_tv).performClick();
        waitUntil(() -> !rv.isLayoutRequested());
        rv.getChildAt(0).findViewById(R.id.select_item_xz_iv).performClick();
        bag.findViewById(R.id.select_sc_tv).performClick();
        AlertDialog confirm = dialog(AlertDialog.class);
        // Deleting asks first in an AlertDialog; only its positive button removes the selected
        // product.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, get("live/item/list/31", token).getAsJsonArray("data").size());
        // Writes back the bag read at the start, as refList, and checks that the server accepts
        // it.
        assertEquals("000000", LiveTestSupport.post("live/item/edit", token, "{\"liveId\":31,\"refList\":" + was + "}").get("code").getAsString());
    }

    @Test
    public void createAPaidLive() {
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        // as the shop's live list opens it (its title bar's right button)
        ActivityIntent.getInstance().toCreationLiveActivity(LiveTestSupport.caller(), null, "1", 1);
        CreationLiveActivity a = LiveTestSupport.start(CreationLiveActivity.class, started());
        ((EditText) a.findViewById(R.id.creation_live_name_et)).setText("陈老师的暑期直播");

        a.findViewById(R.id.creation_live_time_rl).performClick();
        AlertDialog picker = dialog(AlertDialog.class);
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(2027, 6, 1);
        TimePicker time = (TimePicker) find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(19);
        time.setMinute(30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(a, R.id.creation_live_time_tv).equals("2027-07-01"));

        a.findViewById(R.id.creation_live_duration_rl).performClick();
        // The second row of the duration list is two hours, stored below as liveTime 2.
        pick(R.id.public_dialog_recyclerview, PublicRecyclerViewDialog.class, 1, R.id.public_rv_dialog_rl);
        assertEquals("2小时", text(a, R.id.creation_live_duration_tv));
        a.findViewById(R.id.creation_live_type_rl).performClick();
        // The second row of the type list; the record's type is checked as 2 below.
        pick(R.id.public_dialog_recyclerview, PublicRecyclerViewDialog.class, 1, R.id.public_rv_dialog_rl);
        ((EditText) a.findViewById(R.id.creation_live_password_et)).setText("19");
        a.findViewById(R.id.creation_teacher_rl).performClick();
        LiveTestSupport.shown(AddTeacherDialog.class);
        // the first row, the shop's owner, shows its name too
        assertTrue(AppTestSupport.texts(LiveTestSupport.rowAt(dialog(AddTeacherDialog.class).findViewById(R.id.add_teacher_rv), 0)).contains("王老师"));
        // Row 0 of the teacher dialog is the shop's owner, saved as teacherId 1.
        pick(R.id.add_teacher_rv, AddTeacherDialog.class, 0, R.id.report_rv_dialog_rl);
        assertEquals("王老师", text(a, R.id.creation_teacher_tv));

        a.findViewById(R.id.creation_live_submit_tv).performClick();
        waitUntil(a::isFinishing);
        JsonObject made = null;
        // Searches one page of up to 100 lives for the new name. If none matches, made stays null
        // and the next assertion throws.
        for (JsonElement e : LiveTestSupport.post("cms/live/list", token, "{\"currPage\":1,\"pageSize\":100}")
                .getAsJsonObject("data").getAsJsonArray("dataSet")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("陈老师的暑期直播")) {
                made = e.getAsJsonObject();
            }
        }
        // Date, time and duration are joined into one string so one assertion checks all three:
        // "2027-07-01 19:30 2".
        assertEquals("2027-07-01 19:30 2", made.get("startDate").getAsString() + " " + made.get("startTime").getAsString()
                + " " + made.get("liveTime").getAsInt());
        // the fee typed in yuan is kept in hundredths
        assertEquals(1900, made.get("money").getAsInt());
        assertEquals(2, made.get("type").getAsInt());
        assertEquals(1, made.get("teacherId").getAsInt());
    }

    @Test
    public void anEmptyNameIsRefusedBeforeAnyRequest() {
        AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        ActivityIntent.getInstance().toCreationLiveActivity(LiveTestSupport.caller(), null, "1", 1);
        CreationLiveActivity a = LiveTestSupport.start(CreationLiveActivity.class, started());
        AppTestSupport.click(a.findViewById(R.id.creation_live_submit_tv));
        // An empty name is refused first. With a name the date is checked next, and the screen
        // stays open for both.
        assertEquals("请选择课程名称", LiveTestSupport.toast());
        // a name alone: the date is still to be picked
        ((EditText) a.findViewById(R.id.creation_live_name_et)).setText("陈老师的冬季直播");
        AppTestSupport.click(a.findViewById(R.id.creation_live_submit_tv));
        assertEquals("开播日期不能为空", LiveTestSupport.toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void moveAProductToTheTop() {
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        openRow("陈老师的周末直播", R.id.live_sp_ll);
        SelecteLiveShopActivity bag = LiveTestSupport.start(SelecteLiveShopActivity.class, started());
        RecyclerView rv = bag.findViewById(R.id.select_rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        bag.findViewById(R.id.select_gl_tv).performClick();
        // The second row's name is remembered, so the test can check that the server lists it
        // first after the move.
        View second = LiveTestSupport.rowAt(rv, 1);
        String name = text(second, R.id.select_item_name_tv).trim();
        second.findViewById(R.id.select_item_top_iv).performClick();
        // The finish button saves the new order; "编辑成功" confirms that the save returned.
        bag.findViewById(R.id.selece_wc_tv).performClick();
        waitUntil(() -> "编辑成功".equals(LiveTestSupport.toast()));
        assertEquals(name, get("live/item/list/37", token).getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void addACourseToTheBag() {
        String token = AppTestSupport.signIn(LiveTestSupport.app(), LiveTestSupport.TEACHER);
        openRow("陈老师的诗歌预告", R.id.live_sp_ll);
        SelecteLiveShopActivity bag = LiveTestSupport.start(SelecteLiveShopActivity.class, started());
        // An empty bag's title carries no count in brackets.
        waitUntil(() -> text(bag, R.id.select_title_tv).equals("已选直播商品"));
        bag.findViewById(R.id.selece_add_iv).performClick();
        AddLiveShopActivity1 add = LiveTestSupport.start(AddLiveShopActivity1.class, started());
        RecyclerView rv = add.findViewById(R.id.add_live_rv);
        View first = LiveTestSupport.rowAt(rv, 0);
        String name = text(first, R.id.shop_item_name_tv).trim();
        first.findViewById(R.id.shop_item_select_iv).performClick();
        // The add button counts the picked products, one here.
        assertEquals("添加(1)", text(add, R.id.add_live_tv));
        add.findViewById(R.id.add_live_tv).performClick();
        waitUntil(add::isFinishing);
        // the bag reloads from the server
        waitUntil(() -> text(bag, R.id.select_title_tv).equals("已选直播商品(1)"));
        assertEquals(name, get("live/item/list/32", token).getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Takes the last shown dialog of the class and its list by id, scrolls to the row at position,
     * and clicks that row's child clickId.
     */
    private static void pick(int listId, Class<? extends android.app.Dialog> kind, int position, int clickId) {
        RecyclerView rv = dialog(kind).findViewById(listId);
        LiveTestSupport.rowAt(rv, position).findViewById(clickId).performClick();
    }

    /**
     * A depth-first search that checks the view itself first, then each child in order. It returns
     * the first view of the class found, or null if there is none.
     */
    private static View find(View v, Class<?> kind) {
        if (kind.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), kind);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
