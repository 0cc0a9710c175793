/*
 * An adapter for a list of past orders. Each row shows an OrderBean's name, sex, birth date, birth
 * hour and pay time, and tapping the row's detail text opens ResultActivity for that order. The
 * adapter keeps a reference to the list it is given rather than copying it, so row count and
 * contents follow that list. Rows are recycled through a ViewHolder stored as each view's tag.
 */
package com.priberen.divination.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priberen.divination.R;
import com.priberen.divination.activity.ResultActivity;
import com.priberen.divination.entity.OrderBean;
import com.priberen.divination.entity.UserInfo;

import java.util.ArrayList;

public class OrderAdapter extends BaseAdapter {

    /**
     * Holds the caller's list; getCount and every row read it by position, so it must not be null.
     */
    private ArrayList<OrderBean> menus;
    private Context context;

    public OrderAdapter(Context context,ArrayList<OrderBean> menus){
        this.context=context;
        this.menus=menus;
    }
    @Override
    public int getCount() {
        return menus.size();

    }

    /**
     * Always returns null, and getItemId always returns 0. Callers must read orders from the list
     * they passed in, not through these methods.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no row is available for reuse, so a new row is inflated and its
        // TextViews are looked up once. A recycled row gets its holder back from the tag instead.
        if(view==null){
            viewHolder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.lv_order_item,null);
            viewHolder.tv_name=(TextView)view.findViewById(R.id.tv_name);
            viewHolder.tv_sex=(TextView)view.findViewById(R.id.tv_sex);
            viewHolder.tv_birth=(TextView)view.findViewById(R.id.tv_birth);
            viewHolder.tv_shichen=(TextView)view.findViewById(R.id.tv_shichen);
            viewHolder.tv_detail=(TextView)view.findViewById(R.id.tv_detail);
            viewHolder.tv_time=(TextView)view.findViewById(R.id.tv_time);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }
        viewHolder.tv_name.setText(menus.get(i).getName());
        viewHolder.tv_sex.setText(menus.get(i).getSex());
        viewHolder.tv_birth.setText(menus.get(i).getDateOfBirth());
        viewHolder.tv_shichen.setText(menus.get(i).getBirthHour());
        viewHolder.tv_time.setText(menus.get(i).getPayTime());
        // A new listener replaces the one left from the row's previous position. It captures i, so
        // it opens the order now shown in this row.
        viewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,ResultActivity.class);
                intent.putExtra("orderId",menus.get(i).getOrder_id());
                // Builds the minimal UserInfo that ResultActivity receives. The birth date goes
                // into birth_internal, together with name and sex, and the object travels as the
                // "userInfo" extra beside "orderId".
                UserInfo user=new UserInfo();
                user.setBirth_internal(menus.get(i).getDateOfBirth());
                user.setName(menus.get(i).getName());
                user.setSex(menus.get(i).getSex());
                intent.putExtra("userInfo",user);
                context.startActivity(intent);

            }
        });

        return view;
    }
    /**
     * Caches one row's six TextViews so that a recycled row skips the findViewById calls.
     */
    class ViewHolder{
        TextView tv_name;
        TextView tv_sex;
        TextView tv_birth;
        TextView tv_shichen;
        TextView tv_detail;
        TextView tv_time;
    }
}
