/*
 * Reads and edits a teacher's profile for one screen. getTeacherData fetches the current record,
 * and submitTeacherData sends the avatar, nick and content values for saving. Both follow the same
 * path: show progress, call the model with a callback, then on completion hide progress and either
 * pass the bean to the view or show a toast. attachView must be called first, since both requests
 * dereference the view and model it sets. detachView nulls the view, so callbacks finishing later
 * do nothing.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.contract.my.TecherDataContract;
import com.lanterex.timeoftheark.modle.my.TecherDataModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class TecherDataPresenter implements TecherDataContract.TecherDataPresenter {
    private TecherDataContract.TecherDataView techerDataView;
    private SoftReference<?> reference;
    private TecherDataContract.TecherDataModel techerDataModel;
    @Override
    public void attachView(BasaIview view) {
        this.techerDataView = (TecherDataContract.TecherDataView) view;
        reference = new SoftReference<>(view);
        // A new model is built on each attach; the previous one is replaced.
        techerDataModel = new TecherDataModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Clears the soft reference and the view, so pending callbacks no longer reach it.
        reference.clear();
        techerDataView = null;
    }

    @Override
    public void submitTeacherData(String mAppLoginCookie, String avatar, String nick, String content) {
        // Throws NullPointerException if the view is not attached.
        techerDataView.showProgress();
        // The four values reach the model unchanged; nothing is checked for null or empty here.
        techerDataModel.submitTeacherData(mAppLoginCookie, avatar, nick, content, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // The save may finish after detachView. Returning here avoids calling a released
                // view.
                if (techerDataView == null) return;
                techerDataView.hideProgress();
                PublicBean publicBean= (PublicBean) data;
                // On success the view gets the bean and a confirmation toast. Otherwise only the
                // server's error message is shown.
                if (publicBean.isSuccess()){
                    techerDataView.submitTeacherData(publicBean);
                    techerDataView.showToast("修改导师资料成功");
                }else {
                    techerDataView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (techerDataView == null) return;
                techerDataView.hideProgress();
                techerDataView.showToast(error);
                // "relogin" in the error adds a re-login toast and a call to toOtherActivity after
                // the raw error toast.
                if (error.contains("relogin")){
                    techerDataView.showToast("登录信息失效，请重新登录");
                    techerDataView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getTeacherData(String mAppLoginCookie) {
        techerDataView.showProgress();
        techerDataModel.getTeacherData(mAppLoginCookie, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (techerDataView == null) return;
                techerDataView.hideProgress();
                // The cast assumes the model returns a TecherAdministratorBean for this request;
                // another type throws ClassCastException.
                TecherAdministratorBean techerAdministratorBean= (TecherAdministratorBean) data;
                if (techerAdministratorBean.isSuccess()){
                    // A successful fetch updates the view without a toast.
                    techerDataView.getTeacherData(techerAdministratorBean);
                }else {
                    techerDataView.showToast(techerAdministratorBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (techerDataView == null) return;
                techerDataView.hideProgress();
                techerDataView.showToast(error);
                if (error.contains("relogin")){
                    techerDataView.showToast("登录信息失效，请重新登录");
                    techerDataView.toOtherActivity();
                }
            }
        });
    }
}
