/*
 * Runs the entry screen for a company or shop naming request. Tapping tv_company or tv_shop sets
 * the mode, and the user picks a city, an industry and (shop only) a suffix, plus a count from a
 * radio group. The selections arrive as EventBus events, and the @Subscribe handlers store them in
 * fields and show them in the text views. For that, onCreate must register before any event
 * arrives, and onDestroy unregisters. On start, checkQiMing validates the stored fields and the
 * values go as extras to InformationActivityCompany. onResume refreshes a counter derived from the
 * current date.
 */
package com.dravavio.xinqm.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.util.http.response.CityList;
import com.dravavio.xinqm.util.http.response.IndustryCatagory;
import com.dravavio.xinqm.util.http.response.SuffixList;
import com.dravavio.xinqm.util.ui.BottomBar;
import com.dravavio.xinqm.util.ui.TitleBar;
import com.dravavio.xinqm.util.ui.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityCompany extends BaseActivity {

    private static final String TAG = "MainActivityCompany";
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_name_prefix)
    LinearLayout ll_name_prefix;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.goto_qiming)
    Button goto_qiming;
    @BindView(R.id.bottom)
    BottomBar bottomBar;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_name_prefix)
    TextView tv_name_prefix;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.number_qiming)
    TextView number_qiming;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * Mode flag: "1" is company and "2" is shop. It decides whether a suffix is required and which
     * "type" and "suffix" extras are sent.
     */
    private String type = "1";

    /**
     * Both beans start as empty instances, so they are non-null before any industry event;
     * categoryListBean is replaced in onGetIndustryMessage and its id is sent on start.
     */
    private IndustryCatagory.CategoryListBeanX categoryListBeanX = new IndustryCatagory.CategoryListBeanX();
    private IndustryCatagory.CategoryListBeanX.CategoryListBean categoryListBean = new IndustryCatagory.CategoryListBeanX.CategoryListBean();
    /**
     * The default count is "2" until the radio group changes. The listener then overwrites it with
     * the first character of the checked label.
     */
    private String number = "2";
    private int inPosition;
    private String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_company);
        ButterKnife.bind(this);
        // The guard avoids registering this subscriber twice, which makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            // 取选中按钮文字的第一个字符作为数量
            RadioButton checkedRb = findViewById(radioGroup.getCheckedRadioButtonId());
            // Only one character is kept, so a label beginning with "3" gives "3", and a count of
            // two or more digits would be cut to its first digit.
            number = checkedRb.getText().toString().substring(0, 1);

        });
        titlebar.setVisible(false);
        bottomBar.setVisible(1);
    }


    @OnClick({R.id.txt_center, R.id.txt_about, R.id.goto_qiming, R.id.toolber_color_back, R.id.tv_company, R.id.tv_shop, R.id.tv_start, R.id.tv_city, R.id.tv_industry, R.id.tv_name_prefix})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goto_qiming:
                Log.i(TAG, "onViewClicked: ");
                // This button only scrolls the form back to the top; it starts no screen.
                scrollview.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.toolber_color_back:
                finish();
                break;
            case R.id.tv_city:
                startActivity(new Intent(MainActivityCompany.this, ChooseCityActivity.class));
                break;
            case R.id.tv_industry:
                Intent intent = new Intent(MainActivityCompany.this, ChooseIndustryActivity.class);
                // The current mode goes along as the "type" extra so the industry screen receives
                // "1" or "2".
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.tv_name_prefix:
                startActivity(new Intent(MainActivityCompany.this, ChooseSuffixActivity.class));
                break;
            case R.id.tv_start:
                // Navigation happens only when validation passes; otherwise checkQiMing has
                // already shown a toast for the first missing field.
                if (checkQiMing()) {
                    Intent intent1 = new Intent(MainActivityCompany.this, InformationActivityCompany.class);
                    // The numeric mode becomes "company" or "merchant". The suffix is sent only in
                    // shop mode and is an empty string for companies.
                    intent1.putExtra("type", type.equals("1") ? "company" : "merchant");
                    intent1.putExtra("cityId", cityId);
                    intent1.putExtra("cityName", city);
                    // Industry is required before this point, and industry is set together with
                    // categoryListBean, so this id comes from the last industry event received.
                    intent1.putExtra("categoryId", categoryListBean.getId());
                    intent1.putExtra("categoryName", categoryName);
                    intent1.putExtra("number", number);
                    intent1.putExtra("suffix", type.equals("1") ? "" : name_prefix);
                    startActivity(intent1);
                }

                break;
            case R.id.tv_company:
                // Company mode hides the suffix row and swaps the highlight colours with the shop
                // tab. It then wipes prior selections so they are not carried across modes.
                ll_name_prefix.setVisibility(View.GONE);
                tvCompany.setBackgroundColor(Color.parseColor("#9b2118"));
                tvCompany.setTextColor(Color.parseColor("#ffffff"));
                tvShop.setBackgroundColor(Color.parseColor("#ffffff"));
                tvShop.setTextColor(Color.parseColor("#9b2118"));
                type = "1";
                clearInformation("1");
                break;
            case R.id.tv_shop:
                ll_name_prefix.setVisibility(View.VISIBLE);
                tvShop.setBackgroundColor(Color.parseColor("#9b2118"));
                tvShop.setTextColor(Color.parseColor("#ffffff"));
                tvCompany.setBackgroundColor(Color.parseColor("#ffffff"));
                tvCompany.setTextColor(Color.parseColor("#9b2118"));
                type = "2";
                clearInformation("2");
                break;
            case R.id.txt_about:
                startActivity(new Intent(MainActivityCompany.this, AboutUsActivity.class));
                break;
            case R.id.txt_center:
                startActivity(new Intent(MainActivityCompany.this, PersonalCenterActivity.class));
                break;
        }
    }


    /**
     * 点击时，改变了类型，清空所有信息 (typeValue公司还是门店)
     */
    private void clearInformation(String typeValue) {
        // This clears the four fields that checkQiMing and the start extras read, so a mode switch
        // forces the user to choose again. categoryListBean, categoryName and number keep their
        // old values.
        Log.i(TAG, "clearInformation: 点击时清空信息");
        //清除全局变量里信息
        city = "";
        industry = "";
        name_prefix = "";
        cityId = "";
        // Placeholder hints and the grey hint colour are restored. The selection handlers switch
        // the text to dark once a value is chosen.
        tv_city.setText("城市 如：周口");
        tv_industry.setText("行业 如：科技");
        tv_name_prefix.setText("后缀 如：工作室");
        tv_city.setTextColor(Color.parseColor("#959695"));
        tv_industry.setTextColor(Color.parseColor("#959695"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCityMessage(CityList.CityListBean message) {
        tv_city.setText(message.getName());
        tv_city.setTextColor(Color.parseColor("#333333"));
        // City name and cityId are stored together; only the name is checked by validation, while
        // both are sent as extras.
        city = message.getName();
        cityId = message.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so the shown counter follows the current date even when
        // returning from another screen.
        number_qiming.setText(getNumber());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustryMessage(IndustryCatagory.CategoryListBeanX.CategoryListBean categoryListBean) {
        tv_industry.setText(categoryListBean.getName());
        tv_industry.setTextColor(Color.parseColor("#333333"));
        // industry drives validation and clearInformation resets it, while categoryName is the
        // value sent as the "categoryName" extra.
        industry = categoryListBean.getName();
        categoryName = categoryListBean.getName();
        //根据categoryListBean取出名字和id
        this.categoryListBean = categoryListBean;
        Log.i(TAG, "onGetIndustryMessage: inId" + categoryListBean.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustryOutMessage(IndustryCatagory.CategoryListBeanX categoryListBeanX) {
        this.categoryListBeanX = categoryListBeanX;
        Log.i(TAG, "onGetIndustryOutMessage: outId" + categoryListBeanX.getId());
    }

    /**
     * Current selections; an empty string means "not chosen" and is what checkQiMing tests for.
     */
    String city = "";
    String industry = "";
    String name_prefix = "";
    String cityId = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSuffixMessage(SuffixList.SuffixListBean suffixListBean) {
        tv_name_prefix.setText(suffixListBean.getName());
        // Stored in any mode, but only required and sent when type is "2".
        name_prefix = suffixListBean.getName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    private String getNumber() {
        Date date = new Date();//现在的日期
        long time = System.currentTimeMillis();//获取时间戳
        // Integer division turns the epoch milliseconds into whole elapsed days. A fixed day count
        // is then subtracted before the result is scaled by 400.
        long tim = time / 1000 / 60 / 60 / 24;
        tim = tim - 18262;
        int ses = (int) tim;
        int dateInt = ses * 400;
        //获取星期
        int counter = dateInt + getWeekOfDate(date) + Calendar.getInstance().get(Calendar.DATE) + 150000;
        return counter + "";
    }

    public int getWeekOfDate(Date date) {
        //一周的第几天
        int[] weekDaysCode = {
                0, 1, 2, 3, 4, 5, 6
        };

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the result is 0 to 6. The array
        // maps each index to itself, e.g. Wednesday (4) returns 3.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        day = day - 1;
        if (day < 0) {
            day = 0;
        }
        return weekDaysCode[day];
    }

    private boolean checkQiMing() {
        // Checks run in order: city, then industry, then suffix. Only the first missing item is
        // reported, and true means every required field is non-empty.
        if (TextUtils.isEmpty(city)) {
            showToast("请输入城市");
            return false;
        }
        if (TextUtils.isEmpty(industry)) {
            showToast("请输入行业");
            return false;

        }
        // A suffix is mandatory only in shop mode; company mode passes with an empty suffix.
        if ((type.equals("2") && TextUtils.isEmpty(name_prefix))) {
            showToast("请输入后缀");
            return false;
        }
        return true;
    }

    private void showToast(String msg) {
        ToastUtil.showToast(msg);
    }


}
