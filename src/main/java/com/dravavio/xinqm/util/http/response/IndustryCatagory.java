/*
 * Holds a two-level tree returned by the category call: groups, each with a name and its own
 * category list. The outer list and each group's inner list use the same JSON key, categoryList,
 * so two bean classes map it at two depths. Leaves are typed CategoryListBean and groups
 * CategoryListBeanX.
 */
package com.dravavio.xinqm.util.http.response;

import java.util.List;

/**
 * Data of getCategoryList: industry groups, each with its categories.
 */
public class IndustryCatagory {

    /**
     * The top level holds groups only; a category never appears directly in this list.
     */
    private List<CategoryListBeanX> categoryList;

    public List<CategoryListBeanX> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBeanX> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * A group; its categoryList holds leaf categories, not further groups.
     */
    public static class CategoryListBeanX {
        /**
         * id : 1
         * name : 科技
         * categoryList : [{"id":"11","name":"网络科技"}]
         */

        private String id;
        private String name;
        /**
         * This is null for a group whose reply has no categoryList key.
         */
        private List<CategoryListBean> categoryList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        /**
         * A leaf category; this is the type ChooseIndustryActivity waits for on the bus before
         * closing.
         */
        public static class CategoryListBean {
            /**
             * id : 11
             * name : 网络科技
             */

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
