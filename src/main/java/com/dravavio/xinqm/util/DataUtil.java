/*
 * Supplies a fixed set of sample lines for a scrolling display; nothing is fetched or randomised.
 */
package com.dravavio.xinqm.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the pay screen's ticker.
 */
public class DataUtil {

    /**
     * A new list is built on each call, always with five entries in this order, so a caller may
     * change its copy freely.
     */
    public static List<Advertisement> getListAdvertisement() {
        List<Advertisement> list = new ArrayList<>();
        list.add(new Advertisement("138****6621", "北京", "刚刚完成了公司起名"));
        list.add(new Advertisement("186****0937", "上海", "刚刚完成了店铺起名"));
        list.add(new Advertisement("159****2418", "广州", "刚刚完成了公司起名"));
        list.add(new Advertisement("135****7702", "成都", "刚刚完成了店铺起名"));
        list.add(new Advertisement("177****5316", "杭州", "刚刚完成了公司起名"));
        return list;
    }

    /**
     * A holder for one line's three parts, with no setters. The phone strings are stored already
     * masked with asterisks.
     */
    public static class Advertisement {
        private String phone;
        private String city;
        private String text;

        public Advertisement(String phone, String city, String text) {
            this.phone = phone;
            this.city = city;
            this.text = text;
        }

        public String getPhone() {
            return phone;
        }

        public String getCity() {
            return city;
        }

        public String getText() {
            return text;
        }
    }
}
