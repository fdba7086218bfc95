/*
 * Animates a small image flying across the activity window from one view's position to another's.
 * The constructor adds one hidden ImageView to the window's decor view. flyTo places that image at
 * the source view's window coordinates and runs a 500 ms translation toward the end view. When the
 * translation ends, it hides the image and calls the FlyCallback. The image and both location
 * arrays are shared by every flyTo call on one instance.
 */
package app.claim;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ViewFlyAnimator {

	private int[] sourceLocation = new int[2];
	private int[] targetLocation = new int[2];
	private ImageView flyImage;
	public ViewGroup decorView;

	//等待线程
	private static Thread helperThread = new Thread(new Runnable() {
		@Override
		public void run() {
			// The message goes to helperHandler and is handled on that handler's Looper thread,
			// not on this thread.
			helperHandler.sendEmptyMessage(0);
		}
	});

	//收到消息后中断线程
	private static Handler helperHandler = new Handler(){
		// Created without a Looper argument, the handler binds to the Looper of the thread that
		// initializes this class. That thread must have a Looper, such as the main thread, or
		// construction throws.
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0){
				helperThread.interrupt();
			}
		}
	};

	/**
	 * @param resourceId 飞行小球的icon
	 */
	public ViewFlyAnimator(Activity activity, int resourceId) {

		// The image starts GONE and this class never removes it from the decor view; flyTo only
		// toggles its visibility.
		flyImage = new ImageView(activity);
		flyImage.setImageResource(resourceId);
		flyImage.setVisibility(View.GONE);
		decorView = (ViewGroup) activity.getWindow().getDecorView();
		decorView.addView(flyImage);
	}

	/**
	 * 放置指定view至指定位置
	 *
	 * @param location 位置信息
	 */
	private View positionView(View v, int[] location) {
		int x = location[0];
		int y = location[1];

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Coordinates from getLocationInWindow become margins, so the image's top-left corner sits
		// where the given view's corner does.
		layoutParams.leftMargin = x;
		layoutParams.topMargin = y;
		v.setLayoutParams(layoutParams);
		return v;
	}

	/**
	 * 开始飞行动画，从sourceView飞到endView的位置
	 * @param sourceView 动画源头
	 * @param endView 动画终点
	 */
	public void flyTo (View sourceView,View endView, final FlyCallback callback) {
		sourceView.getLocationInWindow(sourceLocation);
		endView.getLocationInWindow(targetLocation);

		final View startView = positionView(flyImage, sourceLocation);
		// For example, a source at (100, 800) and a target at (600, 200) give offsets of 500 and
		// -600, which move the image right and up.
		int offsetX = targetLocation[0] - sourceLocation[0];
		int offsetY = targetLocation[1] - sourceLocation[1];

		//横向位移动画
		TranslateAnimation translateAnimationX = new TranslateAnimation(0, offsetX, 0, 0);
		translateAnimationX.setInterpolator(new LinearInterpolator());
		translateAnimationX.setRepeatCount(0);
		translateAnimationX.setFillAfter(true);

		//纵向位移动画
		TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, offsetY);
		// X moves at constant speed while Y accelerates, so the image follows a curve rather than
		// a straight line.
		translateAnimationY.setInterpolator(new AccelerateInterpolator());
		translateAnimationY.setRepeatCount(0);
		translateAnimationX.setFillAfter(true);

		// Passing false lets each child keep its own interpolator, while the set's 500 ms duration
		// applies to both children.
		AnimationSet set = new AnimationSet(false);
		set.setFillAfter(false);
		set.addAnimation(translateAnimationY);
		set.addAnimation(translateAnimationX);

		set.setDuration(500);
		flyImage.setVisibility(View.VISIBLE);
		startView.startAnimation(set);

		/**
		 * 动画监听事件
		 */
		set.setAnimationListener(new Animation.AnimationListener() {
			// 动画的开始
			@Override
			public void onAnimationStart(Animation animation) {

			}
			// 动画的结束
			@Override
			public void onAnimationEnd(Animation animation) {
				// callback is invoked unconditionally, so flyTo needs a non-null callback.
				flyImage.setVisibility(View.GONE);
				callback.onFinished();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

	}

	public interface FlyCallback{
		void onFinished();
	}

}
