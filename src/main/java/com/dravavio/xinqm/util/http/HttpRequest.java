/*
 * Runs an Observable of HttpResponse on the RxJava IO scheduler and delivers its outcome to one
 * OnHttpResponseListener on the Android main thread. A response whose code equals "0", ignoring
 * case, passes its data to onSuccess. Any other code toasts the server message and calls onFail
 * with that code and message. A stream error toasts the exception message and calls onFail with
 * code "-1". The observer reads the listener field only when an event arrives, so the listener
 * must be set before the response comes in. With no listener set, events are ignored.
 */
package com.dravavio.xinqm.util.http;

import android.util.Log;

import com.dravavio.xinqm.util.ui.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HttpRequest<T> {

    private final static String TAG = "HttpRequest";

    private Observable<HttpResponse<T>> observable;
    private OnHttpResponseListener<T> onHttpResponseListener;

    public HttpRequest(Observable<HttpResponse<T>> observable) {
        this.observable = observable;
    }

    public void setOnHttpResponseListener(OnHttpResponseListener<T> onHttpResponseListener) {
        this.onHttpResponseListener = onHttpResponseListener;
    }

    /**
     * Each call makes a new subscription to the same Observable, and the returned Disposable is
     * not kept.
     */
    public void send() {
        observable.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<HttpResponse<T>>() {
                      @Override
                      public void onSubscribe(Disposable d) {

                      }

                      @Override
                      public void onNext(HttpResponse<T> mHttpResponse) {
                          if (onHttpResponseListener != null) {
                              // A null code also fails this test, so it goes to the onFail branch.
                              if ("0".equalsIgnoreCase(mHttpResponse.getResponseCode())) {
                                  Log.i(TAG,"请求成功数据"+mHttpResponse.getResponseData());
                                  onHttpResponseListener.onSuccess(mHttpResponse.getResponseData());
                              } else {
                                  ToastUtil.showToast(mHttpResponse.getResponseMessage());
                                  onHttpResponseListener.onFail(mHttpResponse.getResponseCode(), mHttpResponse.getResponseMessage());
                              }
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          if (onHttpResponseListener != null) {
                              ToastUtil.showToast(e.getMessage());
                              // "-1" keeps transport failures apart from codes sent by the server,
                              // and the fixed text replaces the exception message in the callback.
                              onHttpResponseListener.onFail("-1", "网络异常");
                          }
                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }
}
