package com.syririx.lossassessment.widget;


public class EPCPartpicDialog extends android.app.Dialog {
}
