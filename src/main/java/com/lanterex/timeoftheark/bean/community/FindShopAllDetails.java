/*
 * Groups three separately loaded results (a join list, a shop and its recommendations) into one
 * object so they can be handed around together.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

public class FindShopAllDetails extends PublicBean {
    /**
     * All three references start null and are only set through their setters, so each may be
     * missing if its part was never loaded.
     */
    private FindJoinListBean findJoinListBean;
    private FindShopBean findShopBean;
    private FindShopRecommendBean findShopRecommendBean;

    public FindShopRecommendBean getFindShopRecommendBean() {
        return findShopRecommendBean;
    }

    public void setFindShopRecommendBean(FindShopRecommendBean findShopRecommendBean) {
        this.findShopRecommendBean = findShopRecommendBean;
    }

    public FindJoinListBean getFindJoinListBean() {
        return findJoinListBean;
    }

    public void setFindJoinListBean(FindJoinListBean findJoinListBean) {
        this.findJoinListBean = findJoinListBean;
    }

    public FindShopBean getFindShopBean() {
        return findShopBean;
    }

    public void setFindShopBean(FindShopBean findShopBean) {
        this.findShopBean = findShopBean;
    }
}
