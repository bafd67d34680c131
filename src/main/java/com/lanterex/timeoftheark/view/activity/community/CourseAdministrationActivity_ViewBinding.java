/*
 * Connects a CourseAdministrationActivity's view fields to views found under a root view and
 * routes taps on the three tab containers to the activity's onClick. The one-argument constructor
 * searches the activity window's decor view; the two-argument one searches the given root. The
 * binding keeps the activity and the three tapped views so unbind can clear the fields and detach
 * the listeners. unbind works once; a second call throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class CourseAdministrationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how unbind detects that
     * it already ran.
     */
    private CourseAdministrationActivity target;

    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View videoRlView;
    private View voiceRlView;
    private View seriesRlView;

    @UiThread
    public CourseAdministrationActivity_ViewBinding(CourseAdministrationActivity target) {
        // Uses the whole window as the search root, so every bound id must exist somewhere in the
        // activity's current layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseAdministrationActivity_ViewBinding(final CourseAdministrationActivity target, View source) {
        this.target = target;

        // If an id is absent or the view has a different type, this throws IllegalStateException,
        // and the quoted field name in the message says which binding failed.
        target.courseVp = Utils.findRequiredViewAsType(source, R.id.course_vp, "field 'courseVp'", ViewPager.class);
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.courseVideoTv = Utils.findRequiredViewAsType(source, R.id.course_video_tv, "field 'courseVideoTv'", TextView.class);
        target.courseVideoLl = Utils.findRequiredViewAsType(source, R.id.course_video_ll, "field 'courseVideoLl'", LinearLayout.class);
        View view;
        // Lookup and cast are split so the plain View can be kept for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.course_video_rl, "field 'courseVideoRl' and method 'onClick'");
        target.courseVideoRl = Utils.castView(view, R.id.course_video_rl, "field 'courseVideoRl'", RelativeLayout.class);
        videoRlView = view;
        // Taps that follow another too closely are dropped; otherwise each is forwarded to the
        // activity's onClick with the tapped view, whose id picks the page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.courseVoiceTv = Utils.findRequiredViewAsType(source, R.id.course_voice_tv, "field 'courseVoiceTv'", TextView.class);
        target.courseVoiceLl = Utils.findRequiredViewAsType(source, R.id.course_voice_ll, "field 'courseVoiceLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.course_voice_rl, "field 'courseVoiceRl' and method 'onClick'");
        target.courseVoiceRl = Utils.castView(view, R.id.course_voice_rl, "field 'courseVoiceRl'", RelativeLayout.class);
        voiceRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.courseSeriesTv = Utils.findRequiredViewAsType(source, R.id.course_series_tv, "field 'courseSeriesTv'", TextView.class);
        target.courseSeriesLl = Utils.findRequiredViewAsType(source, R.id.course_series_ll, "field 'courseSeriesLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.course_series_rl, "field 'courseSeriesRl' and method 'onClick'");
        target.courseSeriesRl = Utils.castView(view, R.id.course_series_rl, "field 'courseSeriesRl'", RelativeLayout.class);
        seriesRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseAdministrationActivity target = this.target;
        // Stops a second unbind, which would otherwise fail on the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the activity's fields are nulled, so the activity counts as
        // unbound from this point on.
        this.target = null;

        target.courseVp = null;
        target.publicBar = null;
        target.courseVideoTv = null;
        target.courseVideoLl = null;
        target.courseVideoRl = null;
        target.courseVoiceTv = null;
        target.courseVoiceLl = null;
        target.courseVoiceRl = null;
        target.courseSeriesTv = null;
        target.courseSeriesLl = null;
        target.courseSeriesRl = null;

        // Detaching the listeners removes the views' references to the activity held through their
        // click handlers.
        videoRlView.setOnClickListener(null);
        videoRlView = null;
        voiceRlView.setOnClickListener(null);
        voiceRlView = null;
        seriesRlView.setOnClickListener(null);
        seriesRlView = null;
    }
}
