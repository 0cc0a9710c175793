/*
 * Looks up orders by a phone number typed into etNum and lists the returned OrderBean entries in
 * xingzuoList. initData sets the headings and hides xingzuoTvMore. onViewClicked handles back and
 * search. Search checks the input, then sends a GET request whose query carries the action name,
 * phnum, a seconds-based key and a sign from MD5Util. A code-200 reply is parsed with Gson; an
 * empty list clears the adapter, and either way llOrder is shown.
 */
package com.priberen.divination.activity;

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
import com.priberen.divination.adapter.OrderAdapter;
import com.priberen.divination.entity.OrderBean;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.MyListView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.xingzuo_tv_more)
    TextView xingzuoTvMore;
    @Bind(R.id.xingzuo_list)
    MyListView xingzuoList;
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    /**
     * Replaced on each code-200 response. An empty list still replaces it, but is not given to an
     * adapter.
     */
    private ArrayList<OrderBean> orderBeans;


    @Override
    protected void initData() {
        tvName.setText("我的订单");
        // The "more" view is not used on this screen, so it is hidden once the views exist.
        xingzuoTvMore.setVisibility(View.GONE);
        tvTitle.setText("我的订单");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);

    }


    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Runs for both back and search before the switch.
        CommonUtil.hide(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The raw text is checked without trimming, so a single space passes this empty
                // check.
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastUtils.showShortToast(MyOrderActivity.this, "请输入手机号");
                } else {
                    // Only the character count is checked: "12345678901" passes, while ten or
                    // twelve characters show the 11-digit toast.
                    if (etNum.getText().toString().length() != 11) {
                        ToastUtils.showShortToast(MyOrderActivity.this, "请输入11位手机号");
                    } else {
                        // key is nowTime in whole seconds, for example 12345678 ms gives "12345",
                        // and getSign receives the same reading, so key and sign come from one
                        // moment.
                        long nowTime = System.currentTimeMillis();
                        Map<String, String> map = new HashMap<>();
                        map.put("a", "bzOrder");
                        map.put("F", "android");
                        // Unlike the analysis request, which posts its data, the phone number is
                        // sent in the query string.
                        map.put("phnum", etNum.getText().toString());
                        map.put("key", nowTime / 1000 + "");
                        map.put("sign", MD5Util.getSign("bzOrder", nowTime));
                        Logger.i(CommonUtil.getRequestUrl(map));
                        NetApi.GetMethod(CommonUtil.getRequestUrl(map), new ResponseListener<JSONObject>() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                ToastUtils.showShortToast(MyOrderActivity.this, "网络异常，请稍后再试");
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                Logger.i(response.toString());
                                if (response.optInt("code") == 200) {
                                    orderBeans = new Gson().fromJson(response.optJSONObject("data").optJSONArray("list").toString(), new TypeToken<ArrayList<OrderBean>>() {
                                    }.getType());
                                    // When the list is empty, the adapter is set to null so rows
                                    // from an earlier search do not stay on screen beside the "no
                                    // orders" toast.
                                    if (orderBeans.size() == 0) {
                                        ToastUtils.showShortToast(MyOrderActivity.this, "暂无订单");
                                        xingzuoList.setAdapter(null);
                                    } else {
                                        xingzuoList.setAdapter(new OrderAdapter(MyOrderActivity.this, orderBeans));
                                    }
                                    // Runs for both empty and non-empty lists, so the order
                                    // section appears after any code-200 reply.
                                    llOrder.setVisibility(View.VISIBLE);
                                } else {
                                    // Here the previous adapter is left untouched, so rows from an
                                    // earlier search remain visible after an error code.
                                    ToastUtils.showShortToast(MyOrderActivity.this, "网络异常，请稍后再试");
                                }
                            }
                        });
                    }
                }
                break;
        }
    }
}
