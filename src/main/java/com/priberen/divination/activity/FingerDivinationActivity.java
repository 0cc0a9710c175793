/*
 * Lets the user pick one of two radio buttons in each of five groups, posts the choices to a
 * remote service and shows the characterAnalysis text it returns. The view fields are injected by
 * FingerDivinationActivity$$ViewBinder, and onViewClicked is the single click handler, dispatching
 * on view id to submit, close the screen or open BaziDivinationActivity. Submitting builds a
 * signed query from the current time, checks that every group has a choice and posts the choices.
 * The response listener then fills tvResult and reveals llResult on success, or shows a toast
 * otherwise.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.priberen.divination.R;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FingerDivinationActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rb_damu_w)
    RadioButton rbDamuW;
    @Bind(R.id.rb_damu_l)
    RadioButton rbDamuL;
    @Bind(R.id.rg_damu)
    RadioGroup rgDamu;
    @Bind(R.id.rb_shizhi_w)
    RadioButton rbShizhiW;
    @Bind(R.id.rb_shizhi_l)
    RadioButton rbShizhiL;
    @Bind(R.id.rg_shizhi)
    RadioGroup rgShizhi;
    @Bind(R.id.rb_zhongzhi_w)
    RadioButton rbZhongzhiW;
    @Bind(R.id.rb_zhongzhi_l)
    RadioButton rbZhongzhiL;
    @Bind(R.id.rg_zhongzhi)
    RadioGroup rgZhongzhi;
    @Bind(R.id.rb_wuming_w)
    RadioButton rbWumingW;
    @Bind(R.id.rb_wuming_l)
    RadioButton rbWumingL;
    @Bind(R.id.rg_wuming)
    RadioGroup rgWuming;
    @Bind(R.id.rb_xiaozhi_w)
    RadioButton rbXiaozhiW;
    @Bind(R.id.rb_xiaozhi_l)
    RadioButton rbXiaozhiL;
    @Bind(R.id.rg_xiaozhi)
    RadioGroup rgXiaozhi;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_bazi)
    TextView tvBazi;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.tv_disc)
    TextView tvDisc;

    @Override
    protected void initData() {
        // Needs tvTitle to be bound already, so it must run after the layout is set and the binder
        // has run.
        tvTitle.setText("指纹算命");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finger_divination);
    }

    @OnClick({R.id.tv_analysis, R.id.iv_back, R.id.tv_bazi})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_analysis:
                // One clock reading feeds both the key, in whole seconds, and getSign, so both
                // come from the same instant; for example 1234567890123 ms gives key "1234567890".
                long currentTime = System.currentTimeMillis();
                final Map<String, String> values = new HashMap<>();
                values.put("a", "fingerSm");
                values.put("F", "android");
                values.put("key", (currentTime / 1000) + "");
                values.put("sign", MD5Util.getSign("fingerSm", currentTime));
                // The URL is logged before the choices are checked, so it is logged even when
                // validation then stops the request.
                Logger.i(CommonUtil.getRequestUrl(values));
                final Map<String, String> valuesPost = new HashMap<>();
                // The groups are checked in order; the first with neither button checked shows a
                // toast and returns, discarding entries already in valuesPost and sending nothing.
                // Otherwise a checked L button maps to "x" and a checked W button to "o", so W in
                // this group sends zw_a=o.
                if (!rbDamuL.isChecked() && !rbDamuW.isChecked()) {
                    ToastUtils.showShortToast(this, "请选择指纹信息");
                    return;
                } else {
                    valuesPost.put("zw_a", rbDamuL.isChecked() ? "x" : "o");
                }
                if (!rbShizhiL.isChecked() && !rbShizhiW.isChecked()) {
                    ToastUtils.showShortToast(this, "请选择指纹信息");
                    return;
                } else {
                    valuesPost.put("zw_b", rbShizhiL.isChecked() ? "x" : "o");
                }
                if (!rbZhongzhiL.isChecked() && !rbZhongzhiW.isChecked()) {
                    ToastUtils.showShortToast(this, "请选择指纹信息");
                    return;
                } else {
                    valuesPost.put("zw_c", rbZhongzhiL.isChecked() ? "x" : "o");
                }
                if (!rbWumingL.isChecked() && !rbWumingW.isChecked()) {
                    ToastUtils.showShortToast(this, "请选择指纹信息");
                    return;
                } else {
                    valuesPost.put("zw_d", rbWumingL.isChecked() ? "x" : "o");
                }
                if (!rbXiaozhiL.isChecked() && !rbXiaozhiW.isChecked()) {
                    ToastUtils.showShortToast(this, "请选择指纹信息");
                    return;
                } else {
                    valuesPost.put("zw_e", rbXiaozhiL.isChecked() ? "x" : "o");
                }
                valuesPost.put("act", "ok");
                // The action and signature travel in the URL query built from values, and the
                // finger choices go in the POST body.
                NetApi.PostMethod(CommonUtil.getRequestUrl(values), valuesPost, new ResponseListener<JSONObject>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtils.showShortToast(FingerDivinationActivity.this, "网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.i(response.toString());
                        // optInt gives 0 when code is missing or not a number, so such a reply
                        // takes the else branch; any code other than 200 shows the same toast as a
                        // network error.
                        if (response.optInt("code") == 200) {
                            tvResult.setText(response.optJSONObject("data").optString("characterAnalysis"));
                            // Nothing in this class hides llResult again, so a later failed
                            // request leaves the previous result on screen.
                            llResult.setVisibility(View.VISIBLE);

                        } else {
                            ToastUtils.showShortToast(FingerDivinationActivity.this, "网络异常，请稍后再试");
                        }
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bazi:
                // Starts BaziDivinationActivity with no extras; this screen stays on the back
                // stack because finish is not called.
                Intent intent = new Intent(this, BaziDivinationActivity.class);

                startActivity(intent);
                break;
        }
    }
}
