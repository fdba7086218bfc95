/*
 * Callbacks a part screen sends its view for data of type T: loading start and indicator, loaded
 * data, a part picked or cleared, a catalog to list from a sender view, enabled state, refresh,
 * error.
 */
package listener;

import android.view.View;

import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalPart;

import java.util.List;

public interface PartViewListener<T> extends IBaseViewListener<T> {
    void onLoadStart();

    void showPartList(View sender, String oeType, String title, List<TypeItemViewModel> catalogs);

    void onPartSelected(EvalPart part);

    void onDataLoaded(T data);

    void onLoading(boolean visiable);

    void onPartCleared(EvalPart part);

    void onEnabledChanged(boolean state);

    void onRefresh();

    void onError();
}
