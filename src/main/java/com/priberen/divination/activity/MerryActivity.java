/*
 * Collects two names, two birth dates and two shichen choices, checks that all six are present,
 * posts them to the server and shows the returned score and result list. The date and shichen
 * pickers from SelectDateUtils report through callbacks that store values in the birth and shichen
 * fields; the analysis click later reads those fields. onViewClicked handles all seven clickable
 * views by switching on the view id. The result area (llResult) becomes visible only after a
 * response with code 200, and MerryResultAdapter fills lvResult from the parsed list.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.reflect.TypeToken;
import com.priberen.divination.R;
import com.priberen.divination.adapter.MerryResultAdapter;
import com.priberen.divination.entity.MerryResult;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.net.Url;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.SelectDateUtils;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.MyListView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MerryActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_name_nan)
    EditText etNameNan;
    @Bind(R.id.tv_birth_nan)
    TextView tvBirthNan;
    @Bind(R.id.tv_shichen_nan)
    TextView tvShichenNan;
    @Bind(R.id.et_name_nv)
    EditText etNameNv;
    @Bind(R.id.tv_birth_nv)
    TextView tvBirthNv;
    @Bind(R.id.tv_shichen_nv)
    TextView tvShichenNv;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;
    @Bind(R.id.tv_names)
    TextView tvNames;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.lv_result)
    MyListView lvResult;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    /**
     * These four stay null until their picker callback runs; inputOK treats null as not yet
     * chosen.
     */
    private String birthNan, shichenNan, birthNv, shichenNv;
    /**
     * Replaced with a newly parsed list on each successful response and handed to a new adapter.
     */
    private ArrayList<MerryResult> merryResults;


    @Override
    protected void initData() {
        tvTitle.setText("八字合婚");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain every id the binder looks up, or binding fails.
        setContentView(R.layout.activity_merry);

    }


    @OnClick({R.id.iv_back, R.id.tv_birth_nan, R.id.tv_shichen_nan, R.id.tv_birth_nv, R.id.tv_shichen_nv, R.id.tv_analysis, R.id.ll_bazi})
    public void onViewClicked(View view) {
        // Runs before the switch, so every bound click, including back, first calls
        // CommonUtil.hide.
        CommonUtil.hide(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_birth_nan:
                SelectDateUtils.getInstance(this).initLunarPicker(new SelectDateUtils.OnDateSelectListener() {
                    @Override
                    public void onSelect(String date, String dateNong, boolean isChecked, String rili) {
                        // The label shows rili, two spaces, then dateNong when isChecked is true,
                        // otherwise date. birthNan always stores date, so the request sends the
                        // same value whichever form is displayed.
                        if (isChecked) {
                            tvBirthNan.setText(rili + "  " + dateNong);
                        } else {
                            tvBirthNan.setText(rili + "  " + date);
                        }
                        birthNan = date;
                    }
                }, false).show();
                break;
            case R.id.tv_shichen_nan:
                SelectDateUtils.getInstance(this).initCustomOptionPicker(new SelectDateUtils.OnShiChenSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The picker text holds the stored value and the label separated by "&".
                        // For "A&B", shichenNan becomes "A" and the view shows "B".
                        shichenNan = text.split("&")[0];
                        tvShichenNan.setText(text.split("&")[1]);
                    }
                }).show();
                break;
            case R.id.tv_birth_nv:
                // Same handling as the Nan date picker, but it writes tvBirthNv and birthNv.
                SelectDateUtils.getInstance(this).initLunarPicker(new SelectDateUtils.OnDateSelectListener() {
                    @Override
                    public void onSelect(String date, String dateNong, boolean isChecked, String rili) {
                        if (isChecked) {
                            tvBirthNv.setText(rili + "  " + dateNong);
                        } else {
                            tvBirthNv.setText(rili + "  " + date);
                        }
                        birthNv = date;
                    }
                }, false).show();
                break;
            case R.id.tv_shichen_nv:
                // Same split as the Nan shichen picker: the part before "&" is sent and the part
                // after it is displayed.
                SelectDateUtils.getInstance(this).initCustomOptionPicker(new SelectDateUtils.OnShiChenSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        shichenNv = text.split("&")[0];
                        tvShichenNv.setText(text.split("&")[1]);
                    }
                }).show();
                break;
            case R.id.tv_analysis:
                // The names are trimmed only for this check, so a name of spaces alone is rejected
                // as empty.
                String nameNan = etNameNan.getText().toString().trim();
                String nameNv = etNameNv.getText().toString().trim();
                if (inputOK(nameNan, nameNv, birthNan, birthNv, shichenNan, shichenNv)) {
                    // Both key and sign come from this one clock reading. For nowTime 12345678 ms,
                    // key is "12345"; getSign receives the same millisecond value together with
                    // the action name.
                    long nowTime = System.currentTimeMillis();
                    Map<String, String> map = new HashMap<>();
                    map.put("a", "bzhehun");
                    map.put("F", "android");
                    map.put("key", nowTime / 1000 + "");
                    map.put("sign", MD5Util.getSign("bzhehun", nowTime));
                    // Logs the full query URL, including key and sign, before the request is sent.
                    Logger.i(CommonUtil.getRequestUrl(Url.baseUrlGet, map));
                    // These values go in the POST body. The names are read again untrimmed, so
                    // leading or trailing spaces are sent as typed.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("mname", etNameNan.getText().toString());
                    params.put("mday", birthNan);
                    params.put("mhour", shichenNan);
                    params.put("wname", etNameNv.getText().toString());
                    params.put("wday", birthNv);
                    params.put("whour", shichenNv);
                    NetApi.PostMethod(CommonUtil.getRequestUrl(Url.baseUrlGet, map), params, new ResponseListener<JSONObject>() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtils.showShortToast(MerryActivity.this, "网络异常，请稍后再试");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            // Set before the code check, so the names line updates even when the
                            // server returns an error code.
                            tvNames.setText(etNameNan.getText().toString() + "、" + etNameNv.getText().toString());
                            // On code 200 the score comes from data.score, and data.list is parsed
                            // with Gson. The TypeToken supplies the ArrayList<MerryResult> type
                            // that a plain class literal cannot express.
                            if (response.optInt("code") == 200) {
                                tvScore.setText(response.optJSONObject("data").optString("score"));
                                merryResults = new Gson().fromJson(response.optJSONObject("data").optJSONArray("list").toString(), new TypeToken<ArrayList<MerryResult>>() {
                                }.getType());
                                lvResult.setAdapter(new MerryResultAdapter(MerryActivity.this, merryResults));
                                // Nothing shown here hides llResult again, so after one success it
                                // stays visible, and later errors leave the old result showing.
                                llResult.setVisibility(View.VISIBLE);
                            } else {
                                // A non-200 code shows the same toast as a network error, so the
                                // two cases look alike to the user.
                                ToastUtils.showShortToast(MerryActivity.this, "网络异常，请稍后再试");
                            }
                        }
                    });
                }
                break;

            case R.id.ll_bazi:
                // Opens BaziDivinationActivity with no extras; none of the values entered here are
                // passed on.
                Intent intent = new Intent(this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks the six inputs in a fixed order and shows a toast only for the first one that is
     * missing. It returns true only when all six are non-empty; TextUtils.isEmpty counts both null
     * and "" as empty. For example, if both names are filled but no dates are chosen, only the Nan
     * birth-date toast appears.
     */
    private boolean inputOK(String nameNan, String nameNv, String birthNan, String birthNv, String shichenNan, String shichenNv) {
        boolean flag = false;
        if (TextUtils.isEmpty(nameNan)) {
            ToastUtils.showShortToast(MerryActivity.this, "请输入男方姓名");
        } else {
            if (TextUtils.isEmpty(nameNv)) {
                ToastUtils.showShortToast(MerryActivity.this, "请输入女方姓名");
            } else {
                if (TextUtils.isEmpty(birthNan)) {
                    ToastUtils.showShortToast(MerryActivity.this, "请选择男方出生日期");
                } else {
                    if (TextUtils.isEmpty(birthNv)) {
                        ToastUtils.showShortToast(MerryActivity.this, "请选择女方出生日期");
                    } else {
                        if (TextUtils.isEmpty(shichenNan)) {
                            ToastUtils.showShortToast(MerryActivity.this, "请选择男方出生时辰");
                        } else {
                            if (TextUtils.isEmpty(shichenNv)) {
                                ToastUtils.showShortToast(MerryActivity.this, "请选择女方出生时辰");
                            } else {
                                // Reached only when every earlier check has passed.
                                flag = true;
                            }
                        }
                    }
                }
            }
        }
        return flag;
    }
}
