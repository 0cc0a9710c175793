/*
 * Lets the user choose two zodiac signs from one shared list, posts the pair to a server and shows
 * four compatibility ratings plus a text reading. initData fills the twelve-sign list. Clicks on
 * tv_xingzuo1 and tv_xingzuo2 open a picker that writes the choice straight into that view. A
 * click on tv_analysis reads the two views' text, sends a signed request through NetApi and fills
 * the rating bars and result text from the response's data object.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONObject;

public class ConstellationActivity extends BaseActivity {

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
	@Bind(R.id.rb_love)
	MaterialRatingBar rbLove;
	@Bind(R.id.rb_merry)
	MaterialRatingBar rbMerry;
	@Bind(R.id.rb_friend)
	MaterialRatingBar rbFriend;
	@Bind(R.id.rb_qinqing)
	MaterialRatingBar rbQinqing;
	@Bind(R.id.tv_result)
	TextView tvResult;
	@Bind(R.id.ll_result)
	LinearLayout llResult;

	/**
	 * Filled once in initData and shared by both pickers, so both offer the same twelve entries in
	 * the same order.
	 */
	private List<String> constellations = new ArrayList<>();


	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_constellation);
	}

	@Override
	protected void initData() {
		// tvTitle must already be bound here, since this is the first view access.
		tvTitle.setText("星座配对");
		constellations.add("白羊座");
		constellations.add("金牛座");
		constellations.add("双子座");
		constellations.add("巨蟹座");
		constellations.add("狮子座");
		constellations.add("处女座");
		constellations.add("天秤座");
		constellations.add("天蝎座");
		constellations.add("射手座");
		constellations.add("摩羯座");
		constellations.add("水瓶座");
		constellations.add("双鱼座");

	}

	@OnClick({R.id.iv_back, R.id.tv_xingzuo1, R.id.tv_xingzuo2, R.id.tv_analysis, R.id.ll_bazi})
	public void onViewClicked(View view) {
		CommonUtil.hide(this);
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_xingzuo1:
				SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
					@Override
					public void onSelect(int position, String text) {
						// Only the view's text changes; no field stores the choice, and the
						// request later reads it back from the view.
						tvXingzuo1.setText(text);
					}
				}, constellations);
				break;
			case R.id.tv_xingzuo2:
				SelectDateUtils.getInstance(this).getAgeDialog(new SelectDateUtils.OnAgeSelectListener() {
					@Override
					public void onSelect(int position, String text) {
						tvXingzuo2.setText(text);
					}
				}, constellations);
				break;
			case R.id.tv_analysis:
				// The request sends whatever text the two views show at this moment, including the
				// layout's initial text if nothing was picked.
				long now = System.currentTimeMillis();
				Map<String, String> values = new HashMap<>();
				values.put("a", "xzlove");
				values.put("F", "android");
				// key is the time in whole seconds, while getSign gets the same instant in
				// milliseconds; now = 5678901 gives key '5678'.
				values.put("key", "" + now / 1000);
				values.put("xingzuo1", tvXingzuo1.getText().toString());
				values.put("xingzuo2", tvXingzuo2.getText().toString());
				values.put("sign", MD5Util.getSign("xzlove", now));
				Logger.i(CommonUtil.getRequestUrl(values));

				// The same map builds the URL and also serves as the POST body, so the two signs
				// and the signing fields travel in both.
				NetApi.PostMethod(CommonUtil.getRequestUrl(values), values, new ResponseListener<JSONObject>() {

					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtils.showShortToast(ConstellationActivity.this, "网络异常，请稍后再试");
					}

					@Override
					public void onResponse(JSONObject response) {
						if (response.optInt("code") == 200) {
							// Each index arrives as a string and is parsed into a float rating:
							// '3.5' sets the bar to 3.5. A missing key yields an empty string,
							// which parseFloat rejects with an exception.
							rbLove.setRating(Float.parseFloat(response.optJSONObject("data").optString("loveIndex")));
							rbMerry.setRating(Float.parseFloat(response.optJSONObject("data").optString("marriageIndex")));
							rbFriend.setRating(Float.parseFloat(response.optJSONObject("data").optString("friendshipIndex")));
							rbQinqing.setRating(Float.parseFloat(response.optJSONObject("data").optString("kinshipIndex")));
							tvResult.setText(response.optJSONObject("data").optString("detail"));
							// The result block becomes visible only after a code-200 response has
							// set all four ratings and the text.
							llResult.setVisibility(View.VISIBLE);
						} else {
							// Non-200 codes show the same toast as a transport error.
							ToastUtils.showShortToast(ConstellationActivity.this, "网络异常，请稍后再试");
						}
					}
				});
				break;
			case R.id.ll_bazi:
				// Opens the other screen on top; this one is not finished and stays on the back
				// stack.
				Intent intent = new Intent(this, BaziDivinationActivity.class);
				startActivity(intent);
				break;
		}
	}
}
