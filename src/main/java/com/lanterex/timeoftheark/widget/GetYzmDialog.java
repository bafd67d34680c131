/*
 * Shows a centered, full-width dialog where the user types a code into a SeparatedEditText below a
 * message naming the last digits of a phone number. Once the dialog has been created, setPhone
 * fills in that message and starts a CountDownTimerUtils on the getYzmSjTz label, and onStop
 * finishes and drops that timer. A completed entry is posted on the event bus inside a map. Taps
 * on the label go to the caller's ItemOnClickInterface, and the close icon dismisses the dialog.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.utils.CountDownTimerUtils;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.kenny.separatededittext.SeparatedEditText;

import java.util.HashMap;
import java.util.Map;

public class GetYzmDialog extends Dialog {
    private Context context;
    private ItemOnClickInterface itemOnClickInterface;
    @BindView(R.id.get_yzm_iv)
    ImageView getYzmIv;
    @BindView(R.id.get_yzm_phone_tv)
    TextView getYzmPhoneTv;
    @BindView(R.id.edit_underline)
    SeparatedEditText editUnderline;
    @BindView(R.id.get_yzm_sj_tz)
    TextView getYzmSjTz;
    @BindView(R.id.get_yzm_tv)
    TextView getYzmTv;
    private CountDownTimerUtils countDownTimerUtils;

    /**
     * This callback must be set before the user taps getYzmSjTz, since the click handler calls it
     * without a null check.
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        public void onItemClick(View view);
    }

    public GetYzmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public GetYzmDialog(Context context, String phone) {
        super(context);
        this.context = context;

    }

    protected GetYzmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Views are bound only in onCreate, so call this after the dialog is shown; phone needs at
     * least 7 characters, e.g. "12345678901" gives substring(7,11) = "8901".
     */
    public void setPhone(String phone) {
        getYzmPhoneTv.setText("已发送至尾号"+phone.substring(7,phone.length())+"的手机");
        countDownTimerUtils = new CountDownTimerUtils(getYzmSjTz);
        countDownTimerUtils.start();
    }

    /**
     * Returns the countdown label getYzmSjTz, the same view handed to onItemClick.
     */
    public TextView getGetYzmTv() {
        return getYzmSjTz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        // The layout must be set before ButterKnife.bind, or the annotated fields would have no
        // views to bind.
        setContentView(R.layout.get_yzm_dialog);
        ButterKnife.bind(this);
        initAttribute();


        editUnderline.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void textCompleted(CharSequence text) {//输入完成时回调
                // Listeners read the trimmed code under the key "getStoreYzm" from the posted
                // PublicEventBean.
                Map<String, Object> map = new HashMap<>();
                map.put("getStoreYzm", text.toString().trim());
                EventBusUtiles.getInstance().post(new PublicEventBean(map));
            }

            @Override
            public void textChanged(CharSequence text) {//输入过程中回调（每次变化都会回调）

            }
        });


        getYzmSjTz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickInterface.onItemClick(getYzmSjTz);
            }
        });

        getYzmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The context is cast to Activity, so the dialog must be built with an Activity context.
     */
    private void initAttribute() {
        ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度铺满屏幕
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 设置透明
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulling the timer after onFinish keeps a later onStop from finishing it a second time.
        if (null != countDownTimerUtils) {
            countDownTimerUtils.onFinish();
            countDownTimerUtils = null;
        }
    }

}
