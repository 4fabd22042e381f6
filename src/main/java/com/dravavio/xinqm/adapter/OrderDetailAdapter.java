/*
 * Renders each generated name result as a card with a colored title, a Zhouyi hexagram heading and
 * text, and a horizontal strip of per-character cards from NameAdapter. The list comes from the
 * constructor or from updateAdapter, which redraws all cards. Two controls on each card post
 * sticky EventBus events: the detail icon posts the card's position, and the check text posts a
 * MessageEvent tagged "1002".
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.tool.ItemDecoration;
import com.dravavio.xinqm.util.MessageEvent;
import com.dravavio.xinqm.util.http.response.NameList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyHolder> {

    private Context context;
    private List<NameList.NameListBean> list;

    public OrderDetailAdapter(Context context, List<NameList.NameListBean> mList) {
        this.context = context;
        this.list = mList;
    }

    public void updateAdapter(List<NameList.NameListBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_order_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        if (list != null && list.size() > 0) {
            NameList.NameListBean nameListBean = list.get(position);

            //设置标题
            String titleText = "【" + nameListBean.getCity();
            String name = nameListBean.getName();//获取到公司的名称，用来在标题部分显示，也是用来放在引导语里的。
            String name2 = "<font color='#FC9801'>" + name + "</font>";//将名称进行黄色显示。
            // A null type throws NullPointerException, because equals is called on it.
            String type = nameListBean.getType().equals("company") ? "有限公司" : nameListBean.getSuffix();//这里需要进行判断，是公司就显示有限公司，是商铺就显示商铺的后缀。
            // For city "A", name "B", category "C" and type "company", the markup becomes "【A<font
            // color='#FC9801'>B</font>C有限公司】" and B is shown in color. Any other type uses the
            // stored suffix in place of 有限公司.
            name = titleText + name2 + nameListBean.getCategoryName() + type + "】";
            // Html.fromHtml parses the whole string, so markup characters inside any of the fields
            // are read as HTML too.
            Spanned company_name = Html.fromHtml(name);
            holder.company_name.setText(company_name);

            //设置周易卦象分析的标题
            Spanned fenxi = Html.fromHtml("<font color='#86373A'>“" + nameListBean.getName() + "”</font>周易卦象分析");
            holder.fenxi.setText(fenxi);
            holder.detail_tv.setText(nameListBean.getZhouyiguaxiang().getText());//设置周易卦象


            List<NameList.NameListBean.WenhuahanyiBean> wenhuahanyiBeanList = nameListBean.getWenhuahanyi();
            // A fresh NameAdapter on each bind keeps the strip tied to this card's characters when
            // holders are reused.
            NameAdapter nameAdapter = new NameAdapter(wenhuahanyiBeanList, context);

            LinearLayoutManager manager = new LinearLayoutManager(context);
            // Horizontal, so the characters of one name sit in a single scrolling row.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(manager);
            //复用的holder已有间距，不再重复添加
            if (holder.recyclerView.getItemDecorationCount() == 0) {
                holder.recyclerView.addItemDecoration(new ItemDecoration(0, 5, 0, 0));
            }
            holder.recyclerView.setAdapter(nameAdapter);
        }

        holder.look_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the position as an Integer, so subscribers receive the index, not the
                // bean. Being sticky, the last one stays available to subscribers that register
                // later.
                EventBus.getDefault().postSticky(position);
            }
        });


        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送标识符"1002"
                EventBus.getDefault().postSticky(new MessageEvent("1002"));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here, before any bind.
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;//显示简单分析
        TextView company_name;//公司名称
        TextView fenxi;//周易卦象分析
        TextView detail_tv;//周易卦象下面的简介。
        TextView check;
        ImageView look_detail;

        public MyHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
            company_name = itemView.findViewById(R.id.company_name);
            check = itemView.findViewById(R.id.check);
            detail_tv = itemView.findViewById(R.id.detail_tv);
            fenxi = itemView.findViewById(R.id.fenxi);
            look_detail = itemView.findViewById(R.id.look_detail);
        }
    }
}
