/*
 * Shows a full-width comment sheet anchored at the bottom of the screen: a refreshable list of
 * comments above an input field with a send button. Nothing is loaded or posted here. Each send,
 * refresh and load-more gesture is reported through ItemOnClickInterface, and the caller answers
 * by passing the fetched page to setDataList. The shared list and the isPush flag, set by the last
 * refresh or load-more gesture, decide whether a page replaces the shown items or is added to
 * them. The adapter is created in onCreate, so setDataList works only after the dialog has been
 * shown, and onStop empties the list.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.community.CommunityCommentsDialogRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommunityCommentsDialog extends Dialog {


    /**
     * Receives every user action. It must be set before the first send, refresh or load-more,
     * because the listeners call it without a null check.
     */
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    @BindView(R.id.community_comments_dialog_recyclerview)
    RecyclerView communityCommentsDialogRecyclerview;
    @BindView(R.id.community_comments_dialog_send_tv)
    TextView communityCommentsDialogSendTv;
    @BindView(R.id.community_comments_dialog_send_et)
    EditText communityCommentsDialogSendEt;
    @BindView(R.id.community_comments_dialog_delete_iv)
    ImageView communityCommentsDialogDeleteIv;
    @BindView(R.id.community_comments_dialog_send_rl)
    RelativeLayout communityCommentsDialogSendRl;
    @BindView(R.id.community_sw)
    SmartRefreshLayout communitySw;
    private CommunityCommentsDialogRecyclerViewAdapter communityCommentsDialogRecyclerViewAdapter;
    private Context context;
    /**
     * Holds the displayed comments across pages and is passed to the adapter by every setDataList
     * and by onStop.
     */
    private List<CommentsListBean.DataBean.DataSetBean> list = new ArrayList<>();
    /**
     * Set to true by a pull-to-refresh and to false by a load-more. Before either gesture it is
     * false.
     */
    private boolean isPush;

    public CommunityCommentsDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    public CommunityCommentsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    protected CommunityCommentsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Copies the bean's data set into list, skipping the copy when the bean, its data or its data
     * set is null. When the latest gesture was a refresh, or when i is 1, the list is cleared
     * first and handed to the adapter with setNewData. Otherwise the page is added at the end and
     * the adapter is told to redraw. For example, with 10 comments shown and a load-more page of 5
     * passed with i = 2, list grows to 15; passed with i = 1, it is reset to those 5.
     */
    public void setDataList(CommentsListBean bean, int i) {
        // A refresh always replaces the list, whatever page number arrives with it.
        if (isPush) {
            list.clear();
            if (bean != null) {
                if (bean.getData() != null) {
                    if (bean.getData().getDataSet() != null) {
                        for (int j = 0; j < bean.getData().getDataSet().size(); j++) {
                            list.add(bean.getData().getDataSet().get(j));
                        }
                    }
                }

            }
            communityCommentsDialogRecyclerViewAdapter.setNewData(list);
        } else {
            if (i == 1) {
                list.clear();
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData().getDataSet() != null) {
                            for (int j = 0; j < bean.getData().getDataSet().size(); j++) {
                                list.add(bean.getData().getDataSet().get(j));
                            }
                        }
                    }

                }
                communityCommentsDialogRecyclerViewAdapter.setNewData(list);
            } else {
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData().getDataSet() != null) {
                            for (int j = 0; j < bean.getData().getDataSet().size(); j++) {
                                list.add(bean.getData().getDataSet().get(j));
                            }
                        }
                    }

                }
                // This branch passes no list to the adapter; it only asks the adapter to redraw
                // after list has grown.
                communityCommentsDialogRecyclerViewAdapter.notifyDataSetChanged();
            }

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //把布局设置为 底部
        getWindow().setGravity(Gravity.BOTTOM);
        // The order matters: the layout must be set before binding, and the views must be bound
        // before initAttribute and the listener setup use them.
        setContentView(R.layout.community_comments_dialog);
        ButterKnife.bind(this);
        initAttribute();
        initCommunityCommentsDialogRecyclerview();
    }

    private void initCommunityCommentsDialogRecyclerview() {
        // The adapter exists only from this point on. setDataList and onStop both dereference it.
        communityCommentsDialogRecyclerViewAdapter = new CommunityCommentsDialogRecyclerViewAdapter(context);

        PublicUtils.setRecyclerViewAdapter(context, communityCommentsDialogRecyclerview, communityCommentsDialogRecyclerViewAdapter, 1);
        communityCommentsDialogDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityCommentsDialog.this.dismiss();

            }
        });
        communityCommentsDialogSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty, so a toast is shown and nothing is
                // reported.
                if (communityCommentsDialogSendEt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "评论不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the trimmed text, not the raw field content, and then clears the field
                // whatever the caller does with it.
                itemOnClickInterface.onItemClick(communityCommentsDialogSendTv, communityCommentsDialogSendEt.getText().toString().trim());
                communityCommentsDialogSendEt.setText("");
            }
        });
        communitySw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more share one callback and are told apart only by this string
                // and the one in onLoadMore.
                itemOnClickInterface.onItemClick(communitySw, "刷新");
                // isPush is set after the callback returns. If the caller calls setDataList
                // synchronously from inside onItemClick, that call still sees the previous
                // gesture's value.
                isPush = true;

            }
        });
        communitySw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                itemOnClickInterface.onItemClick(communitySw, "加载");
                isPush = false;
            }
        });
    }

    /**
     * Casts the stored context to Activity, which throws ClassCastException if the dialog was
     * built from any other context.
     */
    private void initAttribute() {
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置宽度占满
        params.width = d.getWidth();


        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景为透明
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Emptying the list on stop means the next time the dialog is shown, it starts blank until
        // setDataList runs again.
        list.clear();
        communityCommentsDialogRecyclerViewAdapter.setNewData(list);
    }

    /**
     * Returns the trimmed text that is in the input field at the moment of the call.
     */
    public String comments() {

        return communityCommentsDialogSendEt.getText().toString().trim();
    }

    /**
     * Implemented by the caller. view is the send button for a submit and the refresh layout for
     * refresh or load-more, and s is the comment text or the action marker.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view, String s);
    }
}
