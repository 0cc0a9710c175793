/*
 * Collects a person's name, sex, birthplace, birth date and shichen from pickers and form views.
 * On request it sends them with a signed query to the server and fills the result section from the
 * JSON reply. Picker callbacks store the chosen values in private fields, and the analysis click
 * reads those fields together with the visible labels. It validates them in a fixed order and
 * posts them through NetApi. A reply with code 200 is parsed by Gson into a PaipanResult, whose
 * values fill text views and grid or list adapters before the result container is shown.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.priberen.divination.R;
import com.priberen.divination.adapter.IntegerTextAdapter;
import com.priberen.divination.adapter.ListWithGridAdapter;
import com.priberen.divination.adapter.StringTextAdapter;
import com.priberen.divination.entity.PaipanResult;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.SelectDateUtils;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.MyGridView;
import com.priberen.divination.widget.MyListView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaipanActivity extends BaseActivity {
    /**
     * These fields are package-private because the generated binder in this package assigns them,
     * and each field name must match the name that binder uses.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.rb_nan)
    RadioButton rbNan;
    @Bind(R.id.rb_nv)
    RadioButton rbNv;
    @Bind(R.id.bazi_rg_male)
    RadioGroup baziRgMale;
    @Bind(R.id.tv_birthplace)
    TextView tvBirthplace;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.tv_shichen)
    TextView tvShichen;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_bazi)
    TextView tvBazi;
    @Bind(R.id.tv_result_name)
    TextView tvResultName;
    @Bind(R.id.tv_result_sex)
    TextView tvResultSex;
    @Bind(R.id.tv_result_place)
    TextView tvResultPlace;
    @Bind(R.id.tv_result_birth)
    TextView tvResultBirth;
    @Bind(R.id.tv_result_taiyuan)
    TextView tvResultTaiyuan;
    @Bind(R.id.tv_result_minggong)
    TextView tvResultMinggong;
    @Bind(R.id.tv_result_qiyun)
    TextView tvResultQiyun;
    @Bind(R.id.tv_result_jiaoyun)
    TextView tvResultJiaoyun;
    @Bind(R.id.tv_result_bazi)
    TextView tvResultBazi;
    @Bind(R.id.tv_result_shishen)
    TextView tvResultShishen;
    @Bind(R.id.tv_result_sizhu)
    TextView tvResultSizhu;
    @Bind(R.id.tv_result_nayin)
    TextView tvResultNayin;
    @Bind(R.id.tv_result_jieqi)
    TextView tvResultJieqi;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.lv_zanggan)
    MyListView lvZanggan;
    @Bind(R.id.gv_dayun)
    MyGridView gvDayun;
    @Bind(R.id.gv_suici)
    MyGridView gvSuici;
    @Bind(R.id.gv_shiyu)
    MyGridView gvShiyu;
    @Bind(R.id.gv_liunian)
    MyGridView gvLiunian;
    @Bind(R.id.gv_zhiyu)
    MyGridView gvZhiyu;
    /**
     * The id half of the chosen shichen string, sent as the hour parameter. It stays null until
     * the shichen picker has been used.
     */
    private String shichenId;
    /**
     * Set together by the city picker callback and sent as separate request fields; only province
     * and city ever appear in the label.
     */
    private String province;
    private String city;
    private String district;
    /**
     * The birthday value from the date picker, which is stored even when the label shows the lunar
     * form. It is validated directly, so it stays empty until a date is picked.
     */
    private String birthDay;
    /**
     * Holds the most recent successfully parsed reply and is replaced on each later success.
     */
    private PaipanResult paipanResult;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paipan);
    }

    /**
     * Prepares the SelectDateUtils singleton's picker data here, before any picker can be opened
     * from onViewClicked.
     */
    @Override
    protected void initData() {
        tvTitle.setText("八字排盘");
        SelectDateUtils.getInstance(this).initJsonData(this);
    }

    /**
     * The ids listed here are the same six the generated binder wires to this method, so every one
     * of them must keep a case in the switch.
     */
    @OnClick({R.id.tv_shichen, R.id.tv_birthplace, R.id.tv_birth, R.id.tv_analysis, R.id.iv_back, R.id.tv_bazi})
    public void onViewClicked(View view) {
        // Runs on every click before the switch, including back and the bazi link.
        CommonUtil.hide(this);
        switch (view.getId()) {
            case R.id.tv_shichen:
                SelectDateUtils.getInstance(this).initCustomOptionPicker(new SelectDateUtils.OnShiChenSelectListener() {
                    @Override
                    public void onSelect(int position, String shiChenString) {
                        // picker text has the form "id&label"
                        shichenId = shiChenString.split("&")[0];
                        // Needs the picker text to contain "&", because without it index 1 is out
                        // of range.
                        tvShichen.setText(shiChenString.split("&")[1]);
                    }
                }).show();
                break;
            case R.id.tv_analysis:
                String name = etName.getText().toString();
                // sex stays null when neither radio button is checked, and inputOK then rejects
                // the request with the sex prompt.
                String sex = null;
                if (rbNan.isChecked())
                    sex = "1";
                // This check runs after the rbNan check, so if both buttons reported checked the
                // request would carry "2".
                if (rbNv.isChecked())
                    sex = "2";
                // This local shadows the city field: the label text is used only to check that a
                // place was picked, while the request sends the picker's separate values.
                String city = tvBirthplace.getText().toString();
                String birth = birthDay;
                // The visible shichen label is what gets validated, while the id stored by the
                // picker is what gets sent.
                String shiChen = tvShichen.getText().toString();
                if (inputOK(name, sex, city, birth, shiChen)) {
                    long now = System.currentTimeMillis();
                    Map<String, String> params = new HashMap<>();
                    params.put("a", "bzppSm");
                    params.put("F", "android");
                    // key is whole seconds from the same clock reading. For example, now =
                    // 12345678 ms gives key "12345".
                    params.put("key", (now / 1000) + "");
                    // The sign is computed from the millisecond value rather than the truncated
                    // seconds in key.
                    params.put("sign", MD5Util.getSign("bzppSm", now));
                    Logger.i(CommonUtil.getRequestUrl(params));
                    Map<String, String> commParams = new HashMap<>();
                    commParams.put("name", name);
                    commParams.put("sex", sex);
                    commParams.put("birthDay", birth);
                    commParams.put("hour", shichenId);
                    commParams.put("province", province);
                    // this.city refers to the field set by the city picker, not the label-text
                    // local above.
                    commParams.put("city", this.city);
                    commParams.put("district", district);
                    // The URL carries the action, platform, key and sign, and commParams carries
                    // the entered values.
                    NetApi.PostMethod(CommonUtil.getRequestUrl(params), commParams, new ResponseListener<JSONObject>() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtils.showShortToast(PaipanActivity.this, "网络异常，请稍后再试");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            Logger.i(response.toString());
                            // Any code other than 200 shows the same message as a network error,
                            // so the user sees no difference between the two cases.
                            if (response.optInt("code") == 200) {
                                // Only the data object is parsed, so the field names in
                                // PaipanResult must match the keys inside data.
                                paipanResult = new Gson().fromJson(response.optJSONObject("data").toString(), PaipanResult.class);
                                tvResultName.setText(paipanResult.getName());
                                tvResultBirth.setText(paipanResult.getDateOfBirth());
                                tvResultSex.setText(paipanResult.getSex());
                                tvResultPlace.setText(paipanResult.getBirthplace());
                                tvResultTaiyuan.setText(paipanResult.getTaiyuan());
                                tvResultMinggong.setText(paipanResult.getMinggong());
                                tvResultQiyun.setText(paipanResult.getStartLuck());
                                tvResultJiaoyun.setText(paipanResult.getJiaoLuck());
                                tvResultBazi.setText(paipanResult.getBazi());
                                tvResultShishen.setText(paipanResult.getShishen());
                                tvResultSizhu.setText(paipanResult.getSizhu());
                                tvResultNayin.setText(paipanResult.getNayin());
                                tvResultJieqi.setText(paipanResult.getJieqi());
                                // New adapters are created on each success, which replaces any
                                // results shown from an earlier request.
                                lvZanggan.setAdapter(new ListWithGridAdapter(PaipanActivity.this, paipanResult.getZanggan()));
                                gvDayun.setAdapter(new StringTextAdapter(PaipanActivity.this, paipanResult.getDayun()));
                                gvSuici.setAdapter(new StringTextAdapter(PaipanActivity.this, paipanResult.getSuici()));
                                // shiyu and zhiyu go through IntegerTextAdapter and the other
                                // grids through StringTextAdapter, matching the element types the
                                // getters return.
                                gvShiyu.setAdapter(new IntegerTextAdapter(PaipanActivity.this, paipanResult.getShiyu()));
                                gvLiunian.setAdapter(new StringTextAdapter(PaipanActivity.this, paipanResult.getLiunian()));
                                gvZhiyu.setAdapter(new IntegerTextAdapter(PaipanActivity.this, paipanResult.getZhiyu()));
                                // The result container is revealed only after every view and
                                // adapter above has been filled.
                                llResult.setVisibility(View.VISIBLE);
                            } else
                                ToastUtils.showShortToast(PaipanActivity.this, "网络异常，请稍后再试");
                        }
                    });
                }
                break;
            case R.id.tv_birth:
                SelectDateUtils.getInstance(this).initLunarPicker(new SelectDateUtils.OnDateSelectListener() {
                    @Override
                    public void onSelect(String birthday, String birthdayNong, boolean isLunar, String rili) {
                        // When isLunar is true the label shows birthdayNong, otherwise it shows
                        // birthday. Either way birthday is what gets stored and sent.
                        if (isLunar) {
                            tvBirth.setText(rili + "  " + birthdayNong);
                        } else {
                            tvBirth.setText(rili + "  " + birthday);
                        }
                        birthDay = birthday;
                    }
                }, false).show();
                break;
            case R.id.tv_birthplace:
                SelectDateUtils.getInstance(this).showCityPickerView(this, new SelectDateUtils.OnCitySelectListener() {
                    @Override
                    public void onSelect(String province, String city, String district) {
                        PaipanActivity.this.province = province;
                        PaipanActivity.this.city = city;
                        PaipanActivity.this.district = district;
                        // The district is stored for the request but left out of the label, for
                        // example "P C" for province P and city C.
                        tvBirthplace.setText(province + " " + city);
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bazi:
                // Opens BaziDivinationActivity without finishing this one, so going back returns
                // to the form with its entered values.
                Intent intent = new Intent(this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks name, sex, place, birth date and shichen in that order and stops at the first empty
     * one. For example, an empty name with no sex chosen shows only the name prompt and returns
     * false.
     */
    private boolean inputOK(String name, String sex, String city, String birth, String shichen) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast(this, "请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.showShortToast(this, "请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showShortToast(this, "请选择出生地区");
            return false;
        }
        if (TextUtils.isEmpty(birth)) {
            ToastUtils.showShortToast(this, "请选择出生日期");
            return false;
        }
        if (TextUtils.isEmpty(shichen)) {
            ToastUtils.showShortToast(this, "请选择出生时辰");
            return false;
        }
        return true;
    }
}
