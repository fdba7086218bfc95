/*
 * Runs a full-screen camera screen that reads the items of form page 0 one after another and shows
 * each item's name and latest text in a list over the preview. onCreate loads the page items,
 * builds the CardScanner with a result listener, and stacks the preview surface, guide overlay,
 * watermark label and item list in a FrameLayout. It also arms an orientation listener and, when
 * enabled, a light sensor; onResume restarts the preview, and onPause and onDestroy stop and
 * release it. Each candidate string goes through matchesBank, which can require it to repeat
 * within a small ring buffer before onResult stores it at recoConfig.index and moves the selection
 * on. The static recoConfig, its index field and the parallel name, content and bitmap lists are
 * the state shared by the callback, the adapter and the layout code. Without a camera, only a
 * popup is shown, and its button closes the screen with RESULT_OK_CODE.
 */
package dalravex.form;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.LicenseInfo;
import dalravex.exocrengine.EngineLoader;

public final class CardRecoActivity extends Activity {

    /**
     * Scan modes passed to CardScanner.setScanMode and used as layout keys: PORTRAIT for the
     * upright 0° and 180° bands, LEFT for the 90° band, RIGHT for the 270° band or landscape
     * devices.
     */
    private static final int ORIENTATION_RIGHT = 3;
    private static final int ORIENTATION_LEFT = 4;
    private static final int ORIENTATION_PORTRAIT = 1;
    /**
     * Half-width in degrees of each accepted band around 0, 90, 180 and 270. A reading such as 40°
     * falls between bands and leaves the current mode unchanged.
     */
    private static final int ORIENTATION_TOLERANCE = 15;
    private static final int SENSOR_DELAY_UI = 2;

    private static final int MSG_SHOW_POPUP = 1001;
    public static final String EXTRA_NO_CAMERA = "dalravex.form.noCamera";
    /**
     * Length of the checkResults ring used by matchesBank. Slots 0 to 5 are written in turn, and
     * checkIndex wraps to 0 after slot 5.
     */
    private static final int MAX_ITEMS = 6;          // 交叉检查缓存大小
    /**
     * matchesBank tests compareCount before its post-increment and accepts a result without a
     * repeat once the old count exceeds this. Counting from zero, that happens on the twelfth
     * counted call.
     */
    private static final int MAX_COMPARE_COUNT = 10;  // 最多比较次数
    /**
     * Number of ring entries equal to the new result, counting the new one itself, that are needed
     * to accept it, so one earlier matching entry is enough.
     */
    private static final int MAX_SAME_COUNT = 2;      // 需要相同的次数
    /**
     * With centre gravity, this negative y offset shifts the error toast 75 pixels upward from the
     * middle of the screen.
     */
    private static final int TOAST_Y_OFFSET = -75;

    private boolean cameraAvailable;
    private PopupWindow popupWindow;  // 弹出对话框
    private CardOverlayView overlayView;
    private TextView betaLabel; // 试用版水印
    private OrientationEventListener orientationListener;
    private static final int DEFAULT_MODE = 1;
    private static final int ALT_MODE = 2;
    public static final String EXTRA_SCAN_RESULT = "dalravex.form.scanResult";
    public static final String EXTRA_GUIDE_COLOR = "dalravex.form.guideColor";
    /**
     * Optional text extra read in setupPreviewLayout; when present it is passed to the overlay as
     * scan instructions.
     */
    public static final String EXTRA_SCAN_INSTRUCTIONS = "dalravex.form.scanInstructions";
    public static final String EXTRA_CAPTURED_CARD_IMAGE = "dalravex.form.capturedCardImage";
    public static final String EXTRA_RETURN_CARD_IMAGE = "dalravex.form.returnCardImage";
    public static final String EXTRA_OVERLAY_LAYOUT_ID = "dalravex.form.scanOverlayLayoutId";
    public static final String EXTRA_KEEP_APPLICATION_THEME = "dalravex.form.keepApplicationTheme";
    public static final String EXTRA_RECO_RESULT = "dalravex.form.recoResult"; 
    public static final String EXTRA_FINAL_RESULT = "dalravex.form.finalResult";
    public static final String EXTRA_EDITED = "dalravex.form.edited";

    private FrameLayout rootLayout;
    private CardScanner cameraController;
    CameraPreviewSurface previewSurface;
    private Rect overlapRect;    // map of the area of interest to be decoded

    /**
     * Seed for the five CODE_* constants, which static initialization assigns in declaration order
     * as consecutive values counting up from the seed.
     */
    private static int nextCode = 13274384;
    public static final int CODE_FIRST = nextCode++;
    public static final int CODE_SECOND = nextCode++;
    public static final int CODE_THIRD = nextCode++;
    public static final int CODE_FOURTH = nextCode++;
    public static final int CODE_FIFTH = nextCode++;
    public static final int RESULT_CODE_SCAN = 150;
    public int requestCode = 101;

    private static int sequence = 10;  // scan result code sequence generator
    /**
     * Takes sequence's value of 10 before the post-increment, so it equals 10. The no-camera
     * popup's OK button finishes with this result code.
     */
    private static final int RESULT_OK_CODE = sequence++;

