/*
 * Feedback list adapter. Each row is inflated once from item_feedback, its five text views are
 * kept in a ViewHolder stored as the row's tag, and every getView refills them from the FeedBack
 * at that position. The row count is the one given to the constructor, not the list's size, so the
 * list may hold more messages than are shown.
 */
package com.priberen.divination.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priberen.divination.R;
import com.priberen.divination.entity.FeedBack;

import java.util.ArrayList;

/**
 * Shows the first count messages: name, region, time and content, plus the reply when showReply
 * is set and the message has one.
 */
public class FeedBackAdapter extends BaseAdapter {

    private Context context;
    protected ArrayList<FeedBack> menus;
    private boolean showReply;
    /**
     * Fixed at construction; it must not exceed menus.size(), since getView reads menus at every
     * position below it.
     */
    private int count;

    public FeedBackAdapter(Context context, ArrayList<FeedBack> menus, boolean showReply, int count) {
        this.context = context;
        this.menus = menus;
        this.showReply = showReply;
        this.count = count;
    }

    /**
     * Later changes to menus leave this value unchanged; FeedBackReplayAdapter overrides it to
     * follow the list's size.
     */
    @Override
    public int getCount() {
        return count;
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
        // A recycled row already carries its holder as tag, so the findViewById lookups run only
        // when a row is first inflated.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_feedback, null);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_region = (TextView) view.findViewById(R.id.tv_region);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            viewHolder.tv_reply = (TextView) view.findViewById(R.id.tv_reply);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        FeedBack feedBack = menus.get(i);
        viewHolder.tv_name.setText(feedBack.getName());
        // Province and city are joined by one space.
        viewHolder.tv_region.setText(feedBack.getProv() + " " + feedBack.getCity());
        viewHolder.tv_time.setText(feedBack.getAddtime());
        viewHolder.tv_content.setText(feedBack.getContent());
        if (showReply && !TextUtils.isEmpty(feedBack.getReply())) {
            viewHolder.tv_reply.setText("回复：" + feedBack.getReply());
            viewHolder.tv_reply.setVisibility(View.VISIBLE);
        } else {
            // The reply must be hidden explicitly because a recycled row may still be showing the
            // reply of the message it held before.
            viewHolder.tv_reply.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_region;
        TextView tv_time;
        TextView tv_content;
        TextView tv_reply;
    }
}
