/*
 * tagList loads a TagBean, addTag creates a tag from a tagName, and createShop takes a tagId
 * alongside the shop fields. addTag and createShop report only a PublicBean to the view. The model
 * methods add a CallBack to the presenter's arguments.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 标签的契约接口
 */

public interface TagContract {
    interface TagView extends BasaIview {
        void tagList(TagBean bean);
        void addTag(PublicBean bean);
        void createShop(PublicBean bean);
    }

    interface TagModel extends BasaModel {
        void tagList(String token,CallBack callBack);
        void addTag(String token,String  tagName,CallBack callBack);
        /**
         * createShop has the same nine arguments as in ShopMessageBaseContract and
         * ShopOrderContract, with tagId second to last, so keep all three aligned.
         */
        void createShop(String token, String name, String address, int provinceId, int cityId, String contact, String phone, int tagId, int type,CallBack callBack);
    }

    interface TagPresenter extends BasePresenter {
        void tagList(String token);
        void addTag(String token,String tagName);
        void createShop(String token, String name, String address, int provinceId, int cityId, String contact, String phone, int tagId, int type);
    }
}
