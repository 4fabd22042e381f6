/*
 * Checks the two ways a request ends. On success the parsed data goes to onSuccess. On failure
 * onFail gets a code and a message, and a toast shows. Replies come from the stub server that
 * AppTest starts, or, in the network case, from an Observable that fails at once. Each test runs
 * the looper until the recorder has written the outcome.
 */
package com.dravavio.xinqm;

import static org.junit.Assert.assertEquals;

import com.dravavio.xinqm.api.Api;
import com.dravavio.xinqm.util.http.HttpRequest;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.CityList;

import io.reactivex.Observable;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HttpRequestTest extends AppTest {

    /** Writes what reached the listener: the data's class, or the failure's code and message. */
    private static <T> OnHttpResponseListener<T> recorder(AtomicReference<String> outcome) {
        // Only CityList is told apart, by its size (for example "12 cities"); any other data reads
        // "success".
        return new OnHttpResponseListener<T>() {
            @Override
            public void onSuccess(T dataBean) {
                outcome.set(dataBean instanceof CityList ? ((CityList) dataBean).getCityList().size() + " cities" : "success");
            }

            @Override
            public void onFail(String responseCode, String responseMessage) {
                outcome.set(responseCode + " " + responseMessage);
            }
        };
    }

    @Test
    public void successHandsTheDataOn() {
        AtomicReference<String> outcome = new AtomicReference<>();
        Api.getCity(new HashMap<>(), recorder(outcome));
        idleUntil(() -> outcome.get() != null);
        assertEquals("12 cities", outcome.get());
    }

    @Test
    public void serverErrorToastsItsMessageAndFailsWithItsCode() {
        AtomicReference<String> outcome = new AtomicReference<>();
        HashMap<String, Object> map = new HashMap<>();
        // An unknown id makes the server answer with its error code 1003. The listener gets both
        // the code and the message, while the toast shows the message alone.
        map.put("orderId", "no such order");
        Api.queryOrder(map, recorder(outcome));
        idleUntil(() -> outcome.get() != null);
        assertEquals("1003 订单不存在", outcome.get());
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkErrorFailsWithMinusOne() {
        AtomicReference<String> outcome = new AtomicReference<>();
        // Observable.error bypasses the server. The listener gets -1 with a fixed message, while
        // the toast shows the exception's own message.
        HttpRequest<CityList> request = new HttpRequest<>(Observable.error(new ConnectException("Failed to connect to /127.0.0.1:8089")));
        request.setOnHttpResponseListener(recorder(outcome));
        request.send();
        idleUntil(() -> outcome.get() != null);
        assertEquals("-1 网络异常", outcome.get());
        assertEquals("Failed to connect to /127.0.0.1:8089", ShadowToast.getTextOfLatestToast());
    }
}
