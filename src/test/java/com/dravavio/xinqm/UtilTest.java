package com.dravavio.xinqm;

import static org.junit.Assert.assertArrayEquals;

import com.dravavio.xinqm.util.Util;

import org.junit.Test;

public class UtilTest {

    @Test
    public void baziCountsEachStemAndBranchByItsElement() {
        // 庚 申 金, 甲 木, 子 水, 午 火, 辰 土: 金 木 水 火 土
        assertArrayEquals(new int[]{50, 12, 12, 12, 12}, Util.convertBaziToWuxing("庚子庚辰庚午甲申"));
        assertArrayEquals(new int[]{0, 25, 25, 25, 25}, Util.convertBaziToWuxing("乙亥丁卯己未癸巳"));
    }
}
