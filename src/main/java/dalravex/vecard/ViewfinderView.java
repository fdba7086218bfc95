package dalravex.vecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: the area outside the card frame is dimmed, the frame is
 * outlined (yellow while the light is too low) and the logo sits under its right corner.
 */
public final class ViewfinderView extends View {

    /**
     * Whether the torch is on; FlashIndicator draws its icon from it.
     */
    public static boolean flashOn = false;

    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF1E9FFF;
    private static final int LOW_LIGHT_COLOR = Color.YELLOW;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CaptureActivity activity;
    private Bitmap logo;
    private boolean lowLight = false;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(CaptureActivity activity) {
        this.activity = activity;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
        postInvalidate();
    }

    public void setbLight(boolean lowLight) {
        this.lowLight = lowLight;
        postInvalidate();
    }

    /**
     * Drops the low-light mark and draws again, for a new scan.
     */
    public void reset() {
        lowLight = false;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.getInstance();
        Rect frame = manager == null ? null : manager.getFramingRectInPreview();
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(lowLight ? LOW_LIGHT_COLOR : FRAME_COLOR);
        canvas.drawRect(frame, paint);

        if (logo != null && !logo.isRecycled()) {
            canvas.drawBitmap(logo, frame.right - logo.getWidth(), frame.bottom + 8, null);
        }
    }
}
