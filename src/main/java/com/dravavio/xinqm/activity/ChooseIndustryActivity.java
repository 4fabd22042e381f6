/*
 * Loads the industry groups for one naming type and closes once a category is chosen. The "type"
 * extra is read in onCreate and sent as the only request parameter. The reply's groups go to the
 * adapter whole, each with its own categories. The adapter posts the group first and then the
 * category, and only the category event is subscribed to here, so the screen stays open until the
 * second post.
 */
package com.dravavio.xinqm.activity;

import android.os.Bundle;

import com.dravavio.xinqm.adapter.ChooseIndustryAdapter;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.IndustryCatagory;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the industry groups of the "type" extra ("1" company, "2" shop). A tapped category is
 * posted after its group, both go to the home screen, and this screen closes on the category.
 */
public class ChooseIndustryActivity extends BaseActivity {

    private ChooseIndustryAdapter adapter;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ChooseIndustryAdapter(this, new ArrayList<>());
        setListContent("选择行业", adapter);
        if (!EventBus.getDefault().isRegistered(this)) {
            // This prevents the exception EventBus raises when a subscriber is registered twice.
            EventBus.getDefault().register(this);
        }
        // This must be assigned before getCategoryList, whose lambda reads it. A missing extra
        // puts null into the map.
        type = getIntent().getStringExtra("type");
        getCategoryList();
    }

    private void getCategoryList() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            Api.getCategoryList(map, new OnHttpResponseListener<IndustryCatagory>() {
                @Override
                public void onSuccess(IndustryCatagory data) {
                    // Groups are passed with their nested categoryList lists; the adapter, not
                    // this screen, flattens or expands them.
                    adapter.updateIndustryAdapter(data.getCategoryList());
                }

                @Override
                public void onFail(String code, String error) {

                }
            });
        });
    }

    /**
     * This subscribes only to the leaf category type, so the group event posted just before it
     * does not close the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustryMessage(IndustryCatagory.CategoryListBeanX.CategoryListBean categoryListBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
