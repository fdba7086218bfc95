/*
 * Handler that maps the three codes posted by the scroll tasks to wheel calls: redraw, onAction
 * with FLING, and stopScrolling; any other code is ignored.
 */
package com.jy.eval.pickviewlib.lib;

import android.os.Handler;
import android.os.Message;

final class WheelHandler extends Handler {
	public static final int MSG_INVALIDATE = 0X3e8;
	public static final int MSG_FLING = 0X7d0;
	public static final int MSG_STOP = 0Xbb8;
	final WheelView wheel;

	 WheelHandler(WheelView loopView) {
		this.wheel = loopView;
	}
	
	@Override
	public final void handleMessage( Message msg) {
		switch (msg.what) {
			case MSG_INVALIDATE:
				wheel.invalidate();
				break;
			case MSG_FLING:
				wheel.onAction(WheelView.ScrollAction.FLING);
				break;
			case MSG_STOP:
				wheel.stopScrolling();
				break;
		}
	}
	}
