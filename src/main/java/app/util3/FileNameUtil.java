package app.util3;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A file name for a cached download: the MD5 of its address, so that one address always maps to
 * one file and the name holds no characters that a file system refuses.
 */
public class FileNameUtil {

    public static String toFileName(String url) {
        if (url == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return HexUtil.bytesToHex(md.digest(url.getBytes(StandardCharsets.UTF_8))).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(url.hashCode());
        }
    }
}
