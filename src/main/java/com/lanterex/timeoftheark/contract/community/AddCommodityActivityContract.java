/*
 * Defines the view, model and presenter sides of a product add and edit screen. They cover
 * fetching one product's detail, uploading a batch of images, fetching a
 * FreightSettingActivityBean for a store through itemDist, and submitting the product with itemAdd
 * or itemEdit. Every presenter method has a model twin that adds a CallBack, and the view gets one
 * method for each result bean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddImgBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSkus;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

import java.io.File;
import java.util.List;

/***
 * 添加、编辑商品页面的契约接口
 */

public interface AddCommodityActivityContract {
    interface AddCommodityActivityView extends BasaIview {
        void itemAdd(PublicBean bean);
        void upload(AddImgBean bean);
        void itemDetail(ShoppingDetailBean bean);
        void itemEdit(PublicBean bean);
        void itemDist(FreightSettingActivityBean bean);
    }

    interface AddCommodityActivityModel extends BasaModel {
        void itemDetail(String token, int id, CallBack callBack);
        /**
         * Most of these parameters are plain ints in a fixed order, so swapping two of them still
         * compiles; any reordering must be made in both this model method and the presenter's, and
         * price alone is a long.
         */
        void itemAdd(String token, int distributionTempId, int distributionTempType, int DistributionValue, String image, String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> shoppingSkus, String detail, CallBack callBack);
        void upload(String token, List<File> files, String size, CallBack callBack);
        /**
         * itemEdit repeats itemAdd's parameter list with the product id inserted right after the
         * token.
         */
        void itemEdit(String token, int id, int distributionTempId, int distributionTempType, int DistributionValue, String image, String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> shoppingSkus, String detail, CallBack callBack);
        /**
         * The model names its argument storeId, while the presenter's itemDist calls it id.
         */
        void itemDist(String token, int storeId, CallBack callBack);
    }

    interface AddCommodityActivityPresenter extends BasePresenter {
        void itemAdd(String token, int distributionTempId, int distributionTempType, int distributionValue, String indexImg, String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> skus, String detail);
        void upload(String token, List<File> files, String size);
        void itemDetail(String token, int id);
        void itemEdit(String token, int id, int distributionTempId, int distributionTempType, int distributionValue, String indexImg, String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> skus, String detail);
        void itemDist(String token, int id);
    }
}
