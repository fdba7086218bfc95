/*
 * Holds the single shared configuration and session state for a card-capture screen, and links the
 * calling app to CaptureActivity. Callers set appearance options and bitmaps first, then
 * setPreviewView marks the object ready. Most appearance setters are ignored once ready, while
 * pauseScan, stopScan, setTorch, resumeScan and beginScan act only when ready and an activity
 * handler is attached. launch or launchWithView clears the previous outcome, checks the camera and
 * starts CaptureActivity; SdkManager later stores a result code and result here, and deliverResult
 * or deliverResultToView passes them to the registered listener or view.
 */
package dalravex.vecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dalravex.exocrengine.EXVECardResult;
import scan.ScanViewListener;

public class IdPhotoCapture {

    /**
     * Optional view-based receiver, set by launchWithView; closeCamera and deliverResultToView
     * check it for null before use.
     */
    private ScanViewListener cameraView;
    private Activity activity;

    /**
     * Starts as ScanListener.RESULT_FAILED, so a result code never updated after launch is
     * delivered as a failure.
     */
    private int resultCode = ScanListener.RESULT_FAILED;

    /**
     * Package-private so SdkManager can record the outcome before deliverResult reads it.
     */
    void setResultCode(int code) {resultCode = code;}

	/**
	 * Receiver used by deliverResult; it is assigned only in launch.
	 */
	private ScanListener listener;
    /**
     * Handler of the attached CaptureActivity; the scan commands post messages to it and do
     * nothing while it is null.
     */
    private Handler resultHandler;

    /**
     * True from beginScan until a later stopScan or resumeScan clears it.
     */
    private boolean capturing = false;

    /**
     * Each ready flag is set only when its decode yields a non-null bitmap, so readers check the
     * flag before using the paired bitmap.
     */
    private boolean frontBitmapReady = false;
    private Bitmap frontBitmap = null;
    private boolean backBitmapReady = false;
    private Bitmap backBitmap = null;
    private boolean guideBitmapReady = false;
    private Bitmap guideBitmap = null;
    private boolean overlayBitmapsReady = false;
    private Bitmap overlayBitmapB = null;
    private Bitmap overlayBitmapA = null;

	/**
	 * Milliseconds; 10000 is the 10 s default, replaced by setTimeout, which also sets timeoutSet.
	 */
	private long timeout = 10000;
	private boolean timeoutSet = false;
	private boolean autoFocus = true;
	private View previewView = null;
	/**
	 * Derived in setPreviewView from whether a preview view was given; it gates both the
	 * appearance setters and the scan commands.
	 */
	private boolean ready = false;
	private boolean showGuide = false;
	private String resultText = null;
	private boolean topTipVisible = true;
	private boolean bottomTipVisible = true;
	/**
	 * Stored as given; the getters force the alpha byte to 0xFF.
	 */
	private int guideColor = 0xFF1A6CC7;
	private String tipText = "请将行驶证放平，尽量充满屏幕";

	private int guideTextColor = 0xFF1A6CC7;
	private int textSize = 24;

    boolean isGuideBitmapReady() {return guideBitmapReady;}

    Bitmap getGuideBitmap() {return guideBitmap;}

    boolean isOverlayBitmapsReady() {return overlayBitmapsReady;}

    Bitmap getOverlayBitmapB() {return overlayBitmapB;}

    Bitmap getOverlayBitmapA() {return overlayBitmapA;}

    boolean isBackBitmapReady() {return backBitmapReady;}

    Bitmap getBackBitmap() {return backBitmap;}

    boolean isFrontBitmapReady() {return frontBitmapReady;}

    Bitmap getFrontBitmap() {return frontBitmap;}

	/**
	 * Starts as an empty result, but launch and launchWithView reset it to null, which is why
	 * deliverResult checks it for null.
	 */
	private EXVECardResult lastResult = new EXVECardResult();

