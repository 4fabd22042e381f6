/*
 * Fills ChooseCityAdapter with the server's cities and closes after a pick. The adapter posts a
 * CityList.CityListBean, and this screen subscribes to the same type, so one post reaches both the
 * home screen and this one. Only the event's arrival matters here; its contents are not read.
 */
package com.dravavio.xinqm.activity;

import android.os.Bundle;

import com.dravavio.xinqm.adapter.ChooseCityAdapter;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.CityList;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the cities. The adapter posts the tapped city, which the home screen shows; this screen
 * then closes.
 */
public class ChooseCityActivity extends BaseActivity {

    private ChooseCityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ChooseCityAdapter(this, new ArrayList<>());
        setListContent("选择城市", adapter);
        // The guard avoids the exception EventBus raises when the same subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getCity();
    }

    private void getCity() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            Api.getCity(map, new OnHttpResponseListener<CityList>() {
                @Override
                public void onSuccess(CityList data) {
                    // The whole city list goes to the adapter; if the reply has no cityList field,
                    // the adapter gets null.
                    adapter.update(data.getCityList());
                }

                @Override
                public void onFail(String code, String error) {

                }
            });
        });
    }

    /**
     * Non-sticky, so only a pick posted while this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCityMessage(CityList.CityListBean message) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the onCreate registration, so a later pick made elsewhere cannot reach a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
