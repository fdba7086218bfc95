/*
 * Part of the server stand-in (see StandInServer): what the model screens ask that the other
 * endpoint files do not answer. exp/can_not_recycle_part/exp/list answers the parts of the
 * user's exception for the recycler's task (recyclerTaskNo) that cannot be recycled, with the
 * derogation rates the assessor may pick ("derogationRates").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class TmodelEndpoints {
    private final StandInServer server;

    TmodelEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        TmodelEndpoints endpoints = new TmodelEndpoints(server);
        server.route("ptrsvc/janp/api/exp/can_not_recycle_part/exp/list", endpoints::unrecyclableParts);
    }

    JsonElement unrecyclableParts(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String taskNo = Endpoints.string(request.bodyObject(), "recyclerTaskNo");
        JsonObject answer = new JsonObject();
        JsonElement rates = server.data().get("derogationRates");
        answer.add("rates", rates == null ? new JsonArray() : rates.deepCopy());
        answer.add("parts", new JsonArray());
        for (JsonObject exception : StandInServer.objects(server.data().get("exceptions"))) {
            if (!taskNo.isEmpty() && taskNo.equals(Endpoints.string(exception, "recyclerTaskNo"))
                    && Endpoints.string(exception, "userName").equals(Endpoints.string(user, "userName"))
                    && exception.has("unrecyclableParts")) {
                answer.add("parts", exception.get("unrecyclableParts").deepCopy());
            }
        }
        return Endpoints.ok(answer);
    }
}
