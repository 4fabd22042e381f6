/*
 * Fetches the dictionary and lists its entries, then hands a tapped entry on to the detail screen.
 * onCreate installs an empty adapter through the shared list layout and registers on EventBus
 * before the request goes out. A successful reply replaces the adapter's rows. A tap comes back
 * here as a sticky ResultBean, and only the entry's name is passed on, so the detail screen has to
 * fetch the dictionary again to find the text.
 */
package com.dravavio.xinqm.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dravavio.xinqm.adapter.AboutUsAdapter;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.Dictionary;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the app's documents. A tapped entry opens AboutUsDetailActivity on its name.
 */
public class AboutUsActivity extends BaseActivity {

    private AboutUsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new AboutUsAdapter(this, new ArrayList<>());
        setListContent("关于我们", adapter);
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated onCreate
        // path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getDictionary();
    }

    private void getDictionary() {
        // runOnUiThread runs the block at once when it is called on the main thread, as it is from
        // onCreate.
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            Api.getDictionary(map, new OnHttpResponseListener<Dictionary>() {
                @Override
                public void onSuccess(Dictionary data) {
                    adapter.updateAdapter(data.getResult());
                }

                @Override
                public void onFail(String code, String error) {

                }
            });
        });
    }

    /**
     * The adapter posts the entry sticky; it is taken off the bus here so that it does not open
     * the document again when this screen next registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(Dictionary.ResultBean resultBean) {
        EventBus.getDefault().removeStickyEvent(resultBean);
        Intent intent = new Intent(this, AboutUsDetailActivity.class);
        // Only the name travels in the intent; the entry's text is looked up again by that name on
        // the next screen.
        intent.putExtra("name", resultBean.getName());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate; without it the bus keeps the finished
        // activity and still delivers taps to it.
        EventBus.getDefault().unregister(this);
    }
}
