/*
 * Formats timestamps relative to now for display.
 */
package com.lanlavo.xlx.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Durations in milliseconds, tested from the smallest up, so the first bound the age falls
     * under picks the label.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 以友好的方式显示时间，如“5分钟前”；不是“yyyy-MM-dd HH:mm:ss”的文字原样返回
     */
    public static String friendly_time(String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException | NullPointerException e) {
            // Null input also lands here and is returned, so null gives null.
            return time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates: 5 minutes 59 seconds reads as 5分钟前.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 2 * DAY) {
            return "昨天";
        } else if (diff < 3 * DAY) {
            return "前天";
        } else if (diff < 10 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
