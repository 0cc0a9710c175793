/*
 * Shows the reading result for one order. The order id and user info arrive in the starting
 * intent, and initData fills the user line and requests the order result from the server.
 * initValue then fills the grids, texts and progress views from the parsed OrderResult. The month
 * tabs are kept in textViews in month order and swap the monthly text and highlight, with the
 * current calendar month selected when the data arrives. orderResult stays null until a successful
 * response, and both onViewClicked and the gift grid read it; the remaining taps open follow-up
 * screens, the feedback screen or a share dialog that is built on first use.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.priberen.divination.R;
import com.priberen.divination.adapter.ProductAdapter;
import com.priberen.divination.adapter.ShareAdater;
import com.priberen.divination.adapter.StringTextAdapter1;
import com.priberen.divination.entity.OrderResult;
import com.priberen.divination.entity.PayEvent;
import com.priberen.divination.entity.UserInfo;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.ShareUtils;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.widget.CompletedView;
import com.priberen.divination.widget.MyDialog;
import com.priberen.divination.widget.MyGridView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The fields annotated with Bind are filled by ResultActivity$$ViewBinder and are package-visible
 * so that binder can assign them directly.
 */
public class ResultActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_userinfo)
    TextView tvUserinfo;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_baziwuxingCount)
    TextView tvBaziwuxingCount;
    @Bind(R.id.tv_sijiyongshen)
    TextView tvSijiyongshen;
    @Bind(R.id.tv_qiongtongbao)
    TextView tvQiongtongbao;
    @Bind(R.id.tv_characterAnalysis)
    TextView tvCharacterAnalysis;
    @Bind(R.id.tv_loveAnalysis)
    TextView tvLoveAnalysis;
    @Bind(R.id.tv_causeAnalysis)
    TextView tvCauseAnalysis;
    @Bind(R.id.tv_luckAnalysis)
    TextView tvLuckAnalysis;
    @Bind(R.id.tv_tab_shiye)
    TextView tvTabShiye;
    @Bind(R.id.tv_tab_love)
    TextView tvTabLove;
    @Bind(R.id.tv_tab_money)
    TextView tvTabMoney;
    @Bind(R.id.tv_tab_health)
    TextView tvTabHealth;
    @Bind(R.id.tv_yearluck_introduce)
    TextView tvYearluckIntroduce;
    @Bind(R.id.tv_tab_month1)
    TextView tvTabMonth1;
    @Bind(R.id.tv_tab_month2)
    TextView tvTabMonth2;
    @Bind(R.id.tv_tab_month3)
    TextView tvTabMonth3;
    @Bind(R.id.tv_tab_month4)
    TextView tvTabMonth4;
    @Bind(R.id.tv_tab_month5)
    TextView tvTabMonth5;
    @Bind(R.id.tv_tab_month6)
    TextView tvTabMonth6;
    @Bind(R.id.tv_tab_month7)
    TextView tvTabMonth7;
    @Bind(R.id.tv_tab_month8)
    TextView tvTabMonth8;
    @Bind(R.id.tv_tab_month9)
    TextView tvTabMonth9;
    @Bind(R.id.tv_tab_month10)
    TextView tvTabMonth10;
    @Bind(R.id.tv_tab_month11)
    TextView tvTabMonth11;
    @Bind(R.id.tv_tab_month12)
    TextView tvTabMonth12;
    @Bind(R.id.tv_dayluck_introduce)
    TextView tvDayluckIntroduce;
    @Bind(R.id.gv_gift)
    MyGridView gvGift;
    @Bind(R.id.tv_cesuan1)
    TextView tvCesuan1;
    @Bind(R.id.tv_cesuan2)
    TextView tvCesuan2;
    @Bind(R.id.tv_cesuan3)
    TextView tvCesuan3;
    @Bind(R.id.tv_cesuan4)
    TextView tvCesuan4;
    @Bind(R.id.tasks_view1)
    CompletedView tasksView1;
    @Bind(R.id.tasks_view2)
    CompletedView tasksView2;
    @Bind(R.id.tasks_view3)
    CompletedView tasksView3;
    @Bind(R.id.tasks_view4)
    CompletedView tasksView4;
    @Bind(R.id.gv_gregorianCalendar)
    MyGridView gvGregorianCalendar;
    @Bind(R.id.gv_bazi)
    MyGridView gvBazi;
    @Bind(R.id.gv_wuxing)
    MyGridView gvWuxing;
    @Bind(R.id.gv_lunarCalendar)
    MyGridView gvLunarCalendar;
    @Bind(R.id.gv_nayin)
    MyGridView gvNayin;

    /**
     * The order id from the starting intent, sent as the orderId query value; it stays null if the
     * extra is absent.
     */
    private String orderId;
    /**
     * The birth details passed in by the caller; when this is null the user line is left unset.
     */
    private UserInfo userInfo;
    /**
     * The parsed response data. It is null until getOrderInfo's request returns code 200.
     */
    private OrderResult orderResult;
    /**
     * Shared by the navigation cases in onViewClicked; each case overwrites it before use.
     */
    Intent intent;
    /**
     * The twelve month tabs in month order, so a list index equals the zero-based month used by
     * Calendar.MONTH and the index into the monthly list.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData dereferences the bound views, so this layout must be set and bound before
        // initData runs.
        setContentView(R.layout.activity_result);
        orderId = getIntent().getStringExtra("orderId");
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    protected void initData() {
        tvTitle.setText("八字算命-结果");
        // Order matters: index i must hold month tab i + 1 for UpdateUI and setCurrentMonth to
        // highlight the right tab.
        textViews.add(tvTabMonth1);
        textViews.add(tvTabMonth2);
        textViews.add(tvTabMonth3);
        textViews.add(tvTabMonth4);
        textViews.add(tvTabMonth5);
        textViews.add(tvTabMonth6);
        textViews.add(tvTabMonth7);
        textViews.add(tvTabMonth8);
        textViews.add(tvTabMonth9);
        textViews.add(tvTabMonth10);
        textViews.add(tvTabMonth11);
        textViews.add(tvTabMonth12);
        // The grid has items only once initValue sets its ProductAdapter, and that happens after
        // orderResult is assigned. So on any click orderResult is set, and position i indexes the
        // same glist that backs the adapter.
        gvGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the item's url with ACTION_VIEW, so the system picks an app that can show
                // it.
                Uri uri = Uri.parse(orderResult.getGlist().get(i).getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        if (userInfo != null) {
            // Sex arrives as a code: "1" becomes 男 and "2" becomes 女, and any other value is shown
            // unchanged. The userInfo object is changed in place.
            if ("1".equals(userInfo.getSex())) {
                userInfo.setSex("男");
            }
            if ("2".equals(userInfo.getSex())) {
                userInfo.setSex("女");
            }
            tvUserinfo.setText(userInfo.getName() + " " + userInfo.getSex() + "\n" + userInfo.getBirth_internal());
        }
        // Called after textViews is filled, because the setCurrentMonth call reached from the
        // response walks that list.
        getOrderInfo();

    }

    private void getOrderInfo() {
        // One timestamp feeds both key and sign. key is whole seconds, so now = 5250 ms gives "5",
        // while getSign receives the same value in milliseconds.
        long now = System.currentTimeMillis();
        Map<String, String> values = new HashMap<>();
        values.put("a", "bzResult");
        values.put("F", "android");
        values.put("orderId", orderId);
        values.put("key", now / 1000 + "");
        values.put("sign", MD5Util.getSign("bzResult", now));
        Logger.i(CommonUtil.getRequestUrl(values));
        // onErrorResponse receives a VolleyError when the request fails; onResponse receives the
        // JSON body.
        NetApi.GetMethod(CommonUtil.getRequestUrl(values), new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showShortToast(ResultActivity.this, "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(JSONObject response) {
                // A PayEvent is posted on every reply that reaches onResponse, before and
                // regardless of the code check, so subscribers get it even when the result is an
                // error.
                EventBus.getDefault().post(new PayEvent());
                Logger.i(response.toString());
                // Only code 200 counts as success. optInt returns 0 when code is missing, and that
                // leads to the error toast.
                if (response.optInt("code") == 200) {
                    // Gson maps the data object onto OrderResult. The field is set before
                    // initValue runs, so later month taps and gift clicks can read it.
                    orderResult = new Gson().fromJson(response.optJSONObject("data").toString(), OrderResult.class);
                    initValue(orderResult);
                } else {
                    ToastUtils.showShortToast(ResultActivity.this, "网络异常，请稍后再试");
                }
            }
        });
    }

    private void initValue(OrderResult orderResult) {
        // Every lookup goes through getGeneralMessage without null checks, so the response must
        // carry the general message with its date, sound and year sections.
        gvGregorianCalendar.setAdapter(new StringTextAdapter1(this, orderResult.getGeneralMessage().getDateOfBirth().getGregorianCalendar()));
        gvLunarCalendar.setAdapter(new StringTextAdapter1(this, orderResult.getGeneralMessage().getDateOfBirth().getLunarCalendar()));
        gvBazi.setAdapter(new StringTextAdapter1(this, orderResult.getGeneralMessage().getBazi()));
        gvWuxing.setAdapter(new StringTextAdapter1(this, orderResult.getGeneralMessage().getWuxing()));
        gvNayin.setAdapter(new StringTextAdapter1(this, orderResult.getGeneralMessage().getAtSound().getNayin()));
        tvIntroduce.setText(orderResult.getGeneralMessage().getAtSound().getIntroduce());
        // Html.fromHtml renders the label followed by the value inside a font span, so the value
        // shows in the given colour and any markup inside the value is interpreted as well.
        tvBaziwuxingCount.setText(Html.fromHtml("八字五行个数：<font color=\"#b26212\">" + orderResult.getGeneralMessage().getAtSound().getBaziwuxingCount() + "</font>"));
        tvSijiyongshen.setText(Html.fromHtml("四季用神参考：<font color=\"#b26212\">" + orderResult.getGeneralMessage().getAtSound().getSijiyongshen() + "</font>"));
        tvQiongtongbao.setText(Html.fromHtml("穷通宝鉴调候用神参考：<font color=\"#b26212\">" + orderResult.getGeneralMessage().getAtSound().getQiongtongbao() + "</font>"));
        tvCharacterAnalysis.setText(orderResult.getGeneralMessage().getCharacterAnalysis());
        tvLoveAnalysis.setText(orderResult.getGeneralMessage().getLoveAnalysis());
        tvCauseAnalysis.setText(orderResult.getGeneralMessage().getCauseAnalysis());
        tvLuckAnalysis.setText(orderResult.getGeneralMessage().getLuckAnalysis());

        tvYearluckIntroduce.setText(orderResult.getGeneralMessage().getYearLuck().getIntroduce());
        // Starts with monthly entry 0; setCurrentMonth at the end of this method replaces it with
        // the current month's entry.
        tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(0).getIntroduce());
        gvGift.setAdapter(new ProductAdapter(this, orderResult.getGlist()));

        // The four scores arrive as strings and are parsed with Integer.parseInt. A non-numeric or
        // empty value throws NumberFormatException here, and the rest of initValue does not run.
        tasksView1.setProgress(Integer.parseInt(orderResult.getGeneralMessage().getYearLuck().getCause()));
        tasksView2.setProgress(Integer.parseInt(orderResult.getGeneralMessage().getYearLuck().getLove()));
        tasksView3.setProgress(Integer.parseInt(orderResult.getGeneralMessage().getYearLuck().getLuck()));
        tasksView4.setProgress(Integer.parseInt(orderResult.getGeneralMessage().getYearLuck().getFitness()));
        // Runs last, so the current month's text replaces the default set above.
        setCurrentMonth();
    }

    /**
     * One handler for all bound clicks. The month tabs read orderResult, so a tap on one is ignored
     * until the response has filled it.
     */
    @OnClick({R.id.iv_back, R.id.tv_feedback, R.id.tv_tab_month1, R.id.tv_tab_month2, R.id.tv_tab_month3, R.id.tv_tab_month4, R.id.tv_tab_month5, R.id.tv_tab_month6, R.id.tv_tab_month7, R.id.tv_tab_month8, R.id.tv_tab_month9, R.id.tv_tab_month10, R.id.tv_tab_month11, R.id.tv_tab_month12, R.id.tv_cesuan1, R.id.tv_cesuan2, R.id.tv_cesuan3, R.id.tv_cesuan4})
    public void onViewClicked(View view) {
        // The guard returns only for month tabs; back, feedback and the four extra entries work
        // before the data arrives. Past the guard, month case n reads monthly entry n - 1, so the
        // list needs twelve entries.
        if (orderResult == null && textViews.contains(view)) return;
        switch (view.getId()) {
            case R.id.tv_tab_month1:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(0).getIntroduce());
                UpdateUI(0);
                break;
            case R.id.tv_tab_month2:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(1).getIntroduce());
                UpdateUI(1);
                break;
            case R.id.tv_tab_month3:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(2).getIntroduce());
                UpdateUI(2);
                break;
            case R.id.tv_tab_month4:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(3).getIntroduce());
                UpdateUI(3);
                break;
            case R.id.tv_tab_month5:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(4).getIntroduce());
                UpdateUI(4);
                break;
            case R.id.tv_tab_month6:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(5).getIntroduce());
                UpdateUI(5);
                break;
            case R.id.tv_tab_month7:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(6).getIntroduce());
                UpdateUI(6);
                break;
            case R.id.tv_tab_month8:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(7).getIntroduce());
                UpdateUI(7);
                break;
            case R.id.tv_tab_month9:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(8).getIntroduce());
                UpdateUI(8);
                break;
            case R.id.tv_tab_month10:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(9).getIntroduce());
                UpdateUI(9);
                break;
            case R.id.tv_tab_month11:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(10).getIntroduce());
                UpdateUI(10);
                break;
            case R.id.tv_tab_month12:
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(11).getIntroduce());
                UpdateUI(11);
                break;
            // The first three entries each open BaziDivinationActivity with no extras.
            case R.id.tv_cesuan1:
                intent = new Intent(ResultActivity.this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cesuan2:
                intent = new Intent(ResultActivity.this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cesuan3:
                intent = new Intent(ResultActivity.this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cesuan4:
                showShareDailog();
                break;
            case R.id.tv_feedback:
                intent = new Intent(ResultActivity.this, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                // Ends this screen, returning to the one below it on the back stack.
                ResultActivity.this.finish();
                break;
        }
    }

    /**
     * Highlights only the tab at position and gives the other eleven the plain background; for
     * example, position 2 highlights tvTabMonth3. A position outside 0 to 11 leaves every tab
     * plain.
     */
    private void UpdateUI(int position) {
        for (int i = 0; i < textViews.size(); i++) {
            if (position == i) {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.corner_main_main_big));
            } else {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.corner_main_white_big));
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, like the list index: in March it is 2, so tvTabMonth3 is
     * highlighted and monthly entry 2 is shown. Only the matching tab's background is set; the
     * others keep what they had.
     */
    private void setCurrentMonth() {
        for (int i = 0; i < textViews.size(); i++) {
            if (Calendar.getInstance().get(Calendar.MONTH) == i) {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.corner_main_main_big));
                tvDayluckIntroduce.setText(orderResult.getGeneralMessage().getMonthly().get(i).getIntroduce());
            }
        }
    }


    /**
     * Built on the first share tap and then kept for reuse.
     */
    private MyDialog myDialog;
    /**
     * Position i in the share grid shares to platforms[i], so the item order of ShareAdater must
     * match this array.
     */
    private String[] platforms = new String[]{
            Wechat.NAME,
            WechatMoments.NAME,
            QQ.NAME,
            QZone.NAME,
            SinaWeibo.NAME};

    /**
     * 显示分享对话框
     */
    private void showShareDailog() {
        // Only the first call builds the dialog, its layout and its listener; later calls show the
        // existing one.
        if (myDialog == null) {
            myDialog = new MyDialog(this);
            final View view = View.inflate(this, R.layout.dialog_share, null);
            myDialog.addContentView(view);
            myDialog.setDialogGravity(Gravity.BOTTOM);
            // The lookup is made on the inflated view, not on the activity, because the grid lives
            // in the dialog layout.
            final GridView gv_sahre = (GridView) view.findViewById(R.id.gv_sahre);
            gv_sahre.setAdapter(new ShareAdater(this));
            gv_sahre.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Without a network the dialog stays open and a toast is shown. The dialog is
                    // dismissed only after the share has been handed to ShareUtils.
                    if (CommonUtil.isNetWorkConnected(ResultActivity.this)) {
                        ShareUtils.showShare(ResultActivity.this, platforms[i], new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });
                        myDialog.dismiss();
                    } else {
                        ToastUtils.showShortToast(ResultActivity.this, "请检查你的网络");
                    }
                }
            });
        }
        // Runs on every call, whether the dialog is new or reused.
        myDialog.show();
    }
}
