/*
 * Declares no members; HttpService.queryOrder uses it as its payload type.
 */
package com.dravavio.xinqm.util.http.response;

public class QueryOrder {

}
