/*
 * Wraps the live-room server calls. Each method either appends an id to an HttpUrl constant for a
 * GET or fills a parameter map for a POST. It hands that to the shared OkGoRequest singleton,
 * together with the bean class the reply is parsed into and a string tag, and relays the outcome
 * to the caller's BasaModel.CallBack. On success the parsed object is passed through untouched; on
 * failure only the message is passed on, so the numeric code from OKGoCallBack never reaches the
 * caller. The class keeps no fields, so every call stands alone and the methods can be used in any
 * order.
 */
package com.lanterex.timeoftheark.modle.live;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.LiveListDialogBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.live.StartLiveContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartLiveModel implements StartLiveContract.StartLiveModel {
    @Override
    public void getPushFlow(String token, String liveId, final BasaModel.CallBack callBack) {
        // liveId is joined straight onto GETPUShFLOW with no separator added here. The token goes
        // as its own argument rather than in the URL, and the reply is parsed as LoginGetYzm.
        OkGoRequest.getInstance().getRequest(HttpUrl.GETPUShFLOW+liveId, token,
                LoginGetYzm.class, "getPushflow", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        // Only msg is forwarded; code is dropped here and in every other error
                        // branch of this class.
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void endLive(String token, int liveId, int noticeType, int screenCount, final BasaModel.CallBack callBack) {
        // All four values go out as named POST parameters, with the ints boxed into the
        // Object-valued map.
        Map<String,Object > map = new HashMap<>();
        map.put("token",token);
        map.put("liveId",liveId);
        map.put("noticeType",noticeType);
        map.put("screenCount",screenCount);
        // The request goes to LIVENOTICE under the tag "liveNotice", and the reply is read as the
        // generic PublicBean, so the caller gets nothing back beyond that bean.
        OkGoRequest.getInstance().postRequest(HttpUrl.LIVENOTICE, map, PublicBean.class, "liveNotice", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String tag) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void getTeacherContent(String token, int position, final BasaModel.CallBack callBack) {
        // position is appended as a path suffix, so position 2 requests TEACHERCONTENT + "2";
        // teacherRecommendList parses its reply into this same TeacherContentBean type.
        OkGoRequest.getInstance().getRequest(HttpUrl.TEACHERCONTENT + position,
                token,
                TeacherContentBean.class,
                "teacherContent", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void teacherAdvertising(String token, int liveId, int refId, int type, final BasaModel.CallBack callBack) {
        // The body has the same shape as teacherRecommend: token, liveId, and the refId/type pair
        // that itemEdit also writes into each refList entry.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("liveId",liveId);
        map.put("refId",refId);
        map.put("type",type);

        OkGoRequest.getInstance().postRequest(HttpUrl.TEACHERADVERTISING, map, PublicBean.class, "teacherAdvertising", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String tag) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void teacherRecommend(String token, int liveId, int refId, int type, final BasaModel.CallBack callBack) {
        // The parameters mirror teacherAdvertising exactly; only the URL constant and the tag
        // differ.
        Map<String,Object> map = new HashMap<>();
                map.put("token",token);
                map.put("liveId",liveId);
                map.put("refId",refId);
                map.put("type",type);
        OkGoRequest.getInstance().postRequest(HttpUrl.TEACHERRECOMMED, map, PublicBean.class, "teacherRecommend", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String tag) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void teacherRecommendList(String token, int position, final BasaModel.CallBack callBack) {
        // Built like getTeacherContent: position is appended to TEACHERRECOMMEDLIST and the reply
        // is parsed into the same TeacherContentBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.TEACHERRECOMMEDLIST + position,
                token, TeacherContentBean.class,
                "teacherRecommendList", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }

    /**
     * count goes out as the "count" query parameter, so liveId 12 and count 3 request LIVELIKE +
     * "12?count=3".
     */
    @Override
    public void like(String token, int liveId, int count, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.LIVELIKE + liveId + "?count=" + count, token, OptimizationBean.class,
                "liveLike", new OKGoCallBack() {
                    // The OptimizationBean parsed from the like reply is handed to onSuccess as
                    // is.
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void giveList(String token, int liveId, final BasaModel.CallBack callBack) {
        // liveId is appended to GIVELIST and the reply is parsed as LiveListDialogBean under the
        // tag "liveList".
        OkGoRequest.getInstance().getRequest(HttpUrl.GIVELIST + liveId, token,
                LiveListDialogBean.class, "liveList", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void enddetail(String token, int id, final BasaModel.CallBack callBack) {
        // id is appended to ENDDETAIL, so id 30 requests ENDDETAIL + "30", and the reply is parsed
        // into LiveEndBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ENDDETAIL + id, token,
                LiveEndBean.class, "endDetail", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }

    /**
     * Unlike the other calls in this class, this one uses the cache-mode GET; liveId is
     * appended straight onto the URL.
     */
    @Override
    public void itemList(String token, int liveId,final  BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.LIVELIST + liveId,
                token,
                SelecteLiveShopBean.class,
                "liveList"
                , new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        // The SelecteLiveShopBean parsed from the reply is passed on unchanged;
                        // the tag used here is the same "liveList" string that giveList passes.
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void itemEdit(String token, LiveItemVoBean liveItemVoBean,final BasaModel.CallBack callBack) {
        // The token always goes into the map. The liveItemVo entry is added only when a bean is
        // given, so a null bean posts the token alone.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        if (liveItemVoBean!=null){
            // One JSON object is built per refList element, in list order. For example, refs (7,
            // type 1) and (9, type 2) become [{"refId":7,"type":1},{"refId":9,"type":2}].
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("liveId",liveItemVoBean.getLiveId());
                for (int i = 0; i < liveItemVoBean.getRefList().size(); i++) {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("refId",liveItemVoBean.getRefList().get(i).getRefId());
                    jsonObject2.put("type",liveItemVoBean.getRefList().get(i).getType());
                    jsonArray.put(jsonObject2);
                }
                // The array is attached after the loop, so an empty refList still yields
                // "refList":[] next to liveId.
                jsonObject.put("refList", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSONObject itself, not a string, is stored under "liveItemVo"; how it is encoded
            // in the body is left to postRequest.
            map.put("liveItemVo",jsonObject);
        }

        OkGoRequest.getInstance().postRequest(HttpUrl.LIVEITEMEDIT, map, PublicBean.class,
                "liveItemEdit", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void advertisingCancel(String token, int id,final BasaModel.CallBack callBack) {
        // Cancelling is done with a plain GET: id is appended to ADVCANCEL, and the reply is
        // parsed as PublicBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ADVCANCEL + id,
                token,
                PublicBean.class,
                "advCancel", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg, int code) {
                        callBack.onError(msg);
                    }
                });
    }
}
