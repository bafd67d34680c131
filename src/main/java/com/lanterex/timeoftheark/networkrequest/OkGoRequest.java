/*
 * Wraps the OkGo HTTP library in a lazily created singleton that sends JSON posts, multipart form
 * posts, file uploads and GET requests for its callers. Each request method builds one request
 * carrying an Authorization header, starts it asynchronously with execute, and reports the outcome
 * through the supplied OKGoCallBack instead of returning it. Every anonymous StringCallback treats
 * a finished response the same way: a body containing "relogin" becomes an error with code 1, and
 * any other body is parsed by Gson into the caller's class and, when non-null, delivered with a
 * tag. Failures pass on the raw body or a fixed message together with the HTTP code. The two
 * cache-mode methods also fall back to a copy stored under the tag when the network call fails.
 */
package com.lanterex.timeoftheark.networkrequest;

import com.google.gson.Gson;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no per-request state, so the single shared instance can serve many requests at once; all
 * request data lives in the method arguments and the callbacks they create.
 */
public class OkGoRequest {

    /**
     * Declared volatile so that the unsynchronized first check in getInstance cannot see a
     * reference to an instance whose construction another thread has not yet finished.
     */
    private volatile static OkGoRequest okGoRequest;

    /**
     * The private constructor leaves getInstance as the only way to obtain an instance.
     */
    private OkGoRequest() {
    }
    /**
     * Uses double-checked locking: once the instance exists, calls return it without taking the
     * class lock, and only the first concurrent callers contend for the lock.
     */
    public static OkGoRequest getInstance() {
        if (okGoRequest == null) {
            synchronized (OkGoRequest.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the outer check and acquiring the lock; without this second
                // check two instances could be built.
                if (okGoRequest == null) {
                    okGoRequest = new OkGoRequest();
                }
            }
        }
        return okGoRequest;
    }

    //post请求服务器方法
    public void postRequestCacheMode(String url, Map<String, Object> params, final Class<?> publicBean,
                                     final String tag, final OKGoCallBack okGoCallBack) {
        // With null params the body stays an empty JSON object, so the server still receives "{}"
        // rather than no body at all.
        JSONObject jsonObject = new JSONObject();
        if(params!=null){
            jsonObject = new JSONObject(params);
        }

        // The token is read from params but not removed, so it is sent both as the Authorization
        // header and as a "token" field inside the JSON body built just above.
        String token = params != null ? (String)params.get("token") : null;
        // A missing token becomes an empty header value, so the Authorization header is still
        // sent.
        if(token == null){
            token = "";
        }

        // Because the cache key is the tag, every request issued with the same tag reads and
        // overwrites the same cache entry. REQUEST_FAILED_READ_CACHE tries the network first and
        // serves that stored copy through onCacheSuccess only if the network call fails.
        PostRequest postRequest = OkGo.<String>post(url).tag(tag)
                .upJson(jsonObject)
                .cacheKey(tag)
                .headers("Authorization",token)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);


        postRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // This override and the finish, progress and conversion overrides below only call
                // super, so OkGo's default behaviour for those events is unchanged.
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                // Error path: the server's body is passed on when one exists, otherwise a fixed
                // fallback message; in both cases the response code goes with it so the caller can
                // tell the failures apart.
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                // Any success body containing the text "relogin" anywhere is turned into an error
                // with code 1, a value that cannot clash with a real HTTP status. For example, a
                // body such as {"msg":"relogin"} becomes onRequestError(body, 1) and is never
                // parsed.
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        // Gson maps the whole body onto the caller's class, so that class must
                        // mirror the response JSON. Malformed JSON makes fromJson throw inside the
                        // callback instead of reaching onRequestError.
                        Object t = gson.fromJson(response.body(), publicBean);
                        // When parsing yields null, as it does for an empty body, neither the
                        // success callback nor the error callback is made.
                        if (t != null) {
                            // The tag is returned with the parsed object so that one OKGoCallBack
                            // shared by several requests can tell which of them finished.
                            okGoCallBack.onRequestSuccess(t, tag);
                        }

                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

