/*
 * Fills the wheel with the integers 1 through the limit, 12 by default.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WheelPicker's month wheel: months 1 to 12, or 1 to the limit set. */
public class WheelMonthPicker extends WheelPicker {
    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLimitMonth(12);
    }

    public void setLimitMonth(int limit) {
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= limit; m++) months.add(m);
        setData(months);
    }

    public int getCurrentMonth() {
        return (Integer) getCurrentItem();
    }
}
