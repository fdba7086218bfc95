/*
 * Screen contract for parts classification; the presenter calls hideLoading right after each
 * result it shows.
 */
package parts.classify;

import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;

import java.util.List;

public interface PartsClassifyView {
    void showLoading();

    void showError(String error);

    void showParts(List<PartsClassify> partsClassifies);

    void hideLoading();

    void showShopError(String error);

    void showShopParts(List<PartsClassifyShop> partsClassifyShops);
}
