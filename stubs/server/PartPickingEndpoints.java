/*
 * Part of the server stand-in (see StandInServer): what the part-picking screens of a
 * passenger-car enquiry ask. "G06" lists the names of the common parts of "commonParts" for the
 * request's goodsTypeCode; "G07" lists the large parts of "largeParts" (partName, egImg) for its
 * goodsTypeCode. data/part/findPartByName finds the parts of "partNames" (standardName,
 * commonName, vehicleType) whose names hold a word of partName, at most totalCount of them; "Q06"
 * (the low-carbon part name search) finds them alike, each with its standard name also as
 * stdPartName, which the suggestion rows show. The part pickers' spoken searches are counted
 * (api/tmp/speech/recogn/statistic, the banner service's): each of statistic_list is kept under
 * "speechStatistics".
 * The parts-recognition SDK's licence login (oauth/loginByLicense) always refuses.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PartPickingEndpoints {
    private final StandInServer server;
    private final JsonObject data;

    PartPickingEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
    }

    static void register(StandInServer server) {
        PartPickingEndpoints endpoints = new PartPickingEndpoints(server);
        server.requestType("G06", endpoints::commonParts);
        server.requestType("G07", endpoints::largeParts);
        server.route("data/part/findPartByName", endpoints::partsByName);
        server.requestType("Q06", endpoints::partNames);
        server.route("api/tmp/speech/recogn/statistic", endpoints::speechStatistics);
        server.route("oauth/loginByLicense", request -> Endpoints.fail(403, "授权无效"));
    }

    private Iterable<JsonObject> records(String key) {
        return StandInServer.objects(data.has(key) ? data.get(key) : new JsonArray());
    }

    JsonElement commonParts(StandInServer.Request request) throws Exception {
        JsonObject asked = ScreenEndpoints.baseInfo(request);
        if (ScreenEndpoints.user(server, Endpoints.string(asked, "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray names = new JsonArray();
        for (JsonObject part : records("commonParts")) {
            if (Endpoints.string(part, "goodsTypeCode").equals(Endpoints.string(asked, "goodsTypeCode"))) {
                names.add(part.get("partsName"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("partsNameList", names);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement largeParts(StandInServer.Request request) throws Exception {
        JsonObject asked = ScreenEndpoints.baseInfo(request);
        if (ScreenEndpoints.user(server, Endpoints.string(asked, "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray parts = new JsonArray();
        for (JsonObject part : records("largeParts")) {
            if (Endpoints.string(part, "goodsTypeCode").equals(Endpoints.string(asked, "goodsTypeCode"))) {
                parts.add(part);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("parts", parts);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement speechStatistics(StandInServer.Request request) {
        if (!data.has("speechStatistics")) {
            data.add("speechStatistics", new JsonArray());
        }
        StandInServer.objects(request.bodyObject().get("statistic_list")).forEach(data.getAsJsonArray("speechStatistics")::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        return answer;
    }

    JsonElement partsByName(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        return Endpoints.ok(found(request.bodyObject()));
    }

    JsonElement partNames(StandInServer.Request request) throws Exception {
        JsonObject asked = ScreenEndpoints.baseInfo(request);
        if (ScreenEndpoints.user(server, Endpoints.string(asked, "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray parts = new JsonArray();
        for (JsonElement part : found(asked)) {
            JsonObject named = part.getAsJsonObject().deepCopy();
            named.add("stdPartName", named.get("standardName"));
            parts.add(named);
        }
        JsonObject answer = new JsonObject();
        answer.add("partList", parts);
        return Endpoints.head("000", "成功", answer);
    }

    /** The parts whose names hold a word of partName, of the vehicle type asked, at most totalCount. */
    private JsonArray found(JsonObject asked) {
        String total = Endpoints.string(asked, "totalCount");
        int limit = total.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(total);
        JsonArray found = new JsonArray();
        for (JsonObject part : records("partNames")) {
            String type = Endpoints.string(asked, "vehicleType");
            if (found.size() >= limit || !type.isEmpty() && !type.equals(Endpoints.string(part, "vehicleType"))) {
                continue;
            }
            for (String word : Endpoints.string(asked, "partName").split(" ")) {
                if (!word.isEmpty() && (Endpoints.string(part, "standardName").contains(word) || Endpoints.string(part, "commonName").contains(word))) {
                    found.add(part);
                    break;
                }
            }
        }
        return found;
    }
}
