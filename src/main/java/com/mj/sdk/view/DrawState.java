/*
 * A process-wide holder of drawing state shared by the view, the car manager and the request
 * builder. It keeps the image path used by loadData, the image prefix and context strings copied
 * into requests, the bottom-mode flag, and a bitmap that animateBottom clears on each switch. The
 * fields are plain, with no locking beyond lazy creation of the singleton.
 */
package com.mj.sdk.view;

import android.graphics.Bitmap;

class DrawState {

    private String imagePath;
    private String imagePrePath;

    private volatile static DrawState instance;

    /**
     * Flipped by animateBottom; buildSelectionsJson reads it to decide whether to add the mode
     * field.
     */
    private boolean bottomMode;

    /**
     * A plain string, unrelated to an Android Context; it is copied into request JSON.
     */
    private String context;

    private Bitmap bitmap;

    private DrawState() {

    }

    public static DrawState getInstance() {
        if (instance == null) {
            synchronized (DrawState.class) {
                if (instance == null) {
                    instance = new DrawState();
                }
            }
        }
        return instance;
    }

    public boolean isBottomMode() {
        return bottomMode;
    }

    public String getImagePrePath() {
        return imagePrePath;
    }

    public void setImagePrePath(String imagePrePath) {
        this.imagePrePath = imagePrePath;
    }

    public void setBottomMode(boolean bottomMode) {
        this.bottomMode = bottomMode;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Bitmap getBitmap() {

        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
