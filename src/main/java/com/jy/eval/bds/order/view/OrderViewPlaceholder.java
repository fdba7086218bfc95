/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.jy.eval.bds.order.view;

public class OrderViewPlaceholder {
}