	/**
	 * The four codes are the values resultCode can hold and that deliverResult switches on.
	 */
	public interface ScanListener {
        int RESULT_SUCCESS = 0;
        int RESULT_DONE = 1;
        int RESULT_FAILED = -1;
        int RESULT_CANCELED = -2;
		void onScanCompleted(int resultCode);
		void onScanSucceeded(int resultCode, EXVECardResult result);
		void onScanFailed(int resultCode, Bitmap result);

        void onCameraUnavailable();
	};

	/**
	 * Callback for the synchronous recognize path, which works on a supplied bitmap without
	 * opening the camera.
	 */
	public interface ResultCallback {
		void onCardRecognized(EXVECardResult result);
		void onNoCard(Bitmap image);
	}

	/**
	 * stop preview
	 * 
	 */
	void stopPreview() {
		// Calls on the view are skipped until a preview view has been set.
		if (ready == true) {
			cameraView.onStopPreview();
		}
	}

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialisation runs that creation once.
     */
    private static class InstanceHolder {
        private static IdPhotoCapture INSTANCE = new IdPhotoCapture();
    }

    private IdPhotoCapture() {
    }

    public static IdPhotoCapture getInstance() {
        return InstanceHolder.INSTANCE;
    }

    long getTimeout() {
        return timeout;
    }

    boolean isTimeoutSet() {
        return timeoutSet;
    }

    boolean isAutoFocus() {
        return autoFocus;
    }

    boolean isReady() {
        return ready;
    }

    boolean isShowGuide() {
        return showGuide;
    }

    void closeCamera() {
        if (cameraView != null) {
            cameraView.onClose();
        }
    }

    View getPreviewView() {
        return previewView;
    }

    public String getResultText() {
        return resultText;
    }

    int getTextSize() {
        return textSize;
    }

    int getGuideColor() {
        // Forces full opacity: 0x1A6CC7 becomes 0xFF1A6CC7, and an already opaque value such as
        // 0xFF1A6CC7 is unchanged.
        return guideColor | 0xFF000000;
    }

    String getTipText() {
        return tipText;
    }

    int getGuideTextColor () {
        return guideTextColor | 0xFF000000;
    }

    boolean isBottomTipVisible() {
        return bottomTipVisible;
    }

    boolean isTopTipVisible() {
        return topTipVisible;
    }

    void setLastResult(EXVECardResult result) {
        lastResult = result;
    }

    boolean isCapturing() {
        return capturing;
    }

    /**
     * Probes the camera by opening it and writing back its own parameters; an exception or a null
     * camera counts as unavailable. On success the camera is released so it is free again when
     * capture starts.
     */
    public static boolean isCameraAvailable() {
        Camera camera = null;
        boolean available = true;
        try{
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
        } catch(Exception e) {
            available = false;
        }
        if (camera == null) {
            available = false;
        } else {
            camera.release();
        }
        return available;
    }

    void setZoom(float zoom) {
		if (ready == true) {
			cameraView.onZoom(zoom);
		}
	}

    /**
     * Maps resultCode to a listener callback: SUCCESS passes lastResult, FAILED and CANCELED both
     * go to onScanFailed with the card image when one exists, and DONE goes to onScanCompleted.
     * Any other code delivers nothing. After launch, with no update, this reports
     * onScanFailed(RESULT_FAILED, null).
     */
    void deliverResult() {
        switch (resultCode) {
            case ScanListener.RESULT_SUCCESS:
                listener.onScanSucceeded(ScanListener.RESULT_SUCCESS, lastResult);
                break;
            case ScanListener.RESULT_FAILED:
                if (lastResult != null) {
                    if (lastResult.cardImage != null) {
                        listener.onScanFailed(ScanListener.RESULT_FAILED, lastResult.cardImage);
                    } else {
                        listener.onScanFailed(ScanListener.RESULT_FAILED, null);
                    }
                } else {
                    listener.onScanFailed(ScanListener.RESULT_FAILED, null);
                }
                break;
            case ScanListener.RESULT_CANCELED:
                if (lastResult != null) {
                    if (lastResult.cardImage != null) {
                        listener.onScanFailed(ScanListener.RESULT_CANCELED, lastResult.cardImage);
                    } else {
                        listener.onScanFailed(ScanListener.RESULT_CANCELED, null);
                    }
                } else {
                    listener.onScanFailed(ScanListener.RESULT_CANCELED, null);
                }
                break;
            case ScanListener.RESULT_DONE:
                listener.onScanCompleted(ScanListener.RESULT_DONE);
                break;
        }
    }

