/*
 * Results of the parts classification requests. PartsClassifyModel sends shop-parts failures to
 * onError as well, not onShopError.
 */
package parts.classify;

import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;

import java.util.List;

public interface PartsClassifyListener {
    void onError(String error);

    void onPartsLoaded(List<PartsClassify> partsClassifies);

    void onShopError(String error);

    void onShopPartsLoaded(List<PartsClassifyShop> partsClassifyShops);
}
