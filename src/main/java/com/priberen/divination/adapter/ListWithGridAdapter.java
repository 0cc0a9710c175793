/*
 * Adapter whose rows each hold a MyGridView: the outer list gives one row per inner string list,
 * and each row's grid is filled by a StringTextAdapter over that inner list.
 */
package com.priberen.divination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priberen.divination.R;
import com.priberen.divination.widget.MyGridView;

import java.util.List;

/**
 * One row per inner list, its strings shown as a row of cells.
 */
public class ListWithGridAdapter extends BaseAdapter {

    private Context context;
    private List<List<String>> menus;

    public ListWithGridAdapter(Context context, List<List<String>> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int i) {
        return menus.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only the grid is kept in the holder, so the row layout is inflated once and the grid
        // found once per row view.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_text_grid_row, null);
            viewHolder.gv_row = (MyGridView) view.findViewById(R.id.gv_row);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A new StringTextAdapter is set on every call, even for a recycled row, so the grid
        // always shows this position's inner list rather than the one it held before.
        viewHolder.gv_row.setAdapter(new StringTextAdapter(context, menus.get(i)));
        return view;
    }

    class ViewHolder {
        MyGridView gv_row;
    }
}
