/*
 * Runnable that hands the wheel's current item index to the wheel's item-selected listener.
 */
package com.jy.eval.pickviewlib.lib;

final class CurrentItemRunnable implements Runnable {
	final WheelView wheel;

	CurrentItemRunnable(WheelView pickerView) {
		this.wheel = pickerView;
	}

	@Override
	public final void run() {
		wheel.onItemSelectedListener.onItemSelected(wheel.getCurrentItem());
	}
}
