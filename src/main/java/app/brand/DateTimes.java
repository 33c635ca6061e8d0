/*
 * Converts between backend ISO strings, Joda DateTime values, epoch milliseconds and display text,
 * mostly as dd.MM.yyyy or with Russian month names. Failures are handled differently:
 * parseDateOrNow, toIsoMillis and parseIsoUtcMillis fall back to the current moment, formatDateRu,
 * formatDateDotted and formatDateRuFromDotted return "", and methods such as parseDateDotted and
 * formatPlainDateRu throw. Many display methods chain through parseDateOrNow and formatDateDotted,
 * so changing either shifts their output.
 */
package app.brand;

import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Utilities for working with Date and Time
 */
public abstract class DateTimes {

    /**
     * Always UTC with a literal Z, so toIsoMillisString output parses back through toIsoMillis.
     */
    private static final DateTimeFormatter isoUtcMillisFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC();
    private static final DateTimeFormatter isoMillisFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    public static final DateTimeFormatter isoUtcFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC();
    public static final DateTimeFormatter isoOffsetFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
    /**
     * Backend date layout; parseDateOrNow, formatDateRu and formatBeString depend on it, so
     * changing it changes what they accept and print.
     */
    public static final DateTimeFormatter isoDateFormat = DateTimeFormat.forPattern("YYYY-MM-dd");
    public static final DateTimeFormatter isoMonthFormat = DateTimeFormat.forPattern("YYYY-MM");
    /**
     * Resolved once when the class loads, so a locale change while the process runs is not picked
     * up.
     */
    public static final DateTimeFormatter localDateFormat = DateTimeFormat.forPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "dMyyyy"));

    /**
     * Empty input and any parse failure both return the current moment, so a bad value cannot be
     * told apart from now.
     */
    public static DateTime parseDateOrNow(String isoDate) {
        try {
            if (!TextUtils.isEmpty(isoDate)) {
                return isoDateFormat.parseDateTime(isoDate);
            }
        } catch (Exception ignore) {
            // NO-OP
        }
        return DateTime.now();
    }

    /**
     * The date part of an ISO date or date-time as dd.MM.yyyy; null gives "".
     */
    public static String beStringToShortString(String isoDate) {
        // Keeps the first ten characters, the date part of a yyyy-MM-ddTHH:mm:ss value.
        return isoDate == null ? "" : formatDateRu(isoDate.length() > 10 ? isoDate.substring(0, 10) : isoDate);
    }

    /**
     * Returns "" on any parse failure rather than today; the locale cannot affect this all-numeric
     * pattern.
     */
    public static String formatDateRu(String isoDate) {
        try {
            final DateTimeFormatter formatter_ru = DateTimeFormat.forPattern("dd.MM.yyyy").withLocale(new Locale("ru"));
            return formatter_ru.print(isoDateFormat.parseDateTime(isoDate));
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * Uppercases only the first character; an empty word throws StringIndexOutOfBoundsException.
     */
    private static String capitalize(String word) {
        return word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    /**
     * Starts at midnight of the ISO date in the default zone, or at the current moment when date
     * is null, then adds the time; "09:30" adds 9*3600 + 30*60 = 34200 seconds.
     */
    public static DateTime dateAtTime(String date, String time) {
        DateTime dateTime = date != null ? new DateTime(date).withTimeAtStartOfDay() : DateTime.now();
        if (!TextUtils.isEmpty(time)) {
            return dateTime.plusSeconds(parseTimeToSeconds(time));
        }
        return dateTime;
    }

    /**
     * Splits on colons into hours, minutes and optional seconds, e.g. "01:02:03" gives 3600 + 120
     * + 3 = 3723, while a null time gives 0.
     */
    private static int parseTimeToSeconds(final String time) {
        int totalSeconds = 0;
        if (time != null) {
            try {
                final String[] timeParts = time.split(":");
                final int hours = Integer.parseInt(timeParts[0]) * 3600;
                final int minutes = Integer.parseInt(timeParts[1]) * 60;
                final int seconds = timeParts.length > 2 ? Integer.parseInt(timeParts[2]) : 0;
                totalSeconds = hours + minutes + seconds;
            } catch (PatternSyntaxException | IndexOutOfBoundsException ex) {
                LogInstrumentation.d(DateTimes.class.getSimpleName(), ex.getMessage() != null ? ex.getMessage() : "Unknown exception");
            }
        }
        return totalSeconds;
    }

    /**
     * Day and Russian month name without the year; parseDateOrNow makes empty or bad input show
     * today.
     */
    public static String formatDayMonthRu(String isoDate) {
        final DateTime date = parseDateOrNow(isoDate);
        return DateTimeFormat.forPattern("dd MMMM").withLocale(new Locale("ru")).print(date);
    }

    /**
     * Same as formatDayMonthRu plus the year, with the same fallback to today.
     */
    public static String formatMonthYearRu(String isoDate) {
        final DateTime date = parseDateOrNow(isoDate);
        return DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(new Locale("ru")).print(date);
    }

    public static String formatMonthYear(DateTime date) {
        return DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(new Locale("ru")).print(date);
    }

    /**
     * Goes through epoch millis, so the dotted text is in the device's default zone.
     */
    public static String formatDate(String isoDate) {
        final DateTime date = parseDateOrNow(isoDate);
        return formatDateDotted(date.getMillis());
    }

    /**
     * LLLL is the standalone month name; capitalize uppercases its first letter.
     */
    public static String formatMonthNameRu(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("LLLL", new Locale("ru"));
        return capitalize(formatter.format(timestamp));
    }

    public static String formatMonthYearFromMillis(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("LLLL yyyy", new Locale("ru"));
        return capitalize(formatter.format(timestamp));
    }

    /**
     * Uses Joda's ISO parser, which throws on unparseable text instead of falling back.
     */
    public static String formatMonthYearFromString(String isoDate) {
        final DateTime date = new DateTime(isoDate);
        SimpleDateFormat formatter = new SimpleDateFormat("LLLL yyyy", new Locale("ru"));
        return capitalize(formatter.format(date.getMillis()));
    }

    public static DateTime parseDateDotted(String value) {
        return DateTime.parse(value, DateTimeFormat.forPattern("dd.MM.yyyy"));
    }

    public static String formatDateDotted(long timestamp) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
            return formatter.format(timestamp);
        } catch (Exception ignore) {
            return "";
        }
    }

    @NonNull
    public static String formatDateRuFromDotted(String value) {
        try {
            return formatLongDateRu(DateTime.parse(value, DateTimeFormat.forPattern("dd.MM.yyyy")));
        } catch (Exception ignore) {
            return "";
        }
    }

    public static String formatLongDateRu(DateTime dateTime) {
        return isoDateFormat.withLocale(new Locale("ru")).print(dateTime);
    }

    public static String formatYearMonth(DateTime date) {
        return isoMonthFormat.print(date);
    }

    /**
     * Only a UTC value with milliseconds and a trailing Z parses; anything else, including a value
     * without milliseconds, returns the current time.
     */
    public static long toIsoMillis(String isoDate) {
        try {
            return isoUtcMillisFormat.parseDateTime(isoDate).getMillis();
        } catch (Exception ignore) {
            return DateTime.now().getMillis();
        }
    }

    /**
     * Expects yyyy-MM-ddTHH:mm:ss.SSS with no zone suffix, read in the default zone; a mismatch
     * throws IllegalArgumentException.
     */
    public static String formatPlainDateRu(String isoDate) {
        return DateTimeFormat.forPattern("dd.MM.yyyy").withLocale(new Locale("ru")).print(isoMillisFormat.parseDateTime(isoDate));
    }

    /** The date as the backend takes and stores it, yyyy-MM-dd. */
    public static String formatBeString(DateTime dateTime) {
        return isoDateFormat.print(dateTime);
    }

    /** Parses a backend date (yyyy-MM-dd) or ISO date-time; throws on anything else. */
    public static DateTime beStringToDateTime(String value) {
        return new DateTime(value);
    }

    /** dd.MM.yyyy of the moment. */
    public static String convertToShortDate(long timestamp) {
        return formatDateDotted(timestamp);
    }

    /** Parses a dd.MM.yyyy date as the user enters it; throws on anything else. */
    public static DateTime convertShortDate(String value) {
        return parseDateDotted(value);
    }

    /**
     * All three overloads end in formatDateDotted; the String one falls back to today for bad
     * input.
     */
    public static String convertFormShortToSimpleDate(DateTime dateTime) {
        return formatDateDotted(dateTime.getMillis());
    }

    public static String convertFormShortToSimpleDate(String isoDate) {
        return formatDate(isoDate);
    }

    public static String convertFormShortToSimpleDate(long timestamp) {
        return formatDateDotted(timestamp);
    }

    public static String toIsoMillisString(DateTime dateTime) {
        try {
            return isoUtcMillisFormat.print(dateTime);
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * Like toIsoMillis for values without milliseconds, with the same fallback to now.
     */
    public static long parseIsoUtcMillis(String isoDate) {
        try {
            return isoUtcFormat.parseDateTime(isoDate).getMillis();
        } catch (Exception ignore) {
            return DateTime.now().getMillis();
        }
    }

    /**
     * Today's date is printed and parsed back to get midnight, and the day distance is made
     * absolute, so a date two days ahead or two days back both give 2; empty input gives 0.
     */
    public static int daysFromToday(String isoDate) {
        if (TextUtils.isEmpty(isoDate)) {
            return 0;
        }
        final DateTime date = parseDateOrNow(isoDate);
        return Math.abs(Days.daysBetween(parseDateDotted(formatDateDotted(DateTime.now().getMillis())), date).getDays());
    }

    /**
     * Signed version of daysFromToday that clamps at zero: today, past dates and empty input give
     * 0, tomorrow gives 1.
     */
    public static int futureDaysFromToday(String isoDate) {
        if (!TextUtils.isEmpty(isoDate)) {
            final DateTime date = parseDateOrNow(isoDate);
            int days = Days.daysBetween(parseDateDotted(formatDateDotted(DateTime.now().getMillis())), date).getDays();
            if (days > 0) {
                return days;
            }
        }
        return 0;
    }

    public static int secondsBetween(DateTime start, DateTime end) {
        return Seconds.secondsBetween(start, end).getSeconds();
    }

    /**
     * Convert ISO Time string without seconds field to hour-minute time format
     * @param isoTime - iso time string
     * @return hour-minute time string
     */
    @NonNull
    public static String hourMinuteOf(@Nullable String isoTime) {
        if (!TextUtils.isEmpty(isoTime)) {
            // Two or three parts keep hours and minutes, so "09:30:00" gives "09:30"; any other
            // count returns the input unchanged.
            final String[] timeTokens = isoTime.split(":");
            if (timeTokens.length == 2 || timeTokens.length == 3) {
                return timeTokens[0] + ":" + timeTokens[1];
            } else {
                return isoTime;
            }
        }
        return "";
    }

}
