/*
 * Shows a full-width share sheet anchored at the bottom of the screen with two tappable rows. Each
 * tap is passed to the caller's ItemOnClickInterface along with the row that was tapped, and
 * nothing else happens here. onCreate sets the gravity, inflates the layout, binds the rows and
 * stretches the window to the display width with a transparent background.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;

public class CommunityShareDialog extends Dialog {
    @BindView(R.id.friend_ll)
    LinearLayout friendLl;
    @BindView(R.id.weChat_ll)
    LinearLayout weChatLl;

    /**
     * Has to be set before either row is tapped, since the click listeners call it without a null
     * check.
     */
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public CommunityShareDialog(@NonNull Context context) {
        super(context);
        // Stores the context that initAttribute() casts to Activity.
        this.context = context;

    }

    public CommunityShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CommunityShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Declared below the constructors and assigned by each of them.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //把布局设置为 底部
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.community_share_dialog);
        // Binding runs after setContentView so both row ids exist. initAttribute then needs the
        // window that the dialog now owns.
        ButterKnife.bind(this);
        initAttribute();
        friendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller tells the targets apart by comparing the passed view with the two
                // rows.
                itemOnClickInterface.onItemClick(friendLl);
            }
        });
        weChatLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickInterface.onItemClick(weChatLl);

            }
        });
    }

    /**
     * Copies the width of the owning activity's default display into the window params. The
     * context must be an Activity, or the cast throws.
     */
    private void initAttribute() {
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置宽度占满
        params.width = d.getWidth();


        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景为透明
    }

    /**
     * Has a single method, so a lambda can implement it.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view);
    }
}
