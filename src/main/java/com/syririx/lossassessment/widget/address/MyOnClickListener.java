/*
 * Debounces clicks: onClick runs doClick only when more than 500 ms have passed since the previous
 * click, and LAST_CLICK is static, so that gap is measured across every instance.
 */
package com.syririx.lossassessment.widget.address;

import android.view.View;

/**
 * 
 * 防止按钮连续点击事件
 */
public abstract class MyOnClickListener implements View.OnClickListener {

	private static final int TOO_FAST = 500;

	private static long LAST_CLICK = 0;

	public void onClick(View v) {
		isTooQuick(v);
	}

	public abstract void doClick(View v);

	public void isTooQuick(View view)
	{
		if (System.currentTimeMillis() - LAST_CLICK > TOO_FAST) {
			doClick(view);
		}
		LAST_CLICK = System.currentTimeMillis();
	}

}
