// Stand-in for the card OCR engine's native bridge (dalravex.exocrengine.DALRAVEXEngine, backed by
// a native library that can't be had). No engine is loaded, so every call reports that nothing
// was recognised: counts and lengths 0, focus score 0, bitmaps handed back unchanged.
package dalravex.exocrengine;

import android.graphics.Bitmap;

public class DALRAVEXEngine {

    public byte[] resultBuffer = new byte[4096];
    public long startTime;
    public long endTime;

    public static void nativeSetExtractImageMode(int mode) {
    }

    public static Bitmap nativeRecoIDCardStillImageV2(Bitmap bitmap, int tryHard, int bwantimg, byte[] result,
                                                      int maxSize, int[] rects, int[] info) {
        info[0] = 0;
        return bitmap;
    }

    public static Bitmap nativeRecoVE2CardStillImage(Bitmap bitmap, int tryHard, int bwantimg, byte[] result,
                                                     int maxSize, int[] rects, int[] info) {
        info[0] = 0;
        return bitmap;
    }

    public static Bitmap nativeRecoDRCardStillImage(Bitmap bitmap, int tryHard, int bwantimg, byte[] result,
                                                    int maxSize, int[] rects, int[] info) {
        info[0] = 0;
        return bitmap;
    }

    public static int nativeRecoVECardBitmap(Bitmap bitmap, byte[] result, int maxSize) {
        return 0;
    }

    public static int nativeDetectCardQuadStill(Bitmap bitmap, double[] corners, int timeout) {
        return 0;
    }

    public static float nativeGetFocusScore(byte[] frame, int width, int height, int left, int top,
                                            int right, int bottom) {
        return 0f;
    }

    public static int nativeRecoItemNV21(byte[] result, int maxSize, byte[] frame, int width, int height,
                                         int left, int top, int right, int bottom, int orientation) {
        return 0;
    }
}
