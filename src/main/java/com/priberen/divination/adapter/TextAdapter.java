/*
 * Adapts a list to a ListView or GridView. Each row is inflated from the layout id given to the
 * constructor, its tv_text view is found once and kept in a holder, and getText turns the item
 * into the shown string. The list is held by reference, so changing it and then calling
 * notifyDataSetChanged updates the rows.
 */
package com.priberen.divination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priberen.divination.R;

import java.util.List;

/**
 * Shows each item of a list as one line of text; subclasses choose the text and the cell layout.
 */
public class TextAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> menus;
    private int layoutId;

    public TextAdapter(Context context, List<T> menus, int layoutId) {
        this.context = context;
        this.menus = menus;
        this.layoutId = layoutId;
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
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so findViewById runs only when a
        // new row is inflated. The layout must contain a TextView with id tv_text.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, layoutId, null);
            viewHolder.tv_text = (TextView) view.findViewById(R.id.tv_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_text.setText(getText(menus.get(i)));
        return view;
    }

    /**
     * The default text is String.valueOf, so a null item shows as "null"; subclasses override this
     * to pick a field.
     */
    protected String getText(T item) {
        return String.valueOf(item);
    }

    class ViewHolder {
        TextView tv_text;
    }
}
