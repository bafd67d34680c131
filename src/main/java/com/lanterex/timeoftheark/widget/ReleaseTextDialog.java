/*
 * Shows a bottom, full-width picker that lists a JoinQuBean's entries and reports the id and name
 * of the chosen one. The entries are copied into list, and the one whose name matches the name
 * passed in starts selected. Tapping a child view of a row moves the selection to that row.
 * Pressing the accomplish view hands the current id and name to the OnItemListener and closes the
 * dialog.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.ReleaseTextDialogRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.community.JoinQuBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseTextDialog extends Dialog {
    private Context context;
    @BindView(R.id.release_text_dialog_accomplish)
    TextView releaseTextDialogAccomplish;
    @BindView(R.id.release_text_dialog_recyclerview)
    RecyclerView releaseTextDialogRecyclerview;
    private JoinQuBean joinQuBean;
    private String name;
    /**
     * Holds the same DataBean objects as joinQuBean's data, in the same order, so a row position
     * indexes both lists and setSelect changes the bean's entries too.
     */
    private List<JoinQuBean.DataBean> list = new ArrayList<JoinQuBean.DataBean>();
    private ReleaseTextDialogRecyclerViewAdapter releaseTextDialogRecyclerViewAdapter;
    /**
     * Id of the selected entry; it stays 0 when no entry matches name.
     */
    private int id;
    private OnItemListener setOnItemListener;

    public void setOnListener(OnItemListener selectListener) {
        this.setOnItemListener = selectListener;
    }

    public interface OnItemListener {
        void onSelect(int id, String joinQuName);
    }

    public ReleaseTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * initRecyclerView calls name.equals, so name must be non-null whenever the data has entries.
     */
    public ReleaseTextDialog(@NonNull Context context, JoinQuBean joinQuBean, String name) {
        super(context);
        this.context = context;
        this.joinQuBean = joinQuBean;
        this.name = name;
    }

    protected ReleaseTextDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.release_text_dialog);
        // Binding comes after setContentView so that the annotated ids exist in the window.
        ButterKnife.bind(this);
        initAttribute();
        initRecyclerView();
    }

    private void initRecyclerView() {
        releaseTextDialogRecyclerViewAdapter = new ReleaseTextDialogRecyclerViewAdapter(context);
        PublicUtils.setRecyclerViewAdapter(context, releaseTextDialogRecyclerview, releaseTextDialogRecyclerViewAdapter, 1);
        // Null or empty data leaves list empty, so no row is selected, id stays 0 and name keeps
        // the passed value.
        if (joinQuBean != null && joinQuBean.getData() != null && joinQuBean.getData().size() != 0) {
            for (int i = 0; i < joinQuBean.getData().size(); i++) {
                list.add(joinQuBean.getData().get(i));
            }
        }
        // Every entry with a matching name is flagged, and id ends as the id of the last match;
        // for example, names [A, B, A] with name A flag rows 0 and 2 and keep row 2's id.
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).getName())) {
                list.get(i).setSelect(true);
                id = list.get(i).getId();
            }
        }
        releaseTextDialogRecyclerViewAdapter.setNewData(list);
        releaseTextDialogRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from joinQuBean's data, whose order matches list. It then clears every
                // flag and sets only the tapped row, so exactly one row is selected afterwards.
                id = joinQuBean.getData().get(position).getId();
                name = joinQuBean.getData().get(position).getName();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                releaseTextDialogRecyclerViewAdapter.setNewData(list);
            }
        });
        releaseTextDialogAccomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnListener must have been called before the user taps, because the listener
                // is called here without a null check.
                setOnItemListener.onSelect(id, name);
                dismiss();
            }
        });
    }

    //设置dialog宽度为屏幕宽
    private void initAttribute() {
        Display d = ((Activity) this.context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
