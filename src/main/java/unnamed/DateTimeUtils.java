/*
 * Formats millisecond timestamps and date ranges as display and accessibility strings for a date
 * picker. Range formatting handles missing ends first, then uses a caller pattern verbatim, and
 * otherwise picks between the full-date and plain-date formatters by comparing the years of start,
 * end and today. Every locale-taking formatter asks ar2 for a formatter object, using one ar2
 * factory below API 24 (N) and another from API 24 on. Calendars for today and for a given instant
 * come from ar2.p() and ar2.r(), and both isSameYear and the range logic compare their YEAR
 * fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import com.google.android.material.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateTimeUtils {
    /**
     * Delegates with a null pattern, so the year-based choice below always applies.
     */
    public static nm1 formatRange(Long startItem, Long endItem) {
        return formatRangeWithPattern(startItem, endItem, null);
    }

    public static nm1 formatRangeWithPattern(Long startItem1,
                                             Long endItem1,
                                             SimpleDateFormat patternFormat) {
        // Each missing end stays null in the pair while the other end is formatted alone through
        // formatDateWithPattern; both missing gives a pair of two nulls.
        if (startItem1 == null && endItem1 == null) {
            return nm1.a(null, null);
        } else if (startItem1 == null) {
            return nm1.a(
                    null, formatDateWithPattern(endItem1, patternFormat));
        } else if (endItem1 == null) {
            return nm1.a(
                    formatDateWithPattern(startItem1, patternFormat), null);
        }

        // The calendars are built before the pattern check, but only the year comparison below
        // reads them.
        Calendar todayCalendar = ar2.p();
        Calendar startCalendarItem = ar2.r();
        startCalendarItem.setTimeInMillis(startItem1);
        Calendar endCalendarItem = ar2.r();
        endCalendarItem.setTimeInMillis(endItem1);

        if (patternFormat != null) {
            // Pattern has been provided by the user, and there is no need
            // for further
            // processing
            Date startDate = new Date(startItem1);
            Date endDate = new Date(endItem1);

            return nm1.a(
                    patternFormat.format(startDate), patternFormat.format(endDate));
        }

        // Example: start and end both in today's year get the full formatter on both sides; both
        // in another shared year get full for start and plain for end; different years get plain
        // on both sides.
        if (startCalendarItem.get(Calendar.YEAR)
                == endCalendarItem.get(Calendar.YEAR)) {
            // In the same year
            if (startCalendarItem.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) {
                // In the same year as today. Omitting the year.
                return nm1.a(
                        formatFullDateInLocale(
                                startItem1,
                                Locale.getDefault()),
                        formatFullDateInLocale(endItem1,
                                Locale.getDefault()));
            } else {
                // Not the same year as today, only omit the first year.
                return nm1.a(
                        formatFullDateInLocale(startItem1, Locale.getDefault()),
                        formatDateInLocale(endItem1, Locale.getDefault()));
            }
        } else {
            // Apparently not the same year, so neither of them should be omitted.
            return nm1.a(
                    formatDateInLocale(startItem1, Locale.getDefault()),
                    formatDateInLocale(endItem1, Locale.getDefault()));
        }
    }

    public static String formatDate(long dateMillis) {
        return formatDateWithPattern(dateMillis, null);
    }

    /**
     * With a pattern the date is formatted by it directly; otherwise dates in today's year use
     * formatFullDate and others formatDefaultDate, both in the default locale.
     */
    public static String formatDateWithPattern(long dateMillis,
                                               SimpleDateFormat patternFormat) {
        if (patternFormat != null) {
            return patternFormat.format(new Date(dateMillis));
        } else if (isSameYear(dateMillis)) {
            return formatFullDate(dateMillis);
        } else {
            return formatDefaultDate(dateMillis);
        }
    }

    public static String getAccessibleDate(Context context,
                                           long dateMillis,
                                           boolean isToday,
                                           boolean isStartOfRange,
                                           boolean isEndOfRange) {
        // The today wrapper is applied first, then the start or end wrapper goes around that
        // result; when both range flags are true only the start description is used.
        String formatDateSmart = formatDateSmart(dateMillis);
        if (isToday) {
            formatDateSmart = String.format(
                    context.getString(R.string.mtrl_picker_today_description),
                    formatDateSmart);
        }
        if (isStartOfRange) {
            return String.format(
                    context.getString(R.string.mtrl_picker_start_date_description),
                    formatDateSmart);
        } else if (isEndOfRange) {
            return String.format(
                    context.getString(R.string.mtrl_picker_end_date_description),
                    formatDateSmart);
        } else {
            return formatDateSmart;
        }
    }

    public static String formatFullDate(long date) {
        return formatFullDateInLocale(
                date, Locale.getDefault());
    }

    public static String formatFullDateInLocale(long date, Locale locale) {
        // API 24 and above use ar2.c, older levels ar2.l; both format a java.util.Date built from
        // the millis.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ar2.c(locale)
                    .format(new Date(date));
        } else {
            return ar2.l(locale)
                    .format(new Date(date));
        }
    }

    public static String formatMonthDay(long date) {
        return formatMonthDayInLocale(
                date, Locale.getDefault());
    }

    public static String formatMonthDayInLocale(long date, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ar2.m(locale)
                    .format(new Date(date));
        } else {
            // Below API 24 this shares ar2.j with formatDateTimeInLocale.
            return ar2.j(locale).format(new Date(date));
        }
    }

    /**
     * Formats the date, omitting the year if it is the same as today's year.
     */
    public static String formatDateSmart(long date) {
        // In today's year the month-and-day formatter is used, otherwise formatDateTime.
        if (isSameYear(date)) {
            return formatMonthDay(date);
        } else {
            return formatDateTime(date);
        }
    }

    public static String getNavigateToYearDescription(Context context, int year) {
        // The current year comes from ar2.p(); a match picks the current-year description string,
        // which receives the year as its format argument just like the other string.
        int currentYear = ar2.p().get(Calendar.YEAR);
        if (currentYear == year) {
            return String.format(
                    context.getString(R.string.mtrl_picker_navigate_to_current_year_description),
                    year);
        } else {
            return String.format(
                    context.getString(R.string.mtrl_picker_navigate_to_year_description), year);
        }
    }

    public static String formatDateMedium(long date) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ar2.u(Locale.getDefault())
                    .format(new Date(date));
        } else {
            // Below API 24 the platform DateUtils is used with UTC, no day of month and the year
            // shown, so the result holds month and year only; the null Context is passed through
            // as is.
            return DateUtils.formatDateTime(null,
                    date,
                    DateUtils.FORMAT_UTC
                            | DateUtils.FORMAT_NO_MONTH_DAY
                            | DateUtils.FORMAT_SHOW_YEAR);
        }
    }

    public static String formatDefaultDate(long date) {
        return formatDateInLocale(date, Locale.getDefault());
    }

    public static String formatDateInLocale(long date, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ar2.t(locale)
                    .format(new Date(date));
        } else {
            return ar2.k(locale)
                    .format(new Date(date));
        }
    }

    public static String formatDateTime(long date) {
        return formatDateTimeInLocale(date, Locale.getDefault());
    }

    public static String formatDateTimeInLocale(long date, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ar2.v(locale)
                    .format(new Date(date));
        } else {
            return ar2.j(locale).format(new Date(date));
        }
    }

    /**
     * True when the YEAR field of the calendar from ar2.p() equals that of an ar2.r() calendar set
     * to item1, so the answer depends on the calendars ar2 supplies.
     */
    public static boolean isSameYear(long item1) {
        Calendar todayCalendar = ar2.p();
        Calendar item1Calendar = ar2.r();
        item1Calendar.setTimeInMillis(item1);
        return todayCalendar.get(Calendar.YEAR) == item1Calendar.get(Calendar.YEAR);
    }
}
