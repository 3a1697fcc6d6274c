/*
 * Removes bracketed segments from text and turns values into display strings: names with bracket
 * content cut out and optionally shortened to two characters, a digit check, digit strings written
 * as Chinese numerals, and weekday names. getName and getOutBracket each run clearBracket first
 * for full-width （） and then for ASCII (). Each pass runs only when the text holds both brackets
 * of that kind. The object keeps no state.
 */
package com.wellebex.lib_base_tools

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * clearBracket removes each left bracket with the text up to the right bracket that closes it; a
 * left bracket never closed stays, with all the text after it.
 */
object MyStringUtils {

    /**
     * 去除指定括号内容
     * @param context 需要去除的内容
     * @param left 左括号
     * @param right 右括号
     * @return 清除括号后的内容
     */
    @JvmStatic
    fun clearBracket(context: String, left: Char, right: Char): String {
        //括号层级计数
        var num = 1
        // Scanning starts just after the first left bracket at depth 1. A nested left bracket
        // raises the depth and a right bracket lowers it, so the segment ends where the depth
        // reaches 0. For "a(b(c))d" the segment "(b(c))" is removed, giving "ad".
        var index = context.indexOf(left)
        var clearName = context

        if (index == -1) return context//没有括号直接返回原名字

        var i = index + 1

        do {
            //没有对应的右括号时保留剩余内容
            if (i >= clearName.length) break
            if (clearName[i] == left) {
                //寻找到左括号的话，需要先找关闭此左括号的右括号
                num++
            } else if (clearName[i] == right) {
                num--
            }
            i++
            //范围内（也就是左一右一）確認完之后删除此文字
            if (num == 0) {
                // The segment includes both brackets. replace removes every copy of it, not just
                // the one found, so "(x)a(x)" becomes "a" in one pass. A right bracket that comes
                // before any left bracket is never matched and stays.
                val noBracket = clearName.substring(index, i)
                //删除文字
                clearName = clearName.replace(noBracket, "")
                //查找左边第一个左边括号
                index = clearName.indexOf(left)

                //初始化截取字段下标
                i = index + 1

                //初始化范围
                num = 1
            }
        } while (index != -1)

        return clearName
    }

    /**
     * 方法描述：名称只显示后两个字
     *
     * @param mName 原始名字
     * @return 处理后的名字
     */
    @JvmStatic
    fun getName(mName: String?): String? {
        // Null gives an empty string. After both bracket passes, text longer than two characters
        // keeps only its last two, so "张三丰(老师)" becomes "三丰".
        var mNewName = mName
        if (mName == null) return ""
        if (mName.contains("（") && mName.contains("）")) {
            mNewName = clearBracket(mName, '（', '）')
        }
        if (mNewName != null) {
            if (mNewName.contains("(") && mNewName.contains(")")) {
                mNewName = clearBracket(mNewName, '(', ')')
            }
        }


        if (mNewName != null) {
            if (mNewName.length > 2) mNewName = mNewName.substring(mNewName.length - 2)
        }

        return mNewName
    }

    /**
     * 方法描述：获取括号外的名字
     *
     * @param mName 原始名字
     * @return 处理后的名字
     */
    @JvmStatic
    fun getOutBracket(mName: String?): String? {
        // Does the same two bracket passes as getName but without shortening, so "张三(老师)" becomes
        // "张三"; null gives an empty string.
        var mNewName = mName
        if (null == mName) return ""
        if (mName.contains("（") && mName.contains("）")) {
            mNewName = clearBracket(mName, '（', '）')
        }
        if (mNewName != null) {
            if (mNewName.contains("(") && mNewName.contains(")")) {
                mNewName = clearBracket(mNewName, '(', ')')
            }
        }

        return mNewName
    }

    //判断一个字符串是否为数字
    @JvmStatic
    fun isNumeric(str: String?): Boolean {
        // The pattern must match the whole string and accepts only ASCII digits, so "-1" and "1.5"
        // give false, and so do null and empty.
        return if (str.isNullOrEmpty()) false else Pattern.compile("[0-9]*").matcher(str).matches()
    }

    /**
     * Each nonzero digit is followed by the unit for its place, counted from the right. A zero is
     * written only right after a nonzero digit. Input must be digits only, because parseInt throws
     * on anything else, and at most 13 of them, the size of the unit table. For "105" the steps
     * give "一百", "零", "五", so the result is "一百零五".
     */
    @JvmStatic
    fun getNum(number: String?): String {
        val chineseUnit = arrayOf("", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿")// 个，十，百，千，万...
        val chineseNumber = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")// 零，一，二，三，四...
        if (number == null || TextUtils.isEmpty(number)) return "零"
        val charArray = number.toCharArray()
        val builder = StringBuilder()
        // charArray.size()-1表示，数组长度-1，为数组的角标；
        var i = 0
        val j = charArray.size - 1
        while (i <= j) {
            // 把char类型的数字，转换成 int类型的数字
            val intValue = Integer.parseInt("" + charArray[i])
            val flag = intValue == 0
            // 中文单位，个，十，百，千...
            val unit = chineseUnit[charArray.size - 1 - i]

            // 中文数字，零，一，二，三...
            val c = chineseNumber[intValue]
            if (!flag) {
                // 添加中文数字
                builder.append(c)
                // 添加中文单位
                builder.append(unit)
            } else {
                if (i > 0 && charArray[i - 1] != '0') {
                    // 补零
                    builder.append(c)
                }
            }
            i++
        }

        // For three or more digits a trailing 零 is cut, so "100" gives "一百". Two-digit results
        // drop a leading 一 and a trailing 零: "12" goes from "一十二" to "十二", and "20" goes from
        // "二十零" to "二十".
        var s = if (number.length > 2) builder.toString().removeSuffix(chineseNumber[0]) else builder.toString()
        if (number.length == 2) {
            s = if (s.substring(0, 1) == chineseNumber[1]) {
                s.substring(1).removeSuffix(chineseNumber[0])
            } else if (s.substring(s.length - 1) == chineseNumber[0]) {
                s.substring(0, s.length - 1)
            } else {
                s
            }
        }
        return s
    }

    /**
     * Maps 1 to 星期一 through 7 to 星期日, and any value below 1 clamps to 星期一.
     */
    @JvmStatic
    fun getWeekNum(i: Int): String {
        return arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")[(i - 1).coerceAtLeast(0)]
    }
}
