/*
 * Holds one payment reply, with room for either an Alipay or a WeChat Pay parameter set. A caller
 * has to check which getter returns non-null before using it. The WeChat bean mirrors the fields
 * of the SDK's PayReq one for one, so its values can be copied across without any change.
 */
package com.dravavio.xinqm.util.http.response;

/**
 * Data of pay: the bean of the chosen channel is set, the other is null.
 */
public class Pay {

    /**
     * Both beans are null when the reply names neither channel.
     */
    private AlipayBean alipay;
    private WeChatPayBean weChatPay;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }

    public WeChatPayBean getWeChatPay() {
        return weChatPay;
    }

    public void setWeChatPay(WeChatPayBean weChatPay) {
        this.weChatPay = weChatPay;
    }

    /**
     * One pre-signed string; the client does not build or change any part of it.
     */
    public static class AlipayBean {
        /**
         * orderInfo : the signed order string handed to PayTask.payV2
         */

        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    /**
     * The fields of WeChat's PayReq, as the server signed them.
     */
    public static class WeChatPayBean {

        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * The name is packageValue because package is a reserved word in Java, and PayReq uses the
         * same field name.
         */
        private String packageValue;
        private String nonceStr;
        /**
         * This is kept as a string, which is the type PayReq takes.
         */
        private String timeStamp;
        /**
         * The signature covers the other fields as the server set them, so changing any of them on
         * the client makes the payment fail verification.
         */
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
