/*
 * Draws a hint image centred on the canvas origin and stretched to the given width and height. The
 * image comes from the capture settings when they hold one, otherwise from a drawable resource. A
 * torch flag is stored and logged.
 */
package dalravex.drcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.Log;

class TorchIcon
{
	private static final String TAG = "b";

	private static final int size = 96;
	private static final float padding = 5;

	private float width, height;
	private boolean torchOn = false;

	public TorchIcon(float width, float height)
	{
		this.width = width;
		this.height = height;
	}

	public void draw(Canvas canvas, Context context)
	{
		canvas.save();
		
		int resid;
		Bitmap bmp;
		
		if(CaptureSettings.getInstance().hasHintBitmap())
			bmp = CaptureSettings.getInstance().getHintBitmap();
		else
		{
			resid = ResourceHelper.getIdentifier(CaptureSettings.getInstance().getProductUrl(), "drawable", "back");
			bmp = BitmapFactory.decodeResource( context.getResources(), resid );
		}
		
		// Moving by half the size centres the image on the current origin; save and restore keep
		// the shift local.
		canvas.translate(-width/2, -height/2);
		drawBitmapRegion(canvas, bmp, 0,0,(int)width,(int)height,0,0);

		canvas.restore();
	}

	/**
	 * Destination spans (sL, sT) to (sL+sR, sT+sB), so sR and sB act as width and height; passing
	 * null as the source rectangle draws the whole bitmap stretched into it.
	 */
	public void drawBitmapRegion(Canvas canvas,Bitmap bitmap, int sL,int sT,int sR,int sB,int tL,int tT)
	{
		Rect src=new Rect();
		Rect dst=new Rect();
		src.left=tL;
		src.top=tT;
		src.right=tL+sR;
		src.bottom=tT+sB;
		dst.left=sL;
		dst.top=sT;
		dst.right=sL+sR;
		dst.bottom=sT+sB;
		canvas.drawBitmap(bitmap,null,dst,null);
	}
	
	public void setTorch(boolean on)
	{
		Log.d(TAG, "Torch "+(on ? "ON" : "OFF"));
		torchOn = on;
	}

	private static Path createIconPath()
	{
		Path path = new Path();
		path.moveTo(10, 0);
		path.lineTo(0, 11);
		path.lineTo(6, 11);
		path.lineTo(2, 20);
		path.lineTo(13, 8);
		path.lineTo(7, 8);
		path.lineTo(10, 0);
		path.setLastPoint(10, 0);

		Matrix m = new Matrix();
		// The outline spans 0 to 13 in x and 0 to 20 in y, so this translation centres it on the
		// origin before scaling by 96/1920 = 0.05.
		m.postTranslate(-6.5f, -10);
		m.postScale(size / 1920f, size / 1920f);
		path.transform(m);

		return path;
	}
}
