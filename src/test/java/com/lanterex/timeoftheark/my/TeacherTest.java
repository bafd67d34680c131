/*
 * Robolectric tests of the teacher certification screen and of the management and profile screens
 * a certified teacher reaches from the my tab. An application needs an SMS code read from the test
 * server, a name, an ID number, three photos fed back through the picture selector by pick, and
 * the agreement box ticked. The tests check the order in which the screen refuses missing parts,
 * that a wrong code is refused by the server, and that a full application is stored there. The
 * third test uses an account the server already lists as certified, edits its nickname and follows
 * the two buttons to the lives and circles lists.
 */
package com.lanterex.timeoftheark.my;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.MainActivity;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.my.MyLiveQuActivity;
import com.lanterex.timeoftheark.view.activity.my.TeacherRzActivity;
import com.lanterex.timeoftheark.view.activity.my.TecherAdministratorActivity;
import com.lanterex.timeoftheark.view.activity.my.TecherDataActivity;
import com.lanterex.timeoftheark.widget.TeacherRzDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.lanterex.timeoftheark.AppTestSupport.server;
import static com.lanterex.timeoftheark.AppTestSupport.signIn;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.my.MyKit.call;
import static com.lanterex.timeoftheark.my.MyKit.click;
import static com.lanterex.timeoftheark.my.MyKit.dialog;
import static com.lanterex.timeoftheark.my.MyKit.next;
import static com.lanterex.timeoftheark.my.MyKit.waitText;
import static com.lanterex.timeoftheark.my.MyKit.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teacher certification, the teacher's management page and profile. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTest {

    @Before
    public void setUp() {
        MyKit.fresh();
    }

    /** Picks a photo for the picker the view opens, as the picture selector hands it back. */
    private static void pick(Activity a, int viewId) throws IOException {
        // lastClickTime is reset to 0 through reflection so the next click counts as a first
        // opening, letting three picks in quick succession each reach the picker.
        try {
            // The picker ignores a second opening within 800 ms of the last.
            java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(a.findViewById(viewId));
        // The picker is started for a result; its intent is handed back with the media below so
        // the screen treats the photo as the answer to that request.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        File photo = File.createTempFile("idphoto", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        // Each picked photo is uploaded right away; waiting for the completion toast keeps one
        // upload finished before the next pick starts.
        waitToast("图片上传完成");
        // waitToast compares only the latest toast, so without this reset the next pick would pass
        // on this same toast before its own upload ended.
        org.robolectric.shadows.ShadowToast.reset();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void aUserAppliesForCertificationWithTheSmsCodeAndThreeUploadedPhotos() throws IOException {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000320");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        waitText(main, "在线导师认证");
        click(main.findViewById(R.id.my_authentication_ll));
        TeacherRzActivity rz = next(main, TeacherRzActivity.class);
        waitText(rz, "手机号：13900000320");

        click(rz.findViewById(R.id.teacher_rz_get_tv));
        // the code's answer toasts too: it comes before the photos, whose toasts are waited for
        waitToast("获取验证码成功");
        pick(rz, R.id.teacher_rz_updata_z_iv);
        pick(rz, R.id.teacher_rz_updata_f_iv);
        pick(rz, R.id.teacher_rz_people_iv);
        // smsCode reads the code the server issued for this number, so it must come after the
        // get-code click above.
        type(rz, R.id.teacher_rz_yzm_et, server().smsCode("13900000320"));
        type(rz, R.id.teacher_rz_name_et, "钱学员");
        type(rz, R.id.teacher_rz_number_et, "110101200001011234");
        // Ticks the agreement; without it submit stops with a toast, as the second test shows.
        click(rz.findViewById(R.id.teacher_rz_g_iv));
        click(rz.findViewById(R.id.teacher_rz_submit_tv));
        // A TeacherRzDialog after submit marks the application as sent; it is kept to tell it
        // apart from a later one.
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TeacherRzDialog);
        android.app.Dialog submitted = dialog();
        // The server's authentication entry is JSON null until an application is stored.
        waitUntil(() -> !call("app/teacher/teacher/info", token, null).getAsJsonObject().get("authentication").isJsonNull());
        JsonObject auth = call("app/teacher/teacher/info", token, null).getAsJsonObject().getAsJsonObject("authentication");
        assertEquals(1, auth.get("level3").getAsInt());
        assertEquals("钱学员", auth.get("realName").getAsString());
        // Photo fields hold the object keys under upload/ that the picks produced.
        assertTrue(auth.get("idFront").getAsString().startsWith("upload/"));

        // Opened again while the application is reviewed, the screen says so at once.
        TeacherRzActivity again = MyKit.open(TeacherRzActivity.class, new Intent());
        // The latest dialog would otherwise still be the submit dialog, so only a different
        // TeacherRzDialog proves the reopened screen showed its own.
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TeacherRzDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() != submitted);
    }

    @Test
    public void anApplicationIsCheckedOnTheScreenAndAWrongSmsCodeIsRefused() throws IOException {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000321");
        TeacherRzActivity rz = MyKit.open(TeacherRzActivity.class, new Intent());
        waitText(rz, "手机号：13900000321");
        // The checks run in this order: the code first, then the uploaded photos, then the
        // agreement, and only then does the request go out.
        click(rz.findViewById(R.id.teacher_rz_submit_tv));
        waitToast("验证码不能为空");
        // No code was requested in this test, so 000000 passes the screen's checks and is refused
        // only by the server.
        type(rz, R.id.teacher_rz_yzm_et, "000000");
        type(rz, R.id.teacher_rz_name_et, "孙学员");
        type(rz, R.id.teacher_rz_number_et, "110101200001015678");
        click(rz.findViewById(R.id.teacher_rz_submit_tv));
        waitToast("请上传身份证正面");
        pick(rz, R.id.teacher_rz_updata_z_iv);
        pick(rz, R.id.teacher_rz_updata_f_iv);
        pick(rz, R.id.teacher_rz_people_iv);
        click(rz.findViewById(R.id.teacher_rz_submit_tv));
        waitToast("请勾选平台协议");

        click(rz.findViewById(R.id.teacher_rz_g_iv));
        click(rz.findViewById(R.id.teacher_rz_submit_tv));
        waitToast("验证码错误");
        // The refused application leaves nothing stored.
        assertTrue(call("app/teacher/teacher/info", token, null).getAsJsonObject().get("authentication").isJsonNull());
    }

    @Test
    public void aCertifiedTeacherManagesTheProfileAndReachesTheirLivesAndCircles() {
        String token = signIn(RuntimeEnvironment.getApplication(), "13900000272");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my_ll));
        // This account is already certified, so the same view on the tab leads to the management
        // page instead of certification.
        waitText(main, "导师管理后台");
        click(main.findViewById(R.id.my_authentication_ll));
        TecherAdministratorActivity admin = next(main, TecherAdministratorActivity.class);
        waitText(admin, "赵导师");

        click(admin.findViewById(R.id.techer_administrator_head_rl));
        ActivityController<TecherDataActivity> data = Robolectric.buildActivity(TecherDataActivity.class,
                shadowOf(admin).getNextStartedActivity()).setup();
        // The form is filled from the fetched profile; waiting for a field from it keeps the name
        // typed next from being overwritten by that fill.
        waitUntil(() -> ((EditText) data.get().findViewById(R.id.techer_data_recommend_et)).getText().toString().equals("数学思维"));
        type(data.get(), R.id.techer_data_name_et, "赵老师");
        click(data.get().findViewById(R.id.techer_data_submit_tv));
        // Saving closes the profile screen; after that the server holds the new nick and the
        // management page shows it.
        waitUntil(() -> data.get().isFinishing());
        assertEquals("赵老师", call("app/teacher/teacher/info", token, null).getAsJsonObject()
                .getAsJsonObject("teacherInfo").get("nick").getAsString());
        waitText(admin, "赵老师");

        click(admin.findViewById(R.id.techer_administrator_tv_live_bg));
        Intent lives = shadowOf(admin).getNextStartedActivity();
        assertEquals(MyLiveQuActivity.class.getName(), lives.getComponent().getClassName());
        // Both buttons open MyLiveQuActivity; the liveQuType extra, live or qu, chooses which list
        // it shows.
        assertEquals("live", lives.getStringExtra("liveQuType"));
        click(admin.findViewById(R.id.techer_administrator_tv_quan_bg));
        assertEquals("qu", shadowOf(admin).getNextStartedActivity().getStringExtra("liveQuType"));
    }
}
