/*
 * Contract for linking a WeChat account from settings: the presenter receives the token and WeChat
 * fields, the model sends them with a CallBack, and the view gets a PublicBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface SettingContract {
    interface SettingView extends BasaIview{

        void submitWechat(PublicBean data);
    }

    interface SettingPresenter extends BasePresenter{
        void submitWechat(String token,String openId,String wxNick,String wxId);
    }

    interface SettingModel extends BasaModel{

        /**
         * Here wxId comes before wxNick, the reverse of the presenter's order.
         */
        void submitWechat(String token,String openId,String wxId,String wxNick,CallBack callBack);
    }

}
