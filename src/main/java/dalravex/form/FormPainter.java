package dalravex.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

public class FormPainter {
	private float width;
	private float height;
	private static final float PADDING = 5.0f;
	private static final int DPI = 96;
	private static final String TAG = "c";

	/**
	 * Creates a painter for an area of the given size.
	 * 
	 * @param width
	 *            width of the drawing area.
	 * @param height
	 *            height of the drawing area.
	 */
	public FormPainter(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Call this function to draw the form background on canvas.
	 * 
	 * @param canvas
	 *            canvas to draw with.
	 * @param context
	 *            context used to load the drawable resource
	 */
	public void draw(Canvas canvas, Context context) {
		canvas.save();
		// The drawable is looked up by name in the package set through RecoManager.setPackageName,
		// so that must be set before drawing.
		int drawableId = ResourceUtil.getResourceId(RecoManager.getInstance()
				.getPackageName(), "drawable", "backform");
		Bitmap id_font_side_bak = BitmapFactory.decodeResource(
				context.getResources(), drawableId);
		// Shifts the origin so the drawing area is centred on the current origin; a 400x300 area
		// is drawn from (-200,-150) to (200,150). The save/restore pair undoes this shift for
		// later drawing.
		canvas.translate(-this.width / 2, -this.height / 2);
		drawRegion(canvas, id_font_side_bak, 0, 0, (int) this.width,
				(int) this.height, 0, 0);
		canvas.restore();
	}


	/**
	 * draw the whole image scaled into the assigned region of the canvas.
	 * 
	 * @param canvas
	 *            backed canvas to draw on
	 * @param source
	 *            source bitmap to be pressed into canvas
	 * @param dx
	 *            destination position of canvas, x
	 * @param dy
	 *            destination position of canvas, y
	 * @param dw
	 *            destination width
	 * @param dh
	 *            destination height
	 * @param sx
	 *            source left (the source rectangle is not used for drawing)
	 * @param sy
	 *            source top (the source rectangle is not used for drawing)
	 */

	public void drawRegion(Canvas canvas, Bitmap source, int dx, int dy,
			int dw, int dh, int sx, int sy) {
		Rect src = new Rect();
		Rect dest = new Rect();
		src.left = sx;
		src.top = sy;
		src.right = sx + dw;
		src.bottom = sy + dh;

		dest.left = (int) (dx);
		dest.top = (int) (dy);
		dest.right = (int) (dx + dw);
		dest.bottom = (int) (dy + dh);
		// A null source rectangle scales the whole bitmap into dest, so sx and sy do not change
		// the result.
		canvas.drawBitmap(source, null, dest, null);
	}
}
