/*
 * View-side listener contract, generic in the loaded data type T, extending IBaseViewListener with
 * callbacks for start and finish, a loading flag, showing a titled catalog list for a sender View,
 * part selection and removal, editability and refresh.
 */
package listener3;

import android.view.View;

import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalPart;

import java.util.List;

public interface PartViewListener<T> extends IBaseViewListener<T> {
    void onStart();

    void showPartList(View sender, String oeType, String title, List<TypeItemViewModel> catalogs);

    void onPartSelected(EvalPart part);

    void onDataLoaded(T data);

    void onLoading(boolean visiable);

    void onFinish();

    void onPartRemoved(EvalPart part);

    void setEditable(boolean state);

    void onRefresh();
}
