/*
 * Builds its layout once in the constructor from the real screen size and CardScanManager flags,
 * then redraws on each invalidate. The capture activity feeds it the detected corner array through
 * setQuad, picks a tip with the show and hide methods and an orientation code, and calls refresh
 * to repaint. Touches act only on ACTION_DOWN and are hit-tested against three button rectangles
 * to toggle the flash, cancel the scan or start ID capture through the activity given to
 * setActivity.
 */
package dalravex.cardrec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Overlay drawn over the camera preview: darkens everything outside the detected
 * card quad, draws the torch, cancel and extra buttons, and shows scan tips.
 */
public final class ViewfinderView extends View {

  private static final String TAG = "ViewfinderView";
  /**
   * Static, so shared by every instance; each constructor resets it to false, torch taps flip it
   * and setbLight sets it directly.
   */
  public static boolean torchOn;
  private static final long DELAY_MS = 100L;
  private static final int MAX_ALPHA = 255;
  private static final float DEFAULT_TEXT_SIZE = 22.0f;
  private float defaultTextSize = 24.0f;
  private String footerText = "本技术由示例科技支持";
  private int footerTextSize = 40;
  private int tipTextSize = 40;
  /**
   * Defaults only: the constructor replaces all three tip texts with the ones CardScanManager
   * supplies.
   */
  private String cornerHint = "缺角，请放置到屏幕中间";
  private String tiltHint = "变形过大，请放正一点";
  private String distanceHint = "距离太远，请靠近屏幕一些";
  /**
   * The drawers get this size scaled by density, while the hit rectangles use it unscaled, in raw
   * pixels.
   */
  private static final int ICON_SIZE = 60;
  private boolean showExtraButton = false;

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Assigned before getRealScreenSize, which reads this field to reach the window service.
    this.context = context;

    screenSize = getRealScreenSize();
    // With glare check on, the rectangle extends past each edge by a twentieth of the width; e.g.
    // width 1080 gives 54, so (-54, -54, 1134, height + 54).
    if (CardScanManager.getInstance().isGlareCheck()) {
      previewRect = new Rect(-screenSize.x / 20, -screenSize.x / 20, screenSize.x
              + screenSize.x / 20, screenSize.y + screenSize.x / 20);
    } else {
      previewRect = new Rect(0, 0, screenSize.x, screenSize.y);
    }

    // Because && binds tighter than ||, this reads as shape check on and card type IDCARD or
    // VECARD.
    if (CardScanManager.getInstance().isShapeCheck()
            && CardScanManager.getInstance().getCardType() == CardScanManager.CardType.DALRAVEXCardTypeIDCARD
            || CardScanManager.getInstance().isShapeCheck()
            && CardScanManager.getInstance().getCardType() == CardScanManager.CardType.DALRAVEXCardTypeVECARD) {
      showExtraButton = true;
    }

    density = getResources().getDisplayMetrics().density;
    // Icon sizes are relative to a 1.5 density screen; e.g. density 3.0 becomes 2.0, giving 120 px
    // buttons.
    density /= 1.5f;
    int torchId = dalravex.cardrec.ResourceLookup.getResId(
            CardScanManager.getInstance().getLastMessage()
            , "drawable", "yidaoboshi");
    // This bitmap is drawn beside the footer text in onDraw, not on the torch button.
    torchIcon = BitmapFactory.decodeResource(getResources(), torchId);
    touchPoint = new Point();
    cornerHint = CardScanManager.getInstance().getMissingCornerTip();
    distanceHint = CardScanManager.getInstance().getTooFarTip();
    tiltHint = CardScanManager.getInstance().getDeformedTip();
    torchButton = new FlashOverlay(density * ICON_SIZE, density
            * ICON_SIZE);
    cancelButton = new QuadBackgroundDrawer(density * ICON_SIZE,
            density * ICON_SIZE);
    extraButton = new ExtraButtonDrawer(density * ICON_SIZE,
            density * ICON_SIZE);

