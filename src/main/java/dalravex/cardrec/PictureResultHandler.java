/*
 * Handles a still photo from the camera. It decodes the JPEG, asks the native engine for the
 * card's four corners, stores any corners it finds in CardScanManager, and posts the decoded
 * bitmap to the capture activity's handler. setActivity must run before each shot, because the
 * activity reference is cleared after one picture.
 */
package dalravex.cardrec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Message;

import dalravex.exocrengine.DALRAVEXEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class PictureResultHandler implements Camera.PictureCallback{

	private static final String TAG = PreviewFrameHandler.class.getSimpleName();
	private CaptureActivity activity = null;
	
	void setActivity(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		// Without an activity there is no handler to notify, so the picture is dropped.
		if (activity == null) 
			return;
		activity.hideProgress();
		
		BitmapFactory.Options opts = new BitmapFactory.Options(); 
	    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		Bitmap binary = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
		int width = binary.getWidth();
		int height = binary.getHeight();
		
		Logger.debug("pic-width:"+width + "pic-height:"+height);
	    // Eight values, read as four x,y corners. The fallback below shows the order: (0,0),
	    // (width,0), (0,height), (width,height).
	    double[] a = new double[8];
	    //调用静态图像四边定位
	    DALRAVEXEngine.nativeDetectCardQuadStill(binary, a, 1000);
	    Logger.debug("a[0]:"+a[0] + "\na[1]:"+a[1] + "\na[2]:"+a[2] + "\na[3]:"+a[3] + "\na[4]:"+a[4] + "\na[5]:"+a[5] + 
	    		 "\na[6]:"+a[6] + "\na[7]:"+a[7]);
	    // All zeros means no quad was found. Only a found quad is stored in CardScanManager.
	    if (a[0] == 0 && a[1] == 0 && a[2] == 0 && a[3] == 0 && a[4] == 0 && a[5] == 0 && a[6] == 0 && a[7] == 0){
	    	a[0] = 0;
	    	a[1] = 0;
	    	a[2] = width;
	    	a[3] = 0;
	    	a[4] = 0;
	    	a[5] = height;
	    	a[6] = width;
	    	a[7] = height;
	    } else {
	    	CardScanManager.getInstance().setQuadPoints(a);
	    }
	    
		if (data != null) {
			// The message id is looked up by resource name, and the bitmap travels as the message
			// object.
			Message message = Message.obtain(activity.getHandler(),
					ResourceLookup.getResourceId(CardScanManager.getInstance().getLastMessage(), "id", "decode_succeeded"), binary);
			message.sendToTarget();
		} else {
		Message message = Message.obtain(activity.getHandler(),
				ResourceLookup.getResourceId(CardScanManager.getInstance().getLastMessage(), "id", "decode_failed"));
		message.sendToTarget();
		}
		// Cleared so a later picture is ignored until setActivity runs again.
		activity = null;
	}

	/**
	 * Computes gray = 0.3R + 0.59G + 0.11B for each pixel. For example, (200,100,50) gives 124.5,
	 * stored as 124. luminances must hold width*height entries, and values above 127 wrap to
	 * negative bytes.
	 */
	private static void toGrayscale(Bitmap bitm, byte[] luminances, int width,
			int height) {
		int pixel;
		int offset = 0;
		int[] pixels = new int[width * height];
		bitm.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixel = pixels[offset];
				int r = (pixel & 0xff0000) >> 16; 
				int g = (pixel & 0xff00) >> 8;
				int b = (pixel & 0xff);
				double gray = (0.3 * r + 0.59 * g + 0.11 * b);
				luminances[offset++] = (byte) (gray);
			}
		}
	}

	/**
	 * Writes the bytes as a timestamp-named .jpg under DCIM in external storage. Write errors are
	 * only printed, and the path is returned either way.
	 */
	private static String saveJpeg(byte[] data) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = format.format(new java.util.Date());
		String path = Environment.getExternalStorageDirectory() + File.separator
				+ Environment.DIRECTORY_DCIM + File.separator + date + ".jpg";
		File imgFile;
		FileOutputStream outputStream;
		try {
			imgFile = new File(path);
			outputStream = new FileOutputStream(imgFile);
			outputStream.write(data);
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path;
	}

}
