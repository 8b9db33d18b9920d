/*
 * Reformats date strings from one pattern into another.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * Rewrites a date from one pattern to another; throws ParseException when the date does not
     * match inputFormat.
     */
    public static String formatDateFromDateString(String inputFormat, String outputFormat, String inputDate) throws ParseException {
        // The input is parsed with Locale.US so that English month names parse in any device
        // language. The output uses the default locale, which LocaleManager sets to the chosen
        // language.
        return new SimpleDateFormat(outputFormat, Locale.getDefault())
                .format(new SimpleDateFormat(inputFormat, Locale.US).parse(inputDate));
    }
}
