/*
 * Keeps the shown year and month and the selected start and end in fields that the Days adapter
 * reads each time it draws, so every change calls refresh to redraw. Month moves go through show,
 * which calls the month listener only when the year or month really changes.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Stand-in for haibin's CalendarView (no registry serves it): one month as a 7-column grid of days. Tapping a
 * day picks the start of a range, a later day its end (an earlier one starts again); the intercept listener can
 * refuse a day; the month can be moved back and forth.
 */
public class CalendarView extends GridView {
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private int curYear;
    private int curMonth;
    private Calendar start;
    private Calendar end;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        setAdapter(new Days());
        setOnItemClickListener((parent, view, position, id) -> {
            Calendar day = (Calendar) parent.getItemAtPosition(position);
            if (day != null) pick(day);
        });
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) { interceptListener = listener; }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) { rangeListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    public void setSelectCalendarRange(int sy, int sm, int sd, int ey, int em, int ed) {
        start = new Calendar(sy, sm, sd);
        end = new Calendar(ey, em, ed);
        refresh();
    }

    public void clearSelectRange() {
        start = end = null;
        refresh();
    }

    public void scrollToCalendar(int year, int month, int day) { show(year, month); }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        show(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
    }

    public void scrollToPre() { show(curMonth == 1 ? curYear - 1 : curYear, curMonth == 1 ? 12 : curMonth - 1); }

    public void scrollToNext() { show(curMonth == 12 ? curYear + 1 : curYear, curMonth == 12 ? 1 : curMonth + 1); }

    private void show(int year, int month) {
        boolean changed = year != curYear || month != curMonth;
        curYear = year;
        curMonth = month;
        refresh();
        if (changed && monthListener != null) monthListener.onMonthChange(year, month);
    }

    private void pick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        // The library reports days outside its set ranges through onCalendarSelectOutOfRange and
        // onSelectOutOfRange; this stub has no ranges and never calls either.
        boolean isEnd = start != null && end == null && day.key() >= start.key();
        if (isEnd) {
            end = day;
        } else {
            start = day;
            end = null;
        }
        refresh();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(day, isEnd);
    }

    private void refresh() { ((BaseAdapter) getAdapter()).notifyDataSetChanged(); }

    private class Days extends BaseAdapter {
        private int offset() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(curYear, curMonth - 1, 1);
            return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        }

        private int length() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(curYear, curMonth - 1, 1);
            return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }

        @Override
        public int getCount() { return offset() + length(); }

        @Override
        public Object getItem(int position) {
            int day = position - offset() + 1;
            return day < 1 ? null : new Calendar(curYear, curMonth, day);
        }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 16, 0, 16);
            Calendar day = (Calendar) getItem(position);
            tv.setText(day == null ? "" : String.valueOf(day.getDay()));
            boolean inRange = day != null && start != null
                    && day.key() >= start.key() && day.key() <= (end != null ? end : start).key();
            tv.setBackgroundColor(inRange ? Color.parseColor("#FF1E88E5") : Color.TRANSPARENT);
            tv.setTextColor(inRange ? Color.WHITE : Color.parseColor("#FF333333"));
            return tv;
        }
    }
}
