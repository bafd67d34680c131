/*
 * On a shop's QR code page, qrcodeInfo loads the code data for a shopId into a CodeBean, and
 * qrCodeEdit saves it and reports a PublicBean. The model methods take the presenter's arguments
 * plus a CallBack.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CodeBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 店铺码页面的契约接口
 */

public interface ShopMessageCodeContract {
    interface ShopMessageCodeView extends BasaIview {
        void qrCodeEdit(PublicBean bean);
        void qrcodeInfo(CodeBean bean);
    }

    interface ShopMessageCodeModel extends BasaModel {
        /**
         * The neighbouring Strings compile in any order, so keep this exact order in every layer.
         */
        void qrCodeEdit(String token, int creatorId,String groupName, String hint,String qrImg,String slogan, int storeId, int id,int type, String wxId,CallBack callBack);
        /**
         * qrcodeInfo names the shop shopId while qrCodeEdit calls it storeId; both are ints.
         * qrCodeEdit also carries a separate id and a creatorId.
         */
        void qrcodeInfo(String token, int shopId,CallBack callBack);
    }

    interface ShopMessageCodePresenter extends BasePresenter {
        void qrCodeEdit(String token, int creatorId,String groupName, String hint,String qrImg,String slogan, int storeId, int id,int type, String wxId);
        void qrcodeInfo(String token, int shopId);
    }
}
