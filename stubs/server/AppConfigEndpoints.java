/*
 * Part of the server stand-in (see StandInServer): the app's settings by key. common/config/findConfig
 * answers the code of the setting of "appConfigs" whose mainCode and type the request names (e.g.
 * lowCustomReapir, type 02: "1" lets the low-carbon repair-shop picker take a typed-in shop), and
 * nothing for a setting it does not hold.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class AppConfigEndpoints {
    private final StandInServer server;

    AppConfigEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AppConfigEndpoints configs = new AppConfigEndpoints(server);
        server.route("api/app/common/config/findConfig", configs::findConfig);
    }

    JsonElement findConfig(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        for (JsonObject config : StandInServer.objects(server.data().get("appConfigs"))) {
            if (Endpoints.string(config, "mainCode").equals(Endpoints.string(asked, "mainCode"))
                    && Endpoints.string(config, "type").equals(Endpoints.string(asked, "type"))) {
                JsonObject answer = new JsonObject();
                answer.add("code", config.get("code"));
                return Endpoints.ok(answer);
            }
        }
        return Endpoints.ok(JsonNull.INSTANCE);
    }
}
