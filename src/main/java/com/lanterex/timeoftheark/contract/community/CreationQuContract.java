/*
 * Declares creating and updating an entry from a name, an image and a description, each answered
 * with a PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * upDate differs from submitText only by the int id after token.
 */
public interface CreationQuContract {

    interface CreationQuModel extends BasaModel {
        void submitText(String token, String name, String indexImg, String description, CallBack callBack);
        void upDate(String token, int id, String name, String indexImg, String description, CallBack callBack);

    }

    interface CreationQuView extends BasaIview{
        void submitText(PublicBean publicBean);
        void upDate(PublicBean publicBean);

    }

    interface CreationQuPresenter extends  BasePresenter {
        /**
         * The presenter calls the image argument cover, while the model calls it indexImg. It
         * occupies the same slot after name in both.
         */
        void submitText(String token, String name, String cover, String description);
        void upDate(String token, int id,String name, String cover, String description);

    }
}
