/*
 * Load listener with an extra callback that receives a loaded part list and a type string.
 */
package app.parts.listener;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalPart;

import java.util.List;

public interface PartsLoadListener<T> extends BaseLoadListener<T> {
    void onPartsLoaded(List<EvalPart> parts, String type);
}
