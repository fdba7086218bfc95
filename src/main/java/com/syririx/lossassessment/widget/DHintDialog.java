package com.syririx.lossassessment.widget;


public class DHintDialog extends android.app.Dialog {
}
