package com.dravavio.xinqm.util.http.response;

/**
 * Data of createOrder: the new order's id and its price.
 */
public class OrderBean {
    /**
     * id : 1
     * price : 68.00
     */

    private String id;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
