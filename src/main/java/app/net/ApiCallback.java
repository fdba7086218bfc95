/*
 * Subclasses implement onNetSuccess and may override onNetFailed. onSuccess passes the result
 * straight to onNetSuccess, while onFailed first calls dismissDialog and then reports the error.
 * The ProgressDialog is created on first showDialog and kept in a field for later calls.
 */
package app.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syririx.common.net.exception.ApiException;
import com.syririx.common.net.http.HttpOnNextListener;

/**
 * WebServerLoader 的回调：成功交给 onNetSuccess，失败经 onFailed 交给 onNetFailed，
 * onNetFailed 默认提示错误信息。showLoading 为 true 时请求期间显示加载框。
 */
public abstract class ApiCallback<T> implements HttpOnNextListener<T> {
    protected Context mContext;
    private boolean showLoading;
    private ProgressDialog loadingDialog;

    public ApiCallback(Context context) {
        this(context, false);
    }

    public ApiCallback(Context context, boolean showLoading) {
        this.mContext = context;
        this.showLoading = showLoading;
    }

    protected abstract void onNetSuccess(T t);

    protected void onNetFailed(ApiException e) {
        // Shows no toast when there is no context or the display message is empty.
        if (mContext != null && !TextUtils.isEmpty(e.getDisplayMessage())) {
            Toast.makeText(mContext, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDialog() {
        // Skips the dialog unless loading was requested and the context is an Activity that is not
        // finishing, since a ProgressDialog needs a live window; an application context never gets
        // a dialog.
        if (!showLoading || !(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        // Created once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContext);
            loadingDialog.setMessage("loading...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(T o) {
        onNetSuccess(o);
    }

    @Override
    public void onFailed(ApiException e) {
        // Hidden before onNetFailed runs, so the toast or an override's own UI is not left under a
        // loading dialog.
        dismissDialog();
        onNetFailed(e);
    }
}
