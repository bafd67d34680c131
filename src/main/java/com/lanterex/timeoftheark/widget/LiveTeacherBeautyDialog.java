/*
 * Bottom-anchored, full-width dialog offering four level rows and a cancel row. Tapping a level
 * row sets its circle to the blue drawable and the other three to the white one. It then passes
 * that row's layout to the ItemOnClickInterface set by the host. The chosen level lives only in
 * the drawables; no field records it, and onStop resets nothing, so reopening the same instance
 * shows the last choice.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class LiveTeacherBeautyDialog extends Dialog {
    private Context context;
    /**
     * Must be set before any level row is tapped, because each handler calls it directly.
     */
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    @BindView(R.id.live_teacher_level0_tv)
    TextView liveTeacherLevel0Tv;
    @BindView(R.id.live_teacher_level1_tv)
    TextView liveTeacherLevel1Tv;
    @BindView(R.id.live_teacher_level2_tv)
    TextView liveTeacherLevel2Tv;
    @BindView(R.id.live_teacher_level3_tv)
    TextView liveTeacherLevel3Tv;
    @BindView(R.id.live_teacher_level0_ll)
    LinearLayout liveTeacherLevel0Ll;
    @BindView(R.id.live_teacher_level1_ll)
    LinearLayout liveTeacherLevel1Ll;
    @BindView(R.id.live_teacher_level2_ll)
    LinearLayout liveTeacherLevel2Ll;
    @BindView(R.id.live_teacher_level3_ll)
    LinearLayout liveTeacherLevel3Ll;
    @BindView(R.id.live_tehcher_dialog_cancel_ll)
    LinearLayout liveTehcherDialogCancelLl;

    public LiveTeacherBeautyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LiveTeacherBeautyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LiveTeacherBeautyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The content view and the binding must come before initView, because initView attaches
     * listeners to the bound rows.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.live_teacher_beauty_dialog);
        ButterKnife.bind(this);
        initAttribute();
        initView();
    }

    /**
     * The four level handlers differ only in which TextView gets blue_circle and which row is
     * reported. Adding a level needs its own handler, and every other handler must also whiten the
     * new level's circle.
     */
    private void initView() {
        // Cancel dismisses without notifying the host, so the previous highlight stays as it was.
        this.liveTehcherDialogCancelLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LiveTeacherBeautyDialog.this.dismiss();
            }
        });
        this.liveTeacherLevel0Ll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Backgrounds are updated before the callback, so the highlight is already in
                // place when the host is told.
                LiveTeacherBeautyDialog.this.liveTeacherLevel0Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.blue_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel1Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel2Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel3Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                // The reported view is the row layout, not the circled TextView.
                LiveTeacherBeautyDialog.this.itemOnClickInterface.onItemClick(LiveTeacherBeautyDialog.this.liveTeacherLevel0Ll);
            }
        });
        // Level 1 uses the same pattern: blue on liveTeacherLevel1Tv, white on levels 0, 2 and 3.
        this.liveTeacherLevel1Ll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LiveTeacherBeautyDialog.this.liveTeacherLevel1Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.blue_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel0Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel2Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel3Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.itemOnClickInterface.onItemClick(LiveTeacherBeautyDialog.this.liveTeacherLevel1Ll);
            }
        });
        // Level 2 highlights its own circle, whitens the rest and reports liveTeacherLevel2Ll.
        this.liveTeacherLevel2Ll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LiveTeacherBeautyDialog.this.liveTeacherLevel2Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.blue_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel1Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel0Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel3Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.itemOnClickInterface.onItemClick(LiveTeacherBeautyDialog.this.liveTeacherLevel2Ll);
            }
        });
        // Level 3 highlights its own circle, whitens the rest and reports liveTeacherLevel3Ll.
        this.liveTeacherLevel3Ll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LiveTeacherBeautyDialog.this.liveTeacherLevel3Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.blue_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel1Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel0Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.liveTeacherLevel2Tv.setBackground(LiveTeacherBeautyDialog.this.context.getResources().getDrawable(R.drawable.white_circle));
                LiveTeacherBeautyDialog.this.itemOnClickInterface.onItemClick(LiveTeacherBeautyDialog.this.liveTeacherLevel3Ll);
            }
        });
    }

    /**
     * Stretches the window to the display width on a transparent background. The context must be
     * an Activity, or the cast throws ClassCastException.
     */
    private void initAttribute() {
        Display d = ((Activity)this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Only the base behaviour runs; unlike LiveProductDialog, nothing is reset on stop.
     */
    protected void onStop() {
        super.onStop();
    }

    /**
     * Callback carrying only the tapped level row. It receives no index, so the view is the only
     * way to tell the levels apart.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view);
    }
}
