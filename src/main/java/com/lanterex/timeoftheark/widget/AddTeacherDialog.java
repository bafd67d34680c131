/*
 * Shows a bottom-anchored, full-width dialog that lists admin users in a RecyclerView, and reports
 * taps on a row's child view to an ItemOnClickInterface along with the row position. onCreate
 * binds the views, sizes the window and creates the adapter. setData then feeds rows into that
 * adapter, so it only works after the dialog has been shown. setQxType stores two license values
 * that start at -1.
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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.AddTeacherAdapter;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.List;

/**
 * 添加讲师Dialog
 */
public class AddTeacherDialog extends Dialog {
    private Context context;
    @BindView(R.id.add_teacher_rv)
    RecyclerView addTeacherRv;
    /**
     * Created in onCreate and null until then.
     */
    private AddTeacherAdapter addTeacherAdapter;
    private ItemOnClickInterface itemOnClickInterface;
    private int contentLicense = -1; //内容运营权限
    private int videoLicense = -1; //视频后台权限

    public AddTeacherDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected AddTeacherDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public AddTeacherDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * 设置Adapter数据，空列表时不更新
     */
    public void setData(List<AdminUserBean.DataBean.DataSetBean> list) {
        // A null or empty list is ignored, so rows from an earlier call stay on screen instead of
        // being cleared.
        if (list != null && list.size() != 0) {
            addTeacherAdapter.setNewData(list);
        }
    }

    /**
     * 选择的权限
     */
    public void setQxType(int contentLicense, int videoLicense) {
        this.contentLicense = contentLicense;
        this.videoLicense = videoLicense;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);

        setContentView(R.layout.add_teacher_dialog);
        ButterKnife.bind(this);

        initAttribute();
        addTeacherAdapter = new AddTeacherAdapter(context);
        PublicUtils.setRecyclerViewAdapter(context, addTeacherRv, addTeacherAdapter, 1);

        addTeacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child view is searched for report_rv_dialog_rl, and that layout, not
                // the tapped view, is passed to the callback. itemOnClickInterface must be set
                // before any tap.
                RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.report_rv_dialog_rl);
                itemOnClickInterface.onItemClick(rl, position);
            }
        });
    }

    private void initAttribute() {
        // Casting context to Activity requires an Activity context. The display's width in pixels
        // becomes the window width, and the background is made transparent so only the layout
        // shows.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface ItemOnClickInterface {
        void onItemClick(View view, int position);
    }
}
