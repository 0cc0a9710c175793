/*
 * This screen does Chinese zodiac pairing: the user picks two signs from a twelve-item list, asks
 * a remote service about the pair, and reads two titled result texts. initData sets the title and
 * fills zodiacs, a list both picker dialogs share. onViewClicked is bound to five views and
 * switches on the view id: the two pickers, the network request, the bazi screen, or finishing.
 * The request sends the current text of the two labels, and the result block is made visible only
 * after a reply with code 200.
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

public class ShengXiaoActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_xingzuo1)
    TextView tvXingzuo1;
    @Bind(R.id.tv_xingzuo2)
    TextView tvXingzuo2;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;
    @Bind(R.id.tv_result_title1)
    TextView tvResultTitle1;
    @Bind(R.id.tv_result1)
    TextView tvResult1;
    @Bind(R.id.tv_result_title2)
    TextView tvResultTitle2;
    @Bind(R.id.tv_result2)
    TextView tvResult2;
    @Bind(R.id.ll_result)
    LinearLayout llResult;

    /**
     * Sign names run from rat to pig in fixed order. This one list instance goes to both picker
     * dialogs, so it must be filled before either dialog opens.
     */
    private List<String> zodiacs=new ArrayList<>();
    /**
     * Sets the title and fills zodiacs. It writes to tvTitle, so the views must already be bound
     * when it runs.
     */
    @Override
    protected void initData() {
      tvTitle.setText("生肖配对");
        zodiacs.add("鼠");
        zodiacs.add("牛");
        zodiacs.add("虎");
        zodiacs.add("兔");
        zodiacs.add("龙");
        zodiacs.add("蛇");
        zodiacs.add("马");
        zodiacs.add("羊");
        zodiacs.add("猴");
        zodiacs.add("鸡");
        zodiacs.add("狗");
        zodiacs.add("猪");

    }

    /**
     * Only inflates the layout. Field binding depends on this having run, because every bound id
     * must exist in the view tree.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sheng_xiao);
    }

    @OnClick({R.id.tv_xingzuo1, R.id.tv_xingzuo2, R.id.tv_analysis, R.id.iv_back,R.id.ll_bazi})
    public void onViewClicked(View view) {
        // CommonUtil.hide runs before the switch, so it runs for every bound view, including back.
        CommonUtil.hide(ShengXiaoActivity.this);
        switch (view.getId()) {
            case R.id.tv_analysis:
                // now is read once so the key and the sign come from the same instant. key is now
                // in whole seconds: 12345 ms gives "12".
                final long now=System.currentTimeMillis();

                Map<String,String> params=new HashMap<>();
                params.put("a","sxlove");
                params.put("F","android");
                params.put("key",(now/1000)+"");
                // The labels are sent exactly as displayed, so if no sign was picked, whatever
                // text the view already holds is sent.
                params.put("zodiac1",tvXingzuo1.getText().toString());
                params.put("zodiac2",tvXingzuo2.getText().toString());
                params.put("sign", MD5Util.getSign("sxlove",now));
                // Logs the full request URL built from params, including key and sign.
                Logger.i(CommonUtil.getRequestUrl(params));
                NetApi.PostMethod(CommonUtil.getRequestUrl(params), params, new ResponseListener<JSONObject>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtils.showShortToast(ShengXiaoActivity.this,"网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Only code 200 fills the results. Any other code shows the same toast as
                        // a failed request. menAndWomen and womenAndMen each supply a title
                        // (chineseZodiac) and a text (content) under data.
                        if(response.optInt("code")==200){
                            tvResultTitle1.setText(response.optJSONObject("data").optJSONObject("menAndWomen").optString("chineseZodiac"));
                            tvResultTitle2.setText(response.optJSONObject("data").optJSONObject("womenAndMen").optString("chineseZodiac"));
                            tvResult1.setText(response.optJSONObject("data").optJSONObject("menAndWomen").optString("content"));
                            tvResult2.setText(response.optJSONObject("data").optJSONObject("womenAndMen").optString("content"));
                            // The result block is shown only here, after both pairs of views have
                            // been filled.
                            llResult.setVisibility(View.VISIBLE);
                        }else{
                            ToastUtils.showShortToast(ShengXiaoActivity.this,"网络异常，请稍后再试");
                        }
                    }
                });
                break;

            case R.id.tv_xingzuo1:
                // The dialog lists zodiacs and returns the chosen name. Only the name is kept: it
                // goes straight into tvXingzuo1, which the analysis request later sends as
                // zodiac1.
                SelectDateUtils.getInstance(ShengXiaoActivity.this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
                    @Override
                    public void onSelect(int position, final String zodiac) {
                        tvXingzuo1.setText(zodiac);
                    }
                },zodiacs);
                break;

            case R.id.tv_xingzuo2:
                // Same as the first picker, but the choice fills tvXingzuo2, which is sent as
                // zodiac2.
                SelectDateUtils.getInstance(ShengXiaoActivity.this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
                    @Override
                    public void onSelect(int position, final String zodiac) {
                        tvXingzuo2.setText(zodiac);
                    }
                },zodiacs);

                break;
            case R.id.ll_bazi:
                // Opens the bazi screen on top of this one. This screen stays in the back stack,
                // and its picks and results are kept.
                Intent intent=new Intent(ShengXiaoActivity.this,BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