    // All three hit rectangles are centred at x = 120: the torch near the top, the extra button at
    // mid-height and cancel near the bottom. onDraw draws the torch 30 px below and the cancel
    // button 30 px above these centres.
    torchRect = ResourceLookup.centeredRect(new Point(120, ICON_SIZE), ICON_SIZE,
            ICON_SIZE);
    cancelRect = ResourceLookup.centeredRect(new Point(120, screenSize.y - ICON_SIZE),
            ICON_SIZE, ICON_SIZE);
    extraRect = ResourceLookup.centeredRect(new Point(120, screenSize.y / 2), ICON_SIZE,
            ICON_SIZE);
    torchOn = false;
    int id = dalravex.cardrec.ResourceLookup.getResId(
            CardScanManager.getInstance().getLastMessage()
            , "drawable", "tipsbackground");
    tipsBackground = getResources().getDrawable(id);
  }

  private Context context;
  private CaptureActivity activity;
  private float density = 1.0f;

  /**
   * Adding 0.5 before truncating rounds to nearest; e.g. 10 dp at density 2.75 is 27.5 + 0.5,
   * giving 28 px.
   */
  public static int dpToPx(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * Same rounding in the other direction; e.g. 100 px at density 3 is 33.33 + 0.5, giving 33 dp.
   */
  public static int pxToDp(Context context, float px) {
    return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
  }

  private final Rect previewRect;
  private final FlashOverlay torchButton;
  private final QuadBackgroundDrawer cancelButton;
  private final ExtraButtonDrawer extraButton;
  private final Drawable tipsBackground;
  private boolean active = true;
  private Rect torchRect;
  private Rect cancelRect;
  private Rect extraRect;
  private Bitmap torchIcon;
  private final Point touchPoint;
  private Point screenSize = null;
  private boolean showDistanceHint = false;
  private boolean showCornerHint = false;
  private boolean showTiltHint = false;

  /**
   * Eight values read in pairs as the x, y of the top-left, top-right, bottom-left and
   * bottom-right corners in view pixels; while null, no mask or outline is drawn.
   */
  private double[] quad;

  @Override
  public void onDraw(Canvas canvas) {
    if (quad != null) {
      Paint p = new Paint();
      // Black at alpha 160 of 255 darkens the area outside the card while leaving the preview
      // visible.
      p.setColor(0xff000000);
      p.setAlpha(160);
      p.setAntiAlias(true);
      p.setStyle(Paint.Style.FILL);
      drawQuad(canvas, quad, p);
    }

    // Each button is drawn only while glare check is on, the same condition onTouchEvent tests
    // before acting on a tap.
    if (torchButton != null && CardScanManager.getInstance().isGlareCheck()) {
      canvas.save();
      canvas.translate(torchRect.exactCenterX(), torchRect.exactCenterY() + 30);
      torchButton.drawFlashOverlay(canvas, context);
      canvas.restore();
    }




    if (showExtraButton && CardScanManager.getInstance().isGlareCheck()) {
      canvas.save();
      canvas.translate(extraRect.exactCenterX(), extraRect.exactCenterY());
      extraButton.drawButton(canvas, context);
      canvas.restore();
    }

    if (cancelButton != null && CardScanManager.getInstance().isGlareCheck()) {

      canvas.save();
      canvas.translate(cancelRect.exactCenterX(), cancelRect.exactCenterY() - 30);
      cancelButton.drawBackground(canvas, context);
      canvas.restore();
    }



    if (CardScanManager.getInstance().isSizeCheck()) {
      canvas.save();
      Paint paint = new Paint();
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setColor(Color.WHITE);
      paint.setTextSize(footerTextSize);
      // The origin moves 200 px in from the right edge at mid-height, and the -90 degree turn
      // makes the footer read bottom to top along that side.
      canvas.translate(getWidth() - 200, (float) getHeight() / 2);
      canvas.rotate(-90);

      canvas.drawText(footerText, 0, 0, paint);

      // Text width is estimated as character count times text size, so the 10-character default at
      // size 40 gives a half-width of 200. The icon's right edge then lands at -200, just before
      // the text starts. y centres the icon on half the text size above the baseline.
      int x = (int) ((footerText.length() * footerTextSize) / 2 + torchIcon
              .getWidth());
      int y = (int) (footerTextSize + torchIcon.getHeight()) / 2;
      canvas.drawBitmap(torchIcon, -x, -y, paint);
      canvas.restore();
    }

    if (!CardScanManager.getInstance().isFlashOn()) {
      canvas.save();
      Paint paint = new Paint();
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setColor(Color.RED);
      paint.setTextSize(footerTextSize);
      canvas.translate(getWidth() - 4 * footerTextSize / 2 - footerTextSize,
              2 * footerTextSize);

      canvas.drawText("", 0, 0, paint);
      canvas.restore();
    }

    if (showDistanceHint) {
      Paint paint = new Paint();
      paint.setColor(Color.RED);
      paint.setTextSize(tipTextSize);
      paint.setTextAlign(Paint.Align.CENTER);
      Rect bounds = new Rect();
      // The box is the measured text bounds moved left by half their width to match centre
      // alignment, then padded by twice the text size sideways and half of it vertically; e.g. 400
      // px wide text at size 40 gives a box 560 wide.
      paint.getTextBounds(distanceHint, 0, distanceHint.length(), bounds);
      bounds.offset(-bounds.width() / 2, 0);
      bounds.set(bounds.left - tipTextSize * 2, bounds.top - tipTextSize / 2,
              bounds.right + tipTextSize * 2, bounds.bottom + tipTextSize / 2);
      canvas.save();
      canvas.translate(getWidth() / 2, getHeight() / 2);
      // The tip turns about the view centre for the device orientation; the initial value 0
      // matches no case and leaves it unrotated.
      switch (orientation) {
        case ORIENTATION_0:
          canvas.rotate(0);
          break;
        case ORIENTATION_180:
          canvas.rotate(-180);
          break;
        case ORIENTATION_90:
          canvas.rotate(-90);
          break;
        case ORIENTATION_270:
          canvas.rotate(-270);
          break;
      }
      tipsBackground.setBounds(bounds);
      tipsBackground.draw(canvas);
      canvas.drawText(distanceHint, 0, 0, paint);
      canvas.restore();
    }

    // Same layout as the distance tip. The show methods set only one of the three flags at a time,
    // so the tips never overlap.
    if (showCornerHint) {
      Paint paint = new Paint();
      paint.setColor(Color.RED);
      paint.setTextSize(tipTextSize);
      paint.setTextAlign(Paint.Align.CENTER);
      Rect bounds = new Rect();
      paint.getTextBounds(cornerHint, 0, cornerHint.length(), bounds);
      bounds.offset(-bounds.width() / 2, 0);
      bounds.set(bounds.left - tipTextSize * 2, bounds.top - tipTextSize / 2,
              bounds.right + tipTextSize * 2, bounds.bottom + tipTextSize / 2);
      canvas.save();
      canvas.translate(getWidth() / 2, getHeight() / 2);
      switch (orientation) {
        case ORIENTATION_0:
          canvas.rotate(0);
          break;
        case ORIENTATION_180:
          canvas.rotate(-180);
          break;
        case ORIENTATION_90:
          canvas.rotate(-90);
          break;
        case ORIENTATION_270:
          canvas.rotate(-270);
          break;
      }
      tipsBackground.setBounds(bounds);
      tipsBackground.draw(canvas);
      canvas.drawText(cornerHint, 0, 0, paint);
      canvas.restore();
    }

    // Same layout again, for the tilt text.
    if (showTiltHint) {
      Paint paint = new Paint();
      paint.setColor(Color.RED);
      paint.setTextSize(tipTextSize);
      paint.setTextAlign(Paint.Align.CENTER);
      Rect bounds = new Rect();
      paint.getTextBounds(tiltHint, 0, tiltHint.length(), bounds);
      bounds.offset(-bounds.width() / 2, 0);
      bounds.set(bounds.left - tipTextSize * 2, bounds.top - tipTextSize / 2,
              bounds.right + tipTextSize * 2, bounds.bottom + tipTextSize / 2);
      canvas.save();
      canvas.translate(getWidth() / 2, getHeight() / 2);
      switch (orientation) {
        case ORIENTATION_0:
          canvas.rotate(0);
          break;
        case ORIENTATION_180:
          canvas.rotate(-180);
          break;
        case ORIENTATION_90:
          canvas.rotate(-90);
          break;
        case ORIENTATION_270:
          canvas.rotate(-270);
          break;
      }
      tipsBackground.setBounds(bounds);
      tipsBackground.draw(canvas);
      canvas.drawText(tiltHint, 0, 0, paint);
      canvas.restore();
    }
  }

  /**
   * The mask path runs from the origin around the quad, back to the origin and then around the
   * screen border. The quad is traced in the opposite turning direction to the border, so under
   * the default winding fill the inside of the quad nets zero and stays undimmed.
   */
  private void drawQuad(Canvas canvas, double[] quad, Paint p) {
    canvas.save();
    // The array stores the bottom corners left then right, but both paths visit bottom-right
    // before bottom-left so their edges do not cross.
    Point topLeft = new Point((int) (quad[0]), (int) (quad[1]));
    Point topRight = new Point((int) (quad[2]), (int) (quad[3]));
    Point botLeft = new Point((int) (quad[4]), (int) (quad[5]));
    Point botRight = new Point((int) (quad[6]), (int) (quad[7]));


    Path boardPath = new Path();
    boardPath.moveTo(0, 0);
    boardPath.lineTo(topLeft.x, topLeft.y);
    boardPath.lineTo(topRight.x, topRight.y);
    boardPath.lineTo(botRight.x, botRight.y);
    boardPath.lineTo(botLeft.x, botLeft.y);
    boardPath.lineTo(topLeft.x, topLeft.y);
    boardPath.lineTo(0, 0);
    boardPath.lineTo(0, screenSize.y);
    boardPath.lineTo(screenSize.x, screenSize.y);
    boardPath.lineTo(screenSize.x, 0);
    boardPath.lineTo(0, 0);
    boardPath.setLastPoint(0, 0);
    boardPath.close();

    Path linePath = new Path();
    linePath.moveTo(topLeft.x, topLeft.y);
    linePath.lineTo(topRight.x, topRight.y);
    linePath.lineTo(botRight.x, botRight.y);
    linePath.lineTo(botLeft.x, botLeft.y);
    linePath.lineTo(topLeft.x, topLeft.y);
    linePath.setLastPoint(topLeft.x, topLeft.y);
    linePath.close();


    // Only drawn when every coordinate is non-zero
    if (quad[0] != 0 && quad[1] != 0 && quad[2] != 0 && quad[3] != 0 && quad[4] != 0
            && quad[5] != 0 && quad[6] != 0 && quad[7] != 0) {
      canvas.drawPath(boardPath, p);
      // The fill paint is reused as a 6 px stroke for the outline: white while no tip is showing,
      // red while any tip is.
      if(!showCornerHint && !showDistanceHint && !showTiltHint ) {
        p.setColor(0xffffffff);
      }else {
        p.setColor(0xffff0000);
      }
      p.setAlpha(500);
      p.setStrokeWidth(6);
      p.setStyle(Paint.Style.STROKE);
      canvas.drawPath(linePath, p);
    }

  }

  /**
   * invalidate has to run on the UI thread; touch handling uses postInvalidate instead.
   */
  public void refresh() {
    invalidate();

  }

  /**
   * Codes for setOrientation; onDraw rotates tips by 0, -180, -270 and -90 degrees for them
   * respectively.
   */
  public static final int ORIENTATION_0 = 1;
  public static final int ORIENTATION_180 = 2;
  public static final int ORIENTATION_270 = 3;
  public static final int ORIENTATION_90 = 4;

  /**
   * The tap point becomes a 20 by 20 box, so a tap counts when that box overlaps a button
   * rectangle, not only when the point lands inside it.
   */
  private static final int TOUCH_SIZE = 20;

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    try {
      // Only ACTION_DOWN does anything, and the first hit in the order torch, cancel, extra wins.
      switch (ev.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN: {

          Rect touchRect = ResourceLookup.centeredRect(new Point((int) ev.getX(),
                  (int) ev.getY()), TOUCH_SIZE, TOUCH_SIZE);
          if (torchRect != null && Rect.intersects(torchRect, touchRect) && CardScanManager.getInstance().isGlareCheck()) {
            Logger.log("torch touched");
            // A torch tap toggles the camera flash and the static flag together, then schedules a
            // repaint from any thread.
            if (torchOn) {
              CameraManager.get().closeFlash();
              torchOn = false;
            } else {
              CameraManager.get().openFlash();
              torchOn = true;
            }
            postInvalidate();
          } else if (cancelRect != null && Rect.intersects(cancelRect, touchRect) && CardScanManager.getInstance().isGlareCheck()) {
            // The scan state is set to SCAN_CANCEL on the shared manager before the activity is
            // finished.
            CardScanManager.getInstance().setScanState(ScanState.SCAN_CANCEL);
            activity.finish();
          } else if(extraRect != null && Rect.intersects(extraRect, touchRect) && showExtraButton && CardScanManager.getInstance().isGlareCheck()){
            activity.startIdCapture();
          }

        }
        break;
        case MotionEvent.ACTION_POINTER_DOWN: {
          break;
        }
        case MotionEvent.ACTION_MOVE: {

          break;
        }

        case MotionEvent.ACTION_UP:
          break;
        case MotionEvent.ACTION_POINTER_UP:
          break;
        default:
          break;
      }

    } catch (NullPointerException ne) {

    }
    // Returning false for every event means the view never claims the gesture, so only its first
    // event reaches this method.
    return false;
  }



  /**
   * Starts from DisplayMetrics, which can leave out system bars. On API 14 to 16 it calls
   * getRawHeight and getRawWidth by reflection, and from API 17 it calls getRealSize, to get the
   * full physical size. Any exception keeps the values read before it, and below API 14 only the
   * metrics are used.
   */
  public Point getRealScreenSize() {
    WindowManager wm = (WindowManager) (this.context
            .getSystemService(Context.WINDOW_SERVICE));

    Display display = wm.getDefaultDisplay();
    DisplayMetrics dm = new DisplayMetrics();
    display.getMetrics(dm);
    int screenWidth = 0;
    int screenHeight = 0;
    screenHeight = dm.heightPixels;
    screenWidth = dm.widthPixels;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      try {
        screenHeight = (Integer) Display.class.getMethod("getRawHeight")
                .invoke(display);
        screenWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(
                display);
      } catch (Exception e) {
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      try {
        Point realSize = new Point();
        Display.class.getMethod("getRealSize", Point.class).invoke(display,
                realSize);
        screenHeight = realSize.y;
        screenWidth = realSize.x;
      } catch (Exception e) {
      }
    }
    return new Point(screenWidth, screenHeight);

  }

  /**
   * Needed before any cancel or extra tap, since both call into this activity.
   */
  public void setActivity(CaptureActivity activity) {
    this.activity = activity;
  }

  public void setQuad(double[] q) {

    // Keeps the caller's array itself, so changes to it show on the next draw; refresh must be
    // called to repaint.
    quad = q;
  }

  /**
   * Each show method clears the other two flags; none of the show or hide methods repaints by
   * itself.
   */
  public void showDistanceHint() {
    showDistanceHint = true;
    showCornerHint = false;
    showTiltHint = false;
  }

  public void hideDistanceHint() {
    showDistanceHint = false;
  }

  public void showCornerHint() {
    showCornerHint = true;
    showDistanceHint = false;
    showTiltHint = false;
  }

  public void hideCornerHint() {
    showCornerHint = false;
  }

  private int orientation;

  public void setOrientation(int orientation) {
    this.orientation = orientation;

  }

  public void hideTiltHint() {
    showTiltHint = false;
  }

  public void showTiltHint() {
    showTiltHint = true;
    showDistanceHint = false;
    showCornerHint = false;
  }

  /**
   * Only sets the shared flag; the camera flash is not switched here, so the caller keeps the two
   * in step.
   */
  public void setbLight(boolean light) {
    torchOn = light;
  }
}
