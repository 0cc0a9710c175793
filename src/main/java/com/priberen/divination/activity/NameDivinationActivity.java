/*
 * Lets the user type a surname and a given name, sends them as a POST request and fills the result
 * views from the reply. Clicks on the analysis view check both inputs and then build a signed
 * query plus a form body for NetApi. On a response whose code is 200, the data object is parsed
 * into a NameResult. Its values are copied into the summary views, four section blocks, an effect
 * line and a list, and then the result container is shown. Other clicks either close the screen or
 * open BaziDivinationActivity.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.priberen.divination.R;
import com.priberen.divination.adapter.StringTextAdapter;
import com.priberen.divination.entity.NameResult;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.net.Url;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.MyListView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 姓名算命
 */
public class NameDivinationActivity extends BaseActivity {
    /**
     * Every field below is filled by the view binder from the id in its annotation and cleared
     * again on unbind.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_name1)
    EditText etName1;
    /**
     * The analysis view starts the request, while tvBazi opens another screen. Both are routed to
     * onViewClicked.
     */
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_bazi)
    TextView tvBazi;
    /**
     * The summary views receive one string each from NameResult, in the order written in
     * onResponse.
     */
    @Bind(R.id.tv_result_typeface)
    TextView tvResultTypeface;
    @Bind(R.id.tv_result_spell)
    TextView tvResultSpell;
    @Bind(R.id.tv_result_strokes)
    TextView tvResultStrokes;
    @Bind(R.id.tv_result_wuxing)
    TextView tvResultWuxing;
    @Bind(R.id.tv_result_tiange)
    TextView tvResultTiange;
    @Bind(R.id.tv_result_renge)
    TextView tvResultRenge;
    @Bind(R.id.tv_result_dige)
    TextView tvResultDige;
    @Bind(R.id.tv_result_waige)
    TextView tvResultWaige;
    @Bind(R.id.tv_result_zongge)
    TextView tvResultZongge;
    /**
     * Each section's six views receive the matching getters of that section's object from
     * NameResult.
     */
    @Bind(R.id.tv_tiange_outline)
    TextView tvTiangeOutline;
    @Bind(R.id.tv_tiange_spellout)
    TextView tvTiangeSpellout;
    @Bind(R.id.tv_tiange_shiyue)
    TextView tvTiangeShiyue;
    @Bind(R.id.tv_tiange_jiye)
    TextView tvTiangeJiye;
    @Bind(R.id.tv_tiange_family)
    TextView tvTiangeFamily;
    @Bind(R.id.tv_tiange_meaning)
    TextView tvTiangeMeaning;
    @Bind(R.id.tv_renge_outline)
    TextView tvRengeOutline;
    @Bind(R.id.tv_renge_spellout)
    TextView tvRengeSpellout;
    @Bind(R.id.tv_renge_shiyue)
    TextView tvRengeShiyue;
    @Bind(R.id.tv_renge_jiye)
    TextView tvRengeJiye;
    @Bind(R.id.tv_renge_family)
    TextView tvRengeFamily;
    @Bind(R.id.tv_renge_meaning)
    TextView tvRengeMeaning;
    @Bind(R.id.tv_dige_outline)
    TextView tvDigeOutline;
    @Bind(R.id.tv_dige_spellout)
    TextView tvDigeSpellout;
    @Bind(R.id.tv_dige_shiyue)
    TextView tvDigeShiyue;
    @Bind(R.id.tv_dige_jiye)
    TextView tvDigeJiye;
    @Bind(R.id.tv_dige_family)
    TextView tvDigeFamily;
    @Bind(R.id.tv_dige_meaning)
    TextView tvDigeMeaning;
    @Bind(R.id.tv_waige_outline)
    TextView tvWaigeOutline;
    @Bind(R.id.tv_waige_spellout)
    TextView tvWaigeSpellout;
    @Bind(R.id.tv_waige_shiyue)
    TextView tvWaigeShiyue;
    @Bind(R.id.tv_waige_jiye)
    TextView tvWaigeJiye;
    @Bind(R.id.tv_waige_family)
    TextView tvWaigeFamily;
    @Bind(R.id.tv_waige_meaning)
    TextView tvWaigeMeaning;
    @Bind(R.id.tv_effect)
    TextView tvEffect;
    /**
     * lvExplain gets a new StringTextAdapter on each successful response, replacing the previous
     * list contents.
     */
    @Bind(R.id.lv_explain)
    MyListView lvExplain;
    /**
     * llResult is made visible only inside the success branch. Nothing in this class hides it
     * again.
     */
    @Bind(R.id.ll_result)
    LinearLayout llResult;


    /**
     * Holds the latest successful parse. It is replaced on every 200 response and read only inside
     * that same callback.
     */
    private NameResult nameResult;

    @Override
    protected void initData() {
        tvTitle.setText("姓名算命");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_name_divination);
    }


    @OnClick({R.id.tv_bazi,R.id.tv_analysis, R.id.iv_back})
    public void onViewClicked(View view) {
        CommonUtil.hide(this);
        switch (view.getId()) {
            case R.id.tv_analysis:
                // The trimmed values are used only for the emptiness checks. The form body below
                // reads the fields again without trimming.
                String xing = etName.getText().toString().trim();
                String ming = etName1.getText().toString().trim();
                // The surname is checked first, so when both inputs are empty only the first toast
                // is shown and no request is sent.
                if (TextUtils.isEmpty(xing)){
                    ToastUtils.showShortToast(this,"请输入您的姓氏");
                }else if(TextUtils.isEmpty(ming)){
                    ToastUtils.showShortToast(this,"请输入您的名字");
                }else {
                    // The time is read once so that key and sign come from the same moment. key is
                    // whole seconds: 12345678 ms becomes "12345", while getSign receives the full
                    // millisecond value.
                    long time = System.currentTimeMillis();
                    Map<String, String> values = new HashMap<>();
                    values.put("a", "xingmingSm");
                    values.put("F", "android");
                    values.put("key", time / 1000 + "");
                    values.put("sign", MD5Util.getSign("xingmingSm", time));

                    // Logs the full request URL, built with the same Url.baseUrlGet and query map
                    // that the POST uses.
                    Logger.i(CommonUtil.getRequestUrl(Url.baseUrlGet, values));
                    // The surname and given name travel in the form body, not in the query string.
                    Map<String, String> valuesPost = new HashMap<>();
                    valuesPost.put("xing", etName.getText().toString());
                    valuesPost.put("ming", etName1.getText().toString());
                    NetApi.PostMethod(CommonUtil.getRequestUrl(Url.baseUrlGet, values), valuesPost, new ResponseListener<JSONObject>() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtils.showShortToast(NameDivinationActivity.this,"网络异常，请稍后再试");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            Logger.i(response.toString());
                            // optInt returns 0 when code is missing or not a number, so such a
                            // reply falls into the else branch.
                            if (response.optInt("code")==200){
                                nameResult=new Gson().fromJson(response.optJSONObject("data").toString(),NameResult.class);
                                tvResultTypeface.setText(nameResult.getTypeface());
                                tvResultSpell.setText(nameResult.getSpell());
                                tvResultStrokes.setText(nameResult.getStrokes());
                                tvResultWuxing.setText(nameResult.getWuxing());
                                tvResultTiange.setText(nameResult.getTiange());
                                tvResultRenge.setText(nameResult.getRenge());
                                tvResultDige.setText(nameResult.getDige());
                                tvResultWaige.setText(nameResult.getWaige());
                                tvResultZongge.setText(nameResult.getZongge());

                                tvTiangeFamily.setText(nameResult.getTiangejixi().getFamily());
                                // Each outline text is wrapped in HTML with a colored label
                                // prefix. The outline string itself is also parsed by
                                // Html.fromHtml, so markup inside it is rendered.
                                tvTiangeOutline.setText(Html.fromHtml("<font color=\"#b26212\">天格的解析："+"</font>"+nameResult.getTiangejixi().getOutline()));
                                tvTiangeSpellout.setText(nameResult.getTiangejixi().getSpellout());
                                tvTiangeJiye.setText(nameResult.getTiangejixi().getJiye());
                                tvTiangeMeaning.setText(nameResult.getTiangejixi().getMeaning());
                                tvTiangeShiyue.setText(nameResult.getTiangejixi().getShiyue());

                                // The renge, dige and waige blocks repeat the tiange pattern with
                                // their own section objects.
                                tvRengeFamily.setText(nameResult.getRengejiexi().getFamily());
                                tvRengeOutline.setText(Html.fromHtml("<font color=\"#b26212\">人格的解析："+"</font>"+nameResult.getRengejiexi().getOutline()));
                                tvRengeSpellout.setText(nameResult.getRengejiexi().getSpellout());
                                tvRengeJiye.setText(nameResult.getRengejiexi().getJiye());
                                tvRengeMeaning.setText(nameResult.getRengejiexi().getMeaning());
                                tvRengeShiyue.setText(nameResult.getRengejiexi().getShiyue());

                                tvDigeFamily.setText(nameResult.getDigejiexi().getFamily());
                                tvDigeOutline.setText(Html.fromHtml("<font color=\"#b26212\">地格的解析："+"</font>"+nameResult.getDigejiexi().getOutline()));
                                tvDigeSpellout.setText(nameResult.getDigejiexi().getSpellout());
                                tvDigeJiye.setText(nameResult.getDigejiexi().getJiye());
                                tvDigeMeaning.setText(nameResult.getDigejiexi().getMeaning());
                                tvDigeShiyue.setText(nameResult.getDigejiexi().getShiyue());

                                tvWaigeFamily.setText(nameResult.getWaigejiexi().getFamily());
                                tvWaigeOutline.setText(Html.fromHtml("<font color=\"#b26212\">外格的解析："+"</font>"+nameResult.getWaigejiexi().getOutline()));
                                tvWaigeSpellout.setText(nameResult.getWaigejiexi().getSpellout());
                                tvWaigeJiye.setText(nameResult.getWaigejiexi().getJiye());
                                tvWaigeMeaning.setText(nameResult.getWaigejiexi().getMeaning());
                                tvWaigeShiyue.setText(nameResult.getWaigejiexi().getShiyue());

                                tvEffect.setText(Html.fromHtml("<font color=\"#b26212\">对三才数理的影响："+"</font>"+nameResult.getSancaishuliaffect().getAffect()));
                                // The explain list from sancaishuliaffect is handed to the
                                // adapter, which backs lvExplain.
                                lvExplain.setAdapter(new StringTextAdapter(NameDivinationActivity.this,nameResult.getSancaishuliaffect().getExplain()));
                                llResult.setVisibility(View.VISIBLE);

                            }else {
                                // A reply with any code other than 200 shows the same message as a
                                // network failure, so the two cases look the same to the user.
                                ToastUtils.showShortToast(NameDivinationActivity.this,"网络异常，请稍后再试");
                            }

                        }
                    });


                }
                break;
            case R.id.iv_back:
                // Closing the screen drops any result shown. The next visit starts from the layout
                // again.
                finish();
                break;
            case R.id.tv_bazi:
                // This activity is not finished here, so back from the bazi screen returns to it
                // with its inputs and results still in place.
                Intent intent=new Intent(this,BaziDivinationActivity.class);
                startActivity(intent);
                break;
        }
    }
}
