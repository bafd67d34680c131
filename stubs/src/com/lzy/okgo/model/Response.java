/*
 * Stand-in for OkGo 3.x (com.lzy.okgo), which no registry here serves: the result handed to a
 * callback (the converted body, the HTTP status, the failure if there was one).
 */
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    /** The HTTP status, or -1 when no response arrived (IO failure) or the body came from the cache. */
    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
