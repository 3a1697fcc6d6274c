/*
 * Writes log lines through android.util.Log and turns JSON or escaped text into readable form.
 * json pretty-prints with org.json and labels the line with the caller's method, file and line
 * number. getMethodName stores those in shared fields that createLog then reads, so the two must
 * run in that order. formatJson and decodeUnicode are pure string transforms that use none of that
 * state.
 */
package com.wellebex.lib_base_tools

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * @Desc 编写打印的逻辑(方法名、类名、行号)
 */
object LogUtil {
    private const val TAG = "mvvm_log"
    private const val TAG_NET ="mvvm_net"

    /**
     * Holds the caller's source file name, not a class name, and json also uses it as the log tag.
     */
    private var className: String? = null
    private var methodName: String? = null
    private var lineNumber: Int? = null

    private fun getMethodName(target: Throwable) {
        // Index 0 is the method that created the Throwable, so index 1 is its caller; json creates
        // the Throwable itself, so this records whoever called json.
        className = target.stackTrace[1].fileName
        methodName = target.stackTrace[1].methodName
        lineNumber = target.stackTrace[1].lineNumber
    }

    private fun createLog(logMsg: String): String {
        return "$methodName($className:$lineNumber): $logMsg"
    }

    @JvmStatic
    fun e(message: String?) {
        if (message !=null) Log.e(TAG, message)
    }

    // 不输出日志
    @JvmStatic
    fun i(message: String) {
    }

    // 不输出日志
    @JvmStatic
    fun verbose(msg: Any?) {
    }

    @JvmStatic
    fun json(json: String) {
        // Logs the BASE_URL build-config value, cast to String, before any formatting happens.
        Log.i(className,Utils.getUtils().getBuildConfigValue("BASE_URL") as String)
        if (json.isBlank()) {
            i("blank json data")
            return
        }

        // Text that starts with { or [ is rewritten with four-space indentation, and any other
        // text becomes an empty string. A parse failure becomes an IllegalStateException that
        // carries the parser message, a line separator and the raw input.
        val formattedJson: String = try {
            when {
                json.startsWith("{") -> {
                    JSONObject(json).toString(4)
                }
                json.startsWith("[") -> {
                    JSONArray(json).toString(4)
                }
                else -> {
                    ""
                }
            }
        } catch (e: java.lang.Exception) {
            throw IllegalStateException((e.message + System.getProperty("line.separator") + json))
        }
        getMethodName(Throwable())
        Log.i(className, createLog(formattedJson))
    }

    /**
     * 格式化json字符串
     *
     * @param jsonStr json格式的字符串
     * @return 返回格式化后的字符串
     */
    @JvmStatic
    fun formatJson(jsonStr: String?): String {
        if (null == jsonStr || "" == jsonStr) return ""
        // Works character by character without tracking quotes, so braces and commas inside string
        // values also break lines. For example, {"a":1,"b":[2]} becomes the lines {, tab "a":1,,
        // tab "b":[, two tabs 2, tab ], and }.
        val sb = StringBuilder()
        var last: Char
        var current = '\u0000'
        var indent = 0
        for (element in jsonStr) {
            last = current
            current = element
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    indent++
                    addIndentBlank(sb, indent)
                }
                '}', ']' -> {
                    sb.append('\n')
                    // Unbalanced closing brackets can drive indent below zero, and addIndentBlank
                    // then adds no tabs.
                    indent--
                    addIndentBlank(sb, indent)
                    sb.append(current)
                }
                ',' -> {
                    sb.append(current)
                    // A comma that directly follows a backslash stays on the same line.
                    if (last != '\\') {
                        sb.append('\n')
                        addIndentBlank(sb, indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }

    /**
     * 添加缩进
     *
     * @param sb
     * @param indent
     */
    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        for (i in 0 until indent) {
            sb.append('\t')
        }
    }

    /*
    将unicode转为中文
     */
    @JvmStatic
    fun decodeUnicode(theString: String): String {
        var c: Char
        val len = theString.length
        val outBuffer = StringBuffer(len)
        var x = 0
        while (x < len) {
            c = theString[x++]
            if (c == '\\') {
                c = theString[x++]
                if (c == 'u') {
                    var value = 0
                    for (i in 0..3) {
                        c = theString[x++]
                        value = when (c) {
                            in '0'..'9' -> {
                                (value shl 4) + (c - '0')
                            }
                            in 'a'..'f' -> {
                                (value shl 4) + 10 + (c - 'a')
                            }
                            in 'A'..'F' -> {
                                (value shl 4) + 10 + (c - 'A')
                            }
                            else -> {
                                throw IllegalArgumentException(
                                    "Malformed   \\uxxxx   encoding."
                                )
                            }
                        }
                    }
                    outBuffer.append(value.toChar())
                } else {
                    if (c == 't') c = '\t' else if (c == 'r') c =
                        '\r' else if (c == 'n') c = '\n'
                    outBuffer.append(c)
                }
            } else outBuffer.append(c)
        }
        return outBuffer.toString()
    }
}
