package com.dravavio.xinqm.config;

public class WeChatConfig {
    /**
     * The app's id on the WeChat open platform. The pay request and WXPayEntryActivity both use it.
     */
    public static final String APPID = "wx0000000000000000";
}
