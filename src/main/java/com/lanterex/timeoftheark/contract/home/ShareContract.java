/*
 * Declares one share-data operation across view, model and presenter. The request takes a token
 * and an id, and the view receives a ShareBean. The presenter form omits the CallBack.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.home.ShareBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface ShareContract {
    interface ShareView extends BasaIview{
        void getShareData(ShareBean shareBean);
    }
    interface ShareModel extends BasaModel{
        void getShareData(String token, int id, CallBack callBack);
    }
    interface SharePresenter extends BasePresenter{
        void getShareData(String token, int id);
    }
}
