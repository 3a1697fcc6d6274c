/*
 * Writes integers as Chinese numerals, handling up to four digits: intToChinese writes the leading
 * digit with its place unit, then the remainder chosen by digit count, using getChinese for single
 * digits and getUnitChinese for place units.
 */
package com.example.lib_base_attr.utils;

import android.text.SpannableStringBuilder;

public class NumUtils {


    //将int类型数字转换成中文数字
    public static String intToChinese(int number) {
        String numStr = String.valueOf(number);
        SpannableStringBuilder sBuilder = new SpannableStringBuilder();

        int numLength = numStr.length();

        // For 1234 this appends "一千", the leading digit being number divided by 10^(length-1).
        // Round values stop here, so 300 gives "三百" and 10 gives "十", since getChinese drops a
        // leading 1 at length 2.
        if (numLength > 1) {
            sBuilder.append(getChinese(number / ((int) Math.pow(10, (numLength - 1))), numLength)).append(getUnitChinese(numLength));

            if (number % ((int) Math.pow(10, (numLength - 1))) == 0) {
                return sBuilder.toString();
            }
        }
        if (numLength == 1) {
            sBuilder.append(getChinese(number, 1));
        }

        if (numLength == 2) {
            sBuilder.append(getChinese(number % 10, 0));
        }

        // 105 has remainder 5, below 10, giving "一百零五"; 110 gives "一百一十" because its tens digit 1
        // is read with length 3, not 2.
        if (numLength == 3) {
            if (number % 100 < 10) {
                sBuilder.append("零").append(getChinese(number % 100, numLength));
            } else {
                sBuilder.append(getChinese(number % 100 / 10, numLength)).append("十").append(getChinese(number % 10, 0));
            }
        }

        if (numLength == 4) {
            if (number % 1000 < 10) {
                sBuilder.append("零").append(getChinese(number % 1000, numLength));
            } else if (number % 1000 < 100) {
                sBuilder.append("零").append(getChinese(number % 1000 / 10, numLength)).append("十").append(getChinese(number % 10, 0));
            } else {
                // Remainders of 100 or more recurse, so 1234 becomes "一千" plus intToChinese(234),
                // which is "二百三十四".
                sBuilder.append(intToChinese(number % 1000));
            }
        }

        return sBuilder.toString();
    }

    //还原单个数字的中文意思
    public static String getChinese(int num, int len) {
        // len is a context flag, not always a real length: 0 prints only in a one-digit number,
        // and 1 is silent only as the leading tens digit, so 15 reads "十五".
        switch (num) {
            case 0:
                if (len == 1) {
                    return "零";
                } else {
                    return "";
                }
            case 1:
                if (len == 2) {
                    return "";
                } else {
                    return "一";
                }
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            default:
                return "";
        }
    }

    //通过数字的位长给予单位
    public static String getUnitChinese(int len) {
        String numUnit = "";
        switch (len) {
            case 4:
                numUnit = "千";
                break;
            case 3:
                numUnit = "百";
                break;
            case 2:
                numUnit = "十";
                break;
        }
        return numUnit;
    }
}
