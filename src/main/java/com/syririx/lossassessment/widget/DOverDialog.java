package com.syririx.lossassessment.widget;


public class DOverDialog extends android.app.Dialog {
}
