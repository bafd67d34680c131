/*
 * Posting text with images and loading circle data go through paired view, model and presenter
 * methods. Each model method takes the presenter's arguments plus a CallBack, and the matching
 * view method receives the result bean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.JoinQuBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 发布文本加图片的契约接口
 *
 */

public interface ReleaseTextContract {
    interface ReleaseTextView extends BasaIview {
        void submitText(PublicBean bean);
        /**
         * getCircleDataSuccess is the view side of getCircleData, while the view's submitText gets
         * only a PublicBean, not the posted content.
         */
        void getCircleDataSuccess(JoinQuBean bean);
    }

    interface ReleaseTextModel extends BasaModel {
        /**
         * The model calls the attachment argument files and the presenter calls it images. Only
         * position links them, so keep circleId and type after it in both.
         */
        void submitText(String token, String content, String files, int circleId, int type, CallBack callBack);
        void getCircleData(String token, CallBack callBack);
    }

    interface ReleaseTextPresenter extends BasePresenter {
        void submitText(String token, String content, String images, int circleId, int type);
        void getCircleData(String token);
    }
    
}
