package com.priberen.divination.adapter;

import android.content.Context;

import com.priberen.divination.entity.FeedBack;

import java.util.ArrayList;

/**
 * Shows every message of the list, which the caller grows page by page before
 * notifyDataSetChanged.
 */
public class FeedBackReplayAdapter extends FeedBackAdapter {

    public FeedBackReplayAdapter(Context context, ArrayList<FeedBack> menus, boolean showReply) {
        // The count passed up here is never used, because getCount reads the live list size.
        super(context, menus, showReply, menus.size());
    }

    @Override
    public int getCount() {
        return menus.size();
    }
}
