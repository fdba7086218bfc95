package com.jy.eval.bds.fast.bean;

/**
 * One group of adjacent parts; the parts are the base's partList.
 */
public class ResponseAdjoinPartInfo extends ResponseQueryBase {
}
