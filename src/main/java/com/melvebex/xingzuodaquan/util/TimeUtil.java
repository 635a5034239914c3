/*
 * Counts whole calendar days between two timestamp strings by reading only their date part.
 */
package com.melvebex.xingzuodaquan.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * 两个 "yyyy-MM-dd HH:mm:ss" 时间之间相差的日历天数（a 的日期减去 b 的日期），无法解析时为 0
     */
    public static long getTwoDayNumber(String a, String b) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // 按 GMT 解析日期部分，每天都是整 24 小时
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // Only the yyyy-MM-dd prefix is parsed, so times drop out: 00:01 on the 18th minus
            // 23:59 on the 17th is one day of millis over one day of millis, giving 1.
            return (df.parse(a).getTime() - df.parse(b).getTime()) / (24 * 60 * 60 * 1000L);
        } catch (ParseException e) {
            return 0;
        }
    }
}
