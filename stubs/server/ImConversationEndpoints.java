/*
 * Part of the server stand-in (see StandInServer): the IM gateway's conversation/v2/create, which
 * opens a conversation for the signed-in user's request and answers its group id (held under
 * "conversations"); its messages, which keeps each message that the app posts (an open chat posts its
 * group with an empty messageId) under "imMessages", with its sender and time; api/app/user/findByUserId,
 * the codes that a chat with a user id opens with (a repair factory's code, which the enquiries and
 * orders hand on as its id: that code as companyCode; a user's userId: its userCode); and the app's update
 * packages, each served at its file name from "appPackages".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ImConversationEndpoints {
    private final StandInServer server;
    private final JsonObject data;

    ImConversationEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        for (String key : new String[]{"conversations", "imMessages"}) {
            if (!data.has(key)) {
                data.add(key, new JsonArray());
            }
        }
    }

    static void register(StandInServer server) {
        ImConversationEndpoints endpoints = new ImConversationEndpoints(server);
        server.route("conversation/v2/create", endpoints::createConversation);
        server.route("im/api/messages", endpoints::messages);
        server.route("api/app/user/findByUserId", endpoints::codes);
        if (server.data().has("appPackages")) {
            for (String name : server.data().getAsJsonObject("appPackages").keySet()) {
                server.route(name, endpoints::appPackage);
            }
        }
    }

    JsonElement createConversation(StandInServer.Request request) throws StandInServer.HttpError {
        if (request.header("Authorization") == null) {
            throw new StandInServer.HttpError(401, "未登陆");
        }
        JsonArray conversations = data.getAsJsonArray("conversations");
        JsonObject conversation = request.bodyObject().deepCopy();
        conversation.addProperty("groupId", "group-" + (conversations.size() + 1));
        conversations.add(conversation);
        JsonObject answer = new JsonObject();
        answer.addProperty("groupId", Endpoints.string(conversation, "groupId"));
        return Endpoints.ok(answer);
    }

    JsonElement messages(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject message = request.bodyObject().deepCopy();
        message.add("sendUserId", user.get("userId"));
        message.add("userName", user.get("userName"));
        message.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        data.getAsJsonArray("imMessages").add(message);
        return Endpoints.ok(null);
    }

    JsonElement codes(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String userId = Endpoints.string(request.bodyObject(), "userId");
        JsonObject codes = new JsonObject();
        for (JsonObject factory : StandInServer.objects(data.get("repairFactories"))) {
            if (Endpoints.string(factory, "repairFacCode").equals(userId)) {
                codes.add("companyCode", factory.get("repairFacCode"));
            }
        }
        for (JsonObject user : StandInServer.objects(data.get("users"))) {
            if (Endpoints.string(user, "userId").equals(userId)) {
                codes.add("userCode", user.get("userCode"));
            }
        }
        return Endpoints.ok(codes);
    }

    JsonElement appPackage(StandInServer.Request request) {
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        return data.getAsJsonObject("appPackages").get(name);
    }
}
