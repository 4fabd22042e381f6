/*
 * Checks the screens that show a paid order's names: the order's name list, one name's detail, and
 * the order list found by phone. Each test first makes and pays an order on the shared stub server
 * through paidOrder, then opens the screen with the order id or the parsed NameList as extras.
 * Where the server's names vary, the expected texts are read back from the same NameList, so the
 * checks hold for any batch. Each test uses its own phone number.
 */
package com.dravavio.xinqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.activity.NameDetailActivity;
import com.dravavio.xinqm.activity.OrderDetailActivity;
import com.dravavio.xinqm.activity.OrderListActivity;
import com.dravavio.xinqm.util.http.response.NameList;
import com.dravavio.xinqm.util.ui.BarPercentView;

import org.junit.Test;

public class NamesTest extends AppTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void orderShowsItsNamesAndAnotherBatchAndTheCheckDialogAndADetail() {
        String orderId = paidOrder("3", "13700000001");
        OrderDetailActivity order = open(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        RecyclerView list = order.findViewById(R.id.recyclerview);
        View first = row(list, 0);
        String title = text(first.findViewById(R.id.company_name));
        // The order was made for 北京 and 网络科技 with number 3, so the title wraps the city, three
        // characters and the category in brackets.
        assertTrue(title, title.matches("【北京.{3}网络科技有限公司】"));

        click(order.findViewById(R.id.replace));
        // replace loads another batch, and the loop waits until row 0's title differs from the
        // first one.
        idleUntil(() -> !text(row(list, 0).findViewById(R.id.company_name)).equals(title));
        assertNotEquals(title, text(row(list, 0).findViewById(R.id.company_name)));

        click(row(list, 0).findViewById(R.id.check));
        dialog(order).dismiss();

        // look_detail opens the detail of its own row, so row 1's title must reach
        // NameDetailActivity.
        String second = text(row(list, 1).findViewById(R.id.company_name));
        click(row(list, 1).findViewById(R.id.look_detail));
        NameDetailActivity detail = openNext(order, NameDetailActivity.class);
        assertEquals(second, text(detail.findViewById(R.id.company_name)));
    }

    /** The detail of one name of a paid order of number characters. */
    private NameDetailActivity detail(String number) {
        NameList names = names(paidOrder(number, "13700000002"));
        // Position 2 picks the third name of the list handed over as a parcel.
        return open(NameDetailActivity.class, new Intent().putExtra("nameList", names).putExtra("position", 2));
    }

    @Test
    public void nameDetailShowsOneCellACharacterTheBarsOfTheReplyAndTheTeachersDialog() {
        // The cells follow the character count: two characters hide cells 3 and 4, four characters
        // show cell 4, and three show cell 3 but not cell 4.
        NameDetailActivity two = detail("2");
        assertEquals(View.GONE, two.findViewById(R.id.name_fenxi_cl3).getVisibility());
        assertEquals(View.GONE, two.findViewById(R.id.name_fenxi_cl4).getVisibility());
        NameDetailActivity four = detail("4");
        assertEquals(View.VISIBLE, four.findViewById(R.id.name_fenxi_cl4).getVisibility());

        NameDetailActivity three = detail("3");
        NameList.NameListBean name = ((NameList) three.getIntent().getParcelableExtra("nameList")).getNameList().get(2);
        assertEquals("【北京" + name.getName() + "网络科技有限公司】", text(three.findViewById(R.id.company_name)));
        assertEquals(View.VISIBLE, three.findViewById(R.id.name_fenxi_cl3).getVisibility());
        assertEquals(View.GONE, three.findViewById(R.id.name_fenxi_cl4).getVisibility());
        View cell = three.findViewById(R.id.name_fenxi3);
        NameList.NameListBean.WenhuahanyiBean third = name.getWenhuahanyi().get(2);
        // Cell 3 shows the third character's character, pinyin, strokes and element, compared here
        // as one joined string.
        assertEquals(third.getZi() + third.getPinyin() + third.getBihua() + third.getWuxing(),
                text(cell.findViewById(R.id.xing)) + text(cell.findViewById(R.id.pinyin))
                        + text(cell.findViewById(R.id.bihua)) + text(cell.findViewById(R.id.wuxing)));

        // The bars are set by a reply that also fills txt_content, so the test waits for that text
        // first.
        idleUntil(() -> text(three.findViewById(R.id.txt_content)).startsWith("老师寄语"));
        float[] bars = new float[5];
        int[] ids = {R.id.bar1, R.id.bar2, R.id.bar3, R.id.bar4, R.id.bar5};
        for (int i = 0; i < 5; i++) {
            bars[i] = ((BarPercentView) three.findViewById(ids[i])).getPercentage();
        }
        NameList.NameListBean.WuxingyuyiBean wuxing = name.getWuxingyuyi();
        // bar1 to bar5 follow jin, mu, shui, huo and tu. The percentages are cut to ints and
        // joined: 20, 30, 10, 25 and 15 give "2030102515", which must equal the five values
        // joined.
        assertEquals(wuxing.getJin() + wuxing.getMu() + wuxing.getShui() + wuxing.getHuo() + wuxing.getTu(),
                (int) bars[0] + "" + (int) bars[1] + (int) bars[2] + (int) bars[3] + (int) bars[4]);
        RecyclerView characters = three.findViewById(R.id.activity_ulture_recyclerView);
        assertEquals(third.getZiyijieshi(), text(row(characters, 2).findViewById(R.id.ziyijieshi_content)));

        click(three.findViewById(R.id.please_qiming));
        dialog(three).dismiss();
    }

    @Test
    public void orderListFindsThePaidOrdersOfAPhoneAndOpensOne() {
        // No other order here uses this phone, so the lookup below returns only this order.
        String orderId = paidOrder("2", "13700000003");
        OrderListActivity orders = open(OrderListActivity.class, new Intent());
        ((EditText) orders.findViewById(R.id.et_phone)).setText("13700000003");
        click(orders.findViewById(R.id.check));
        RecyclerView list = orders.findViewById(R.id.activity_order_recyclerView);
        View row = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("网络科技公司起名", text(row.findViewById(R.id.tv_name)));
        // contract_kefu stays gone once an order is found.
        assertEquals(View.GONE, orders.findViewById(R.id.contract_kefu).getVisibility());

        click(row);
        OrderDetailActivity order = openNext(orders, OrderDetailActivity.class);
        assertEquals(orderId, order.getIntent().getStringExtra("orderId"));
    }
}