            //网络请求缓存成功的数据
            @Override
            public void onCacheSuccess(Response<String> response) {
                // Cached data goes through the same relogin check and parsing as live data and
                // arrives through the same onRequestSuccess with the same tag, so the caller
                // cannot tell a cached result from a fresh one.
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            okGoCallBack.onRequestSuccess(t, tag);
                        }

                    }
                }

            }

            //响应数据转换
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // StringCallback's default conversion turns the raw OkHttp response into the
                // String body that the methods above receive.
                return super.convertResponse(response);
            }
        });

    }

    //post请求服务器方法
    public void postRequest(String url, Map<String, Object> params, final Class<?> publicBean,
                                     final String tag, final OKGoCallBack okGoCallBack) {


        // Unlike postRequestCacheMode, this method requires a non-null params map; it also has to
        // be mutable, because the token entry is removed from it below.
        String token = (String)params.get("token");
        if(token == null){
            token = "";
        }
        // The token is removed before the body is built, so it travels only in the Authorization
        // header. This also changes the caller's own map.
        params.remove("token");

        JSONObject jsonObject = null;
        // When params holds a "liveItemVo" entry, that entry must be a JSONObject and it alone
        // becomes the request body, and every other entry is dropped. For example, {token:"abc",
        // liveItemVo:{id:3}} sends header "abc" with body {"id":3}; without liveItemVo the
        // remaining map is sent.
        if((JSONObject)params.get("liveItemVo")==null){
            jsonObject = new JSONObject(params);
        }else{
            jsonObject = (JSONObject)params.get("liveItemVo");
        }



        // NO_CACHE with no cache key means nothing is stored or read back, so this callback has no
        // onCacheSuccess path.
        PostRequest postRequest = OkGo.<String>post(url).tag(tag)
                .headers("Authorization",token)
                .upJson(jsonObject.toString())
                .cacheMode(CacheMode.NO_CACHE);

        postRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if(response.body()!=null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            okGoCallBack.onRequestSuccess(t, tag);
                        }
                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

        });

    }

    //get请求服务器方法
    public void getRequest(String url, String token, final Class<?> publicBean,
                           final String tag, final OKGoCallBack okGoCallBack) {
        // The token is used as the header value exactly as given, with no empty-string
        // substitution like the post methods make. The URL has to carry any query string already,
        // since no params are added.
        GetRequest getRequest = OkGo.<String>get(url)
                .tag(tag)
                .headers("Authorization",token);
        getRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            okGoCallBack.onRequestSuccess(t, tag);
                        }
                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }


        });
    }


    /**
     * Sends a GET whose only query parameter is "num", carrying the id argument.
     */
    public void getParameterRequest(String url,String auth, String id,
                                    Class<?> publicBean,final String tag, final OKGoCallBack okGoCallBack) {
        GetRequest getRequest = OkGo.<String>get(url)
                .tag(tag)
                .headers("Authorization",auth)
                .params("num", id);
        getRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            okGoCallBack.onRequestSuccess(t, tag);
                        }

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }
        });
    }


    public void getRequestCacheMode(String url, String token, final Class<?> publicBean,
                             final String tag, final OKGoCallBack okGoCallBack) {
        // This is the GET counterpart of postRequestCacheMode: the tag both tags the request and
        // keys its cache entry, and a failed network call falls back to the copy last saved under
        // that tag.
        GetRequest getRequest = OkGo.<String>get(url)
                .tag(tag)
                .headers("Authorization",token)
                .cacheKey(tag)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);

        getRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            okGoCallBack.onRequestSuccess(t, tag);
                        }
                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

            //网络请求缓存成功的数据
            @Override
            public void onCacheSuccess(Response<String> response) {
                // Served only when the live request failed and a cached copy exists. It follows
                // the same relogin check and parsing as onSuccess and reports through the same
                // success callback.
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            okGoCallBack.onRequestSuccess(t, tag);
                        }
                    }
                }
            }

            //响应数据转换
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return super.convertResponse(response);
            }
        });
    }




    /**
     *  文件上传
     */
    public void postUpdata(String url, String auth, List<File> files, String size, Class<?> publicBean,
                           final String tag, final OKGoCallBack okGoCallBack) {
        // Multipart form: every file in the list is attached under the same "files" field name, so
        // the server receives them as one repeated field. The size argument does not go into this
        // request.
        PostRequest postRequest=OkGo.<String>post(url).tag(tag)
                .isMultipart(true)
                .headers("Authorization",auth)
                .addFileParams("files", files)
                .cacheMode(CacheMode.NO_CACHE);

        postRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    // Upload failures are reported like any other request failure: the body when
                    // present, else the fallback message, along with the response code.
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            okGoCallBack.onRequestSuccess(t, tag);
                        }
                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

        });
    }


    /**
     * 单个文件上传
     */
    public void postOneUpdata(String url, String auth, File file, String size, Class<?> publicBean,
                           final String tag, final OKGoCallBack okGoCallBack) {
        // Multipart form with one part for the file under "file" and one text field "size" holding
        // the size argument as given.
        PostRequest postRequest=OkGo.<String>post(url).tag(tag)
                .isMultipart(true)
                .headers("Authorization",auth)
                .params("file", file)
                .params("size",size)
                .cacheMode(CacheMode.NO_CACHE);

        postRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            // Success is keyed by the caller's tag, as in the other upload method.
                            okGoCallBack.onRequestSuccess(t, tag);
                        }
                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

        });
    }

    /**
     * post请求 带一个key
     */
    public void postDan(String url,String auth, int key,Class<?> publicBean,
                              final OKGoCallBack okGoCallBack) {
        PostRequest postRequest = OkGo.<String>post(url)
                .isMultipart(true)
                .headers("Authorization",auth)
                .params("storeId",key)
                .cacheMode(CacheMode.NO_CACHE);

        postRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            // Success always carries the fixed tag "knowledge", because this
                            // method takes no tag parameter; callers that share a callback must
                            // tell this response apart by that string.
                            okGoCallBack.onRequestSuccess(t, "knowledge");
                        }

                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

        });

    }

    /**
     * Posts storeId and flag as multipart form fields with no tag, and reports success under the
     * fixed tag "knowledge", just as postDan does.
     */
    public void indexData(String url,String auth, String storeId,boolean flag,Class<?> publicBean,
                              final OKGoCallBack okGoCallBack) {
        PostRequest postRequest = OkGo.<String>post(url)
                .isMultipart(true)
                .headers("Authorization",auth)
                .params("storeId",storeId)
                .params("flag",flag)
                .cacheMode(CacheMode.NO_CACHE);

        postRequest.execute(new StringCallback() {
            //开始请求
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            //请求错误
            @Override
            public void onError(Response<String> response) {
                if (response.body() != null) {
                    okGoCallBack.onRequestError(response.body().toString(), response.code());
                } else {
                    okGoCallBack.onRequestError("数据获取异常请稍后再试", response.code());
                }
            }

            //网络请求成功
            @Override
            public void onSuccess(Response<String> response) {
                // The relogin rule applies here too, so a session-expiry body reaches
                // onRequestError with code 1 rather than being parsed.
                if (response.body().contains("relogin") || response.body().contains("relogin")) {
                    okGoCallBack.onRequestError(response.body(), 1);
                } else {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        Object t = gson.fromJson(response.body(), publicBean);
                        if (t != null) {
                            // Uses the same fixed "knowledge" tag as postDan, so a callback shared
                            // by both methods cannot tell their successes apart by tag alone.
                            okGoCallBack.onRequestSuccess(t, "knowledge");
                        }

                    }
                }
            }

            //网络请求结束
            @Override
            public void onFinish() {
                super.onFinish();
            }

            //网络请求进度
            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }

            //网络请求下载进度
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

        });

    }
}
