/*
 * Collects a birth year, month, day and two-hour period from picker dialogs, posts them to a
 * server and shows the returned reading. initData fills the year, month and day option lists. Each
 * click on tv_year, tv_month, tv_date or tv_shichen opens a picker whose callback stores the bare
 * value in a field and shows the full text in the view. A click on tv_analysis checks those four
 * fields in order, then sends a signed request through NetApi and writes the response's data
 * fields into the result views.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class ChenguActivity extends BaseActivity {

	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.iv_search)
	ImageView ivSearch;
	@Bind(R.id.tv_year)
	TextView tvYear;
	@Bind(R.id.tv_month)
	TextView tvMonth;
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.tv_shichen)
	TextView tvShichen;
	@Bind(R.id.tv_analysis)
	TextView tvAnalysis;
	@Bind(R.id.tv_bazi)
	TextView tvBazi;
	@Bind(R.id.tv_result_birth)
	TextView tvResultBirth;
	@Bind(R.id.tv_result_guzhong)
	TextView tvResultGuzhong;
	@Bind(R.id.tv_result_gejue)
	TextView tvResultGejue;
	@Bind(R.id.tv_result_explan)
	TextView tvResultExplan;
	@Bind(R.id.ll_result)
	LinearLayout llResult;

	/**
	 * year, month, day and shichen start as null and are set only by picker callbacks; tv_analysis
	 * treats null or empty as not yet chosen.
	 */
	private String year;
	private String month;
	private String day;
	/**
	 * Filled once in initData and handed to the picker each time it opens.
	 */
	private List<String> years = new ArrayList<>();
	private List<String> months = new ArrayList<>();
	private List<String> dates = new ArrayList<>();
	private String shichen;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_chengu);
	}

	/**
	 * Writes to tvTitle, so the views must already be bound when this runs.
	 */
	@Override
	protected void initData() {
		tvTitle.setText("称骨算命");
		// Upper bounds are exclusive: 70 years from 1950 to 2019, 12 months and 31 days, each with
		// its unit character appended. The day list keeps 31 entries whichever month is picked.
		for (int i = 1950; i < 2020; i++) {
			years.add(i + "年");
		}
		for (int i = 1; i < 13; i++) {
			months.add(i + "月");
		}
		for (int i = 1; i < 32; i++) {
			dates.add(i + "日");
		}
	}

	@OnClick({R.id.iv_back, R.id.tv_year, R.id.tv_month,
			R.id.tv_date, R.id.tv_shichen, R.id.tv_analysis, R.id.tv_bazi})
	public void onViewClicked(View view) {
		// Runs before the switch on every click, including back.
		CommonUtil.hide(this);
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_year:
				SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
					@Override
					public void onSelect(int position, String text) {
						// Strips the unit so only the number is sent: '1990年' becomes '1990',
						// while the view keeps the full text.
						year = text.replace("年", "");
						tvYear.setText(text);
					}
				}, years);
				break;
			case R.id.tv_month:
				SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
					@Override
					public void onSelect(int position, String text) {
						month = text.replace("月", "");
						tvMonth.setText(text);
					}
				}, months);
				break;
			case R.id.tv_date:
				SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
					@Override
					public void onSelect(int position, String text) {
						day = text.replace("日", "");
						tvDate.setText(text);
					}
				}, dates);
				break;
			case R.id.tv_shichen:

				SelectDateUtils.getInstance(this).initCustomOptionPicker(new SelectDateUtils.OnShiChenSelectListener() {
					@Override
					public void onSelect(int position, String text) {
						// text holds "value&label": the value is sent, the label is shown
						shichen = text.split("&")[0];
						// The text is split again here; element 1 exists only when the entry
						// contains '&'.
						tvShichen.setText(text.split("&")[1]);
					}
				}).show();
				break;
			case R.id.tv_analysis:
				// Checks stop at the first unset field, in year, month, day, shichen order, and
				// show one toast for it. No request is sent until all four are set.
				if (TextUtils.isEmpty(year)) {
					ToastUtils.showShortToast(this, "请选择年份");
				} else if (TextUtils.isEmpty(month)) {
					ToastUtils.showShortToast(this, "请选择月份");
				} else if (TextUtils.isEmpty(day)) {
					ToastUtils.showShortToast(this, "请选择日期");
				} else if (TextUtils.isEmpty(shichen)) {
					ToastUtils.showShortToast(this, "请选择时辰");
				} else {
					// key carries the time in whole seconds, while getSign receives the same
					// instant in milliseconds. For example, now = 1234567 gives key '1234'.
					long now = System.currentTimeMillis();
					Map<String, String> values = new HashMap<>();
					values.put("a", "boneSm");
					values.put("F", "android");
					values.put("key", "" + now / 1000);
					values.put("sign", MD5Util.getSign("boneSm", now));
					Logger.i(CommonUtil.getRequestUrl(values));

					// The birth values go in the POST body, separate from the signing parameters
					// that form the URL.
					Map<String, String> valuesPost = new HashMap<>();
					valuesPost.put("birthYear", year);
					valuesPost.put("birthMonth", month);
					valuesPost.put("birthDay", day);
					valuesPost.put("birthHour", shichen);

					NetApi.PostMethod(CommonUtil.getRequestUrl(values), valuesPost, new ResponseListener<JSONObject>() {

						@Override
						public void onErrorResponse(VolleyError error) {
							ToastUtils.showShortToast(ChenguActivity.this, "网络异常，请稍后再试");
						}

						@Override
						public void onResponse(JSONObject response) {
							// Any code other than 200 shows the same toast as a transport error.
							if (response.optInt("code") == 200) {
								// Each optString returns an empty string for a missing key, so an
								// absent field shows as blank text.
								tvResultBirth.setText(response.optJSONObject("data").optString("dateOfBirth"));
								tvResultGuzhong.setText(response.optJSONObject("data").optString("boneWeight"));
								tvResultGejue.setText(response.optJSONObject("data").optString("verses"));
								tvResultExplan.setText(response.optJSONObject("data").optString("detail"));

								// The result block is made visible only here, after a code-200
								// response has filled all four views.
								llResult.setVisibility(View.VISIBLE);
							} else {
								ToastUtils.showShortToast(ChenguActivity.this, "网络异常，请稍后再试");
							}
						}
					});
				}

				break;
			case R.id.tv_bazi:
				// The new screen opens on top; this one is not finished and stays on the back
				// stack.
				Intent intent=new Intent(this,BaziDivinationActivity.class);
				startActivity(intent);
				break;
		}
	}
}
