package com.wellebex.lib_base_tools.tools

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    )


    @JvmStatic
    fun md5(string: String?): String {
        // Null and empty input both give "" rather than the digest of zero bytes.
        if (string.isNullOrEmpty()) {
            return ""
        }
        // Kotlin's toByteArray encodes as UTF-8, so the hash covers the UTF-8 bytes.
        val bytes = string.toByteArray()
        return encryptMD5ToString(bytes)
    }

    /**
     * Return the MD5 hash of data.
     *
     * @param data The data.
     * @return the MD5 hash.
     */
    fun encryptMD5(data: ByteArray): ByteArray {
        return encryptAlgorithm(data, "MD5")
    }

    /**
     * Return the MD5 encryption by hex value of data.
     *
     * @param data The data.
     * @return the MD5 encryption by hex value
     */
    fun encryptMD5ToString(data: ByteArray): String {
        return bytes2HexString(encryptMD5(data))
    }


    /**
     * 算法加密
     */
    private fun encryptAlgorithm(mData: ByteArray, mAlgorithm: String): ByteArray {
        try {
            val md = MessageDigest.getInstance(mAlgorithm)
            md.update(mData)
            return md.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // An unavailable algorithm yields an empty array, which bytes2HexString turns into "".
        return byteArrayOf()
    }


    /**
     * Bytes to hex string.
     *
     *
     * e.g. bytes2HexString(new byte[] { 0, (byte) 0xa8 }) returns "00A8".
     *
     * @param bytes The bytes.
     * @return hex string
     */
    fun bytes2HexString(bytes: ByteArray): String {
        val len: Int = bytes.size
        // Two hex chars per byte, so a 16-byte MD5 digest becomes 32 uppercase chars.
        val ret = CharArray(len shl 1)
        var i = 0
        var j = 0
        while (i < len) {
            // toInt sign-extends, and the 0x0f mask drops those extra bits. For example, byte 0xA8
            // gives -88, and -88 ushr 4 and 0x0f is 0xA.
            ret[j++] = hexDigits[bytes[i].toInt() ushr 4 and 0x0f]
            ret[j++] = hexDigits[bytes[i].toInt() and 0x0f]
            i++
        }
        return String(ret)
    }
}
