/*
 * Drives CreationQuActivity end to end against the test server. A user signs in and picks a cover,
 * which the screen uploads. The test then fills in the name and description and submits. It reads
 * the new circle back from app/kc/list/1 and fetches the uploaded cover from the server's
 * stub-bucket. Finally it reopens the screen in edit mode with that row and renames the circle.
 * The edit half depends on the circle the first half created.
 */
package com.lanterex.timeoftheark.find;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.view.activity.my.CreationQuActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user creates a circle with a cover uploaded through OSS, then edits it. */
@RunWith(RobolectricTestRunner.class)
public class CircleCreateTest {
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void prefs() {
        FindKit.fresh();
    }

    /**
     * Takes the first circle on page 1 of the user's list, so the test expects its newly created
     * circle at index 0; an empty list makes get(0) throw.
     */
    private static JsonObject mine(String token) {
        return FindKit.get("app/kc/list/1", token).getAsJsonObject("data").getAsJsonArray("dataSet").get(0).getAsJsonObject();
    }

    @Test
    public void circleIsCreatedWithItsCoverAndThenEdited() throws Exception {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13919000001");
        FindKit.ossSettings(RuntimeEnvironment.getApplication(), token);
        CreationQuActivity a = FindKit.open(CreationQuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreationQuActivity.class));
        // the picked cover is uploaded at once, with the OSS client the screen makes from aliyun/ststoken
        FindKit.ossReady(a);
        // PictureSelector takes one opening per 800 ms (across screens), as a finger would retry
        AppTestSupport.waitUntil(() -> {
            // Each round taps the cover row and stops once the screen has asked for the gallery;
            // waitUntil repeats this every 20 ms for up to ten seconds, which outlasts the 800 ms
            // gate.
            FindKit.tap(a.findViewById(R.id.creation_live_ll));
            return shadowOf(a).peekNextStartedActivityForResult() != null;
        });
        // Taking the intent rather than peeking consumes it, and receiveResult below answers that
        // same request.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("cover", ".png");
        // The download below must return exactly these five bytes.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        // PictureSelector.putIntentResult packs the picked list into the result Intent the screen
        // receives.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The submit must come after this upload toast, so the circle is created carrying the
        // uploaded cover's key.
        AppTestSupport.waitUntil(() -> "图片上传完毕".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.creation_qu_name_et)).setText("周末徒步");
        ((EditText) a.findViewById(R.id.creation_qu_recommend_et)).setText("每周六出发");
        FindKit.tap(a.findViewById(R.id.creation_qu_submit_tv));
        // The screen finishing marks a completed submit; the server's list is read only after
        // that.
        AppTestSupport.waitUntil(a::isFinishing);

        JsonObject circle = mine(token);
        assertEquals("周末徒步", circle.get("name").getAsString());
        assertEquals("每周六出发", circle.get("description").getAsString());
        String key = circle.get("indexImg").getAsString();
        // The key keeps the extension of the picked temp file, which was created with a .png
        // suffix.
        assertTrue(key, key.endsWith(".png"));
        // The key is resolved under the server's stub-bucket path, so this fetches exactly what
        // the screen uploaded.
        okhttp3.Response cover = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppTestSupport.server().baseUrl() + "stub-bucket/" + key).build()).execute();
        assertEquals(5, cover.body().bytes().length);

        // 编辑: the circle row as MyLiveQuActivity hands it on
        MyQuRecyclerViewBean.DataBean.DataSetBean row = new Gson().fromJson(circle, MyQuRecyclerViewBean.DataBean.DataSetBean.class);
        // Passing dataSetBean opens the same screen in edit mode, pre-filled from the row, as the
        // name check below shows.
        CreationQuActivity edit = FindKit.open(CreationQuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreationQuActivity.class).putExtra("dataSetBean", row));
        assertEquals("周末徒步", ((EditText) edit.findViewById(R.id.creation_qu_name_et)).getText().toString());
        ((EditText) edit.findViewById(R.id.creation_qu_name_et)).setText("周日徒步");
        FindKit.tap(edit.findViewById(R.id.creation_qu_submit_tv));
        AppTestSupport.waitUntil(edit::isFinishing);
        // The rename changes only the name: the cover key stays the same because no new cover was
        // picked.
        assertEquals("周日徒步", mine(token).get("name").getAsString());
        assertEquals(key, mine(token).get("indexImg").getAsString());
    }
}
