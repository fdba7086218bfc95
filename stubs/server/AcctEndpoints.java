/*
 * Part of the server stand-in (see StandInServer): the points mall's sign-in address and the
 * signed sign-in address of the parts platform's page (main-screen tile). The malls are held under
 * "pointsMalls" (mallCode -> page on this stand-in), the platform's page under "bscLoginPage"; each
 * address names the signed-in user, the platform's with a fresh signature.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;

public class AcctEndpoints {
    private final StandInServer server;

    AcctEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AcctEndpoints acct = new AcctEndpoints(server);
        server.route("api/app/outquery/userCredit/user/loginUrl", acct::pointsMallUrl);
        server.route("api/app/third/bsc/loginSign", acct::bscLoginSign);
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

    JsonElement bscLoginSign(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String sign = UUID.randomUUID().toString().replace("-", "");
        return Endpoints.ok(new JsonPrimitive(server.baseUrl() + Endpoints.string(server.data(), "bscLoginPage")
                + "?userName=" + Endpoints.string(user, "userName") + "&sign=" + sign));
    }
}
