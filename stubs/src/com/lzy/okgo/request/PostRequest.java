/*
 * Stand-in for OkGo 3.x (com.lzy.okgo), which no registry here serves: a POST request (body as
 * described in BodyRequest).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).post(generateRequestBody());
        applyHeadersAndTag(builder);
        return builder.build();
    }
}
