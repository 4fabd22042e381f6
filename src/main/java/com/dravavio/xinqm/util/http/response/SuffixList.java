package com.dravavio.xinqm.util.http.response;

import java.util.List;

/**
 * Data of getSuffix: the suffixes a shop name can end with. A name of two spaces means none.
 */
public class SuffixList {

    private List<SuffixListBean> suffixList;

    public List<SuffixListBean> getSuffixList() {
        return suffixList;
    }

    public void setSuffixList(List<SuffixListBean> suffixList) {
        this.suffixList = suffixList;
    }

    public static class SuffixListBean {
        /**
         * name : 工作室
         */

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
