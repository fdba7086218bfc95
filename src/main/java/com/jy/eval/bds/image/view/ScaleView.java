/*
 * Image view that fits its drawable into the view once layout sizes are known, then supports pinch
 * zoom between the fitted scale and four times it, a double tap that animates between the fitted
 * scale and twice it, and dragging when the image is larger than the view. Every change builds up
 * in drawMatrix and is applied through setImageMatrix; getScale reads the current zoom back from
 * it. onTouch passes events first to the double-tap detector, then to the scale detector, then
 * handles dragging with the average finger position. The layout listener is added on attach and
 * removed on detach, and hasLayout blocks double taps until the first fit has run. After each zoom
 * or move, centerImage or limitTranslation pulls the image back so no gap is left at an edge, or
 * centres it on an axis where it is smaller than the view.
 */
package com.jy.eval.bds.image.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ScaleView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    //图片是否初始化过工具
    private boolean hasLayout = false;
    //要对图片进行缩放、移动就离不开Matrix
    private Matrix drawMatrix;
    private float minScale;//最小缩放比例
    private float mediumScale;//适中缩放比例
    private float maxScale;//最大缩放比例
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float lastX;
    private float lastY;
    private int touchSlop;//多大的滑动距离
    /**
     * When the finger count changes, the last position is reset so the jump in the average point
     * is not read as a drag.
     */
    private int lastPointerCount;
    private boolean isDragging; // 标示是否可以移动
    private boolean isAnimating;//标示是否正在执行动画
    private boolean canTranslateX; // 标示在X轴方向是否可以移动
    private boolean canTranslateY; // 标示在Y轴方向是否可以移动

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(this);//设置监听
        //要对图片进行缩放、移动就离不开Matrix
        drawMatrix = new Matrix();
        // ImageView uses the image matrix only with ScaleType.MATRIX, so without this
        // setImageMatrix would have no visible effect.
        super.setScaleType(ImageView.ScaleType.MATRIX);//设置当前视图的缩放类型为矩阵类型. 这里一定注意ImageView的ScaleType
        scaleDetector = new ScaleGestureDetector(context, this);
        //双击gesture事件
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Taps are swallowed while an animation runs or before the first fit has set the
                // scale limits.
                if (isAnimating || !hasLayout) {
                    return true;
                }
                float doubleScaleX = e.getX();//缩放焦点X坐标
                float doubleScaleY = e.getY();//缩放焦点Y坐标

                // Below medium zoom the tap animates up to medium; at or above it, including max,
                // it animates back to the fitted scale. The 16 ms delay is about one frame at 60
                // Hz.
                if (getScale() < mediumScale) {
                    //关于视图的缩放与平移的动画效果应用
                    postDelayed(new ZoomAnimator(doubleScaleX, doubleScaleY, mediumScale), 16);
                    isAnimating = true;
                } else {
                    postDelayed(new ZoomAnimator(doubleScaleX, doubleScaleY, minScale), 16);
                    isAnimating = true;
                }
                return true;
            }
        });
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 该回调会在视图树发生变化时触发
     */
    @Override
    public void onGlobalLayout() {
        // 初始化工作，如缩放比 平移位置
        if (!hasLayout) {
            // This fires on every layout pass, so hasLayout makes the fit run once. With no
            // drawable it returns without setting hasLayout, and a later pass tries again.
            int width = getWidth();
            int height = getHeight();
            Drawable d = getDrawable(); //获取该ImageMove的图片
            if (d == null) {
                return;
            }
            int dw = d.getIntrinsicWidth(); //图片宽度
            int dh = d.getIntrinsicHeight(); //图片高度
            Log.e("====>", "图片宽 : " + dw +", 高 ：" + dh);
            Log.e("====>", "屏幕宽 : " + width +", 高 ：" + height);
            //屏幕初始值缩放比例（3个值）
            float scale = 0;//初始化缩放
            //如果图片的宽或者高大于屏幕大小，则缩放至屏幕的宽或者高
            if (dw > width && dh <= height) {
                scale = width * 1.0f / dw;
            }
            if (dh > height && dw <= width) {
                scale = height * 1.0f / dh;
            }
            // 如果宽和高都小于屏幕，则放大图片的宽或者高至屏幕的宽或者高
            if ((dw <= width && dh <= height) || (dw >= width && dh >= height)) {
                scale = Math.min(width * 1.0f / dw, height * 1.0f / dh);
            }

            Log.e("====>", "缩放比例" + scale);
            //得到初始化缩放比，和最大最小缩放比例，便于后期缩放的使用
            minScale = scale;
            mediumScale = scale * 2;
            maxScale = scale * 4;

            // 将图片移动至中心位置
            int dx = width / 2 - dw / 2;
            int dy = height / 2 - dh / 2;

            drawMatrix.postTranslate(dx, dy);
            drawMatrix.postScale(scale, scale, width/2, height/2);
            setImageMatrix(drawMatrix);
            hasLayout = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //注册onGlobalLayout
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    /**
     * 获得当前的缩放比例
     */
    public float getScale() {
        // Reads only the X scale; every postScale here uses equal X and Y factors, so that value
        // is the zoom.
        float[] values = new float[9];
        drawMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /***
     * 缩放区间：minScale ~ maxScale
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = detector.getScaleFactor();//得到手势缩放比
        float currentScale = getScale();//得到当前的缩放比

        // Scales only when zooming in below max or out above min, then trims the factor to land
        // exactly on the limit. Example: min 0.5, max 2.0, current 1.9 and factor 1.1 would give
        // 2.09, so the factor becomes 2.0/1.9 ≈ 1.053.
        if ((currentScale < maxScale && scale > 1.0f) || (currentScale > minScale && scale < 1.0f)) {

            //最大值最小值判断
            if (currentScale * scale < minScale) {
                scale = minScale / currentScale;
            }
            if (currentScale * scale > maxScale) {
                scale = maxScale / currentScale;
            }

            //开始缩放
            //以(detector.getFocusX(), detector.getFocusY())为中心点进行缩放
            //缩放的进行在Matrix中
            drawMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());

            // Zooming about the finger point can shift the image off-centre or leave gaps, so the
            // position is corrected before drawing.
            centerImage();      //位置调整

            setImageMatrix(drawMatrix);//视图更新
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * 获得图片缩小或者放大后的长款以及上下左右的四个边的坐标值
     */
    public RectF getMatrixRectF() {
        // Maps the drawable's own bounds through the matrix to get its on-screen rectangle; with
        // no drawable the rectangle stays empty.
        Matrix matrix = drawMatrix;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if(d != null) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * 调整改变后的位置
     */
    private void centerImage() {
        float deltaX = 0;
        float deltaY = 0;

        RectF rectF = getMatrixRectF();

        int screenWidth = getWidth();
        int screenHeight = getHeight();
        // 如果图片的宽度大于屏幕宽度，则要保证图片的左边、右边不能留下空白区域
        final float rectFWidth = rectF.width();
        // Where the image is at least as wide as the view, a gap on the left or right is closed by
        // shifting it back to that edge.
        if (rectFWidth >= screenWidth) {
            if (rectF.left > 0) {
                deltaX = -rectF.left;
            }
            if (rectF.right < screenWidth) {
                deltaX = screenWidth - rectF.right;
            }
        }

        // 如果图片的高度大于屏幕高度，则要保证图片的上边、下边不能留下空白区域
        final float rectFHeight = rectF.height();
        if (rectFHeight >= screenHeight) {
            if (rectF.top > 0) {
                deltaY = -rectF.top;
            }
            if (rectF.bottom < screenHeight) {
                deltaY = screenHeight - rectF.bottom;
            }
        }

        // 如果图片的宽度小于屏幕宽度，则让其居中
        if (rectF.width() < screenWidth) {
            //右边界为屏幕中心
            deltaX = screenWidth / 2f - rectF.right;
            // 每个矩阵中X坐标的位移量是同样的，居中之所以能起作用，缩放之后图片中心点并没有改变
            // 这里右边界-中心点=宽带比屏幕小的量
            // 之后加上图片宽度的一半，就得到了向做移动的距离
            deltaX += rectF.width()/2;
        }
        // 如果图片的高度小于屏幕高度，则让其居中
        if (rectF.height() < screenHeight) {
            // 下面边界为屏幕中心
            deltaY = screenHeight / 2f - rectF.bottom;
            // 每个矩阵中Y坐标的位移量是同样的，居中之所以能起作用，缩放之后图片中心点并没有改变
            // 同样下面边界-中心点=高带比屏幕小的量
            // 之后加上图片高度的一半，就得到了向做移动的距离
            deltaY += rectF.height()/2;
        }

        drawMatrix.postTranslate(deltaX, deltaY);
    }


    /**
     * 针对用户触摸时间的方法，多指触控
     * 以及拖动时在合适的时候拦截。
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //双击的事件
        if (gestureDetector.onTouchEvent(event)) {
            // A consumed double tap returns early so the scale and drag code never see that event.
            return true;
        }
        scaleDetector.onTouchEvent(event); //对缩放等触控事件的传递
        //获得手指中心点位置
        float x = 0, y = 0;
        final int pointerCount = event.getPointerCount(); // 拿到触摸点的数量
        // Averages all fingers. Example: fingers at x 100 and 300 give 200, so two-finger moves
        // drag from the midpoint.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;

        if (lastPointerCount != pointerCount) { //当手指数量发生变化的时候
            isDragging = false;
            lastX = x;
            lastY = y;
        }

        lastPointerCount = pointerCount;
        RectF rectF = getMatrixRectF();
        //通过事件来控制用户触控的方式
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the image is wider than the view, the parent is asked not to intercept, so
                // a scrolling parent does not steal the drag.
                if (rectF.width() > getWidth()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 不允许滑动的情况
                // 当缩放的图片超出手机可视范围才允许滑动
                if (rectF.width() > getWidth()) {
                    getParent().requestDisallowInterceptTouchEvent(true); // 阻止父控件拦截事件的传递
                }
                float dx = x - lastX;
                float dy = y - lastY;
                if (!isDragging) {
                    // A drag starts only after moving past the system touch slop. Example: dx 6
                    // and dy 8 give a distance of 10, compared with touchSlop.
                    isDragging = isBeyondTouchSlop(dx, dy);
                }
                if (isDragging) {
                    if (getDrawable() == null) {
                        break;
                    }

                    // 手指往右滑
                    if (getMatrixRectF().left == 0 && dx > 0) { // 已经到最左边
                        getParent().requestDisallowInterceptTouchEvent(false); // 允许父控件拦截事件
                    }
                    // 手指往左滑
                    if (getMatrixRectF().right == getWidth() && dx < 0) { // 已经到最右边
                        getParent().requestDisallowInterceptTouchEvent(false); // 允许父控件拦截事件
                    }
                    // 调整图片移动的位置
                    // 初始移动权限
                    canTranslateX = canTranslateY = true;
                    // 如果缩放后的margin小于手机可视区宽度，不允许X方向移动
                    if (rectF.width() < getWidth()) {
                        canTranslateX = false;
                        dx = 0;
                    }
                    // 如果缩放后的margin小于手机可视区高度，不允许Y方向移动
                    if (rectF.height() < getHeight()) {
                        canTranslateY = false;
                        dy = 0;
                    }
                    drawMatrix.postTranslate(dx, dy); // 处理滑动事件
                    // The move is applied first, then any gap it opened at an edge is closed on
                    // the axes that may move.
                    limitTranslation(); // 限定活动范围
                    setImageMatrix(drawMatrix);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the next touch starts with a fresh last position.
                lastPointerCount = 0; // 完成处理后重置数值
                break;
        }

        return true;
    }

    /**
     * 限定活动范围
     */
    private void limitTranslation() {
        float deltaX = 0; // 在X方向图片应该平移的距离
        float deltaY = 0; // 在Y方向图片应该平移的距离

        // 获取图片缩放后的矩形
        RectF rectF = getMatrixRectF();
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        // 如果图片的顶部边界大于手势监测区域顶部边界，则向上平移移动到顶部边界与手势监测区域顶部边界重合的位置
        if (rectF.top > 0 && canTranslateY) {
            deltaY = -rectF.top;
        }

        // 如果图片的底部边界小于手势监测区域底部边界，则向下平移移动到底部边界与手势监测区域底部边界重合的位置
        if (rectF.bottom < screenHeight && canTranslateY) {
            deltaY = screenHeight - rectF.bottom;
        }

        // 如果图片的左边界大于手势监测区域左边界，则向左平移移动到左边界与手势监测区域左边界重合的位置
        if (rectF.left > 0 && canTranslateX) {
            deltaX = -rectF.left;
        }
        if (rectF.right < screenWidth && canTranslateX) {
            deltaX = screenWidth - rectF.right;
        }
        drawMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * 判断移动距离是否超过触摸滑动阈值
     */
    private boolean isBeyondTouchSlop(float dx, float dy) {
        return Math.sqrt((dx * dx) + (dy * dy)) > touchSlop;
    }


    /**
     * Animates a double-tap zoom by multiplying the scale by 1.08 each 16 ms frame when zooming
     * in, or 0.96 when zooming out, recentring each frame. Once the target is reached or passed, a
     * last correction of target/current lands on it exactly. Example: from 1.0 to 2.0, nine steps
     * give about 1.999 and the tenth about 2.159, then it scales by about 0.926.
     */
    private class ZoomAnimator implements Runnable {
        private static final float ZOOM_IN_FACTOR = 1.08f;
        private static final float ZOOM_OUT_FACTOR = 0.96f;
        private float focusX;
        private float focusY;
        private float targetScale;
        private float scaleStep;

        /**
         * 构造器中传入双击响应事件的焦点坐标，以及该张图片需要放大的缩放比
         */
        public ZoomAnimator(float focusX, float focusY, float targetScale) {
            this.focusX = focusX;
            this.focusY = focusY;
            this.targetScale = targetScale;
            if (getScale() < targetScale) { // 在不同的缩放阶段使用不同的缩放因子
                scaleStep = ZOOM_IN_FACTOR;
            } else if (getScale() > targetScale) {
                scaleStep = ZOOM_OUT_FACTOR;
            }
        }

        @Override
        public void run() {
            // 进行缩放
            drawMatrix.postScale(scaleStep, scaleStep, focusX, focusY);
            centerImage();
            setImageMatrix(drawMatrix);

            float currentScale = getScale();
            if ((scaleStep > 1.0f && currentScale < targetScale) || (scaleStep < 1.0f && currentScale > targetScale)) {
                postDelayed(this, 16); // 16ms的延迟
            } else {
                // 为了消除最后的一点差额
                float deltaScale = targetScale / currentScale;
                drawMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
                centerImage();
                setImageMatrix(drawMatrix);

                // Clears the flag so the next double tap is accepted.
                isAnimating = false; // 缩放完成，解锁
            }
        }
    }
}
