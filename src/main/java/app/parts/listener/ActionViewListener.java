/*
 * Base view listener that adds a single onAction callback.
 */
package app.parts.listener;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface ActionViewListener<T> extends IBaseViewListener<T> {
    void onAction();
}
