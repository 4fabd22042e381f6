/*
 * Lays out one card per character of a name, showing the character, its stroke count, its
 * five-element value and its pinyin. Each card also gets an icon chosen from the five-element
 * value. Binding reads each field from the bean at the row position and then calls setImageView to
 * pick the background drawable. The list is given at construction and can be replaced through
 * setNameBeans, which redraws all rows. No click handling is attached.
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.http.response.NameList;

import java.util.List;

public class NameAdapter extends RecyclerView.Adapter<NameAdapter.ItemViewHolder> {

    //用于存储item子布局数据的List
    List<NameList.NameListBean.WenhuahanyiBean> wenhuahanyiBeanList;
    //上下文
    private Context context;

    public NameAdapter(List<NameList.NameListBean.WenhuahanyiBean> wenhuahanyiBeans, Context context) {
        this.wenhuahanyiBeanList = wenhuahanyiBeans;
        this.context = context;
    }

    public void setNameBeans(List<NameList.NameListBean.WenhuahanyiBean> nameBeans) {
        this.wenhuahanyiBeanList = nameBeans;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获得子布局所在的view
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_fenxi, null));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        //赋值
        holder.xing.setText(wenhuahanyiBeanList.get(position).getZi());//字
        holder.bihua.setText(wenhuahanyiBeanList.get(position).getBihua());//笔画
        holder.wuxing.setText(wenhuahanyiBeanList.get(position).getWuxing());//五行
        holder.pinyin.setText(wenhuahanyiBeanList.get(position).getPinyin());//拼音

        String wuxing = wenhuahanyiBeanList.get(position).getWuxing();
        setImageView(wuxing, holder);

    }

    /**
     * Compares the value against 金, 木, 水, 火 and 土, each mapped to its own icon drawable; since
     * these differ, at most one check matches. A null value throws NullPointerException on the
     * first equals. A value matching none of them leaves whatever background the view already had,
     * including one set for an earlier row on a reused holder.
     */
    public void setImageView(String wuxing, ItemViewHolder holder) {
        if (wuxing.equals("金")) {
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_jin));
        }
        if (wuxing.equals("木")) {
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_mu));
        }
        if (wuxing.equals("水")) {
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_shui));
        }
        if (wuxing.equals("火")) {
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_huo));
        }
        if (wuxing.equals("土")) {
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_tu));
        }
    }


    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here; an empty list shows no cards.
        return wenhuahanyiBeanList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        //item项的控件
        TextView xing, pinyin, bihua, wuxing;
        ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            //获得item子布局中的控件
            xing = itemView.findViewById(R.id.xing);
            pinyin = itemView.findViewById(R.id.pinyin);
            bihua = itemView.findViewById(R.id.bihua);
            wuxing = itemView.findViewById(R.id.wuxing);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
