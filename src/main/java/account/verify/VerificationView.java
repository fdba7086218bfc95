/*
 * Receives VerificationModel's results and is implemented by VerificationPresenter; it has no
 * loading methods.
 */
package account.verify;

public interface VerificationView {
    void showError(String s);

    void onNotLoggedIn(String s);

    void onCodeSent(String s);

    void onMobileVerified(String s);

    void onPasswordReset(String s);

    void onPhoneBound(String s);

    void onTokenReceived(String s);
}
