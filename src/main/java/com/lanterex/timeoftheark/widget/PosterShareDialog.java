/*
 * Bottom-anchored dialog as wide as the screen that offers two share options, each a text view.
 * onCreate sets the layout, binds both views, sizes the window, and sends both clicks to the one
 * ItemOnClickInterface. The tapped view is passed along, so the listener tells the options apart
 * by which view it gets. The listener is read at click time, so it must be set before the first
 * tap, and a later change affects later taps.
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

public class PosterShareDialog extends Dialog {

    /**
     * Replaces any earlier listener; the dialog holds only one at a time.
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * A single callback serves both options and receives the view that was tapped.
     */
    public interface ItemOnClickInterface {
        public void onItemClick(View v);
    }

    private ItemOnClickInterface itemOnClickInterface;
    @BindView(R.id.poster_share_haibao_tv)
    TextView posterShareHaibaoTv;
    @BindView(R.id.poster_share_h5_tv)
    TextView posterShareH5Tv;
    private Context context;


    public PosterShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PosterShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BOTTOM gravity anchors the window to the screen's bottom edge.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.setContentView(R.layout.poster_share_dialog);
        ButterKnife.bind(this);
        initAttribute();
        posterShareH5Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so it must have been set by
                // this point.
                itemOnClickInterface.onItemClick(posterShareH5Tv);
            }
        });
        posterShareHaibaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(posterShareHaibaoTv);
            }
        });
    }

    private void initAttribute() {
        // The cast throws unless the constructor was given an Activity.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        // The display width comes in pixels, so the window takes a fixed width equal to the
        // screen.
        p.width = d.getWidth();//宽度为屏幕宽度
        getWindow().setAttributes(p);
        // 设置窗口背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    }
