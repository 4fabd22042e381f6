/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dravavio.xinqm.util.http.response;

public class CreateOrder {

}
