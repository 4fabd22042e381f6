package com.dravavio.xinqm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.dialog.CommonDialogFragment;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.NameList;
import com.dravavio.xinqm.util.http.response.QueryOrder;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import naming.NamingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Runs the app under Robolectric against the naming server of stubs/, on the port of base_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static NamingServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // The pay screen's ticker scrolls without end: frames run only as the clock moves (idle).
        ShadowChoreographer.setPaused(true);
        if (server == null) {
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
            try {
                server = NamingServer.start(port);
            } catch (BindException alreadyServing) {
                // started by an earlier test class of this JVM
            }
        }
    }

    /** Destroys what the test opened, so that no screen stays registered on EventBus. */
    @After
    public void closeActivities() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen that from asked for last, after checking that it is of the expected type. */
    protected <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the main looper run until done holds (a reply has come from the server), or about 10 s pass. */
    protected static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idleFor(50);
        }
    }

    /** Lets the main looper run for about millis of real time, for replies that show nothing. */
    protected static void idleFor(long millis) {
        for (long i = 0; i < millis; i += 50) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The dialog that the screen shows, after checking that it is showing. */
    protected static CommonDialogFragment dialog(AppCompatActivity screen) {
        screen.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment && ((CommonDialogFragment) fragment).getDialog().isShowing()) {
                return (CommonDialogFragment) fragment;
            }
        }
        throw new AssertionError("no dialog is showing");
    }

    /** Lays the list out and returns row position's view. */
    protected static View row(RecyclerView recyclerView, int position) {
        idleUntil(() -> recyclerView.getAdapter().getItemCount() > position);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** An order of a company in 北京, 网络科技, made and paid on the server through the app's Api. */
    protected static String paidOrder(String number, String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "company");
        map.put("cityId", "1");
        map.put("cityName", "北京");
        map.put("categoryId", "11");
        map.put("categoryName", "网络科技");
        map.put("number", number);
        map.put("suffix", "");
        map.put("ownerName", "张三");
        map.put("ownerBirthdayDate", "1990-05-01");
        map.put("ownerBirthdayTime", "8");
        map.put("phone", phone);
        AtomicReference<String> orderId = new AtomicReference<>();
        Api.createOrder(map, listener(data -> orderId.set(data.getId())));
        idleUntil(() -> orderId.get() != null);
        HashMap<String, Object> query = new HashMap<>();
        query.put("orderId", orderId.get());
        AtomicReference<Boolean> paid = new AtomicReference<>();
        Api.queryOrder(query, listener((QueryOrder data) -> paid.set(true)));
        idleUntil(() -> paid.get() != null);
        return orderId.get();
    }

    /** The names of a paid order, through the app's Api. */
    protected static NameList names(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        AtomicReference<NameList> names = new AtomicReference<>();
        Api.getNameList(map, listener(names::set));
        idleUntil(() -> names.get() != null);
        return names.get();
    }

    interface Success<T> {
        void on(T data);
    }

    protected static <T> OnHttpResponseListener<T> listener(Success<T> success) {
        return new OnHttpResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                success.on(data);
            }

            @Override
            public void onFail(String responseCode, String responseMessage) {
                throw new AssertionError(responseCode + " " + responseMessage);
            }
        };
    }
}
