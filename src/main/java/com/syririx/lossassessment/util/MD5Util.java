/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters, or null on any exception, including a null input.
 */
package com.syririx.lossassessment.util;

import java.security.MessageDigest;

public class MD5Util {

    /**
     *toMd5(32)小写
     */
    public static String toMd5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes("UTF-8"));
            byte[] result = digest.digest();
            StringBuffer sb = new StringBuffer();
            for (byte b : result) {
                // Masking turns a signed byte into 0 to 255, e.g. -1 becomes 255, "ff"; %02x pads
                // 5 to "05" so every byte gives exactly two characters.
                int number = b & 0xff;
                sb.append(String.format("%02x", number));//必须是%02x
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
