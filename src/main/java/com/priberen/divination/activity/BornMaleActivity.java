/*
 * Screen that sends a chosen age and month to a remote service and shows the returned baby sex.
 * initData builds the age and month choice lists, and the tv_birth and tv_shichen fields act as
 * pickers over them. The analysis button strips the unit suffix from each picked value and posts a
 * signed request. On success the result block is filled from the response and from the two input
 * fields. The bazi link opens BaziDivinationActivity and the back arrow closes the screen.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.priberen.divination.R;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.SelectDateUtils;
import com.priberen.divination.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BornMaleActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.tv_shichen)
    TextView tvShichen;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_result_age)
    TextView tvResultAge;
    @Bind(R.id.tv_result_month)
    TextView tvResultMonth;
    @Bind(R.id.tv_result_sex)
    TextView tvResultSex;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;


    /**
     * Picker entries: ages runs from 20 to 44 because the loop stops before 45, and month from 1
     * to 12. Each entry is a number followed by a unit suffix, which the request later strips.
     */
    private List<String> ages = new ArrayList<>();
    private List<String> month = new ArrayList<>();
    @Override
    protected void initData() {
        tvTitle.setText("生男生女预测");

        // For example i = 23 adds the string "23" plus the age suffix; 25 entries in all.
        for (int i = 20; i < 45; i++)
            ages.add(i + "岁");

        for (int i = 1; i < 13; i++)
            month.add(i + "月");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_born_male);
    }


    @OnClick({R.id.iv_back, R.id.tv_birth, R.id.tv_shichen, R.id.tv_analysis,R.id.ll_bazi})
    public void onViewClicked(View view) {
        // Runs before the switch on every click of a bound view, the back button included.
        CommonUtil.hide(BornMaleActivity.this);
        switch (view.getId()) {

            case R.id.tv_analysis:

                long time = System.currentTimeMillis();

                Map<String, String> params = new HashMap<>();
                params.put("a", "genderfx");
                params.put("F", "android");
                // key is the timestamp in whole seconds; sign is built from the same millisecond
                // value, so both come from one instant.
                params.put("key", time / 1000 + "");
                // Removing the suffix turns the picked entry for 23 back into the plain "23" sent
                // as age; month is handled the same way. Unpicked text is sent as it stands.
                params.put("age", tvBirth.getText().toString().replace("岁", ""));
                params.put("month", tvShichen.getText().toString().replace("月", ""));
                params.put("sign", MD5Util.getSign("genderfx", time));

                Logger.i(CommonUtil.getRequestUrl(params));

                NetApi.PostMethod(CommonUtil.getRequestUrl(params), params, new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Success is code 200 only; optInt gives 0 for a missing code, which falls
                        // to the error toast. The age and month shown next to the result are
                        // copied from the input fields when the response arrives, so a pick made
                        // while the request is in flight shows there.
                        if (jsonObject.optInt("code") == 200) {
                            tvResultSex.setText(jsonObject.optJSONObject("data").optString("babySex"));
                            llResult.setVisibility(View.VISIBLE);
                            tvResultAge.setText(tvBirth.getText().toString());
                            tvResultMonth.setText(tvShichen.getText().toString());
                        } else {
                            ToastUtils.showShortToast(BornMaleActivity.this, "网络异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ToastUtils.showShortToast(BornMaleActivity.this, "网络异常，请稍后再试");
                    }
                });

                break;
            case R.id.tv_birth:
                // The picked string is written into tvBirth as shown, suffix included; the suffix
                // is removed only when the request is built.
                SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
                    @Override
                    public void onSelect(int which, String value) {
                        tvBirth.setText(value);
                    }
                }, ages);
                break;
            case R.id.tv_shichen:
                SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
                    @Override
                    public void onSelect(int which, String value) {
                        tvShichen.setText(value);
                    }
                }, month);
                break;
            case R.id.ll_bazi:
                // Opens the divination screen with no extras.
                Intent intent = new Intent(this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
