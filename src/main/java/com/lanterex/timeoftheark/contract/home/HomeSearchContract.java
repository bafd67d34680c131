/*
 * Declares the search screen contract: hot terms, history, history deletion and keyword search,
 * each named alike in view, model and presenter. Only searchData takes an argument beyond the
 * token, namely the keyword string. historyDelete takes no id, so its request names no single
 * entry. The view receives a SearchHotBean, a SearchHistoryBean, a PublicBean for the deletion and
 * a SearchDataBean.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.SearchDataBean;
import com.lanterex.timeoftheark.bean.home.SearchHistoryBean;
import com.lanterex.timeoftheark.bean.home.SearchHotBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface HomeSearchContract {
    interface HomeSearchView extends BasaIview {
        //搜索热词
        void searchHot(SearchHotBean searchHotBean);
        //搜索历史
        void searchHistory(SearchHistoryBean searchHistoryBean);
        //删除历史
        void historyDelete(PublicBean publicBean);
        //搜索数据
        void searchData(SearchDataBean searchDataBean);
    }

    /**
     * Model calls take the same arguments as the presenter's, plus a trailing CallBack.
     */
    interface HomeSearchModel extends BasaModel {
        //搜索热词
        void searchHot(String token, CallBack callBack);
        //搜索历史
        void searchHistory(String token, CallBack callBack);
        //删除历史
        void historyDelete(String token, CallBack callBack);
        //搜索数据
        void searchData(String token, String keyword, CallBack callBack);

    }

    interface HomeSearchPresenter extends BasePresenter {
        //搜索热词
        void searchHot(String token);
        //搜索历史
        void searchHistory(String token);
        //删除历史
        void historyDelete(String token);
        //搜索数据
        void searchData(String token, String keyword);
    }
}
