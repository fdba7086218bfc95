// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the served version's API does not fit).
package com.luck.picture.lib.tools;

public class MediaUtils {

    /** A long image is more than three times as high as it is wide. */
    public static boolean isLongImg(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        return height > width * 3;
    }
}
