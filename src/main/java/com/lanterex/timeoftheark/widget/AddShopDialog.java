/*
 * Shows a centered, full-width confirmation dialog with a title and either two buttons or a single
 * one, and sends every button tap to one ItemOnClickInterface callback. onCreate inflates the
 * layout, binds the views, sizes the window and installs the click listeners. setTitle then fills
 * in the text and picks the button layout, so it must run after the dialog has been shown and its
 * views are bound. The caller tells the buttons apart by comparing the View it receives.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

/**
 * 门店添加Dialog
 */
public class AddShopDialog extends Dialog {
    /**
     * Kept for initAttribute, which casts it to Activity, so the dialog must be built with an
     * Activity context.
     */
    private Context context;
    @BindView(R.id.add_shop_title_tv)
    TextView addShopTitleTv;
    @BindView(R.id.add_shop_left_tv)
    TextView addShopLeftTv;
    @BindView(R.id.add_shop_right_tv)
    TextView addShopRightTv;
    @BindView(R.id.add_shop_ll)
    LinearLayout addShopLl;
    @BindView(R.id.add_shop_right1_tv)
    TextView addShopRight1Tv;
    private ItemOnClickInterface itemOnClickInterface;

    public AddShopDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AddShopDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * 设置Title，left为空时只显示单个按钮
     */
    public void setTitle(String title, String left, String right) {
        addShopTitleTv.setText(title);
        // Calling equals on left means left must be non-null. An empty string hides the two-button
        // row and shows the lone right1 button, and any other text does the reverse.
        if (left.equals("")) {
            addShopLl.setVisibility(View.GONE);
            addShopRight1Tv.setVisibility(View.VISIBLE);
        } else {
            addShopLl.setVisibility(View.VISIBLE);
            addShopRight1Tv.setVisibility(View.GONE);
        }
        addShopLeftTv.setText(left);
        addShopRightTv.setText(right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        setContentView(R.layout.add_shop_dialog);
        ButterKnife.bind(this);

        initAttribute();

        // The callback must be set before the first tap, since each handler calls
        // itemOnClickInterface directly.
        addShopLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickInterface.onItemClick(addShopLeftTv);
            }
        });
        addShopRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickInterface.onItemClick(addShopRightTv);
            }
        });
        addShopRight1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickInterface.onItemClick(addShopRight1Tv);
            }
        });
    }

    private void initAttribute() {

        // The window width becomes the display's full width in pixels, and the transparent window
        // background leaves only the inflated layout visible.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface ItemOnClickInterface {
        void onItemClick(View view);
    }
}
