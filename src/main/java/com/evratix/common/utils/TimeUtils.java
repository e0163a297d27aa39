/*
 * Turns server time texts into epoch milliseconds, read as UTC, and formats milliseconds as
 * local-time texts. Every display helper first calls utc2LocalLong, then picks a form by comparing
 * with the current time and passes the choice to getTime, which formats in the device's default
 * zone. isSameDay and isSameYear compare formatted local texts, so "today", "yesterday" and "this
 * year" follow the device's calendar.
 */
package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times: the server sends UTC texts ("2024-01-02 03:04:05" or ISO "2024-01-02T03:04:05Z"), the
 * screens show local times.
 */
public class TimeUtils {
    /**
     * The order matters: the date-only form last accepts any text that starts with a date and
     * ignores the rest, so it would drop the time if it were tried first.
     */
    private static final String[] UTC_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"};
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    /**
     * 24 × 60 × 60,000 = 86,400,000 ms.
     */
    private static final long DAY = 24 * HOUR;

    /**
     * Milliseconds of a UTC time text; 0 when it cannot be read.
     */
    public static long utc2LocalLong(String utcTime) {
        if (utcTime == null || utcTime.isEmpty()) {
            return 0;
        }
        // Strips fractional seconds after hh:mm:ss, so "…T03:04:05.123456Z" becomes "…T03:04:05Z"
        // and matches the second form.
        String text = utcTime.replaceFirst("(\\d{2}:\\d{2}:\\d{2})\\.\\d+", "$1");
        for (String pattern : UTC_PATTERNS) {
            // A new SimpleDateFormat is made on each pass because that class is not thread-safe,
            // which keeps these static helpers usable from any thread.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Non-lenient parsing rejects a month of 13 instead of rolling it into the next year,
            // so the next form is tried.
            format.setLenient(false);
            try {
                return format.parse(text).getTime();
            } catch (ParseException | IllegalArgumentException ignored) {
                // try the next form
            }
        }
        return 0;
    }

    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String utcStringt2DefaultString(String utcTime) {
        return getTime(utc2LocalLong(utcTime), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getStandardTimeWithYeay(long millis) {
        return getTime(millis, "yyyy-MM-dd HH:mm");
    }

    public static String getStandardTimeWithHour(long millis) {
        return getTime(millis, "MM-dd HH:mm");
    }

    public static String getYeayMonthDay(long millis) {
        return getTime(millis, "yyyy-MM-dd");
    }

    /**
     * "2024-01-02T03:04:05Z" -> "2024-01-02 03:04:05" (the text, without the T and zone marks).
     */
    public static String getNormalTimeClearT(String time) {
        if (time == null) {
            return "";
        }
        // "…T03:04:05.5Z" becomes "… 03:04:05.5" and then "… 03:04:05". Every 'T' in the text is
        // turned into a space.
        return time.replace('T', ' ').replace("Z", "").replaceAll("\\.\\d+$", "");
    }

    /**
     * Midnight of today, as "yyyy-MM-dd HH:mm:ss" in UTC (for "since today" queries).
     */
    public static String getCurrenZeroTimeStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Local midnight is printed in UTC, so at UTC+8 the result is 16:00:00 of the previous UTC
        // day.
        return format.format(calendar.getTime());
    }

    /**
     * 刚刚 / N分钟前 / N小时前 / 昨天 HH:mm / MM-dd / yyyy-MM-dd for list rows.
     */
    public static String getTimeFriendlyNormal(String utcTime) {
        long time = utc2LocalLong(utcTime);
        long diff = System.currentTimeMillis() - time;
        // A negative difference, from a time ahead of the device clock, also lands here.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY && isSameDay(time, System.currentTimeMillis())) {
            // Whole hours rounded down, e.g. 5,400,000 ms gives 1. Three hours ago but before
            // local midnight fails the same-day test and falls to the "yesterday" form.
            return diff / HOUR + "小时前";
        } else if (isSameDay(time, System.currentTimeMillis() - DAY)) {
            return "昨天 " + getTime(time, "HH:mm");
        } else if (isSameYear(time)) {
            return getTime(time, "MM-dd");
        }
        return getTime(time, "yyyy-MM-dd");
    }

    /**
     * Like getTimeFriendlyNormal, with the hour shown for older days (detail pages).
     */
    public static String getTimeFriendlyForDetail(String utcTime) {
        long time = utc2LocalLong(utcTime);
        long diff = System.currentTimeMillis() - time;
        if (diff < DAY && isSameDay(time, System.currentTimeMillis())) {
            // Times from today get the same relative text as list rows; the text is parsed again
            // there.
            return getTimeFriendlyNormal(utcTime);
        } else if (isSameDay(time, System.currentTimeMillis() - DAY)) {
            return "昨天 " + getTime(time, "HH:mm");
        } else if (isSameYear(time)) {
            return getTime(time, "MM-dd HH:mm");
        }
        return getTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Notices: today "HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd".
     */
    public static String getTimeForNoticeList(String utcTime) {
        long time = utc2LocalLong(utcTime);
        if (isSameDay(time, System.currentTimeMillis())) {
            return getTime(time, "HH:mm");
        } else if (isSameYear(time)) {
            return getTime(time, "MM-dd HH:mm");
        }
        return getTime(time, "yyyy-MM-dd");
    }

    private static boolean isSameDay(long a, long b) {
        // Both times are formatted in the default zone, so two instants match when they fall on
        // the same local calendar day.
        return getTime(a, "yyyyMMdd").equals(getTime(b, "yyyyMMdd"));
    }

    private static boolean isSameYear(long time) {
        return getTime(time, "yyyy").equals(getTime(System.currentTimeMillis(), "yyyy"));
    }
}
