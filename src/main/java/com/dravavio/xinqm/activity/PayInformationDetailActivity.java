/*
 * Shows an order's summary before payment: the owner's name and price from the launching intent,
 * and the birth date converted to a lunar date with the GanZhi and NaYin of its four pillars. It
 * also shows five Wuxing percentage bars and an endlessly scrolling tips ticker. A payment icon
 * sends the order id and chosen method to the server, and the reply's Alipay or WeChat data starts
 * that SDK. Alipay results come back from a worker thread through the handler, and WeChat results
 * arrive as BaseResp events on EventBus. A success from either path calls queryOrder, which opens
 * OrderDetailActivity with the same orderId and closes this screen.
 */
package com.dravavio.xinqm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.dravavio.xinqm.R;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.config.WeChatConfig;
import com.dravavio.xinqm.util.DataUtil;
import com.dravavio.xinqm.util.Util;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.Pay;
import com.dravavio.xinqm.util.http.response.QueryOrder;
import com.dravavio.xinqm.util.ui.BarPercentView;
import com.dravavio.xinqm.util.ui.ScrollRecyclerView;
import com.dravavio.xinqm.util.ui.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayInformationDetailActivity extends BaseActivity {

    private static final String TAG = "PayInformationDetailAct";

    @BindView(R.id.scroll)
    ScrollView scrollView;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.special_price)
    TextView special_price;
    @BindView(R.id.remind)
    TextView remind;
    @BindView(R.id.im_weixin_pay)
    ImageView im_weixin_pay;
    @BindView(R.id.im_zhifubao_pay)
    ImageView im_zhifubao_pay;
    @BindView(R.id.gregorian_calendar)
    TextView gregorian_calendar;
    @BindView(R.id.lunar_calendar)
    TextView lunar_calendar;
    @BindView(R.id.progress1)
    TextView progress1;
    @BindView(R.id.progress2)
    TextView progress2;
    @BindView(R.id.progress3)
    TextView progress3;
    @BindView(R.id.progress4)
    TextView progress4;
    @BindView(R.id.progress5)
    TextView progress5;
    @BindView(R.id.bar1)
    BarPercentView barPercentView1;
    @BindView(R.id.bar2)
    BarPercentView barPercentView2;
    @BindView(R.id.bar3)
    BarPercentView barPercentView3;
    @BindView(R.id.bar4)
    BarPercentView barPercentView4;
    @BindView(R.id.bar5)
    BarPercentView barPercentView5;
    @BindView(R.id.recycler)
    ScrollRecyclerView recycler;
    @BindView(R.id.qianzao1)
    TextView qianzao1;
    @BindView(R.id.qianzao2)
    TextView qianzao2;
    @BindView(R.id.qianzao3)
    TextView qianzao3;
    @BindView(R.id.qianzao4)
    TextView qianzao4;
    @BindView(R.id.nayin1)
    TextView nayin1;
    @BindView(R.id.nayin2)
    TextView nayin2;
    @BindView(R.id.nayin3)
    TextView nayin3;
    @BindView(R.id.nayin4)
    TextView nayin4;
    @BindView(R.id.image_meiming)
    ImageView image_meiming;

    /**
     * Read from the intent and sent with both the pay and queryOrder requests, then forwarded to
     * OrderDetailActivity; a missing extra leaves it null.
     */
    String orderId;
    /**
     * getInformation joins ownerBirthdayDate and ownerBirthdayTime as date, a space, the hour and
     * ":00:00", so the time extra holds only the hour, e.g. "2000-01-02" and "13".
     */
    private String orderPrice,ownerName,ownerBirthdayDate,ownerBirthdayTime;

    /**
     * Recreated on each WeChat payment from the app id in WeChatConfig.
     */
    private IWXAPI wxapi;
    private Context context;
    RelativeLayout rl_fling;
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_informatioin_detail);

        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Placeholder value for the first bar; getInformation overwrites it, but if the birth date
        // fails to parse the bar stays at 50.
        barPercentView1.setPercentage(50.0F);

        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            orderPrice = getIntent().getStringExtra("orderPrice");
            ownerName = getIntent().getStringExtra("ownerName");
            ownerBirthdayDate = getIntent().getStringExtra("ownerBirthdayDate");
            ownerBirthdayTime = getIntent().getStringExtra("ownerBirthdayTime");
        }


        // The price line is filled only when the extra is non-empty, so a missing price leaves the
        // layout's own text.
        if (!TextUtils.isEmpty(orderPrice)) {
            special_price.setText("￥" + Util.priceFormat(orderPrice));
        }
        user_name.setText(ownerName);
        remind.setText(Html.fromHtml("<font color='#ac090a'>特别提醒：</font>公司、店铺起名并非五行缺啥补啥，是根据命局的旺衰、日主的强弱，按喜用神来定。"));

        //底部小贴士滚动广告轮播
        adapter = new MyAdapter(this, DataUtil.getListAdvertisement());
        recycler.setLayoutManager(new AutoScrollLayoutManager(this));
        recycler.setAdapter(adapter);
        // The target is the adapter's count, Integer.MAX_VALUE, so the slow smooth scroll set up
        // in AutoScrollLayoutManager keeps carrying the repeated tips past the screen.
        recycler.smoothScrollToPosition(adapter.getItemCount());

        //获取日期信息
        getInformation(ownerBirthdayDate,ownerBirthdayTime);
    }

    //微信调起支付
    public void weChatPay(Pay.WeChatPayBean weChatPay) {
        // The PayReq fields come straight from the server reply, and sendReq only hands the
        // request over; the outcome arrives later through onGetMessage.
        wxapi = WXAPIFactory.createWXAPI(this, WeChatConfig.APPID);
        PayReq req = new PayReq();
        req.appId = weChatPay.getAppId();
        req.partnerId = weChatPay.getPartnerId();
        req.prepayId = weChatPay.getPrepayId();
        req.packageValue = weChatPay.getPackageValue();
        req.nonceStr = weChatPay.getNonceStr();
        req.timeStamp = weChatPay.getTimeStamp();
        req.sign = weChatPay.getSign();
        wxapi.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
    }

    //支付宝调起支付
    public void alipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is posted back through handler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayInformationDetailActivity.this);
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Tags Alipay result messages so that handleMessage can tell them apart from any other
     * message.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * delivers messages there and the toasts and finish calls below run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // There are three outcomes. "9000" verifies the order through queryOrder.
                    // "6001" shows the SDK's memo text and keeps the screen open. Any other status
                    // shows 支付失败 and closes the screen.
                    String resultStatus = result.get("resultStatus");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else {
                        Log.i(TAG, "handleMessage: result is " + result);
                        if (TextUtils.equals(resultStatus, "6001")) {
                            String memo = result.get("memo");
                            ToastUtil.showToast(memo);
                        } else {
                            ToastUtil.showToast("支付失败");
                            finish();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * image_meiming only scrolls the page back to the top; the two pay icons start payment and
     * pass their method name as payType.
     */
    @OnClick({R.id.im_zhifubao_pay,R.id.im_weixin_pay,R.id.image_meiming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_weixin_pay:
                pay("weChatPay");
                break;
            case R.id.im_zhifubao_pay:
                pay("alipay");
                break;
            case R.id.image_meiming:
                Log.i(TAG, "onViewClicked: ");
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
        }
    }

    //判断支付方式，调起接口
    private void pay(String payType) {
        // The reply is expected to carry either alipay or weChatPay, and alipay is checked first.
        // If both are null, or the request fails, nothing happens and the user sees no message.
        runOnUiThread(() -> {
            HashMap<String,Object> requestBody = new HashMap<>();
            requestBody.put("payType",payType);
            requestBody.put("orderId",orderId);
            Log.i(TAG, "pay: " + new Gson().toJson(requestBody));
            Api.pay(requestBody, new OnHttpResponseListener<Pay>() {
                @Override
                public void onSuccess(Pay pay) {
                    Pay.AlipayBean alipay = pay.getAlipay();
                    Pay.WeChatPayBean weChatPay = pay.getWeChatPay();
                    if (alipay != null) {
                        alipay(alipay.getOrderInfo());
                    } else if (weChatPay != null) {
                        weChatPay(weChatPay);
                    }
                }

                @Override
                public void onFail(String s, String s1) {

                }
            });
        });
    }

    //查询订单详情，跳转页面
    private void queryOrder() {
        // Any successful reply opens the detail screen, and the QueryOrder content is not
        // inspected; finish removes this page so that back does not return to the payment screen.
        runOnUiThread(() -> {
            HashMap<String,Object> requestBody = new HashMap<>();
            requestBody.put("orderId",orderId);
            Api.queryOrder(requestBody, new OnHttpResponseListener<QueryOrder>() {
                @Override
                public void onSuccess(QueryOrder queryOrder) {
                    Intent intent = new Intent(PayInformationDetailActivity.this,OrderDetailActivity.class);
                    intent.putExtra("orderId",orderId);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFail(String s, String s1) {
                    Log.i(TAG, "onFail: responseCode responseMessage  " + s + "            " + s1);
                }
            });
        });
    }

    //接收微信支付结果返回值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseResp baseResp) {
        // errCode 0 runs queryOrder, just as an Alipay "9000" does; -1 and -2 show different
        // toasts and close the page; any other code is only logged here.
        Log.i(TAG, "onGetMessage: baseResp" + baseResp.errCode);
        Log.i(TAG, "onGetMessage: orderID" + orderId);
        if (baseResp.errCode == 0) {
            queryOrder();
        } else if (baseResp.errCode == -1) {
            ToastUtil.showToast("支付失败");
            finish();
        } else if (baseResp.errCode == -2) {
            ToastUtil.showToast("支付取消");
            finish();
        }
    }

    //出生日期转化为农历干支
    private void getInformation(String y, String h) {
        // The date text is built from y, a space, h and ":00:00"; if it fails to parse, the method
        // returns before touching any view, so the calendar labels and bars keep their earlier
        // values.
        Solar solar = null;
        try {
            solar = Solar.fromDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(y + " " + h + ":00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        // Uses the raw hour text, so y="1990-05-17" with h="8" gives 1990年5月17日8时, while h="08"
        // keeps the leading zero.
        String gregorianDate = solar.getYear() + "年" + solar.getMonth() + "月" + solar.getDay() + "日" + h + "时";

        Lunar lunar = null;
        try {
            lunar = Lunar.fromDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(y + " " + h + ":00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // The lunar line combines the GanZhi year, the Chinese month and day names and the hour
        // branch, unlike the gregorian line's numeric hour.
        String lunarDate = lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + lunar.getTimeZhi() + "时";

        // Indexes 0 to 3 hold year, month, day and hour, matching qianzao1 to qianzao4 and nayin1
        // to nayin4 below.
        String[] baZi_GanZhi = new String[4];
        baZi_GanZhi[0] = lunar.getYearInGanZhi();
        baZi_GanZhi[1] = lunar.getMonthInGanZhi();
        baZi_GanZhi[2] = lunar.getDayInGanZhi();
        baZi_GanZhi[3] = lunar.getTimeInGanZhi();

        String[] baZi_NaYin = new String[4];
        baZi_NaYin[0] = lunar.getYearNaYin();
        baZi_NaYin[1] = lunar.getMonthNaYin();
        baZi_NaYin[2] = lunar.getDayNaYin();
        baZi_NaYin[3] = lunar.getTimeNaYin();

        // Util.convertBaziToWuxing receives all four GanZhi joined together. The code below reads
        // indexes 0 to 4, so the result must hold at least five values, each shown both as a bar
        // and as text with a percent sign.
        int[] baZi_Wuxing = Util.convertBaziToWuxing(lunar.getYearInGanZhi() + lunar.getMonthInGanZhi() + lunar.getDayInGanZhi() + lunar.getTimeInGanZhi());

        gregorian_calendar.setText("公历：" + gregorianDate);
        lunar_calendar.setText("农历：" + lunarDate);

        qianzao1.setText(baZi_GanZhi[0]);
        qianzao2.setText(baZi_GanZhi[1]);
        qianzao3.setText(baZi_GanZhi[2]);
        qianzao4.setText(baZi_GanZhi[3]);

        nayin1.setText(baZi_NaYin[0]);
        nayin2.setText(baZi_NaYin[1]);
        nayin3.setText(baZi_NaYin[2]);
        nayin4.setText(baZi_NaYin[3]);

        barPercentView1.setPercentage(baZi_Wuxing[0]);
        progress1.setText(baZi_Wuxing[0] + "%");

        barPercentView2.setPercentage(baZi_Wuxing[1]);
        progress2.setText(baZi_Wuxing[1] + "%");

        barPercentView3.setPercentage(baZi_Wuxing[2]);
        progress3.setText(baZi_Wuxing[2] + "%");

        barPercentView4.setPercentage(baZi_Wuxing[3]);
        progress4.setText(baZi_Wuxing[3] + "%");

        barPercentView5.setPercentage(baZi_Wuxing[4]);
        progress5.setText(baZi_Wuxing[4] + "%");
    }

    //底部小贴士滚动广告view
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        Context context;
        List<DataUtil.Advertisement> list;

        public MyAdapter(Context context, List<DataUtil.Advertisement> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with a null parent means that layout parameters on the item layout's root
            // are not applied.
            return new MyHolder(inflater.inflate(R.layout.advertisement, null));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // The empty check guards the modulo below; position % list.size() wraps the endless
            // positions onto the real list, e.g. with 5 tips, position 12 shows tip 2.
            if (!list.isEmpty()) {
                holder.tv_phone.setText(list.get(position % list.size()).getPhone());
                holder.tv_city.setText(list.get(position % list.size()).getCity());
                holder.tv_text.setText(list.get(position % list.size()).getText());
            }
        }

        @Override
        public int getItemCount() {
            // Integer.MAX_VALUE makes the ticker practically endless; only a null list gives zero
            // rows, while an empty list still reports the huge count and binds blank rows.
            return list == null ? 0 : Integer.MAX_VALUE;
        }


        public class MyHolder extends RecyclerView.ViewHolder {
            TextView tv_phone, tv_city, tv_text;

            public MyHolder(View itemView) {
                super(itemView);
                tv_phone = itemView.findViewById(R.id.tv_phone);
                tv_city = itemView.findViewById(R.id.tv_city);
                tv_text = itemView.findViewById(R.id.tv_text);
            }

            public void setData(String s) {
            }
        }
    }

    /**
     * A LinearLayoutManager whose smooth scrolls move at a fixed, density-scaled slow speed.
     */
    class AutoScrollLayoutManager extends LinearLayoutManager {
        public AutoScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                // 返回：滑过1px时经历的时间(ms)。
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel: 15 / density equals 15 ms per dp, e.g. at
                    // density 3 each pixel takes 5 ms, about 200 px per second.
                    return 15f / displayMetrics.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates to the layout manager so that the scroller knows which way the
                    // target lies.
                    return AutoScrollLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }
}
