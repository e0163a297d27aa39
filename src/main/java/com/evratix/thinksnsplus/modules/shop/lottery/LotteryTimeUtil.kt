/*
 * Keeps a clock anchored to server time and turns it into day, hour, minute and second countdowns.
 * Until setTimeOffset runs, getCurrentTimeMillis falls back to the device wall clock. Both methods
 * synchronize on the object that holds timeOffset.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.os.SystemClock

import com.evratix.common.utils.log.LogUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object LotteryTimeUtil {

    @Synchronized
    fun setTimeOffset(lastServiceTime: Long) {
        // elapsedRealtime counts from boot, so the derived time ignores later changes to the
        // device clock.
        timeOffset = lastServiceTime - SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun getCurrentTimeMillis(): Long {
        var currentTimeMillis = timeOffset
        return if (currentTimeMillis == -1L) {
            System.currentTimeMillis()
        } else {
            currentTimeMillis + SystemClock.elapsedRealtime()
        }
    }

    /**
     * 倒计时。需要格式化
     * @return 天 时 分 秒 的倒计时数组
     */
    fun splitCountdown(activeStopTime: Long): Array<String> {
        var time = activeStopTime - getCurrentTimeMillis()
        // A stop time that has already been reached yields four "00" entries rather than negative
        // values.
        return if (time <= 0) {
            Array(4, { i -> String.format("%02d", 0) })
        } else {
// 天
            var day = TimeUnit.MILLISECONDS.toDays(time)
            // Each unit uses what remains after the larger units are taken out, so 90061000 ms
            // gives ["01","01","01","01"].
            var hours = TimeUnit.MILLISECONDS.toHours(time - TimeUnit.DAYS.toMillis(day))
            var minutes = TimeUnit.MILLISECONDS.toMinutes(time - TimeUnit.DAYS.toMillis(day)
                    - TimeUnit.HOURS.toMillis(hours))
            var seconds = TimeUnit.MILLISECONDS.toSeconds(time - TimeUnit.DAYS.toMillis(day)
                    - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))
            var times = longArrayOf(day, hours, minutes, seconds)
            Array(4, { i -> String.format("%02d", times[i]) })
        }
    }

    /**
     * 转换服务器时间字符串"EEE, dd MMM yyyy HH:mm:ss zzz"
     * @param serverGMTTime
     */
    fun parseServerGmtTime(serverGMTTime: String) : Date? {
// "EEE, dd MMM yyyy HH:mm:ss zzz"
        var formatDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        // Locale.US lets English day and month names parse on a device with any locale. Any
        // failure is logged and returns null.
        return try {
            formatDate.parse(serverGMTTime)
        } catch (e : Exception) {
            LogUtils.d("parse date error: $e")
            null
        }
    }

    /**
     * -1 marks the offset as not yet set.
     */
    private var timeOffset = -1L

}
