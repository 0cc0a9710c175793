package com.priberen.divination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priberen.divination.R;
import com.priberen.divination.entity.Constellation;

import java.util.ArrayList;

/**
 * Article list: one row with the article's title. Callers open the article from the row position.
 */
public class XingzuoAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Constellation> menus;

    public XingzuoAdapter(Context context, ArrayList<Constellation> menus) {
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
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_xingzuo, null);
            viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_title.setText(menus.get(i).getTitle());
        return view;
    }

    class ViewHolder {
        TextView tv_title;
    }
}
