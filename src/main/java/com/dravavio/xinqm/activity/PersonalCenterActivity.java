/*
 * Shows a personal-center screen: it sets the title bar, loads a circular avatar into img_logo,
 * and routes taps on four rows to the order list, a CommonDialogFragment with an image, or one of
 * two AboutUsDetailActivity pages. The screen stays subscribed to EventBus from onCreate to
 * onDestroy and closes itself when an IndustryCatagory category event is posted.
 */
package com.dravavio.xinqm.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravavio.xinqm.R;
import com.dravavio.xinqm.base.BaseActivity;
import com.dravavio.xinqm.dialog.CommonDialogFragment;
import com.dravavio.xinqm.util.http.response.IndustryCatagory;
import com.dravavio.xinqm.util.ui.BottomBar;
import com.dravavio.xinqm.util.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterActivity extends BaseActivity {

    private static final String TAG = "PersonalCenterActivity";

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.bottom)
    BottomBar bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presonal_center_activity);
        // Binding must follow setContentView, because the @BindView lookups search the inflated
        // layout and fail on a missing view.
        ButterKnife.bind(this);
        // The isRegistered guard keeps EventBus from rejecting a second register of the same
        // subscriber; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
    }

    private void initView() {
        titlebar.setTitle("个人中心");
        // The avatar is circle-cropped and is not written to Glide's disk cache, but it is kept in
        // its memory cache.
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);

        // submit() loads without a view target, so the image reaches img_logo only through the
        // listener below, and it is applied as a background, not as the image drawable.
        Glide.with(this)
                .load(R.drawable.image_avatar)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // A failed load only logs, and img_logo keeps whatever background the
                        // layout gave it.
                        Log.i(TAG, "onLoadFailed: ");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // submit() calls back on Glide's thread, and views change only on the main one.
                        runOnUiThread(() -> img_logo.setBackground(resource));
                        // Returning false leaves Glide's own result handling in place, so the
                        // listener only observes the result.
                        return false;
                    }
                })
                .submit();

        bottomBar.setVisible(3);

    }

    @OnClick({R.id.queryOrder_rl, R.id.kefu_rl, R.id.kefu_rl1, R.id.kefu_rl2})
    public void onViewClicked(View view) {

        // Each case matches one id from the @OnClick list; kefu_rl1 and kefu_rl2 open the same
        // activity and differ only in the name extra.
        switch (view.getId()) {

            case R.id.queryOrder_rl:
                startActivity(new Intent(PersonalCenterActivity.this, OrderListActivity.class));

                break;
            case R.id.kefu_rl:
                new CommonDialogFragment("联系客服", "长按保存二维码，打开微信直接识别二维码加客服咨询", R.drawable.service_wechatid_image_home).show(getSupportFragmentManager(), null);
                break;
            case R.id.kefu_rl1:
                Intent intent1 = new Intent(this, AboutUsDetailActivity.class);
                intent1.putExtra("name", "用户协议");
                startActivity(intent1);
                break;
            case R.id.kefu_rl2:
                Intent intent = new Intent(this, AboutUsDetailActivity.class);
                intent.putExtra("name", "隐私保护政策");
                startActivity(intent);

                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustryMessage(IndustryCatagory.CategoryListBeanX.CategoryListBean message) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
