/*
 * Sends two detail fetches, an approval submit and a supplementary-photo submit, and turns each
 * reply into calls on the one listener given at construction. The three Retrofit callbacks follow
 * one pattern. A null body or a transport failure becomes onError2, an errMsg equal to the
 * not-logged-in text also raises onNotLogin, and errCode "000" marks success. The photo submit
 * goes through BaseLoader instead, with a CallBackListener bound to the calling activity. Each
 * listener call is null-checked, and most request methods send nothing when the listener is null.
 */
package bribevel;

import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.BribeVelBean;
import com.syririx.lossassessment.model.bean.BigRequestBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.SupplementsPhotoBean;
import com.syririx.lossassessment.model.bean.SupplementsPhotoRequestBodyBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.net.NetHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 大部件审批
 */
public class BribeVelModel {

    /**
     * Handles the approval submit reply. Success carries no data here, so the server's errMsg is
     * passed to onWarning for the view to show.
     */
    Callback<BribeVelBean> bribeVelCallback = new Callback<BribeVelBean>() {
        @Override
        public void onResponse(Call<BribeVelBean> call, Response<BribeVelBean> response) {
            // Retrofit leaves body() null for non-2xx replies, so an HTTP error ends up here as
            // the generic network message.
            BribeVelBean bribeVelBean = response.body();
            if (bribeVelBean == null) {
                if (listener != null) {
                    listener.onError2("网络异常!");
                }
                return;
            }
            String errCode = bribeVelBean.getHead().getErrCode();
            String errMsg = bribeVelBean.getHead().getErrMsg();
            // No return follows this check, so a not-logged-in reply also reaches onWarning or
            // onError2 below. For example, any errCode other than "000" with that message fires
            // onNotLogin and then onError2.
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLogin(errMsg);
                }
            }
            // Only the exact string "000" counts as success. Because equals is called on the
            // literal, a null errCode falls to the else branch without throwing.
            if ("000".equals(errCode)) {
                if (listener != null) {
                    listener.onWarning(errMsg);
                }
            } else {
                if (listener != null) {
                    listener.onError2(errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<BribeVelBean> call, Throwable t) {
            if (listener != null) {
                listener.onError2("请求失败请重试！");
            }
        }
    };

    /**
     * Handles the reply to loadLargeApprovalDetails and hands its base info to the BPDetailsBean
     * overload of onBpDetails.
     */
    Callback<BPDetailsBean> bpDetailsCallback = new Callback<BPDetailsBean>() {
        @Override
        public void onResponse(Call<BPDetailsBean> call, Response<BPDetailsBean> response) {
            BPDetailsBean bpDetailsBean = response.body();
            if (bpDetailsBean == null) {
                if (listener != null) {
                    listener.onError2("网络异常!");
                }
                return;
            }
            String errCode = bpDetailsBean.getHead().getErrCode();
            String errMsg = bpDetailsBean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLogin(errMsg);
                }
            }
            // A success code with no base info is still reported through onError2 with the
            // server's message, so onBpDetails is only ever given a non-null value here.
            if ("000".equals(errCode)) {
                BPDetailsBean.BodyBean.BaseInfoBean baseInfo = bpDetailsBean.getBody().getBaseInfo();
                if (baseInfo == null) {
                    if (listener != null) {
                        listener.onError2(errMsg);
                    }
                } else {
                    if (listener != null) {
                        listener.onBpDetails(baseInfo);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onError2(errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<BPDetailsBean> call, Throwable t) {
            if (listener != null) {
                listener.onError2("请求失败请重试！");
            }
        }
    };

    /**
     * Same flow as bpDetailsCallback but for the reply to loadBpDetails. The static type of
     * baseInfo selects the DetailsBean overload of onBpDetails.
     */
    Callback<DetailsBean> detailsCallback = new Callback<DetailsBean>() {
        @Override
        public void onResponse(Call<DetailsBean> call, Response<DetailsBean> response) {
            DetailsBean detailsBean = response.body();
            if (detailsBean == null) {
                if (listener != null) {
                    listener.onError2("网络异常!");
                }
                return;
            }
            String errCode = detailsBean.getHead().getErrCode();
            String errMsg = detailsBean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLogin(errMsg);
                }
            }
            if ("000".equals(errCode)) {
                DetailsBean.BodyBean.BaseInfoBean baseInfo = detailsBean.getBody().getBaseInfo();
                // As in the approval details callback, a null baseInfo here is reported as onError2.
                if (baseInfo != null) {
                    if (listener != null) {
                        listener.onBpDetails(baseInfo);
                    }
                } else {
                    if (listener != null) {
                        listener.onError2(errMsg);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onError2(errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<DetailsBean> call, Throwable t) {
            if (listener != null) {
                listener.onError2("请求失败请重试！");
            }
        }
    };

    /**
     * Set once in the constructor and read by every callback when the reply arrives, so with a
     * null listener all results are dropped.
     */
    private BribeVelListener listener;

    public BribeVelModel(BribeVelListener listener) {
        this.listener = listener;
    }

    /**
     * The reply is handled by bpDetailsCallback.
     */
    public void loadLargeApprovalDetails(Map<String, String> map) {
        if (listener != null) {
            NetHelper.getInstance().LargeApprovalDetails(map, bpDetailsCallback);
        }
    }

    /**
     * The result returns through bribeVelCallback, so a successful submit is reported through
     * onWarning, not onSubmitSuccess.
     */
    public void submitApproval(Map<String, String> map, List<String> photoIds, List<BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part> parts) {
        if (listener != null) {
            NetHelper.getInstance().LargeApprovalSuccessSubmit(map, photoIds, bribeVelCallback, parts);
        }
    }

    /**
     * Sends without a listener check, and detailsCallback drops the result if listener is null.
     */
    public void loadBpDetails(Map<String, String> map) {
        NetHelper.getInstance().LargeApprovalBP09(map, detailsCallback);
    }

    /**
     * Builds the request from the per-part details plus the "infoId" entry of map, which is the
     * only key read. A missing key leaves infoId null.
     */
    public void submitSupplementsPhotos(Map<String, String> map, List<PartBenByDetials> partBenByDetials, BaseActivity baseActivity) {
        if (listener != null) {
            SupplementsPhotoRequestBodyBean requestBodyBean = new SupplementsPhotoRequestBodyBean();
            //车辆照片id
            List<String> carPhotoIds = new ArrayList<>();
            //配件
            List<SupplementsPhotoRequestBodyBean.PartsBean> partList = new ArrayList<>();
            // Creates one PartsBean per input part, in the same order. An empty list yields a
            // request with no parts.
            for (int i = 0; i < partBenByDetials.size(); i++) {
                SupplementsPhotoRequestBodyBean.PartsBean bean = new SupplementsPhotoRequestBodyBean.PartsBean();
                PartBenByDetials detials = partBenByDetials.get(i);
                //配件名
                bean.setPartsName(detials.getPartsName());
                //配件id
                bean.setPartId(detials.getInfoPartId());
                //配件照片id
                bean.setPartphotoIds(detials.getPartphotoIds());
                //配件备注
                bean.setRemark(detials.getPartsRemark());
                partList.add(bean);
            }
            requestBodyBean.setCarPhotoIds(carPhotoIds);
            requestBodyBean.setParts(partList);
            requestBodyBean.setInfoId(map.get("infoId"));
            BaseRequest<SupplementsPhotoRequestBodyBean> bean = new BaseRequest<>("39");
            bean.setRequestBaseInfo(requestBodyBean);
            // The outcome returns through CallBackListener's onSuccess or requestError, not a
            // Retrofit callback. The response model is ignored, and success raises only
            // onSubmitSuccess.
            BaseLoader.supplementsPhotoBean(bean, new CallBackListener<SupplementsPhotoBean>(baseActivity, true) {
                @Override
                protected void onSuccess(BaseResponse<SupplementsPhotoBean> model) {
                    if (listener != null) {
                        listener.onSubmitSuccess();
                    }
                }

                @Override
                protected void requestError(String msg) {
                    // The message from the loader is passed through to onError2 unchanged.
                    if (listener != null) {
                        listener.onError2(msg);
                    }
                }
            });
        }
    }

}
