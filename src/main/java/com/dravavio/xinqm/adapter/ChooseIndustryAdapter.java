/*
 * Shows industry groups, each as a title over a two-column grid of its sub-categories, and reports
 * a tapped sub-category on EventBus. Every bind of an outer row builds a fresh inner
 * CategoryAdapter that holds the group's sub-list and the outer position. A tap in the inner grid
 * posts the outer group first and then the chosen sub-category, so subscribers get both the group
 * and its member. The outer list can be replaced through updateIndustryAdapter, which rebinds all
 * groups.
 */
package com.dravavio.xinqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.tool.ItemDecoration;
import com.dravavio.xinqm.util.http.response.IndustryCatagory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseIndustryAdapter extends RecyclerView.Adapter<ChooseIndustryAdapter.MyHolder> {

    private Context context;
    private List<IndustryCatagory.CategoryListBeanX> mList;

    public ChooseIndustryAdapter(Context context, List<IndustryCatagory.CategoryListBeanX> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void updateIndustryAdapter(List<IndustryCatagory.CategoryListBeanX> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_industry, null));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.textView.setText(mList.get(position).getName());
        List<IndustryCatagory.CategoryListBeanX.CategoryListBean> lb = mList.get(position).getCategoryList();
        // A new inner adapter on each bind ties the grid to this group's sub-list and index, so a
        // reused holder never keeps another group's entries.
        CategoryAdapter adapter = new CategoryAdapter(context, lb, position);

        holder.rvItemItem.setLayoutManager(new GridLayoutManager(context, 2));
        //复用的holder已有间距，不再重复添加
        if (holder.rvItemItem.getItemDecorationCount() == 0) {
            holder.rvItemItem.addItemDecoration(new ItemDecoration(5, 5, 8, 5));
        }
        holder.rvItemItem.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView rvItemItem;

        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_type);
            rvItemItem = itemView.findViewById(R.id.item_type);
        }
    }

    /**
     * A non-static inner class, so its click handler reads the enclosing adapter's current mList,
     * at outPosition, when the tap happens.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder> {

        //用于存储item子布局数据的List
        List<IndustryCatagory.CategoryListBeanX.CategoryListBean> mCategoryBeans;
        //上下文
        Context context;
        /**
         * Index of the owning group in the outer list, used to post that group together with the
         * tapped sub-category.
         */
        int outPosition;

        public CategoryAdapter(Context context, List<IndustryCatagory.CategoryListBeanX.CategoryListBean> categoryBeans,int outPosition) {
            mCategoryBeans = categoryBeans;
            this.context = context;
            this.outPosition = outPosition;
        }

        /**
         * Replaces the sub-category list and redraws only this grid.
         */
        public void setCategoryBeans(List<IndustryCatagory.CategoryListBeanX.CategoryListBean> categoryBeans) {
            this.mCategoryBeans = categoryBeans;
            notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //获得子布局所在的view
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_industry_in, null));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int i) {
            holder.mTvCategoryName.setText(mCategoryBeans.get(i).getName());

            holder.mTvCategoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //传递大list中的实体类和被点击的子项
                    EventBus.getDefault().post(mList.get(outPosition));
                    // Posted right after the group event. Both are normal posts, delivered only to
                    // subscribers registered at tap time, and each one reaches the handlers for
                    // its own type.
                    EventBus.getDefault().post(mCategoryBeans.get(i));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A group whose sub-list is null throws NullPointerException here; an empty sub-list
            // shows no grid cells.
            return mCategoryBeans.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            //item项的控件
            TextView mTvCategoryName;

            public ItemViewHolder(View itemView) {
                super(itemView);
                //获得item子布局中的控件
                mTvCategoryName = itemView.findViewById(R.id.item_choose_in);
            }
        }
    }
}
