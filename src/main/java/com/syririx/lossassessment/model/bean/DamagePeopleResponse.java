/*
 * Holds a list of DamagePeopleBean entries that starts empty rather than null.
 */
package com.syririx.lossassessment.model.bean;

import java.util.ArrayList;
import java.util.List;

public class DamagePeopleResponse{

    public List<DamagePeopleBean> damagePeoples = new ArrayList<>();
}
