/*
 * Shows a detailed card for each character of a name: the character, strokes, five-element value,
 * pinyin, traditional form, radical, Kangxi stroke count and two explanation texts. Binding copies
 * nine bean fields into the matching text views, and there is no click handling. The list is given
 * at construction and can be replaced through setNameBeans, which redraws all cards.
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.http.response.NameDetail;

import java.util.List;

public class WenhuaAdapter extends RecyclerView.Adapter<WenhuaAdapter.ItemViewHolder> {

    //用于存储item子布局数据的List
    List<NameDetail.WenhuahanyiBean> wenhuahanyiBeanList;
    //上下文
    private Context context;

    public WenhuaAdapter(List<NameDetail.WenhuahanyiBean> wenhuahanyiBeans, Context context) {
        this.wenhuahanyiBeanList = wenhuahanyiBeans;
        this.context = context;
    }

    public void setNameBeans(List<NameDetail.WenhuahanyiBean> nameBeans) {
        this.wenhuahanyiBeanList = nameBeans;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获得子布局所在的view
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_culture_layout, null));
    }

    /**
     * Each field is read fresh from the bean at this position and nothing is cached in the holder,
     * so a reused holder shows only the new row's text.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (wenhuahanyiBeanList!=null&&wenhuahanyiBeanList.size()>0){
            holder.xing.setText(wenhuahanyiBeanList.get(position).getZi());//字
            holder.tv_hua.setText(wenhuahanyiBeanList.get(position).getBihua());//笔划
            holder.tv_xing.setText(wenhuahanyiBeanList.get(position).getWuxing());//五行
            holder.tv_yin.setText(wenhuahanyiBeanList.get(position).getPinyin());//拼音
            holder.tv_fan.setText(wenhuahanyiBeanList.get(position).getFanti());//繁体
            holder.tv_pian.setText(wenhuahanyiBeanList.get(position).getPianpang());//偏旁部首
            // Appending "" turns the Kangxi stroke value into a String, so setText always receives
            // text.
            holder.tv_kangxi.setText(wenhuahanyiBeanList.get(position).getKangxibihua()+"");//康熙字典笔画
            holder.ziyijieshi_content.setText(wenhuahanyiBeanList.get(position).getZiyijieshi());//字意解释
            holder.yongzijieshi_content.setText(wenhuahanyiBeanList.get(position).getYongzijieshi());//用字解释
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here, before any bind happens.
        return wenhuahanyiBeanList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        //item项的控件
        TextView xing, tv_hua,tv_xing, tv_yin,tv_fan,tv_pian,tv_kangxi,ziyijieshi_content,yongzijieshi_content;

        /**
         * Looks up all nine text views once per holder, so each bind only has to set text.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            //获得item子布局中的控件
            xing = itemView.findViewById(R.id.xing);
            tv_hua = itemView.findViewById(R.id.tv_hua);
            tv_xing = itemView.findViewById(R.id.tv_xing);
            tv_yin = itemView.findViewById(R.id.tv_yin);
            tv_fan = itemView.findViewById(R.id.tv_fan);
            tv_pian = itemView.findViewById(R.id.tv_pian);
            tv_kangxi = itemView.findViewById(R.id.tv_kangxi);
            ziyijieshi_content = itemView.findViewById(R.id.ziyijieshi_content);
            yongzijieshi_content = itemView.findViewById(R.id.yongzijieshi_content);
        }
    }
}
