/*
 * Receives WeChat payment results and reports them on the app's event bus as a map keyed
 * WXPaySuccess. onCreate and onNewIntent both pass the delivering intent to the IWXAPI, which
 * calls back onReq or onResp. Only onResp acts on the result.
 */
package com.lanterex.timeoftheark.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicEventBean;
import com.lanterex.timeoftheark.utils.EventBusUtiles;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxpay_entry);

        // 通过WXAPIFactory工厂获取IWXAPI的实例
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        iwxapi.registerApp(APP_ID);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the result just delivered to
        // this running instance.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);

    }

    /**
     * 微信发送请求到第三方应用时回调
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 支付结果回调，通过事件总线通知支付是否成功
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Codes other than 0, -1 and -2 post nothing and leave the activity open.
        int errorCode = baseResp.errCode;
        if (errorCode == 0) {
            //支付成功
            Map<String, Object> maps = new HashMap<>();
            maps.put("WXPaySuccess", true);
            // Only success carries this extra key, so subscribers that filter on it hear only of
            // successful payments.
            maps.put("OnlineClassActivity", true);
            EventBusUtiles.getInstance().post(new PublicEventBean(maps));
            WXPayEntryActivity.this.finish();
        } else if (errorCode == -1) {
            //支付失败
            Map<String, Object> maps = new HashMap<>();
            // Failure and cancellation post identical maps, so subscribers cannot tell them apart.
            maps.put("WXPaySuccess", false);
            EventBusUtiles.getInstance().post(new PublicEventBean(maps));
            WXPayEntryActivity.this.finish();
        } else if (errorCode == -2) {
            //支付取消
            Map<String, Object> maps = new HashMap<>();
            maps.put("WXPaySuccess", false);
            EventBusUtiles.getInstance().post(new PublicEventBean(maps));
            WXPayEntryActivity.this.finish();

        }
    }
}
