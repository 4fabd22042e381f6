/*
 * Drives the company and shop home screen through its choosers and the start button, with a fresh
 * screen for each test and the stub server behind it. pick clicks a field, opens the chooser that
 * the screen started through openNext, clicks a row laid out by row, and checks that the chooser
 * closed. The picked value then shows in the home screen's field. The tests check the shown texts,
 * the toasts that start gives for missing picks, and the extras it puts on the intent to the
 * information screen.
 */
package com.dravavio.xinqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.activity.ChooseCityActivity;
import com.dravavio.xinqm.activity.ChooseIndustryActivity;
import com.dravavio.xinqm.activity.ChooseSuffixActivity;
import com.dravavio.xinqm.activity.InformationActivityCompany;
import com.dravavio.xinqm.activity.MainActivityCompany;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends AppTest {

    /**
     * Set by each test before any helper runs; text and pick read from it.
     */
    private MainActivityCompany home;

    private TextView text(int id) {
        return home.findViewById(id);
    }

    /** Picks the list's row at position on the chooser that the view opens, which then closes. */
    private void pick(int id, Class<? extends Activity> chooser, int position) {
        click(text(id));
        Activity screen = openNext(home, chooser);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        click(row(list, position));
        assertTrue(screen.isFinishing());
    }

    /**
     * The industry chooser lists groups, each with its own nested list, and this takes row 1 of
     * group 0's nested list. The same pick gives 信息技术 on the company screen and 奶茶 after the
     * switch to shop, so the list follows the chosen type.
     */
    private void pickIndustry() {
        click(text(R.id.tv_industry));
        ChooseIndustryActivity screen = openNext(home, ChooseIndustryActivity.class);
        RecyclerView group = (RecyclerView) row(screen.findViewById(R.id.recyclerview), 0).findViewById(R.id.item_type);
        click(row(group, 1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void choosersFillTheHomeScreen() {
        home = open(MainActivityCompany.class, new Intent());
        pick(R.id.tv_city, ChooseCityActivity.class, 0);
        assertEquals("北京", text(R.id.tv_city).getText().toString());
        pickIndustry();
        assertEquals("信息技术", text(R.id.tv_industry).getText().toString());

        // Switching to shop shows the suffix row. Row 0 of the suffix chooser is the no-suffix
        // entry, and it writes two spaces into the field.
        click(text(R.id.tv_shop));
        click(text(R.id.tv_name_prefix));
        ChooseSuffixActivity suffixes = openNext(home, ChooseSuffixActivity.class);
        View none = row(suffixes.findViewById(R.id.recyclerview), 0);
        assertEquals("(无后缀)", ((TextView) none.findViewById(R.id.item_choose_in)).getText().toString());
        click(none);
        assertTrue(suffixes.isFinishing());
        assertEquals("  ", text(R.id.tv_name_prefix).getText().toString());
    }

    @Test
    public void typeSwitchShowsTheSuffixRowAndClearsThePicks() {
        home = open(MainActivityCompany.class, new Intent());
        assertEquals(View.GONE, home.findViewById(R.id.ll_name_prefix).getVisibility());
        pick(R.id.tv_city, ChooseCityActivity.class, 1);
        assertEquals("上海", text(R.id.tv_city).getText().toString());

        click(text(R.id.tv_shop));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_name_prefix).getVisibility());
        // Switching type puts the city field back to its hint text, so start asks for a city
        // again.
        assertEquals("城市 如：周口", text(R.id.tv_city).getText().toString());
        click(text(R.id.tv_start));
        assertEquals("请输入城市", ShadowToast.getTextOfLatestToast());

        click(text(R.id.tv_company));
        assertEquals(View.GONE, home.findViewById(R.id.ll_name_prefix).getVisibility());
    }

    @Test
    public void startNamingChecksThePicksInOrderThenOpensTheInformationScreen() {
        home = open(MainActivityCompany.class, new Intent());
        click(text(R.id.tv_shop));
        click(text(R.id.tv_start));
        assertEquals("请输入城市", ShadowToast.getTextOfLatestToast());
        // Start checks city, industry and suffix in that order and toasts the first one that is
        // missing. Row 10 of the city list gives 周口 with id 11.
        pick(R.id.tv_city, ChooseCityActivity.class, 10);
        click(text(R.id.tv_start));
        assertEquals("请输入行业", ShadowToast.getTextOfLatestToast());
        pickIndustry();
        click(text(R.id.tv_start));
        assertEquals("请输入后缀", ShadowToast.getTextOfLatestToast());
        pick(R.id.tv_name_prefix, ChooseSuffixActivity.class, 1);

        RadioGroup rg = home.findViewById(R.id.rg);
        // Child 2 of the radio group is the four-character choice, as the number extra of "4"
        // shows.
        rg.check(rg.getChildAt(2).getId());
        click(text(R.id.tv_start));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InformationActivityCompany.class.getName(), intent.getComponent().getClassName());
        assertEquals("merchant", intent.getStringExtra("type"));
        assertEquals("11", intent.getStringExtra("cityId"));
        assertEquals("周口", intent.getStringExtra("cityName"));
        assertEquals("112", intent.getStringExtra("categoryId"));
        assertEquals("奶茶", intent.getStringExtra("categoryName"));
        assertEquals("4", intent.getStringExtra("number"));
        assertEquals("工作室", intent.getStringExtra("suffix"));
    }

    @Test
    public void homeScreenShowsTheCounter() {
        home = open(MainActivityCompany.class, new Intent());
        // days counts whole days since day 18262 of the epoch. The counter must lie between days ×
        // 400 + 150001 and days × 400 + 150037, so with days = 10 it lies between 154001 and
        // 154037.
        long days = System.currentTimeMillis() / 86400000L - 18262;
        int counter = Integer.parseInt(text(R.id.number_qiming).getText().toString());
        assertTrue(counter >= days * 400 + 150001 && counter <= days * 400 + 150037);
    }
}
