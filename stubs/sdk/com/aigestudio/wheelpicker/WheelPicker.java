/*
 * Values sit in a single-choice ListView. Tapping a row records the position and tells the
 * listener; setData and setSelectedItemPosition select without telling it.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AigeStudio's WheelPicker (no registry serves it): a scrolling single-choice list of values. Tapping
 * a value selects it and tells the OnItemSelectedListener, as turning the wheel does.
 */
public class WheelPicker extends ListView {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List<?> data = new ArrayList<>();
    private int selected;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> select(position, true));
    }

    public void setData(List<?> data) {
        this.data = data;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
        select(Math.max(0, Math.min(selected, data.size() - 1)), false);
    }

    public List<?> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        select(position, false);
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    protected void select(int position, boolean notify) {
        if (position < 0 || position >= data.size()) return;
        selected = position;
        setItemChecked(position, true);
        setSelection(position);
        if (notify && listener != null) listener.onItemSelected(this, data.get(position), position);
    }
}
