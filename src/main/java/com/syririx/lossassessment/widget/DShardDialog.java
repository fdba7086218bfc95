package com.syririx.lossassessment.widget;


public class DShardDialog extends android.app.Dialog {
}
