package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * itemDist loads the freight settings for one id; saveOrUpdate writes them back.
 */
public interface FreightSettingActivityContract {

    interface FreightSettingActivityModel extends BasaModel {
        void itemDist(String token, int id, CallBack callBack);

        /**
         * Eight values follow token in a fixed order that the presenter repeats. Counts and
         * prices are all int, so no fractional price can be passed.
         */
        void saveOrUpdate(String token, int basePrice, int baseValue, int extraPrice, int extraValue, int id, int storeId, int type, CallBack callBack);
    }

    interface FreightSettingActivityView extends BasaIview {
        void itemDist(FreightSettingActivityBean freightSettingActivityBean);
        void saveOrUpdate(PublicBean publicBean);
    }

    interface FreightSettingActivityPresenter extends BasePresenter {
        void itemDist(String token, int id);
        void  saveOrUpdate(String token, int basePrice, int baseValue, int extraPrice, int extraValue, int id, int storeId, int type);
    }
}
