/*
 * Int codes 0 to 4; DialogUtils sends F0 for confirm and F1 for cancel.
 */
package com.syririx.lossassessment.widget.address;

public interface Constant {
	int F0 = 0;
	int F1 = 1;
	int F2 = 2;
	int F3 = 3;
	int F4 = 4;
}
