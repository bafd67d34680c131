/*
 * Declares five token-keyed requests around withdrawal: a cash submission, getPhone, an SMS send,
 * a withdrawal with a verification code and a WeChat submission, each on the model with a
 * CallBack, on the presenter without it, and on the view as its reply receiver.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.UserBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface RequestWithdrawalContract {

    /**
     * Besides submitMoney, withdrawStore sends a verification code and submitWechat sends openId,
     * wxId and wxNick. All three report back a PublicBean.
     */
    interface RequestWithdrawalModel extends BasaModel {
        void submitMoney(String token,int amount,String wxNick, int baseUserCashType,CallBack callBack);
        void getPhone(String token, CallBack callBack);

        void userSend(String token, String mobile, String smsType, CallBack callBack);

        void withdrawStore(String token, int amount, String clientType, String code, String mobile, int selectType, CallBack callBack);

        void submitWechat(String token, String openId, String wxId, String wxNick, CallBack callBack);

    }

    interface RequestWithdrawalView extends BasaIview {
        void submitMoney(PublicBean submitData);
        /**
         * getPhone replies with a UserBean and userSend with LoginGetYzm; the other three reply
         * with PublicBean.
         */
        void getPhone(UserBean userBean);

        void userSend(LoginGetYzm loginGetYzm);

        void withdrawStore(PublicBean publicBean);

        void submitWechat(PublicBean publicBean);
    }

    interface RequestWithdrawalPresenter extends BasePresenter {
        /**
         * The model takes wxNick before baseUserCashType, so a forwarding implementation must
         * reorder them.
         */
        void  submitMoney(String token, int amount, int baseUserCashType, String accountName);
        void getPhone(String token);

        /**
         * Named type here and smsType on the model, in the same third position.
         */
        void userSend(String token, String mobile, String type);

        /**
         * The last int is payType here and selectType on the model.
         */
        void withdrawStore(String token, int amount, String clientType, String code, String mobile, int payType);

        /**
         * The presenter takes wxNick before wxId, the reverse of the model, and all three are
         * Strings, so forwarding them unreordered compiles but swaps the two.
         */
        void submitWechat(String token, String openId, String wxNick, String wxId);
    }

}
