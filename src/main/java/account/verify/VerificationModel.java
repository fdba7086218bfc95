/*
 * Sends five account requests through the shared NetHelper: send a code, verify a mobile number,
 * reset a password, the reset's next step and bind a phone number. Each reply becomes one or more
 * calls on a VerificationView. Each request has its own Retrofit callback, held in a field and
 * reused on every call, and all five handle replies the same way. A missing body is a network
 * error, an error message equal to the not-logged-in text triggers onNotLoggedIn, code "000" is
 * success and any other code forwards the server's message. Only the reset next step passes data
 * on success, the access token from the reply body, and network failures end in a fixed retry
 * message.
 */
package account.verify;

import com.syririx.lossassessment.model.bean.VerificationCodeBean;
import com.syririx.lossassessment.model.net.NetHelper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationModel {
    /**
     * Receives every outcome; the presenter passes itself here. Each request method is skipped
     * while this is null, so no request is sent without a receiver.
     */
    private VerificationView listener;

    public VerificationModel(VerificationView listener) {
        this.listener = listener;
    }

    /**
     * The map goes straight to NetHelper. The reply arrives later in sendCodeCallback, not as a
     * return value.
     */
    void sendVerificationCode(Map<String, String> map) {
        if (listener != null) {
            NetHelper.getInstance().verificationCodeBeanCallBack(map, sendCodeCallback);
        }
    }

    /**
     * The reply lands in verifyMobileCallback, which reports onMobileVerified on code "000".
     */
    void verifyMobile(Map<String, String> map) {
        if (listener != null) {
            NetHelper.getInstance().verifyingMobile(map, verifyMobileCallback);
        }
    }

    /**
     * The reply lands in resetPasswordCallback; success is reported as onPasswordReset with an
     * empty string.
     */
    void resetPassword2(Map<String, String> map){
        if (listener != null) {
            NetHelper.getInstance().resetPassword(map, resetPasswordCallback);
        }
    }

    /**
     * The reply lands in resetPasswordNextCallback, the only callback whose success hands data on.
     */
    void resetPasswordNextStep(Map<String, String> map){
        if (listener != null) {
            NetHelper.getInstance().resetPasswordNextShep(map, resetPasswordNextCallback);
        }
    }
    /**
     * The reply lands in bindPhoneCallback; success is reported as onPhoneBound.
     */
    void bindPhoneNumber2(Map<String, String> map){
        if (listener != null) {
            NetHelper.getInstance().bindPhoneNumber( map, bindPhoneCallback);
        }
    }

    /**
     * Handles the bind-phone reply. A reply whose message is the not-logged-in text does not
     * return early and still falls through to the code check. With any code other than "000", the
     * listener gets onNotLoggedIn followed by showError with the same message.
     */
    Callback<VerificationCodeBean> bindPhoneCallback = new Callback<VerificationCodeBean>() {
        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            // Retrofit gives a null body for a non-2xx status, so such replies end here with the
            // generic network message instead of the server's text.
            VerificationCodeBean bean = response.body();
            if (bean == null) {
                if (listener != null) {
                    listener.showError(" 网络异常!");
                }
                return;
            }
            // Reads the head's code and message once; both checks below use them.
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLoggedIn(errMsg + "");
                }
            }
            if ("000".equals(errCode)) {
                if (listener != null) {
                    listener.onPhoneBound("");
                }
            } else {
                if (listener != null) {
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null on.
                    listener.showError(errMsg + "");
                }
            }
        }

        // Covers transport errors and replies that could not be converted. The listener only sees
        // a fixed retry message, and the Throwable is dropped.
        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (listener != null) {
                listener.showError("网络错误请重试！");
            }
        }

    };

    /**
     * Handled the same way as bindPhoneCallback; success becomes onCodeSent with an empty string.
     */
    Callback<VerificationCodeBean> sendCodeCallback = new Callback<VerificationCodeBean>() {
        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean bean = response.body();
            if (bean == null) {
                if (listener != null) {
                    listener.showError(" 网络异常!");
                }
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLoggedIn(errMsg + "");
                }
            }
            if ("000".equals(errCode)) {
                if (listener != null) {
                    listener.onCodeSent("");
                }
            } else {
                if (listener != null) {
                    listener.showError(errMsg + "");
                }
            }
        }

        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (listener != null) {
                listener.showError("网络错误请重试！");
            }
        }
    };

    /**
     * Handled the same way; success becomes onMobileVerified.
     */
    Callback<VerificationCodeBean> verifyMobileCallback = new Callback<VerificationCodeBean>() {
        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean bean = response.body();
            if (bean == null) {
                if (listener != null) {
                    listener.showError(" 网络异常!");
                }
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLoggedIn(errMsg + "");
                }
            }
            if ("000".equals(errCode)) {
                if (listener != null) {
                    listener.onMobileVerified("");
                }
            } else {
                if (listener != null) {
                    listener.showError(errMsg + "");
                }
            }
        }

        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (listener != null) {
                listener.showError("网络错误请重试！");
            }
        }
    };
    /**
     * Handled the same way; success becomes onPasswordReset.
     */
    Callback<VerificationCodeBean> resetPasswordCallback = new Callback<VerificationCodeBean>() {
        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean bean = response.body();
            if (bean == null) {
                if (listener != null) {
                    listener.showError(" 网络异常!");
                }
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLoggedIn(errMsg + "");
                }
            }
            if ("000".equals(errCode)) {
                if (listener != null) {
                    listener.onPasswordReset("");
                }
            } else {
                if (listener != null) {
                    listener.showError(errMsg + "");
                }
            }
        }

        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (listener != null) {
                listener.showError("网络错误请重试！");
            }
        }
    };
    /**
     * Makes the same head checks as the others, but on success it reads the token from body, then
     * baseInfo, so a "000" reply must carry both.
     */
    Callback<VerificationCodeBean> resetPasswordNextCallback = new Callback<VerificationCodeBean>() {
        @Override
        public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
            VerificationCodeBean bean = response.body();
            if (bean == null) {
                if (listener != null) {
                    listener.showError(" 网络异常!");
                }
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLoggedIn(errMsg + "");
                }
            }
            if ("000".equals(errCode)) {
                if (listener != null) {
                    // The token is forwarded as is, and the presenter passes it to its listener
                    // unchanged, so a null token reaches the screen as null.
                    String accessToken = bean.getBody().getBaseInfo().getAccessToken();
                    listener.onTokenReceived(accessToken);
                }
            } else {
                if (listener != null) {
                    listener.showError(errMsg + "");
                }
            }
        }

        @Override
        public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
            if (listener != null) {
                listener.showError("网络错误请重试！");
            }
        }
    };


}
