/*
 * Part of the server stand-in (see StandInServer): what the model screens ask that the other
 * endpoint files do not answer. exp/can_not_recycle_part/exp/list answers the parts of the
 * user's exception for the recycler's task (recyclerTaskNo) that cannot be recycled, with the
 * derogation rates the assessor may pick ("derogationRates"). regist/janp/req with reqtype
 * reqCaseDelete deletes the user's recycled-parts cases ("recoverCases") of caseIdList.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

public class RecyclingServiceEndpoints {
    private final StandInServer server;

    RecyclingServiceEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        RecyclingServiceEndpoints endpoints = new RecyclingServiceEndpoints(server);
        server.route("ptrsvc/janp/api/exp/can_not_recycle_part/exp/list", endpoints::unrecyclableParts);
        server.route("ptrsvc/janp/api/regist/janp/req", endpoints::caseRequest);
    }

    JsonElement caseRequest(StandInServer.Request request) throws Exception {
        JsonObject asked = request.bodyObject();
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(asked, "accessToken"));
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        if (!"reqCaseDelete".equals(Endpoints.string(asked, "reqtype")) || !server.data().has("recoverCases")) {
            return Endpoints.fail(400, "不支持的请求");
        }
        JsonArray caseIdList = asked.has("caseIdList") ? asked.getAsJsonArray("caseIdList") : new JsonArray();
        Iterator<JsonElement> cases = server.data().getAsJsonArray("recoverCases").iterator();
        while (cases.hasNext()) {
            JsonObject item = cases.next().getAsJsonObject();
            for (JsonElement caseId : caseIdList) {
                if (caseId.getAsString().equals(Endpoints.string(item, "caseId"))
                        && Endpoints.string(item, "userName").equals(Endpoints.string(user, "userName"))) {
                    cases.remove();
                    break;
                }
            }
        }
        return Endpoints.ok(new JsonObject());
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