    /**
     * Hands the view either lastResult or null; with no view set, nothing happens.
     */
    void deliverResultToView(boolean hasResult) {
        if (cameraView != null) {
            if (hasResult) {
                cameraView.onResult(lastResult);
            } else {
                cameraView.onResult(null);
            }
        }
    }

	/**
	 * Must run before the scan commands, which need the handler taken here.
	 */
	void attachActivity(CaptureActivity activity) {
		this.activity = activity;
		this.resultHandler = activity.getHandler();
	}

	/**
	 * Commands reach the capture screen as CaptureActivity's MSG_* messages on the handler taken
	 * from attachActivity.
	 */
	public void pauseScan() {
		if (ready == true && resultHandler != null) {
			Message msg = resultHandler
					.obtainMessage(CaptureActivity.MSG_TAKE_PHOTO);
			resultHandler.sendMessage(msg);
		}
	}

	public void stopScan() {
		if (ready == true && resultHandler != null) {
			// The capturing flag is cleared before the finish message is queued.
			capturing = false;
			Message msg = resultHandler
					.obtainMessage(CaptureActivity.MSG_FINISH);
			resultHandler.sendMessage(msg);
		}
	}

    public void setTorch(boolean torchOn) {
        if (ready && resultHandler != null) {
            // The torch state travels as the message's obj, boxed to a Boolean.
            Message msg = resultHandler.obtainMessage(CaptureActivity.MSG_TORCH, torchOn);
            resultHandler.sendMessage(msg);
        }
    }

	public void resumeScan() {
		if (ready == true && resultHandler != null) {
			capturing = false;
			// The view is told to resume right away, while the restart message is handled later on
			// the handler's thread.
			cameraView.onResume(true);
			Message msg = resultHandler
					.obtainMessage(CaptureActivity.MSG_RESTART_PREVIEW);
			resultHandler.sendMessage(msg);
		}
	}

	public void beginScan(boolean showGuide) {
		if (ready == true && resultHandler != null) {
			// capturing is set and the view notified synchronously; the guide flag reaches the
			// activity as the message obj.
			capturing = true;
            cameraView.onStartScan();
			Message msg = resultHandler.obtainMessage(
					CaptureActivity.MSG_PREVIEW_STATE, showGuide);
			resultHandler.sendMessage(msg);
		}
	}

    /**
     * Decoding happens only before ready. A decode that returns null leaves guideBitmapReady as it
     * was; only an exception clears it.
     */
    public void setGuideBitmap(Resources r, int drawableId) {
        if (!ready) {
            try {
                guideBitmap = BitmapFactory.decodeResource(r, drawableId);
                if (guideBitmap != null){
                    guideBitmapReady = true;
                }
            } catch (Exception e) {
                guideBitmapReady = false;
            }
        }
    }

    public void setOverlayBitmaps(Resources r, int drawableId1, int drawableId2) {
        if (!ready) {
            try {
                // Both bitmaps must decode to non-null for the flag to be set; otherwise the flag
                // keeps its earlier value unless an exception clears it.
                overlayBitmapA = BitmapFactory.decodeResource(r, drawableId1);
                overlayBitmapB = BitmapFactory.decodeResource(r, drawableId2);
                if (overlayBitmapB != null && overlayBitmapA != null){
                    overlayBitmapsReady = true;
                }
            } catch (Exception e) {
                overlayBitmapsReady = false;
            }
        }
    }

