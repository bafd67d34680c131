package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * upDate differs from submitText only by the int id after userId. In both, tags travels as one
 * String.
 */
public interface CreationQuContract {

    interface CreationQuModel extends BasaModel {
        void submitText(String userId, String title, String content, String tags, CallBack callBack);
        void upDate(String userId, int id, String title, String content, String tags, CallBack callBack);

    }

    interface CreationQuView extends BasaIview{
        void submitText(PublicBean text);
        void upDate(PublicBean text);

    }

    interface CreationQuPresenter extends  BasePresenter {
        void submitText(String userId, String title, String content, String tags);
        void upDate(String userId, int id,String title, String content, String tags);

    }
}
