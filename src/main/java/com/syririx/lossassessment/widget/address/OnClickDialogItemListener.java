package com.syririx.lossassessment.widget.address;

/**
 * 
 * 功能描述:弹出框item点击事件回调
 */
public interface OnClickDialogItemListener {
	/**
	 * 点击事件
	 * 
	 * @param item 点击项,0代表确定,1代表取消
	 */
	void onClick(int item);

}
