/*
 * A lazily created shared helper that chooses camera sizes from a supported list. It picks either
 * an exact width-and-height match, or, for previews and pictures alike, the size whose
 * width-to-height ratio is nearest a target within a width limit. It also tests whether a mode or
 * format is in a supported list. A null list gives null or false instead of an exception.
 */
package app.util2;

import android.hardware.Camera;

import java.util.List;

/**
 * Picks preview and picture sizes from what the camera supports.
 */
public class CameraSizeHelper {

    private static CameraSizeHelper instance;

    public static CameraSizeHelper getInstance() {
        if (instance == null) {
            instance = new CameraSizeHelper();
        }
        return instance;
    }

    /**
     * The size of exactly width x height, or null.
     */
    public Camera.Size findSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (size.width == width && size.height == height) {
                return size;
            }
        }
        return null;
    }

    public Camera.Size findPreviewSizeByRatio(List<Camera.Size> sizes, int maxWidth, float ratio) {
        return findSizeByRatio(sizes, maxWidth, ratio);
    }

    public Camera.Size findPictureSizeByRatio(List<Camera.Size> sizes, int maxWidth, float ratio) {
        return findSizeByRatio(sizes, maxWidth, ratio);
    }

    /**
     * The widest size not wider than maxWidth whose width/height is closest to ratio; the first
     * size when none is narrow enough.
     */
    private Camera.Size findSizeByRatio(List<Camera.Size> sizes, int maxWidth, float ratio) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes wider than maxWidth are skipped, and a zero height is skipped so the ratio
            // below never divides by zero.
            if (size.width > maxWidth || size.height == 0) {
                continue;
            }
            float diff = Math.abs((float) size.width / size.height - ratio);
            // A tie on ratio keeps the wider size: with a target of 1.333, both 1280x960 and
            // 640x480 differ by 0, and 1280x960 wins if maxWidth allows it.
            if (best == null || diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        // When every size is too wide, the first entry of the list is returned, so a non-empty
        // list never yields null.
        return best != null ? best : sizes.get(0);
    }

    public boolean isModeSupported(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }

    public boolean isFormatSupported(List<Integer> formats, int format) {
        return formats != null && formats.contains(format);
    }
}
