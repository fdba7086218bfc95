/*
 * Fetches the parts classification list and the shop parts list through NetHelper and reports the
 * results to a PartsClassifyListener. Each fetch uses its own Retrofit callback, held in a field
 * and reused. A non-empty list is delivered; a null or empty body and a failed call both become
 * error messages.
 */
package parts.classify;

import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.model.net.NetHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartsClassifyModel {
    /**
     * Both load methods do nothing while this is null.
     */
    private PartsClassifyListener listener;

    public PartsClassifyModel(PartsClassifyListener listener) {
        this.listener = listener;
    }

    public void loadParts() {
        if (listener != null) {
            // Both loads can run at once. Their callbacks are independent, so results may arrive
            // in either order.
            NetHelper.getInstance().getPart(partsCallback);
        }
    }

    public void loadShopParts() {
        if (listener != null) {
            NetHelper.getInstance().getPartShop(shopPartsCallback);
        }
    }

    Callback<List<PartsClassify>> partsCallback = new Callback<List<PartsClassify>>() {
        @Override
        public void onResponse(Call<List<PartsClassify>> call, Response<List<PartsClassify>> response) {
            if (response == null) {
                if (listener != null) {
                    listener.onError("网络异常!");
                }
                return;
            }
            List<PartsClassify> partsClassifies = response.body();
            // An empty list counts as an error: size 0 reports the no-data message. A non-2xx
            // status, for which Retrofit gives a null body, reports the same message.
            if (partsClassifies != null && partsClassifies.size() > 0) {
                if (listener != null) {
                    listener.onPartsLoaded(partsClassifies);
                }
            } else {
                if (listener != null) {
                    listener.onError("暂无数据");
                }
            }
        }

        @Override
        public void onFailure(Call<List<PartsClassify>> call, Throwable t) {
            // Transport and conversion failures share one retry message; the cause is not passed
            // on.
            if (listener != null) {
                listener.onError("请求失败请重试！");
            }
        }
    };

    Callback<List<PartsClassifyShop>> shopPartsCallback = new Callback<List<PartsClassifyShop>>() {
        @Override
        public void onResponse(Call<List<PartsClassifyShop>> call, Response<List<PartsClassifyShop>> response) {
            if (response == null) {
                if (listener != null) {
                    listener.onError("网络异常!");
                }
                return;
            }
            List<PartsClassifyShop> partsClassifyShops = response.body();
            if (partsClassifyShops != null && partsClassifyShops.size() > 0) {
                if (listener != null) {
                    listener.onShopPartsLoaded(partsClassifyShops);
                }
            } else {
                // Shop-list problems go to onError like the parts list, so the presenter shows
                // them through showError.
                if (listener != null) {
                    listener.onError("暂无数据");
                }
            }
        }

        @Override
        public void onFailure(Call<List<PartsClassifyShop>> call, Throwable t) {
            if (listener != null) {
                listener.onError("请求失败请重试！");
            }
        }
    };
}
