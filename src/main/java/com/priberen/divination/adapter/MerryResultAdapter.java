package com.priberen.divination.adapter;

import android.content.Context;

import com.priberen.divination.R;
import com.priberen.divination.entity.MerryResult;

import java.util.ArrayList;

/**
 * One row per aspect of the match: its title and its reading.
 */
public class MerryResultAdapter extends TextAdapter<MerryResult> {

    public MerryResultAdapter(Context context, ArrayList<MerryResult> menus) {
        super(context, menus, R.layout.item_text);
    }

    @Override
    protected String getText(MerryResult item) {
        // A title A and a content B show as "A：B", with a full-width colon. A null part prints as
        // "null".
        return item.getTitle() + "：" + item.getContent();
    }
}
