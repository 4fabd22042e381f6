/*
 * Loads the shop name suffixes into ChooseSuffixAdapter and closes once one is picked.
 * Registration happens in onCreate before the request, and the matching unregister is in
 * onDestroy. The adapter's post of a SuffixList.SuffixListBean reaches the home screen and this
 * subscriber alike, and this screen reacts only by finishing.
 */
package com.dravavio.xinqm.activity;

import android.os.Bundle;

import com.dravavio.xinqm.adapter.ChooseSuffixAdapter;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.SuffixList;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the shop name suffixes. The adapter posts the tapped suffix, which the home screen shows;
 * this screen then closes.
 */
public class ChooseSuffixActivity extends BaseActivity {

    private ChooseSuffixAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ChooseSuffixAdapter(this, new ArrayList<>());
        setListContent("选择后缀", adapter);
        // EventBus refuses to register a subscriber twice, so the registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getSuffix();
    }

    private void getSuffix() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            // The request carries an empty map, so the same suffix list comes back whatever was
            // chosen before.
            Api.getSuffix(map, new OnHttpResponseListener<SuffixList>() {
                @Override
                public void onSuccess(SuffixList data) {
                    adapter.updateList(data.getSuffixList());
                }

                @Override
                public void onFail(String code, String error) {

                }
            });
        });
    }

    /**
     * The event is non-sticky, so only a suffix picked while this screen is live will close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSuffixMessage(SuffixList.SuffixListBean message) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must match the register call; otherwise the bus holds a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
