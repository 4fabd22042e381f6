/*
 * Lists orders with their number and a label built from category and type. A tap posts the order
 * as a sticky EventBus event, so a screen opened afterwards can still pick it up. The list can be
 * replaced through updateList, which redraws all rows.
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.http.response.OrderList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyHolder> {

    private Context context;
    private List<OrderList.OrderListBean> list;

    public OrderListAdapter(Context context, List<OrderList.OrderListBean> mList) {
        this.context = context;
        this.list = mList;
    }

    public void updateList(List<OrderList.OrderListBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_order_item, null));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.number.setText(list.get(position).getOrderNo());
        String categoryName = list.get(position).getCategoryName();
        // Only the exact type "company" gives 公司; any other value gives 店铺. So category "X" with
        // type "company" reads "X公司起名". A null type throws NullPointerException.
        String type = list.get(position).getType().equals("company") ? "公司" : "店铺";
        holder.name.setText(categoryName + type + "起名");
        holder.order_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current list at tap time, using the index captured when the row was
                // bound, and posts the whole bean.
                EventBus.getDefault().postSticky(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here; an empty list shows no rows.
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView name;
        LinearLayout order_item_ll;

        public MyHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tv_number);
            name = itemView.findViewById(R.id.tv_name);
            order_item_ll = itemView.findViewById(R.id.order_item_ll);
        }
    }
}
