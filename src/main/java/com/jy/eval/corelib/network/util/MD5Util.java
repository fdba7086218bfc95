/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters.
 */
package com.jy.eval.corelib.network.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 报文签名用的 MD5，小写十六进制
 */
public class MD5Util {

    public static String GetMD5Code(String source) throws NoSuchAlgorithmException {
        // NoSuchAlgorithmException from getInstance propagates to the caller.
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] bytes = digest.digest(source.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into the range 0–255, so %02x prints exactly
            // two digits. For example, -1 becomes "ff" and 10 becomes "0a".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
