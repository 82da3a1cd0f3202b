/*
 * Province and City hold an id and a name in final fields, and toString gives the name that list
 * rows display.
 */
package com.aigestudio.wheelpicker.model;

import java.util.List;

/** Stand-in for WheelPicker's region model (see WheelAreaPicker): a province with its cities. */
public class Province {
    private final Integer provinceId;
    private final String provinceName;
    private final List<City> city;

    public Province(Integer provinceId, String provinceName, List<City> city) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.city = city;
    }

    public Integer getProvinceId() { return provinceId; }

    public String getProvinceName() { return provinceName; }

    public List<City> getCity() { return city; }

    @Override
    public String toString() { return provinceName; }

    public static class City {
        private final Integer cityId;
        private final String cityName;

        public City(Integer cityId, String cityName) {
            this.cityId = cityId;
            this.cityName = cityName;
        }

        public Integer getCityId() { return cityId; }

        public String getCityName() { return cityName; }

        @Override
        public String toString() { return cityName; }
    }
}
