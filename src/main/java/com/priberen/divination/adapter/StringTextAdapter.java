package com.priberen.divination.adapter;

import android.content.Context;

import com.priberen.divination.R;

import java.util.List;

/**
 * One text cell per string (name readings, chart grids).
 */
public class StringTextAdapter extends TextAdapter<String> {

    /**
     * Uses the base text for each string unchanged, unlike MerryResultAdapter, which overrides
     * getText.
     */
    public StringTextAdapter(Context context, List<String> menus) {
        super(context, menus, R.layout.item_text);
    }
}
