/*
 * Adapter for OrderResult.GlistBean items. Each row is inflated once from item_product, with its
 * image and title views kept in a ViewHolder. Each getView sets the title and queues an image
 * download on the queue from MyApplication.getmQueue. The download callback writes the bitmap only
 * if the image view still carries the URL the download was started for.
 */
package com.priberen.divination.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.priberen.divination.R;
import com.priberen.divination.app.MyApplication;
import com.priberen.divination.entity.OrderResult;

import java.util.List;

/**
 * Recommended items of the result screen: the picture from its URL and the title under it.
 */
public class ProductAdapter extends BaseAdapter {

    private Context context;
    private List<OrderResult.GlistBean> menus;

    public ProductAdapter(Context context, List<OrderResult.GlistBean> menus) {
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
            view = View.inflate(context, R.layout.item_product, null);
            viewHolder.iv_img = (ImageView) view.findViewById(R.id.iv_img);
            viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_title.setText(menus.get(i).getTitle());
        // Held in finals so the callback, which runs later, refers to this cell's view and this
        // item's URL.
        final ImageView imageView = viewHolder.iv_img;
        final String img = menus.get(i).getImg();
        // The placeholder stays until the picture arrives; the tag keeps a recycled cell from
        // taking the picture of the item it showed before.
        imageView.setImageResource(R.drawable.item_product_placeholder);
        imageView.setTag(img);
        // Width and height limits of 0 tell Volley's ImageRequest not to scale the decoded bitmap
        // down, and RGB_565 takes two bytes per pixel instead of four. The error listener is null,
        // so a failed download leaves the placeholder showing.
        MyApplication.getmQueue().add(new ImageRequest(img, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // The tag is compared by equals, so two items with the same URL accept each
                // other's reply, which is the same picture.
                if (img.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, null));
        return view;
    }

    class ViewHolder {
        ImageView iv_img;
        TextView tv_title;
    }
}
