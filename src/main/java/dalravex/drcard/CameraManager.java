/*
 * Keeps one shared Android camera and the state around it: open, preview, torch and autofocus
 * requests, and the card framing rectangle. init must run before getInstance returns anything
 * other than null. openDriver opens and configures the camera through the config manager, then
 * startPreview, requestPreviewFrame or requestAutoFocus, and stopPreview follow; each of these
 * does nothing unless the camera is open and the previewing flag allows it. The framing rectangles
 * are computed once from the camera and screen resolutions and then cached.
 */
package dalravex.drcard;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

final class CameraManager {
	
	private static final String TAG = "d";
	private static final int MIN_PREVIEW_WIDTH = 800;
	private static final int MIN_PREVIEW_HEIGHT = 480;
	private static final int MAX_PREVIEW_WIDTH = 1280;
	private static final int MAX_PREVIEW_HEIGHT = 800;
	/**
	 * Parsed once when the class loads; the static block falls back to 10000 if parsing fails.
	 */
	static final int SDK_INT;
	static {
	    int sdkInt;
	    try {
	      sdkInt = Integer.parseInt(Build.VERSION.SDK);
	    } catch (NumberFormatException nfe) {
	      // Fall back to a high value if the SDK string is not numeric
	      sdkInt = 10000;
	    }
	    SDK_INT = sdkInt;
	  }
	  
	/**
	 * Created only by the first init call; later init calls leave it unchanged.
	 */
	private static CameraManager instance;
	private final CameraConfigManager configManager;
	private Camera camera;
	/**
	 * Stays true after closeDriver, so reading the camera's parameters happens only on the first
	 * open for this manager.
	 */
	private boolean initialized;
	private boolean previewing;
	/**
	 * True above SDK 3: each frame request then registers a one-shot callback instead of a
	 * persistent one.
	 */
	private final boolean useOneShotPreview;
	/**
	 * Cached after the first non-null result and never reset, including when the camera closes.
	 */
	private Rect framingRect;
	private Rect framingRectInPreview;
	private final PreviewCallbackHandler previewCallback;
	/**
	* Autofocus callbacks arrive here, and are dispatched to the Handler which requested them.
	*/
	private final AutoFocusCallbackHandler autoFocusCallback;

	
	public static void init(Context context)
	{
		if(instance == null)
			instance = new CameraManager(context);
	}

	public static CameraManager getInstance()
	{
		return instance;
	}

	private CameraManager(Context context)
	{
		configManager = new CameraConfigManager(context);
        
        useOneShotPreview =  Integer.parseInt(Build.VERSION.SDK) > 3;
    	previewCallback = new PreviewCallbackHandler(configManager, useOneShotPreview);
    	autoFocusCallback = new AutoFocusCallbackHandler();
	}
    public void setCaptureActivity(CaptureActivity captureActivity)
    {
    }

	/**
	 * Does nothing if a camera is already open, so repeated calls keep the current camera and its
	 * settings.
	 */
	public void openDriver(SurfaceHolder holder) throws IOException
	{
		if(camera == null)
		{
			try
			{
		        camera = Camera.open();
		        camera.setPreviewDisplay(holder);
			}
			catch(Exception e)
			{
				// Failures from opening the camera or attaching the surface become an IOException
				// without the original cause.
				throw new IOException();
			}
		    if (camera == null)
				throw new IOException();
			if (!initialized)
			{
				initialized = true;
				configManager.initFromCameraParameters(camera);
			}
			// Unlike the initialization above, this is applied on every fresh open.
			configManager.setDesiredCameraParameters(camera);
		}
		}
	
	
	public void closeDriver()
	{
		if(camera != null)
		{
			camera.release();
			// Cleared so a later openDriver opens a new camera and the null checks elsewhere skip
			// work.
			camera = null;
		}
	}

	public void setTorchOn()
	{
		if(camera != null)
		{
			try
			{
				Camera.Parameters param=camera.getParameters();
				param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(param);
			}
			catch(RuntimeException e)
			{
				Log.w(TAG, "Could not set flash mode: "+e);
			}
		}
	}

	public void setTorchOff()
	{
		if(camera != null)
		{
			try
			{
				Camera.Parameters param=camera.getParameters();
				param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(param);
			}
			catch(RuntimeException e)
			{
				Log.w(TAG, "Could not set flash mode: "+e);
			}
		}
	}

