/*
 * Shared status part of the server responses: subclasses add a typed data field, and extending
 * this makes them Serializable.
 */
package com.lanterex.timeoftheark.bean;

import java.io.Serializable;

/**
 * Base of every response: success, code ("000000" when it went well) and errMsg.
 */
public class PublicBean implements Serializable {
    /**
     * Primitive, so a response missing this key reads as false.
     */
    private boolean success;
    private String code;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
