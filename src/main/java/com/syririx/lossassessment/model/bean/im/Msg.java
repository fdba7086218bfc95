/*
 * Serializable holder of four public string fields, with no behavior.
 */
package com.syririx.lossassessment.model.bean.im;

import java.io.Serializable;

public class Msg implements Serializable {
    public String f;
    public String g;
    public String m;
    public String t;
}
