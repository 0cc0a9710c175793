/*
 * Grid adapter for the share dialog with a fixed set of five entries. Each position takes its
 * label from names and its icon from icons, and rows are inflated from item_share once and reused
 * through a ViewHolder.
 */
package com.priberen.divination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberen.divination.R;

/**
 * The share dialog's platforms, in the order of ResultActivity.platforms.
 */
public class ShareAdater extends BaseAdapter {

    /**
     * names and icons are parallel: index i of each array describes the same entry. getCount uses
     * names.length, so both arrays must keep the same length and order.
     */
    private String[] names = new String[]{"微信", "朋友圈", "QQ", "QQ空间", "新浪微博"};
    private int[] icons = new int[]{
            R.drawable.item_share_wechat,
            R.drawable.item_share_moments,
            R.drawable.item_share_qq,
            R.drawable.item_share_qzone,
            R.drawable.item_share_weibo};
    private Context context;

    public ShareAdater(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    /**
     * getItem returns only the label; the position, which getItemId also returns, is what picks
     * the entry.
     */
    @Override
    public Object getItem(int i) {
        return names[i];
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
            view = View.inflate(context, R.layout.item_share, null);
            viewHolder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.iv_icon.setImageResource(icons[i]);
        viewHolder.tv_name.setText(names[i]);
        return view;
    }

    class ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
    }
}
