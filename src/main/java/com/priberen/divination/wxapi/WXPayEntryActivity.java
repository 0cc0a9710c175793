/*
 * Receives WeChat's answer to a payment request and turns it into the app's next step. A fresh
 * launch and a relaunch both hand their intent to the SDK, which calls back into onResp. For a
 * successful pay, onResp rebuilds the buyer from shared preferences and starts ResultActivity with
 * the saved order id. A cancel or a failure only shows a toast. The activity finishes after every
 * response it handles, so it never stays on screen.
 */
package com.priberen.divination.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.priberen.divination.activity.ResultActivity;
import com.priberen.divination.app.MyApplication;
import com.priberen.divination.app.SharedPrefre;
import com.priberen.divination.entity.UserInfo;
import com.priberen.divination.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the pay result here; a paid order opens its reading with what PayActivity stored.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the result WeChat put in the intent's extras and calls onReq or
        // onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() on the newest launch, so later reads see this result rather than the
        // one that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip both branches and go straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Each key that was never saved reads as an empty string, so ResultActivity always
                // gets a UserInfo, even if it is blank.
                SharedPreferences sp = MyApplication.getmSharedPreference();
                UserInfo userInfo = new UserInfo();
                userInfo.setName(sp.getString(SharedPrefre.userName, ""));
                userInfo.setSex(sp.getString(SharedPrefre.userSex, ""));
                userInfo.setBirth_internal(sp.getString(SharedPrefre.userBirth, ""));
                Intent intent = new Intent(this, ResultActivity.class);
                // The order id travels as an extra; ResultActivity uses it to fetch the reading.
                intent.putExtra("orderId", sp.getString(SharedPrefre.orderId, ""));
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShortToast(this, "支付取消");
            } else {
                ToastUtils.showShortToast(this, "支付失败");
            }
        }
        // Runs for paid, cancelled and failed results alike, so the entry screen closes and leaves
        // ResultActivity, or whatever was beneath it, in front.
        finish();
    }
}
