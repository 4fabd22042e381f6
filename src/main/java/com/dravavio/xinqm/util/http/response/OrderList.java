/*
 * Holds the order summaries that the order list call returns, one bean per order.
 */
package com.dravavio.xinqm.util.http.response;

import java.util.List;

/**
 * Data of getOrderList: the paid orders of one phone number.
 */
public class OrderList {

    /**
     * This is null if the reply omits the key, and empty when the phone has no matching orders.
     */
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order's summary: its server id, order number, category name and naming type, given as
     * "company" in the example.
     */
    public static class OrderListBean {
        /**
         * id : 1
         * orderNo : QM20260801000001
         * categoryName : 网络科技
         * type : company
         */

        private String id;
        /**
         * This is kept apart from id; the example pairs id 1 with the longer display number
         * QM20260801000001.
         */
        private String orderNo;
        private String categoryName;
        /**
         * The example uses "company" here, the same word InformationActivityCompany tests its type
         * extra against.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
