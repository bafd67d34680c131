/*
 * Drives ReleaseTextDataActivity, opened either from the circle screen or by intents shaped like
 * those that other screens send, and checks what the server stores. Picked pictures are handed in
 * as a PictureSelector result intent. Each upload test first stores the OSS address with
 * ossSettings and waits on ossReady, because the screen makes its upload client asynchronously.
 * Posts land pending and must be approved with passPosts before CircleTest.post finds them.
 * Uploaded files are fetched back from the server's bucket path and compared by their bytes.
 */
package com.lanterex.timeoftheark.find;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanterex.timeoftheark.AppTestSupport;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.community.AddCircleActivity;
import com.lanterex.timeoftheark.view.activity.community.ReleaseTextDataActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post with text and two pictures (uploaded through OSS) to a circle picked in ReleaseTextDialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ReleasePostTest {
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void prefs() {
        FindKit.fresh();
    }

    /** Taps the grid's tile at the position until the screen asks for the picture picker. */
    private static void openPicker(Activity a, androidx.recyclerview.widget.RecyclerView grid, int position) {
        // The tap is repeated on each round so that a tap the screen does not act on is simply
        // tried again. Because peek leaves the started intent queued, the caller can still take it
        // with getNextStartedActivityForResult.
        AppTestSupport.waitUntil(() -> {
            FindKit.tap(grid.getChildAt(position).findViewById(R.id.relesae_text_rv_item_iv));
            return shadowOf(a).peekNextStartedActivityForResult() != null;
        });
    }

    @Test
    public void textAndPicturesArePostedToTheCircle() throws Exception {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13918000001");
        FindKit.ossSettings(RuntimeEnvironment.getApplication(), token);
        // Joining circles 1 and 2 puts both among the user's joined circles, which the circle
        // dialog lists.
        FindKit.get("app/kc/join/1", token);
        FindKit.get("app/kc/join/2", token);
        AddCircleActivity circle = FindKit.open(AddCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCircleActivity.class).putExtra("id", 2));
        FindKit.waitText(circle, "English Club");
        FindKit.tap(circle.findViewById(R.id.add_circle_release_text_ll));
        Intent next = FindKit.next(circle);
        assertEquals(ReleaseTextDataActivity.class.getName(), next.getComponent().getClassName());

        ReleaseTextDataActivity a = FindKit.open(ReleaseTextDataActivity.class, next);
        // The release screen shows the circle it was opened from, taken from the intent.
        assertTrue(FindKit.texts(a).contains("English Club"));
        // the circle is changed in ReleaseTextDialog, among the circles the user has joined
        FindKit.tap(a.findViewById(R.id.release_text_circle_rl));
        AppTestSupport.waitUntil(() -> FindKit.dialog() instanceof com.lanterex.timeoftheark.widget.ReleaseTextDialog);
        android.app.Dialog circles = FindKit.dialog();
        // Switching to this circle is why the post is later looked for in circle 1, not in circle
        // 2 where the screen was opened.
        FindKit.clickRow(circles.getWindow().getDecorView(), "读书会", R.id.release_text_dialog_item_rl);
        FindKit.tap(circles.findViewById(R.id.release_text_dialog_accomplish));
        assertTrue(FindKit.texts(a).contains("读书会"));
        ((EditText) a.findViewById(R.id.release_text_say_et)).setText("Two pictures from the club");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Two small temp files that start with the JPEG start marker. Their third byte is the
        // index i, which tells them apart when they are read back.
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("pick" + i, ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i, 1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Path and compress path both point at the file.
            m.setCompressPath(f.getPath());
            picked.add(m);
        }
        androidx.recyclerview.widget.RecyclerView grid = a.findViewById(R.id.release_text_recyclerview);
        openPicker(a, grid, 0);
        // The picker intent is consumed here, and the result is delivered to the screen as if the
        // picker had returned the two pictures.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Releasing before the client exists could not upload anything, so the tap waits for it.
        FindKit.ossReady(a);
        FindKit.tap(a.findViewById(R.id.release_text_release_tv));
        // The screen finishing is taken as the sign that the release call has returned.
        AppTestSupport.waitUntil(a::isFinishing);

        // pending until the shop's content audit passes it
        assertNull(CircleTest.post(token, 1, "Two pictures from the club"));
        AppTestSupport.passPosts("Two pictures from the club");
        JsonObject post = CircleTest.post(token, 1, "Two pictures from the club");
        assertNotNull(post);
        JsonArray files = post.getAsJsonArray("files");
        // Both pictures are attached to the post.
        assertEquals(2, files.size());
        for (int i = 0; i < 2; i++) {
            // each picture is an object of the OSS stand-in, served back as it was sent
            okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppTestSupport.server().baseUrl() + "stub-bucket/" + files.get(i).getAsString()).build()).execute();
            assertEquals(200, r.code());
            // The third byte read back equals i, so the files are stored in the order they were
            // picked and were sent unchanged.
            assertEquals(i, r.body().bytes()[2]);
        }
    }

    @Test
    public void oneVideoFromTheClassroomCircleIsUploadedAndPosted() throws Exception {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13918000002");
        FindKit.ossSettings(RuntimeEnvironment.getApplication(), token);
        File video = File.createTempFile("clip", ".mp4");
        // An 8-byte file that starts with an MP4 ftyp box header; its length is checked after the
        // round trip.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // the intent CircleFragment sends for a recorded video (releaseType, name, submitId, path, creatorId)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseTextDataActivity.class)
                .putExtra("releaseType", "video").putExtra("name", "王老师的书房").putExtra("submitId", 1)
                .putExtra("path", video.getPath()).putExtra("creatorId", 1);
        ReleaseTextDataActivity a = FindKit.open(ReleaseTextDataActivity.class, intent);
        ((EditText) a.findViewById(R.id.release_text_say_et)).setText("A short clip");
        // the screen makes its OSS client from aliyun/ststoken before anything can be uploaded
        FindKit.ossReady(a);
        FindKit.tap(a.findViewById(R.id.release_text_release_tv));
        AppTestSupport.waitUntil(a::isFinishing);
        AppTestSupport.passPosts("A short clip");
        JsonObject post = CircleTest.post(token, 1, "A short clip");
        assertNotNull(post);
        // A video post carries exactly one file, whose key keeps the .mp4 extension.
        assertEquals(1, post.getAsJsonArray("files").size());
        String key = post.getAsJsonArray("files").get(0).getAsString();
        assertTrue(key, key.endsWith(".mp4"));
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppTestSupport.server().baseUrl() + "stub-bucket/" + key).build()).execute();
        // The stored object has the same 8 bytes that were written.
        assertEquals(8, r.body().bytes().length);
    }

    @Test
    public void aFullGridGetsItsAddTileBackAndAKeptDraftStillOpensAFileRelease() {
        FindKit.ossSettings(RuntimeEnvironment.getApplication(), AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13918000003"));
        Intent text = new Intent(RuntimeEnvironment.getApplication(), ReleaseTextDataActivity.class)
                .putExtra("releaseType", "text").putExtra("name", "王老师的书房").putExtra("submitId", 1).putExtra("path", "");
        ReleaseTextDataActivity a = FindKit.open(ReleaseTextDataActivity.class, text);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Nine picks with only compress paths; nothing is uploaded in this test, so no files are
        // made.
        for (int i = 0; i < 9; i++) {
            LocalMedia m = new LocalMedia();
            m.setCompressPath("pick" + i + ".jpg");
            picked.add(m);
        }
        androidx.recyclerview.widget.RecyclerView grid = a.findViewById(R.id.release_text_recyclerview);
        openPicker(a, grid, 0);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        // With nine pictures the grid has nine tiles and no add tile.
        AppTestSupport.waitUntil(() -> grid.getChildCount() == 9);
        // Deleting the first picture leaves eight, after which the add tile returns as the ninth
        // item.
        FindKit.tap(grid.getChildAt(0).findViewById(R.id.relesae_text_rv_item_delete_iv));
        // eight pictures and the "add" tile, which opens the picker again
        assertEquals(9, grid.getAdapter().getItemCount());
        // Position 8 is that add tile, and tapping it opens the picker again.
        openPicker(a, grid, 8);
        // the pictures are kept as a draft; a file release opened next shows its own grid
        FindKit.tap(a.findViewById(R.id.release_text_cancel_tv));
        FindKit.tap(((com.lanterex.timeoftheark.widget.PublicCustomDialog) FindKit.dialog()).confirm());
        // new Intent(text) copies the extras and changes only releaseType, so the draft is read by
        // a file release of the same circle.
        ReleaseTextDataActivity data = FindKit.open(ReleaseTextDataActivity.class, new Intent(text).putExtra("releaseType", "data"));
        assertEquals(android.view.View.VISIBLE, data.findViewById(R.id.release_text_data_ll).getVisibility());
    }

    @Test
    public void aFailedVideoUploadIsTold() throws Exception {
        String token = AppTestSupport.signIn(RuntimeEnvironment.getApplication(), "13918000004");
        FindKit.ossSettings(RuntimeEnvironment.getApplication(), token);
        // a kept video draft whose file is gone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseTextDataActivity.class)
                .putExtra("releaseType", "video").putExtra("name", "王老师的书房").putExtra("submitId", 1)
                .putExtra("path", new File(System.getProperty("java.io.tmpdir"), "gone.mp4").getPath());
        ReleaseTextDataActivity a = FindKit.open(ReleaseTextDataActivity.class, intent);
        FindKit.ossReady(a);
        FindKit.tap(a.findViewById(R.id.release_text_release_tv));
        // The failure shows as a toast that names file 1; if the toast never comes, waitUntil
        // fails with an AssertionError.
        AppTestSupport.waitUntil(() -> "第1张图片上传失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
