/*
 * Shifts the current time, a given Calendar, a millisecond timestamp or a parsed date string by
 * days, weeks or months, or snaps it to a week or month bound, then formats it with
 * CommonUtils.formatTime and the caller's pattern. A second group parses strings with a caller
 * pattern and measures gaps between them. getWeekendByDates builds on the inclusive day count from
 * getMinusResultByDate. Each call makes its own Calendar or SimpleDateFormat, so no state is
 * shared between calls. Parse failures end in a fallback value, not an exception.
 */
package com.wellebex.lib_base_tools;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class DateUtil {
    /**
     * 根据格式获取当前一星期的第一天
     *
     * @param formatStr 比如yyyy-MM-dd
     * @return 返回匹配格式的时间
     */
    public static String weekFirstDate(String formatStr) {
        // Setting DAY_OF_WEEK keeps the calendar inside its current week, and the default locale
        // decides which days form that week. In a Sunday-first locale, a call made on Sunday lands
        // on the following Monday.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date dateTime = cal.getTime();
        return CommonUtils.formatTime(dateTime, formatStr);
    }

    /**
     * 根据格式获取当前一星期的的最后一天
     *
     * @param formatStr 比如yyyy-MM-dd
     * @return 返回匹配格式的时间
     */
    public static String weekLastDate(String formatStr) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Six days after that Monday is the Sunday that ends a Monday-to-Sunday week; the time of
        // day stays that of now.
        cal.add(Calendar.DAY_OF_MONTH, 6);
        Date dateTime = cal.getTime();
        return CommonUtils.formatTime(dateTime, formatStr);
    }

    /**
     * 根据格式获取当前一个月的第一天
     *
     * @param formatStr 比如yyyy-MM-dd
     * @return 返回匹配格式的时间
     */
    public static String monthFirstDate(String formatStr) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, 1);
        Date dateTime = cal.getTime();
        return CommonUtils.formatTime(dateTime, formatStr);
    }

    /**
     * 根据格式获取当前一个月的的最后一天
     *
     * @param formatStr 比如yyyy-MM-dd
     * @return 返回匹配格式的时间
     */
    public static String monthLastDate(String formatStr) {
        Calendar cal = Calendar.getInstance();
        // One month ahead, back to its first day, then one day back lands on the last day of the
        // current month whatever its length. On 31 January the add gives the end of February, the
        // set gives 1 February and the step back gives 31 January.
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DATE, 1);
        cal.add(Calendar.DATE, -1);
        Date dateTime = cal.getTime();
        return CommonUtils.formatTime(dateTime, formatStr);
    }


    /**
     * 根据格式获取当前时间
     *
     * @param formatStr 比如yyyy-MM-dd hh:mm:ss
     * @return 返回当前匹配格式的时间
     */
    public static String currentDate(String formatStr) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return CommonUtils.formatTime(date, formatStr);
    }

    public static String currentZeroDate(String formatStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);//把小时设置为0
        calendar.set(Calendar.MINUTE, 0);//把分钟设置为0
        calendar.set(Calendar.SECOND, 0);//把秒设置为0
        Date date = calendar.getTime();
        return CommonUtils.formatTime(date, formatStr);
    }

    /**
     * 根据格式获取日历上的时间
     *
     * @param calendar  日历
     * @param formatStr 比如yyyy-MM-dd hh:mm:ss
     * @return
     */
    public static String getCalendarDate(Calendar calendar, String formatStr) {
        Date date = calendar.getTime();
        return CommonUtils.formatTime(date, formatStr);
    }

    /**
     * 根据传入的天数和格式，获取相对于当前时间的时间格式
     *
     * @param day       day为0：当前时间 otherwise：正数：大于当前时间 负数：小于当前时间
     * @param formatStr 比如yyyy-MM-dd
     * @return 按照格式返回指定时间
     */
    public static String getDayDate(int day, String formatStr) {
        Calendar calendar = Calendar.getInstance();
        // A negative day moves backwards, and the add rolls over month and year, so -1 on 1 March
        // gives the last day of February.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return CommonUtils.formatTime(calendar.getTime(), formatStr);
    }

    /**
     * 根据传入的天数和格式，指定某一天添加天数，获取相对于该日期时间的时间格式
     *
     * @param day       正数：大于该日期 负数：小于该日期
     * @param formatStr 比如yyyy-MM-dd
     * @param date      yyyy-MM-dd格式的日期，解析失败时使用当前时间
     * @return 按照格式返回指定时间
     */
    public static String getDayDate(int day, String formatStr, String date) {
        Calendar calendar = Calendar.getInstance();
        // The input is always read as yyyy-MM-dd, whatever formatStr is. Parsing starts at the
        // beginning of the string, so a trailing time part is ignored and the start is midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //将字符串形式的时间转化为Date类型的时间
        Date parsedDate;
        try {
            parsedDate = sdf.parse(date);
        } catch (ParseException e) {
            // Text that doesn't fit yyyy-MM-dd falls back to the current moment, time of day
            // included.
            parsedDate = new Date();
        }
        calendar.setTime(parsedDate);//设置起时间
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return CommonUtils.formatTime(calendar.getTime(), formatStr);
    }

    /**
     * 根据传入的星期数和格式，获取相对于当前时间的日期格式
     *
     * @param dayOfWeek 星期
     * @param param     param为0：当前时间 otherwise： 正数：大于当前时间 负数：小于当前时间
     * @param formatStr 比如yyyy-MM-dd
     * @return 按照格式返回指定时间
     */
    public static String weekDate(int dayOfWeek, int param, String formatStr) {
        Calendar calendar = Calendar.getInstance();
        // The whole-week shift comes first and the weekday is set inside the week reached. param
        // -1 with Calendar.MONDAY gives Monday of last week, within the locale's week bounds.
        calendar.add(Calendar.DAY_OF_MONTH, param * 7);
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return CommonUtils.formatTime(calendar.getTime(), formatStr);
    }

    /**
     * 根据传入的周数和格式，获取相对于当前时间的日期格式
     *
     * @param param
     * @param formatStr
     * @return
     */
    public static String weekTimeDate(int param, String formatStr) {
        Calendar calendar = Calendar.getInstance();
        // The date moves by whole weeks without snapping to a weekday, so the weekday and time of
        // day match now.
        calendar.add(Calendar.DAY_OF_MONTH, param * 7);
        return CommonUtils.formatTime(calendar.getTime(), formatStr);
    }

    /**
     * 根据传入的月份返回Calendar对象
     *
     * @param param param为0：当前时间 otherwise： 整形：大于当前时间 负数：小于当前时间
     * @return
     */
    public static Calendar monthCalendar(int param) {
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // Adding months clamps the day to the target month's length, so from 31 March a param of 1
        // gives 30 April.
        calendar.add(Calendar.MONTH, param);
        return calendar;
    }

    /**
     * 根据传入的月份返回格式化后的时间
     *
     * @param param     param为0：当前时间 otherwise： 整形：大于当前时间 负数：小于当前时间
     * @param formatStr
     * @return
     */
    public static String monthTimeCalendar(int param, String formatStr) {
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        calendar.add(Calendar.MONTH, param);
        return CommonUtils.formatTime(calendar.getTime(), formatStr);
    }

    /**
     * 获取指定月份第一天
     *
     * @param calendar
     * @param month     月份(1-12)
     * @param formatStr
     * @return
     */
    public static String getFirstDayOfMonth(Calendar calendar, int month, String formatStr) {
        // month is 1-based and converted to Calendar's 0-based value. The caller's calendar is
        // changed in place and keeps its year and time of day.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(calendar.DAY_OF_MONTH));
        return CommonUtils.formatTime(calendar.getTime(), formatStr);
    }

    /**
     * 获取指定月份最后一天
     *
     * @param calendar
     * @param month     月份(1-12)
     * @param formatStr
     * @return
     */
    public static String getLastDayOfMonth(Calendar calendar, int month, String formatStr) {
        // Setting the day to 1 before the month stops an overflow. Otherwise a calendar on 31
        // January moved to month 2 would stand on 31 February and roll into March before the
        // maximum is read. With the month fixed, getActualMaximum gives 28 or 29 for February,
        // depending on the calendar's year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        if (month == 2) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(calendar.DAY_OF_MONTH));
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(calendar.DAY_OF_MONTH));
        }
        return CommonUtils.formatTime(calendar.getTime(), formatStr);
    }

    /**
     * 根据传入的时间将该时间转换为传入的格式
     *
     * @param date
     * @param pat  转换的格式
     * @return
     */
    public static String getAnyTime(long date, String pat) {
        return CommonUtils.formatTime(new Date(date), pat);
    }

    public static Long getAnyTime(String date, String pat) {
        try {
            // A parse failure or any other exception, such as a bad pattern, is logged and becomes
            // 0, which callers can't tell apart from the epoch.
            SimpleDateFormat sdfd = new SimpleDateFormat(pat);
            Date data = sdfd.parse(date);
            Objects.requireNonNull(data);
            return data.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }


    public static String getTimeDiff(long start_time, long end_time, int type, int bfb) {
        // Elapsed milliseconds are converted to the unit chosen by type: 0 years of 365 days, 1
        // months of 30 days, 3 days, 4 hours, 5 minutes. The value is rounded to one decimal by
        // rounding ten times it; any other type leaves 0.0. For example, 5400000 ms with type 4
        // gives "1.5" when bfb is 1 or less.
        double time = 0;

        switch (type) {
            case 0://年
                time = Math.round((end_time - start_time) / 1000d / 60d / 60d / 24d / 365d * 10d);
                time = time / 10d;
                break;
            case 1://月
                time = Math.round((end_time - start_time) / 1000d / 60d / 60d / 24d / 30d * 10d);
                time = time / 10d;
                break;
            case 3://天
                time = Math.round((end_time - start_time) / 1000d / 60d / 60d / 24d * 10d);
                time = time / 10d;
                break;
            case 4://小时
                time = Math.round((end_time - start_time) / 1000d / 60d / 60d * 10d);
                time = time / 10d;
                break;
            case 5://分钟
                time = Math.round((end_time - start_time) / 1000d / 60d * 10d);
                time = time / 10d;
                break;
        }

        String time_str = "" + time;

        // A bfb above 1 divides the value and snaps it to half steps: a first decimal of 1 to 4
        // becomes .5, 6 to 9 rounds up to the next whole number, and .0 or .5 stay. For example,
        // 5.0 with bfb 4 gives 1.25, then 1.3, then "1.5"; 7.0 with bfb 4 gives 1.75, then 1.8,
        // then "2.0".
        if (bfb > 1) {//百分比
            double loga = new BigDecimal(Double.parseDouble(time_str) / bfb).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

            LogUtil.e("kkkktime" + loga);
            time_str = "" + loga;
            // qian is the whole part and hou the single decimal left by the scale-1 rounding.
            String qian = time_str.substring(0, time_str.indexOf("."));
            int hou = Integer.parseInt(time_str.substring(time_str.indexOf(".") + 1));

            if (hou < 5 && hou > 0) {//5以下
                time_str = qian + ".5";
            }
            if (hou > 5) { //大于5
                qian = Integer.parseInt(qian) + 1 + ".0";
                time_str = qian;
            }

            LogUtil.e("kkkktime" + time_str);

        }

        return time_str;
    }

    public static float getWeekendByDates(String beginDate, String endDate, String pat) {

        float Weekend = 0;

        // Sub is the inclusive day count, so a null, unparsable or reversed pair gives 0 or less
        // and returns 0 without parsing again.
        int Sub = getMinusResultByDate(beginDate, endDate, pat);

        if (Sub > 0) {//日期合法

            SimpleDateFormat sdfd = new SimpleDateFormat(pat);
            Date beginD = null;

            try {
                beginD = sdfd.parse(beginDate);
                Calendar bdate = Calendar.getInstance();
                bdate.setTime(beginD);
                int bdw = bdate.get(Calendar.DAY_OF_WEEK);

                // Calendar numbers Sunday 1 to Saturday 7, so bdw-2 is the start's offset from
                // Monday, and temp adds the day count to it. Each full 7 in temp holds one
                // Saturday and one Sunday. A remainder of 6 adds a last Saturday, and a Sunday
                // start, whose offset is -1, adds that Sunday back. A Monday start over 7 days
                // gives temp 7 and 2 days; a Saturday start over 1 day gives temp 6 and 1.
                int temp = (bdw) + Sub - 2;
                Weekend = (temp / 7) * 2;

                if (temp % 7 == 6) Weekend += 1;//判断是否包含星期日
                if (bdw == Calendar.SUNDAY) Weekend += 1;//起始日为星期日

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return Weekend;
    }

    /**
     * 日期相减函数，获取date2相对于date1相差的天数, 以天数为单位，比如时间1 10:00:00--时间2 10:00:00为1天
     *
     * @param date1 小
     * @param date2 大
     * @param pat
     * @return
     */
    public static int getMinusResultByDate(String date1, String date2, String pat) {

        // The result stays 0 when either string is null or fails to parse with pat.
        int Minus_days = 0;

        if (null == date2 || null == date1) {
        } else {

            SimpleDateFormat sdfd = new SimpleDateFormat(pat);
            Date beginD = null;
            Date endD = null;

            try {
                beginD = sdfd.parse(date1);
                endD = sdfd.parse(date2);

                Calendar bdate = Calendar.getInstance();
                bdate.setTime(beginD);
                // Field 6 is Calendar.DAY_OF_YEAR, so only the day within the year is compared and
                // the time of day drops out. The count is inclusive: 10 to 12 January gives 12 -
                // 10 + 1 = 3, and the same day gives 1. The year is not read.
                int dayofyear1 = bdate.get(6);

                Calendar edate = Calendar.getInstance();
                edate.setTime(endD);
                int dayofyear2 = edate.get(6);

                Minus_days = dayofyear2 - dayofyear1 + 1;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return Minus_days;
    }

    /**
     * 指定时间格式
     *
     * @param date 如 2018-10-11
     * @param pat  格式，如 yyyy-MM-dd
     * @return
     */
    public static Date getDateTime(String date, String pat) {
        try {
            SimpleDateFormat sdfd = new SimpleDateFormat(pat);
            return sdfd.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将字符串类型转化为特定的时间格式
     *
     * @param strDate   时间字符串
     * @param oldString 原时间格式
     * @param formatStr 目标时间格式
     */
    public static String StringToDate(String strDate, String oldString, String formatStr) {
        // Null or blank input, or a failed parse with oldString, returns null. Otherwise the date
        // is rewritten with formatStr, so "2018-10-11" read as yyyy-MM-dd and written as MM/dd
        // gives "10/11".
        if (strDate == null || strDate.trim().equals("")) {
            return null;
        }

        SimpleDateFormat format = new SimpleDateFormat(oldString);
        java.util.Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        SimpleDateFormat sformat = new SimpleDateFormat(formatStr);
        String currentDate = sformat.format(date);
        return currentDate;
    }

    /**
     * @param time       传入的时间
     * @param timeString 传入的时间格式
     * @param weekDay    星期前缀，如 周
     * @return
     */
    public static String getWeek(String time, String timeString, String weekDay) {
        // A string that fails to parse becomes 0 in getAnyTime, so the weekday of the epoch
        // instant is returned instead of an error.
        return getWeek(DateUtil.getAnyTime(time, timeString), weekDay);
    }

    /**
     * @param timeStamp
     * @param weekDay   星期前缀，如 周
     * @return 返回前缀加星期几，如 周一
     */
    public static String getWeek(long timeStamp, String weekDay) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timeStamp));
        // 指示年的域。
        int year = c.get(Calendar.YEAR);
        //指示月的域。
        int month = c.get(Calendar.MONTH);
        // 指示一个月中某天的域。
        int date = c.get(Calendar.DATE);
        int i = c.get(Calendar.DAY_OF_WEEK);
        String mWay;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the default branch is Saturday.
        // With weekDay "周", a Monday gives "周一".
        switch (i) {
            case 1:
                mWay = weekDay + "日";
                break;
            case 2:
                mWay = weekDay + "一";
                break;
            case 3:
                mWay = weekDay + "二";
                break;
            case 4:
                mWay = weekDay + "三";
                break;
            case 5:
                mWay = weekDay + "四";
                break;
            case 6:
                mWay = weekDay + "五";
                break;
            default:
                mWay = weekDay + "六";
                break;
        }
        return mWay;
    }

    public static String formatDate(String date) {          //标准的yyyy-MM-dd格式时长
        try {
            // Only an all-digit string is read as epoch milliseconds and shown as yyyy-MM-dd.
            // Other text, null, or digits too long for a long all give an empty string.
            if (date.matches("^\\d+$")) {
                Date endTime = new Date(Long.parseLong(date));
                return new SimpleDateFormat("yyyy-MM-dd").format(endTime);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
