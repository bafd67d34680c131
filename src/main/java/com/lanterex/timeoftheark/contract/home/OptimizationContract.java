/*
 * Declares a single detail fetch, getOptimizationdetailData, in view, model and presenter. The
 * request takes a token and an id, and the view receives an OptimizationBean. The presenter form
 * drops the CallBack.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface OptimizationContract {
    interface OptimizationView extends BasaIview {
        //专栏详情
        void getOptimizationdetailData(OptimizationBean optimizationBean);
    }

    interface OptimizationModel extends BasaModel {
        //专栏详情
        void getOptimizationdetailData(String token, int id, CallBack callBack);
    }

    interface OptimizationPresenter extends BasePresenter {
        //专栏详情
        void getOptimizationdetailData(String token, int id);
    }
}
