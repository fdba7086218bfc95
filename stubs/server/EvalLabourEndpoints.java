/*
 * Part of the server stand-in (see StandInServer): the evaluation server's labour (工时) groups and
 * items of a vehicle model ("evalLabour") and its rescue-fee (施救费) items ("evalSalvage"), asked
 * through "/defLoss". The requests carry their values under other names, as their callers set them:
 * the group request (LossQueryDto) the model id in applicant and the parent group in phone; the item
 * request (CaseInfoDto, CaseSearchDto) the group id or a name in caseNo and the work type in note;
 * the rescue-fee query the name in lossNo.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EvalLabourEndpoints {
    private final JsonObject labour;
    private final JsonObject salvage;

    EvalLabourEndpoints(StandInServer server) {
        this.labour = server.data().getAsJsonObject("evalLabour");
        this.salvage = server.data().getAsJsonObject("evalSalvage");
    }

    static void register(StandInServer server) {
        EvalLabourEndpoints lab = new EvalLabourEndpoints(server);
        server.endpoints().defLoss(lab::groups, "reportNo", "applicant", "idCard", "phone", "address");
        server.endpoints().defLoss(lab::repairs, "caseNo", "userId", "tenant", "channel", "source", "note");
        server.endpoints().defLoss(lab::bundle, "evalId", "repairId", "workTypeCode", "repairCode", "modelId", "carTypeCode", "operation", "partStandId");
        server.endpoints().defLossQuery(lab::salvage, "lossNo", "carType");
    }

    /** The labour groups of the model under the parent group sent. */
    JsonElement groups(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        String modelId = Endpoints.string(sent, "applicant");
        JsonArray groups = new JsonArray();
        for (JsonObject group : StandInServer.objects(labour.get("groups"))) {
            if (Endpoints.string(group, "modelId").equals(modelId)
                    && Endpoints.string(group, "parentGroupId").equals(Endpoints.string(sent, "phone"))) {
                groups.add(group.deepCopy());
            }
        }
        return EvalClaimEndpoints.answer("0", "成功", groups);
    }

    /** The labour items of the group sent, or whose name holds the name sent; of the work type, when one is sent. */
    JsonElement repairs(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        String caseNo = Endpoints.string(sent, "caseNo");
        String workType = Endpoints.string(sent, "note");
        JsonArray repairs = new JsonArray();
        for (JsonObject repair : StandInServer.objects(labour.get("repairs"))) {
            boolean asked = caseNo.equals(Endpoints.string(repair, "repairGroupId")) || Endpoints.string(repair, "repairName").contains(caseNo);
            if (!caseNo.isEmpty() && asked && (workType.isEmpty() || workType.equals(Endpoints.string(repair, "workTypeCode")))) {
                repairs.add(repair.deepCopy());
            }
        }
        return EvalClaimEndpoints.answer("0", "成功", repairs);
    }

    /** What goes with the labour item of that id: its labour and materials to append (empty when none). */
    JsonElement bundle(StandInServer.Request request) {
        String repairId = Endpoints.string(request.bodyObject(), "repairId");
        JsonObject bundle = new JsonObject();
        for (JsonObject repair : StandInServer.objects(labour.get("repairs"))) {
            if (Endpoints.string(repair, "repairId").equals(repairId)) {
                for (String list : new String[]{"repairs", "materials"}) {
                    bundle.add(list, repair.has(list) ? repair.get(list).deepCopy() : new JsonArray());
                }
                return EvalClaimEndpoints.answer("0", "成功", bundle);
            }
        }
        return EvalClaimEndpoints.answer("1", "工时项目不存在", null);
    }

    /** The rescue-fee items whose name holds the name asked (all without one), with the fee dictionaries. */
    JsonElement salvage(StandInServer.Request request) {
        String name = request.queryParameter("lossNo");
        JsonArray details = new JsonArray();
        for (JsonObject detail : StandInServer.objects(salvage.get("details"))) {
            if (name == null || Endpoints.string(detail, "lossDate").contains(name)) {
                details.add(detail.deepCopy());
            }
        }
        JsonObject claimData = new JsonObject();
        claimData.add("dicts", salvage.get("dicts").deepCopy());
        claimData.add("details", details);
        return EvalClaimEndpoints.answer("0", "成功", claimData);
    }
}
