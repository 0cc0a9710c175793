/*
 * Order-confirmation screen. It shows the person's details passed in as a UserInfo extra, checks
 * the typed phone number and posts an order request to the server. When the server answers with
 * code 200, it stores the order id and person details in shared preferences and hands the returned
 * payment fields to WeChat's SDK. It stays registered on the default EventBus from initData until
 * onDestroy and closes when a PayEvent arrives; without WeChat installed it shows a not-paid label
 * instead.
 */
package com.priberen.divination.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.priberen.divination.R;
import com.priberen.divination.app.MyApplication;
import com.priberen.divination.app.SharedPrefre;
import com.priberen.divination.entity.PayEvent;
import com.priberen.divination.entity.UserInfo;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.tv_shichen)
    TextView tvShichen;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.tv_pay_state)
    TextView tvPayState;

    /**
     * Set once in initData from the intent and read again when the order is built, so the request
     * and the stored preferences describe the same person.
     */
    private UserInfo userInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void initData() {
        tvTitle.setText("确认订单");
        // Registered here and unregistered in onDestroy; each PayEvent delivered in between
        // finishes this screen.
        EventBus.getDefault().register(this);
        // The caller must put a UserInfo under "userInfo", since each line below reads from it.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        tvName.setText(userInfo.getName());
        // Sex is coded as text: "1" shows the male label, and any other value, null included,
        // shows the female one.
        tvSex.setText("1".equals(userInfo.getSex()) ? "男" : "女");
        // A non-empty lunar date wins and gets the lunar prefix; otherwise the solar date from
        // birth_internal is shown as it is.
        if (!TextUtils.isEmpty(userInfo.getBirth_china()))
            tvBirth.setText("农历 " + userInfo.getBirth_china());
        else tvBirth.setText(userInfo.getBirth_internal());
        tvShichen.setText(userInfo.getShichen());
    }

    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onViewClicked(View view) {
        CommonUtil.hide(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                String phone = etPhone.getText().toString();
                // An empty number and a number that CommonUtil.isMobile rejects each get their own
                // toast; only a number passing both checks reaches createOrder.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "请输入手机号");
                } else if (!CommonUtil.isMobile(phone)) {
                    ToastUtils.showShortToast(this, "请输入正确的手机号");
                } else {
                    createOrder(phone);
                }
                break;
        }
    }

    private void createOrder(String phone) {
        // One reading of the clock feeds both key and sign: key is whole seconds (12345 ms gives
        // "12"), while getSign receives the full milliseconds.
        long time = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("a", "bzPay");
        params.put("F", "android");
        params.put("key", time / 1000 + "");
        params.put("sign", MD5Util.getSign("bzPay", time));
        params.put("name", userInfo.getName());
        params.put("sex", userInfo.getSex());
        params.put("birthDay", userInfo.getBirth_internal());
        // Only a lunar pick sets birth_china; Volley refuses a null value, so a solar pick sends "".
        params.put("birth_china", userInfo.getBirth_china() == null ? "" : userInfo.getBirth_china());
        // rili is appended to "" so that its value goes into the string-only map as text.
        params.put("rili", userInfo.getRili() + "");
        params.put("hour", userInfo.getShiChenId());
        params.put("phnum", phone);

        // The same URL string from CommonUtil.getRequestUrl is logged and then posted together
        // with the parameter map.
        Logger.i(CommonUtil.getRequestUrl(params));
        NetApi.PostMethod(CommonUtil.getRequestUrl(params), params, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Logger.i(jsonObject.toString());
                // optInt gives 0 when code is missing or not a number, so such replies also take
                // the error toast.
                if (jsonObject.optInt("code") == 200) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    // WXPayEntryActivity rebuilds the UserInfo for ResultActivity from these.
                    MyApplication.getmSharedPreference().edit()
                            .putString(SharedPrefre.orderId, data.optString("orderId"))
                            .putString(SharedPrefre.userName, userInfo.getName())
                            .putString(SharedPrefre.userSex, userInfo.getSex())
                            .putString(SharedPrefre.userBirth, userInfo.getBirth_internal())
                            .apply();
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so the values are readable as soon as the payment starts.
                    pay(data);
                } else {
                    // Server-side failures and transport errors show the same toast and leave the
                    // screen open for another try.
                    ToastUtils.showShortToast(PayActivity.this, "网络异常，请稍后再试");
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtils.showShortToast(PayActivity.this, "网络异常，请稍后再试");
            }
        });
    }

    private void pay(JSONObject data) {
        // A fresh API object is created and registered on every payment attempt.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The server has already accepted the order at this point, so the state label is set to
        // not paid and made visible rather than the screen closing.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortToast(this, "未安装微信，无法支付");
            tvPayState.setText("未支付");
            tvPayState.setVisibility(View.VISIBLE);
            return;
        }
        // Each PayReq field is copied from the same-named key of the server's data; optString
        // gives "" for a missing key, so a gap becomes an empty field rather than an exception.
        PayReq req = new PayReq();
        req.appId = data.optString("appid");
        req.partnerId = data.optString("partnerid");
        req.prepayId = data.optString("prepayid");
        req.nonceStr = data.optString("noncestr");
        req.timeStamp = data.optString("timestamp");
        req.packageValue = data.optString("package");
        req.sign = data.optString("sign");
        // The screen stays open after this hand-off; only onEvent closes it.
        api.sendReq(req);
    }

    /**
     * ResultActivity posts PayEvent once the paid order is loaded; the order screen is then done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the screen before
        // BaseActivity clears its views there.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
