/*
 * Part of the server stand-in (see StandInServer): what the standard evaluation asks when an
 * outside repair (外修) is added. The request (RepairRequest2) carries its values under other names,
 * as its callers set them: flowId the repair's id, operator the model id. The answer is the repair's
 * bundle: the parts, labour and materials held with that outside repair.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


public class EvalOutsideRepairEndpoints {
    private final JsonObject data;

    EvalOutsideRepairEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalOutsideRepairEndpoints endpoints = new EvalOutsideRepairEndpoints(server);
        server.endpoints().defLoss(endpoints::outsideRepairBundle, "evalId", "lossNo", "flowId", "handler", "status", "operator", "remark");
    }

    /** The bundle of the outside repair of that id on the evaluation; missing lists are empty. */
    JsonElement outsideRepairBundle(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        String evalId = Endpoints.string(sent, "evalId");
        String repairId = Endpoints.string(sent, "flowId");
        JsonObject repairs = data.getAsJsonObject("outsideRepairs");
        for (JsonObject repair : StandInServer.objects(repairs.has(evalId) ? repairs.get(evalId) : new JsonArray())) {
            if (Endpoints.string(repair, "repairId").equals(repairId)) {
                JsonObject bundle = new JsonObject();
                for (String list : new String[]{"parts", "repairs", "materials"}) {
                    bundle.add(list, repair.has(list) ? repair.get(list).deepCopy() : new JsonArray());
                }
                return EvalClaimEndpoints.answer("0", "成功", bundle);
            }
        }
        return EvalClaimEndpoints.answer("1", "外修项目不存在", null);
    }
}
