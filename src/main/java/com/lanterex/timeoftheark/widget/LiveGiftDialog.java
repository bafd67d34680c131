/*
 * Shows a bottom-anchored gift picker. setData spreads the gift list over a ViewPager2 of one or
 * two pages, and the page adapter reports taps back through its listener. The dialog records the
 * page shown (vpPosition) and the gift picked (rvPosition), and hands both to the caller's
 * ItemOnClickInterface. Gift taps keep the per-page adapters and gift lists that the page adapter
 * passes in, and onPageSelected uses them to redraw the selection after a swipe. Views are bound
 * in onCreate, so setData and setMoney work only once the dialog has been created, for example
 * after show().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gcssloop.widget.RCImageView;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.live.LiveGiftDialogAdapter;
import com.lanterex.timeoftheark.adapter.live.LiveGiftDialogItemAdapter;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveGiftDialog extends Dialog {

    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * list1 and list2 point at the gift lists of page 0 and page 1 once onPageSelected has taken
     * them from giftMap.
     */
    private List<LiveGiftBean.DataBean> list1 = new ArrayList<>();
    private List<LiveGiftBean.DataBean> list2 = new ArrayList<>();
    private LiveGiftDialogAdapter liveGiftDialogAdapter;
    /**
     * Holds every gift from the last setData call, handed unsplit to the page adapter whatever the
     * page count.
     */
    private List<LiveGiftBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Both maps are keyed by page index and stay null until the first gift tap copies them in;
     * onPageSelected skips its redraw while they are null.
     */
    private Map<Integer, LiveGiftDialogItemAdapter> adapterMap;
    private Map<Integer, List<LiveGiftBean.DataBean>> giftMap;
    /**
     * rvPosition keeps the offset form. For example, item 2 on page 1 is stored as 10.
     */
    private int vpPosition, rvPosition;
    private LiveGiftBean liveGiftBean;
    @BindView(R.id.gift_vp)
    ViewPager2 giftVp;
    @BindView(R.id.gift_iv)
    RCImageView giftIv;
    @BindView(R.id.gift_money_tv)
    TextView giftMoneyTv;
    @BindView(R.id.gift_cs_tv)
    TextView giftCsTv;
    @BindView(R.id.gift_text)
    TextView giftText;
    @BindView(R.id.gift_text1)
    TextView giftText1;
    @BindView(R.id.gift_rl)
    RelativeLayout giftRl;
    /**
     * Called with no null check from the send, giftCsTv and giftRl clicks, so it must be set
     * before the user can tap.
     */
    private ItemOnClickInterface itemOnClickInterface;
    private String money;//时间币

    /**
     * Every constructor stores context. initAttribute casts it to Activity.
     */
    public LiveGiftDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LiveGiftDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LiveGiftDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * Both page branches copy every gift into dataBeanList and differ only in how many pages they
     * declare. With an empty gift list no new adapter is built, so on a first call the adapter
     * stays null and the item listener below is not wired.
     */
    public void setData(LiveGiftBean liveGiftBean) {
        this.liveGiftBean = liveGiftBean;
        dataBeanList.clear();
        list.clear();
        // Keeps up to two pages on each side of the current one built, which with at most two
        // pages keeps both attached.
        giftVp.setOffscreenPageLimit(2);
        if (liveGiftBean.getData().size() != 0) {
            // Integer division: 1 to 15 gifts give one page, 16 or more give two. Each empty string
            // in "list" stands for one page.
            if (liveGiftBean.getData().size() / 8 <= 1) {
                for (int i = 0; i < liveGiftBean.getData().size(); i++) {
                    dataBeanList.add(liveGiftBean.getData().get(i));
                }
                list.add("");
                liveGiftDialogAdapter = new LiveGiftDialogAdapter(context, list, dataBeanList);
                giftVp.setAdapter(liveGiftDialogAdapter);
            } else if (liveGiftBean.getData().size() / 8 >= 2) {
                list.add("");
                list.add("");
                for (int i = 0; i < liveGiftBean.getData().size(); i++) {
                    dataBeanList.add(liveGiftBean.getData().get(i));
                }
                liveGiftDialogAdapter = new LiveGiftDialogAdapter(context, list, dataBeanList);
                giftVp.setAdapter(liveGiftDialogAdapter);
            }
        }
        if (liveGiftDialogAdapter != null)
        liveGiftDialogAdapter.setItemOnClickInterface(new LiveGiftDialogAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, int position, Map<Integer, LiveGiftDialogItemAdapter> adapterMap, Map<Integer, List<LiveGiftBean.DataBean>> giftMap) {
                // A tap on an item's gift_item_fs_tv goes straight to the caller with the in-page
                // position and current page, and leaves the selection unchanged.
                if (view.getId() == R.id.gift_item_fs_tv) {
                    itemOnClickInterface.onItemClick(view.findViewById(R.id.gift_item_fs_tv), position, vpPosition);
                } else {
                    // Any other tap makes the tapped gift the only selected one on the current
                    // page; page 0 stores the position as is, so a tap on item 3 stores 3.
                    switch (vpPosition) {
                        case 0: {
                            LiveGiftDialogItemAdapter adapter = adapterMap.get(0);
                            List<LiveGiftBean.DataBean> beanList = giftMap.get(0);
                            for (int i = 0; i < beanList.size(); i++) {
                                beanList.get(i).setSelect(false);
                            }
                            beanList.get(position).setSelect(true);
                            adapter.notifyDataSetChanged();
                            rvPosition = position;
                        }
                        break;
                        case 1: {
                            LiveGiftDialogItemAdapter adapter = adapterMap.get(1);
                            List<LiveGiftBean.DataBean> beanList = giftMap.get(1);
                            for (int i = 0; i < beanList.size(); i++) {
                                beanList.get(i).setSelect(false);
                            }
                            beanList.get(position).setSelect(true);
                            adapter.notifyDataSetChanged();
                            // Page 1 selections are stored offset by the 8 gifts of page 0 so
                            // that a single int records the selection for both pages.
                            rvPosition = position + 8;
                        }
                        break;
                    }
                    // Kept so onPageSelected can redraw the selection later; until this runs both
                    // fields are null.
                    LiveGiftDialog.this.adapterMap = adapterMap;
                    LiveGiftDialog.this.giftMap = giftMap;
                }
            }
        });

        // Sends rvPosition in offset form with the page shown now, so picking item 2 on page 1 and
        // then swiping to page 0 sends (giftCsTv, 10, 0).
        giftCsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(giftCsTv, rvPosition, vpPosition);
            }
        });
    }

    /**
     * giftMoneyTv is bound in onCreate, so call this only after the dialog is created; getMoney
     * returns the value without the suffix.
     */
    public void setMoney(String money) {
        this.money = money;
        giftMoneyTv.setText(money + "  时间币");
    }

    public String getMoney() {
        return this.money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.live_gift_dialog);
        // bind must follow setContentView so the ids exist in the window when the fields are
        // looked up.
        ButterKnife.bind(this);
        initAttribute();
        // Tracks the visible page in vpPosition and swaps the circle_ff and circle_66 backgrounds
        // between giftText (page 0) and giftText1 (page 1).
        giftVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                vpPosition = position;
                switch (position) {
                    case 0: {
                        giftText.setBackground(context.getResources().getDrawable(R.drawable.circle_ff));
                        giftText1.setBackground(context.getResources().getDrawable(R.drawable.circle_66));
                        // Clears every mark on page 0 and reselects rvPosition only if it falls
                        // inside it; if page 0 holds 8 gifts, a page-1 value such as 10 fails the
                        // check and page 0 ends with nothing selected.
                        if (adapterMap != null && giftMap != null) {
                            LiveGiftDialogItemAdapter adapter = adapterMap.get(0);
                            if (giftMap.get(0) != null) {
                                list1 = giftMap.get(0);
                                for (int i = 0; i < list1.size(); i++) {
                                    list1.get(i).setSelect(false);
                                }
                                if (rvPosition < list1.size()) {
                                    list1.get(rvPosition).setSelect(true);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                    case 1: {
                        giftText.setBackground(context.getResources().getDrawable(R.drawable.circle_66));
                        giftText1.setBackground(context.getResources().getDrawable(R.drawable.circle_ff));
                        if (adapterMap != null && giftMap != null) {
                            LiveGiftDialogItemAdapter adapter = adapterMap.get(1);
                            if (giftMap.get(1) != null) {
                                list2 = giftMap.get(1);
                                for (int i = 0; i < list2.size(); i++) {
                                    list2.get(i).setSelect(false);
                                }
                                // Undoes the +8 offset. For example, a stored 10 selects index 2.
                                // Values of 7 or below belong to page 0 and are not shown here.
                                if (rvPosition > 7 && rvPosition < list2.size() + 8) {
                                    list2.get(rvPosition - 8).setSelect(true);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        giftRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reports position 0 and page 0, whatever is selected.
                itemOnClickInterface.onItemClick(giftRl, 0, 0);
            }
        });
    }

    /*
     * 设置弹出框属性
     * */
    private void initAttribute() {
        // context must be an Activity; the window takes the display width and a white background,
        // and a dim amount of 0 leaves the content behind it undarkened.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度填充父布局
        getWindow().setAttributes(p);     //设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        getWindow().setDimAmount(0.0f);
    }

    /**
     * pos is the in-page position for send taps but the offset rvPosition for the giftCsTv tap;
     * vpPos is the page shown at the time of the tap.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View v, int pos, int vpPos);
    }
}
