/*
 * Sends every server call through one lazily built Retrofit service and one generic helper. Each
 * public method takes a parameter map, asks HttpService for the matching Observable of an
 * HttpResponse envelope, and passes it to send with the caller's listener. send wraps the
 * Observable in an HttpRequest, attaches the listener and starts the request. The service is built
 * from the application context on first use, so App.onCreate must have run before any call.
 */
package com.dravavio.xinqm.api;

import com.dravavio.xinqm.App;
import com.dravavio.xinqm.R;
import com.dravavio.xinqm.util.http.HttpRequest;
import com.dravavio.xinqm.util.http.HttpResponse;
import com.dravavio.xinqm.util.http.HttpService;
import com.dravavio.xinqm.util.http.OnHttpResponseListener;
import com.dravavio.xinqm.util.http.response.CityList;
import com.dravavio.xinqm.util.http.response.Dictionary;
import com.dravavio.xinqm.util.http.response.IndustryCatagory;
import com.dravavio.xinqm.util.http.response.NameDetail;
import com.dravavio.xinqm.util.http.response.NameList;
import com.dravavio.xinqm.util.http.response.OrderBean;
import com.dravavio.xinqm.util.http.response.OrderList;
import com.dravavio.xinqm.util.http.response.Pay;
import com.dravavio.xinqm.util.http.response.QueryOrder;
import com.dravavio.xinqm.util.http.response.SuffixList;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's calls. Each sends one HttpService request and hands the reply to the listener on
 * the main thread.
 */
public class Api {

    /**
     * This is shared by all calls once set, and stays null until getService first runs.
     */
    private static HttpService httpService;

    /**
     * Made on first use, on the base URL of the string resource base_url.
     */
    private static HttpService getService() {
        // Reusing one instance avoids rebuilding Retrofit for every call. Gson maps reply bodies
        // onto HttpResponse<T>, and the RxJava2 adapter lets HttpService methods return
        // Observable.
        if (httpService == null) {
            httpService = new Retrofit.Builder()
                    .baseUrl(App.getContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpService.class);
        }
        return httpService;
    }

    private static <T> void send(Observable<HttpResponse<T>> observable, OnHttpResponseListener<T> listener) {
        // The listener is attached before send starts the request, so a reply always finds it set.
        HttpRequest<T> httpRequest = new HttpRequest<>(observable);
        httpRequest.setOnHttpResponseListener(listener);
        httpRequest.send();
    }

    /**
     * The map goes through to HttpService unchanged; the screens shown pass an empty one here.
     */
    public static void getDictionary(Map<String, Object> map, OnHttpResponseListener<Dictionary> listener) {
        send(getService().getDictionary(map), listener);
    }

    public static void getNameList(Map<String, Object> map, OnHttpResponseListener<NameList> listener) {
        send(getService().getNameList(map), listener);
    }

    /**
     * The public name is getNameDetail, but it is backed by HttpService.getName; the reply type is
     * NameDetail.
     */
    public static void getNameDetail(Map<String, Object> map, OnHttpResponseListener<NameDetail> listener) {
        send(getService().getName(map), listener);
    }

    public static void getCity(Map<String, Object> map, OnHttpResponseListener<CityList> listener) {
        send(getService().getCity(map), listener);
    }

    public static void getCategoryList(Map<String, Object> map, OnHttpResponseListener<IndustryCatagory> listener) {
        send(getService().getCategoryList(map), listener);
    }

    public static void getSuffix(Map<String, Object> map, OnHttpResponseListener<SuffixList> listener) {
        send(getService().getSuffix(map), listener);
    }

    public static void getOrderList(Map<String, Object> map, OnHttpResponseListener<OrderList> listener) {
        send(getService().getOrderList(map), listener);
    }

    /**
     * The map carries the seven picks and four owner fields that InformationActivityCompany puts
     * in it.
     */
    public static void createOrder(Map<String, Object> map, OnHttpResponseListener<OrderBean> listener) {
        send(getService().createOrder(map), listener);
    }

    public static void pay(Map<String, Object> map, OnHttpResponseListener<Pay> listener) {
        send(getService().pay(map), listener);
    }

    public static void queryOrder(Map<String, Object> map, OnHttpResponseListener<QueryOrder> listener) {
        send(getService().queryOrder(map), listener);
    }
}
