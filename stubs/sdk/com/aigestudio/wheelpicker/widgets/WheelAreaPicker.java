package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.model.Province;
import com.aigestudio.wheelpicker.model.Province.City;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for WheelPicker's area picker: a province wheel beside a city wheel; picking a province fills the city
 * wheel with its cities. The region list is a small table (the library ships its own region data file); the stand-in
 * server names a profile's region from it.
 */
public class WheelAreaPicker extends LinearLayout {
    public static final List<Province> REGIONS = Arrays.asList(
            new Province(110000, "北京市", Arrays.asList(new City(110100, "北京市"))),
            new Province(310000, "上海市", Arrays.asList(new City(310100, "上海市"))),
            new Province(440000, "广东省", Arrays.asList(new City(440100, "广州市"), new City(440300, "深圳市"),
                    new City(440600, "佛山市"))),
            new Province(330000, "浙江省", Arrays.asList(new City(330100, "杭州市"), new City(330200, "宁波市"))),
            new Province(510000, "四川省", Arrays.asList(new City(510100, "成都市"), new City(510700, "绵阳市"))));

    private final WheelPicker provinces;
    private final WheelPicker cities;

    public WheelAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        provinces = new WheelPicker(context, null);
        cities = new WheelPicker(context, null);
        addView(provinces, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(cities, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        provinces.setData(REGIONS);
        cities.setData(REGIONS.get(0).getCity());
        provinces.setOnItemSelectedListener((picker, data, position) -> {
            cities.setSelectedItemPosition(0);
            cities.setData(((Province) data).getCity());
        });
    }

    public Province getProvince() {
        return (Province) provinces.getCurrentItem();
    }

    public City getCity() {
        return (City) cities.getCurrentItem();
    }
}
