/*
 * Shows a shop's community page inside OnlineClassActivity. The shop avatar and popularity come
 * from the activity's cached shop details; the group name, slogan, WeChat id and QR image come
 * from a qrcodeInfo request. lazyLoad attaches the presenter and sends that request, and the
 * presenter answers through the ShopMessageCodeView callbacks, which fill the bound views and keep
 * the WeChat id for the copy action. onDestroyView detaches the presenter, if one was made, and
 * releases the bindings.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.lanterex.timeoftheark.bean.community.CodeBean;
import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.contract.community.ShopMessageCodeContract;
import com.lanterex.timeoftheark.presenter.community.ShopMessageCodePresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.activity.community.OnlineClassActivity;
import com.lanterex.timeoftheark.view.base.BaseFragment;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;

/**
 * 课堂的社群页：显示小店设置的社群二维码、群名、说明和微信号，点击微信号复制
 */
public class GroupFragment extends BaseFragment implements ShopMessageCodeContract.ShopMessageCodeView {

    @BindView(R.id.group_iv)
    ImageView groupIv;
    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.group_code_iv)
    ImageView groupCodeIv;
    @BindView(R.id.group_code_ll)
    LinearLayout groupCodeLl;
    @BindView(R.id.group_rq_tv)
    TextView groupRqTv;
    @BindView(R.id.group_comtent_tv)
    TextView groupComtentTv;
    @BindView(R.id.group_lj_iv)
    ImageView groupLjIv;
    @BindView(R.id.group_wxid_iv)
    TextView groupWxidIv;
    @BindView(R.id.group_code_iv1)
    ImageView groupCodeIv1;

    private Unbinder unbinder;
    private ShopMessageCodeContract.ShopMessageCodePresenter shopMessageCodePresenter;
    private ProgressBarDialog dialog;
    /**
     * Starts empty, so taps on the WeChat id before an answer arrives copy nothing; qrcodeInfo
     * never stores null here.
     */
    private String wxId = "";

    @Override
    protected void initView(View view) {
        // The Unbinder kept here is released in onDestroyView, so initView must have run before
        // the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_group;
    }

    @Override
    protected void lazyLoad() {
        //lazyLoad先于requestJson执行，所以在这里关联P层
        shopMessageCodePresenter = new ShopMessageCodePresenter();
        shopMessageCodePresenter.attachView(this);
        // The cast ties this page to OnlineClassActivity; hosted anywhere else it throws
        // ClassCastException.
        OnlineClassActivity activity = (OnlineClassActivity) getActivity();
        //小店信息
        ShopDetailsBean shopDetailsBean = activity.getShopDetailsBean();
        // Without cached shop details, the avatar and popularity views keep their layout defaults,
        // but the QR request below is still sent.
        if (shopDetailsBean != null && shopDetailsBean.getData() != null) {
            GlidePictureUtils.getInstance().glideCircular(getContext(), shopDetailsBean.getData().getIndexImg(), groupIv);
            groupRqTv.setText("人气 " + shopDetailsBean.getData().getScanCount());
        }
        // Sends the saved login token and the activity's store id; the answer arrives in
        // qrcodeInfo.
        shopMessageCodePresenter.qrcodeInfo(SharePreferencesUtils.getInstance("user", getContext()).getString("token"), activity.getStoreId());
    }

    @Override
    protected void requestJson() {

    }

    @OnClick(R.id.group_wxid_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_wxid_iv:
                //复制微信号
                if (!wxId.equals("")) {
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("wxId", wxId));
                    show1Toast("微信号已复制");
                }
                break;
        }
    }

    @Override
    public void qrcodeInfo(CodeBean bean) {
        // Only the code "000000" fills the page; any other code shows the server's errMsg and
        // leaves the views unchanged.
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                // Concatenating with "" turns a null group name or slogan into the text "null"
                // rather than throwing.
                groupNameTv.setText("" + bean.getData().getGroupName());
                groupComtentTv.setText("" + bean.getData().getSlogan());
                // A null id becomes "", which keeps the empty-string guard in onClick meaningful.
                wxId = bean.getData().getWxId() == null ? "" : bean.getData().getWxId();
                groupWxidIv.setText("微信号：" + wxId);
                GlidePictureUtils.getInstance().glidePicture(getContext(), bean.getData().getQrImg(), groupCodeIv, 1);
                groupCodeLl.setVisibility(View.VISIBLE);
            } else {
                //小店还没有设置社群
                groupCodeLl.setVisibility(View.GONE);
                groupNameTv.setText("暂未设置社群");
            }
        } else {
            show1Toast(bean.getErrMsg());
        }
    }

    @Override
    public void qrCodeEdit(PublicBean bean) {

    }

    @Override
    public void showToast(String msg) {
        show1Toast(msg);
    }

    /**
     * One dialog is made on first need and reused; nothing is shown while the activity is absent
     * or finishing.
     */
    @Override
    public void showProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(getActivity());
            }
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing() && dialog != null) {
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Sends the user to login, closes the host activity, then deletes the stored token.
        ActivityIntent.getInstance().toLoginActivity(getContext());
        getActivity().finish();
        SharePreferencesUtils.getInstance("user", getContext()).clearString("token");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter exists only if lazyLoad ran, hence the null check.
        if (shopMessageCodePresenter != null) {
            shopMessageCodePresenter.detachView(this);
        }
        unbinder.unbind();
    }
}
