package com.syririx.lossassessment.model.ditan;

/**
 * 乘用车外修（首页"外修"入口，Navigate.startWaixiuActivity）：录入车辆信息的页面即 DCarInfo。
 */
public class DNewCarInfo extends DCarInfo {
}
