/*
 * Part of the server stand-in (see StandInServer): the assessor's audit of a quoted enquiry (under
 * "enquiries"). "D12" answers the enquiry's details with its parts; "24" approves the chosen parts
 * (partsAuditStatus 1; the enquiry audited, auditStatus 2, once all are); "25" sends the enquiry back
 * with a reason a part and for the whole (auditStatus 3); "26"
 * lists what was done to it (opertionstatus 2: sent back), kept in the enquiry's "flows"; "39"
 * adds the photos sent later (of the car and of each part, with its remark) to the enquiry.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppEnquiryAuditEndpoints {
    private final StandInServer server;

    AppEnquiryAuditEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AppEnquiryAuditEndpoints audit = new AppEnquiryAuditEndpoints(server);
        server.requestType("D12", audit::details);
        server.requestType("24", audit::approveParts);
        server.requestType("25", audit::sendBack);
        server.requestType("26", audit::flows);
        server.requestType("39", audit::supplementPhotos);
    }

    /** The signed-in user's enquiry whose key has the baseInfo's value, or null. */
    private JsonObject enquiry(JsonObject baseInfo, String key, String askedKey) throws Exception {
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return null;
        }
        for (JsonObject enquiry : StandInServer.objects(server.data().get("enquiries"))) {
            if (Endpoints.string(enquiry, key).equals(Endpoints.string(baseInfo, askedKey))
                    && Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))) {
                return enquiry;
            }
        }
        return new JsonObject();
    }

    JsonElement details(StandInServer.Request request) throws Exception {
        JsonObject enquiry = enquiry(ScreenEndpoints.baseInfo(request), "damageId", "infoId");
        if (enquiry == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        if (enquiry.size() == 0) {
            return Endpoints.head("101", "定损单不存在", null);
        }
        JsonObject damage = enquiry.deepCopy();
        damage.remove("userName");
        damage.remove("flows");
        JsonArray parts = new JsonArray();
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            JsonObject detail = part.deepCopy();
            detail.remove("partName");
            detail.remove("price");
            detail.remove("num");
            detail.add("partsName", part.get("partName"));
            detail.addProperty("quotePrice", part.get("price").getAsBigDecimal().toPlainString());
            detail.addProperty("number", part.get("num").getAsString());
            parts.add(detail);
        }
        damage.add("parts", parts);
        damage.addProperty("damagePartsNum", String.valueOf(parts.size()));
        JsonObject answer = new JsonObject();
        answer.add("damage", damage);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement approveParts(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject enquiry = enquiry(baseInfo, "damageNo", "damageNo");
        if (enquiry == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray partsList = baseInfo.has("partsList") ? baseInfo.getAsJsonArray("partsList") : new JsonArray();
        int approved = 0;
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            if (partsList.contains(part.get("partId"))) {
                part.addProperty("partsAuditStatus", "1");
                approved++;
            }
        }
        boolean all = true;
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            all &= "1".equals(Endpoints.string(part, "partsAuditStatus"));
        }
        if (all && approved > 0) {
            enquiry.addProperty("auditStatus", "2");
        }
        return operatStatus(approved > 0 && approved == partsList.size(), "配件不存在");
    }

    JsonElement sendBack(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject enquiry = enquiry(baseInfo, "damageNo", "damageNo");
        if (enquiry == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        if (enquiry.size() == 0) {
            return operatStatus(false, "定损单不存在");
        }
        for (JsonObject asked : StandInServer.objects(baseInfo.get("parts"))) {
            for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                if (Endpoints.string(part, "partId").equals(Endpoints.string(asked, "partId"))) {
                    part.addProperty("partReturnMsg", Endpoints.string(asked, "partReturnMsg"));
                }
            }
        }
        String allReturnMsg = Endpoints.string(baseInfo, "allReturnMsg");
        enquiry.addProperty("allReturnMsg", allReturnMsg);
        enquiry.addProperty("auditStatus", "3");
        JsonObject flow = new JsonObject();
        flow.addProperty("operationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        flow.addProperty("returnMsg", allReturnMsg);
        flow.addProperty("opertionstatus", "2");
        if (!enquiry.has("flows")) {
            enquiry.add("flows", new JsonArray());
        }
        enquiry.getAsJsonArray("flows").add(flow);
        return operatStatus(true, "");
    }

    JsonElement flows(StandInServer.Request request) throws Exception {
        JsonObject enquiry = enquiry(ScreenEndpoints.baseInfo(request), "damageNo", "damageNo");
        if (enquiry == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject answer = new JsonObject();
        answer.add("damageReFlows", enquiry.has("flows") ? enquiry.get("flows").deepCopy() : new JsonArray());
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement supplementPhotos(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject enquiry = enquiry(baseInfo, "damageId", "infoId");
        if (enquiry == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        if (enquiry.size() == 0) {
            return Endpoints.head("101", "定损单不存在", null);
        }
        for (String photos : new String[]{"carPhotoIds", "licensePhotoIds", "carFrontPhotoIds", "carBackPhotoIds", "carBadyPhotoIds"}) {
            if (baseInfo.has(photos)) {
                enquiry.add(photos, baseInfo.get(photos));
            }
        }
        for (JsonObject asked : StandInServer.objects(baseInfo.get("parts"))) {
            for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                if (Endpoints.string(part, "partId").equals(Endpoints.string(asked, "partId"))) {
                    part.add("partphotoIds", asked.has("partphotoIds") ? asked.get("partphotoIds") : new JsonArray());
                    part.addProperty("partsRemark", Endpoints.string(asked, "remark"));
                }
            }
        }
        return Endpoints.head("000", "成功", new JsonObject());
    }

    private static JsonElement operatStatus(boolean success, String errMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("operatStatus", success ? "SUCCESS" : "FAILED");
        if (!success) {
            answer.addProperty("errMsg", errMsg);
        }
        return Endpoints.head("000", "成功", answer);
    }
}
