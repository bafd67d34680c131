/*
 * Shows a full-width, centred notice dialog with a title, a course line, a reason label and a
 * reason text, and closes it from a confirm button. onCreate inflates the layout and binds the
 * views, so setTitle, setCourse and setText only work after onCreate has run, for example after
 * show(). Before that the fields are still null. The dialog's context must be an Activity, because
 * initAttribute casts it to read the screen width.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class HomeNoticeDialog extends Dialog {

    @BindView(R.id.notice_title_tv)
    TextView noticeTitleTv;
    @BindView(R.id.notice_course_tv)
    TextView noticeCourseTv;
    @BindView(R.id.notice_yz_tv)
    TextView noticeYzTv;
    @BindView(R.id.notice_yztx_tv)
    TextView noticeYztxTv;
    @BindView(R.id.public_determine_tv)
    TextView publicDetermineTv;
    private Context context;

    public HomeNoticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public HomeNoticeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setTitle(String title) {
        noticeTitleTv.setText(title);
        // The keywords are checked in order, so a title that has both the first and the second
        // keyword takes the first branch and keeps the layout's own label text. A null title
        // throws here.
        if (title.contains("下架")) {
            noticeYzTv.setVisibility(View.VISIBLE);

        } else if (title.contains("禁用")) {
            noticeYzTv.setVisibility(View.VISIBLE);
            noticeYzTv.setText("禁用原因：");
        } else if (title.contains("提现")) {
            noticeYzTv.setVisibility(View.VISIBLE);
            noticeYzTv.setText("失败原因：");
        }
    }

    public void setCourse(String course) {
        noticeCourseTv.setText(course);
    }

    public void setText(String text) {
        noticeYztxTv.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);//自定义dialog引入layout位置
        setContentView(R.layout.home_notice_dialog);
        // Binding has to come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
        initAttribute();

        publicDetermineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 初始化dialog参数
     */
    private void initAttribute() {
        //初始化dialog参数
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();//屏幕尺寸
        WindowManager.LayoutParams params = getWindow().getAttributes();// 矩形大小
        // Makes the window as wide as the default display, so the dialog spans the full screen
        // width.
        params.width = display.getWidth();//宽
        getWindow().setAttributes(params);//dialog大小
        // A transparent window background lets only the layout's own drawing show, without the
        // default dialog frame behind it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); //透明背景
    }
}
