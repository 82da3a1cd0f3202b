/*
 * Years run from 1900 to the current year, so setSelectedYear(1990) selects position 90.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Stand-in for WheelPicker's year wheel: years from 1900 to this year. */
public class WheelYearPicker extends WheelPicker {
    private static final int START = 1900;

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int y = START; y <= Calendar.getInstance().get(Calendar.YEAR); y++) years.add(y);
        setData(years);
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - START);
    }

    public int getSelectedYear() {
        return getCurrentYear();
    }

    public int getCurrentYear() {
        return (Integer) getCurrentItem();
    }
}
