/*
 * Sits between BribeVelView and BribeVelModel. Each public request method first runs checkNetwork,
 * which shows loading and cancels the request when offline, and otherwise delegates to the model.
 * As the model's listener, the presenter forwards each result to the view and then hides loading.
 * Every view call is skipped when view is null.
 */
package bribevel;

import android.content.Context;

import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.BigRequestBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.util.AppInfo;

import java.util.List;
import java.util.Map;

public class BribeVelPresenter implements BribeVelListener {

    private BribeVelModel model;
    private BribeVelView view;

    public BribeVelPresenter(BribeVelView view) {
        this.view = view;
        // The model keeps this presenter as its listener, so model results come back through the
        // overrides below.
        model = new BribeVelModel(this);
    }


    public void loadLargeApprovalDetails(Map<String, String> map, Context context) {
        // A true result means offline. Loading has then already been shown and hidden, so the
        // method just returns.
        if (checkNetwork(context)) {
            return;
        }
        model.loadLargeApprovalDetails(map);
    }

    public void submitApproval(Map<String, String> map, List<String> photoIds, Context context, List<BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part> parts) {
        if (checkNetwork(context)) {
            return;
        }
        model.submitApproval(map, photoIds, parts);
    }

    public void loadBpDetails(Map<String, String> map, Context context) {
        if (checkNetwork(context)) {
            return;
        }
        model.loadBpDetails(map);
    }

    public void submitSupplementsPhotos(Map<String, String> map, Context context, List<PartBenByDetials> partBenByDetials) {
        if (checkNetwork(context)) {
            return;
        }
        // context must be a BaseActivity here, or the cast throws ClassCastException before any
        // request is built.
        model.submitSupplementsPhotos(map, partBenByDetials, (BaseActivity) context);
    }

    /**
     * Shows loading. When offline, it reports onError2 with a network message, hides loading and
     * returns true, so that the caller sends nothing.
     */
    private boolean checkNetwork(Context mContext) {
        if (view != null) {
            view.showLoading();
        }
        if (!AppInfo.checkInternet(mContext)) {
            if (view != null) {
                view.onError2("网络异常！");
                view.hideLoading();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBpDetails(BPDetailsBean.BodyBean.BaseInfoBean baseInfo) {
        if (view != null) {
            view.onBpDetails(baseInfo);
            view.hideLoading();
        }
    }

    @Override
    public void onError2(String errMsg) {
        if (view != null) {
            view.onError2(errMsg);
            view.hideLoading();
        }
    }

    /**
     * Also reached when submitApproval succeeds, since the model reports that success as a warning
     * carrying the server message.
     */
    @Override
    public void onWarning(String warn) {
        if (view != null) {
            view.onWarning(warn);
            view.hideLoading();
        }
    }

    @Override
    public void onNotLogin(String errMsg) {
        if (view != null) {
            view.onNotLogin(errMsg);
            view.hideLoading();
        }
    }

    /**
     * Receives replies to loadBpDetails. The BPDetailsBean overload above serves
     * loadLargeApprovalDetails.
     */
    @Override
    public void onBpDetails(DetailsBean.BodyBean.BaseInfoBean baseInfo) {
        if (view != null) {
            view.onBpDetails(baseInfo);
            view.hideLoading();
        }
    }

    /**
     * Reached only from a successful submitSupplementsPhotos.
     */
    @Override
    public void onSubmitSuccess() {
        if (view != null) {
            view.showSuccess();
            view.hideLoading();
        }
    }
}
