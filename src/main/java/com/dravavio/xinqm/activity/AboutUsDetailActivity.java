/*
 * Shows the text of one dictionary entry, chosen by the "name" extra. The name is read in onCreate
 * and used both as the title and as the lookup key. It must therefore be set before getDictionary
 * runs, because the success callback compares every entry against it.
 */
package com.dravavio.xinqm.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.Dictionary;
import com.dravavio.xinqm.util.ui.TitleBar;

import java.util.HashMap;

/**
 * Shows one document: the title is the "name" extra, the text that of the dictionary entry of that
 * name.
 */
public class AboutUsDetailActivity extends BaseActivity {

    private String name;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_detail);
        // If this is null, no entry matches and the content view keeps whatever the layout gives
        // it.
        name = getIntent().getStringExtra("name");
        ((TitleBar) findViewById(R.id.titlebar)).setTitle(name);
        tvContent = findViewById(R.id.tv_content);
        getDictionary();
    }

    private void getDictionary() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            Api.getDictionary(map, new OnHttpResponseListener<Dictionary>() {
                @Override
                public void onSuccess(Dictionary data) {
                    // The loop does not stop at the first match, so when two entries share a name
                    // the later one's text is what stays shown.
                    for (Dictionary.ResultBean resultBean : data.getResult()) {
                        // Matching is exact and case-sensitive: "用户协议" matches only an entry named
                        // exactly "用户协议".
                        if (resultBean.getName().equals(name)) {
                            tvContent.setText(resultBean.getText());
                        }
                    }
                }

                @Override
                public void onFail(String code, String error) {

                }
            });
        });
    }
}
