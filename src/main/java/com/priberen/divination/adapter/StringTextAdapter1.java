package com.priberen.divination.adapter;

import android.content.Context;

import com.priberen.divination.R;

import java.util.List;

/**
 * One centred, framed cell per string (the result screen's grids).
 */
public class StringTextAdapter1 extends TextAdapter<String> {

    /**
     * Cells use R.layout.item_text_cell, which must hold a TextView with the id tv_text.
     */
    public StringTextAdapter1(Context context, List<String> menus) {
        super(context, menus, R.layout.item_text_cell);
    }
}
