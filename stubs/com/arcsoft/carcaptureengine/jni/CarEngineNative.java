// Stand-in for ArcSoft's car capture engine (com.arcsoft.carcaptureengine.jni, a native device
// engine that can't be had): it starts and stops, and recognises nothing in a frame.
package com.arcsoft.carcaptureengine.jni;

public class CarEngineNative {

    private boolean started;

    public int initEngine() {
        started = true;
        return 0;
    }

    public int uninitEngine() {
        started = false;
        return 0;
    }

    /** The engine's result for one JPEG frame; there is no engine here, so there is none. */
    public String processFrame(byte[] jpegData, int width, int height) {
        return null;
    }
}
