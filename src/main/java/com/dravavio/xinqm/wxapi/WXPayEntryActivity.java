/*
 * Hands each intent it gets to the WeChat SDK through handleIntent, which calls back onReq or
 * onResp. onCreate covers the first launch and onNewIntent covers a running instance. onResp posts
 * the response object unchanged on the default EventBus, then closes the screen.
 */
package com.dravavio.xinqm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravavio.xinqm.config.WeChatConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the pay result. The result is posted on EventBus for
 * PayInformationDetailActivity, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(this, WeChatConfig.APPID);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that was handled last.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        EventBus.getDefault().post(baseResp);
        finish();
    }
}
