// Stands in for AndroidPicker's DateEntity (com.github.gzuliyujiang.wheelpicker, JitPack only): a
// year, month (1-12) and day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

public class DateEntity implements Serializable {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        return entity;
    }

    public static DateEntity target(Calendar calendar) {
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static DateEntity today() {
        return target(Calendar.getInstance());
    }

    public static DateEntity monthOnFuture(int monthsOfFuture) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, monthsOfFuture);
        return target(calendar);
    }

    public static DateEntity yearOnFuture(int yearsOfFuture) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, yearsOfFuture);
        return target(calendar);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
