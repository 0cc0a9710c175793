/*
 * Lot-drawing screen. A tap on tv_analysis picks a lot number from 1 to 100 and posts it with a
 * time-based key and signature. On a code 200 reply it shows the number with the returned title
 * and content in a result panel, which it then makes visible. A tap on ll_bazi opens
 * BaziDivinationActivity, and the back arrow closes the screen.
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
import com.priberen.divination.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class RandomDivinationActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;

    @Override
    protected void initData() {
        tvTitle.setText("抽签");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_random_divination);
    }

    @OnClick({R.id.iv_back, R.id.tv_analysis, R.id.ll_bazi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_analysis:
                // nextInt(100) yields 0 to 99, so num runs from 1 to 100: a draw of 0 becomes lot
                // 1 and a draw of 99 becomes lot 100. It is final so the response listener can put
                // it in front of the returned text.
                final int num = new Random().nextInt(100) + 1;
                long time = System.currentTimeMillis();

                Map<String, String> params = new HashMap<>();
                params.put("a", "chouqian");
                params.put("F", "android");
                // key is whole seconds (12345 ms gives "12"), while getSign gets the full
                // milliseconds from the same reading of the clock.
                params.put("key", time / 1000 + "");
                params.put("num", num + "");
                params.put("sign", MD5Util.getSign("chouqian", time));

                Logger.i(CommonUtil.getRequestUrl(params));

                // The request is asynchronous and each tap sends a new one; whichever successful
                // reply arrives last sets the result text.
                NetApi.PostMethod(CommonUtil.getRequestUrl(params), params, new ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // A missing or non-numeric code reads as 0 and takes the error toast.
                        if (jsonObject.optInt("code") == 200) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Shown as three lines: for num 7 the first line is "第7签", followed by
                            // the title and then the content.
                            tvResult.setText("第" + num + "签\n" + data.optString("title") + "\n" + data.optString("content"));
                            llResult.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShortToast(RandomDivinationActivity.this, "网络异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ToastUtils.showShortToast(RandomDivinationActivity.this, "网络异常，请稍后再试");
                    }
                });
                break;
            case R.id.ll_bazi:
                Intent intent = new Intent(this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
