/*
 * Compresses strings to GZIP byte arrays and back, using UTF-8 unless a charset name is given.
 * compress encodes the string to bytes and then gzips them. uncompress reverses only the GZIP
 * step, while uncompressToString also decodes the result with the given charset. Failures are
 * logged, not thrown: null input and empty input both return null. On an error the byte methods
 * return whatever was written before it. main and Test are round-trip demos that print sizes and
 * check that the decoded text equals the input.
 */
package com.syririx.lossassessment.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/*
 *  使用GZIP进行字符串压缩和解压缩的实现方法。
 */
public class GZIPUtils {

	/** GZIP压缩编码格式 */
	public final static String GZIP_ENCODE_UTF_8 = "UTF-8";

	/**
	 * Alternative charset name a caller may pass as the encoding argument; no method here uses it
	 * by default.
	 */
	public final static String GZIP_ENCODE_ISO_8859_1 = "ISO-8859-1";
	
	private static final String TAG = "GZIPUtils";

	/**
	 * 方法名：&nbsp;&nbsp;compress<br>
	 * 功    能：&nbsp;&nbsp; 字符串压缩为GZIP字节数组<br>
	 * 参数类型：&nbsp; @param str<br>
	 * 参数类型：&nbsp; @return<br>
	 * 返回类型：&nbsp; byte[]<br>
	 */
	public static byte[] compress(String str) {
		return compress(str, GZIP_ENCODE_UTF_8);
	}

	/**
	 * 方法名：&nbsp;&nbsp;compress<br>
	 * 功    能：&nbsp;&nbsp; 字符串压缩为GZIP字节数组<br>
	 * 参数类型：&nbsp; @param str<br>
	 * 参数类型：&nbsp; @param encoding<br>
	 * 参数类型：&nbsp; @return<br>
	 * 返回类型：&nbsp; byte[]<br>
	 */
	public static byte[] compress(String str, String encoding) {
		// Null or empty input yields null, not an empty array, so callers must check before
		// reading the length.
		if (str == null || str.length() == 0) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip;
		try {
			gzip = new GZIPOutputStream(out);
			// An unknown charset name throws UnsupportedEncodingException, an IOException, so it
			// is logged below; the returned array then holds only the GZIP header the constructor
			// already wrote.
			gzip.write(str.getBytes(encoding));
			// close finishes the deflater and writes the GZIP trailer; reading out before this
			// would give an incomplete stream.
			gzip.close();
		} catch (IOException e) {
			Log.e("gzip compress error.", e.getMessage());
		}
		return out.toByteArray();
	}

	/**
	 * 方法名：&nbsp;&nbsp; uncompress <br>
	 * 功    能：&nbsp;&nbsp; GZIP解压缩<br>
	 * 参数类型：&nbsp; @param bytes<br>
	 * 参数类型：&nbsp; @return<br>
	 * 返回类型：&nbsp; byte[]<br>
	 */
	public static byte[] uncompress(byte[] bytes) {
		if (bytes == null || bytes.length == 0) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = new ByteArrayInputStream(bytes);
		GZIPInputStream ungzip = null;
		try {
			ungzip = new GZIPInputStream(in);
			// Reads in 256-byte chunks until read returns -1 at the end of the stream.
			byte[] buffer = new byte[256];
			int n;
			while ((n = ungzip.read(buffer)) >= 0) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			// Corrupt or non-GZIP input lands here, and the method returns the bytes decoded so
			// far, possibly none.
			Log.e("gzip compress error.", e.getMessage());
		} finally {
			// ungzip stays null when the constructor rejects a bad header, so closing is guarded.
			if (ungzip != null) {
				try {
					ungzip.close();
				} catch (IOException e) {
					Log.e(TAG, "gzip close error.", e);
				}
			}
		}

		return out.toByteArray();
	}
	
	 /**
     * <p>GZIP解压缩</p>
     * @param bytes
     * @return
     */
    public static String uncompressToString(byte[] bytes) {
        return uncompressToString(bytes, GZIP_ENCODE_UTF_8);
    }
    
    /**
     * <p>GZIP解压缩</p>
     * @param bytes
     * @return
     */
    public static String uncompressToString(byte[] bytes, String encoding) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream ungzip = null;
        try {
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            // Decoding happens inside the try; the finally block still closes the stream after
            // this return value is computed.
            return out.toString(encoding);
        } catch (IOException e) {
            Log.e("gzip uncompress error.", e.getMessage());
        } finally {
            if (ungzip != null) {
                try {
                    ungzip.close();
                } catch (IOException e) {
                    Log.e(TAG, "gzip close error.", e);
                }
            }
        }

        // Reached only after an IOException, including an unknown charset name passed to toString.
        return null;
    }

	/**
	 * Demo round trip of a ten-digit string; the printed "compressed" text is raw GZIP bytes
	 * forced through UTF-8 and is not meant to be readable.
	 */
	public static void main(String[] args) {
		String str = "0123456789";
		System.out.println("原字符串：" + str);
		byte[] compressed = GZIPUtils.compress(str);
		try {
			String yasuo = new String(compressed, "UTF-8");
			System.out.println("压缩后符串：" + yasuo);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String uncompressStr = GZIPUtils.uncompressToString(GZIPUtils.compress(str));
		System.out.println("解压缩后字符串：" + uncompressStr);
		System.out.println("原长度长度：" + str.length());
		System.out.println("压缩后字符串长度：" + GZIPUtils.compress(str).toString().length());
		System.out.println("解压缩后字符串长度：" + GZIPUtils.uncompressToString(GZIPUtils.compress(str)).length());
		String uncomp = GZIPUtils.uncompressToString(GZIPUtils.compress(str));
		if(str.equals(uncomp))
		{
			System.out.println("相等");
		}
		else
		{
			System.out.println("不相等");
		}
		
	}
	
	/**
	 * Same round trip as main for a caller-supplied string, with each result both printed and
	 * written to the error log; compress runs again for every value shown.
	 */
	public static void Test(String str){
		System.out.println("原长度长度：" + str.length());
		Log.e(TAG, "原长度长度：" + str.length());
		System.out.println("压缩后字符串长度：" + GZIPUtils.compress(str).length);
		Log.e(TAG, "压缩后字符串长度：" + GZIPUtils.compress(str).length);
		System.out.println("解压缩后字符串长度：" + GZIPUtils.uncompressToString(GZIPUtils.compress(str)).length());
		Log.e(TAG, "解压缩后字符串长度：" + GZIPUtils.uncompressToString(GZIPUtils.compress(str)).length());
		System.out.println("原字符串：" + str);
		Log.e(TAG, "原字符串：" + str);
		System.out.println("压缩后符串：" + GZIPUtils.compress(str));
		Log.e(TAG, "压缩后符串：" + GZIPUtils.compress(str));
		System.out.println("解压缩后字符串：" + GZIPUtils.uncompressToString(GZIPUtils.compress(str)));
		Log.e(TAG, "解压缩后字符串：" + GZIPUtils.uncompressToString(GZIPUtils.compress(str)));
		
		// Confirms that decompression restores the exact input.
		String uncomp =  GZIPUtils.uncompressToString(GZIPUtils.compress(str));
		if(str.equals(uncomp))
		{
			System.out.println("相等");
			Log.e(TAG, "相等");
		}
		else
		{
			System.out.println("不相等");
			Log.e(TAG, "不相等");
		}
	}


}