	public void startPreview()
	{
		// The flag keeps startPreview from being called twice on the camera.
		if(camera!=null && !previewing)
		{
			camera.startPreview();
			previewing = true;
		}
	}
	
	public void stopPreview() {
	    if (camera != null && previewing) {
	      // In persistent mode the callback stays registered until cleared; one-shot callbacks
	      // need no clearing.
	      if (!useOneShotPreview) {
	        camera.setPreviewCallback(null);
	      }
	      camera.stopPreview();
	      // Handlers are detached so any later frame or focus callback gets no target from this
	      // preview.
	      previewCallback.setHandler(null, 0);
	      autoFocusCallback.setHandler(null, 0);
	      previewing = false;
	    }
	  }
	/**
	 * Asks the camera hardware to execute {@link android.hardware.Camera.PreviewCallback#onPreviewFrame(byte[], android.hardware.Camera)}
	 * for the next frame, so that the frame can be sent to a
	 * specified {@link Handler} with a specified message.
	 *
	 * @param handler The handler to send the message to.
	 * @param message The what field of the message to be sent.
	 */
	public void requestPreviewFrame(Handler handler, int message) {
	    if (camera != null && previewing) {
	      // The handler is set before the callback is registered, so the callback already has its
	      // target.
	      previewCallback.setHandler(handler, message);
	      if (useOneShotPreview) {
	        camera.setOneShotPreviewCallback(previewCallback);
	      } else {
	        camera.setPreviewCallback(previewCallback);
	      }
	    }
	  }
	
	/**
	 * Asks the camera hardware to perform an autofocus.
	 *
	 * @param handler The Handler to notify when the autofocus completes.
	 * @param message The message to deliver.
	 */
	public void requestAutoFocus(Handler handler, int message) {
	    if (camera != null && previewing) {
	      autoFocusCallback.setHandler(handler, message);
	      try {
	        camera.autoFocus(autoFocusCallback);
	      } catch (Exception re) {
	        // autofocus failures are ignored
	      }
	    }
	  }
	public Point getCameraResolution() {
	    return configManager.getCameraResolution();
	  }

	public Rect getFramingRect() {
	    Point cameraResolution = configManager.getCameraResolution();
	    if (framingRect == null) {
	      if (camera == null) {
	        return null;
	      }

	      // The product is an int, so the division truncates before the conversion to float. For a
	      // 1280x720 camera: height 576, width 576/0.63084 ≈ 913.07, offsets 183.46 and 72, giving
	      // Rect(183, 72, 1096, 648).
	      float height = cameraResolution.y * 4 / 5;
	      float realRatio = (float) 0.63084;// height / width ratio of the card
	      float width = height/realRatio;

	      float leftOffset = (cameraResolution.x - width) / 2;
	      float topOffset = (cameraResolution.y - height) / 2;
	      Log.i("TAGaaa", cameraResolution.x+""+cameraResolution.y);
	      framingRect = new Rect((int) leftOffset, (int) topOffset, (int) (leftOffset + width), (int) (topOffset + height));
	    }
	    return framingRect;
	  }
	public Rect getFramingRectInPreview(){
		  if(framingRectInPreview == null){
			  // A copy is taken so the cached camera-space rectangle is not scaled in place.
			  Rect framingRect = new Rect(getFramingRect());//提取原来的预览

			  Point screenResolution = configManager.getScreenResolution();//获取屏幕的宽和高
			  // Each edge is scaled separately on each axis with integer arithmetic. For a
			  // 1920x1080 screen and a 1280x720 camera, Rect(183, 72, 1096, 648) becomes (274,
			  // 108, 1644, 972).
			  Point cameraResolution = configManager.getCameraResolution();//获取相机的分辨率

			  //将摄像头所拍图像内的预览区域转化为屏幕上的预览区域
			  framingRect.left = framingRect.left * screenResolution.x / cameraResolution.x;
			  framingRect.right = framingRect.right * screenResolution.x / cameraResolution.x;
			  framingRect.top = framingRect.top * screenResolution.y / cameraResolution.y;
			  framingRect.bottom = framingRect.bottom * screenResolution.y / cameraResolution.y;

			  framingRectInPreview = framingRect;
		  }
		  return framingRectInPreview;
	  }
	public Camera getCamera(){
	    if(camera != null)
	      return camera;
	    else
	      return null;
	      
	  }
	public CameraConfigManager getConfigManager() {
	    return configManager;
	  }
}
