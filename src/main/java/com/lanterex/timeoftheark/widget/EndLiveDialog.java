/*
 * Shows an end-of-live summary over a full-screen transparent window: a circular avatar, a name
 * and a set of counters filled by setData. onCreate inflates the layout, binds fifteen views with
 * ButterKnife and sizes the window. It then dims the two LinearLayouts to 40% opacity and makes
 * endLiveTv dismiss the dialog; backTv hands that same view to callers. Views are bound only in
 * onCreate, so setData and backTv must be called after show().
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class EndLiveDialog extends Dialog {
    /**
     * Needed by the Activity cast in initAttribute and by the image loader in setData.
     */
    private Context context;

    @BindView(R.id.end_iv)
    ImageView endIv;
    @BindView(R.id.end_name_tv)
    TextView endNameTv;
    @BindView(R.id.end_ll)
    LinearLayout endLl;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_ll1)
    LinearLayout endLl1;
    @BindView(R.id.end_live_tv)
    TextView endLiveTv;
    @BindView(R.id.end_sjb_tv)
    TextView endSjbTv;
    @BindView(R.id.end_gift_tv)
    TextView endGiftTv;
    @BindView(R.id.end_ff_tv)
    TextView endFfTv;
    @BindView(R.id.end_gk_tv)
    TextView endGkTv;
    @BindView(R.id.end_dm_tv)
    TextView endDmTv;
    @BindView(R.id.end_dz_tv)
    TextView endDzTv;
    @BindView(R.id.end_bmrs_tv)
    TextView endBmrsTv;
    @BindView(R.id.end_smsp_tv)
    TextView endSmspTv;
    @BindView(R.id.end_xse_tv)
    TextView endXseTv;

    public TextView backTv() {
        return endLiveTv;
    }

    /**
     * name is shown as given, and num becomes text by string concatenation, e.g. 7 gives "7"; the
     * avatar URL goes to the circular image loader.
     */
    public void setData(LiveEndBean liveEndBean, String headImage, String name, int num) {
        endNameTv.setText(name);
        endDmTv.setText(num + "");
        GlidePictureUtils.getInstance().glideCircular(context, headImage, endIv);
        // A null bean resets every counter to "0" and the duration to its label followed by 0, so
        // values from an earlier call do not linger.
        if (liveEndBean != null) {
            // The price is divided by 100.0 to show whole units, e.g. 1250 gives "12.5"; zero is
            // written as "0" so it does not appear as "0.0".
            if (liveEndBean.getData().getGiftPrice() != 0) {
                endSjbTv.setText(liveEndBean.getData().getGiftPrice() / 100.0 + "");
            } else {
                endSjbTv.setText("0");
            }
            endGiftTv.setText(liveEndBean.getData().getGiftTotal() + "");
            endGkTv.setText(liveEndBean.getData().getPlayCount() + "");
            endFfTv.setText(liveEndBean.getData().getPayTotal() + "");
            endDzTv.setText(liveEndBean.getData().getLiveLikeCount() + "");
            endBmrsTv.setText(liveEndBean.getData().getStudentCount() + "");
            endSmspTv.setText(liveEndBean.getData().getSellItemCount() + "");
            // Sales money is scaled down by 100 the same way before PublicUtils.integerMoney
            // formats it.
            endXseTv.setText(PublicUtils.integerMoney(liveEndBean.getData().getSellMoney() / 100.0) + "");
            endTimeTv.setText("直播时长" + liveEndBean.getData().getDateTotal());
        } else {
            endSjbTv.setText("0");
            endGiftTv.setText("0");
            endGkTv.setText("0");
            endFfTv.setText("0");
            endDzTv.setText("0");
            endBmrsTv.setText("0");
            endSmspTv.setText("0");
            endXseTv.setText("0");
            endTimeTv.setText("直播时长0");
        }
    }

    public EndLiveDialog(Context context) {
        super(context);
        this.context = context;
    }
    public EndLiveDialog(Context context, int gravity) {
        super(context);
        this.context = context;
    }

    protected EndLiveDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.end_live_dialog);
        ButterKnife.bind(this);
        initAttribute();
        // Alpha on a LinearLayout also applies to its children, so each row's content is dimmed to
        // 40%.
        endLl.setAlpha(0.40f);
        endLl1.setAlpha(0.40f);
        endLiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLiveDialog.this.dismiss();
            }
        });
    }

    /**
     * 设置window属性
     */
    private void initAttribute() {
        // The width is first set to the display width, and then setLayout replaces both dimensions
        // with MATCH_PARENT so the window fills the screen. The transparent background lets the
        // layout draw its own backdrop.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Runs last, so it takes precedence over the width set above.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }
}
