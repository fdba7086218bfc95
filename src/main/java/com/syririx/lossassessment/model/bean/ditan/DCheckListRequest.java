package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DCheckListRequest implements Serializable {
}
