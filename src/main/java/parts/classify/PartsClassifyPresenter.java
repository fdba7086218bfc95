/*
 * Drives the parts classification screen. loadData checks connectivity, then starts both the parts
 * and shop-parts requests. As the model's listener, this class forwards each result to the view
 * and then hides loading.
 */
package parts.classify;

import android.content.Context;

import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.util.AppInfo;

import java.util.List;

public class PartsClassifyPresenter implements PartsClassifyListener {
    private PartsClassifyView view;
    private PartsClassifyModel model;

    public PartsClassifyPresenter(PartsClassifyView view) {
        this.view = view;
        this.model = new PartsClassifyModel(this);
    }

    public void loadData(Context context) {
        if (view != null) {
            view.showLoading();
        }
        // When offline, it stops before either request; the error is shown and loading is hidden
        // right away.
        if (!AppInfo.checkInternet(context)) {
            if (view != null) {
                view.showError("网络异常！");
                view.hideLoading();
            }
            return;
        }
        // Loading is shown once but each result hides it, so it is cleared by whichever reply
        // arrives first while the other may still be pending.
        model.loadParts();
        model.loadShopParts();
    }

    @Override
    public void onPartsLoaded(List<PartsClassify> partsClassifies) {
        if (view != null) {
            view.showParts(partsClassifies);
            view.hideLoading();
        }
    }

    @Override
    public void onError(String error) {
        if (view != null) {
            view.showError(error);
            view.hideLoading();
        }
    }

    @Override
    public void onShopError(String error) {
        if (view != null) {
            view.showShopError(error);
            view.hideLoading();
        }
    }

    @Override
    public void onShopPartsLoaded(List<PartsClassifyShop> partsClassifyShops) {
        if (view != null) {
            view.showShopParts(partsClassifyShops);
            view.hideLoading();
        }
    }
}
