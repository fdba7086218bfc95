/*
 * Part of the server stand-in (see StandInServer): what the recycled-parts, inspection, parts-shop
 * and start screens ask that the other endpoint files do not answer. "REC10" answers the areas
 * (from "regions") as the JSON text of code -> {code: name} maps under "86" for the provinces;
 * "REC12" finds the repair shops of "recoverRepairs" by name (findType 1: the exact name,
 * else a part of it).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class M11Endpoints {
    private final StandInServer server;
    private final JsonObject data;

    M11Endpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
    }

    static void register(StandInServer server) {
        M11Endpoints endpoints = new M11Endpoints(server);
        server.requestType("REC10", endpoints::areas);
        server.requestType("REC12", endpoints::repairShops);
    }

    private JsonObject signedIn(StandInServer.Request request) throws Exception {
        return ScreenEndpoints.user(server, Endpoints.string(ScreenEndpoints.baseInfo(request), "accessToken"));
    }

    JsonElement areas(StandInServer.Request request) throws Exception {
        if (signedIn(request) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject areas = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("regions").entrySet()) {
            JsonObject names = new JsonObject();
            for (JsonObject region : StandInServer.objects(entry.getValue())) {
                names.add(Endpoints.string(region, "rEGION_CODE"), region.get("rEGION_NAME"));
            }
            areas.add(entry.getKey().isEmpty() ? "86" : entry.getKey(), names);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("provinceBean", areas.toString());
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement repairShops(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        if (signedIn(request) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String name = Endpoints.string(baseInfo, "repairName");
        boolean exact = "1".equals(Endpoints.string(baseInfo, "findType"));
        JsonArray found = new JsonArray();
        for (JsonObject shop : ScreenEndpoints.page(baseInfo, StandInServer.objects(data.get("recoverRepairs")), shop ->
                exact ? Endpoints.string(shop, "repairName").equals(name) : Endpoints.string(shop, "repairName").contains(name))) {
            found.add(shop);
        }
        return Endpoints.head("000", "成功", found);
    }
}
