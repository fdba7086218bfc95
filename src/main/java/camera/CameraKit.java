package camera;

import java.io.File;

/**
 * The types of the photo screens' camera: which camera, the flash, the picture format, what the
 * shutter does, and the callbacks.
 */
public class CameraKit {

    public enum CameraFacing {
        BACK, FRONT
    }

    public enum FlashMode {
        AUTO, OPEN, CLOSE
    }

    public enum ImageFormat2 {
        JPEG
    }

    public enum CameraAction {
        TAKE_PHOTO
    }

    /**
     * Told when the preview runs and a picture can be taken. The two photo screens name the
     * callback differently; onCameraReady hands on to enableRecordButton unless a screen handles
     * it itself.
     */
    public interface CameraReadyListener {

        default void onCameraReady() {
            enableRecordButton();
        }

        default void enableRecordButton() {
        }
    }

    /**
     * Told when a picture was written: the file, its width and height and the rotation it was
     * taken with.
     */
    public interface PictureListener {

        void onPictureTaken(File file, int width, int height, int orientation);
    }
}
