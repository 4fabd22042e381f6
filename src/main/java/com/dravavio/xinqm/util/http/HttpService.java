/*
 * Declares Retrofit endpoints, each returning an Observable of HttpResponse around its payload
 * type, which is the form HttpRequest's constructor takes. The GET methods send the map's entries
 * as URL query parameters. createOrder and pay send the entries as form fields in a POST body,
 * which Retrofit allows only together with @FormUrlEncoded. Paths are relative, so Retrofit
 * resolves them against the base URL of the instance that creates the service.
 */
package com.dravavio.xinqm.util.http;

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

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit rejects a call whose query or field map holds a null key or value, so leave a parameter
 * out instead of mapping it to null.
 */
public interface HttpService {

    //字典
    @GET("api/dictionary/getDictionary")
    Observable<HttpResponse<Dictionary>> getDictionary(@QueryMap Map<String,Object> map);

    //查询姓名List
    @GET("api/name/getNameList")
    Observable<HttpResponse<NameList>> getNameList(@QueryMap Map<String,Object> map);
    
    //查询姓名详情
    @GET("api/name/getName")
    Observable<HttpResponse<NameDetail>> getName(@QueryMap Map<String,Object> map);

    //查询城市List
    @GET("api/city/getCityList")
    Observable<HttpResponse<CityList>> getCity(@QueryMap Map<String,Object> map);

    //查询行业分类List
    @GET("api/category/getCategoryList")
    Observable<HttpResponse<IndustryCatagory>> getCategoryList(@QueryMap Map<String,Object> map);

    //查询公司后缀List
    @GET("api/suffix/getSuffixList")
    Observable<HttpResponse<SuffixList>> getSuffix(@QueryMap Map<String,Object> map);

    //查询命名订单List
    @GET("api/order/getOrderList")
    Observable<HttpResponse<OrderList>> getOrderList(@QueryMap Map<String,Object> map);

    //创建命名订单
    @FormUrlEncoded
    @POST("api/order/createOrder")
    Observable<HttpResponse<OrderBean>> createOrder(@FieldMap Map<String,Object> map);

    //下单付款
    @FormUrlEncoded
    @POST("api/order/pay")
    Observable<HttpResponse<Pay>> pay(@FieldMap Map<String,Object> map);

    //查询命名订单详情
    @GET("api/order/queryOrder")
    Observable<HttpResponse<QueryOrder>> queryOrder(@QueryMap Map<String,Object> map);
}
