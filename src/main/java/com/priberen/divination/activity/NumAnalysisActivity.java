/*
 * Lets the user check a phone, QQ, car plate or ID number for good or bad fortune. initData reads
 * the "type" extra and uses it to choose the title, intro text, input type and the service key in
 * analysisType, then creates the presenter. Each analyse click reads the extra again to pick a
 * validation rule, then passes the key and the trimmed input to the presenter. The presenter
 * answers through onNumResponse, which fills the result panels. initData uses bound views, so it
 * depends on the layout from initView being bound first.
 */
package com.priberen.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priberen.divination.R;
import com.priberen.divination.presenter.NumberPresenter;
import com.priberen.divination.presenterImp.NumberPresenterImp;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.view.NumberView;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

/**
 * Implements NumberView so the presenter can report results and progress back to this screen.
 */
public class NumAnalysisActivity extends BaseActivity implements NumberView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.ll_bazi)
    LinearLayout llBazi;
    @Bind(R.id.tv_type_title)
    TextView tvTypeTitle;
    @Bind(R.id.tv_inputType)
    TextView tvInputType;
    @Bind(R.id.tv_type_content)
    TextView tvTypeContent;
    @Bind(R.id.tv_result_num)
    TextView tvResultNum;
    @Bind(R.id.tv_result_fenxi)
    TextView tvResultFenxi;
    @Bind(R.id.tv_result_xingge)
    TextView tvResultXingge;
    @Bind(R.id.ll_xingge)
    LinearLayout llXingge;
    @Bind(R.id.tv_result_love)
    TextView tvResultLove;
    @Bind(R.id.ll_love)
    LinearLayout llLove;
    @Bind(R.id.tv_result_work)
    TextView tvResultWork;
    @Bind(R.id.ll_work)
    LinearLayout llWork;
    @Bind(R.id.tv_result_future)
    TextView tvResultFuture;
    @Bind(R.id.ll_future)
    LinearLayout llFuture;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.tv_result_location)
    TextView tvResultLocation;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;
    @Bind(R.id.tv_result_sex)
    TextView tvResultSex;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.ll_xiongji)
    LinearLayout llXiongji;
    /**
     * Values of the "type" extra; a missing extra falls back to PHONE.
     */
    public static final int PHONE = 0;
    public static final int QQ = 1;
    public static final int CAR = 2;
    public static final int ID = 3;
    /**
     * Service key sent with each request, for example "qqfx" for QQ; it stays null when the extra
     * is outside 0 to 3.
     */
    private String analysisType;
    /**
     * Created in initData; the analyse branch relies on it being set by then.
     */
    private NumberPresenter numberPresenter;

    /**
     * Progress requests from the presenter have no visible effect on this screen.
     */
    @Override
    public void onSetProgressBarVisibility(boolean isVisible) {

    }

    @Override
    protected void initData() {

        // A missing extra falls back to PHONE. An unknown value matches no case, so the layout's
        // default texts stay.
        switch (getIntent().getIntExtra("type", PHONE)) {
            case PHONE:
                // Only PHONE and QQ switch to a numeric keypad; CAR and ID keep the layout's input
                // type so letters can be typed.
                etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                tvTitle.setText("手机号码测凶吉");
                tvTypeTitle.setText("|  手机号码测凶吉简介");
                tvTypeContent.setText("中国人对于数字是非常敏感的，手机号码也是如此，很多人认为手机号码中蕴含了很多吉凶祸福，精品算命网为大家准备了手机号码测吉凶服务，帮助大家读懂自己的手机号码吉凶。");
                analysisType = "shoujifx";
                tvInputType.setText("请输入手机号:");
                break;
            case QQ:
                etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                tvTitle.setText("QQ号码测凶吉");
                tvTypeTitle.setText("|  QQ号码测凶吉简介");
                tvTypeContent.setText("每个人的qq号码中都蕴含了主人的个性，很多人花钱购买靓号，也是希望能通过这种号码改变自己的命数，qq号码吉凶能为大家解读qq中蕴含的内容。");
                analysisType = "qqfx";
                tvInputType.setText("请输入QQ号:");
                break;
            case CAR:
                tvTitle.setText("车牌号测凶吉");
                tvTypeTitle.setText("|  车牌号测凶吉简介");
                tvTypeContent.setText("车牌号能体现一个的性格，有的人喜欢搞笑的，有的人喜欢和自己生日相关的，车牌号码吉凶能为大家解析车牌号中蕴含的吉凶祸福。");
                analysisType = "carfx";
                tvInputType.setText("请输入车牌号:");
                break;
            case ID:
                tvTitle.setText("身份证号码测凶吉");
                tvTypeTitle.setText("|  身份证号码测凶吉简介");
                tvTypeContent.setText("中国人对于数字是非常敏感的，身份证上的号码也蕴含了很多福祸，每个人的身份证号码都是唯一的，因此通过身份证号码可以大概判断一个的命数。");
                analysisType = "sfzfx";
                tvInputType.setText("请输入身份证号:");
                break;
        }
        // Built last, after analysisType has been chosen; the presenter keeps this activity as its
        // callback view.
        numberPresenter = new NumberPresenterImp(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_num_analysis);
    }

    @OnClick({R.id.tv_analysis, R.id.ll_bazi, R.id.iv_back})
    public void onViewClicked(View view) {
        CommonUtil.hide(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bazi:
                Intent intent = new Intent(this, BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_analysis:

                // Each click reads the extra again rather than storing it, so the rule always
                // matches the type set up in initData.
                switch (getIntent().getIntExtra("type", PHONE)) {
                    case PHONE:
                        etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // PHONE is the only type whose content is checked, through
                        // CommonUtil.isMobile; a failure shows a toast and returns without a
                        // request.
                        if (!CommonUtil.isMobile(etNum.getText().toString())) {
                            ToastUtils.showLongToast(this, "请输入正确的手机号码");
                            return;
                        }

                        break;
                    case QQ:
                        etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case CAR:
                        // Only the upper bound is checked: a 7-character plate passes, 8
                        // characters fail, and an empty field passes.
                        if (etNum.getText().toString().length() > 7) {
                            ToastUtils.showLongToast(this, "请输入正确的车牌号码");
                            return;
                        }
                        break;
                    case ID:
                        // Checks length only, on the untrimmed text: 17 characters plus a trailing
                        // space passes as 18 but is sent as 17.
                        if (etNum.getText().toString().length() != 18) {
                            ToastUtils.showLongToast(this, "请输入正确的身份证号码");
                            return;
                        }
                        break;
                }
                // Reached only when validation passed or the type has no check (QQ); the input is
                // trimmed here, after validation.
                numberPresenter.Analysis(analysisType, etNum.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onNumResponse(JSONObject jsonObject) {
        // A null response is ignored without any message to the user.
        if (jsonObject != null) {
            Logger.i(jsonObject.toString());
            // optInt gives 0 when "code" is missing, so such a reply takes the toast path, as any
            // non-200 code does.
            if (jsonObject.optInt("code") == 200) {
                // The key spellings must match the response exactly; optString gives an empty
                // string for a missing key.
                tvResultFenxi.setText(jsonObject.optJSONObject("data").optString("luvkyAnalyze"));
                tvResultXingge.setText(jsonObject.optJSONObject("data").optString("personalityAnalyze"));
                // Shows the field's current text, which may have been edited since the request was
                // sent.
                tvResultNum.setText(etNum.getText().toString().trim());
                llResult.setVisibility(View.VISIBLE);
                // Only ID results hide llXiongji and show location, love, work, future and gender;
                // other types leave these panels as laid out. Nothing here hides them again.
                if (getIntent().getIntExtra("type", PHONE) == ID) {
                    llXiongji.setVisibility(View.GONE);
                    llLocation.setVisibility(View.VISIBLE);
                    tvResultLocation.setText(jsonObject.optJSONObject("data").optString("address"));
                    llLove.setVisibility(View.VISIBLE);
                    tvResultLove.setText(jsonObject.optJSONObject("data").optString("loveAnalyze"));
                    llWork.setVisibility(View.VISIBLE);
                    tvResultWork.setText(jsonObject.optJSONObject("data").optString("causeAnalyze"));
                    llFuture.setVisibility(View.VISIBLE);
                    tvResultFuture.setText(jsonObject.optJSONObject("data").optString("futureAnalyze"));
                    llSex.setVisibility(View.VISIBLE);
                    tvResultSex.setText(jsonObject.optJSONObject("data").optString("gender"));
                }
            } else {
                // Any code other than 200 shows the server's "message" as a short toast.
                ToastUtils.showShortToast(this, jsonObject.optString("message"));
            }

        }

    }
}
