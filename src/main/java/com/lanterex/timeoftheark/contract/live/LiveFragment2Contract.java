/*
 * Each of the two requests is declared on the model with a trailing CallBack, on the presenter
 * without it, and on the view as the receiver of its reply bean.
 */
package com.lanterex.timeoftheark.contract.live;

import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.live.LiveBannerBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * Paged live list plus banner. type is a String, and paging uses pageNum and pageSize.
 */
public interface LiveFragment2Contract {

    interface LiveFragment2Model extends BasaModel {
        /**
         * Both model and presenter order the arguments token, type, pageNum, pageSize.
         */
        void v2Live(String token, String type ,int pageNum, int pageSize, CallBack callBack);

        void liveBanner(String token, CallBack callBack);
    }

    interface LiveFragment2View extends BasaIview {
        void v2Live(HomeLiveBean bean);

        void liveBanner(LiveBannerBean bean);
    }

    interface LiveFragment2Presenter extends BasePresenter {
        void v2Live(String token, String type,int pageNum, int pageSize);

        void liveBanner(String token);
    }
}
