package com.priberen.divination.adapter;

import android.content.Context;

import com.priberen.divination.R;
import com.priberen.divination.entity.Constellation;

import java.util.ArrayList;

/**
 * Article list: one row with the article's title. Callers open the article from the row position.
 */
public class XingzuoAdapter extends TextAdapter<Constellation> {

    public XingzuoAdapter(Context context, ArrayList<Constellation> menus) {
        super(context, menus, R.layout.item_xingzuo);
    }

    /**
     * Only the title is shown. The url stays on the item for callers that open the article by row
     * position.
     */
    @Override
    protected String getText(Constellation item) {
        return item.getTitle();
    }
}
