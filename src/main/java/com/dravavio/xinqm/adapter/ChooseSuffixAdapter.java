/*
 * Lists name-suffix choices as text rows and posts the tapped suffix object on EventBus. It reuses
 * the city item layout and its view id. The list can be swapped through updateList, which redraws
 * all rows.
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.http.response.SuffixList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseSuffixAdapter extends RecyclerView.Adapter<ChooseSuffixAdapter.MyHolder> {

    private Context context;
    private List<SuffixList.SuffixListBean> list;

    public ChooseSuffixAdapter(Context context, List<SuffixList.SuffixListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateList(List<SuffixList.SuffixListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_city, null));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Only a name of exactly two spaces is shown as the label "(无后缀)". Any other value, such
        // as a single space, is shown unchanged.
        holder.type.setText("  ".equals(list.get(position).getName()) ? "(无后缀)" : list.get(position).getName());
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted bean keeps its raw name, so subscribers still see the two-space
                // value, not the label.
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
