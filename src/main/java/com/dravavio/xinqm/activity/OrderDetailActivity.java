/*
 * Lists the names belonging to one order, identified by the "orderId" launch extra, and opens
 * NameDetailActivity when an Integer position is posted on the default EventBus. onCreate binds
 * views, registers with the bus, attaches an adapter over an empty list and then requests the
 * list. Each successful response is stored in nameList and passed to the adapter. The replace
 * button repeats the same request, and a MessageEvent with id "1002" opens a contact dialog.
 * Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dravavio.xinqm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.adapter.OrderDetailAdapter;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.dialog.CommonDialogFragment;
import com.dravavio.xinqm.util.MessageEvent;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.NameList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {
    private static final String TAG = "OrderDetailActivity";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.replace)
    Button replace;

    private String orderId;

    OrderDetailAdapter orderDetailAdapter;
    /**
     * The last successful response, sent whole to the detail screen; before the first response
     * arrives, this empty instance is what gets sent.
     */
    NameList nameList = new NameList();
    private List<NameList.NameListBean> nameLists = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Created before the request starts, so the success callback normally finds a non-null
        // adapter.
        orderDetailAdapter = new OrderDetailAdapter(this, nameLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderDetailAdapter);

        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            getNameList();
        }
    }

    private void getNameList() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            Api.getNameList(map, new OnHttpResponseListener<NameList>() {
                @Override
                public void onSuccess(NameList data) {
                    nameList = data;
                    if (orderDetailAdapter != null) {
                        orderDetailAdapter.updateAdapter(data.getNameList());
                    }
                }

                @Override
                public void onFail(String code, String error) {

                }
            });
        });
    }

    /**
     * Runs for any Integer posted to the default bus while this activity is registered. The
     * position must be a valid index into nameList.getNameList(), because the detail screen reads
     * that entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPositionMessage(Integer position) {
        Intent intent = new Intent(this, NameDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("nameList", nameList);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(MessageEvent event) {
        // Only the id "1002" is handled; every other MessageEvent is ignored.
        if (event.getMsgId().equals("1002")) {
            CommonDialogFragment commonDialogFragment = new CommonDialogFragment("联系客服进行核名",
                    "长按保存二维码，打开微信直接识别二维码加客服咨询",
                    R.drawable.service_wechatid_image_namelist);
            commonDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Sends the same orderId again, and the adapter receives whatever list the new response
     * carries.
     */
    @OnClick(R.id.replace)
    public void onClick() {
        Log.i(TAG, "onClick: 更换数据");
        getNameList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
