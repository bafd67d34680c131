/*
 * Shows a bottom-anchored, full-width dialog for creating a classroom, with a name field, a
 * RecyclerView of tag items, a submit button and a close icon. Taps on list items and on submit
 * both go to one ItemOnClickInterface and are told apart by position, while the close icon only
 * dismisses. onCreate builds the adapter over the current list, so setList and getAdapter give
 * usable results only after the dialog is shown. getName returns the trimmed name for the caller
 * to submit.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ShopMessageBaseSettingRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店创建教室Dialog
 */
public class ClassroomDialog extends Dialog {
    @BindView(R.id.community_comments_dialog_delete_iv)
    ImageView communityCommentsDialogDeleteIv;
    @BindView(R.id.classroom_dialog_rv)
    RecyclerView classroomDialogRv;
    @BindView(R.id.classroom_dialog_tv)
    TextView classroomDialogTv;
    @BindView(R.id.classroom_dialog_et)
    EditText classroomDialogEt;
    @BindView(R.id.classroom_dialog_submit_et)
    TextView classroomDialogSubmitEt;
    private Context context;
    private ItemOnClickInterface itemOnClickInterface;
    private ShopMessageBaseSettingRecyclerViewAdapter shopMessageBaseSettingRecyclerViewAdapter;
    /**
     * Starts empty so onCreate can give the adapter a non-null list even when setList was never
     * called.
     */
    private List<TagBean.DataBean> list = new ArrayList<>();

    public ClassroomDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ClassroomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ClassroomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public void setList(List<TagBean.DataBean> list) {
        // Stores the caller's list reference instead of copying it, then pushes that same list
        // into the adapter, which must already exist from onCreate.
        this.list = list;
        shopMessageBaseSettingRecyclerViewAdapter.setNewData(list);
    }

    public ShopMessageBaseSettingRecyclerViewAdapter getAdapter() {
        return shopMessageBaseSettingRecyclerViewAdapter;
    }

    public String getName() {
        // For example, " Room A " returns "Room A".
        return classroomDialogEt.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);

        setContentView(R.layout.classroom_dialog);
        ButterKnife.bind(this);
        initAttribute();
        // Built here, after binding, so getAdapter returns null before the dialog is shown.
        shopMessageBaseSettingRecyclerViewAdapter = new ShopMessageBaseSettingRecyclerViewAdapter(context, list);
        PublicUtils.setRecyclerViewAdapter(context, classroomDialogRv, shopMessageBaseSettingRecyclerViewAdapter, 5);
        shopMessageBaseSettingRecyclerViewAdapter.setNewData(list);

        shopMessageBaseSettingRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's base_rv_item_ll child is passed with its adapter position, which is 0
                // or more, unlike the submit callback's -1. The listener must be set before any
                // tap.
                itemOnClickInterface.onItemClick(view.findViewById(R.id.base_rv_item_ll), position);
            }
        });
        // 提交按钮以position -1回调
        classroomDialogSubmitEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickInterface.onItemClick(classroomDialogSubmitEt, -1);
            }
        });
        communityCommentsDialogDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through the icon only dismisses the dialog and makes no callback.
                ClassroomDialog.this.dismiss();
            }
        });
    }

    private void initAttribute() {

        // Requires context to be an Activity. The window spans the display's full width and gets a
        // transparent background.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public interface ItemOnClickInterface {
        void onItemClick(View view, int position);
    }
}
