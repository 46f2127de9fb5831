/*
 * Formats and compares times for display. It checks date-time text strictly, renders second counts
 * as clock-style durations, turns message timestamps into relative labels, and compares day
 * strings. getMsgDateTime measures today's timestamps against the current time. Earlier ones are
 * measured against local midnight from getWeeOfToday, and anything older than three days gets a
 * full date and minute.
 */
package com.weldalia.billiards.utils

import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    const val DATE_DEFAULT_FORMAT: String = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun isValidDate(date: String?): Boolean {
        val sdf = SimpleDateFormat(DATE_DEFAULT_FORMAT)
        return try {
            // Strict parsing rejects out-of-range fields, such as a 61st minute, instead of
            // rolling them into the next unit. Any exception from parse returns false.
            sdf.isLenient = false
            sdf.parse(date)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun formatDateDesc(date: String?): String {
        if (date.isNullOrEmpty()) {
            return ""
        }
        return if (isValidDate(date)) {
            ""
        } else {
            ""
        }
    }

    fun formatToSeconds(seconds: Long): String {
        if (seconds <= 0) {
            // For example, 45 gives "0:45", 125 gives "02:05" and 3725 gives "01:02:05"; zero and
            // negative inputs give "0:0".
            return "0:0"
        } else if (seconds < 60) {
            return String.format(Locale.getDefault(), "0:%02d", seconds % 60)
        } else if (seconds < 3600) {
            return String.format(
                Locale.getDefault(),
                "%02d:%02d",
                (seconds / 60),
                (seconds % 60)
            )
        }
        return String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            (seconds / 3600),
            ((seconds % 3600) / 60),
            (seconds % 60)
        )
    }

    fun formatToSeconds2(seconds: Long): String {
        // Same as formatToSeconds except that the short cases are zero-padded: 0 gives "00:00" and
        // 45 gives "00:45".
        if (seconds <= 0) {
            return "00:00"
        } else if (seconds < 60) {
            return String.format(Locale.getDefault(), "00:%02d", seconds % 60)
        } else if (seconds < 3600) {
            return String.format(
                Locale.getDefault(),
                "%02d:%02d",
                (seconds / 60),
                (seconds % 60)
            )
        }
        return String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            (seconds / 3600),
            ((seconds % 3600) / 60),
            (seconds % 60)
        )
    }

    @JvmStatic
    fun getMsgDateTime(timeMils: Long): String {
        val nowMills = TimeUtils.getNowMills()
        // Midnight anchors the day labels. A time from up to one day before midnight reads "昨天",
        // up to two days "前天", up to three days "3天前", each measured in fixed 24-hour spans.
        val weeOfToday = getWeeOfToday()
        val isToday = TimeUtils.isToday(timeMils)
        return if (isToday) {
            // Whole elapsed seconds. For example, 9000 s gives "2小时前", because integer division
            // truncates 2.5 to 2. A timestamp later than now makes this negative, and it lands in
            // the under-60 branch.
            val s = (nowMills - timeMils) / 1000
            when {
                (s in 3600..<24 * 3600) -> {
                    "${s / 3600}小时前"
                }

                (s in 60..<3600) -> {
                    "${s / 60}分钟前"
                }

                (s < 60) -> {
                    "刚刚"
                }

                else -> {
                    ""
                }
            }
        } else if (timeMils >= weeOfToday - 24 * 60 * 60 * 1000) {
            "昨天"
        } else if (timeMils >= weeOfToday - 2 * 24 * 60 * 60 * 1000) {
            "前天"
        } else if (timeMils >= weeOfToday - 3 * 24 * 60 * 60 * 1000) {
            "3天前"
        } else {
            // Anything earlier than three days before midnight is shown as an absolute date and
            // minute.
            TimeUtils.millis2String(
                timeMils,
                "yyyy-MM-dd HH:mm"
            )
        }
    }

    @JvmStatic
    fun getTime(timeMils: Long): String {
        return TimeUtils.millis2String(
            timeMils,
            DATE_DEFAULT_FORMAT
        )
    }

    @JvmStatic
    private fun getWeeOfToday(): Long {
        val cal = Calendar.getInstance()
        // Zeroing hour, minute, second and millisecond in the default time zone gives the start of
        // the current local day.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    @JvmStatic
    fun isAfterDateBig(date1: String, date2: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return try {
            // Both strings are read as yyyy-MM-dd. The result is true only when date1 is strictly
            // earlier than date2, so equal dates give false.
            val dt1: Date = sdf.parse(date1)
            val dt2: Date = sdf.parse(date2)
            when {
                dt1.before(dt2) -> true
                dt1.after(dt2) -> false
                else -> false
            }
        } catch (e: ParseException) {
            // If either string fails to parse, the method returns true.
            e.printStackTrace()
            true
        }
    }
}
