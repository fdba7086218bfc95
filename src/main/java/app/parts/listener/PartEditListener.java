/*
 * View listener with a done callback and one that receives a part item and its chosen option.
 */
package app.parts.listener;

import com.jy.eval.business.part.viewmodel.PartItemViewModel;
import com.jy.eval.corelib.inter.IBaseViewListener;

public interface PartEditListener<T> extends IBaseViewListener<T> {
    void onDone();

    void onOptionSelected(PartItemViewModel partItem, String option);
}
