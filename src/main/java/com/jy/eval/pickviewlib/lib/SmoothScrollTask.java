/*
 * Timer task that eases the wheel's scroll offset by a tenth of the remaining pixels per run, at
 * least one pixel, and posts a redraw after each step. Once at most one pixel remains, or a
 * non-looping wheel reaches its first or last item, it cancels the wheel's future and posts
 * MSG_STOP.
 */
package com.jy.eval.pickviewlib.lib;

import java.util.TimerTask;

final class SmoothScrollTask extends TimerTask{
	final WheelView wheel;
	/*当前剩余移动的像素*/
	int remaining;
	int initialDistance;
	int step;


	SmoothScrollTask(WheelView loopView, int initialDistance) {
		this.wheel = loopView;
		this.initialDistance = initialDistance;
		remaining = Integer.MAX_VALUE;
		step = 0;
	}

	@Override
	public final void run() {
		if (remaining == Integer.MAX_VALUE) {
			remaining = initialDistance;
		}
		// With 95 left it moves 9, then 86 left moves 8; with 5 left this gives 0, which becomes 1
		// below.
		step = (int) ((float) remaining * 0.1F);

		if (step == 0) {
			if (remaining < 0) {
				step = -1;
			} else {
				step = 1;
			}
		}
		//剩余距离不超过1像素时，停止滚动
		if (Math.abs(remaining) <= 1) {
			wheel.cancelFuture();
			wheel.handler.sendEmptyMessage(WheelHandler.MSG_STOP);
			return;
		}
		//调整偏移距离
		wheel.scrollOffset += step;
		if (!wheel.looped) {
			float itemHeight = wheel.itemHeight;
			float top = ((float) (-wheel.currentItem)) * itemHeight;
			float bottom = ((float) ((wheel.getItemsCount() - 1) - wheel.currentItem))
					* itemHeight;
			if (wheel.scrollOffset  <= top
					|| wheel.scrollOffset >= bottom) {
				wheel.scrollOffset -= step;
				wheel.cancelFuture();
				wheel.handler.sendEmptyMessage(WheelHandler.MSG_STOP);
				return;
			}
		}
		wheel.handler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
		remaining -= step;
	}
}
