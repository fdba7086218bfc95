/*
 * Part of the server stand-in (see StandInServer): the points mall's sign-in address. The malls
 * are held under "pointsMalls" (mallCode -> page on this stand-in); the address names the
 * signed-in user.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class AcctEndpoints {
    private final StandInServer server;

    AcctEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AcctEndpoints acct = new AcctEndpoints(server);
        server.route("api/app/outquery/userCredit/user/loginUrl", acct::pointsMallUrl);
    }

    JsonElement pointsMallUrl(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String page = Endpoints.string(server.data().getAsJsonObject("pointsMalls"), Endpoints.string(request.bodyObject(), "mallCode"));
        if (page.isEmpty()) {
            return Endpoints.fail(400, "商城不存在");
        }
        return Endpoints.ok(new JsonPrimitive(server.baseUrl() + page + "?userName=" + Endpoints.string(user, "userName")));
    }
}
