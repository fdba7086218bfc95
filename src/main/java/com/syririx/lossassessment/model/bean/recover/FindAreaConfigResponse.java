/*
 * Turns raw area configuration values into booleans, where each flag is true only for the exact
 * string "1".
 */
package com.syririx.lossassessment.model.bean.recover;

import java.io.Serializable;

public class FindAreaConfigResponse implements Serializable {
    /**
     * 是否支持输入二维码
     */
    private String allowInput;

    public boolean getIsSupportQrCode() {
        return "1".equals(allowInput);
    }

    /**
     * Writes allowInput despite the setter's name, so passing "1" makes getIsSupportQrCode return
     * true.
     */
    public void setIsSupportQrCode(String allowInput) {
        this.allowInput = allowInput;
    }

    /**
     * 是否跳过扫码绑定
     */
    private String jumpSweepCode;

    /**
     * 延迟天数配置
     */
    private int delayDay;

    public boolean getJumpSweepCode(){
        return "1".equals(jumpSweepCode);
    }

    public int getDelayDay() {
        return delayDay;
    }
}
