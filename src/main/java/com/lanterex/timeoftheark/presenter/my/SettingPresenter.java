/*
 * Binds a WeChat account for the settings screen through SettingModel and passes the result to the
 * attached view. attachView must run first to set the view, its SoftReference and the model.
 * detachView clears only the SoftReference; settingView stays set and the callbacks have no null
 * check, so a result arriving after detach still reaches the view.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.my.SettingContract;
import com.lanterex.timeoftheark.modle.my.SettingModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class SettingPresenter implements SettingContract.SettingPresenter {
    private SettingContract.SettingView settingView;
    private SettingContract.SettingModel settingModel;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        settingView = (SettingContract.SettingView) iview;
        reference = new SoftReference<>(iview);
        settingModel = new SettingModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
    }

    @Override
    public void submitWechat(String token, String openId, String wxNick, String wxId) {
        // The model takes wxId before wxNick, the reverse of this method's parameter order.
        settingView.showProgress();
        // The model takes wxId before wxNick, the reverse of this method's parameter order.
        settingModel.submitWechat(token, openId, wxId, wxNick, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // Progress is hidden before either outcome is reported: a successful PublicBean
                // goes to the view and a fixed toast follows, otherwise errMsg is toasted.
                settingView.hideProgress();
                PublicBean bean = (PublicBean) o;
                if (bean.isSuccess()) {
                    settingView.submitWechat(bean);
                    settingView.showToast("\u5fae\u4fe1\u7ed1\u5b9a\u6210\u529f");
                } else {
                    settingView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                settingView.hideProgress();
                settingView.showToast(msg);
                // A "relogin" error text brings a fixed second toast and a move through
                // toOtherActivity.
                if(msg.contains("relogin")){
                    settingView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    settingView.toOtherActivity();
                }
            }
        });
    }
}
