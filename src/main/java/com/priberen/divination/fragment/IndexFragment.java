/*
 * initView creates the presenter and starts both loads, then registers the item listeners. The
 * banner response is parsed into the static indexValue and its image URLs, and banner taps look up
 * the same entries by position. The list response is kept in constellations, which both the
 * adapter and list taps index by position. onViewClicked handles every bound click and fills one
 * UserInfo from the name, gender, birth date and hour pickers, which the analysis tap passes on.
 * onResume and onPause start and stop the banner's automatic paging.
 */
package com.priberen.divination.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberen.divination.R;
import com.priberen.divination.activity.BaziDivinationActivity;
import com.priberen.divination.activity.BloodActivity;
import com.priberen.divination.activity.BornMaleActivity;
import com.priberen.divination.activity.ChenguActivity;
import com.priberen.divination.activity.ConstellationActivity;
import com.priberen.divination.activity.EyeJumpActivity;
import com.priberen.divination.activity.FingerAnalysisActivity;
import com.priberen.divination.activity.MainActivity;
import com.priberen.divination.activity.MerryActivity;
import com.priberen.divination.activity.MyOrderActivity;
import com.priberen.divination.activity.NameDivinationActivity;
import com.priberen.divination.activity.NumAnalysisActivity;
import com.priberen.divination.activity.PaipanActivity;
import com.priberen.divination.activity.ShengXiaoActivity;
import com.priberen.divination.activity.WebViewActivity;
import com.priberen.divination.adapter.XingzuoAdapter;
import com.priberen.divination.entity.Constellation;
import com.priberen.divination.entity.IndexValue;
import com.priberen.divination.entity.UserInfo;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.presenter.IndexPresenter;
import com.priberen.divination.presenterImp.IndexPresenterImp;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.SelectDateUtils;
import com.priberen.divination.util.ToastUtils;
import com.priberen.divination.view.IndexView;
import com.priberen.divination.widget.LocalImageHolderView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Home tab fragment that shows the banner, the divination entry points and the constellation
 * article list. It loads data from two sources: the presenter, which fills the list through
 * onIndexResponse, and getData(), which fills the banner. A failure of the list sets loadFailed and
 * one of the banner sets bannerFailed; both loads are retried when the tab becomes visible again.
 */
