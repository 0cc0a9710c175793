/*
 * Shows a feedback form above a paged list of earlier messages. initData sets the title, loads the
 * picker's region data, registers the pull listeners and requests page 1. Each load-more raises
 * page and calls getFeedBack, which appends the returned entries to feedBacks and then creates the
 * list adapter or notifies it. Tapping send validates the four inputs with inputOK and checks the
 * phone format. It then posts the message together with the province and city stored by the
 * location picker, and a reply code of 200 closes the screen.
 */
package com.priberen.divination.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberen.divination.R;
import com.priberen.divination.adapter.FeedBackReplayAdapter;
import com.priberen.divination.entity.FeedBack;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.SelectDateUtils;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.MyListView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.lv_feedbacks)
    MyListView lvFeedbacks;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based number of the last page requested. Load-more raises it before the request and a
     * failed request lowers it again.
     */
    private int page = 1;
    /**
     * Collects the entries of every page loaded so far. The adapter is built over this list, and
     * later pages are appended here and then announced with notifyDataSetChanged.
     */
    private ArrayList<FeedBack> feedBacks = new ArrayList<>();
    /**
     * Set only by the city picker callback and sent as prov and city in the post. Both are null
     * until a city is picked.
     */
    private String province, city;

    FeedBackReplayAdapter feedBackAdapter;

    @Override
    protected void initData() {
        tvTitle.setText("留言反馈");
        // Loads the region data here so the city picker opened from the location label has it
        // ready.
        SelectDateUtils.getInstance(this).initJsonData(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and turns load-more back on. Refresh is disabled
                // further down, so a pull does not trigger this listener.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                getFeedBack();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and rolled back if the request fails, so
                // the next try asks for the same page.
                page++;
                getFeedBack();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the untrimmed character count of the content. For example, "ab " shows 3,
                // although the trimmed text that gets sent has 2 characters.
                tvCount.setText("" + etContent.getText().toString().length());
            }
        });
        // Only load-more is active on this screen. The first page is fetched directly by the call
        // below while page is still 1.
        refreshLayout.setEnableRefresh(false);
        getFeedBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
    }

    @OnClick({R.id.iv_back, R.id.tv_location, R.id.tv_send})
    public void onViewClicked(View view) {
        // Runs before every branch, including back and the picker.
        CommonUtil.hide(FeedBackActivity.this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_location:
                // The callback stores province and city in fields for the post and shows them in
                // the label as "province city". The district is ignored.
                SelectDateUtils.getInstance(FeedBackActivity.this).showCityPickerView(FeedBackActivity.this, new SelectDateUtils.OnCitySelectListener() {

                    @Override
                    public void onSelect(String prov, String cityName, String district) {
                        province = prov;
                        city = cityName;
                        tvLocation.setText(prov + " " + cityName);

                    }
                });
                break;
            case R.id.tv_send:
                String name = etName.getText().toString().trim();
                String place = tvLocation.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String content = etContent.getText().toString().trim();

                // inputOK checks the trimmed fields in order and stops at the first empty one. The
                // phone format is checked only after all four fields are filled in.
                if (inputOK(name, place, phone, content)) {
                    if (!CommonUtil.isMobile(phone)) {
                        ToastUtils.showShortToast(this, "请输入正确的手机号");
                        return;
                    }

                    // The request is signed with the action name and the current time. key carries
                    // the time in whole seconds (12345678 ms gives "12345"), while getSign
                    // receives the full millisecond value.
                    long now = System.currentTimeMillis();
                    Map<String, String> values = new HashMap<>();
                    values.put("a", "AddleaveMsg");
                    values.put("F", "android");
                    values.put("key", "" + now / 1000);
                    values.put("sign", MD5Util.getSign("AddleaveMsg", now));
                    Logger.i(CommonUtil.getRequestUrl(values));
                    // The form values travel in the post body; the action, key and sign travel in
                    // the URL query built from values.
                    Map<String, String> valuesPost = new HashMap<>();
                    valuesPost.put("name", name);
                    valuesPost.put("phnum", phone);
                    valuesPost.put("content", content);
                    valuesPost.put("prov", province);
                    valuesPost.put("city", city);
                    valuesPost.put("ip", "192.168.1.1");
                    NetApi.PostMethod(CommonUtil.getRequestUrl(values), valuesPost, new ResponseListener<JSONObject>() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtils.showShortToast(FeedBackActivity.this, "网络异常，请稍后再试");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            // Only code 200 counts as success and closes the screen. Any other
                            // code shows the same toast as a network error and leaves the form
                            // filled, so the user can send again.
                            if (response.optInt("code") == 200) {
                                ToastUtils.showShortToast(FeedBackActivity.this, "提交成功");
                                finish();
                            } else {
                                ToastUtils.showShortToast(FeedBackActivity.this, "网络异常，请稍后再试");
                            }

                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when all four strings are non-empty. Otherwise it shows a toast for the
     * first empty one, in the order name, region, phone, content, and returns false.
     */
    private boolean inputOK(String name, String place, String phone, String content) {
        boolean result = false;
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast(FeedBackActivity.this, "请输入姓名");
        } else if (TextUtils.isEmpty(place)) {
            ToastUtils.showShortToast(FeedBackActivity.this, "请选择所在地区");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(FeedBackActivity.this, "请输入手机号码");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(FeedBackActivity.this, "请输入您的意见或建议");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Requests the page currently held in page and appends its entries to the list, so callers set
     * page first. The URL uses the same a/key/sign scheme as the post, plus the page number.
     */
    public void getFeedBack() {
        long now = System.currentTimeMillis();
        Map<String, String> values = new HashMap<>();
        values.put("a", "leaveMsg");
        values.put("F", "android");
        values.put("key", "" + now / 1000);
        values.put("page", "" + page);
        values.put("sign", MD5Util.getSign("leaveMsg", now));
        Logger.i(CommonUtil.getRequestUrl(values));
        NetApi.GetMethod(CommonUtil.getRequestUrl(values), new ResponseListener<JSONObject>() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Ends the load-more spinner as failed so the user can pull again for this page.
                page--;
                refreshLayout.finishLoadMore(false);
                ToastUtils.showShortToast(FeedBackActivity.this, "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(JSONObject response) {
                // Ends the load-more spinner on every response, including a non-200 one.
                refreshLayout.finishLoadMore();
                if (response.optInt("code") == 200) {
                    // An empty list adds nothing and leaves the adapter untouched. page keeps its
                    // raised value, so the next load-more asks for the page after it.
                    if (response.optJSONObject("data").optJSONArray("list").length() > 0) {
                        feedBacks.addAll(new Gson().fromJson(response.optJSONObject("data").optJSONArray("list").toString(),
                                new TypeToken<ArrayList<FeedBack>>() {
                                }.getType()));
                        // The adapter is created for the first page that has entries. Later pages
                        // only need notifyDataSetChanged, because they were appended to the list
                        // passed to the adapter.
                        if (feedBackAdapter == null) {
                            feedBackAdapter = new FeedBackReplayAdapter(FeedBackActivity.this, feedBacks, true);
                            lvFeedbacks.setAdapter(feedBackAdapter);
                        } else {
                            feedBackAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showShortToast(FeedBackActivity.this, "网络异常，请稍后再试");
                }
            }
        });
    }
}
