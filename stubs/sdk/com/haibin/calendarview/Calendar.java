package com.haibin.calendarview;

/** Stand-in for haibin CalendarView's day (see CalendarView): year, month (1-12) and day. */
public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    int key() { return (year * 100 + month) * 100 + day; }
}
