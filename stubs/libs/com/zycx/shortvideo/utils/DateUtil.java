// Stand-in for the short-video module's time helper (com.zycx.shortvideo), not served.
package com.zycx.shortvideo.utils;

import java.util.Locale;

public class DateUtil {

    private DateUtil() {
    }

    /** A length in seconds as m:ss, or h:mm:ss from one hour on: 65 gives "01:05", 3725 gives "1:02:05". */
    public static String formatDuration(long seconds) {
        long s = Math.max(seconds, 0);
        long hours = s / 3600;
        long minutes = s % 3600 / 60;
        long rest = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
