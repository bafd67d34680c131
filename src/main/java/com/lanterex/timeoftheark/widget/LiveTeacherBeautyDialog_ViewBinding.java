/*
 * Looks up the cancel and level views of a LiveTeacherBeautyDialog and stores them in its fields,
 * then sets those fields back to null on unbind. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's content must already be set when it runs. The two-argument
 * constructor searches whatever view it is given. Each lookup is required: a missing id, or a view
 * of another class under that id, throws at once instead of leaving a null field.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LiveTeacherBeautyDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog from construction until unbind, after which null marks the bindings as
   * cleared.
   */
  private LiveTeacherBeautyDialog target;

  @UiThread
  public LiveTeacherBeautyDialog_ViewBinding(LiveTeacherBeautyDialog target) {
    // Delegates to the two-argument constructor, with the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTeacherBeautyDialog_ViewBinding(LiveTeacherBeautyDialog target, View source) {
    this.target = target;

    target.liveTehcherDialogCancelLl = Utils.findRequiredViewAsType(source, R.id.live_tehcher_dialog_cancel_ll, "field 'liveTehcherDialogCancelLl'", LinearLayout.class);
    target.liveTeacherLevel0Ll = Utils.findRequiredViewAsType(source, R.id.live_teacher_level0_ll, "field 'liveTeacherLevel0Ll'", LinearLayout.class);
    target.liveTeacherLevel1Ll = Utils.findRequiredViewAsType(source, R.id.live_teacher_level1_ll, "field 'liveTeacherLevel1Ll'", LinearLayout.class);
    target.liveTeacherLevel2Ll = Utils.findRequiredViewAsType(source, R.id.live_teacher_level2_ll, "field 'liveTeacherLevel2Ll'", LinearLayout.class);
    target.liveTeacherLevel3Ll = Utils.findRequiredViewAsType(source, R.id.live_teacher_level3_ll, "field 'liveTeacherLevel3Ll'", LinearLayout.class);
    target.liveTeacherLevel0Tv = Utils.findRequiredViewAsType(source, R.id.live_teacher_level0_tv, "field 'liveTeacherLevel0Tv'", TextView.class);
    target.liveTeacherLevel1Tv = Utils.findRequiredViewAsType(source, R.id.live_teacher_level1_tv, "field 'liveTeacherLevel1Tv'", TextView.class);
    target.liveTeacherLevel2Tv = Utils.findRequiredViewAsType(source, R.id.live_teacher_level2_tv, "field 'liveTeacherLevel2Tv'", TextView.class);
    target.liveTeacherLevel3Tv = Utils.findRequiredViewAsType(source, R.id.live_teacher_level3_tv, "field 'liveTeacherLevel3Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTeacherBeautyDialog target = this.target;
    // A second call to unbind fails here rather than quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the dialog.
    this.target = null;

    target.liveTehcherDialogCancelLl = null;
    target.liveTeacherLevel0Ll = null;
    target.liveTeacherLevel1Ll = null;
    target.liveTeacherLevel2Ll = null;
    target.liveTeacherLevel3Ll = null;
    target.liveTeacherLevel0Tv = null;
    target.liveTeacherLevel1Tv = null;
    target.liveTeacherLevel2Tv = null;
    target.liveTeacherLevel3Tv = null;
  }
}
