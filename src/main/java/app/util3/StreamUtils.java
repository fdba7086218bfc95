/*
 * Closes input and output streams without letting IOException escape: a null stream is ignored,
 * and any close failure is only printed as a stack trace.
 */
package app.util3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流关闭工具类。
 *
 */
public class StreamUtils {
    /**
     * 安全关闭 InputStream，避免空指针与异常抛出。
     *
     * @param stream 输入流，可为 null
     */
    public static void closeQuietly(InputStream stream) {
        // Returning on null lets callers use this in cleanup code even when the stream was never
        // opened.
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            // 关闭流时的异常只打印，不向外抛出
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 安全关闭 OutputStream，避免空指针与异常抛出。
     *
     * @param stream 输出流，可为 null
     */
    public static void closeQuietly(OutputStream stream) {
        // Follows the same null rule as the input-stream overload.
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            // 关闭流时的异常只打印，不向外抛出
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
