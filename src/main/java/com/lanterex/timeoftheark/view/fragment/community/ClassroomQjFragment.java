/*
 * Shows one product tier of an open-classroom flow and lets the user start a free trial or buy it.
 * lazyLoad reads the product list and an xf flag from the hosting OpenClassroomActivity. It picks
 * the product whose name contains a fixed marker and fills the price and remark views. A free or
 * buy click asks TagPresenter for the tag list and opens a ClassroomDialog. The tagList callback
 * fills that dialog, and its item handler adds a custom tag, creates the shop directly for a
 * trial, or hands off to the order screen, with presenter results returning through addTag and
 * createShop.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.contract.community.TagContract;
import com.lanterex.timeoftheark.presenter.community.TagPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.OpenClassroomActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ChangeDialog;
import com.lanterex.timeoftheark.widget.ClassroomDialog;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassroomQjFragment extends BaseFragment implements TagContract.TagView{

    @BindView(R.id.classroom_qj_tv)
    TextView classroomQjTv;
    @BindView(R.id.classroom_qj_money_tv)
    TextView classroomQjMoneyTv;
    @BindView(R.id.classroom_qj_free_tv)
    TextView classroomQjFreeTv;
    @BindView(R.id.classroom_qj_bay_tv)
    TextView classroomQjBayTv;
    @BindView(R.id.classroom_qj_return_iv)
    ImageView classroomQjReturnIv;
    private Unbinder unbinder;
    @BindView(R.id.classroom_zy_line_ll)
    LinearLayout classroomZyLineLl;
    @BindView(R.id.classroom_zy_ll)
    LinearLayout classroomZyLl;
    @BindView(R.id.classroom_qj_ll)
    LinearLayout classroomQjLl;

    private int tcId;//套餐id
    private int amount;//价格
    private boolean isFree;//是否是免费
    /**
     * A new dialog is created on each free or buy click; tagList and its item handler use
     * whichever instance was created last.
     */
    private ClassroomDialog classroomDialog;
    /**
     * Index into list of the selected tag, or -1 before any pick; it survives tag list reloads and
     * is reapplied to the rebuilt list.
     */
    private int pos=-1;

    private FindProductBean productBean;

    /**
     * The matched product, handed unchanged to the order screen.
     */
    private FindProductBean.DataBean.ProductsBean productsBean;
    private TagContract.TagPresenter tagPresenter;
    /**
     * Server tags followed by one appended custom entry, so the last index is always the custom
     * entry while the list is filled.
     */
    private List<TagBean.DataBean> list = new ArrayList<>();
    private ProgressBarDialog dialog;
    /**
     * When it equals "xf", a free click is refused with a toast and a buy click goes straight to
     * the order screen.
     */
    private String xf;
    private int type;//是否购买 0不购买，1购买

    public ClassroomQjFragment() {

    }

    @Override
    protected void initView(View view) {
        // The returned Unbinder is kept so onDestroyView can release the bound views and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the reference matters because a second unbind call throws
            // IllegalStateException.
            unbinder = null;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_classroom_qj;
    }

    @Override
    protected void lazyLoad() {
        // The cast assumes the host is OpenClassroomActivity; any other host throws
        // ClassCastException here.
        OpenClassroomActivity activity = (OpenClassroomActivity) getActivity();
        productBean = activity.getFindProductBean();
        xf = activity.getXf();

        if (productBean != null) {
            // Every matching product overwrites the fields set by earlier matches, so the last
            // match wins.
            for (int i = 0; i < productBean.getData().getProducts().size(); i++) {
                if (productBean.getData().getProducts().get(i).getName().contains("旗舰版")) {
                    // Price is stored in hundredths, so 19900 becomes 19900 / 100.0 = 199.0 and
                    // the text shows "199.0/".
                    classroomQjMoneyTv.setText(productBean.getData().getProducts().get(i).getPrice() / 100.0 + "/");
                    classroomQjTv.setText(productBean.getData().getProducts().get(i).getRemark());
                    // setPadding takes pixels: remarks longer than 20 characters get a 20px top
                    // padding, shorter ones 30px.
                    if (productBean.getData().getProducts().get(i).getRemark().length() > 20) {
                        classroomQjLl.setPadding(0, 20, 0, 0);
                    } else {
                        classroomQjLl.setPadding(0, 30, 0, 0);
                    }

                    tcId = productBean.getData().getProducts().get(i).getId();//套餐id
                    amount = productBean.getData().getProducts().get(i).getPrice();
                    productsBean = productBean.getData().getProducts().get(i);

                }
            }
        }

    }

    @Override
    protected void requestJson() {
        tagPresenter = new TagPresenter();
        // Attaching routes the presenter callbacks to this fragment; the detach in onDestroy ends
        // that.
        tagPresenter.attachView(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tagPresenter != null) {
            tagPresenter.detachView(this);
        }
    }

    @OnClick({R.id.classroom_qj_free_tv, R.id.classroom_qj_bay_tv, R.id.classroom_qj_return_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classroom_qj_free_tv:
                // The type is stored now because the later submit in the dialog handler chooses
                // its path from it.
                type=0;
                if (xf.equals("xf")) {
                    show1Toast("您的试用期已过，建议续费后继续使用！");
                } else {
                    // The tag list is requested first and the dialog is shown now; tagList shows
                    // it again once data arrives.
                    tagPresenter.tagList(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
                    classroomDialog = new ClassroomDialog(getActivity());
                    classroomDialog.show();
                    isFree = true;
                }
                break;
            case R.id.classroom_qj_bay_tv:
                type=1;
                if (xf.equals("xf")) {
                    // This path skips the dialog, passing zeros and empty strings for amount, tag,
                    // shop name and product id.
                    ActivityIntent.getInstance().toShopOrderActivity(getActivity(),productsBean,0,0,"","",0,0);
                } else {
                    tagPresenter.tagList(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
                    classroomDialog = new ClassroomDialog(getActivity());
                    classroomDialog.show();
                }
                isFree = false;
                break;
            case R.id.classroom_qj_return_iv:
                getActivity().finish();
                break;
        }
    }

    //主营标签列表
    @Override
    public void tagList(TagBean tagBean) {
        // With no data the method returns before touching the list or the dialog.
        if (tagBean.getData() != null) {
            // Clearing first keeps reloads, such as the one after addTag, from duplicating
            // entries.
            list.clear();
            for (int i = 0; i < tagBean.getData().size(); i++) {
                list.add(tagBean.getData().get(i));
            }
            list.add(new TagBean.DataBean("自定义"));
        }else {
            return;
        }
        classroomDialog.show();
        classroomDialog.setList(list);

        // With no earlier pick the first entry is marked as selected; otherwise the stored index
        // is marked again.
        if (pos==-1){

            list.get(0).setSelect(true);
        }else {
            list.get(pos).setSelect(true);
        }

        // The handler is replaced on every reload, and its pos parameter hides the field, hence
        // the qualified ClassroomQjFragment.this.pos.
        classroomDialog.setItemOnClickInterface(new ClassroomDialog.ItemOnClickInterface() {
            @Override
            public void onItemClick(View view, int pos) {
                // A click on a list row changes the selection; a click on any other view id is
                // treated as submit.
                if (view.getId()==R.id.base_rv_item_ll){
                    for (int i=0;i<list.size();i++){
                        list.get(i).setSelect(false);
                    }
                    ClassroomQjFragment.this.pos =pos;
                    list.get(pos).setSelect(true);
                    classroomDialog.getAdapter().notifyDataSetChanged();
                    // Picking the custom entry opens a ChangeDialog; a nonempty name is sent to
                    // addTag, whose callback reloads the list.
                    if (pos==list.size()-1){
                        final ChangeDialog changeDialog = new ChangeDialog(getActivity(), Gravity.CENTER);
                        changeDialog.show();
                        changeDialog.setTitle("自定义主营类目");
                        changeDialog.confirm().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String etTextview = changeDialog.getEtTextview();

                                if (TextUtils.isEmpty(etTextview)) {
                                    show1Toast("请填写类目");
                                } else {
                                    tagPresenter.addTag(SharePreferencesUtils.getInstance("user", getActivity()).getString
                                            ("token"), etTextview);
                                    changeDialog.dismiss();
                                }
                            }
                        });
                    }
                }else {
                    // The shop name is required before anything is submitted.
                    if (TextUtils.isEmpty(classroomDialog.getName())){
                        show1Toast("请填写店铺名称");
                        return;
                    }
                    //提交
                    int tagId;
                    String tagName;
                    // The first tag when nothing, or only the custom entry, has been picked.
                    if (ClassroomQjFragment.this.pos ==-1||ClassroomQjFragment.this.pos ==list.size()-1){
                        tagId=list.get(0).getId();
                        tagName=list.get(0).getName();
                    }else {
                        tagId=list.get(ClassroomQjFragment.this.pos).getId();
                        tagName=list.get(ClassroomQjFragment.this.pos).getName();
                    }
                    // Type 0 creates the shop at once with the amount, tag, a platform string, the
                    // shop name and the product id; type 1 sends the same values to the order
                    // screen.
                    if (type==0){
                        tagPresenter.createShop(SharePreferencesUtils.getInstance("user", getActivity()).getString
                                        ("token"),
                                "", "", amount, tagId, "Andriod", classroomDialog.getName(), tcId,type);
                    }else {
                        ActivityIntent.getInstance().toShopOrderActivity(getActivity(),productsBean,amount,tagId,
                                classroomDialog.getName(),tagName,tcId,type);
                    }


                    classroomDialog.dismiss();
                }
            }
        });


    }

    //添加类目
    @Override
    public void addTag(PublicBean publicBean) {
        // A code matching the fixed string reloads the tag list so the new tag appears; any other
        // code shows the server's error message.
        if (publicBean.getCode().equals("000000")) {
            tagPresenter.tagList(SharePreferencesUtils.getInstance("user", getContext()).getString("token"));
        } else {
            show1Toast(publicBean.getErrMsg());
        }
    }

    //创建店铺
    @Override
    public void createShop(PublicBean publicBean) {
        if (publicBean.getCode().equals("000000")) {

            // The map with "findProduct" set to true goes out through EventBusUtiles so
            // subscribers elsewhere can react before the host activity closes.
            Map<String, Object> map = new HashMap<>();
            map.put("findProduct", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(map));
            getActivity().finish();
        } else {
            show1Toast(publicBean.getErrMsg());
        }
    }

    @Override
    public void showToast(String msg) {

    }


    @Override
    public void showProgress() {
        // The progress dialog is created lazily once and reused, and only while the activity is
        // alive and not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(getActivity());
            }
            dialog.startAnimation(true);
        }

    }

    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {

            // This relies on dialog having been created by an earlier showProgress call.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // The user is sent to login, the host activity is finished, and the stored token is
        // cleared.
        ActivityIntent.getInstance().toLoginActivity(getContext());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getContext()).clearString("token");
    }

}
