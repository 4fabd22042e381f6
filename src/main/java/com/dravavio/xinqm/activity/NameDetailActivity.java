/*
 * Shows one entry from a NameList passed in the launch Intent, together with details fetched from
 * the server for that entry's id. onCreate reads the parcel and the index, starts the detail
 * request, and then fills the title, headings and per-character views from the list entry alone.
 * When the request succeeds, getNameDetail's callback fills the text blocks, the five percentage
 * bars and the footer text, and hands the response's list to the RecyclerView adapter. The
 * please_qiming view opens a dialog with a fixed drawable.
 */
package com.dravavio.xinqm.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravavio.xinqm.R;
import com.dravavio.xinqm.adapter.WenhuaAdapter;
import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.dialog.CommonDialogFragment;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.NameDetail;
import com.dravavio.xinqm.util.http.response.NameList;
import com.dravavio.xinqm.util.ui.BarPercentView;
import com.dravavio.xinqm.util.ui.NameFenxiView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NameDetailActivity extends AppCompatActivity {
    @BindView(R.id.toolber_color_title)
    TextView toolberColorTitle;
    @BindView(R.id.toolber_color_back)
    ImageView toolberColorBack;
    @BindView(R.id.toolber_color_right)
    TextView toolberColorRight;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.image1)
    TextView image1;
    @BindView(R.id.bar1)
    BarPercentView bar1;
    @BindView(R.id.image2)
    TextView image2;
    @BindView(R.id.bar2)
    BarPercentView bar2;
    @BindView(R.id.image3)
    TextView image3;
    @BindView(R.id.bar3)
    BarPercentView bar3;
    @BindView(R.id.image4)
    TextView image4;
    @BindView(R.id.bar4)
    BarPercentView bar4;
    @BindView(R.id.image5)
    TextView image5;
    @BindView(R.id.bar5)
    BarPercentView bar5;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.activity_ulture_recyclerView)
    RecyclerView activityUltureRecyclerView;
    @BindView(R.id.fenxi_name)
    TextView fenxiName;
    @BindView(R.id.fenxi_detail)
    TextView fenxiDetail;
    @BindView(R.id.yuyi_detail)
    TextView yuyiDetail;
    @BindView(R.id.jixing_title)
    TextView jixingTitle;
    @BindView(R.id.jixing_detail)
    TextView jixingDetail;
    @BindView(R.id.wenhua_title)
    TextView wenhuaTitle;
    @BindView(R.id.please_qiming)
    TextView pleaseQiming;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.image_logo)
    ImageView image_logo;
    /**
     * Parcel received under the "nameList" extra; position indexes its getNameList() to pick the
     * entry shown.
     */
    NameList bean;
    int position;
    @BindView(R.id.name_fenxi1)
    NameFenxiView name_fenxi1;
    @BindView(R.id.name_fenxi2)
    NameFenxiView name_fenxi2;
    @BindView(R.id.name_fenxi3)
    NameFenxiView name_fenxi3;
    @BindView(R.id.name_fenxi4)
    NameFenxiView name_fenxi4;
    @BindView(R.id.name_fenxi_cl1)
    ConstraintLayout name_fenxi_cl1;
    @BindView(R.id.name_fenxi_cl2)
    ConstraintLayout name_fenxi_cl2;
    @BindView(R.id.name_fenxi_cl3)
    ConstraintLayout name_fenxi_cl3;
    @BindView(R.id.name_fenxi_cl4)
    ConstraintLayout name_fenxi_cl4;

    /**
     * Starts as an empty bean and is replaced in onCreate by the chosen entry; every title and
     * per-character view reads from it.
     */
    NameList.NameListBean nameListBean = new NameList.NameListBean();
    /**
     * Empty until a detail response arrives; the callback then replaces this reference with the
     * response's list.
     */
    List<NameDetail.WenhuahanyiBean> wenhuahanyiBeanList = new ArrayList<>();

    WenhuaAdapter wenhuaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_detail);
        ButterKnife.bind(this);
        // The request starts before nameListBean is assigned and before the adapter exists, so the
        // callback must tolerate a null adapter. Both calls need position to be a valid index into
        // bean.getNameList().
        if (getIntent() != null) {
            bean = getIntent().getParcelableExtra("nameList");
            position = getIntent().getIntExtra("position", 0);
            getNameDetail(bean.getNameList().get(position).getId());
            nameListBean = bean.getNameList().get(position);
        }

        // Only the name is wrapped in a font tag, so it alone is coloured. For city "A", name "B",
        // category "C" and type "company", the text is 【ABC有限公司】 with B highlighted; any other
        // type appends getSuffix() instead of the fixed ending.
        Spanned spanned = Html.fromHtml("【"
                + nameListBean.getCity() +
                "<font color='#FC9801'>"
                + nameListBean.getName()
                + "</font>"
                + nameListBean.getCategoryName()
                + (nameListBean.getType().equals("company") ? "有限公司" : nameListBean.getSuffix())
                + "】");
        companyName.setText(spanned);
        fenxiName.setText("“" + nameListBean.getName() + "”");
        jixingTitle.setText("“" + nameListBean.getName() + "”");
        wenhuaTitle.setText("“" + nameListBean.getName() + "”");
        // Filled from the list entry, not from the server response, so these views show without
        // waiting for the request.
        setFenxiDetail(nameListBean.getWenhuahanyi());


        // Built over the empty list; the success callback later supplies the real list through
        // setNameBeans.
        wenhuaAdapter = new WenhuaAdapter(wenhuahanyiBeanList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        activityUltureRecyclerView.setLayoutManager(linearLayoutManager);
        activityUltureRecyclerView.setAdapter(wenhuaAdapter);

    }

    /**
     * Copies zi, pinyin, bihua and wuxing of item k into name_fenxi view k+1 and hides the
     * containers of unused slots. Two items hide cl3 and cl4, three items hide cl4, and four items
     * show all of them. Any other size leaves all four views as the layout defines them, and cl1
     * and cl2 are never hidden.
     */
    private void setFenxiDetail(List<NameList.NameListBean.WenhuahanyiBean> wenhuahanyi) {

        int i = wenhuahanyi.size();
        if (i == 2) {
            name_fenxi1.setText(wenhuahanyi.get(0).getZi(), wenhuahanyi.get(0).getPinyin(), wenhuahanyi.get(0).getBihua(),
                    wenhuahanyi.get(0).getWuxing());
            name_fenxi2.setText(wenhuahanyi.get(1).getZi(), wenhuahanyi.get(1).getPinyin(), wenhuahanyi.get(1).getBihua(),
                    wenhuahanyi.get(1).getWuxing());
            name_fenxi_cl3.setVisibility(View.GONE);
            name_fenxi_cl4.setVisibility(View.GONE);
        }
        if (i == 3) {
            name_fenxi1.setText(wenhuahanyi.get(0).getZi(), wenhuahanyi.get(0).getPinyin(), wenhuahanyi.get(0).getBihua(),
                    wenhuahanyi.get(0).getWuxing());
            name_fenxi2.setText(wenhuahanyi.get(1).getZi(), wenhuahanyi.get(1).getPinyin(), wenhuahanyi.get(1).getBihua(),
                    wenhuahanyi.get(1).getWuxing());
            name_fenxi3.setText(wenhuahanyi.get(2).getZi(), wenhuahanyi.get(2).getPinyin(), wenhuahanyi.get(2).getBihua(),
                    wenhuahanyi.get(2).getWuxing());
            name_fenxi_cl4.setVisibility(View.GONE);
        }
        if (i == 4) {
            name_fenxi1.setText(wenhuahanyi.get(0).getZi(), wenhuahanyi.get(0).getPinyin(), wenhuahanyi.get(0).getBihua(),
                    wenhuahanyi.get(0).getWuxing());
            name_fenxi2.setText(wenhuahanyi.get(1).getZi(), wenhuahanyi.get(1).getPinyin(), wenhuahanyi.get(1).getBihua(),
                    wenhuahanyi.get(1).getWuxing());
            name_fenxi3.setText(wenhuahanyi.get(2).getZi(), wenhuahanyi.get(2).getPinyin(), wenhuahanyi.get(2).getBihua(),
                    wenhuahanyi.get(2).getWuxing());
            name_fenxi4.setText(wenhuahanyi.get(3).getZi(), wenhuahanyi.get(3).getPinyin(), wenhuahanyi.get(3).getBihua(),
                    wenhuahanyi.get(3).getWuxing());
        }
    }

    /**
     * Opens a CommonDialogFragment with a fixed title, message and image; the null tag means it is
     * not looked up again by tag.
     */
    @OnClick(R.id.please_qiming)
    public void onClick() {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment("加老师微信", "长按保存二维码，打开微信直接识别二维码加客服咨询", R.drawable.service_wechatid_image_namedetail);
        commonDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Sends the id under the key "nameId". The request is issued from a runnable passed to
     * runOnUiThread, which runs at once when the caller is already on the UI thread.
     */
    private void getNameDetail(String nameId) {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("nameId", nameId);
            Api.getNameDetail(map, new OnHttpResponseListener<NameDetail>() {
                @Override
                public void onSuccess(NameDetail data) {
                    NameDetail.WuxingyuyiBean wuxingyuyiBean = data.getWuxingyuyi();
                    fenxiDetail.setText(data.getZhouyiguaxiang().getText());
                    // Each of the five wuxing values arrives as a string and must be a decimal
                    // integer. Integer.valueOf turns "35" into 35, but throws
                    // NumberFormatException for something like "35.5".
                    bar1.setPercentage(Integer.valueOf(wuxingyuyiBean.getJin()));
                    bar2.setPercentage(Integer.valueOf(wuxingyuyiBean.getMu()));
                    bar3.setPercentage(Integer.valueOf(wuxingyuyiBean.getShui()));
                    bar4.setPercentage(Integer.valueOf(wuxingyuyiBean.getHuo()));
                    bar5.setPercentage(Integer.valueOf(wuxingyuyiBean.getTu()));

                    yuyiDetail.setText(wuxingyuyiBean.getText());

                    NameDetail.JixiangduBean jixiangduBean = data.getJixiangdu();
                    jixingDetail.setText(jixiangduBean.getText());
                    // This replaces only the field's reference; setNameBeans is what makes the
                    // RecyclerView show the new items. The null check covers a response delivered
                    // before onCreate reaches the adapter setup.
                    wenhuahanyiBeanList = data.getWenhuahanyi();
                    if (wenhuaAdapter != null) {
                        wenhuaAdapter.setNameBeans(wenhuahanyiBeanList);
                    }

                    // The comment text follows a fixed label and a line break.
                    txt_content.setText("老师寄语：" + "\n" + data.getComment());
                }

                // A failed request leaves the views showing only what onCreate filled from the
                // list entry.
                @Override
                public void onFail(String code, String error) {

                }
            });

        });
    }
}
