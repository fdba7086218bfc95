package unnamed;

import com.syririx.common.net.http.ServerAddressInterceptor;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the parts SDK; the server-address setting applies to it like to the
 * app's other clients.
 */
public class HttpClientHolder {

    private static HttpClientHolder instance;

    private final OkHttpClient client;

    private HttpClientHolder() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new ServerAddressInterceptor())
                .build();
    }

    public static synchronized HttpClientHolder getInstance() {
        if (instance == null) {
            instance = new HttpClientHolder();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
