/*
 * Shows a list of dictionary entries as rows of names and sends the tapped entry out through
 * EventBus. The caller supplies the list at construction and may swap it with updateAdapter, which
 * redraws every row. Binding reads the entry at the row position. A tap posts that entry as a
 * sticky event, so a screen that subscribes later still receives it.
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.http.response.Dictionary;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AboutUsAdapter extends RecyclerView.Adapter<AboutUsAdapter.MyHolder> {
    private static final String TAG = "AboutUsAdapter";
    private Context context;
    private List<Dictionary.ResultBean> mList;

    public AboutUsAdapter(Context context, List<Dictionary.ResultBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Stores the caller's list reference as is, without copying it, and refreshes all rows.
     */
    public void updateAdapter(List<Dictionary.ResultBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.about_us_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int i) {
        Dictionary.ResultBean dictionList = mList.get(i);
        myHolder.textView.setText(dictionList.getName());
        myHolder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: 执行了点击事件");
                // The index is fixed when the row is bound, but the list is read when the tap
                // happens, so after updateAdapter the tap posts whatever entry the current list
                // holds at that index. Being sticky, it replaces any earlier sticky event of the
                // same type.
                EventBus.getDefault().postSticky(mList.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here; an empty list shows no rows.
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ConstraintLayout constraintLayout;
        public MyHolder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.txt);
            constraintLayout=itemView.findViewById(R.id.about_cl);

        }
    }
}
