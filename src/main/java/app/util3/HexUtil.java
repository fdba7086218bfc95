/*
 * Turns bytes into upper-case hexadecimal text, two characters for each byte, high half first.
 */
package app.util3;

/**
 * Bytes as upper-case hexadecimal text, two digits a byte.
 */
public class HexUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so both table indexes
            // stay between 0 and 15.
            int v = bytes[i] & 0xFF;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }
}
