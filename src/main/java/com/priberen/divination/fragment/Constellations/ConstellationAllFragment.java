/*
 * Fragment that inflates the all-constellations layout and, in initView, gives its bound list view
 * an adapter.
 */
package com.priberen.divination.fragment.Constellations;

import android.widget.ListView;

import butterknife.Bind;

import com.priberen.divination.R;
import com.priberen.divination.adapter.XingzuoAdapter;
import com.priberen.divination.fragment.BaseFragment;

import java.util.ArrayList;

public class ConstellationAllFragment extends BaseFragment {

    @Bind(R.id.lv_list)
    ListView lvList;

    @Override
    protected void managerArguments() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_constellation_all;
    }

    @Override
    public void initView() {
        // The adapter starts on a new empty ArrayList, so the list shows no rows unless items are
        // added later; lvList must already be bound when this runs.
        XingzuoAdapter xingzuoAdapter = new XingzuoAdapter(getActivity(), new ArrayList<>());
        lvList.setAdapter(xingzuoAdapter);
    }

    @Override
    public String getUmengFragmentName() {
        // No name is reported for this fragment.
        return null;
    }
}
