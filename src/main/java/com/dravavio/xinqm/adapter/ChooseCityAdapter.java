/*
 * Lists city choices as plain text rows and posts the tapped city object on EventBus. The list can
 * be replaced through update, which rebinds every row. Each tap sends a normal, non-sticky event,
 * so only subscribers registered at that moment receive it.
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.http.response.CityList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.MyHolder> {

    private Context context;
    private List<CityList.CityListBean> list;

    public ChooseCityAdapter(Context context, List<CityList.CityListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the caller's list reference without copying it and redraws all rows.
     */
    public void update(List<CityList.CityListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_city, null));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.type.setText(list.get(position).getName());
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the CityListBean itself, so subscribers match on that type; the position
                // is the one captured when this row was bound.
                EventBus.getDefault().post(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView type;

        public MyHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.item_choose_in);
        }
    }
}
