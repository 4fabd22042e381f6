package com.dravavio.xinqm.util.http.response;

import java.util.List;

/**
 * Data of getDictionary: the app's documents, each a name and its text.
 */
public class Dictionary {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * name : 用户协议
         * text : 欢迎使用……
         */

        private String name;
        private String text;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
