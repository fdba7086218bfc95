/*
 * Part of the server stand-in (see StandInServer): the recycled-parts cases (recover), kept under
 * "recoverCases" with the userName that made them. "REC17" is routed by baseInfo.reqtype:
 * reqSaveInfo makes a case (recyStatus 1, waiting for dispatch) or changes one that still waits
 * (else isProvincesUpdate 1), reqCaseList lists the user's cases by recyStatus and plate, VIN or
 * claim number, reqCaseDetail (and reqFindInfo, the create screen's loading of a case found) answers
 * one, reqCaseDelete deletes those of caseIdList. "REC13" cancels a case (recyStatus 5). "REC01"
 * finds the user's cases whose VIN (queryType 1), plate (2) or report number (3) is queryCondition.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.function.Predicate;
import java.util.concurrent.atomic.AtomicLong;

public class AppRecoverEndpoints {
    private static final AtomicLong SEQUENCE = new AtomicLong(70000);
    private final StandInServer server;
    private final JsonObject data;

    AppRecoverEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("recoverCases")) {
            data.add("recoverCases", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppRecoverEndpoints cases = new AppRecoverEndpoints(server);
        server.requestType("REC17", cases::cases);
        server.requestType("REC13", cases::cancel);
        server.requestType("REC01", cases::search);
    }

    JsonElement cases(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String userName = Endpoints.string(user, "userName");
        switch (Endpoints.string(baseInfo, "reqtype")) {
            case "reqSaveInfo":
                return save(baseInfo, userName);
            case "reqCaseList":
                return list(baseInfo, userName);
            case "reqCaseDetail":
            case "reqFindInfo":
                JsonObject found = find(userName, Endpoints.string(baseInfo, "caseId"));
                if (found == null) {
                    return Endpoints.head("101", "案件不存在", null);
                }
                JsonObject detail = found.deepCopy();
                detail.remove("userName");
                return Endpoints.head("000", "成功", detail);
            case "reqCaseDelete":
                JsonArray caseIdList = baseInfo.has("caseIdList") ? baseInfo.getAsJsonArray("caseIdList") : new JsonArray();
                Iterator<JsonElement> items = data.getAsJsonArray("recoverCases").iterator();
                while (items.hasNext()) {
                    JsonObject item = items.next().getAsJsonObject();
                    if (userName.equals(Endpoints.string(item, "userName")) && caseIdList.contains(item.get("caseId"))) {
                        items.remove();
                    }
                }
                return Endpoints.head("000", "成功", new JsonObject());
            default:
                return null;
        }
    }

    JsonElement cancel(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject found = find(Endpoints.string(user, "userName"), Endpoints.string(baseInfo, "caseId"));
        if (found == null) {
            return Endpoints.head("101", "案件不存在", null);
        }
        found.addProperty("recyStatus", "5");
        found.addProperty("recyStatusName", "已取消");
        found.addProperty("cancelFlag", "0");
        return Endpoints.head("000", "成功", new JsonObject());
    }

    private JsonElement save(JsonObject baseInfo, String userName) {
        String caseId = Endpoints.string(baseInfo, "caseId");
        JsonObject saved = caseId.isEmpty() ? null : find(userName, caseId);
        JsonObject answer = new JsonObject();
        if (!caseId.isEmpty() && (saved == null || !"1".equals(Endpoints.string(saved, "recyStatus")))) {
            answer.addProperty("isProvincesUpdate", "1");
            return Endpoints.head("000", "案件不可变更", answer);
        }
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("caseId", SEQUENCE.incrementAndGet());
            saved.addProperty("userName", userName);
            saved.addProperty("recyStatus", "1");
            saved.addProperty("recyStatusName", "待派单");
            saved.addProperty("cancelFlag", "1");
            data.getAsJsonArray("recoverCases").add(saved);
        }
        for (String key : baseInfo.keySet()) {
            if (!key.equals("caseId") && !key.equals("accessToken") && !key.equals("userId") && !key.equals("userName")
                    && !key.equals("reqtype") && !key.equals("partList")) {
                saved.add(key, baseInfo.get(key));
            }
        }
        saved.addProperty("vinNo", Endpoints.string(baseInfo, "vin"));
        saved.add("damageParts", baseInfo.has("partList") ? baseInfo.get("partList").deepCopy() : new JsonArray());
        answer.add("caseId", saved.get("caseId"));
        answer.add("isNuclear", saved.get("isNuclear"));
        answer.add("isDamage", saved.get("isDamage"));
        answer.addProperty("isProvincesUpdate", "0");
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement search(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String query = Endpoints.string(baseInfo, "queryCondition");
        String field = switch (Endpoints.string(baseInfo, "queryType")) {
            case "1" -> "vinNo";
            case "2" -> "licenseNo";
            default -> "registNo";
        };
        return rows(baseInfo, item -> Endpoints.string(user, "userName").equals(Endpoints.string(item, "userName"))
                && query.equals(Endpoints.string(item, field)));
    }

    private JsonElement list(JsonObject baseInfo, String userName) {
        String recyStatus = Endpoints.string(baseInfo, "recyStatus");
        String query = Endpoints.string(baseInfo, "queryCondition");
        return rows(baseInfo, item -> userName.equals(Endpoints.string(item, "userName"))
                && (recyStatus.isEmpty() || recyStatus.equals(Endpoints.string(item, "recyStatus")))
                && (Endpoints.string(item, "licenseNo").contains(query) || Endpoints.string(item, "vinNo").contains(query)
                || Endpoints.string(item, "registNo").contains(query)));
    }

    /** A page of the cases that match, as the case lists read them. */
    private JsonElement rows(JsonObject baseInfo, Predicate<JsonObject> matches) {
        JsonArray list = new JsonArray();
        for (JsonObject item : ScreenEndpoints.page(baseInfo, StandInServer.objects(data.get("recoverCases")), matches)) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"caseId", "licenseNo", "registNo", "vehkindName", "repairName", "address", "registDate",
                    "vinNo", "isDamage", "isNuclear", "recyStatus", "recyStatusName", "cancelFlag"}) {
                if (item.has(field)) {
                    row.add(field, item.get(field));
                }
            }
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("recOriginalInfoVoList", list);
        return Endpoints.head("000", "成功", answer);
    }

    private JsonObject find(String userName, String caseId) {
        for (JsonObject item : StandInServer.objects(data.get("recoverCases"))) {
            if (Endpoints.string(item, "caseId").equals(caseId) && userName.equals(Endpoints.string(item, "userName"))) {
                return item;
            }
        }
        return null;
    }
}