    public void setBackBitmap(Resources r, int drawableId) {
        if (!ready) {
            try {
                backBitmap = BitmapFactory.decodeResource(r, drawableId);
                if (backBitmap != null){
                    backBitmapReady = true;
                }
            } catch (Exception e) {
                backBitmapReady = false;
            }
        }
    }

    public void setFrontBitmap(Resources r, int drawableId) {
        if (!ready) {
            try {
                frontBitmap = BitmapFactory.decodeResource(r, drawableId);
                if (frontBitmap != null){
                    frontBitmapReady = true;
                }
            } catch (Exception e) {
                frontBitmapReady = false;
            }
        }
    }

	/**
	 * Not gated by ready, unlike most setters here; SdkManager reads it when choosing which
	 * bitmaps to attach to a result.
	 */
	public void setShowGuide(boolean showGuide) {
		this.showGuide = showGuide;
	}

	public void setTopTipVisible(boolean visible) {
		if (!ready) {
			this.topTipVisible = visible;
		}
	}

	public void setBottomTipVisible(boolean visible) {
		if (!ready) {
			this.bottomTipVisible = visible;
		}
	}

	public void setGuideColor(int guideColor) {
		if (!ready) {
			this.guideColor = guideColor;
		}
	}

	public void setGuideTextColor(int guideTextColor) {
		if (!ready) {
			this.guideTextColor = guideTextColor;
		}
	}

	public void setTextSize(int textSize) {
		if (!ready) {
			this.textSize = textSize;
		}
	}

    public void setTipText(String tipText) {
        if (!ready) {
            this.tipText = tipText;
        }
    }

	public void setResultText(String resultText) {
		this.resultText = resultText;
	}

    /**
     * Runs recognition synchronously on the caller's thread through a fresh SdkManager, then picks
     * the callback by whether a result came back; onNoCard receives the input image.
     */
    public void recognize(Bitmap image, ResultCallback listener) {
        EXVECardResult result = new SdkManager().recognizeCard(image);
        if (result != null) {
            listener.onCardRecognized(result);
        } else {
            listener.onNoCard(image);
        }
    }

    /**
     * Ignored once ready. Clears the previous outcome so the new session starts as a failure with
     * no result, then starts CaptureActivity or reports onCameraUnavailable to the listener.
     */
    public void launch(ScanListener listener, Context context) {
        if (!ready) {
            this.listener = listener;
            lastResult = null;
            resultCode = ScanListener.RESULT_FAILED;
            if (isCameraAvailable()) {
                context.startActivity(new Intent(context, CaptureActivity.class));
            } else {
                this.listener.onCameraUnavailable();
            }
        }
    }

    public void launchWithView(ScanViewListener cameraView, Context context) {
        // Unlike launch, this runs only when a preview view has already been set, and it reports
        // an unavailable camera to the view.
        if (ready) {
            this.cameraView = cameraView;
            lastResult = null;
            resultCode = ScanListener.RESULT_FAILED;
            if (isCameraAvailable()) {
                context.startActivity(new Intent(context, CaptureActivity.class));
            } else {
                cameraView.onCameraUnavailable();
            }
        }
    }

	/**
	 * 设置预览层
	 */
	public void setPreviewView(View view) {
		this.previewView = view;
		// A null view turns ready off again, which re-enables the gated setters and disables the
		// scan commands.
		if (view != null) {
			this.ready = true;
		} else {
			this.ready = false;
		}
	}

	/**
	 * set scan timeout. default is 10s
	 */
	public void setTimeout(long time) {
		// Records that the caller chose a timeout, so an explicit 10000 can be told apart from the
		// default.
		this.timeoutSet = true;
		this.timeout = time;
	}

	/**
	 * set auto focus enable
	 */
	public void setAutoFocus(boolean enable) {
		this.autoFocus = enable;
	}

}
