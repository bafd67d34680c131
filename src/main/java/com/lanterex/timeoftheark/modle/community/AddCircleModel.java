/*
 * Model behind a circle's screen. It covers the membership check, join and quit, paged posts and
 * comments, likes and favourites with their undo, comment posting, circle info, post deletion,
 * share counting, reporting and course info. Each method sends one request through the OkGoRequest
 * singleton and wraps the caller's CallBack, giving the parsed bean to onSuccess and only the
 * error text to onError. Most ids go into the URL path while text fields go in the body. The
 * membership check, join, quit, post list, comment list and circle info use the cache-mode
 * variants; the rest use plain requests.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddCircleIsJoinedBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.QuDataBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AddCircleContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;

import java.util.HashMap;
import java.util.Map;

/***
 * 模型层 处理业务逻辑
 */
public class AddCircleModel implements AddCircleContract.AddCircleModel {


    /**
     * 是否加圈
     * @param token
     * @param id
     * @param callBack
     */
    @Override
    public void isJoined(String token, int id,final CallBack callBack) {

        // The body carries only the token; the circle id travels in the URL.
        Map map = new HashMap<>();
        map.put("token",token);
        // The URL is ISJOINED + "/" + id, so id 7 gives ISJOINED/7; unlike JOIN and QUIT below, a
        // slash is inserted between the constant and the id.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.ISJOINED+"/"+id,map,AddCircleIsJoinedBean.class,"isjoined",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                // response arrives as Object; the receiver casts it to AddCircleIsJoinedBean.
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 圈主加入圈子
     * token
     * id 圈子id
     */
      @Override
    public void joinCircle(String token, int id, final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        // The id is appended straight to JOIN; the reply is parsed as AddCircleJoinCircle, the
        // same type quitCircle uses.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.JOIN+id,map,AddCircleJoinCircle.class,"join",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }


    /**
     * 圈主退出圈子
     */
    @Override
    public void quitCircle(String token, int id, final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        // Same shape and result type as joinCircle; only the QUIT URL and the tag differ.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.QUIT+id,map,AddCircleJoinCircle.class,"quit",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 圈子下的动态
     * @param token
     * @param id
     * @param callBack
     */
    @Override
    public void getData(String token, int id, int currPage, int pagerSize, final CallBack callBack) {
        // The body is built fresh on each call and the class keeps no fields, so paging state
        // lives with the caller, not in this model.
        Map map = new HashMap<>();
        map.put("token",token);
        // Paging goes in the body beside the token; the parameter pagerSize is sent under the key
        // pageSize.
        map.put("currPage",currPage);
        map.put("pageSize",pagerSize);
        // The URL is QULIST + id + /activitys, so id 7 gives QULIST7/activitys; the reply is
        // parsed as CommunityCardRecyclerBean.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.QULIST+id+"/activitys",map,CommunityCardRecyclerBean.class,"qulist",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });


    }

    /**
     * 收藏
     */
    @Override
    public void docllect(String token, int id, final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        // The id is appended to DOCLLECT, and a PublicBean reply goes to callBack, as with the
        // like, unlike and un-favourite calls below.
        OkGoRequest.getInstance().postRequest(HttpUrl.DOCLLECT+id,map,PublicBean.class,"docllect",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }


    /**
     * 点赞
     */
    @Override
    public void dolike(String token, int id, final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        // A like is a plain POST of the token to DOLIKE + id; cancelDolike undoes it against
        // CANCELDOLIKE.
        OkGoRequest.getInstance().postRequest(HttpUrl.DOLIKE+id,map,PublicBean.class,"dolike",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }


    /**
     * 取消收藏
     */
    @Override
    public void cancelDocllect(String token, int id, final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        // The undo of docllect is posted to CANCELDOCLLECT + id with only the token in the body.
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELDOCLLECT+id,map,PublicBean.class,"cancelDolike",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 取消点赞
     */
    @Override
    public void cancelDolike(String token, int id, final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        // Posts to CANCELDOLIKE + id with only the token; the reply is a PublicBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELDOLIKE+id,map,PublicBean.class,"cancelDolike",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }


    /**
     * 获取评论列表
     */
    @Override
    public void getCommentsData(String token, int id, int currPage, int pageSize, int gradeType, final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        map.put("currPage",currPage);
        map.put("pageSize",pageSize);

        // The post id goes into the URL after COMMENTSLIST and paging rides in the body, as in
        // getData; the reply is parsed as CommentsListBean through the cache-mode POST.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.COMMENTSLIST+id, map, CommentsListBean.class, "commentsList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }


    /**
     * 评论
     * @param token
     * @param id
     * @param comments
     * @param callBack
     */
    @Override
    public void comments(String token, int id, String comments, final CallBack callBack) {
        // Uses a typed map, and unlike most calls here the post id goes in the body as activityId,
        // together with the text under the key comment.
        Map<String ,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("activityId",id);
        map.put("comment",comments);

        // The COMMENTS URL is fixed, so the target post is identified only by the activityId body
        // field.
        OkGoRequest.getInstance().postRequest(HttpUrl.COMMENTS,map,PublicBean.class,"comments",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 获取圈子信息
     */
    @Override
    public void getQuData(String token, int id, final CallBack callBack) {
        // A cache-mode GET: the token is passed as its own argument, the circle id is appended to
        // CIRCLEDATA, and the reply is parsed as QuDataBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.CIRCLEDATA+id, token, QuDataBean.class, "quData", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }


    /**
     * 删除动态
     *
     */
    @Override
    public void deleteDynamic(String token, int id,final CallBack callBack) {
        // Uses the plain POST, not the cache mode, like the other write actions here.
        Map map = new HashMap<>();
        map.put("token",token);
        // Deletes the post whose id is appended to DDYNAMICELETE; only the token is in the body.
        OkGoRequest.getInstance().postRequest(HttpUrl.DDYNAMICELETE+id,map,PublicBean.class,"dynamicDelete",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }


    /**
     * 添加分享次数
     */
    @Override
    public void addShare(String token, int id, final CallBack callBack) {
        // The share counter is a GET; token passes through and id is appended to ADDSHARE.
        OkGoRequest.getInstance().getRequest(HttpUrl.ADDSHARE+id,token, PublicBean.class,"addShare", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 举报
     */
    @Override
    public void report(String token, int activityId, String informCause, final CallBack callBack) {
        // A typed map with token, activityId and informCause; both the post id and the report
        // reason go in the body.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("activityId",activityId);
        map.put("informCause",informCause);

        // The REPORT URL is fixed; the reply is parsed as PublicBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.REPORT,map,PublicBean.class,"report",new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 获取课程信息
     * @param token
     * @param id
     */
    @Override
    public void knowledgeNew(String token, int id,final CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token",token);
        map.put("storeId",id);

        // postDan takes the token and the id as separate arguments and no tag, unlike the other
        // requests here; the reply is parsed as CircleKnowledgeBean.
        OkGoRequest.getInstance().postDan(HttpUrl.KUOWLEDGE,token,id, CircleKnowledgeBean.class,new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }
}
