/*
 * Timer task that plays out a fling on the wheel: each moving run subtracts velocity*10/1000
 * pixels from the scroll offset, eases the velocity 20 toward zero and posts a redraw. Velocity
 * starts at the initial value clamped to ±2000; once its magnitude is 20 or less, the task cancels
 * the wheel's future and posts MSG_FLING.
 */
package com.jy.eval.pickviewlib.lib;

import java.util.TimerTask;

final class WheelFlingTask extends TimerTask{
	final WheelView wheel;
	final float initialVelocity;
	float velocity = Integer.MAX_VALUE;

	WheelFlingTask(WheelView loopView, float initialVelocity) {
		this.wheel = loopView;
		this.initialVelocity = initialVelocity;
	}

	@Override
	public final void run() {
		//首次运行时，按初始速度赋值，并限制在±2000以内
		if (velocity == Integer.MAX_VALUE) {
			if (Math.abs(initialVelocity) > 2000F) {
				if (initialVelocity > 0.0F) {
					velocity = 2000F;
				} else {
					velocity = -2000F;
				}
			} else {
				velocity = initialVelocity;
			}
		}
		//速度绝对值不超过20时，停止惯性滚动
		if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
			wheel.cancelFuture();
			wheel.handler.sendEmptyMessage(WheelHandler.MSG_FLING);
			return;
		}
		//按当前速度移动偏移量
		int i = (int) (((float) 10 * velocity) / 1000F);
		wheel.scrollOffset -= i;
		if (!wheel.looped) {
			float itemHeight = wheel.itemHeight;
			float top = (-wheel.currentItem) * itemHeight;// 初始位置
			float bottom = ((wheel.getItemsCount() - 1) - wheel.currentItem) * itemHeight;//末尾位置
			if ((double) wheel.scrollOffset - (double) itemHeight * 0.3D < top){
				top = wheel.scrollOffset + i;
			} else  if ((double) wheel.scrollOffset + (double) itemHeight * 0.3D > bottom){
				bottom = wheel.scrollOffset + i;
			}
			//到达上下边界时，反向回弹，并将当前位置设为边界位置
			if (wheel.scrollOffset <= top) {
				velocity = 40F;
				wheel.scrollOffset = (int) top;
			} else if (wheel.scrollOffset >= bottom) {
				wheel.scrollOffset = (int) bottom;
				velocity = -40F;
			}
		}
		//速度逐渐趋近于0
		if (velocity < 0.0F) {
			velocity = velocity + 20F;
		} else {
			velocity = velocity - 20F;
		}
		wheel.handler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
	}
}
