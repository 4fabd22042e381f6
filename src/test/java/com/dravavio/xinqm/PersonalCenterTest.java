/*
 * Robolectric tests of the personal center and about-us screens, driven through helpers inherited
 * from AppTest. The first test walks from the company home screen into the personal center. It
 * taps each row and checks which activity or dialog follows, reads the two document screens, then
 * posts an EventBus event and expects the center to finish. The second test blocks Glide's single
 * source thread to show the avatar reaches its view only after the main looper runs. The third
 * reaches a document through the about-us list instead.
 */
package com.dravavio.xinqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.dravavio.xinqm.activity.AboutUsActivity;
import com.dravavio.xinqm.activity.AboutUsDetailActivity;
import com.dravavio.xinqm.activity.MainActivityCompany;
import com.dravavio.xinqm.activity.OrderListActivity;
import com.dravavio.xinqm.activity.PersonalCenterActivity;
import com.dravavio.xinqm.util.http.response.IndustryCatagory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PersonalCenterTest extends AppTest {

    /**
     * The document text can still be empty when the activity opens, so this waits through
     * idleUntil until tv_content holds any text before reading it; callers check only its opening
     * words.
     */
    private static String content(AboutUsDetailActivity document) {
        TextView text = document.findViewById(R.id.tv_content);
        idleUntil(() -> text.length() > 0);
        return text.getText().toString();
    }

    @Test
    public void fourRowsOpenTheOrdersTheServiceDialogAndTheTwoDocuments() {
        MainActivityCompany home = open(MainActivityCompany.class, new Intent());
        // The center is reached by tapping the home screen's txt_center, as a user would, not
        // opened directly.
        click(home.findViewById(R.id.txt_center));
        PersonalCenterActivity center = openNext(home, PersonalCenterActivity.class);

        click(center.findViewById(R.id.queryOrder_rl));
        openNext(center, OrderListActivity.class);

        // The service row shows a dialog rather than starting an activity; it is dismissed before
        // the next row is tapped.
        click(center.findViewById(R.id.kefu_rl));
        dialog(center).dismiss();

        // Both document rows open AboutUsDetailActivity, so the two screens are told apart by
        // title and by how their text begins.
        click(center.findViewById(R.id.kefu_rl1));
        AboutUsDetailActivity agreement = openNext(center, AboutUsDetailActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.toolber_color_title)).getText().toString());
        assertTrue(content(agreement).startsWith("欢迎使用"));

        click(center.findViewById(R.id.kefu_rl2));
        AboutUsDetailActivity privacy = openNext(center, AboutUsDetailActivity.class);
        assertTrue(content(privacy).startsWith("我们只收集"));

        // The assertion follows the post with no idling, so it expects the center to act on the
        // event while post runs.
        EventBus.getDefault().post(new IndustryCatagory.CategoryListBeanX.CategoryListBean());
        assertTrue(center.isFinishing());
    }

    /** The avatar's load ends on Glide's thread while the main looper waits: the view is set only when that runs. */
    @Test
    public void theAvatarIsSetOnTheMainThread() throws InterruptedException {
        CountDownLatch loading = new CountDownLatch(1);
        // One thread whose first task waits on the latch, so every load the activity queues sits
        // behind it until countDown.
        GlideExecutor source = GlideExecutor.newSourceBuilder().setThreadCount(1).build();
        source.execute(() -> {
            try {
                loading.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // Glide is set up with this executor before the activity opens so its avatar load lands
        // there; tearDown in finally resets Glide even when an assertion fails.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(source));
        try {
            ImageView logo = open(PersonalCenterActivity.class, new Intent()).findViewById(R.id.img_logo);
            loading.countDown();
            // The loads queued behind the blocker run, then the thread ends.
            source.shutdown();
            assertTrue(source.awaitTermination(10, TimeUnit.SECONDS));
            // The load has finished on Glide's thread, yet the view is untouched because the
            // result waits on the main looper.
            assertNull(logo.getBackground());
            idle();
            assertNotNull(logo.getBackground());
        } finally {
            Glide.tearDown();
        }
    }

    @Test
    public void aboutUsListsTheDocumentsAndOpensTheTappedOne() {
        MainActivityCompany home = open(MainActivityCompany.class, new Intent());
        click(home.findViewById(R.id.txt_about));
        AboutUsActivity about = openNext(home, AboutUsActivity.class);
        RecyclerView list = about.findViewById(R.id.recyclerview);
        // Row 1, the second row, is the privacy policy, as the "name" extra below confirms.
        click(row(list, 1));
        // The click only records the intent; the detail screen is then opened by hand with that
        // same intent.
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals("隐私保护政策", intent.getStringExtra("name"));
        assertTrue(content(open(AboutUsDetailActivity.class, intent)).startsWith("我们只收集"));
    }
}
