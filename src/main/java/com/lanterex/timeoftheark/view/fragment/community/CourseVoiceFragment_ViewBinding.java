/*
 * Links CourseVoiceFragment's three annotated view fields to its layout views by id and type when
 * it is constructed. unbind sets them back to null and can be called only once.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseVoiceFragment_ViewBinding implements Unbinder {
  private CourseVoiceFragment target;

  @UiThread
  public CourseVoiceFragment_ViewBinding(CourseVoiceFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this lookup throw. The quoted field name appears in
    // the message.
    target.courseVoiceRv = Utils.findRequiredViewAsType(source, R.id.course_voice_rv, "field 'courseVoiceRv'", RecyclerView.class);
    target.courseVoiceSw = Utils.findRequiredViewAsType(source, R.id.course_voice_sw, "field 'courseVoiceSw'", SmartRefreshLayout.class);
    target.courseVoiceLl = Utils.findRequiredViewAsType(source, R.id.course_voice_ll, "field 'courseVoiceLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVoiceFragment target = this.target;
    // Calling unbind again throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseVoiceRv = null;
    target.courseVoiceSw = null;
    target.courseVoiceLl = null;
  }
}
