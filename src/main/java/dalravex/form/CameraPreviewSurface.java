package dalravex.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * The camera preview of the card scanner: a SurfaceView kept at the shape of the camera's
 * preview frames and centred in this view, so the frames are not stretched.
 */
public class CameraPreviewSurface extends ViewGroup {

	private final SurfaceView surfaceView;
	private final int previewWidth;
	private final int previewHeight;

	public CameraPreviewSurface(Context context, AttributeSet attrs, int previewWidth, int previewHeight) {
		super(context, attrs);
		this.previewWidth = previewWidth;
		this.previewHeight = previewHeight;
		surfaceView = new SurfaceView(context);
		addView(surfaceView);
	}

	public SurfaceView getSurfaceView() {
		return surfaceView;
	}

	public SurfaceHolder getSurfaceHolder() {
		return surfaceView.getHolder();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		int childWidth = width;
		int childHeight = height;
		if (previewWidth > 0 && previewHeight > 0 && width > 0 && height > 0) {
			// The camera gives landscape frames; on a portrait view they are shown turned.
			int frameWidth = width < height ? previewHeight : previewWidth;
			int frameHeight = width < height ? previewWidth : previewHeight;
			if (width * frameHeight > height * frameWidth) {
				childWidth = height * frameWidth / frameHeight;
			} else {
				childHeight = width * frameHeight / frameWidth;
			}
		}
		int left = (width - childWidth) / 2;
		int top = (height - childHeight) / 2;
		surfaceView.layout(left, top, left + childWidth, top + childHeight);
	}
}
