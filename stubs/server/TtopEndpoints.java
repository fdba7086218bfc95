/*
 * Part of the server stand-in (see StandInServer): the IM gateway's conversation/v2/create, which
 * opens a conversation for the signed-in user's request and answers its group id (held under
 * "conversations"), and the app's update packages, each served at its file name from "appPackages".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class TtopEndpoints {
    private final JsonObject data;

    TtopEndpoints(StandInServer server) {
        this.data = server.data();
        if (!data.has("conversations")) {
            data.add("conversations", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        TtopEndpoints endpoints = new TtopEndpoints(server);
        server.route("conversation/v2/create", endpoints::createConversation);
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

    JsonElement appPackage(StandInServer.Request request) {
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        return data.getAsJsonObject("appPackages").get(name);
    }
}
