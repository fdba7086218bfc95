/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.jy.eval.fasteval.fastlist.view;

public interface FastListMarker {
}
