/*
 * An empty serializable type that holds no state.
 */
package com.syririx.lossassessment.widget.cartlayout.bean;

import java.io.Serializable;

public class CartItemBean implements Serializable {
}
