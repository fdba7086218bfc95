package com.syririx.lossassessment.widget;


public class DCaiZhiDialog extends android.app.Dialog {
}
