package com.dravavio.xinqm.util.http;

/**
 * The envelope of every server reply. responseCode "0" is success, and responseData then holds the
 * call's bean.
 */
public class HttpResponse<T> {

    private String responseCode;
    private String responseMessage;
    private T responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public T getResponseData() {
        return responseData;
    }
}
