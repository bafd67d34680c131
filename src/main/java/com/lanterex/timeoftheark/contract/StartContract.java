/*
 * Pairs two token-based lookups across view, model and presenter: aliyun yields an AliyunBean and
 * aliyunUrl yields an AliyunUrlBean. The presenter methods take only the token, the model versions
 * add a CallBack to return the result, and the view has one method for each result type.
 */
package com.lanterex.timeoftheark.contract;

import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface StartContract {
    interface StartView extends BasaIview {
        //获取阿里云配置
        void aliyun(AliyunBean aliyunBean);
        //获取图片处理域名
        void aliyunUrl(AliyunUrlBean aliyunUrlBean);
    }

    interface StartModel extends BasaModel {
        //获取阿里云配置
        void aliyun(String token, CallBack callBack);
        //获取图片处理域名
        void aliyunUrl(String token, CallBack callBack);
    }

    interface StartPresenter extends BasePresenter {
        //获取阿里云配置
        void aliyun(String token);
        //获取图片处理域名
        void aliyunUrl(String token);
    }
}
