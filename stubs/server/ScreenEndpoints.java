/*
 * Part of the server stand-in (see StandInServer): registers the endpoints of the app's account and
 * order screens, and finds the signed-in user of a request for them.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class ScreenEndpoints {
    /** Called once from Endpoints.register. */
    public static void register(StandInServer server) {
        AccountEndpoints.register(server);
        OrderEndpoints.register(server);
        EnquiryEndpoints.register(server);
        ApprovalEndpoints.register(server);
    }

    /** The user signed in with the given token (with or without its prefix), or null. */
    static JsonObject user(StandInServer server, String token) throws Exception {
        if (token == null || token.isEmpty()) {
            return null;
        }
        if (token.startsWith(Endpoints.TOKEN_PREFIX)) {
            token = token.substring(Endpoints.TOKEN_PREFIX.length());
        }
        StandInServer.Request asked = new StandInServer.Request("POST", "/api/app/user/refresh/login", null,
                Collections.singletonMap("authorization", "Bearer " + token), null);
        JsonObject answer = server.endpoints().refreshLogin(asked).getAsJsonObject();
        if (answer.get("code").getAsInt() != 200) {
            return null;
        }
        return findUser(server, Endpoints.string(answer.getAsJsonObject("data"), "userName"));
    }

    /** The user of a REST request, by its Bearer token. */
    static JsonObject bearerUser(StandInServer server, StandInServer.Request request) throws Exception {
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return user(server, authorization.substring("Bearer ".length()).trim());
    }

    static JsonObject findUser(StandInServer server, String userName) {
        for (JsonObject user : StandInServer.objects(server.data().get("users"))) {
            if (Endpoints.string(user, "userName").equals(userName)) {
                return user;
            }
        }
        return null;
    }

    /** body.baseInfo of an appinterface.jspx request. */
    static JsonObject baseInfo(StandInServer.Request request) {
        JsonObject body = request.bodyObject().has("body") ? request.bodyObject().getAsJsonObject("body") : new JsonObject();
        JsonElement baseInfo = body.get("baseInfo");
        return baseInfo != null && baseInfo.isJsonObject() ? baseInfo.getAsJsonObject() : new JsonObject();
    }

    /** The page (baseInfo pageNo from 1, pageCount, 10 when absent) of the items that match. */
    static List<JsonObject> page(JsonObject baseInfo, List<JsonObject> items, Predicate<JsonObject> matches) {
        String pageNo = Endpoints.string(baseInfo, "pageNo");
        String pageCount = Endpoints.string(baseInfo, "pageCount");
        int first = (pageNo.isEmpty() ? 0 : Integer.parseInt(pageNo) - 1) * (pageCount.isEmpty() ? 10 : Integer.parseInt(pageCount));
        int end = first + (pageCount.isEmpty() ? 10 : Integer.parseInt(pageCount));
        List<JsonObject> page = new ArrayList<>();
        int index = 0;
        for (JsonObject item : items) {
            if (matches.test(item)) {
                if (index >= first && index < end) {
                    page.add(item);
                }
                index++;
            }
        }
        return page;
    }
}
