/*
 * Sits between a screen's VerificationListener and VerificationModel. Each public action first
 * runs the connectivity check, then hands the form map to the model, which reports back to this
 * class as its VerificationView. Every reply is forwarded to the listener and followed by
 * hideLoading, so the spinner shown by checkNetwork is cleared on each outcome. All success
 * callbacks except the token pass an empty string, whatever the model sent.
 */
package account.verify;

import android.content.Context;

import com.syririx.lossassessment.util.AppInfo;

import java.util.Map;

public class VerificationPresenter implements VerificationView {
    /**
     * Created in the constructor with this presenter as its receiver, so model results come back
     * here first.
     */
    private VerificationModel model;
    private VerificationListener listener;

    public VerificationPresenter(VerificationListener listener) {
        this.listener = listener;
        model = new VerificationModel(this);
    }

    public void sendVerificationCode(Map<String, String> map, Context context) {
        // True means offline: loading was already shown and cleared again, and no request is sent.
        if (checkNetwork(context)) {
            return;
        }
        model.sendVerificationCode(map);
    }

    public void verifyMobile(Map<String, String> map, Context context) {
        if (checkNetwork(context)) {
            return;
        }
        model.verifyMobile(map);
    }
    public void bindPhoneNumber(Map<String, String> map, Context context) {
        if (checkNetwork(context)) {
            return;
        }
        model.bindPhoneNumber2(map);
    }

    public void resetPassword(Map<String, String> map, Context context) {
        if (checkNetwork(context)) {
            return;
        }
        model.resetPassword2(map);
    }

    public void resetPasswordNextStep(Map<String, String> map, Context context) {
        if (checkNetwork(context)) {
            return;
        }
        model.resetPasswordNextStep(map);
    }

    // Shows loading; returns true (after reporting the error) when there is no connection.
    private boolean checkNetwork(Context context) {
        if (listener != null) {
            listener.showLoading();
        }
        // AppInfo.checkInternet decides. Loading is shown before the check, so each path, online
        // or not, begins with showLoading.
        if (!AppInfo.checkInternet(context)) {
            if (listener != null) {
                listener.showError("网络异常！");
                listener.hideLoading();
            }
            return true;
        }
        return false;
    }

    @Override
    public void showError(String s) {
        if (listener!=null){
            listener.showError(s);
            listener.hideLoading();
        }
    }

    @Override
    public void onNotLoggedIn(String s) {
        if (listener!=null){
            // A not-logged-in reply may be followed by showError from the model, so hideLoading
            // can run twice for one request.
            listener.onNotLoggedIn(s);
            listener.hideLoading();
        }
    }

    @Override
    public void onCodeSent(String s) {
        if (listener!=null){
            listener.onCodeSent("");
            listener.hideLoading();
        }
    }

    @Override
    public void onMobileVerified(String s) {
        if (listener!=null){
            listener.onMobileVerified("");
            listener.hideLoading();
        }
    }

    @Override
    public void onPasswordReset(String s) {
        if (listener!=null){
            listener.onPasswordReset("");
            listener.hideLoading();
        }
    }

    @Override
    public void onPhoneBound(String s) {
        if (listener!=null){
            listener.onPhoneBound("");
            listener.hideLoading();
        }
    }

    @Override
    public void onTokenReceived(String s) {
        if (listener!=null){
            listener.onTokenReceived(s);
            listener.hideLoading();
        }
    }
}
