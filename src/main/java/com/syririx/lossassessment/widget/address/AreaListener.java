package com.syririx.lossassessment.widget.address;

import com.syririx.lossassessment.widget.address.bean.AreaIds;

/**
 * @desc : 地址选择的接口
 */
public interface AreaListener {
    /**
     * 根据地址ID返回 省  市 区
     */
    void area(AreaIds proname, AreaIds cityName, AreaIds distName);

    /**
     * 根据地址ID返回 省  市
     */
    void area(AreaIds proname, AreaIds cityName);
}
