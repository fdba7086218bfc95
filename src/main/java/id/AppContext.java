package id;

import android.content.Context;

/**
 * The application context and the server environment ("DEV", "UAT" or "RELEASE") of the parts
 * query module. The environment is "" until it is set, never null.
 */
public class AppContext {

    private static Context context;
    private static String environment = "";

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setEnvironment(String env) {
        environment = env == null ? "" : env;
    }

    public static String getEnvironment() {
        return environment;
    }
}
