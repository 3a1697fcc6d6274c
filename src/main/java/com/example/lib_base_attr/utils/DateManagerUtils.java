package com.example.lib_base_attr.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateManagerUtils {

    /**
     * The date one week before the given "yyyy-MM-dd" date, in the same format; "" if it does not
     * parse.
     */
    public static String getOnTheWeek(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Rewrites a date from one pattern to another, e.g. "2024-03-01 08:30:00" with
     * "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd HH:mm" gives "2024.03.01 08:30". A null or unparseable
     * date is returned as it is.
     */
    public static String StringToDate(String date, String inFormat, String outFormat) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(outFormat, Locale.getDefault())
                    .format(new SimpleDateFormat(inFormat, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
