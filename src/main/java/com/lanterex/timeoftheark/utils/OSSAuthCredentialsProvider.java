/*
 * Supplies the OSS client with temporary credentials built from an AliyunBean. It uses the bean
 * given to the constructor when that is not null, and otherwise the one saved under "aliyunBean"
 * in the "aliyun" SharePreferencesUtils store.
 */
package com.lanterex.timeoftheark.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.lanterex.timeoftheark.bean.AliyunBean;

public class OSSAuthCredentialsProvider extends OSSFederationCredentialProvider {

    public interface AuthDecoder {
        String decode(String data);
    }

    private String mAuthServerUrl;
    private AliyunBean aliyunBean;
    private com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider.AuthDecoder mDecoder;
    private Context context;

    public OSSAuthCredentialsProvider(AliyunBean aliyunBean, Context context) {
        this.aliyunBean = aliyunBean;
        this.context = context;
    }

    public void setAuthServerUrl(String authServerUrl) {
        this.mAuthServerUrl = authServerUrl;
    }

    /**
     * @param decoder can be  null
     */
    public void setDecoder(com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider.AuthDecoder decoder) {
        this.mDecoder = decoder;
    }

    /**
     * When no bean was given, storage is read again on every call, so a bean saved after
     * construction is still picked up.
     */
    @Override
    public OSSFederationToken getFederationToken() {
        String ak;
        String sk;
        String token;
        String expiration;
        if (aliyunBean == null) {
            AliyunBean bean = (AliyunBean) SharePreferencesUtils.getInstance("aliyun", context).getBean("aliyunBean");
            if (bean == null) {
                // When no bean was given and none is stored, null is returned instead of a token.
                return null;
            }
            ak = bean.getAccessKeyId();
            sk = bean.getAccessKeySecret();
            token = bean.getSecurityToken();
            expiration = bean.getExpiration();
            // The key id, secret, security token and expiration are passed into the token in that
            // order.
            return new OSSFederationToken(ak, sk, token, expiration);
        } else {
            ak = aliyunBean.getAccessKeyId();
            sk = aliyunBean.getAccessKeySecret();
            token = aliyunBean.getSecurityToken();
            expiration = aliyunBean.getExpiration();
            return new OSSFederationToken(ak, sk, token, expiration);
        }
    }
}
