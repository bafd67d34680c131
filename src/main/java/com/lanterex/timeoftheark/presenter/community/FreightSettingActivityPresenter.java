/*
 * Presenter for the freight settings screen. saveOrUpdate sends the pricing fields of a freight
 * rule, and itemDist loads one rule by id; both go through a FreightSettingActivityModel with a
 * progress indicator around the request. Any non-null result is passed to the view; no success
 * flag is read here, so interpreting the returned bean is left to the view. attachView must run
 * before either request, because it creates the model and sets the view.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.contract.community.FreightSettingActivityContract;
import com.lanterex.timeoftheark.modle.community.FreightSettingActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 *  运费设置
 */

public class FreightSettingActivityPresenter implements FreightSettingActivityContract.FreightSettingActivityPresenter {

    /**
     * Set in attachView; detachView leaves it set.
     */
    private  FreightSettingActivityContract.FreightSettingActivityView freightSettingActivityView;
    private SoftReference<?> reference;
    private FreightSettingActivityContract.FreightSettingActivityModel freightSettingActivityModel;

    @Override
    public void attachView(BasaIview basaIview) {
        freightSettingActivityView = (FreightSettingActivityContract.FreightSettingActivityView) basaIview;
        reference = new SoftReference<>(basaIview);
        freightSettingActivityModel = new FreightSettingActivityModel();
    }

    @Override
    public void detachView(BasaIview basaIview) {
        // Clears only the soft reference, so callbacks that complete after detaching still call
        // freightSettingActivityView.
        reference.clear();
    }

    @Override
    public void saveOrUpdate(String token, int basePrice, int baseValue, int extraPrice, int extraValue, int id, int storeId, int type) {
        freightSettingActivityView.showProgress();
        // basePrice, baseValue, extraPrice, extraValue, id, storeId and type are sent exactly as
        // given; this presenter neither validates nor converts them.
        freightSettingActivityModel.saveOrUpdate(token, basePrice, baseValue, extraPrice, extraValue, id, storeId, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                freightSettingActivityView.hideProgress();
                PublicBean bean= (PublicBean) data;
                // Only a null check guards the view call, so a save the server rejected still
                // reaches the view's saveOrUpdate, which must check the bean itself.
                if(bean != null){
                    freightSettingActivityView.saveOrUpdate(bean);
                }

            }

            @Override
            public void onError(String error) {
                freightSettingActivityView.hideProgress();
                freightSettingActivityView.showToast(error);
                // The raw error is toasted first; a "relogin" error then adds the login-expired
                // toast and toOtherActivity.
                if(error.contains("relogin")){
                    freightSettingActivityView.showToast("登录信息失效，请重新登录");
                    freightSettingActivityView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void itemDist(String token, int id) {
        freightSettingActivityView.showProgress();
        // Loads the freight rule with the given id for display; the same progress and error
        // handling as saveOrUpdate applies.
        freightSettingActivityModel.itemDist(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                freightSettingActivityView.hideProgress();
                FreightSettingActivityBean bean= (FreightSettingActivityBean) data;
                // A null bean only hides the indicator, and the view is not told.
                if(bean != null){
                    freightSettingActivityView.itemDist(bean);
                }
            }

            @Override
            public void onError(String error) {
                freightSettingActivityView.hideProgress();
                freightSettingActivityView.showToast(error);
                if(error.contains("relogin")){
                    freightSettingActivityView.showToast("登录信息失效，请重新登录");
                    freightSettingActivityView.toOtherActivity();
                }

            }
        });
    }

}
