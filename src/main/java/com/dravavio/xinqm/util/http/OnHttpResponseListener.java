/*
 * Callback that HttpRequest uses to report decoded data, or a failure code and message.
 */
package com.dravavio.xinqm.util.http;

public interface OnHttpResponseListener<T> {
    void onSuccess(T dataBean);

    void onFail(String responseCode,String responseMessage);
}
