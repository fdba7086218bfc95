package com.syririx.scanner.QRCodeScaner;

import android.hardware.Camera;
import android.os.AsyncTask;

/**
 * Decodes one preview frame off the main thread. The frame is turned upright for a portrait
 * screen first, then handed to the delegate; onPostExecute receives its text, or null.
 */
public class DecodeTask extends AsyncTask<Void, Void, String> {

    public interface Delegate {
        /**
         * The decoded text of an upright NV21 frame of width x height, or null.
         */
        String processData(byte[] data, int width, int height);
    }

    private final Camera camera;
    private final byte[] data;
    private Delegate delegate;

    public DecodeTask(Camera camera, byte[] data, Delegate delegate) {
        this.camera = camera;
        this.data = data;
        this.delegate = delegate;
    }

    public DecodeTask executeTask() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return this;
    }

    public void cancelTask() {
        if (getStatus() != Status.FINISHED) {
            cancel(true);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        delegate = null;
    }

    @Override
    protected String doInBackground(Void... params) {
        Delegate current = delegate;
        if (current == null || camera == null || data == null) {
            return null;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (Exception e) {
            return null;
        }
        int width = size.width;
        int height = size.height;
        // The sensor delivers landscape frames; the luma plane is turned 90 degrees clockwise so
        // the frame matches the portrait scan box. Chroma is left out: the decoder reads luma only.
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        try {
            return current.processData(rotated, height, width);
        } catch (Exception e) {
            return null;
        }
    }
}
