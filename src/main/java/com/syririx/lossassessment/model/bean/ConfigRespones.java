/*
 * Carries a single public code string, which stays null until assigned.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ConfigRespones implements Serializable {

    //code ：免审核配置是1则可以免审核 ，阀值报价/是否要对照相
    public String code;
}
