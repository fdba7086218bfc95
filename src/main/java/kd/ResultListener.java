package kd;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

/**
 * Hears the form recogniser: the fields read (one map a field), the saved picture, or that no
 * camera could be opened.
 */
public interface ResultListener {

    void onResult(List<Map<String, Object>> result);

    void onImage(String imageFileName, Bitmap image);

    void onCameraUnavailable();
}
