/*
 * Looks up orders by the phone number typed into the form and shows them in a vertical list. It
 * opens OrderDetailActivity for an order whenever an OrderList.OrderListBean event reaches the
 * activity on the default EventBus. onCreate binds the views, registers for events and builds the
 * list. The check click stores the number and sends the request, and a successful reply hands the
 * returned list to the adapter. onDestroy unregisters from the bus.
 */
package com.dravavio.xinqm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.adapter.OrderListAdapter;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.OrderList;
import com.dravavio.xinqm.util.ui.BottomBar;
import com.dravavio.xinqm.util.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends AppCompatActivity {
    private static final String TAG = "OrderListActivity";

    @BindView(R.id.titlebar)
    TitleBar title;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.activity_order_recyclerView)
    RecyclerView recyclerView;
    private OrderListAdapter mRvAdapter;

    @BindView(R.id.contract_kefu)
    TextView contract_kefu;
    @BindView(R.id.bottom)
    BottomBar bottomBar;

    /**
     * Given to the adapter when it is created, so the list starts empty; each successful lookup
     * replaces this reference and passes the new list to updateList.
     */
    private List<OrderList.OrderListBean> dataBeans = new ArrayList<>();
    /**
     * Set from the text field on each check click and read by getOrderList when it builds the
     * request.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);

        // Must run before initView and the RecyclerView setup, which use the bound fields; calling
        // them first would hit null views.
        ButterKnife.bind(this);

        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();

        mRvAdapter = new OrderListAdapter(this,dataBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(mRvAdapter);
    }

    private void initView() {
        title.setTitle("订单查询");
        bottomBar.setVisible(2);
    }

    /**
     * Four ids are wired here, but only back and check have a case below; clicks on the phone
     * field and on the list fall through and do nothing.
     */
    @OnClick({R.id.check, R.id.et_phone, R.id.toolber_color_back, R.id.activity_order_recyclerView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolber_color_back:
                finish();
                break;
            case R.id.check:
                // The number is taken exactly as typed, with no trimming or check, so an empty
                // field sends an empty phone value.
                phone = etPhone.getText().toString();
                getOrderList();
                break;
        }
    }

    private void getOrderList() {
        // This is called from the click handler on the main thread, so the block runs at once
        // rather than being queued.
        runOnUiThread(() -> {
            HashMap<String,Object> requestBody = new HashMap<>();
            requestBody.put("phone",phone);
            Api.getOrderList(requestBody, new OnHttpResponseListener<OrderList>() {
                @Override
                public void onSuccess(OrderList orderList) {
                    contract_kefu.setVisibility(View.GONE);
                    dataBeans = orderList.getOrderList();
                    Log.i(TAG, "onSuccess: 获取订单列表数据成功");
                    if (mRvAdapter != null) {
                        mRvAdapter.updateList(dataBeans);
                    }
                }

                @Override
                public void onFail(String s, String s1) {
                    // A failure is only logged, and the list keeps whatever the previous lookup
                    // showed.
                    Log.i(TAG, "onFail: 获取订单列表数据失败");
                }
            });
        });
    }

    /**
     * MAIN delivery means startActivity runs on the UI thread, whichever thread posted the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(OrderList.OrderListBean orderListBean) {
        Intent intent = new Intent(this,OrderDetailActivity.class);
        // Only the bean's id travels to the detail screen, under the same orderId key that
        // PayInformationDetailActivity uses.
        intent.putExtra("orderId",orderListBean.getId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no further order events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
