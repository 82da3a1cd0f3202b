/*
 * Fills the wheel with the integers 1 through the limit, 31 by default.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WheelPicker's day wheel: days 1 to 31, or 1 to the limit set. */
public class WheelDayPicker extends WheelPicker {
    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLimitDay(31);
    }

    public void setLimitDay(int limit) {
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= limit; d++) days.add(d);
        setData(days);
    }

    public int getCurrentDay() {
        return (Integer) getCurrentItem();
    }
}