    // 方向
    private int lastRotation; 
    /**
     * Current scan mode, one of the ORIENTATION_* values. onCreate sets it from the orientation
     * setting, and handleOrientation and onPreviewStarted rewrite it.
     */
    private int deviceOrientation;
    /**
     * Mode the list container was last laid out for. applyLayoutForOrientation compares against it
     * to decide whether to scroll the list to the current item.
     */
    private int lastLayoutOrientation;
    private static final String TAG = CardRecoActivity.class.getSimpleName();
    private static final long[] VIBRATE_PATTERN = {0, 70, 10, 40};
    // rotation + lightSensor
    private SensorManager sensorManager;
    private Sensor lightSensor;
    // 信息识别相关
    public static Bitmap capturedImage = null;
    public static Bitmap returnImage = null;
    /**
     * Static page of items to recognize, set from engine page 0 in initRecoData. Its index field
     * is the selected item that the result callback, click listener, adapter and layout code all
     * read and move.
     */
    public static FormPage recoConfig = null;
    private ListView itemListView;
    private ItemAdapter itemAdapter;
    private ArrayList<String> itemNames; // 识别项目个数-项目名称
    private ArrayList<String> itemContents;   // 识别项目个数-项目内容
    private ArrayList<Bitmap> itemBitmaps;    // 识别项目个数-项目位图
    /**
     * Ring of recent candidates used for double-checking, filled with empty strings in
     * initRecoData. It is not cleared when the selected item changes, so older entries stay
     * comparable until they are overwritten.
     */
    private String[] checkResults;   // 检测结果
    private int compareCount;   //识别次数
    private int sameCount;      //单项相同
    private int checkIndex;     //当前项
    private RelativeLayout listContainer; // 窗口结果
    
    /**
     * Created with the default constructor, so it runs on the thread that built the activity. Only
     * MSG_SHOW_POPUP is handled; the no-camera path posts it to show a modal popup over the decor
     * view.
     */
    private Handler handler = new Handler() {
    	@Override
    	public void handleMessage(Message msg) {
    		if(msg.what == MSG_SHOW_POPUP) {
    			// Layout and view ids are looked up by name within RecoManager's package name,
    			// which onCreate fills in before posting this message.
    			int popup = ResourceUtil.getResourceId(RecoManager.getInstance().getPackageName(), "layout", "popupview");
    			// 显示弹出对话框
                View popupView = getLayoutInflater().inflate(popup, null);
                // 获取对话框控件
                Button okButton = (Button) popupView.findViewById(ResourceUtil.getResourceId(RecoManager.getInstance().getPackageName(), "id", "okButton"));
                // The OK button closes the popup, returns RESULT_OK_CODE with an empty intent and
                // finishes the activity.
                okButton.setOnClickListener(new View.OnClickListener() {
    				@Override
    				public void onClick(View v) {
    					popupWindow.dismiss();
    					Intent returnIntent = new Intent();
    		            setResult(RESULT_OK_CODE, returnIntent);
    		            finish();
    				}
    			});
                // 创建对话框
                popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                // 显示
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    		}
    	}
    };
    
