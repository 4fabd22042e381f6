/*
 * Holds the cities that the city call returns, as one list of id and name pairs.
 */
package com.dravavio.xinqm.util.http.response;

import java.util.List;

/**
 * Data of getCity: the cities a name can be made for.
 */
public class CityList {

    /**
     * This is null when the reply omits the field, and ChooseCityActivity passes it to the adapter
     * as is.
     */
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * One city; the id, like the name, arrives as a string.
     */
    public static class CityListBean {
        /**
         * id : 1
         * name : 北京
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
