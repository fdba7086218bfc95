/*
 * Gesture listener that passes only a fling's vertical velocity to the wheel's fling method and
 * always marks the event as consumed.
 */
package com.jy.eval.pickviewlib.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener{
	final WheelView wheel;

	FlingGestureListener(WheelView loopView) {
		this.wheel = loopView;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2,
								 float velocityX, float velocityY) {
		wheel.fling(velocityY);
		return true;
	}
}