    /**
     * Row data shown by itemAdapter. buildItemList refills this same list object in place, which
     * is why notifyDataSetChanged is enough to show new text; finishWithList hands it to
     * RecoManager.
     */
    private List<Map<String, Object>> resultItems = new ArrayList<Map<String, Object>>();

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle icicle) {
        Log.i(TAG, "onCreate() ================================================================");
        super.onCreate(icicle);
        
        // Resource lookups throughout this class use this package name, so it falls back to the
        // application's own package when nothing was set beforehand.
        if (RecoManager.getInstance().getPackageName() == null)
        	RecoManager.getInstance().setPackageName(getApplicationContext().getPackageName());
        
        // Window features must be requested before setContentView, which runs later in
        // setupPreviewLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        	//隐藏导航栏
        	View decorView = getWindow().getDecorView();
        	int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        	decorView.setSystemUiVisibility(uiOptions);
        }
        
        // Probes by opening and releasing the camera. The result chooses between the scanning UI
        // and the popup-only path, and it also gates the camera work in onResume.
        cameraAvailable = hasCamera(); // 测试是否可以检测相机
        
        if (cameraAvailable) {            
        	Log.i("DEBUG_TIME1", "CardRecoActivity_onCreate=" + System.currentTimeMillis());
        	Log.i("DEBUG_TIME1", "CardRecoActivity_onCreate=" + System.currentTimeMillis());
			// 相机功能相关初始化
        	try {
        		// 初始化识别数据
                initRecoData();
                
                overlapRect = new Rect();
        		// -1 marks that no rotation has been applied yet. onResume's call
        		// handleOrientation(lastRotation) therefore returns at once while it stays -1.
        		lastRotation = -1;
        		
        		// 相机设置(识别结果listener)
        		if (RecoManager.getInstance().getOrientation() == RecoManager.Orientation.onlyLandscapeLeft) {
        			// A fixed left-landscape setting starts the scanner in RIGHT mode; every other
        			// setting starts it in PORTRAIT.
        			deviceOrientation = ORIENTATION_RIGHT;
        		} else {
        			deviceOrientation = ORIENTATION_PORTRAIT;
        		}
        		lastLayoutOrientation = ORIENTATION_PORTRAIT;
        		// Order matters here: recoConfig must be loaded before the callback can run, the
        		// scanner must exist before setupPreviewLayout reads its preview size, and
        		// itemListView must exist before setupPreviewLayout adds it to the list container.
        		cameraController = new CardScanner(this, deviceOrientation);
        		cameraController.setResultListener(createCameraCallback());
        		cameraController.prepareScanner2();
        		
        		// 识别项目初始化
        		itemListView = new ListView(this);
                itemListView.setBackgroundColor(Color.BLACK);
                // An alpha of 200 out of 255 leaves the black list background slightly see-through
                // over the preview.
                itemListView.getBackground().setAlpha(200);
                
                // 设置布局
                setupPreviewLayout();

                // 显示列表
                itemAdapter = new ItemAdapter(this, buildItemList(),
        				ResourceUtil.getResourceId(RecoManager.getInstance().getPackageName(), "layout", "form_item"), new String[] {
        						"itemName", "itemContent" }, new int[] {
        						ResourceUtil.getResourceId(RecoManager.getInstance().getPackageName(), "id", "itemName"),
        						ResourceUtil.getResourceId(RecoManager.getInstance().getPackageName(), "id", "itemContent") });
        		// Highlights the item that recoConfig.index points at when the list first appears.
        		itemAdapter.setSelectedIndex(recoConfig.index);
        		itemListView.setAdapter(itemAdapter);

        		// 列表选择行事件
                itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                        // Tapping a row makes that row the target of the next accepted result.
                        recoConfig.index =pos;
                        itemAdapter.setSelectedIndex(recoConfig.index);
                        itemAdapter.notifyDataSetChanged();
                    }
                });

                // orientation(方向)
        		orientationListener = new OrientationEventListener(this, SENSOR_DELAY_UI) {
        			@Override
        			public void onOrientationChanged(int orientation) {
        				// 方向
        				if (RecoManager.getInstance().getOrientation() == RecoManager.Orientation.onlyLandscapeLeft) {
        					handleOrientation(270);
        				} else if (RecoManager.getInstance().getOrientation() == RecoManager.Orientation.onlyPortrait) {
        					handleOrientation(0);
        				} else {
        					handleOrientation(orientation);	
        				}
        			}
        		};
        		// 光传感器
        		if (RecoManager.getInstance().isEnabled()) {
	        		// The light sensor listener is registered only when RecoManager reports the
	        		// feature enabled, and it is unregistered in onDestroy.
	        		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	            	lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
	            	sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_FASTEST);
	            	// Arms the one-shot trigger. The first reading at or below lightThreshold
	            	// toggles the torch and disarms it.
	            	lightTriggered = true;
        		}
        		// 检测是否试用过期
                checkTrialExpiry();
                
			} catch (Exception e) {
                // Any failure above lands here, including a malformed license string in
                // checkTrialExpiry. The user sees a toast, and the screen closes when the scanner
                // or its preview was not built.
                showCameraError(e);
                // The camera stays usable only when both the scanner and its preview surface were
                // built before the failure. Otherwise the screen closes, and with cameraAvailable
                // false, onResume skips the camera work.
                cameraAvailable = cameraController != null && previewSurface != null;
                if (!cameraAvailable) {
                    finish();
                }
			}
        	
        	// 检查识别核心是否初始化成功
        	boolean ready = EngineLoader.isInitialized();
            // When the recognition engine is not initialized, a non-cancelable dialog appears
            // whose only button finishes the activity.
            if (!ready) {
            	AlertDialog.Builder builder = new AlertDialog.Builder(this);  
            	builder.setTitle("提示").setMessage("识别核心初始化失败，请检查授权并重试").setCancelable(false)
            	.setPositiveButton("确定",new DialogInterface.OnClickListener() {  
            	      @Override
            	      public void onClick(DialogInterface dialog, int which) {  
            	    	  finish();
            	      }  
            	  }).create().show();
            }
    		Log.i("DEBUG_TIME", "CardRecoActivity_onCreate=" + System.currentTimeMillis());

        } else {  // 相机功能未激活
        	// 识别结果相关初始化
        	overlayView = new CardOverlayView(this, null, false);
        	// 显示对话框
        	Runnable action = new Runnable() {
				@Override
				public void run() {
					Message message = handler.obtainMessage(MSG_SHOW_POPUP);
					message.sendToTarget();
				}
			};
			// Posting with a 100 ms delay lets onCreate return first, so the decor view the popup
			// anchors to can be attached to a window before showAtLocation runs.
			handler.postDelayed(action, 100);
        	
        }
    }
    // 初始化识别数据
	private void initRecoData() {
		// 获取项目集合
    	recoConfig = RecoManager.engine.getPage(0);
    	// The ring is sized MAX_ITEMS and filled with empty strings, so equality checks in
    	// matchesBank do not meet null slots.
    	checkResults = new String[MAX_ITEMS];
    	// 初始化交叉检查数据
		for (int i = 0; i< MAX_ITEMS; i++) {
			checkResults[i] = "";
		}
		// 初始化项目数据
		itemNames = new ArrayList<String>();
        itemContents = new ArrayList<String>();
        itemBitmaps = new ArrayList<Bitmap>();
        // 展示所有项目
        for (int i = 0; i < recoConfig.getItemCount(); i++) {
        	// Names, contents and bitmaps are parallel lists indexed by item position. Contents
        	// start empty and bitmaps start null until onResult fills them.
        	String name = recoConfig.getItem(i).name;
        	itemNames.add(i, name);
        	itemContents.add(i, "");
        	itemBitmaps.add(i, null);
        }
	}
    // 相机回调接口
	private CardScanner.ResultListener createCameraCallback() {
		// Both methods work on the item at recoConfig.index: matchesBank decides whether a
		// candidate is accepted, and onResult stores an accepted one.
		return new CardScanner.ResultListener() {
			@Override
			public void onResult(String result, Bitmap image) {
				// Stores the text and image at the selected item, then rebuilds the row data so
				// the adapter shows the new text.
				itemContents.set(recoConfig.index, result);
				itemBitmaps.set(recoConfig.index, image);
				
				buildItemList();
				Log.e(TAG, "contentArray[" + recoConfig.index + "]:" + itemContents.get(recoConfig.index));
				
				// 向后适应
				if(recoConfig.index + 1 < recoConfig.getItemCount()) {
    				// The selection moves one item per result but stops at the last item. With
    				// three items, a result arriving while index is 2 overwrites item 2, and index
    				// stays 2.
    				recoConfig.index++;
    			}
				itemAdapter.setSelectedIndex(recoConfig.index);
				itemAdapter.notifyDataSetChanged();
                // 列表自动向下滚动
				itemListView.smoothScrollToPosition(recoConfig.index);
			}
			
			// 双重校验：同一结果在最近几次识别中出现两次才接受
			@Override
			public boolean matchesBank(String result) {
				Log.e(TAG, "result:" + result);
				// An item whose doubleCheck is 0 accepts any candidate at once, null included, and
				// resets the comparison counter.
				if (recoConfig.getItem(recoConfig.index).doubleCheck == 0) {
					Log.e(TAG, "disable double-check");
					compareCount = 0;
					return true;
				}
				Log.e(TAG, "enable double-check");
				Log.e(TAG, "compareCount:" + compareCount + ", checkIndex:" + checkIndex);
				// Null is rejected only when double-checking is on for the current item.
				if (result == null) {
					return false;
				}
				// A candidate equal to the previous item's stored text is rejected before it
				// enters the ring or counts toward compareCount. This keeps a reading of the last
				// field from filling the next one.
				if (recoConfig.index > 0 && result.equals(itemContents.get(recoConfig.index - 1))) {
					return false;
				}
				// The candidate is written into the ring before counting, so it always matches
				// itself, and sameCount reaches 2 only when another slot holds the same text.
				sameCount = 0;
				checkResults[checkIndex] = result;
				checkIndex++;
                // After slot 5 is written, checkIndex becomes 6, and 6 + 1 > 6 resets it to 0.
                // After slot 4 it becomes 5, and 5 + 1 > 6 fails, so slots 0 to 5 are reused in
                // turn.
                if (checkIndex + 1 > MAX_ITEMS) {
					checkIndex = 0;
				}
				// The post-increment compares the old count. Calls that see counts 0 to 10 go on
				// to the ring search; the next counted call sees 11, accepts the candidate
				// unchecked and resets the count.
				if (compareCount++ > MAX_COMPARE_COUNT) { // 超过最多比较次数
					Log.e(TAG, "compareCount > 10"); 
					compareCount = 0;                   // 仍然未发现相同信息条目，则直接接受当前结果
					return true;
				}
				// Example: slot 0 holds "A" and the new "A" was just written to slot 1. The loop
				// counts slot 0, then slot 1, reaches 2 and accepts. A lone "A" among empty slots
				// yields 1 and is rejected.
				for (int i = 0; i < MAX_ITEMS; i++) {
					if(checkResults[i] != null) {
						if (checkResults[i].equals(result)) {
							sameCount++;
						}
						if (sameCount >= MAX_SAME_COUNT) { // 当有两次为相同的时候返回true,识别下一个项目
							Log.e(TAG, "sameCount > 2");
							compareCount = 0;
							return true;
						}
					}
				}
				return false;
			}			
		};
	}
	// recoItems + recoContents -> resultItems
	private List<Map<String, Object>> buildItemList() {
		// Rebuilds every row from the parallel lists and appends a colon to each name. The lists
		// need at least getItemCount entries, which initRecoData provides.
		resultItems.clear();
		for (int i = 0; i < recoConfig.getItemCount(); i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("itemName", itemNames.get(i) + ":"); // 组装resultItems
			item.put("itemContent", itemContents.get(i));
			resultItems.add(item);
		}
		return resultItems;
	}
	    
    /**
     * 检查是否有摄像头
     * @return true => camera actually exists
     */
    public static boolean hasCamera() {
        Camera camera;
        boolean foundCamera = false;
        boolean needToReleaseCamera;

        try {
            // Camera.open() opens the first back-facing camera. It throws when the camera cannot
            // be opened and returns null when there is none; both cases report no camera.
            camera = Camera.open();
            needToReleaseCamera = true;
            foundCamera = true;
        } catch (RuntimeException e) {
            camera = null;
            needToReleaseCamera = false;
        }
        if (camera == null) {
            return false;
        }
        // The probe releases the camera at once, so it is free to be opened again afterwards.
        if (needToReleaseCamera) {
            camera.release();
        }
        return foundCamera;
    }

    private void showCameraError(Exception e) {
    	// Shows a fixed message string in a long toast near the screen centre.
    	String errorMsg = "ERROR_CAMERA_UNEXPECTED_FAIL_HANDLE";
    	Toast toast = Toast.makeText(this, errorMsg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, TOAST_Y_OFFSET);
        toast.show();
    }

    /**
     * 根据设备方向更新扫描方向、预览旋转和列表布局。
     */
    private void handleOrientation(int rawOrientation) {
    	
    	// Negative readings are ignored: OrientationEventListener reports an unknown orientation
    	// as a negative value, and onResume passes lastRotation, which can be -1. A missing
    	// scanner is ignored as well.
    	if (rawOrientation < 0 || cameraController == null) {
            return;
        }

    	// 根据方向来识别
        int orientation = rawOrientation + getDisplayRotation();
        // The sensor angle plus the display rotation can pass 360 and is wrapped down; exactly 360
        // stays and counts as upright through the > 345 test. Example: 300 + 90 = 390 becomes 30,
        // which lies between bands.
        while (orientation > 360) {
          orientation -= 360;
        }
        // Stays -1 when the angle lies between bands, so nothing below is applied and the previous
        // mode holds.
        int rotation = -1;  // -1 indicates "unset value"
        // 对于横屏机型直接固定方向
        if (isLandscapeMode()) {
        	// Landscape devices always scan in RIGHT mode at 270, whatever the sensor reports.
        	deviceOrientation = ORIENTATION_RIGHT;
            rotation = 270;
        // 接近竖直时固定为竖向
        } else if (orientation < ORIENTATION_TOLERANCE || orientation > (360 - ORIENTATION_TOLERANCE)) {
        	// Example: a reading of 10 or 350 degrees selects PORTRAIT with rotation 0.
        	deviceOrientation = ORIENTATION_PORTRAIT;
            rotation = 0;
        // 其余角度按就近方向检测
        } else {				
			// The bands are open intervals. A reading of 80 gives LEFT at 90, 190 gives PORTRAIT
			// at 0 and 260 gives RIGHT at 270, while exactly 75 or 105 matches no band.
			if (orientation > (90 - ORIENTATION_TOLERANCE) && orientation < (90 + ORIENTATION_TOLERANCE)) {
				deviceOrientation = ORIENTATION_LEFT;
				rotation = 90;
			} else if (orientation > (180 - ORIENTATION_TOLERANCE) && orientation < (180 + ORIENTATION_TOLERANCE)) {
				deviceOrientation = ORIENTATION_PORTRAIT;
                rotation = 0;
			} else if (orientation > (270 - ORIENTATION_TOLERANCE) && orientation < (270 + ORIENTATION_TOLERANCE)) {
				deviceOrientation = ORIENTATION_RIGHT;
                rotation = 270;
			}
        }
        // Work is done only when the chosen rotation differs from lastRotation. The scanner mode
        // is set first, then the guide rectangle, then the list layout when the guide list is
        // shown.
        if (rotation >= 0 && rotation != lastRotation) {
            Log.d(TAG, "onOrientationChanged("+rotation+") calling setDeviceOrientation(" + deviceOrientation + ")");
            cameraController.setScanMode(deviceOrientation);
            setPreviewRotation(rotation);
            // 展示列表
            if (RecoManager.getInstance().isShowGuide()) {
            	applyLayoutForOrientation(deviceOrientation);			
            }
        }
	}
    
    /**
     * list layout needs to be adjusted depending on the orientation
     */
    private void applyLayoutForOrientation(int orientation) {
    	// Lays out the list container for a scan mode: a rotated side panel in the landscape
    	// modes, or a bottom panel of 3/5 height otherwise.
    	DisplayMetrics dm = new DisplayMetrics();  
    	getWindowManager().getDefaultDisplay().getMetrics(dm);   
    	int screenWidth = dm.widthPixels;  
    	int screenHeight = dm.heightPixels;  
    	// When the reported width equals the preview height, the preview's size replaces the
    	// screen size, with width taken from the preview height and height from the preview width.
    	// For example, a 1080-pixel width with a 1920x1080 preview gives 1080x1920.
    	if(screenWidth == cameraController.previewHeight) {
    		screenWidth = cameraController.previewHeight;
    		screenHeight = cameraController.previewWidth;
    	}
    	
    	// The list scrolls to the current item only when the mode changed since the last layout.
    	boolean animate = false;
        if (orientation != lastLayoutOrientation) {
            animate = true;
        }
        // 相对布局
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams)itemListView.getLayoutParams();
        // 帧布局
        android.widget.FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)listContainer.getLayoutParams();
        switch (orientation) {
            // Rotated 90°, the panel's width spans the screen height and its height is half the
            // screen width; the left margin of minus a quarter width shifts it sideways. With
            // 1080x1920 that gives width 1920, height 540 and margin -270.
            case ORIENTATION_RIGHT: {
            	listContainer.setRotation(90);
            	layoutParams.width = screenHeight;
            	layoutParams.height = screenWidth / 2;
            	layoutParams.gravity = Gravity.CENTER;
            	layoutParams.setMargins(-screenWidth / 4, 0, 0, 0);
                break;
            }
            // Mirror of the RIGHT case: rotated 270°, with a positive left margin of a quarter of
            // the screen width.
            case ORIENTATION_LEFT: {
            	listContainer.setRotation(270);
            	layoutParams.width = screenHeight;
            	layoutParams.height = screenWidth / 2;
            	layoutParams.gravity = Gravity.CENTER;
            	layoutParams.setMargins(screenWidth / 4, 0, 0, 0);
                break;
            }
            case ORIENTATION_PORTRAIT: {
            	listContainer.setRotation(0);
            	layoutParams.width = screenWidth;
            	// Multiplying before dividing keeps integer precision: 1920 * 3 / 5 = 1152.
            	layoutParams.height = screenHeight * 3/5;
            	layoutParams.gravity = Gravity.BOTTOM;
            	layoutParams.setMargins(0, 0, 0, 0);
                break;
            }
			default:
				listContainer.setRotation(0);
            	layoutParams.width = screenWidth;
            	layoutParams.height = screenHeight * 3/5;
            	layoutParams.gravity = Gravity.BOTTOM;
            	layoutParams.setMargins(0, 0, 0, 0);
            	break;
        }

        Log.d(TAG, "width:"+ listParams.width + ", height:"+ listParams.height);
        // listParams is reapplied unchanged; only the container's parameters are edited above.
        itemListView.setLayoutParams(listParams);
        listContainer.setLayoutParams(layoutParams);
        
        if (animate) {
        	itemListView.smoothScrollToPosition(recoConfig.index);
        }
        
        lastLayoutOrientation = orientation;
	}
    
    /**
     * 屏幕当前的旋转角度（度）
     */
    private int getDisplayRotation() {
        // Converts the display's Surface.ROTATION_* constant to degrees. ROTATION_0, or any value
        // not matched below, gives 0.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int displayRotation = manager.getDefaultDisplay().getRotation();
        int rotationFromNormal = 0;
        if (displayRotation == Surface.ROTATION_90) {
            rotationFromNormal = 90;
        } else if (displayRotation == Surface.ROTATION_180) {
            rotationFromNormal = 180;
        } else if (displayRotation == Surface.ROTATION_270) {
            rotationFromNormal = 270;
        }
        return rotationFromNormal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // The double-check counters restart on each resume, but the checkResults ring keeps its
        // contents.
        if (cameraAvailable) {
        	//每次执行最大次数
        	compareCount = 0;
        	sameCount = 0;
        	checkIndex = 0;
        	Log.i(TAG, "onResume() ----------------------------------------------------------");
        	Log.i("DEBUG_TIME", "CardRecoActivity_onResume1=" + System.currentTimeMillis());
            
        	// 画面 full screen
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	// keep the screen on
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // lock user screen
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        	
            // The orientation listener runs only while the activity is resumed; onPause disables
            // it.
            OrientationEventListener listener = orientationListener;
            if (listener != null) {
                listener.enable();
            }
            Log.i("DEBUG_TIME", "CardRecoActivity_onResume2=" + System.currentTimeMillis());
            
            // On success the torch is switched off. The overlay's torch icon follows only when the
            // scanner reports the change.
            if (!restartPreview2()) {
                Log.e(TAG, "Could not connect to camera.");
                showToast("ERROR_CAMERA_UNEXPECTED_FAIL_RESUME");
            } else {
                setPreviewEnabled(false);
            }
            Log.i("DEBUG_TIME", "CardRecoActivity_onResume3=" + System.currentTimeMillis());
        }
        
        // Runs even without a camera, because handleOrientation returns at once when the scanner
        // is null or lastRotation is negative.
        handleOrientation(lastRotation);
    }

    @Override
    protected void onPause() {
        Log.i(TAG, "onPause() xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        super.onPause();
        
        // Disarms the light trigger. Nothing in this class re-arms it, so for this activity
        // instance the automatic torch toggle happens at most once, and never after the first
        // pause.
        lightTriggered = false;
        
        OrientationEventListener listener = orientationListener;
        if (listener != null) {
            listener.disable();
        }
        
        // Turns the torch off before the scanner pauses.
        setPreviewEnabled(false);

        CardScanner cameraScanner = this.cameraController;
        if (cameraScanner != null) {
        	cameraScanner.pauseScanning();
        }
    }        

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy()");
        // The sensor manager is set only when the light feature was enabled in onCreate, hence the
        // null check.
        if (sensorManager != null) {
        	sensorManager.unregisterListener(lightListener);
        }
        overlayView = null;
        if (cameraController != null) {
        	// Releases the scanner and drops the reference, so later null checks in this class
        	// skip it.
        	cameraController.releaseScanner();
        	cameraController = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, String.format("onActivityResult(requestCode:%d, resultCode:%d, ...", requestCode, resultCode));
        Log.i("DEBUG_TIME", "CardRecoActivity_onActivityResult=" + System.currentTimeMillis());

        // Only a child activity result with RESULT_CODE_SCAN (150) is forwarded as this activity's
        // result and closes it; other codes leave scanning running.
        if (resultCode == RESULT_CODE_SCAN) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "CardRecoActivity.onBackPressed()");
        // Back first restarts a stopped preview instead of leaving; a failure to restart is only
        // logged.
        if (overlayView.isPreviewStopped()) {
            try {
                restartPreview2();
            } catch (RuntimeException e) {
                Log.w(TAG, "*** could not return to preview: " + e);
            }
        } else {
        	// With a running preview, Back leaves the screen only when a scanner exists.
        	if (cameraController != null) {
        		super.onBackPressed();
        	}
        }
    }

    void onPreviewStarted(int firstEverOrientation) {
        Log.d(TAG, "mFirstPreviewFrame");
        // Copies the surface's current bounds into the overlay, so the guides are drawn relative
        // to the preview.
        SurfaceView mSurfaceView = previewSurface.getSurfaceView();
        
        CardOverlayView inputOverlay = overlayView;
        if (inputOverlay != null) {
            inputOverlay.setCameraPreviewRect(new Rect(mSurfaceView.getLeft(), mSurfaceView.getTop(),mSurfaceView.getRight(),
                    mSurfaceView.getBottom()));
        }

        // Landscape devices are fixed at RIGHT/270. Otherwise the default upright rotation is
        // applied only while no rotation has been recorded.
        if (isLandscapeMode()) {
            deviceOrientation = ORIENTATION_RIGHT;
            setPreviewRotation(270);
        } else if (lastRotation == -1) {
            deviceOrientation = ORIENTATION_PORTRAIT;
            setPreviewRotation(0);
        }
        
        // A mismatch with the scanner's first orientation is only logged.
        if (firstEverOrientation != deviceOrientation) {
            Log.d(TAG, "the orientation of the scanner doesn't match the orientation of the activity");
        }
    }

    void invalidateOverlap() {
        Log.d(TAG, "mFirstPreviewFrame");
        SurfaceView mSurfaceView = previewSurface.getSurfaceView();

        int mSurfaceViewTop = mSurfaceView.getTop();
        int mSurfaceViewLeft = mSurfaceView.getLeft();
    	int mSurfaceViewBottom = mSurfaceView.getBottom();
    	int mSurfaceViewRight = mSurfaceView.getRight();
    	
    	Log.i("DEBUG_TIME", "CardRecoActivity_InvalidateOverlapView=" + System.currentTimeMillis());
        // The scanner's scan rectangle is shifted by the surface's left and top into the parent's
        // coordinates before the overlay uses it as its guide.
        overlapRect = cameraController.getScanRect();
    	mSurfaceView.getWidth();
        int previewWidth = cameraController.previewWidth;
        
        overlapRect.offset(mSurfaceViewLeft, mSurfaceViewTop);
        
        CardOverlayView inputOverlay = overlayView;
        if (inputOverlay != null) {
            inputOverlay.setCameraPreviewRect(new Rect(mSurfaceViewLeft, mSurfaceViewTop, mSurfaceViewRight, mSurfaceViewBottom));

            // Landscape devices and the fixed left-landscape setting both draw the guide rotated
            // 270; everything else uses 0.
            if (isLandscapeMode()) {
        		inputOverlay.setGuideAndRotation(overlapRect, 270);
        	} else if (RecoManager.getInstance().getOrientation() == RecoManager.Orientation.onlyLandscapeLeft) {
        		inputOverlay.setGuideAndRotation(overlapRect, 270);
        	} else {
        		inputOverlay.setGuideAndRotation(overlapRect, 0);
        	}
            inputOverlay.invalidate();
        }
    }

    /**
     * Show a long toast with the given message.
     */
    private void showToast(String messageId) {
    	Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // camera and preview controls
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Starts the preview on each scanner sequence.
     * @return true if successfully started
     */
    private boolean restartPreview2() {
        Log.d(TAG, "restartPreview()");
        assert (previewSurface != null);
        // previewSurface must already exist, since setupPreviewLayout builds it. The scanner
        // attaches to its SurfaceHolder and reports whether scanning resumed.
        return cameraController.resumeScanning2(previewSurface.getSurfaceHolder());
    }

    /**
     * Recomputes the scan rectangle for the preview surface and passes it to the overlay.
     * @param rotationEnum rotation angle in degrees
     */
    private void setPreviewRotation(int rotationEnum) {
		View surfaceView = previewSurface.getSurfaceView();
        if (surfaceView == null) {
        	Log.d(TAG, "surface view is null.. recovering... rotation might be weird.");
        	return;
        }
        // The rectangle is computed for the surface's current size. Unlike invalidateOverlap, only
        // its top and bottom are shifted, by the surface's top.
        overlapRect = cameraController.getScanRectFor(surfaceView.getWidth(), surfaceView.getHeight());
        overlapRect.top += surfaceView.getTop();
        overlapRect.bottom += surfaceView.getTop();
        overlayView.setGuideAndRotation(overlapRect, rotationEnum);
        // lastRotation is overwritten only when it already holds a value other than -1, so the -1
        // set in onCreate stays until setLastRotation changes it.
        if (lastRotation != -1) {
        	lastRotation = rotationEnum;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // light sensor stuff
    /////////////////////////////////////////////////////////////////////////////////////////////

    private float lightThreshold = 5f;
    /**
     * One-shot flag for the light listener: armed in onCreate and cleared by the listener or by
     * onPause.
     */
    private boolean lightTriggered = false;
    private SensorEventListener lightListener = new SensorEventListener() {
    	@Override
    	public void onAccuracyChanged(Sensor sensor, int accuracy) { } 
    	@Override
    	public void onSensorChanged(SensorEvent event) {
    		// Readings above 5 lux are ignored. The first reading at or below that level, while
    		// the flag is armed, toggles the torch once.
    		if (event.values[0] > lightThreshold) {
    			return;
    		}
    		if (lightTriggered) {
    			lightTriggered = false;
    			resumeScanning();
       }}
    };
    
    ////////////////////////////////////////////////////////
    // Flashlight stuff
    ////////////////////////////////////////////////////////
    void resumeScanning() {
    	// Flips the torch: it reads the scanner's flash state and asks for the opposite.
    	boolean newState = !cameraController.isFlashOn();
        setPreviewEnabled(newState);
    }
    void setPreviewEnabled(boolean enabled) {
        // Does nothing until the preview surface and overlay exist. The overlay's torch state
        // follows only when setFlashOn returns true.
        if (previewSurface != null && overlayView != null) {
            if (cameraController.setFlashOn(enabled)) {
            	overlayView.setTorchOn(enabled);
            }
        }
    }
    void stopPreview() {
    	cameraController.triggerAutoFocus(true);
    }
    
    private void setupPreviewLayout() {
        Log.i("DEBUG_TIME", "CardRecoActivity_setPreviewLayout1=" + System.currentTimeMillis());
        // Children added later draw above earlier ones: the preview first, then the guide overlay,
        // the watermark and, when enabled, the item list.
        rootLayout = new FrameLayout(this);  // 帧中动态添加视图默认置左上，逐层叠加

        /*
         * The preview (camera) surface and its overlay interface
         */
        rootLayout.setBackgroundColor(Color.BLACK);
        rootLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The surface is sized from the scanner's preview dimensions, so cameraController must be
        // built first.
        previewSurface = new CameraPreviewSurface(this, null, cameraController.previewWidth, cameraController.previewHeight);
        previewSurface.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP));
        rootLayout.addView(previewSurface);

        //presently optional 'scan instructions' overlay (other than scanning aid and debug information)
        overlayView = new CardOverlayView(this, null, hasFlash(this));
        // hasFlash tells the overlay whether the device reports a camera flash.
        overlayView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getIntent() != null) {
            String scanInstructions = getIntent().getStringExtra(EXTRA_SCAN_INSTRUCTIONS);
            if (scanInstructions != null) {
                overlayView.setScanInstructions(scanInstructions);
            }
        }
        Log.i("DEBUG_TIME", "CardRecoActivity_setPreviewLayout1=" + System.currentTimeMillis());
        // The overlay must exist before guides are drawn.
        rootLayout.addView(overlayView);
               
        // Watermark at the bottom right, rotated 90° and raised 100 pixels. checkTrialExpiry hides
        // it when the license end date is far enough away.
        betaLabel = new TextView(this);
        betaLabel.setText("非正式版");
        betaLabel.setTextColor(Color.RED);
        betaLabel.setTextSize(14);
        
        FrameLayout.LayoutParams betaParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);
        betaParams.setMargins(0, 0, 0, 100);
        betaLabel.setRotation(90);
        betaLabel.setLayoutParams(betaParams);
        rootLayout.addView(betaLabel);
        
        // 需要按比例的相对布局
        listContainer = new RelativeLayout(this);
        // The list fills its RelativeLayout, and the container's own parameters set its size and
        // position.
        RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        itemListView.setLayoutParams(itemParams);
        listContainer.addView(itemListView);
        
        // 帧布局
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        DisplayMetrics dm = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(dm);  
        int screenWidth = dm.widthPixels;  
        int screenHeight = dm.heightPixels;  
        // Same size swap as in applyLayoutForOrientation, so this initial layout matches a later
        // PORTRAIT relayout.
        if(screenWidth == cameraController.previewHeight) {
        	screenWidth = cameraController.previewHeight;
        	screenHeight = cameraController.previewWidth;
        }
    	// The initial placement is the PORTRAIT layout: full width, 3/5 of the height, at the
    	// bottom.
    	layoutParams.width = screenWidth;
    	layoutParams.height = screenHeight * 3/5;
    	layoutParams.gravity = Gravity.BOTTOM;
        
        // Without the guide list setting, listContainer is never attached, and handleOrientation
        // also skips applyLayoutForOrientation.
        if (RecoManager.getInstance().isShowGuide()) {
        	// 添加列表到RootLayout
        	rootLayout.addView(listContainer, layoutParams);
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        
        Log.i("DEBUG_TIME", "CardRecoActivity_setPreviewLayout1=" + System.currentTimeMillis());
        // setContentView comes last, so the whole stacked tree is installed at once, after the
        // window feature request in onCreate.
        setContentView(rootLayout);
    }
    private void checkTrialExpiry() {
    	// Takes the second ';'-separated field of the license string and characters 5 to 14 of it,
    	// ten characters to match the yyyy-MM-dd pattern. A field that is missing or too short
    	// throws before any date is parsed.
    	String t7 = LicenseInfo.getInstance().getLicenseString().split(";")[1].substring(5, 15);
        String t5 = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt7 = null;
        Date dt5 = null;
        Date now = null;
        try {
            dt7 = sdf.parse(t7);
            now = new java.util.Date();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 距离过期不足一年半时提示
        if (dt7.getTime() - now.getTime() < 47304000000L || !"".equals("")) {
        	// When the end date falls within the fixed millisecond threshold, the watermark stays
        	// visible. A date from t5, if it parses, can only move the end date earlier through
        	// Math.min.
        	try {
        		dt5 = sdf.parse(t5);
            	dt7 = new Date(Math.min(dt7.getTime(),dt5.getTime()));
            	long remainTime = dt7.getTime() - now.getTime();
            	// 1000*60*60*24*7 is 604,800,000 ms, one week, and it fits in an int. The warning
            	// dialog with the end date appears when a week or less remains, including after
            	// the date has passed.
            	if (remainTime <= 1000*60*60*24*7) {
                	AlertDialog alertDialog = new AlertDialog.Builder(this)
                			.setTitle("提示："+'\n')
                			.setMessage("测试版将于"+sdf.format(dt7)+"过期")
                			.setCancelable(true)
                			.create();
                	alertDialog.show();
                }
			} catch (ParseException e) {
				// If t5 does not parse, the license date alone decides whether the one-week
				// warning appears.
				dt7 = new Date(dt7.getTime());
	        	long remainTime = dt7.getTime() - now.getTime();
	        	if (remainTime <= 1000*60*60*24*7) {
	            	AlertDialog alertDialog = new AlertDialog.Builder(this)
	        		   .setTitle("提示："+'\n')
	        		   .setMessage("测试版将于"+sdf.format(dt7)+"过期")
	        		   .setCancelable(true)
	        		   .create();
	        	       alertDialog.show();
	            }
			}
		} else {
			// 授权有效期足够长时隐藏水印
			betaLabel.setVisibility(View.GONE);
		}    	
    }

    public boolean isLandscapeMode() {
    	// Delegates to the scanner. A true result pins the scan mode to RIGHT and the guide
    	// rotation to 270 throughout this class.
    	return this.cameraController.isSmallScreen();
    }

    /*
     * Finish with the given result code and intent.
     */
    private void finishWithCode(int resultCode, Intent intent) {
    	setResult(resultCode, intent);
    	// Clears the static captured image, so the static reference does not outlive this result.
    	capturedImage = null;
    	finish();
    }

	public Rect getOverlayRect() {
		if (overlayView == null) {
			return null;
		}
		// Returns null until an overlay exists, and the overlay's current guide rectangle after
		// that.
		return overlayView.getGuideRect();
	}

	public static boolean hasFlash(Context context) {
        // Asks the package manager whether the device has the camera-flash system feature.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

	public int getLastRotation() {
		return lastRotation;
	}

	public void setLastRotation(int lastRotation) {
		this.lastRotation = lastRotation;
	}
	
	public void finishWithResult(String resultString, Bitmap loudImage) {
		// Hands the text and image to RecoManager before finishing.
		RecoManager.getInstance().deliverImage(resultString, loudImage);
		finish();
	}
	
    // 销毁进行消息回调
	public void finishWithList() {
		// Delivers the same rows shown in the list, with names ending in a colon, then finishes.
		RecoManager.getInstance().deliverResults(resultItems);
		finish();
	}
	
	// 高亮当前选中项目的列表适配器
	private class ItemAdapter extends SimpleAdapter {
		/**
		 * A value of -1 highlights no row until setSelectedIndex is called.
		 */
		private int selectedIndex = -1;

		public ItemAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
				int[] to) {
			super(context, data, resource, from, to);
		}

		public void setSelectedIndex(int index) {
			selectedIndex = index;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Passing null instead of convertView makes SimpleAdapter inflate and bind a fresh row
			// on every call.
			View view = super.getView(position, null, parent);
			TextView itemName = (TextView) view.findViewById(ResourceUtil.getResourceId(RecoManager.getInstance().getPackageName(), "id", "itemName"));
			// Only the selected row's name is blue; every other row is reset to white.
			if (position == selectedIndex) {
				itemName.setTextColor(Color.BLUE);
			} else {
				itemName.setTextColor(Color.WHITE);
			}
			return view;
		}
	}

}
