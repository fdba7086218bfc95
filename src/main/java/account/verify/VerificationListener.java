/*
 * Callbacks a verification screen implements: loading state, errors, session loss, and one success
 * signal per account request.
 */
package account.verify;

public interface VerificationListener {
    void showLoading();

    void showError(String s);

    void hideLoading();

    void onNotLoggedIn(String s);

    void onCodeSent(String s);

    void onMobileVerified(String s);

    void onPasswordReset(String s);

    void onPhoneBound(String s);

    void onTokenReceived(String s);
}
