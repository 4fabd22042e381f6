/*
 * Collects the owner's details for one naming order, sends the order and opens the pay screen.
 * onCreate reads seven extras picked on earlier screens, shows them as a summary, and wires the
 * submit button. checkInformation must return true before createOrder runs. createOrder sends
 * those seven values plus the four typed fields. On success it forwards the server's order id and
 * price, together with the owner's name and birth data, to PayInformationDetailActivity.
 */
package com.dravavio.xinqm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.OrderBean;
import com.dravavio.xinqm.util.ui.TitleBar;
import com.dravavio.xinqm.util.ui.ToastUtil;

import java.util.HashMap;

/**
 * Takes the owner's name, birth date (yyyy-MM-dd), birth hour (0–23) and phone for the picks of
 * the home screen, creates the order and opens its pay screen.
 */
public class InformationActivityCompany extends BaseActivity {

    /**
     * Each field holds one intent extra unchanged, and all seven are sent back as given; suffix is
     * sent even for a company order, possibly as null.
     */
    private String type, cityId, cityName, categoryId, categoryName, number, suffix;
    private EditText etName, etBirthdayDate, etBirthdayTime, etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_company);
        Intent intent = getIntent();
        // type decides the summary: "company" gives the company heading with no suffix line, and
        // any other value gives the shop heading plus the suffix. equals is called on it, so it
        // must not be null.
        type = intent.getStringExtra("type");
        cityId = intent.getStringExtra("cityId");
        cityName = intent.getStringExtra("cityName");
        categoryId = intent.getStringExtra("categoryId");
        categoryName = intent.getStringExtra("categoryName");
        number = intent.getStringExtra("number");
        suffix = intent.getStringExtra("suffix");

        ((TitleBar) findViewById(R.id.titlebar)).setTitle("填写信息");
        ((TextView) findViewById(R.id.tv_choice)).setText((type.equals("company") ? "公司起名" : "店铺起名")
                + "\n城市：" + cityName + "\n行业：" + categoryName + "\n字数：" + number
                + (type.equals("company") ? "" : "\n后缀：" + suffix));
        etName = findViewById(R.id.et_name);
        etBirthdayDate = findViewById(R.id.et_birthday_date);
        etBirthdayTime = findViewById(R.id.et_birthday_time);
        etPhone = findViewById(R.id.et_phone);
        // A tap sends nothing unless all four fields are non-empty, and repeated taps each send a
        // new order.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (checkInformation()) {
                createOrder();
            }
        });
    }

    /**
     * Checks in order name, birth date, birth hour, phone; only the first empty field is shown.
     */
    private boolean checkInformation() {
        // Only emptiness is tested here, so a date such as "1990-1-1" or an hour of "25" passes
        // through as typed.
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtil.showToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(etBirthdayDate.getText())) {
            ToastUtil.showToast("请输入出生日期");
            return false;
        }
        if (TextUtils.isEmpty(etBirthdayTime.getText())) {
            ToastUtil.showToast("请输入出生时辰");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        return true;
    }

    private void createOrder() {
        // These are read into locals before the request, so the success callback forwards exactly
        // what was sent to the server.
        String ownerName = etName.getText().toString();
        String ownerBirthdayDate = etBirthdayDate.getText().toString();
        String ownerBirthdayTime = etBirthdayTime.getText().toString();
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("cityId", cityId);
            map.put("cityName", cityName);
            map.put("categoryId", categoryId);
            map.put("categoryName", categoryName);
            map.put("number", number);
            map.put("suffix", suffix);
            map.put("ownerName", ownerName);
            map.put("ownerBirthdayDate", ownerBirthdayDate);
            map.put("ownerBirthdayTime", ownerBirthdayTime);
            // The phone is read inside the lambda; since runOnUiThread runs it at once on the main
            // thread, the value is the same as at submit.
            map.put("phone", etPhone.getText().toString());
            Api.createOrder(map, new OnHttpResponseListener<OrderBean>() {
                @Override
                public void onSuccess(OrderBean data) {
                    Intent intent = new Intent(InformationActivityCompany.this, PayInformationDetailActivity.class);
                    // The id and price come from the server's reply, so the pay screen shows the
                    // server's price rather than one computed here.
                    intent.putExtra("orderId", data.getId());
                    intent.putExtra("orderPrice", data.getPrice());
                    intent.putExtra("ownerName", ownerName);
                    intent.putExtra("ownerBirthdayDate", ownerBirthdayDate);
                    intent.putExtra("ownerBirthdayTime", ownerBirthdayTime);
                    // This screen is not finished, so pressing back from the pay screen returns
                    // here with the fields still filled.
                    startActivity(intent);
                }

                @Override
                public void onFail(String code, String error) {

                }
            });
        });
    }
}
