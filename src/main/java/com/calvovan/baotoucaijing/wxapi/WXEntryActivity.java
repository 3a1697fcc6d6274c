/*
 * Lets the SDK's replies reach the app: onCreate and onNewIntent both hand the intent to an IWXAPI
 * from WXLoginManager, which calls back onReq or onResp, and both of those close the activity.
 */
package com.calvovan.baotoucaijing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.wellebex.lib_common_login.WXLoginManager;

/**
 * The activity WeChat hands its answers to (<applicationId>.wxapi.WXEntryActivity, as the SDK
 * requires). An accepted login request gives its code to WXLoginManager; then it closes.
 */
public class WXEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXLoginManager.getInstance().createAPI(this);
        // When the SDK reports the intent unhandled, the screen is closed here rather than waiting
        // for a callback to close it.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() then returns the newest intent, since this instance is reused for a later
        // reply.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other response type or error code, such as a cancel or a denial, just closes without
        // passing a code.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WXLoginManager.getInstance().setWXCode(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
