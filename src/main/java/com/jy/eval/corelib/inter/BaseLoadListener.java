/*
 * Callback contract for a load: start, success with result and message, failure, and completion.
 */
package com.jy.eval.corelib.inter;

public interface BaseLoadListener<T> {

	void loadStart();

	void loadSuccess(T t, String message);

	void loadFailure(String message);

	void loadComplete();
}
