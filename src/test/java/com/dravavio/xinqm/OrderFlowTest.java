/*
 * Follows an order from the information screen through the pay screen to its names, with the test
 * playing the Alipay and WeChat results. The information screen takes the picks as extras and the
 * owner's fields as input. It creates the order on the stub server and opens the pay screen with
 * the order's id, price and owner. Alipay's outcome is set through PayTask.setResultStatus before
 * the click. WeChat's outcome is sent as an intent to WXPayEntryActivity, which posts it for the
 * pay screen.
 */
package com.dravavio.xinqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TimeZone;

import com.alipay.sdk.app.PayTask;
import com.dravavio.xinqm.activity.InformationActivityCompany;
import com.dravavio.xinqm.activity.OrderDetailActivity;
import com.dravavio.xinqm.activity.PayInformationDetailActivity;
import com.dravavio.xinqm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OrderFlowTest extends AppTest {

    @After
    public void reset() {
        // 6001 is the status tests start with, and unpaidAlipay relies on it for the cancel toast.
        // Resetting it keeps one test's status from reaching the next.
        PayTask.setResultStatus("6001");
        // Passing null makes TimeZone fall back to the system's zone on the next lookup, which
        // undoes payScreenShowsTheBirthChart's change.
        TimeZone.setDefault(null);
    }

    private InformationActivityCompany information(String name, String date, String hour, String phone) {
        // Fixed picks: a two-character company in 广州 in 商贸, with no suffix.
        Intent intent = new Intent()
                .putExtra("type", "company").putExtra("cityId", "3").putExtra("cityName", "广州")
                .putExtra("categoryId", "21").putExtra("categoryName", "商贸")
                .putExtra("number", "2").putExtra("suffix", "");
        InformationActivityCompany screen = open(InformationActivityCompany.class, intent);
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_birthday_date)).setText(date);
        ((EditText) screen.findViewById(R.id.et_birthday_time)).setText(hour);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // Submitting checks the fields, then creates the order. Callers wait for the pay screen to
        // start.
        click(screen.findViewById(R.id.tv_submit));
        return screen;
    }

    /** The pay screen of a new order, reached through the information screen. */
    private PayInformationDetailActivity payScreen() {
        InformationActivityCompany screen = information("李四", "1990-05-01", "8", "13900000001");
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return openNext(screen, PayInformationDetailActivity.class);
    }

    @Test
    public void informationScreenCreatesTheOrderAndOpensItsPayScreen() {
        InformationActivityCompany screen = information("李四", "1990-05-01", "8", "13900000001");
        // The summary is built from the intent's extras, one line each.
        assertEquals("公司起名\n城市：广州\n行业：商贸\n字数：2",
                ((TextView) screen.findViewById(R.id.tv_choice)).getText().toString());
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).peekNextStartedActivity();
        assertFalse(intent.getStringExtra("orderId").isEmpty());
        // The price comes back as a string with two decimals, and the pay screen puts the yuan
        // sign in front of it.
        assertEquals("68.00", intent.getStringExtra("orderPrice"));
        assertEquals("李四", intent.getStringExtra("ownerName"));
        PayInformationDetailActivity pay = openNext(screen, PayInformationDetailActivity.class);
        assertEquals("￥68.00", ((TextView) pay.findViewById(R.id.special_price)).getText().toString());
        assertEquals("李四", ((TextView) pay.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void anEmptyFieldGivesItsToastAndCreatesNoOrder() {
        // An empty hour is caught before any request: after a second of idling, no screen has
        // started and only that one toast has shown.
        InformationActivityCompany screen = information("李四", "1990-05-01", "", "13900000001");
        assertEquals("请输入出生时辰", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** On a phone in China: the lunar calendar reads the time in China's time zone. */
    @Test
    public void payScreenShowsTheBirthChart() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Intent intent = new Intent().putExtra("ownerName", "王五")
                .putExtra("ownerBirthdayDate", "1990-05-01").putExtra("ownerBirthdayTime", "8");
        PayInformationDetailActivity pay = open(PayInformationDetailActivity.class, intent);
        assertEquals("公历：1990年5月1日8时", ((TextView) pay.findViewById(R.id.gregorian_calendar)).getText().toString());
        assertEquals("农历：庚午年四月初七辰时", ((TextView) pay.findViewById(R.id.lunar_calendar)).getText().toString());
        StringBuilder chart = new StringBuilder();
        for (int id : new int[]{R.id.qianzao1, R.id.qianzao2, R.id.qianzao3, R.id.qianzao4,
                R.id.nayin1, R.id.nayin2, R.id.nayin3, R.id.nayin4,
                R.id.progress1, R.id.progress2, R.id.progress3, R.id.progress4, R.id.progress5}) {
            chart.append(((TextView) pay.findViewById(id)).getText()).append(' ');
        }
        // The expected text is four pillars, then four nayin, then five percentages. The
        // percentages need not add up to 100; here they add up to 99.
        assertEquals("庚午 庚辰 丙寅 壬辰 路旁土 白蜡金 炉中火 长流水 25% 12% 12% 25% 25% ", chart.toString());
    }

    @Test
    public void unpaidAlipayShowsTheMemoAndStays() {
        PayInformationDetailActivity pay = payScreen();
        click(pay.findViewById(R.id.im_zhifubao_pay));
        // Under status 6001 from reset, the pay screen toasts the memo and stays open for another
        // try.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paidAlipayQueriesTheOrderAndShowsItsNames() {
        PayInformationDetailActivity pay = payScreen();
        // 9000 counts as paid: the screen queries the order, opens its names and closes. The stub
        // returns five names.
        PayTask.setResultStatus("9000");
        click(pay.findViewById(R.id.im_zhifubao_pay));
        idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(pay.isFinishing());
        OrderDetailActivity names = openNext(pay, OrderDetailActivity.class);
        RecyclerView list = names.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void failedAlipayToastsAndCloses() {
        PayInformationDetailActivity pay = payScreen();
        // 4000 gives the failure toast and closes the pay screen.
        PayTask.setResultStatus("4000");
        click(pay.findViewById(R.id.im_zhifubao_pay));
        idleUntil(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** Plays WeChat's part: its pay result comes to WXPayEntryActivity, which hands it on. */
    @Test
    public void cancelledWeChatPayToastsAndCloses() {
        PayInformationDetailActivity pay = payScreen();
        click(pay.findViewById(R.id.im_weixin_pay));
        // Lets the click's work run on the looper before WeChat's reply is played.
        idleFor(1000);

        PayResp resp = new PayResp();
        // The pay screen shows -2 as the cancelled result, as the toast below confirms.
        resp.errCode = -2;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts an activity on the application context. Robolectric records that start
        // instead of launching it, so the test opens the recorded intent itself.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        WXPayEntryActivity entry = open(WXPayEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Runs the looper so that the EventBus post reaches the pay screen, which toasts and
        // closes.
        idle();
        assertTrue(entry.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
