/*
 * Shows a paged list of articles for one category, under a tab strip and pager whose tabs come
 * from the category list in IndexFragment.indexValue. Selecting a tab sets tid and resets page to
 * 1, while pull-to-refresh and load-more call getData with the current page and tid. getData sends
 * a signed GET request and, on success, replaces or extends constellations, the list behind the
 * adapter. If the category list is not there yet, tab setup is retried whenever the visibility
 * hint changes.
 */
package com.priberen.divination.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberen.divination.R;
import com.priberen.divination.activity.WebViewActivity;
import com.priberen.divination.adapter.XingzuoAdapter;
import com.priberen.divination.app.MyApplication;
import com.priberen.divination.entity.Constellation;
import com.priberen.divination.fragment.Constellations.ConstellationAllFragment;
import com.priberen.divination.net.NetApi;
import com.priberen.divination.net.ResponseListener;
import com.priberen.divination.util.CommonUtil;
import com.priberen.divination.util.MD5Util;
import com.priberen.divination.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONObject;

public class ConstellationFragment extends BaseFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One page fragment per category, in getClassify() order; the pager adapter reads this list
     * directly.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private XingzuoAdapter xingzuoAdapter;

    /**
     * Next page to request, starting at 1; refresh and tab change reset it, and load-more advances
     * it.
     */
    private int page = 1;
    /**
     * Category id sent with every request; it stays "0" until a tab is selected, then holds the
     * tid of the selected category.
     */
    private String tid = "0";
    /**
     * Tab titles, filled by initMagic in category order, so one index picks the same tab, page and
     * category.
     */
    ArrayList<String> indexMenus = new ArrayList<>();

    /**
     * Articles loaded so far for the current category; the adapter is built over this same list,
     * so notifyDataSetChanged shows appended items.
     */
    private ArrayList<Constellation> constellations = new ArrayList<>();
    /**
     * Set when initViewPage found no category list, so that setUserVisibleHint runs the setup
     * again.
     */
    private boolean loadFailed;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_constellation;
    }

    @Override
    public void initView() {
        initViewPage();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is turned on again because onResponse turns it off after a short page.
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                getData(page, tid, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request and rolled back if the request fails.
                page++;
                getData(page, tid, false);
            }
        });

        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", constellations.get(position).getUrl());
                intent.putExtra("title", "文章详情");
                startActivity(intent);
            }
        });
        getData(page, tid, true);
    }

    @Override
    protected void managerArguments() {

    }

    @Override
    public String getUmengFragmentName() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (loadFailed) {
            initViewPage();
        }
    }


    private void initViewPage() {
        // Nothing can be built without the category list, so loadFailed records the miss and the
        // method returns.
        if (IndexFragment.indexValue == null) {
            loadFailed = true;
            return;
        }
        loadFailed = false;
        getData(page, tid, true);

        // Adds one page per category, appending to mFragments.
        for (int i = 0; i < IndexFragment.indexValue.getClassify().size(); i++) {
            mFragments.add(new ConstellationAllFragment());
        }

        // The child fragment manager, so the page fragments belong to this fragment.
        FragmentManager fm = getChildFragmentManager();
        mViewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                refreshLayout.scrollTo(0, 0);
                refreshLayout.scrollBy(0, 0);
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                tid = IndexFragment.indexValue.getClassify().get(position).getTid();
                getData(page, tid, true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagic();
    }

    /**
     * Copies the category titles into indexMenus, then builds a navigator with one colour-changing
     * title per entry and a line indicator below.
     */
    private void initMagic() {
        for (int i = 0; i < IndexFragment.indexValue.getClassify().size(); i++) {
            indexMenus.add(IndexFragment.indexValue.getClassify().get(i).getTitle());
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return indexMenus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.red));
                colorTransitionPagerTitleView.setTextSize(14);
                // The screen width is split evenly among the titles with integer division; for
                // example, 1080 with 4 titles gives each title 270, and any remainder is dropped.
                colorTransitionPagerTitleView.setWidth(MyApplication.screenWidth / indexMenus.size());
                colorTransitionPagerTitleView.setText(indexMenus.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click only moves the pager when its index still fits in the title
                        // list; the change is not animated.
                        if (index < indexMenus.size()) {
                            mViewPager.setCurrentItem(index, false);
                        }
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.layout_bg_yello));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Links the indicator and the pager, so the tab highlight follows the pager as it moves.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    /**
     * The parameter page shadows the field, which is why the error handler rolls back
     * ConstellationFragment.this.page, the field itself.
     */
    private void getData(int page, String tid, final boolean isRefresh) {
        long t = System.currentTimeMillis();
        Map<String, String> values = new HashMap<>();
        values.put("a", "articleList");
        values.put("F", "android");
        values.put("page", page + "");
        values.put("tid", tid);
        // key carries the request time in whole seconds (12345678 ms gives 12345), and sign is
        // computed from the action name and the same millisecond value, so both come from one
        // reading of t.
        values.put("key", t / 1000 + "");
        values.put("sign", MD5Util.getSign("articleList", t));
        Logger.i(CommonUtil.getRequestUrl(values));
        NetApi.GetMethod(CommonUtil.getRequestUrl(values), new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Both spinners are stopped whichever action started the request; a failed
                // load-more gives its page back.
                if (!isRefresh) ConstellationFragment.this.page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                ToastUtils.showShortToast(getActivity(), "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(JSONObject response) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                Logger.i(response.toString());
                // Only code 200 counts as success; any other code shows the error toast and leaves
                // the list unchanged.
                if (response.optInt("code") == 200) {
                    // A refresh replaces the list, while a load-more appends to it.
                    if (isRefresh) {
                        constellations.clear();
                    }
                    constellations.addAll(new Gson().fromJson(response.optJSONObject("data").optJSONArray("list").toString(), new TypeToken<ArrayList<Constellation>>() {
                    }.getType()));
                    // Load-more turns off once the total is not a multiple of 10: 20 items keep it
                    // on and 27 turn it off. An empty page leaves the total unchanged, so in that
                    // case it stays on.
                    if (constellations.size() % 10 != 0) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // A refresh, or the first result, sets a new adapter over constellations;
                    // later load-more results only notify the existing adapter.
                    if (xingzuoAdapter == null || isRefresh) {
                        xingzuoAdapter = new XingzuoAdapter(getActivity(), constellations);
                        lvList.setAdapter(xingzuoAdapter);
                    } else {
                        xingzuoAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtils.showShortToast(getActivity(), "网络异常，请稍后再试");
                }
            }
        });
    }
}
