/*
 * Choosing goods for a live session uses two calls: itemList loads the goods for one liveId, and
 * itemEdit sends a LiveItemVoBean back. The model methods add a CallBack to the presenter's
 * arguments. The view receives a SelecteLiveShopBean for the list and a PublicBean for the edit.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 选择直播商品的页面契约接口
 *
 */

public interface SelecteLiveShopContract {
    interface SelecteLiveShopView extends BasaIview {
        void itemEdit(PublicBean bean);
        void itemList(SelecteLiveShopBean bean);
    }

    interface SelecteLiveShopModel extends BasaModel {
        void itemEdit(String token, LiveItemVoBean itemVo,CallBack callBack);
        void itemList(String token, int liveId,CallBack callBack);
    }

    interface SelecteLiveShopPresenter extends BasePresenter {
        void itemEdit(String token, LiveItemVoBean itemVo);
        void itemList(String token, int liveId);
    }
}
