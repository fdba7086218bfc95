package com.syririx.lossassessment.widget;


public class ImageLayout extends android.widget.FrameLayout {
}
