package com.syririx.lossassessment.widget;


public class DSelectPictureDialog extends android.app.Dialog {
}
