/*
 * Connects a tag screen to TagModel. Each request shows progress, hands its arguments to the model
 * with an anonymous callback, and routes the answer back to the view, either as the parsed bean or
 * as a toast. attachView must run first, because it casts the view and creates the model that
 * every request uses. Listing tags, adding a tag and creating a shop share one failure path: the
 * raw error is toasted, and an error containing "relogin" adds the re-login prompt and calls
 * toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.contract.community.TagContract;
import com.lanterex.timeoftheark.modle.community.TagModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class TagPresenter implements TagContract.TagPresenter {
    /**
     * Set in attachView and cleared in detachView; requests and callbacks reach the view through
     * tagView, not through this reference.
     */
    private SoftReference<?> reference;
    /**
     * Kept past detachView, which clears only the soft reference, so a callback that lands after
     * detach still calls this view.
     */
    private TagContract.TagView tagView;
    private TagContract.TagModel tagModel;

    @Override
    public void attachView(BasaIview iview) {
        tagView = (TagContract.TagView) iview;
        reference = new SoftReference<>(iview);
        tagModel = new TagModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Throws NullPointerException if attachView never ran, since reference is still null.
        reference.clear();
    }

    //列出所有标签
    @Override
    public void tagList(String type) {
        tagView.showProgress();
        tagModel.tagList(type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                tagView.hideProgress();
                // The cast expects a TagBean, and isSuccess is read without a null check, so this
                // path needs a non-null result from the model.
                TagBean tagBean = (TagBean) o;
                if (tagBean.isSuccess()){
                    tagView.tagList(tagBean);
                }else {
                    tagView.showToast(tagBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                tagView.hideProgress();
                // The raw error is toasted first, so a relogin error gives two toasts before the
                // screen changes.
                tagView.showToast(error);
                //token失效,从新登录
                if (error.contains("relogin")){
                    tagView.showToast("登录信息失效，请重新登录");
                    tagView.toOtherActivity();
                }
            }
        });

    }

    //添加标签
    @Override
    public void addTag(String categoryId, String tagName) {
        tagView.showProgress();
        tagModel.addTag(categoryId, tagName, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                tagView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                // A parsed response can still report a server-side failure, which is shown through
                // its error message. The view still gets it: it checks the code and toasts itself.
                if (publicBean != null && publicBean.isSuccess()){
                    tagView.showToast("添加标签成功");
                    tagView.addTag(publicBean);
                }else if (publicBean != null){
                    tagView.showToast(publicBean.getErrMsg());
                    tagView.addTag(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                tagView.hideProgress();
                tagView.showToast(error);
                //token失效,重新登录
                if (error.contains("relogin")){
                    tagView.showToast("登录信息失效，请重新登录");
                    tagView.toOtherActivity();
                }
            }
        });
    }

    //创建店铺
    @Override
    public void createShop(String shopName, String shopIntro, String address, int shopType, int eventType, String protectAccount, String filePath, int ban, int canSee) {
        tagView.showProgress();
        tagModel.createShop(shopName, shopIntro, address, shopType, eventType,protectAccount, filePath, ban, canSee, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                tagView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                // Same split as addTag: success toasts a fixed message, failure toasts the server
                // text, and the view's createShop receives the bean either way.
                if (publicBean != null && publicBean.isSuccess()){
                    tagView.showToast("创建店铺成功");
                    tagView.createShop(publicBean);
                }else if (publicBean != null){
                    tagView.showToast(publicBean.getErrMsg());
                    tagView.createShop(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                tagView.hideProgress();
                tagView.showToast(error);
                //账户失效,重新登录
                if (error.contains("relogin")){
                    tagView.showToast("登录信息失效，请重新登录");
                    tagView.toOtherActivity();
                }
            }
        });

    }
}
