/*
 * Holds one shared login session: a token response, user credentials, a product key and a session
 * id; PartsQueryClient writes the first three after each login.
 */
package unnamed;

import com.mj.sdk.bean.TokenBean;
import com.mj.sdk.bean.TokenResponse;

public class SessionManager {
    private TokenResponse account = null;
    private TokenBean userInfo = null;
    private String productKey = null;
    private String sessionId = null;

    public static SessionManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private SessionManager(){
    }

    /**
     * The holder creates the instance on the first getInstance() call, and class initialization
     * makes that creation thread-safe.
     */
    private static class InstanceHolder{
        private static final SessionManager INSTANCE = new SessionManager();
    }

    /**
     * Never returns null: a missing account is replaced by an empty TokenResponse with an empty
     * content bean and message, which is then kept.
     */
    public TokenResponse getAccount() {
        if (account == null){
            account = new TokenResponse();
            TokenResponse.ContentBean bean = new TokenResponse.ContentBean();
            account.setContent(bean);
            account.setMessage("");
        }
        return account;
    }

    public void setAccount(TokenResponse account) {
        this.account = account;
    }

    /**
     * Likewise falls back to a TokenBean of four empty strings.
     */
    public TokenBean getUserInfo() {
        if (userInfo == null){
            userInfo = new TokenBean("","","","");
        }
        return userInfo;
    }

    public void setUserInfo(TokenBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
