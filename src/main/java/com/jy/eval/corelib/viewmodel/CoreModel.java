/*
 * Starts network calls through ApiManager and passes UI events up through the CoreViewModel bound
 * to it. The loading overload sends a show-loading message first. It then wraps the caller's
 * callback so a dismiss message goes out before either success or error is passed on. Messages are
 * dropped before bindViewModel runs and after onDestroy clears the link.
 */
package com.jy.eval.corelib.viewmodel;

import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import retrofit2.Call;

/**
 * Model 基类：发起网络请求，并把消息经所属 ViewModel 交给界面
 */
public class CoreModel {

    protected String TAG = getClass().getSimpleName();

    private CoreViewModel viewModel;

    void bindViewModel(CoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void asyncNetWork(String tag, int requestCode, Call call, NetworkResponse response) {
        ApiManager.getInstance().asyncNetWork(tag, requestCode, call, response);
    }

    /**
     * @param showLoading 为 true 时请求期间界面显示加载框
     */
    public void asyncNetWork(boolean showLoading, String tag, int requestCode, Call call, final NetworkResponse response) {
        if (!showLoading) {
            asyncNetWork(tag, requestCode, call, response);
            return;
        }
        sendMessage(new CoreMessage(CoreMessage.MSG_SHOW_LOADING, null));
        // Both callback paths send a dismiss before delegating, so each show is matched by one
        // dismiss whenever ApiManager calls either method.
        asyncNetWork(tag, requestCode, call, new NetworkResponse<BaseResponseEntity>() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                sendMessage(new CoreMessage(CoreMessage.MSG_DISMISS_LOADING, null));
                response.onDataReady(entity);
            }

            @Override
            public void onDataError(int code, int reqCode, String message) {
                sendMessage(new CoreMessage(CoreMessage.MSG_DISMISS_LOADING, null));
                response.onDataError(code, reqCode, message);
            }
        });
    }

    /**
     * 发消息给界面的 msgCallBack
     */
    public void sendMessage(CoreMessage message) {
        if (viewModel != null) {
            viewModel.sendMessage(message);
        }
    }

    /**
     * 界面提示文字
     */
    public void showMessage(String message) {
        sendMessage(new CoreMessage(CoreMessage.MSG_TOAST, message));
    }

    /**
     * After this, sendMessage and showMessage do nothing, including calls from callbacks of
     * requests still running.
     */
    public void onDestroy() {
        viewModel = null;
    }
}
