package com.priberen.divination.adapter;

import android.content.Context;

import com.priberen.divination.R;

import java.util.List;

/**
 * One text cell per number (the chart's ages).
 */
public class IntegerTextAdapter extends TextAdapter<Integer> {

    /**
     * Uses the same item_text cell as the string and match adapters.
     */
    public IntegerTextAdapter(Context context, List<Integer> menus) {
        super(context, menus, R.layout.item_text);
    }
}
