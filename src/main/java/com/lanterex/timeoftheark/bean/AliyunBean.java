/*
 * Serializable holder for a credential response: a security token, an access key id and secret, an
 * expiration string and a status code. It is only accessors, with no checks or conversions.
 */
package com.lanterex.timeoftheark.bean;

import java.io.Serializable;

public class AliyunBean implements Serializable {
    private String SecurityToken;
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * The expiration is kept as the raw string and is not parsed in this class.
     */
    private String Expiration;
    /**
     * As an int it reads 0 until a setter assigns it.
     */
    private int StatusCode;

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }


}
