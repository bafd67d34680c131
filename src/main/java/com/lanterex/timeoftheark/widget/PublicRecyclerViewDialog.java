/*
 * Shows a full-width dialog that lists strings in a RecyclerView, with an optional title row, and
 * reports taps on a row to a caller-supplied ItemOnClickInterface. onCreate binds the views, sizes
 * the window and builds the adapter, so setTitle and setData work only after show() has run once.
 * The required order is: set the listener, call show(), then pass a list to setData. onItemClick
 * then receives the tapped row's RelativeLayout and its position.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.my.PublicRecyclerViewDialogAdapter;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.List;

public class PublicRecyclerViewDialog extends Dialog {
    @BindView(R.id.public_dialog_recyclerview)
    RecyclerView publicDialogRecyclerview;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    private Context context;
    private int gravity;
    private PublicRecyclerViewDialogAdapter publicRecyclerViewDialogAdapter;


    /**
     * Must be set before any row is tapped, because the child-click handler calls it without a
     * null check.
     */
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public PublicRecyclerViewDialog(Context context) {
        super(context);
        this.context = context;

    }


    /**
     * Reveals both the title text and the ll container, so the title row stays hidden until this
     * is called.
     */
    public void setTitle(String titleName){
        titleTv.setText(titleName);
        titleTv.setVisibility(View.VISIBLE);
        ll.setVisibility(View.VISIBLE);
    }


    public PublicRecyclerViewDialog(Context context, int gravity) {
        super(context);
        this.context = context;
        this.gravity = gravity;
    }

    protected PublicRecyclerViewDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface ItemOnClickInterface {
        void onItemClick(View view, int position);
    }

    /**
     * A null list is ignored and the current rows stay; an empty list replaces them with none. The
     * adapter is built in onCreate, so calling this before show() fails. The list size is also
     * handed to the adapter through size().
     */
    public void setData(List<String> listData) {
        if (listData == null){
            return;
        }

        publicRecyclerViewDialogAdapter.setNewData(listData);
        publicRecyclerViewDialogAdapter.size(listData.size());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(gravity);
        setContentView(R.layout.public_recyclerview_dialog);
        ButterKnife.bind(this);


        initAttribute();

        publicRecyclerViewDialogAdapter = new PublicRecyclerViewDialogAdapter();
        // Rows report through the child-click listener, which in BaseQuickAdapter fires only for
        // child views the adapter registers as clickable, not for taps anywhere on a row.
        PublicUtils.setRecyclerViewAdapter(context, publicDialogRecyclerview, publicRecyclerViewDialogAdapter, 1);
        publicRecyclerViewDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener receives the public_rv_dialog_rl layout found from the clicked
                // child view, not the clicked view itself; findViewById also checks the view
                // itself, so the result is null only if neither it nor its descendants carry that
                // id.
                RelativeLayout  dialogRl = view.findViewById(R.id.public_rv_dialog_rl);
                itemOnClickInterface.onItemClick(dialogRl,position);
            }
        });

    }


    private void initAttribute() {

        // context must be an Activity, or the cast throws on the first show; the width becomes the
        // full display width in pixels and the height stays at its default.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
