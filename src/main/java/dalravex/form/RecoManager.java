/*
 * Process-wide singleton holding scan settings, the result listener and the loaded engine. start
 * stores the listener and context, loads the static engine from an asset and opens
 * CardRecoActivity, or reports a missing camera. deliverResults and deliverImage forward to the
 * listener stored by start, so they need start to have run first.
 */
package dalravex.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class RecoManager {
	public enum Orientation {
		onlyPortrait, // 竖持
		onlyLandscapeLeft, // 横持
		allSupport // 两种均支持
	}

	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;
	public static final int MODE_3 = 3;
	public static final int MODE_4 = 4;
	private Orientation orientation = Orientation.allSupport;
	private Context context;
	private kd.ResultListener listener;
	private boolean enabled = true;
	private boolean beep = true;
	private boolean vibrate = true;
	private boolean showGuide = true;
	private int frontColor = 0xff1a6cc7; // 前景色
	private int backColor = 0xff1a6cc7; // 背景色
	public static RecoEngine engine = null;
	/**
	 * The nested holder creates the instance on the first getInstance call, and the JVM runs that
	 * class initialization only once.
	 */
	private static class InstanceHolder
	{
		private static RecoManager INSTANCE = new RecoManager();
	}

	private RecoManager()
	{

	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	Orientation getOrientation() {
		return orientation;
	}

	boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	boolean isBeep() {
		return beep;
	}

	public void setBeep(boolean beep) {
		this.beep = beep;
	}

	boolean isVibrate() {
		return vibrate;
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	boolean isShowGuide() {
		return showGuide;
	}

	public void setShowGuide(boolean showGuide) {
		this.showGuide = showGuide;
	}

	int getFrontColor() {
		// The OR forces full opacity whatever alpha was set, e.g. 0x001a6cc7 becomes 0xff1a6cc7.
		return 0xff000000 | frontColor;
	}

	public void setFrontColor(int frontColor) {
		this.frontColor = frontColor;
	}

	int getBackColor() {
		return 0xff000000 | backColor;
	}

	public void setBackColor(int backColor) {
		this.backColor = backColor;
	}

	public static RecoManager getInstance()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Stays null until setPackageName is called; FormPainter reads it to look up its background
	 * drawable.
	 */
	private String packageName = null;
	String getPackageName()
	{
		return packageName;
	}

	public void setPackageName(String value)
	{
		packageName = value;
	}

	public void start(String apiKey, kd.ResultListener listener,
	                  Context context) {
		this.context = context;
		this.listener = listener;

		if (isCameraAvailable() == true) {
			Intent intent = new Intent(this.context, CardRecoActivity.class);
			try {
				// Each start replaces the shared engine; a load failure is only printed and the
				// activity still starts.
				engine = new RecoEngine();
				InputStream in;
				in = context.getResources().getAssets().open(apiKey);
				try {
					engine.load(in);
				} finally {
					in.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			context.startActivity(intent);
		} else {
			this.listener.onCameraUnavailable();
		}
	}

	/**
	 * The listener is null until start has run.
	 */
	void deliverResults(List<Map<String, Object>> result) {
		listener.onResult(result);
	}

	void deliverImage(String paras_image_filename,
	                  Bitmap image) {
		listener.onImage(paras_image_filename,
				image);
	}

	public static boolean isCameraAvailable() {
		Camera mCamera = null;
		// The result turns false if opening or the parameter round trip throws; a failed open
		// leaves mCamera null and returns false early.
		boolean results = true;
		try {
			mCamera = Camera.open();
			Camera.Parameters mParameters = mCamera.getParameters();
			mCamera.setParameters(mParameters);
		} catch (Exception e) {
			results = false;
		}
		if (mCamera == null) {
			return false;
		}
		// Released after the check so the recognition activity can open the camera
		// itself.
		mCamera.release();
		mCamera = null;
		return results;
	}
}
