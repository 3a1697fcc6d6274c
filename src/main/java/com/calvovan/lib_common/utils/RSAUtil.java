/*
 * Turns a deep-link payload back into text. The payload is URL-decoded, then Base64-decoded, then
 * decrypted one block at a time with the embedded private key, and the plain blocks are joined as
 * UTF-8. Any failure on the way gives null rather than an exception, so callers must check the
 * result.
 */
package com.calvovan.lib_common.utils;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decrypts the payload of a vocedu:// deep link: Base64 of RSA (PKCS#1 v1.5) cipher blocks made
 * with this program's public key, decrypted with the private key below into the UTF-8 text.
 */
public class RSAUtil {

    /** This program's RSA private key (PKCS#8, Base64). */
    private static final String PRIVATE_KEY =
            "MIIEvsUULGRCYbadhkqB9o1ZLOWFFIISEGChvfChIeYILtJEMDIv/uHBm5ExbMPG5/6bTG1VSm8CW76kIyibDi7rtX" +
            "PpwqPiTVNmLjneuhpa26KgKhLF+/r1mtPeNqfrHYKT9+6s5JK4Lpb320PNIkD7NpjMD9TZkkkNT/64rs26G0hEi7H6" +
            "1PfMYkT7VlULFXluNtgi4mQfIrw4bj2g6amlBfKfwULb+pM8hdIAnXcAh/ZTaNEFT1+ba1i0TbttKa3X/ackLk3JgI" +
            "heaC4U6aRZiFyFs4wwBL0UI0Gl41gHN4A3QP1zph3KwZpihbwXDlaWvSQWSynhbN9ECkPKVaUwW6C6r9UhjfndWjEQ" +
            "FOXlE6np0ov7g9gC5EA5EtrTEczd/hBQMlRXYFFUesZHM3mZpdyhhU4Cfkt2hpiG2kRdvKKFpKeu85FmTkjtVwQXm2" +
            "gAipH0FnjVycNPgcxwTOUQiZAJiC2VJA3zzCjY3y8qw0Gj+Oh1V+6nGHZ0ud4Wt5hLAajqemX03ywzwKXw6KkQHoFe" +
            "ZdmG+5NZTi55G76q36nYaIND5fgvHNZjDZ0qEBT3WMt6NSd5pRqldMgMgPY7iJKcAdc/SEVmABgD+yO5yW1utgesnq" +
            "c/SxiVV85JKkdupRVmhwDCKrNEohN6bif/WSGJ53GArWf7yzf/RlqsKDT5stTD4yPQYJtVeJzrwfmEbPSAA1A6PJ7j" +
            "L6MrRTfL7VxF1apUNsRNGnn0BBVPsEKPUc2iIMNF5HAgOECNbKZQ1m2q2c4jViP5GTS/GU848SBNhONUjkK+ETWeCn" +
            "Nu9xoQQfGzGfzeTCDutgCYuQDViydUwb9XPGLbDt9+6O6hMbdnhvf+MUcO3vy8wQWIAMAuzDSa/Pnyg0bCMHbmltWz" +
            "Ocb6PzhRkoiH8uCkdjq9MFEGnOZ198qx887J0SCpmY8ZXNu/4vvgJ/21CYBo0SC20HwfCYY6uh06G8fkEGW4Mw/oim" +
            "v3jYv4ukZo2GcTEmIzm6rldmHDrTkjWXVuSjZvR3MfSecL3O/+zd27/N2JyZBKrynDkiKE8RPJUFO7q0kW8tsnrr9a" +
            "7bqinYi8TbKTMOq2uTPXaGJV8ss2BLTpk/sfbsdPvL8z7AAdww7J71TmtnYHNOWy2Lq912KhteEFNPfsFb6CYapgI+" +
            "PHdrKTkM2OuWh1gpxpJC3ej/Qvu5qMQftrHjGKHP/Zgus8QJQrxJ/DljwAyHmvLYY8uc5MLrOTjpnlNlR580IFgwTu" +
            "x+Uxv2jW6hgqPqBXWY2TTTzPNCEgedicJxN5yCjGBHRjt5xkIoBe96LLksJ5h9hobDtqeqvt2FCPERkfsUNNs5ek6a" +
            "I0b6uadWq4Zn0qQE0OQ2Y1EtLK0gldJsb1cbBA83EgbEppEbt7FrpuoQ12WFrlEYP82YvFnVWyTOsOdQ7gVdPtYXEU" +
            "nRBqiqKQjkZjr+er5/YGUIh/ME6PPOyU3xFrd39nMUfedVgtM18rzBD3KId6ri0m1o6rV4+He4bHmPxj98uulwuvOy" +
            "zC7g377ejU3iJV59D3Lim9EHQd2rzpAyRJPUrkZ7RC6Myd0qprg46/zrbukgu0z2Kvy3sWDWmz9RqmQI3hx+4BCQ4=";

    /** The plain text, or null when the payload is not one encrypted for this program. */
    public static String decrypt(String encryptedData) {
        try {
            // Uri.decode first undoes percent escapes that Base64 text picks up inside a URI, for
            // example %2B back to '+', before the Base64 decode.
            byte[] data = Base64.decode(Uri.decode(encryptedData), Base64.DEFAULT);
            // The key is parsed again on every call. A malformed key, or a payload that is not
            // valid Base64, throws here and ends in the catch below.
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Block length in bytes is the modulus bit length rounded up. For example, a 2048-bit
            // modulus gives (2048 + 7) / 8 = 256, so a 512-byte payload is read as two blocks.
            int block = (key.getModulus().bitLength() + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Math.min keeps the last step inside the array when the payload length is not a
            // multiple of block.
            for (int i = 0; i < data.length; i += block) {
                // doFinal returns the cipher to its initialised state after each block, so the
                // same cipher decrypts the next block. The plain parts are appended in payload
                // order.
                out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every exception, including bad padding from a payload made with another key, is
            // printed and turned into null.
            e.printStackTrace();
            return null;
        }
    }
}
