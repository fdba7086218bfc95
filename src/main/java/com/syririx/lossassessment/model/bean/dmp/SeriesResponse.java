/*
 * Holds one series entry from a lookup: its code, name and number.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;

/* 车系Bean
 *
 * */
public class SeriesResponse implements Serializable{
    public String familyCode;
    public String familyName;
    public String familyNo;
}
