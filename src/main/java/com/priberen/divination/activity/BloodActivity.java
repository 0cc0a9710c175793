/*
 * Screen that sends two chosen blood types to a remote service and shows the text it returns.
 * initView sets the layout and initData sets the title and fills the shared list of four choices.
 * onViewClicked, reached through the view binder, opens a picker for either blood-type field,
 * posts a signed request from the analysis button, opens BaziDivinationActivity, or closes the
 * screen. The two blood-type TextViews hold the picked values between clicks and are read only
 * when the request is built.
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

public class BloodActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_blood1)
    TextView tvBlood1;
    @Bind(R.id.tv_blood2)
    TextView tvBlood2;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;

    /**
     * Shared by both pickers, so both offer the same entries: A, B, AB and O, added in that order
     * in initData.
     */
    private List<String> bloodTypes = new ArrayList<>();

    @Override
    protected void initData() {
        // tvTitle is a bound field, so this needs the views to be bound before it runs.
        tvTitle.setText("血型配对");
        bloodTypes.add("A");
        bloodTypes.add("B");
        bloodTypes.add("AB");
        bloodTypes.add("O");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_blood);
    }


    /**
     * Every bound clickable view ends up here; the switch chooses by view id, and an id without a
     * case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_blood1, R.id.tv_blood2, R.id.tv_analysis,R.id.ll_bazi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_blood1:
                // When the listener fires, the picked string is written straight into tvBlood1; it
                // stays there until a new pick or until analysis reads it.
                SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
                    @Override
                    public void onSelect(int position, String bloodType) {
                        tvBlood1.setText(bloodType);
                    }
                }, bloodTypes);
                break;
            case R.id.tv_blood2:
                SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
                    @Override
                    public void onSelect(int position, String bloodType) {
                        tvBlood2.setText(bloodType);
                    }
                }, bloodTypes);
                break;
            case R.id.tv_analysis:
                // One timestamp feeds both key, as whole seconds, and sign; for example
                // 1700000000123 ms gives a key of 1700000000 by integer division.
                long time = System.currentTimeMillis();

                Map<String, String> params = new HashMap<>();
                params.put("a", "xxlove");
                params.put("F", "android");
                params.put("key", time / 1000 + "");
                // The fields' current text is sent as it stands, with no check that a type was
                // picked first.
                params.put("bloodType1", tvBlood1.getText().toString());
                params.put("bloodType2", tvBlood2.getText().toString());
                params.put("sign", MD5Util.getSign("xxlove", time));

                // The URL built from params is logged here and then built again for the request
                // itself.
                Logger.i(CommonUtil.getRequestUrl(params));

                NetApi.PostMethod(CommonUtil.getRequestUrl(params), params, new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Only code 200 counts as success; optInt reads a missing code as 0. On
                        // success data.content fills tvResult and the result block is made
                        // visible, and any other code shows the same toast as a network failure.
                        if (jsonObject.optInt("code") == 200) {
                            tvResult.setText(jsonObject.optJSONObject("data").optString("content"));
                            llResult.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShortToast(BloodActivity.this, "网络异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ToastUtils.showShortToast(BloodActivity.this, "网络异常，请稍后再试");
                    }
                });
                break;
            case R.id.ll_bazi:
                // Opens the separate divination screen without passing any extras.
                Intent intent = new Intent(this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
