/*
 * View listener with callbacks to show part groups for a type and keyword, types for two TypeItems
 * and a keyword, and a part.
 */
package app.parts.listener;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.IBaseViewListener;

import java.util.List;

public interface PartSelectListener<T> extends IBaseViewListener<T> {
    void showPartGroups(int type,String keyWord, List<TypeItemViewModel> types);

    void showTypes(TypeItem carSystem,TypeItem partType,String keyWord);

    void showPart(TypeItemViewModel types);
}
