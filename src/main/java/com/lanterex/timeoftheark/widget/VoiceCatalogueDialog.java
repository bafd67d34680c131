/*
 * Shows a bottom-anchored, screen-wide dialog that lists a course's entries in a RecyclerView and
 * passes taps on them to a callback the caller supplies. onCreate creates the adapter and the
 * listeners, so setDataList must run only after show(). setDataList copies the entries of the
 * given DataBean into the shared list and hands that list to the adapter. onStop empties the list
 * again, so each showing needs a fresh setDataList call. The delete icon dismisses the dialog.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.VoiceCatalogueRecycleViewAdapter;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceCatalogueDialog extends Dialog {
    private Context context;
    private VoiceCatalogueRecycleViewAdapter voiceCatalogueRecycleViewAdapter;
    /**
     * setDataList and onStop both hand this list to the adapter, and each clears it in place
     * rather than replacing it.
     */
    private List<OptimizationBean.DataBean.CourseDtoListBean> list = new ArrayList<>();
    private OptimizationBean.DataBean.CourseDtoListBean courseDtoListBean;
    private ItemOnClickInterface itemOnClickInterface;
    @BindView(R.id.voice_dialog_delete_iv)
    ImageView voiceDialogDeleteIv;
    @BindView(R.id.voice_dialog_recyclerview)
    RecyclerView voiceDialogRecyclerview;

    public VoiceCatalogueDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public VoiceCatalogueDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected VoiceCatalogueDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * A null dataBean leaves the list empty, so no rows appear. A non-null one replaces the
     * earlier contents: three course entries after an earlier five give three rows.
     */
    public void setDataList(OptimizationBean.DataBean dataBean) {
        list.clear();
        if (dataBean != null) {
            for (int i = 0; i < dataBean.getCourseDtoList().size(); i++) {
                list.add(dataBean.getCourseDtoList().get(i));
            }

            voiceCatalogueRecycleViewAdapter.setNewData(list);

        } else {
            voiceCatalogueRecycleViewAdapter.setNewData(list);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        this.setContentView(R.layout.voice_dialog);
        ButterKnife.bind(this);//绑定ButterKnife
        initAttribute();
        initVoiceDialogRecyclerview();
        voiceDialogDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on an item child finds that row's voice_dialog_rl and passes it with the adapter
        // position to itemOnClickInterface. The callback must be set by then, or the tap throws
        // NullPointerException.
        voiceCatalogueRecycleViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RelativeLayout voiceDialogRl = view.findViewById(R.id.voice_dialog_rl);
                itemOnClickInterface.onItemClick(voiceDialogRl, position);
            }
        });


    }

    private void initVoiceDialogRecyclerview() {

        voiceCatalogueRecycleViewAdapter = new VoiceCatalogueRecycleViewAdapter();
        PublicUtils.setRecyclerViewAdapter(context, voiceDialogRecyclerview, voiceCatalogueRecycleViewAdapter, 1);
    }


    private void initAttribute() {
        // Needs an Activity context; the window width is then set to the default display's full
        // width in pixels.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框窗口的属性
        p.width = d.getWidth();   //宽度设置为屏幕
        getWindow().setAttributes(p);     //设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    protected void onStop() {
        // Clearing here empties the adapter, so showing the dialog again lists no entries until
        // setDataList supplies new ones.
        super.onStop();
        list.clear();
        voiceCatalogueRecycleViewAdapter.setNewData(list);
    }

    /**
     * The dialog's owner implements this callback; position is the adapter position of the tapped
     * row.
     */
    public interface ItemOnClickInterface {

        void onItemClick(View view, int position);

    }
}
