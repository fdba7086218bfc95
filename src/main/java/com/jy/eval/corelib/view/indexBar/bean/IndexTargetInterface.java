/*
 * Implemented by items that expose a target string for indexing.
 */
package com.jy.eval.corelib.view.indexBar.bean;

public interface IndexTargetInterface {
    String getTarget();
}
