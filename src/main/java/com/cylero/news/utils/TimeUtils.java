/*
 * Turns epoch milliseconds, Date values and second counts into display strings, builds month and
 * year picker data, and works out dates relative to today. Every method makes its own Calendar or
 * SimpleDateFormat and reads the device clock, so results follow the default time zone and locale,
 * except getYears, which reads the year in GMT+8. getShortTime chooses its relative label from the
 * millisecond constants, calculateDayStatus and isSameYear. secToTime zero-pads each field through
 * unitFormat. Only the constants are shared, so calls may come in any order.
 */
package com.cylero.news.utils;

import android.text.format.DateFormat;

import com.cylero.news.model.KccDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 格式化时间
 *
 */
public class TimeUtils {

    /**
     * 格式化时间：
     * <p>10分钟之内显示：刚刚</p>
     * <p>一小时之内：X分钟前</p>
     * <p>一天之内：X小时前 </p>
     * <p>两天之内：昨天 10:52</p>
     * <p>一年之内：日期 ：月-日，如6-18</p>
     * <p>以前的：年-月，如2010-12</p>
     */
    public static String getShortTime(long timeMillions) {
        Date recordDate = new Date(timeMillions);
        Date nowDate = new Date();
        // between is the age in milliseconds. A timestamp in the future gives a negative value,
        // which passes the first test and yields the just-now label.
        long between = nowDate.getTime() - recordDate.getTime();
        // Only DAY_OF_YEAR is compared. 0 means the same numbered day and -1 means the day before;
        // the year is not taken into account.
        int day = calculateDayStatus(recordDate, new Date());

        // The branches are tested in order, so age wins over calendar day. A record 50 minutes old
        // that fell on yesterday's date still gives 3,000,000 / 60,000 = "50分钟前".
        if (between <= 10 * 60 * 1000) {//10分钟之内显示刚刚
            return "刚刚";
        } else if (between < ONE_HOUR_MILLIONS) {
            return between / (ONE_MINUTE_MILLIONS) + "分钟前";
        } else if (day == 0) {
            // Integer division truncates, so an age of 5 h 59 min gives "5小时前".
            return between / (ONE_HOUR_MILLIONS) + "小时前";
        } else if (day == -1) {//两天之内显示时分
            return "昨天" + DateFormat.format("HH:mm", recordDate);
        } else if (isSameYear(recordDate, nowDate) && day < -1) {//一年之内显示月-日
            return DateFormat.format("MM-dd", recordDate).toString();
        } else {//以前显示 年-月
            return DateFormat.format("yyyy-MM", recordDate).toString();
        }
    }

