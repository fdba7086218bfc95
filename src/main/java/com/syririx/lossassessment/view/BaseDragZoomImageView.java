/*
 * Shows a downloaded image fitted to a 250dp-high area, lets the user drag and pinch-zoom it, and
 * slides it back inside the bounds with a short animation when the finger lifts. loadImage starts
 * a worker thread that downloads into a static, URL-keyed cache of soft references, then hands a
 * mutable copy to loadHandler, which sets the bitmap and the starting scale and offset. onTouch
 * edits drawMatrix relative to savedMatrix. On a tap it maps the touch back to bitmap pixels,
 * finds PartLoc rectangles there, draws a label and posts a NameCountHolder on EventBus.
 * loadHandler casts the context passed to loadImage to Activity.
 */
package com.syririx.lossassessment.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.util.ScreenUtil;

import event7.NameCountHolder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BaseDragZoomImageView extends ImageView implements View.OnTouchListener {

	// 触摸模式
	private int touchMode = 0;
	private static final int MODE_DRAG = 1; // 拖动
	private static final int MODE_ZOOM = 2; // 缩放

	// 缩放时的两指中间点
	private PointF midPoint;

	// 缩放时的两指初始间距
	private float initialSpan;
	
	/**
	 * Where the first finger went down; the drag offset and the tap test are both measured from
	 * it.
	 */
	private PointF downPoint = new PointF();

	// 记录上次触摸点坐标
	private PointF lastPoint = new PointF();

	// 绘制的Matrix
	private Matrix drawMatrix = new Matrix();

	// 保存按下的Matrix
	private Matrix savedMatrix = new Matrix();


	private Drawable drawable;

	private RectF imageRect;

	/**
	 * viewHeight comes from 250dp rather than the measured view, and screenWidth from the display
	 * width; limitTranslation uses both as the bounds.
	 */
	private float viewHeight; // 控件高度

	private int screenWidth; // 屏幕宽度

	private static final int MSG_ANIMATE = 0;
	private static final int ANIM_STEPS = 25; // 动画分成的帧数，越大越精细
	private static final int ANIM_DELAY = 2; // 每帧延时（ms）
	/**
	 * Counts frames of the current slide-back and is reset to 0 only when a run ends.
	 */
	private int animStep; // 已播放多少帧

	Context context;

	// 图片缓存
	private static Map<String, SoftReference<Bitmap>> bitmapCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());
	String imageUrl;
	/**
	 * Each MSG_ANIMATE moves drawMatrix by arg1 and arg2 divided by ANIM_STEPS, then re-posts
	 * itself after ANIM_DELAY ms with the same totals, so 25 frames add up to the full offset.
	 * Example: endTransX 50 moves 2 px per frame. The 26th message only resets animStep.
	 */
	private Handler animHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_ANIMATE) {
				animStep++;

				if (animStep <= ANIM_STEPS) {
					drawMatrix.postTranslate(msg.arg1 * 1.0f / ANIM_STEPS, msg.arg2 * 1.0f / ANIM_STEPS); // 每次偏移一段距离
					setImageMatrix(drawMatrix);
					
					Message message = Message.obtain(animHandler, MSG_ANIMATE, msg.arg1, msg.arg2);
					animHandler.sendMessageDelayed(message, ANIM_DELAY);

				} else {
					animStep = 0;
				}

			}
		}
	};
	float curX;
	float curY;
	float dx;
	float dy;
	float dragStartX;
	float dragStartY;
	// 适应居中
	float scale;
	float baseScale; // 最初始的缩放比例
	float scaledWidth;
	float bitmapWidth;
	float offsetX;
	float centerY;
	float bitmapHeight;
	/**
	 * 图片加载
	 */
	Handler loadHandler = new Handler() {
		// Handler() binds to the looper of the thread that creates the view, so the bitmap is set
		// there and not on the download thread.
		@Override
		public void handleMessage(Message msg) {
			if (msg.obj != null) {
				Bitmap bitmap = (Bitmap) msg.obj;
				setImageBitmap(bitmap);
				Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
				screenWidth  = display.getWidth();
				viewHeight= ScreenUtil.dp2px(context,250.0F);
				
				bitmapHeight = bitmap.getHeight();
				bitmapWidth = bitmap.getWidth();
				
				// 适应居中，居中后某一边（宽或高）可能会有留空
				scale = viewHeight / bitmapHeight; // 为了图片留白比例一样，以高度为标准
				// scale fits the bitmap height to viewHeight. Example: viewHeight 750 and an
				// 800×500 bitmap give scale 1.5 and scaledWidth 1200. With screenWidth 1080,
				// offsetX = (1080 − 1200) / 2 = −60 by integer division, so the wider image is
				// centered with 60 px off each side.
				scaledWidth = bitmapWidth * scale;
				drawMatrix.setScale(scale, scale); // 缩放比例
				baseScale = scale; // 保存最初比例
				
				offsetX = (screenWidth - (int) scaledWidth) / 2; // 比例大小导致的宽度差异除以2，就是移动之量
				// 图片最初始在屏幕中间
				centerY = viewHeight / 2; // 图片最初始垂直居中
				drawMatrix.postTranslate(offsetX, 0);
				setImageMatrix(drawMatrix);
				lastPoint.set(0, 0);
			}
		}
	};
	List<EPCType.PartLoc> partLocList;
	public BaseDragZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnTouchListener(this);
	}
	public void loadImage(Context context, String url) {
		this.imageUrl= url;
		this.context = context;
		loadImageAsync(context);
	}
	/**
	 * Each entry holds left, top, width and height as decimal strings in bitmap pixels; onTouch
	 * parses them with Integer.valueOf on every tap.
	 */
	public void setPart_loc_list(List<EPCType.PartLoc> partLocList) {
		this.partLocList=partLocList;
	}
	public BaseDragZoomImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		setOnTouchListener(this);
	}

	public BaseDragZoomImageView(Context context) {
		this(context, null);
		setOnTouchListener(this);
	}

	/*
	 * 在后台线程下载imageUrl对应的图片，完成后交给loadHandler显示
	 */
	public void loadImageAsync( Context context) {
		this.context = context;
		// If the download fails, decoding gives null, or the soft reference is already cleared,
		// nothing is posted and the view keeps its current image.
		new Thread(new Runnable() {
			@Override
			public void run() {
				downloadBitmap(imageUrl);
				Bitmap bitmap = getCachedBitmap(imageUrl);
				if (bitmap != null) {
					Bitmap b = bitmap.copy(Bitmap.Config.ARGB_8888, true);
					// 有了Bitmap对象后，就可以获取到该对象的实例，接着使用Handler来更新ImageView。
					Message message = Message.obtain();
					message.obj = b;
					loadHandler.sendMessage(message);
				}
			}
		}).start();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ACTION_MASK strips the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
		// for any finger.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			touchMode = MODE_DRAG;// 单点触控拖动

			// MOVE rebuilds drawMatrix from this copy, so each offset or scale is relative to the
			// gesture's start and does not accumulate per event.
			savedMatrix.set(getImageMatrix());
			downPoint.set(event.getX(), event.getY());
			
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			initialSpan = spacing(event);
			// A span of 10 px or less leaves the mode unchanged and keeps initialSpan from being
			// near zero in the MOVE division.
			if (initialSpan > 10f) {
				touchMode = MODE_ZOOM; // 多点触控，进入缩放模式
				midPoint = midPoint(event);

				savedMatrix.set(getImageMatrix());
			}

			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == MODE_DRAG) { // 单点拖动事件 准备工作
				curX = event.getX();
				curY = event.getY();
				dx = (event.getX() - downPoint.x);
				dy = (event.getY() - downPoint.y);

				drawMatrix.set(savedMatrix);

				drawMatrix.postTranslate(dx, dy);

			} else if (touchMode == MODE_ZOOM) { // 多点缩放事件，准备工作
				float span = spacing(event);
				// Example: fingers starting 200 px apart and moving to 300 give scale 1.5 around
				// midPoint. This overwrites the fit scale from loadHandler; baseScale still holds
				// it.
				if (span > 10f) {
					// 计算缩放倍数
					scale = span / initialSpan;
					// 重置matrix
					 drawMatrix.set(savedMatrix);
					
					// 提交缩放倍数
					 drawMatrix.postScale(scale, scale, midPoint.x,
					 midPoint.y);
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			// Only a single-finger gesture that moved no farther than the system touch slop counts
			// as a tap; after a pinch, ACTION_POINTER_UP has already reset the mode.
			boolean isTap = touchMode == MODE_DRAG && Math.hypot(event.getX() - downPoint.x, event.getY() - downPoint.y) <= ViewConfiguration.get(getContext()).getScaledTouchSlop();
			touchMode = 0;
			// With zero input, limitTranslation returns the shift that brings the image back
			// inside the bounds; zero on both axes means no animation is posted.
			PointF newLimitPoint = limitTranslation(0, 0);
			
			// 在越过边界后，动画跳回边界
			
			int endTransX = Math.round(newLimitPoint.x); // 四舍五入，转成整数
			int endTransY = Math.round(newLimitPoint.y); // 四舍五入，转成整数
			
			
			// 如果有动画需要播放
			if (endTransX != 0 || endTransY != 0) {
				Message message = Message.obtain(animHandler, MSG_ANIMATE, endTransX, endTransY);
				animHandler.sendMessage(message);
			}
		    curX = event.getX();
		    curY = event.getY();
			float[] imagePoint = new float[2];
            // The inverse of the applied matrix turns view coordinates into bitmap pixels; it is
            // the matrix from before the slide-back animation moves the image.
            Matrix matrix = getImageMatrix();	
            Matrix mInverse = new Matrix();
            matrix.invert(mInverse);
            mInverse.mapPoints(imagePoint, new float[]{curX,curY});  
            float imageX=imagePoint[0];   //表示对应点映射在原始图片上的x坐标     
            float imageY=imagePoint[1];  //表示对应点映射在原始图片上的y坐标
            // Strict inequalities make points on a rectangle's edge miss, and every matching entry
            // is handled. When the cache no longer holds the bitmap, only the event is posted.
            if(isTap&&partLocList!=null&&partLocList.size()>0){
       		for (int i = 0; i < partLocList.size(); i++) {
       			
       			EPCType.PartLoc loc = partLocList.get(i);
       			String height = loc.getHeight();
													String width = loc.getWidth();
													String left = loc.getLeft();
													String top = loc.getTop();
													String oder_no = loc.getOrder_no();
													if(imageX>Integer.valueOf(left)&&imageX<Integer.valueOf(left)+Integer.valueOf(width)&&
															imageY>Integer.valueOf(top)&&imageY<Integer.valueOf(top)+Integer.valueOf(height)){
														Bitmap cachedBitmap = getCachedBitmap(imageUrl);
														loc.setBitmap(cachedBitmap);
														loc.setPosition(i);
														if (cachedBitmap != null) {
															showPartLoc(loc,0);
														} else {
															EventBus.getDefault().post(new NameCountHolder(oder_no, i));
														}
													}
												}
										}
						
			break;
		case MotionEvent.ACTION_POINTER_UP:
			touchMode = 0;
			break;

		default:
			break;
		}
		
		// Applies drawMatrix after every event; returning true keeps the rest of the gesture
		// coming to this listener.
		setImageMatrix(drawMatrix);
		
		return true;
	}

	public void showPartLoc(EPCType.PartLoc partLoc,int mode){
		// Draws on a mutable copy, so the cached bitmap stays unmarked. The part's bitmap must be
		// non-null; the touch path checks this before calling.
		Bitmap bitmap = partLoc.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		String height = partLoc.getHeight();
		String left = partLoc.getLeft();
		String top = partLoc.getTop();
		String width = partLoc.getWidth();
		String msg = partLoc.getOrder_no();
		int position = partLoc.getPosition();
		setImageBitmap(drawPartLabel(bitmap, msg,Integer.valueOf(left)
				,Integer.valueOf(top),Integer.valueOf(width),Integer.valueOf(height),mode));
		EventBus.getDefault().post(new NameCountHolder(msg, position));
		
	}
	/**
	 * Draws directly on the given bitmap, which must be mutable because a Canvas cannot wrap an
	 * immutable bitmap. label is also what drawPartLabel receives as its mode.
	 */
	public void highlightPartLoc(Bitmap bitmap,EPCType.PartLoc partLoc,int label,int mode){
			String height = partLoc.getHeight();
			String left = partLoc.getLeft();
			String top = partLoc.getTop();
			String width = partLoc.getWidth();
			String msg = partLoc.getOrder_no();
			int position = partLoc.getPosition();
			setImageBitmap(drawPartLabel(bitmap, msg,Integer.valueOf(left)
					,Integer.valueOf(top),Integer.valueOf(width),Integer.valueOf(height),label));
			EventBus.getDefault().post(new NameCountHolder(msg, position));
			if(label==1){
			savedMatrix.set(getImageMatrix());
			drawMatrix.set(savedMatrix);
			float tX=-Float.valueOf(left)*baseScale;
			float tY = -Float.valueOf(top)*baseScale;
			// setScale resets the matrix before the translation. A part's left edge then lands at
			// left × baseScale + offsetX / 2 in view pixels. Example: left 100, baseScale 1.5 and
			// offsetX −60 give 300 − 150 − 30 = 120.
			drawMatrix.setScale(baseScale*2, baseScale*2);
			drawMatrix.postTranslate(tX+offsetX/2, tY);
			setImageMatrix(drawMatrix);
			}
	}
	
	/**
	 * 计算两指之间的距离，勾股定理
	 * 
	 * @param event
	 * @return
	 */
	private float spacing(MotionEvent event) {
		// Reads pointers 0 and 1, so it needs at least two fingers down, as in ACTION_POINTER_DOWN
		// and zoom-mode MOVE.
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 计算两指间中间点
	 * 
	 * @param event
	 * @return
	 */
	private PointF midPoint(MotionEvent event) {
		float x = (event.getX(1) + event.getX(0)) / 2;
		float y = (event.getY(1) + event.getY(0)) / 2;
		return new PointF(x, y);
	}

	/**
	 * 在bitmap上画文本
	 * 
	 * @param bitmap
	 * @param msg
	 * @param left
	 * @param top
	 * @param width
	 * @param height
	 * @param mode
	 * @return
	 */
	private Bitmap drawPartLabel(final Bitmap bitmap, String msg, int left,
			int top,int width,int height,int mode) {
		// Draws a fixed 80×80 red square at (left, top) in bitmap pixels, whatever width and
		// height are, and returns the same bitmap changed in place. A one-character label starts
		// 22 px in (80 / 3.5 truncated), a longer one 13 px (80 / 6 by integer division); the
		// baseline sits 53 px below top.
		Canvas canvas = new Canvas(bitmap);
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);//提高绘制的质量
		textPaint.setDither(true); //提高画质，低配手机可以设置为false
		textPaint.setTextSize(50);//字体设置
		textPaint.setColor(Color.WHITE);//字体颜色
		int right = left + 80;
		int bottom = top + 80;
		Paint   mPaint = new Paint();  
	     mPaint.setAntiAlias(true);  
	     mPaint.setDither(true);  
	     //设置为实心矩形   
	        mPaint.setColor(Color.RED);  
	        mPaint.setStyle(Paint.Style.FILL);  
		Rect rect = new Rect();
		rect.left = left;
		rect.top = top;
		rect.right = right;
		rect.bottom = bottom;
		//从左到右，从上到下
		canvas.drawRect(rect, mPaint);  
		if(!TextUtils.isEmpty(msg)){
		if(msg.length()==1){
			   canvas.drawText(msg, (int)((right-left)/3.5)+left,(int)((bottom-top)/1.5)+top, textPaint);
			   
			   
		   }else{
			   float msgLeft=((right-left)/6)+left;
			   canvas.drawText(msg,msgLeft, (int)((bottom-top)/1.5)+top, textPaint);
		   }
		}

		return bitmap;
	}
	
	public void downloadBitmap(String urlString) {
		try {
			// Runs on the worker thread, since Android rejects network access on the main thread.
			// On IOException the trace is printed and nothing is cached. A null decode is still
			// cached, and getCachedBitmap then returns null for it.
			URLConnection con = new URL(urlString).openConnection();// 建立连接
			con.connect(); // 建立连接
			InputStream in = con.getInputStream();
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				// The stream is closed even when decoding throws.
				in.close();
			}
			// 调用方法将下载的bitmap缓存起来
			cacheBitmap(urlString, bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 将关联的Bitmap存入到HashMap里面去
	public void cacheBitmap(String urlString, Bitmap bmp) {
		// Soft references let the garbage collector drop bitmaps under memory pressure. The static
		// synchronized map is shared by all instances and threads, and a later put for the same
		// URL replaces the earlier one.
		SoftReference<Bitmap> reference = new SoftReference<Bitmap>(bmp);
		bitmapCache.put(urlString, reference);
	}

	// 从缓存中取出Bitmap，没有则返回null
	public static Bitmap getCachedBitmap(String urlString) {
		// Returns null both for an unknown URL and for a reference the collector has cleared.
		SoftReference<Bitmap> reference = bitmapCache.get(urlString);
		if (reference == null) { // 判断该对象在HashMap里面是否存在
			return null;
		}
		Bitmap b = reference.get(); // 取得reference里面封装的Bitmap数据
		if (b == null) { // 判断reference里面是否有bitmap数据存在
			return null;
		}
		return b;// 存在就返回这个bitmap
	}

	/**
	 * 使图片居中
	 * 
	 * @param bitmap
	 * @return
	 */
	public Bitmap centerBitmap(Bitmap bitmap, int width) {
		Matrix matrix = new Matrix();
		// Maps the bitmap's bounds through drawMatrix and computes only a horizontal shift: it
		// centers an image narrower than width, otherwise pulls a gapped edge to the border.
		// Example: mapped width 600, width 1080, left 0 give moveX 240. setTranslate replaces
		// drawMatrix with that translation alone, dropping its scale, and the view's matrix is not
		// updated here.
		matrix.set(drawMatrix);
		RectF lastRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		matrix.mapRect(lastRect);
		lastRect.height();
		float lastWidth = lastRect.width();
		float moveX = 0, moveY = 0;
		if (lastWidth < width) {
			moveX = (width - lastWidth) / 2 - lastRect.left;
		} else if (lastRect.left > 0) {
			moveX = -lastRect.left;
		} else if (lastRect.right < width) {
			moveX = width - lastRect.right;
		}
		drawMatrix.setTranslate(moveX, moveY);
		return bitmap;
	}

	/**
	 * 图片拖动之后最多拉到界
	 * 
	 * @param dx
	 * @param dy
	 * @return
	 */
	private PointF limitTranslation(float dx, float dy) {
		// Returns the corrected shift that keeps the image inside screenWidth × viewHeight.
		// Example: an image 1200 wide with left at 40 gives dx −40; one 900 wide with right at
		// 1100 gives dx −20. Vertical corrections are truncated to whole pixels through (int)
		// viewHeight.
		RectF r = getRectF();
		if (r.width() > screenWidth) { // 宽度大于view宽度
			if (r.left + dx > 0) { // 向左越界不允许
				dx = -r.left;
			} else if (r.right + dx < screenWidth) { // 向右越界未过半
				dx = screenWidth - r.right;
			}
		} else { // 宽度小于view宽度
			if ((r.left + dx) < 0) { // 向左越界未过半
				dx = -r.left;
			} else if (r.right + dx > screenWidth) { // 向右越界过半
				dx = screenWidth - r.right;
			}

		}
		if (r.height() > viewHeight) {
			if (r.top + dy > 0) { // 向上越界
				dy = -r.top;
			} else if (r.bottom + dy < viewHeight) { // 向下越界未过半
				dy = (int) viewHeight - r.bottom;
			}
		} else { // 高度小于view高度
			if (r.top + dy < 0) { // 向上越界未过半
				dy = -r.top;
			} else if (r.bottom + dy > viewHeight) { // 向下越界过半
				dy = (int) viewHeight - r.bottom;
			}
		}
		return new PointF(dx, dy);
	}

	public RectF getRectF() {
		// Once a drawable is found it is kept in the field and reused. Every call returns the same
		// RectF instance, overwritten by the next call, and it stays empty while no drawable
		// exists.
		if (drawable == null)
			drawable = getDrawable();
		if (imageRect == null)
			imageRect = new RectF();
		if (drawable != null) {
			imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			drawMatrix.mapRect(imageRect);
		
		}
		return imageRect;
	}
}