public class IndexFragment extends BaseFragment implements IndexView {
    /**
     * Assigned only in initView. The retry in setUserVisibleHint runs only after a failure flag is
     * set, and flags are set only by responses to requests that initView started, so the presenter
     * exists by the time the retry uses it.
     */
    private IndexPresenter indexPresenter;
    /**
     * Static, so the value is shared by every instance and replaced on each successful banner
     * response. The banner click listener reads getBanner() at the clicked position, which lines
     * up with localImages because both come from the same list in the same order.
     */
    public static IndexValue indexValue;
    @Bind(R.id.bazi_rb_nan)
    RadioButton baziRbNan;
    @Bind(R.id.bazi_rb_nv)
    RadioButton baziRbNv;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.et_bazi_name)
    EditText etBaziName;
    @Bind(R.id.bazi_rg_male)
    RadioGroup baziRgMale;
    @Bind(R.id.bazi_tv_birth)
    TextView baziTvBirth;
    @Bind(R.id.bazi_tv_shichen)
    TextView baziTvShichen;
    @Bind(R.id.bazi_tv_order)
    TextView baziTvOrder;
    @Bind(R.id.bazi_tv_analysis)
    TextView baziTvAnalysis;
    @Bind(R.id.tools_tv_more)
    TextView toolsTvMore;
    @Bind(R.id.tools_ll_bazi)
    LinearLayout toolsLlBazi;
    @Bind(R.id.tools_ll_chenggu)
    LinearLayout toolsLlChenggu;
    @Bind(R.id.tools_ll_paipan)
    LinearLayout toolsLlPaipan;
    @Bind(R.id.tools_ll_name)
    LinearLayout toolsLlName;
    @Bind(R.id.num_ll_phone)
    LinearLayout numLlPhone;
    @Bind(R.id.num_ll_qq)
    LinearLayout numLlQq;
    @Bind(R.id.num_ll_car)
    LinearLayout numLlCar;
    @Bind(R.id.num_ll_user)
    LinearLayout numLlUser;
    @Bind(R.id.minjian_tv_hand)
    TextView minjianTvHand;
    @Bind(R.id.minjian_tv_baby)
    TextView minjianTvBaby;
    @Bind(R.id.minjian_tv_eye)
    TextView minjianTvEye;
    @Bind(R.id.peidui_ll_xingzuo)
    LinearLayout peiduiLlXingzuo;
    @Bind(R.id.peidui_ll_shengxiao)
    LinearLayout peiduiLlShengxiao;
    @Bind(R.id.peidui_ll_blood)
    LinearLayout peiduiLlBlood;
    @Bind(R.id.peidui_ll_bazi)
    LinearLayout peiduiLlBazi;
    @Bind(R.id.xingzuo_tv_more)
    TextView xingzuoTvMore;
    @Bind(R.id.xingzuo_list)
    ListView xingzuoList;
    /**
     * Reused by each branch of onViewClicked. The branch builds a new Intent into this field and
     * starts it at once, so nothing depends on its earlier value.
     */
    Intent intent;
    /**
     * Filled by casting the host activity. The two more links require the fragment to live inside
     * MainActivity, and the cast throws otherwise.
     */
    MainActivity mainActivity;
    /**
     * Image strings in banner order, handed to setPages as that method's data list.
     */
    private List<String> localImages = new ArrayList<>();
    /**
     * Stays null until the first successful list response; after that it holds the same list the
     * adapter shows.
     */
    private ArrayList<Constellation> constellations;
    /** Set by the list loader; the banner loader keeps its own flag. */
    private boolean loadFailed;
    /**
     * Set true only by a network error. A response whose code is not 200 clears it, so that case
     * shows a toast but is not retried on the next visibility change.
     */
    private boolean bannerFailed;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_index;
    }

    @Override
    protected void managerArguments() {

    }

    /**
     * Order matters: the presenter is created before its load starts, and the listeners are
     * registered before getData can deliver banner pages.
     */
    @Override
    public void initView() {
        indexPresenter = new IndexPresenterImp(this);
        indexPresenter.getData();
        xingzuoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The position maps straight into constellations because this same list was given
                // to the XingzuoAdapter.
                intent.putExtra("url",constellations.get(position).getUrl());
                intent.putExtra("title", "文章详情");
                startActivity(intent);
            }
        });
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The first banner page always opens the bazi screen regardless of its jump URL.
                // Every later page opens the WebView with the jumpUrl of the banner entry at the
                // same index.
                if (position==0){
                    Intent intent = new Intent(getActivity(), BaziDivinationActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url",indexValue.getBanner().get(position).getJumpUrl());
                    intent.putExtra("title", "文章详情");
                    startActivity(intent);
                }
            }
        });
        etBaziName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Starts the banner request last, after all listeners exist.
        getData();
    }

    private void getData() {
        // The time is read once so the key and the sign are derived from the same instant. The key
        // is whole seconds, for example now = 12345 ms gives key "12", while getSign receives the
        // full millisecond value.
        long now  = System.currentTimeMillis();
        Map<String,String> map = new HashMap<>();
        map.put("a","appInit");
        map.put("F","android");
        map.put("key",now/1000+"");
        // The sign is computed from the action name and the timestamp by MD5Util.getSign.
        map.put("sign", MD5Util.getSign("appInit",now));
        Logger.i(CommonUtil.getRequestUrl(map));
        NetApi.GetMethod(CommonUtil.getRequestUrl(map), new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showShortToast(getActivity(),"网络异常，请稍后再试");
                bannerFailed = true;
            }
            @Override
            public void onResponse(JSONObject response) {
                // Cleared on any response that reaches the app, even one with an error code, so
                // only transport failures trigger the retry.
                bannerFailed = false;
                Logger.i(response.toString());
                // optInt returns 0 when "code" is absent, so a body without a code falls into the
                // toast branch.
                if (response.optInt("code")==200){
                    Gson gson = new Gson();
                    indexValue = gson.fromJson(response.optJSONObject("data").toString(),IndexValue.class);
                    // Each success parses a fresh classify list from JSON, so prepending this
                    // entry with tid "0" adds exactly one such entry at index 0 per response.
                    IndexValue.ClassifyBean classifyBean = new IndexValue.ClassifyBean();
                    classifyBean.setTid("0");
                    classifyBean.setTitle("全部文章");
                    indexValue.getClassify().add(0, classifyBean);
                    // Cleared first, so a retry that succeeds does not repeat the banner pages.
                    localImages.clear();
                    // The images are copied in banner order, which keeps page index and
                    // getBanner() index equal for the click listener.
                    for (IndexValue.BannerBean bannerBean : indexValue.getBanner()){
                        localImages.add(bannerBean.getImage());
                    }
                    //本地图片集合
                    convenientBanner.setPages(
                            new CBViewHolderCreator<LocalImageHolderView>() {
                                // The banner calls this to create a page holder, and each holder
                                // shows one entry of localImages.
                                @Override
                                public LocalImageHolderView createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, localImages)
                            //设置指示器
                            .setPageIndicator(new int[]{R.drawable.home_img_unselected, R.drawable.home_img_selected})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                }else {
                    ToastUtils.showShortToast(getActivity(),"网络异常，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    /**
     * The value 3000 passed to startTurning is the paging interval in milliseconds. The call pairs
     * with stopTurning in onPause, so paging runs only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(3000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Retries only when the tab becomes visible after a recorded failure of either request.
        // Both requests are sent again.
        if(isVisibleToUser&&(loadFailed||bannerFailed)){
            // Both loads are sent even when only one flag is set, so a list failure also reloads
            // the banner.
            indexPresenter.getData();
            getData();
        }
    }

    @Override
    public String getUmengFragmentName() {
        return null;
    }


    /**
     * These ids match the ones the generated binder wires to onViewClicked. The binder's listeners
     * are what actually call this method, and each call arrives with the tapped view.
     */
    @OnClick({R.id.xingzuo_tv_more, R.id.tools_ll_bazi, R.id.tools_ll_chenggu, R.id.tools_ll_paipan, R.id.tools_ll_name,
            R.id.bazi_tv_birth, R.id.bazi_tv_shichen, R.id.bazi_tv_order, R.id.bazi_tv_analysis,R.id.minjian_tv_hand,R.id.minjian_tv_baby,
            R.id.minjian_tv_eye,R.id.num_ll_phone,R.id.num_ll_qq,R.id.num_ll_car,R.id.num_ll_user,R.id.peidui_ll_xingzuo,R.id.peidui_ll_shengxiao,
            R.id.peidui_ll_blood,R.id.peidui_ll_bazi,R.id.tools_tv_more})
    public void onViewClicked(View view) {
        // Runs before the switch on every click, including ids that reach the default branch.
        CommonUtil.hide(getActivity());
        switch (view.getId()) {
            case R.id.tools_tv_more:
                // The cast assumes the host is MainActivity; switchToFragment then changes the
                // visible tab with the given constant.
                mainActivity = (MainActivity) getActivity();
                mainActivity.switchToFragment(MainActivity.DIVINATION_FRAGMENT);
                break;
            case R.id.xingzuo_tv_more:
                mainActivity = (MainActivity) getActivity();
                mainActivity.switchToFragment(MainActivity.XINGZUO_FRAGMENT);
                break;

            case R.id.tools_ll_bazi:
                intent = new Intent(getActivity(), BaziDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_chenggu:
                intent = new Intent(getActivity(), ChenguActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_paipan:
                intent = new Intent(getActivity(), PaipanActivity.class);
                startActivity(intent);
                break;
            case R.id.tools_ll_name:
                intent = new Intent(getActivity(), NameDivinationActivity.class);
                startActivity(intent);
                break;
            case R.id.bazi_tv_birth:
                // With the lunar option checked, the label shows rili plus the lunar date and
                // birth_china stores the lunar text. Otherwise the label shows the regular date
                // and birth_china is set to "". In both cases birth_internal receives date.
                SelectDateUtils.getInstance(getActivity()).initLunarPicker(new SelectDateUtils.OnDateSelectListener() {
                    @Override
                    public void onSelect(String date, String dateNong,boolean isChecked,String rili) {
                        if (isChecked){
                            baziTvBirth.setText(rili+"  "+dateNong);
                            userInfo.setBirth_china(dateNong);
                        }else {
                            baziTvBirth.setText(rili+"  "+date);
                            userInfo.setBirth_china("");
                        }
                        userInfo.setBirth_internal(date);
                    }
                },true).show();
                break;
            case R.id.bazi_tv_shichen:
                // The chosen text must hold an '&'. For text "a&b" the id becomes "a", and both
                // the stored hour and the label become "b".
                SelectDateUtils.getInstance(getActivity()).initCustomOptionPicker(new SelectDateUtils.OnShiChenSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        userInfo.setShiChenId(text.split("&")[0]);
                        userInfo.setShichen(text.split("&")[1]);
                        baziTvShichen.setText(text.split("&")[1]);
                    }
                }).show();
                break;
            case R.id.bazi_tv_order:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.bazi_tv_analysis:
                // The name is trimmed and may be empty. Birth and hour come from earlier picker
                // choices already stored in userInfo, and they keep their defaults if no picker
                // was used.
                userInfo.setName(etBaziName.getText().toString().trim());
                // The sex defaults to "0" when neither button is checked. It becomes "1" for nan
                // and "2" for nv, and the later check would win if both were checked.
                userInfo.setSex("0");
                if (baziRbNan.isChecked()){
                    userInfo.setSex("1");
                }
                if (baziRbNv.isChecked()){
                    userInfo.setSex("2");
                }
                intent = new Intent(getActivity(), BaziDivinationActivity.class);
                // The same userInfo instance is put in the Intent each time, so picks made before
                // one analysis tap carry over to the next.
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
            case R.id.minjian_tv_hand:
                intent = new Intent(getActivity(), FingerAnalysisActivity.class);
                startActivity(intent);
                break;
            case R.id.minjian_tv_baby:
                intent = new Intent(getActivity(), BornMaleActivity.class);
                startActivity(intent);
                break;
            case R.id.minjian_tv_eye:
                intent = new Intent(getActivity(), EyeJumpActivity.class);
                startActivity(intent);
                break;
            case R.id.num_ll_phone:
                intent = new Intent(getActivity(), NumAnalysisActivity.class);
                // All four number branches start NumAnalysisActivity and differ only in this type
                // constant.
                intent.putExtra("type",NumAnalysisActivity.PHONE);
                startActivity(intent);
                break;
            case R.id.num_ll_qq:
                intent = new Intent(getActivity(), NumAnalysisActivity.class);
                intent.putExtra("type",NumAnalysisActivity.QQ);
                startActivity(intent);
                break;
            case R.id.num_ll_car:
                intent = new Intent(getActivity(), NumAnalysisActivity.class);
                intent.putExtra("type",NumAnalysisActivity.CAR);
                startActivity(intent);
                break;
            case R.id.num_ll_user:
                intent = new Intent(getActivity(), NumAnalysisActivity.class);
                intent.putExtra("type",NumAnalysisActivity.ID);
                startActivity(intent);
                break;
            case R.id.peidui_ll_xingzuo:
                intent = new Intent(getActivity(), ConstellationActivity.class);
                startActivity(intent);
                break;
            case R.id.peidui_ll_shengxiao:
                intent = new Intent(getActivity(), ShengXiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.peidui_ll_blood:
                intent = new Intent(getActivity(), BloodActivity.class);
                startActivity(intent);
                break;
            case R.id.peidui_ll_bazi:
                intent = new Intent(getActivity(), MerryActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * One instance for the fragment's lifetime. The picker callbacks and the analysis branch all
     * write into it.
     */
    UserInfo userInfo = new UserInfo();

    @Override
    public void onSetProgressBarVisibility(boolean visibility) {

    }

    @Override
    public void onIndexResponse(JSONObject jsonObject) {
        // A null object is how this method marks a failed list load, and the flag drives the retry
        // in setUserVisibleHint.
        if (jsonObject!=null){
            loadFailed = false;
            Logger.i(jsonObject.toString());
            Gson gson = new Gson();
            // TypeToken keeps the ArrayList<Constellation> element type, which Gson would
            // otherwise lose to erasure. The "data" array is parsed into a new list that replaces
            // the previous one.
            constellations = gson.fromJson(jsonObject.optJSONArray("data").toString(),new TypeToken<ArrayList<Constellation>>(){}.getType());
            // A new adapter is set on each success, so a retry replaces the rows instead of adding
            // to them.
            xingzuoList.setAdapter(new XingzuoAdapter(getActivity(),constellations));
        }else {
            loadFailed = true;
        }
    }


}