    /**
     * One Calendar is reused: the YEAR of targetTime is read before the instance is reset to
     * compareTime.
     */
    public static boolean isSameYear(Date targetTime, Date compareTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetTime);
        int year = calendar.get(Calendar.YEAR);
        calendar.setTime(compareTime);
        return year == calendar.get(Calendar.YEAR);
    }

    /**
     * Returns the target's day-of-year minus the compare day-of-year. For example, day 60 against
     * day 62 gives -2, which getShortTime treats as "before yesterday".
     */
    public static int calculateDayStatus(Date targetTime, Date compareTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(targetTime);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(compareTime);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);

        return day - day1;
    }

    /**
     * The product is computed in int and then widened; 86,400,000 fits in an int without overflow.
     */
    public static final long ONE_DAY_MILLIONS = 24 * 60 * 60 * 1000;

    public static final long ONE_HOUR_MILLIONS = 60 * 60 * 1000;

    public static final long ONE_MINUTE_MILLIONS = 60 * 1000;

    /**
     * Under an hour gives MM:SS and otherwise HH:MM:SS, capped at 99:59:59 once time reaches
     * 360,000. Traces: 125 → minute 2, second 5 → "02:05"; 3725 → minute 62 → hour 1, minute 2,
     * second 3725 − 3600 − 120 = 5 → "01:02:05".
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero and negative counts both show as "00:00".
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads only 0–9 to two digits, e.g. 7 → "07". Values of 10 or more, and negatives, are
     * returned as they are (-3 → "-3").
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    // 最近12个月的月份菜单,小于10的月份前面加0
    public static KccDate getInitMonthMapWithZero() {
        // c is never moved, so every pass reads the same current year and month. The offset i is
        // what steps back one month at a time, over 12 months in total, newest first.
        Calendar c = Calendar.getInstance();
        List<KccDate.daterows> maplist = new ArrayList<KccDate.daterows>();
        for (int i = 0; i < 12; i++) {
            int year = c.get(Calendar.YEAR);
            int currentMonth = c.get(Calendar.MONTH) + 1;// 从零开始，所以要+1
            // Months that are still in the current year, from the current month back to January.
            if (currentMonth - i >= 1) {
                String year2 = year + "";
                String month2= "";
                month2=currentMonth - i + "";
                if(Integer.parseInt(month2)<10){
                    month2="0"+month2;
                }
                String key2 = year2 + "-" + month2;
                // The label is not padded ("3月"), while key2 and month2 are padded ("03").
                String keyshow = currentMonth - i + "月";// 显示月份
                maplist.add(new KccDate.daterows(key2, year2, month2, keyshow,year+"",true));
                // After the January row, one more row is added with the year string where the
                // month label goes and false as the last argument.
                if (1 == currentMonth - i) {
                    maplist.add(new KccDate.daterows(key2, year2, month2, year+"",year+"",false));
                }
            } else {
                String year21 = year - 1 + "";// 上一年份
                // This works out to currentMonth + 12 − i. With currentMonth 3, i = 3 gives 12 and
                // i = 11 gives 4, so the previous year's December through April are filled in.
                int currentMonth2 = c.get(Calendar.MONTH) + 2 + (11 - i);
                String month22="";
                if(currentMonth2>9){
                    month22= currentMonth2 + "";
                }else {
                    month22= "0"+currentMonth2 ;
                }
                String key22 = year21 + "-" + month22;
                String keyshow2 = currentMonth2 + "月";
                maplist.add(new KccDate.daterows(key22, year21, month22,keyshow2,(year - 1)+"",true));
                // i == 11 is the oldest month, so the previous year also ends with its own year
                // row.
                if (11 == i) {
                    maplist.add(new KccDate.daterows(key22, year21, month22,(year - 1)+"",(year - 1)+"",false));
                }
            }
        }

        KccDate kccDate = new KccDate(maplist);
        return kccDate;
    }

    public static String getNowTime2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String time = sdf.format(curDate);
        return time;
    }

    public static String getNowYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String time = sdf.format(curDate);
        return time;
    }

    public static String getYM() {
        SimpleDateFormat formatYM = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());
        String time = formatYM.format(curDate);
        return time;
    }

    public static String getY_M(Date date) {
        SimpleDateFormat formatYM = new SimpleDateFormat("yyyy-MM");
        return formatYM.format(date);
    }

    public static String getYY_MM() {
        SimpleDateFormat formatYM = new SimpleDateFormat("yyyyMM");
        Date curDate = new Date(System.currentTimeMillis());
        String time = formatYM.format(curDate);
        return time;
    }

    public static Date getNowTime_date() {
        return new Date(System.currentTimeMillis());
    }

    // 当前时间
    public static String getNowTime_all() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String time = sdf.format(curDate);
        return time;
    }

    /**
     * 算出从今天开始n天过后的日期
     *
     * @param n 天数
     */
    public static String getDateAfter(int n) {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Calendar is lenient by default, so an overflowing day rolls into the next month. Day 30
        // + 5 in a 31-day month becomes day 4 of the next month; a negative n goes backward the
        // same way.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + n);
        return sdf.format(now.getTime());
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd, so callers must check for null.
     * SimpleDateFormat.parse reads from the start of the string and may ignore trailing text.
     */
    public static Calendar getdate(String date) {
        Calendar now = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        now = Calendar.getInstance();
        try {
            now.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return now;
    }

    public static String get_Time() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        String time = sdf.format(curDate);
        return time;
    }

    public static String nianyue_time(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

    public static String yy_mm_time(Date date) {
        // Gives the same output as nianyue_time2.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        return sdf.format(date);
    }

    public static String nianyue_time2(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        return sdf.format(date);
    }

    public static String gettime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String gettime_hhmm(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    public static String getmYear_1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Calendar.add pins the day to the target month, so a leap-day date becomes the 28th.
        c.add(Calendar.YEAR, -1);
        return sdf.format(c.getTime());
    }

    // 当前时分
    public static String getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String time = sdf.format(curDate);
        return time;
    }

    public static String getNowTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String time = sdf.format(curDate);
        return time;
    }

    /**
     * 比较两个HH:mm时间：结束早于开始返回1，相等返回2，晚于开始返回3，解析失败返回0
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        // Both times are parsed onto the same base day, so nothing wraps past midnight: "23:00"
        // then "01:00" counts as end-before-start. If either string fails to parse, i stays 0.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        int i = 0;
        try {
            java.util.Date startDate;
            startDate = sdf.parse(startTime);
            java.util.Date endDate = sdf.parse(endTime);

            if (endDate.getTime() < startDate.getTime()) {
                i = 1;
            } else if (endDate.getTime() == startDate.getTime()) {
                i = 2;
            } else if (endDate.getTime() > startDate.getTime()) {
                i = 3;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;

    }

    /**
     * month is Calendar's 0-based month. Stepping back one day from its first day lands in the
     * previous month, which is then reset to day 1. With month 3 the result is Y-03-01; with month
     * 0 it is December 1 of the year before.
     */
    public static String getSupportBeginDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DATE, -1);//加-1天则为上个月的末尾
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date date = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Produces the last day of the month before the 0-based month, e.g. month 3 → Y-03-31.
     * February's result follows the leap year.
     */
    public static String getSupportEndDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DATE, -1);
        Date date = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // 获取最近五年的年份
    public static List<String> getYears() {
        Calendar now = Calendar.getInstance();
        // The year is read in GMT+8 rather than the default zone, so around New Year it can differ
        // from the device's local year.
        now.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int nowYear = now.get(Calendar.YEAR);
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 5; i++) {
            String year = (nowYear - i) + "";
            list.add(year);
        }
        return list;
    }

    //传入的时间戳(秒)，返回(1天前，1小时前，2分钟前)
    public static String getDistanceTime(long time1, long time2) {
        long day = 0;
        long hour = 0;
        long min = 0;

        long time = time1 < time2 ? time2 - time1 : time1 - time2;
        day = time / (24 * 3600);
        // Hours left after whole days are removed; minutes on the next line are what is left after
        // days and hours.
        hour = time / 3600 - 24 * day;
        min = time / 60 - 24 * 60 * day - 60 * hour;

        String diff = "刚刚";
        if (day != 0) {
            diff = day + "天前";
        } else if (day == 0 && hour != 0) {
            diff = hour + "小时前";
        } else if (day == 0 && hour == 0 && min != 0) {
            // Exactly 30 leftover minutes (1,800 s) gets its own half-hour label. Under 60 s keeps
            // "刚刚".
            if (min == 30) {
                diff = "半小时前";
            } else {
                diff = min + "分钟前";
            }
        }

        return diff;
    }
}
