/*
 * Wraps a native engine that is initialized on construction, turns JPEG bytes and dimensions into
 * a string per frame, and is released by stop.
 */
package app.fenrenia;

import com.arcsoft.carcaptureengine.jni.CarEngineNative;

public class FenreNiaEngine {
	private CarEngineNative engine = null;
	private CarPartTable partTable = null;
	
	public FenreNiaEngine(){
		engine = new CarEngineNative();
		engine.initEngine();
	}
	
	/**
	 * Call last; decodeFrame is not meant to be used afterwards.
	 */
	public void stop(){
		engine.uninitEngine();
	}
	
	public String decodeFrame(byte[] jpegData, int width, int height){
        return engine.processFrame(jpegData,width,height);
    }

}
