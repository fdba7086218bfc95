/*
 * Retrofit callback that unwraps a BaseResponse and routes it. The fixed not-logged-in message
 * opens the login screen and is toasted. A reply with errCode "000" or "0" whose isSuccess() holds
 * goes to the subclass's onSuccess. Any other body, a missing body or head, or a network failure
 * is shown as a toast, while a null Response is ignored. When showLoding is set, the constructor
 * starts the loading dialog and each callback stops it.
 */
package com.syririx.lossassessment.model.bean.base;

import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallBackListener<T> implements Callback<BaseResponse<T>> {

    private BaseActivity mBaseActivity;

    private boolean showLoding;//是否显示加载框
    /**
     * When showLoding is true the activity must be non-null, because startLoading is called on it
     * as soon as the listener is built.
     */
    public CallBackListener(BaseActivity mBaseActivity, boolean showLoding) {
        this.mBaseActivity = mBaseActivity;
        this.showLoding = showLoding;
        if (showLoding) {
            this.mBaseActivity.startLoading("加载中...");
        }
    }

    protected void requestError(String message) {
        if (mBaseActivity != null) {
            ToastUtil.show(mBaseActivity, message);
        }
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        if (showLoding && mBaseActivity != null) {
            mBaseActivity.stopLoading();
        }
        if (response == null) return;

        BaseResponse<T> controller = response.body();
        if (controller != null && controller.head != null) {
            String errMsg = controller.head.errMsg;
            // This is checked before the code test, so such a reply never reaches onSuccess,
            // whatever its errCode.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(mBaseActivity, errMsg);
                requestError(errMsg);
			} else if (("000".equals(controller.head.errCode) || "0".equals(controller.head.errCode))
					&& controller.isSuccess()) {
                onSuccess(controller);
            } else {
                requestError(errMsg);
            }
        } else {
            requestError("数据异常");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        if (showLoding && mBaseActivity != null) {
            mBaseActivity.stopLoading();
        }
        requestError(t.getMessage());
    }


    /**
     * 成功后的处理，不是 {controller.isSuccess()}  的都是请求失败
     */
    protected abstract void onSuccess(BaseResponse<T> controller);
}
