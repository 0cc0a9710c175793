/*
 * One banner page. createView makes the ImageView, and UpdateUI fetches the page's image address
 * into it through the app's shared Volley queue.
 */
package com.priberen.divination.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.bigkoo.convenientbanner.holder.Holder;
import com.priberen.divination.R;
import com.priberen.divination.app.MyApplication;

/**
 * 首页轮播图的一页，图片地址用Volley加载
 */
public class LocalImageHolderView implements Holder<String> {

    /**
     * Set by createView and reused by UpdateUI, so UpdateUI must come after createView.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setBackgroundResource(R.color.bg_gray);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageRequest request = new ImageRequest(data, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                imageView.setImageBitmap(response);
            }
        }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565, null);
        MyApplication.getmQueue().add(request);
    }
}
