package im;

import com.syririx.im_lib.IMManager;
import com.syririx.lossassessment.app.AppApplication;

/**
 * Makes sure the IM library is set up before the app signs in to the chat server.
 */
public class ImConnector {

    private static ImConnector instance;

    public static synchronized ImConnector getInstance() {
        if (instance == null) {
            instance = new ImConnector();
        }
        return instance;
    }

    /**
     * Sets the IM library up once, on the application.
     */
    public void connect() {
        if (IMManager.getInstance() == null) {
            new IMManager().init(AppApplication.getInstance());
        }
    }
}
