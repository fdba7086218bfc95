/*
 * Handles a full still picture. JPEG data is first written to the DCIM folder. If an activity was
 * registered, the bytes are decoded to a bitmap and passed to the native recognizer, and a
 * recognized result is stored on the activity and posted to its preview handler as a
 * decode-succeeded message. The activity is cleared after each picture, so setActivity must be
 * called again before the next one. Preview is restarted at the end because the camera stops it
 * after taking a picture.
 */
package dalravex.vecard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Message;

import dalravex.exocrengine.DALRAVEXEngine;
import dalravex.exocrengine.EXVECardResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class CapturePictureCallback implements Camera.PictureCallback {

  private static final String TAG = PreviewFrameCallback.class.getSimpleName();
  private CaptureActivity activity = null;

  void setActivity(CaptureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPictureTaken(byte[] data, Camera camera) {
	        int format = CameraManager.getInstance().getConfigManager().getPictureFormat();
	        if (format == ImageFormat.JPEG) {
	            // 图片文件的保存。保存在DCIM文件夹下。
	            saveImage(data);
	        }
	    
    if(activity != null){
      int width = 0;
      int height = 0;
      
      final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      // Undecodable data skips recognition but still restarts preview.
      if (bitmap == null) {
        activity = null;
        CameraManager.getInstance().startPreview();
        return;
      }
      width = bitmap.getWidth();
      height = bitmap.getHeight();

      EXVECardResult rawResult = null;
      DALRAVEXEngine reocrEngine = new DALRAVEXEngine();
      reocrEngine.startTime = System.currentTimeMillis();
      int rl = DALRAVEXEngine.nativeRecoVECardBitmap(bitmap, reocrEngine.resultBuffer, reocrEngine.resultBuffer.length);
      reocrEngine.endTime = System.currentTimeMillis();

      // rl is the number of result bytes written to the buffer; zero or less means nothing was
      // recognized and no message is sent.
      if(rl > 0){
	rawResult = EXVECardResult.decode(reocrEngine.resultBuffer, rl);
	if(rawResult != null){
	  rawResult.setSource("Preview");
	  activity.setPendingResult(rawResult);
	  int resId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(), "id", "decode_succeeded");
	  Message message = Message.obtain(activity.getPreviewHandler(), resId, rawResult);
	  message.sendToTarget();
	}
      }
      
      activity = null;
    }
    
    CameraManager.getInstance().startPreview();
  }
  
  
  
  /**
   * Converts ARGB pixels to 8-bit luma with weights 0.30, 0.59 and 0.11, ignoring alpha; grayData
   * must hold width times height bytes. For 0xFF8040, Y = 76.5 + 75.52 + 7.04 = 159.06, stored as
   * byte 159, which reads back signed as -97.
   */
  private static void convertToGrayscale(Bitmap inBitmap, byte[] grayData, int width, int height) {
    	final int[] intData = new int[width * height];
    	inBitmap.getPixels(intData, 0, width, 0, 0, width, height);
    	int p;
    	int i = 0;
    	int start = 0;
    	for (int y = 0; y < height; ++y) {
    	  int pixOff = start;
    	  for (int x = 0; x < width; ++x) {
    	    p = intData[pixOff++];
    	    final double R = (p & 0xff0000) >> 16;
    	    final double G = (p & 0xff00) >> 8;
    	    final double B = p & 0xff;
    	    final double Y = (R * 0.30) + (G * 0.59) + (B * 0.11);  
    	    grayData[i++] = (byte) Y;
    	  }
    	  start += width;
    	}
      }

  //保存为JPEG文件的方法
  	private static String saveImage(byte[] bytes) {
	        // 以当前时间为文件命名
	        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

	        // Names have one-second resolution, so two pictures in the same second go to the same
	        // file and the later one overwrites the earlier.
	        String fileName = format.format(new Date()) + ".jpg";
	        // 文件保存的路径和文件名
	        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName ;

	        try {
	            File file = new File(path);
	            FileOutputStream fos = new FileOutputStream(file);
	            try {
	                fos.write(bytes);
	                fos.flush();
	            } finally {
	                fos.close();
	            }
	        } catch (FileNotFoundException e) {
	            e.printStackTrace();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }

	        // Write failures are only printed, and the path is returned either way.
	        return path;
	    }
}
