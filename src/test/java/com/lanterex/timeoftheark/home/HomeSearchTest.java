/*
 * Drives the search screen and checks the server's search history. A new user sees hot terms with
 * the history section hidden. A search sent through the keyboard's search action shows grouped
 * results and is saved on the server. Clearing the box brings the history back, and the delete
 * dialog then empties it on both the server and the screen.
 */
package com.lanterex.timeoftheark.home;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.view.activity.home.HomeSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.lanterex.timeoftheark.AppTestSupport.click;
import static com.lanterex.timeoftheark.AppTestSupport.waitUntil;
import static com.lanterex.timeoftheark.home.HomeSupport.get;
import static com.lanterex.timeoftheark.home.HomeSupport.signIn;
import static com.lanterex.timeoftheark.home.HomeSupport.start;
import static com.lanterex.timeoftheark.home.HomeSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search shows hot terms, finds grouped results, and keeps and clears the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeSupport.SCREEN)
public class HomeSearchTest {

    @After
    public void close() {
        HomeSupport.closeAll();
    }

    @Test
    public void searchFindsCoursesAndKeepsTheHistory() {
        String token = signIn("13900000501");
        // Ready when the hot list shows a course and the history section is GONE, as it is for a
        // user with no history.
        HomeSearchActivity a = start(HomeSearchActivity.class, new Intent(),
                x -> texts(x.findViewById(R.id.search_rv)).contains("写作入门")
                        && x.findViewById(R.id.search_lsss_rl).getVisibility() == android.view.View.GONE);
        EditText et = a.findViewById(R.id.search_et);
        et.setText("古诗");
        // Fires the search the way the keyboard's search key would, through the editor action.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> texts(a.getWindow().getDecorView()).contains("搜索到3个相关内容"));
        assertTrue(texts(a.findViewById(R.id.search_nr_rv)).contains("古诗词系列"));
        JsonArray history = get("search/history/list", token).getAsJsonArray("data");
        // After this single search, the server's history holds the term at index 0.
        assertEquals("古诗", history.get(0).getAsString());

        // back to the history, and clear it
        et.setText("");
        // Emptying the box switches the screen back to the history, where the saved term shows.
        waitUntil(() -> texts(a.findViewById(R.id.search_fl)).contains("古诗"));
        click(a.findViewById(R.id.search_delete_history_iv));
        click(HomeSupport.dialog(com.lanterex.timeoftheark.widget.PublicCustomDialog.class).confirm());
        // Waits until the server's history is empty, then until the screen no longer shows the
        // term either.
        waitUntil(() -> get("search/history/list", token).getAsJsonArray("data").size() == 0);
        waitUntil(() -> !texts(a.getWindow().getDecorView()).contains("古诗"));
    }
}
