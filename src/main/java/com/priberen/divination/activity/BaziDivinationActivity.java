/*
 * Collects a name, a sex choice, a birth date and a shichen on one screen, shows up to three
 * feedback entries from the server, and passes the filled UserInfo on to PayActivity. initData
 * sets the title, starts the feedback request and pre-fills the form from a UserInfo in the
 * launching intent. Every click goes through onViewClicked. The two pickers write their choices
 * into both the views and the shared userInfo, and the analysis button reads the views back,
 * checks them with inputOK and forwards userInfo. checkedRili carries the calendar choice from the
 * pre-fill or the picker through to the outgoing UserInfo.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberen.divination.R;
import com.priberen.divination.adapter.FeedBackAdapter;
import com.priberen.divination.entity.FeedBack;
import com.priberen.divination.entity.UserInfo;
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

public class BaziDivinationActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_bazi_name)
    EditText etBaziName;
    @Bind(R.id.bazi_rb_nan)
    RadioButton baziRbNan;
    @Bind(R.id.bazi_rb_nv)
    RadioButton baziRbNv;
    @Bind(R.id.bazi_rg_male)
    RadioGroup baziRgMale;
    @Bind(R.id.bazi_tv_birth)
    TextView baziTvBirth;
    @Bind(R.id.bazi_tv_shichen)
    TextView baziTvShichen;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    @Bind(R.id.bazi_tv_analysis)
    TextView baziTvAnalysis;
    @Bind(R.id.tv_gotop1)
    TextView tvGotop1;
    @Bind(R.id.bazi_tv_gotop2)
    TextView baziTvGotop2;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.cb_agree)
    ImageView cbAgree;
    @Bind(R.id.lv_feedbacks)
    MyListView lvFeedbacks;
    @Bind(R.id.tv_cesuan)
    TextView tvCesuan;
    @Bind(R.id.sc_all)
    ScrollView scAll;

    /**
     * Null until it arrives in the intent extra or a picker creates it.
     */
    private UserInfo userInfo;
    /**
     * Shared by every branch that starts an activity; each branch overwrites it.
     */
    Intent intent;
    private ArrayList<FeedBack> feedBacks;
    private boolean checkedRili;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bazi_divination);
    }

    @Override
    protected void initData() {
        tvTitle.setText("八字算命");
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");

        // The request is asynchronous, so the list may fill in after the form is pre-filled.
        getFeedBack();
        if (userInfo != null) {
            etBaziName.setText(userInfo.getName());
            // A sex of "1" checks baziRbNan and "2" checks baziRbNv; any other value leaves both
            // unchecked.
            if (userInfo.getSex().equals("1")) {
                baziRbNan.setChecked(true);
            }
            if (userInfo.getSex().equals("2")) {
                baziRbNv.setChecked(true);
            }
            // A lunar birth date takes precedence, gets the "农历 " prefix and is sent as lunar.
            // Otherwise the internal date is shown as it is.
            if (!TextUtils.isEmpty(userInfo.getBirth_china())) {
                baziTvBirth.setText("农历 " + userInfo.getBirth_china());
                checkedRili = true;
            } else baziTvBirth.setText(userInfo.getBirth_internal());
            // Only the shichen text is shown here; the picker is what sets the shichen id.
            baziTvShichen.setText(userInfo.getShichen());
        }
    }

    @OnClick({R.id.bazi_tv_shichen, R.id.bazi_tv_birth, R.id.tv_rule,
            R.id.tv_cesuan, R.id.tv_gotop1, R.id.bazi_tv_analysis, R.id.bazi_tv_gotop2, R.id.tv_feedback, R.id.iv_back})
    public void onViewClicked(View view) {
        // Runs for every click, before the switch.
        CommonUtil.hide(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cesuan:
                // tv_cesuan, tv_gotop1 and bazi_tv_gotop2 all do the same thing: scroll scAll back
                // to (0, 0).
                scAll.scrollTo(0, 0);
                break;
            case R.id.tv_gotop1:
                scAll.scrollTo(0, 0);
                break;
            case R.id.bazi_tv_gotop2:
                scAll.scrollTo(0, 0);
                break;
            case R.id.bazi_tv_birth:
                SelectDateUtils.getInstance(this).initLunarPicker(new SelectDateUtils.OnDateSelectListener() {
                    @Override
                    public void onSelect(String date, String dateNong, boolean isChecked, String rili) {

                        // Created on demand so that a picker still works when no UserInfo came
                        // with the intent.
                        if (userInfo == null) userInfo = new UserInfo();
                        // isChecked chooses which date is displayed. birth_internal always
                        // receives date, while birth_china is written only when isChecked is true
                        // and is left as it was otherwise.
                        if (isChecked) {
                            baziTvBirth.setText(rili + "  " + dateNong);
                            userInfo.setBirth_china(dateNong);

                        } else baziTvBirth.setText(rili + "  " + date);
                        userInfo.setBirth_internal(date);
                        // Kept so that the analysis branch can send the matching rili value.
                        checkedRili = isChecked;

                    }
                }, true).show();
                break;
            case R.id.bazi_tv_shichen:
                SelectDateUtils.getInstance(this).initCustomOptionPicker(new SelectDateUtils.OnShiChenSelectListener() {

                    @Override
                    public void onSelect(int position, String text) {

                        // For example, "3&label" stores "3" as the id and shows "label". A text
                        // without "&" would make the [1] index throw
                        // ArrayIndexOutOfBoundsException.
                        if (userInfo == null) userInfo = new UserInfo();
                        // text has the form "id&label"
                        userInfo.setShiChenId(text.split("&")[0]);

                        baziTvShichen.setText(text.split("&")[1]);
                    }
                }).show();
                break;
            case R.id.bazi_tv_analysis:
                // Values are read from the views, not from userInfo, so a name typed after the
                // pre-fill is the one checked and sent.
                String userName = etBaziName.getText().toString();
                String sex = null;
                // If neither button is checked, sex stays null and inputOK rejects the form.
                if (baziRbNan.isChecked()) sex = "1";
                if (baziRbNv.isChecked()) sex = "2";
                String birth = baziTvBirth.getText().toString();
                String shichen = baziTvShichen.getText().toString();
                if (inputOK(userName, sex, birth, shichen)) {
                    // userInfo is changed only after validation passes. The shichen stored is the
                    // displayed label, while the picker stored the id.
                    userInfo.setShichen(baziTvShichen.getText().toString());
                    userInfo.setName(etBaziName.getText().toString());
                    userInfo.setSex(sex);
                    userInfo.setRili(checkedRili ? 2 : 1);
                    intent = new Intent(this, PayActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    startActivity(intent);
                }
                break;
            case R.id.tv_rule:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Url.rule);
                intent.putExtra("title", "个人隐私协议");
                startActivity(intent);
                break;
            case R.id.tv_feedback:

                intent = new Intent(this, FeedBackActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fields are checked in a fixed order, and only the first empty one gets a toast. For example,
     * a name "A" with sex null toasts for sex and returns false without looking at birth. True is
     * returned only when all four are non-empty.
     */
    private boolean inputOK(String userName, String sex, String birth, String shichen) {
        boolean b = false;
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShortToast(this, "请输入姓名");
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtils.showShortToast(this, "请选择性别");
        } else if (TextUtils.isEmpty(birth)) {
            ToastUtils.showShortToast(this, "请选择出生日期");
        } else if (TextUtils.isEmpty(shichen)) {
            ToastUtils.showShortToast(this, "请选择时辰");
        } else {
            b = true;
        }

        return b;
    }

    public void getFeedBack() {
        // now is in milliseconds. key is sent as whole seconds, so now = 1234567 gives "1234",
        // while the sign is computed from the same millisecond value and the action "leaveMsg".
        long now = System.currentTimeMillis();
        Map<String, String> values = new HashMap<>();
        values.put("a", "leaveMsg");
        values.put("F", "android");
        values.put("key", now / 1000 + "");
        values.put("page", "1");
        values.put("sign", MD5Util.getSign("leaveMsg", now));

        // The URL is built once for the log and again for the request; both builds use the same
        // values map.
        Logger.i(CommonUtil.getRequestUrl(values));
        NetApi.GetMethod(CommonUtil.getRequestUrl(values), new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showShortToast(BaziDivinationActivity.this, "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(JSONObject json) {
                // Any code other than 200 shows the same toast as a network failure.
                if (json.optInt("code") == 200) {
                    // The TypeToken subclass keeps the ArrayList<FeedBack> element type, which
                    // Gson needs to build FeedBack objects instead of maps.
                    feedBacks = new Gson().fromJson(json.optJSONObject("data").optJSONArray("list").toString(), new TypeToken<ArrayList<FeedBack>>() {}.getType());
                    // The last argument is the list size capped at 3: five entries give 3, and two
                    // give 2.
                    lvFeedbacks.setAdapter(new FeedBackAdapter(BaziDivinationActivity.this, feedBacks, false, feedBacks.size() > 3 ? 3 : feedBacks.size()));
                } else ToastUtils.showShortToast(BaziDivinationActivity.this, "网络异常，请稍后再试");
            }
        });
    }
}
