/*
 * Part of the server stand-in (see StandInServer): handling a large-part approval (under
 * "approvals"). "D07" (by damageId) and "BP09" (by batchNo) answer the damage sheet of an approval
 * (its car photos and parts) for launching and for choosing the parts again; "39" for such a sheet
 * keeps the car and part photos on the approval (for any other, the enquiries' "39" answers).
 * "BP05" lists the handle results (under "approvalOperations") with the people each goes to:
 * "launcher" (sent back, a rejection), "approvers" (approveAudit 1), none (the approval ends).
 * "BP01" replaces the approval stand-in's: operateType "0" launches it to toUserName, "7" revokes
 * it, a result without a person ends it, any other passes it on; a launch and a resend ("6") leave
 * only the parts sent in the approval; each step is kept in the approval's auditTrails and its
 * bigPartsAuditStatus (1 waiting, 2 done, 3 revoked). "offerInfo" answers the parts of an approval
 * (by batchNo) that hold supplier prices ("partsPrices"), with the names of the part qualities
 * ("partQualities").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LargePartApprovalEndpoints {
    private final StandInServer server;

    LargePartApprovalEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        LargePartApprovalEndpoints approvals = new LargePartApprovalEndpoints(server);
        StandInServer.Handler enquiryPhotos = server.requestTypeHandler("39");
        server.requestType("D07", approvals::damageSheet);
        server.requestType("BP09", approvals::damageSheet);
        server.requestType("39", request -> approvals.approval("damageId", Endpoints.string(ScreenEndpoints.baseInfo(request), "infoId")) != null
                ? approvals.photos(request) : enquiryPhotos.handle(request));
        server.requestType("BP05", approvals::operations);
        server.requestType("BP01", approvals::submit);
        server.route("api/app/enquiry/damage/bribevel/offerInfo", approvals::offers);
    }

    private JsonObject approval(String key, String value) {
        for (JsonObject approval : StandInServer.objects(server.data().get("approvals"))) {
            if (!value.isEmpty() && Endpoints.string(approval, key).equals(value)) {
                return approval;
            }
        }
        return null;
    }

    JsonElement damageSheet(StandInServer.Request request) {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject approval = baseInfo.has("batchNo") ? approval("batchNo", Endpoints.string(baseInfo, "batchNo"))
                : approval("damageId", Endpoints.string(baseInfo, "sheetId"));
        if (approval == null) {
            return Endpoints.head("101", "定损单不存在", null);
        }
        JsonObject damage = approval.deepCopy();
        damage.remove("launcher");
        damage.remove("handler");
        damage.remove("handled");
        damage.add("infoId", approval.get("damageId"));
        for (JsonObject part : StandInServer.objects(damage.get("parts"))) {
            part.add("infoPartId", part.get("partId"));
        }
        JsonObject answer = new JsonObject();
        answer.add("damage", damage);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement photos(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        if (ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject damage = approval("damageId", Endpoints.string(baseInfo, "infoId"));
        if (baseInfo.has("carPhotoIds")) {
            damage.add("carPhotoIds", baseInfo.get("carPhotoIds"));
        }
        for (JsonObject asked : StandInServer.objects(baseInfo.get("parts"))) {
            for (JsonObject part : StandInServer.objects(damage.get("parts"))) {
                if (Endpoints.string(part, "partId").equals(Endpoints.string(asked, "partId"))) {
                    part.add("partphotoIds", asked.has("partphotoIds") ? asked.get("partphotoIds") : new JsonArray());
                    part.addProperty("partsRemark", Endpoints.string(asked, "remark"));
                }
            }
        }
        return Endpoints.head("000", "成功", new JsonObject());
    }

    JsonElement operations(StandInServer.Request request) {
        JsonObject approval = approval("batchNo", Endpoints.string(ScreenEndpoints.baseInfo(request), "batchNo"));
        if (approval == null) {
            return Endpoints.head("101", "审批不存在", null);
        }
        JsonArray operations = new JsonArray();
        for (JsonObject operation : StandInServer.objects(server.data().get("approvalOperations"))) {
            JsonObject option = operation.deepCopy();
            option.remove("people");
            JsonArray people = new JsonArray();
            for (JsonObject user : StandInServer.objects(server.data().get("users"))) {
                String goesTo = Endpoints.string(operation, "people");
                if ("launcher".equals(goesTo) ? Endpoints.string(user, "userName").equals(Endpoints.string(approval, "launcher"))
                        : "approvers".equals(goesTo) && "1".equals(Endpoints.string(user, "approveAudit"))) {
                    JsonObject person = new JsonObject();
                    person.add("damagePeopleName", user.get("userName"));
                    person.add("damagePeopleCode", user.get("userCode"));
                    people.add(person);
                }
            }
            option.add("damagePeoples", people);
            operations.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.add("damagePeoples", operations);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement submit(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject approval = approval("damageId", Endpoints.string(baseInfo, "damageId"));
        if (approval == null) {
            return Endpoints.head("101", "审批不存在", null);
        }
        String userName = Endpoints.string(user, "userName");
        String code = Endpoints.string(baseInfo, "operateType");
        String toUserName = Endpoints.string(baseInfo, "toUserName");
        String status = Endpoints.string(approval, "bigPartsAuditStatus");
        boolean byLauncher = "0".equals(code) || "7".equals(code);
        boolean open = "0".equals(code) ? status.isEmpty() || "0".equals(status) || "3".equals(status) : "1".equals(status);
        if (!open || !userName.equals(Endpoints.string(approval, byLauncher ? "launcher" : "handler"))) {
            return Endpoints.head("101", "无权处理该审批", null);
        }
        if ("0".equals(code) && toUserName.isEmpty()) {
            return Endpoints.head("101", "请选择审批人", null);
        }
        String operationName = "0".equals(code) ? "发起" : "7".equals(code) ? "撤销" : "";
        for (JsonObject operation : StandInServer.objects(server.data().get("approvalOperations"))) {
            if (Endpoints.string(operation, "operationCode").equals(code)) {
                operationName = Endpoints.string(operation, "operationName");
                if ("launcher".equals(Endpoints.string(operation, "people"))) {
                    approval.add("rejectedPeopleId", user.get("userCode"));
                    approval.addProperty("rejectedPeopleName", userName);
                }
            }
        }
        boolean ends = "7".equals(code) || toUserName.isEmpty();
        approval.addProperty("bigPartsAuditStatus", "7".equals(code) ? "3" : ends ? "2" : "1");
        approval.addProperty("handler", ends ? "" : toUserName);
        if (!approval.getAsJsonArray("handled").contains(new JsonPrimitive(userName))) {
            approval.getAsJsonArray("handled").add(userName);
        }
        for (JsonObject part : StandInServer.objects(approval.get("parts"))) {
            boolean sent = false;
            for (JsonObject asked : StandInServer.objects(baseInfo.get("parts"))) {
                sent |= Endpoints.string(part, "partId").equals(Endpoints.string(asked, "partId"));
            }
            if (sent) {
                part.add("bigPartsAuditStatus", approval.get("bigPartsAuditStatus"));
            } else if ("0".equals(code) || "6".equals(code)) {
                part.addProperty("bigPartsAuditStatus", "0");
            }
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject trail = new JsonObject();
        trail.addProperty("username", userName);
        trail.addProperty("operationTypeCode", code);
        trail.addProperty("operationType", operationName);
        trail.addProperty("remark", Endpoints.string(baseInfo, "remark"));
        trail.addProperty("createTime", now);
        trail.add("photoIdList", baseInfo.has("photoIdList") ? baseInfo.get("photoIdList") : new JsonArray());
        if (!approval.has("auditTrails")) {
            approval.add("auditTrails", new JsonArray());
        }
        approval.getAsJsonArray("auditTrails").add(trail);
        approval.addProperty("submitTime", now);
        return Endpoints.head("000", "成功", new JsonObject());
    }

    JsonElement offers(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject approval = approval("batchNo", String.valueOf(request.queryParameter("batchNo")));
        if (approval == null) {
            return Endpoints.fail(404, "审批不存在");
        }
        JsonArray parts = new JsonArray();
        for (JsonObject part : StandInServer.objects(approval.get("parts"))) {
            if (part.has("partsPrices")) {
                parts.add(part);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("parts", parts);
        answer.add("codeMap", server.data().get("partQualities"));
        return Endpoints.ok(answer);
    }
}
