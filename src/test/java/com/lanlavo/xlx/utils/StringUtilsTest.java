/*
 * Checks each bracket of friendly_time with times formatted back from now, plus an old date and
 * text that does not parse.
 */
package com.lanlavo.xlx.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtilsTest {

    private static final long MINUTE = 60 * 1000L;

    private static String ago(long millis) {
        return StringUtils.friendly_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - millis)));
    }

    @Test
    public void friendlyTimeRules() {
        assertEquals("刚刚", ago(10 * 1000L));
        assertEquals("5分钟前", ago(5 * MINUTE + 1000));
        assertEquals("3小时前", ago(3 * 60 * MINUTE + 1000));
        // 30 hours lies between one and two days, and 50 hours between two and three.
        assertEquals("昨天", ago(30 * 60 * MINUTE));
        assertEquals("前天", ago(50 * 60 * MINUTE));
        assertEquals("5天前", ago(5 * 24 * 60 * MINUTE + 1000));
        assertEquals("2020-01-02", StringUtils.friendly_time("2020-01-02 08:00:00"));
        // Text that does not match the pattern comes back unchanged.
        assertEquals("明天", StringUtils.friendly_time("明天"));
    }
}
