/*
 * Holds the guide rect, preview bounds, rotation, instructions and torch state, and each setter
 * stores its value and calls invalidate so onDraw repaints. onDraw draws nothing until a guide
 * rect is set. After that it paints four dim bands around the guide, the outline with its corner
 * marks, the optional torch dot and the rotated text. guidePaint is shared by the outline, corners
 * and dot, so its colour and style are set again before each use.
 */
package dalravex.form;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the scanner's preview: dims all but the guide frame, outlines the guide in the
 * colours set on RecoManager, shows the scan instructions along the guide and marks whether
 * the torch is on.
 */
public class CardOverlayView extends View {

	private static final int DIM_COLOR = 0x99000000;
	/**
	 * Length in pixels of each corner stroke, not scaled by density. It also places the torch dot,
	 * inset by this much from the top-right corner, and sets its radius to a quarter of it (10
	 * px).
	 */
	private static final float CORNER_LENGTH = 40f;

	private final boolean showTorch;
	private final Paint dimPaint = new Paint();
	private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Rect guideRect;
	private Rect cameraPreviewRect;
	private int rotation;
	private String scanInstructions;
	private boolean torchOn;
	private boolean previewStopped;

	public CardOverlayView(Context context, AttributeSet attrs, boolean showTorch) {
		super(context, attrs);
		this.showTorch = showTorch;
		dimPaint.setColor(DIM_COLOR);
		guidePaint.setStyle(Paint.Style.STROKE);
		// A 4 dp stroke converted to pixels with the display density.
		guidePaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// 16 sp converted with scaledDensity, so the user's font scale applies.
		textPaint.setTextSize(16f * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public void setGuideAndRotation(Rect rect, int rotation) {
		// Copied so that later changes to the caller's rect do not move the guide.
		this.guideRect = rect == null ? null : new Rect(rect);
		this.rotation = rotation;
		invalidate();
	}

	public Rect getGuideRect() {
		return guideRect;
	}

	public void setCameraPreviewRect(Rect rect) {
		this.cameraPreviewRect = rect;
		invalidate();
	}

	public void setScanInstructions(String scanInstructions) {
		this.scanInstructions = scanInstructions;
		invalidate();
	}

	public void setTorchOn(boolean torchOn) {
		this.torchOn = torchOn;
		invalidate();
	}

	public boolean isPreviewStopped() {
		return previewStopped;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (guideRect == null) {
			return;
		}
		// With no preview rect set, the whole view is dimmed around the guide.
		Rect bounds = cameraPreviewRect != null ? cameraPreviewRect : new Rect(0, 0, getWidth(), getHeight());
		// The top and bottom bands span the full width, while the side bands only cover the
		// guide's height. The four never overlap, so the dimming stays even.
		canvas.drawRect(bounds.left, bounds.top, bounds.right, guideRect.top, dimPaint);
		canvas.drawRect(bounds.left, guideRect.bottom, bounds.right, bounds.bottom, dimPaint);
		canvas.drawRect(bounds.left, guideRect.top, guideRect.left, guideRect.bottom, dimPaint);
		canvas.drawRect(guideRect.right, guideRect.top, bounds.right, guideRect.bottom, dimPaint);

		// The back colour draws the full outline first, and the front colour then draws the corner
		// strokes over it.
		guidePaint.setColor(RecoManager.getInstance().getBackColor());
		canvas.drawRect(guideRect, guidePaint);
		guidePaint.setColor(RecoManager.getInstance().getFrontColor());
		float l = guideRect.left, t = guideRect.top, r = guideRect.right, b = guideRect.bottom;
		canvas.drawLine(l, t, l + CORNER_LENGTH, t, guidePaint);
		canvas.drawLine(l, t, l, t + CORNER_LENGTH, guidePaint);
		canvas.drawLine(r, t, r - CORNER_LENGTH, t, guidePaint);
		canvas.drawLine(r, t, r, t + CORNER_LENGTH, guidePaint);
		canvas.drawLine(l, b, l + CORNER_LENGTH, b, guidePaint);
		canvas.drawLine(l, b, l, b - CORNER_LENGTH, guidePaint);
		canvas.drawLine(r, b, r - CORNER_LENGTH, b, guidePaint);
		canvas.drawLine(r, b, r, b - CORNER_LENGTH, guidePaint);

		if (showTorch) {
			// The torch mark: a dot at the guide's top right corner, filled while the torch is on.
			guidePaint.setStyle(torchOn ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
			canvas.drawCircle(r - CORNER_LENGTH, t + CORNER_LENGTH, CORNER_LENGTH / 4, guidePaint);
			// Style goes back to STROKE so the next frame's outline is not filled.
			guidePaint.setStyle(Paint.Style.STROKE);
		}
		if (scanInstructions != null) {
			// The text runs along the guide, turned with it.
			canvas.save();
			// The canvas turns about the guide's centre. Align.CENTER centres the text
			// horizontally on that point, with its baseline through it.
			canvas.rotate(rotation, guideRect.centerX(), guideRect.centerY());
			canvas.drawText(scanInstructions, guideRect.centerX(), guideRect.centerY(), textPaint);
			canvas.restore();
		}
	}
}
