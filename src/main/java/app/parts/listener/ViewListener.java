/*
 * Marker view listener; it adds nothing to IBaseViewListener.
 */
package app.parts.listener;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface ViewListener<T> extends IBaseViewListener<T> {
}
