package com.dravavio.xinqm.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Util {

    /**
     * The heavenly stems and earthly branches of each element, in the order of the screens' bars:
     * 金 木 水 火 土.
     */
    private static final String[] ELEMENT_OF = {"庚辛申酉", "甲乙寅卯", "壬癸子亥", "丙丁巳午", "戊己辰戌丑未"};

    /**
     * A price in yuan with two decimals, e.g. "68" gives "68.00".
     */
    public static String priceFormat(String price) {
        return new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Counts the characters of the eight gan-zhi by element and gives each element's share in
     * whole percent, in the order 金 木 水 火 土. For example 庚子 庚辰 庚午 甲申 holds three 金 of
     * 庚, one 金 of 申, one 木, one 水, one 火 and one 土: {50, 12, 12, 12, 12}.
     */
    public static int[] convertBaziToWuxing(String bazi) {
        int[] count = new int[ELEMENT_OF.length];
        for (char c : bazi.toCharArray()) {
            for (int i = 0; i < ELEMENT_OF.length; i++) {
                if (ELEMENT_OF[i].indexOf(c) >= 0) {
                    count[i]++;
                }
            }
        }
        for (int i = 0; i < count.length; i++) {
            count[i] = count[i] * 100 / bazi.length();
        }
        return count;
    }
}
