/*
 * Part of the server stand-in (see StandInServer): the evaluation server's collision sites
 * (app.collision.api.DefLossService, "/defLoss" with {evalId, collisionWay, carTypeCode}): the parts
 * and repair items that a collision site (way) of a car type brings, from "collisionSites".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EvalCollisionEndpoints {
    private final JsonObject data;

    EvalCollisionEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalCollisionEndpoints collisions = new EvalCollisionEndpoints(server);
        server.endpoints().defLoss(collisions::relatedLoss, "evalId", "collisionWay", "carTypeCode");
    }

    /** The part and repair names of the site; a site of another car type, or none, is not found. */
    JsonElement relatedLoss(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        for (JsonObject site : StandInServer.objects(data.get("collisionSites"))) {
            if (Endpoints.string(site, "collisionWay").equals(Endpoints.string(sent, "collisionWay"))
                    && Endpoints.string(site, "carTypeCode").equals(Endpoints.string(sent, "carTypeCode"))) {
                JsonObject loss = new JsonObject();
                loss.add("partNames", site.has("partNames") ? site.get("partNames").deepCopy() : new JsonArray());
                loss.add("repairNames", site.has("repairNames") ? site.get("repairNames").deepCopy() : new JsonArray());
                return EvalClaimEndpoints.answer("0", "成功", loss);
            }
        }
        return EvalClaimEndpoints.answer("1", "未找到碰撞部位的损失项目", null);
    }
}
