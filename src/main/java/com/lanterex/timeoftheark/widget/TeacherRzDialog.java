/*
 * Shows a centred, screen-wide dialog that the back key and outside touches cannot cancel, with
 * content picked by the type passed to the constructor. onCreate sets the layout, binds the views
 * and then initAttribute fills them. Type 1 hides teacherRzAginTv, shows the submit image and
 * messages, and makes the outer layout dismiss the dialog and finish the host Activity. Type 2
 * shows teacherRzAginTv with the rejection image and title. Any other type, including 0 from the
 * one-argument constructor, leaves the layout as inflated, and teacherRzAginTv dismisses the
 * dialog whatever the type.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;

public class TeacherRzDialog extends Dialog {


    private Context context;
    private int type;
    @BindView(R.id.teacher_rz_iv)
    ImageView teacherRzIv;
    @BindView(R.id.teacher_rz_title_tv)
    TextView teacherRzTitleTv;
    @BindView(R.id.teacher_rz_ll)
    LinearLayout teacherRzLl;
    @BindView(R.id.teacher_rz_text_tv)
    TextView teacherRzTextTv;
    @BindView(R.id.teacher_rz_agin_tv)
    TextView teacherRzAginTv;
    @BindView(R.id.teacher_rz_rl)
    RelativeLayout teacherRzRl;
    private TecherAdministratorBean teacherDataBean;

    public void setTeacherDataBean(TecherAdministratorBean teacherDataBean) {
        this.teacherDataBean = teacherDataBean;
    }


    public TeacherRzDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This constructor stores context and type, which initAttribute needs. It casts context
     * to Activity.
     */
    public TeacherRzDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;

    }

    protected TeacherRzDialog(Context context, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.teacher_rz_dialog);
        ButterKnife.bind(this);
        // Back key and outside taps do not close the dialog; the click handlers set in
        // initAttribute call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initAttribute();

    }


    private void initAttribute() {
        // 获取屏幕宽、高用
        ((Activity) context).getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // 宽度为屏幕宽度
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        // 对话框的背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Reads type, so only the two-argument constructor gives the dialog one of these two
        // contents.
        switch (type) {
            case 1:
                teacherRzAginTv.setVisibility(View.GONE);
                teacherRzIv.setImageResource(R.drawable.teacher_submit);
                teacherRzTitleTv.setText("认证资料已提交！");
                teacherRzTextTv.setText("将在1个工作日内对信息进行审核,并通过手机短信的形式将结果通知到您。");
                teacherRzRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing before finish removes the dialog window while its Activity
                        // still exists.
                        dismiss();
                        ((Activity)context).finish();
                    }
                });


                break;
            case 2:
                teacherRzAginTv.setVisibility(View.VISIBLE);
                teacherRzIv.setImageResource(R.drawable.teacher_not);
                teacherRzTitleTv.setText("认证不通过！");
                break;
        }


        teacherRzAginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

}
