/*
 * Part of the server stand-in (see StandInServer): the enquiry lists of the signed-in user's
 * enquiries under "enquiries", a page at a time. "D06" lists them by status (the tab) and plate;
 * info/waitingSubmitList those saved and not yet submitted (status 1); info/find/check/list those
 * sent to the user's audit (with an auditStatus: 1 waiting, 2 audited, 3 sent back); each row with
 * the names and count of its parts. "D18" (its request names no user) answers the vehicles (VIN,
 * plate and model) of the enquiries submitted between startTime and endTime, the latest first, one
 * row a VIN.
 * info/create keeps an enquiry as the user submits it, enquiring (status 2); a commercial one (carType 0)
 * holding parts of "largeParts" also gets a large-part approval of those parts, to launch (under
 * "approvals", with the enquiry's id as its infoId), and answers bigPartsFlag "1". "D21" answers the
 * ids of the user's approvals of an enquiry (infoId).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EnquiryEndpoints {
    private final StandInServer server;

    EnquiryEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        EnquiryEndpoints enquiries = new EnquiryEndpoints(server);
        server.requestType("D06", enquiries::list);
        server.route("api/app/indata/info/waitingSubmitList", request -> enquiries.rows(request, false));
        server.route("api/app/indata/info/find/check/list", request -> enquiries.rows(request, true));
        server.requestType("D18", enquiries::vehicles);
        server.route("api/app/indata/info/create", enquiries::create);
        server.requestType("D21", enquiries::approvalsOfEnquiry);
    }

    JsonElement create(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject sent = request.bodyObject();
        JsonArray enquiries = server.data().getAsJsonArray("enquiries");
        String damageId = "DI" + (enquiries.size() + 1);
        for (int n = enquiries.size() + 2; found("enquiries", "damageId", damageId) != null; n++) {
            damageId = "DI" + n;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject enquiry = new JsonObject();
        enquiry.addProperty("damageId", damageId);
        enquiry.add("userName", user.get("userName"));
        enquiry.addProperty("status", "2");
        enquiry.addProperty("submitTime", now);
        copy(sent, enquiry, "registNo:damageNo", "licenseNo", "vin", "brandName", "trainName", "typeName", "carType", "modelType", "damageType",
                "provinceCode", "provinceName", "cityCode", "cityName", "remark", "repairFactoryCode", "repairFactoryName",
                "remarkRepairName:repairFactoryName", "carPhotoIds");
        JsonArray parts = new JsonArray();
        JsonArray largeParts = new JsonArray();
        List<String> names = new ArrayList<>();
        List<String> largeNames = new ArrayList<>();
        for (JsonObject asked : StandInServer.objects(sent.get("parts"))) {
            JsonObject part = new JsonObject();
            part.addProperty("partId", damageId + "-P" + (parts.size() + 1));
            copy(asked, part, "partsName:partName", "number:num", "partsOe", "remark:partsRemark", "partphotoIds");
            parts.add(part);
            names.add(Endpoints.string(part, "partName"));
            if ("0".equals(Endpoints.string(sent, "carType")) && found("largeParts", "partName", Endpoints.string(part, "partName")) != null) {
                JsonObject large = new JsonObject();
                copy(part, large, "partId", "partName:partsName", "num:number", "partphotoIds");
                large.addProperty("bigPartsAuditStatus", "0");
                largeParts.add(large);
                largeNames.add(Endpoints.string(part, "partName"));
            }
        }
        enquiry.add("parts", parts);
        enquiry.addProperty("damagePartsInfo", String.join(",", names));
        enquiry.addProperty("damagePartsNum", String.valueOf(parts.size()));
        enquiries.add(enquiry);
        if (largeParts.size() > 0) {
            JsonObject approval = new JsonObject();
            approval.addProperty("damageId", "L" + damageId);
            approval.addProperty("infoId", damageId);
            approval.addProperty("damageNo", "S" + damageId);
            approval.addProperty("batchNo", "BL" + damageId);
            copy(enquiry, approval, "damageNo:registNo", "licenseNo", "vin", "brandName", "typeName", "carType", "carPhotoIds",
                    "repairFactoryName", "submitTime");
            approval.addProperty("type", "0");
            approval.addProperty("damagePartsInfo", String.join(",", largeNames));
            approval.addProperty("bigPartsAuditStatus", "0");
            approval.addProperty("status", "2");
            approval.add("launcher", user.get("userName"));
            approval.addProperty("handler", "");
            approval.add("handled", new JsonArray());
            approval.add("parts", largeParts);
            server.data().getAsJsonArray("approvals").add(approval);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("infoId", damageId);
        answer.addProperty("bigPartsFlag", largeParts.size() > 0 ? "1" : "0");
        answer.addProperty("status", "SUCCESS");
        return Endpoints.ok(answer);
    }

    JsonElement approvalsOfEnquiry(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray damageIdList = new JsonArray();
        for (JsonObject approval : StandInServer.objects(server.data().get("approvals"))) {
            if (Endpoints.string(approval, "infoId").equals(Endpoints.string(baseInfo, "infoId"))
                    && Endpoints.string(approval, "launcher").equals(Endpoints.string(user, "userName"))) {
                damageIdList.add(approval.get("damageId"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("damageIdList", damageIdList);
        return Endpoints.head("000", "成功", answer);
    }

    /** Copies the fields that the record has ("name", or "name:newName"). */
    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            String[] names = field.split(":");
            if (from.has(names[0])) {
                to.add(names[names.length - 1], from.get(names[0]));
            }
        }
    }

    /** The stand-in's first record under the key whose field has the value, or null. */
    private JsonObject found(String key, String field, String value) {
        for (JsonObject record : StandInServer.objects(server.data().get(key))) {
            if (!value.isEmpty() && Endpoints.string(record, field).equals(value)) {
                return record;
            }
        }
        return null;
    }

    JsonElement list(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String status = Endpoints.string(baseInfo, "damageStatus");
        String licenseNo = Endpoints.string(baseInfo, "licenseNo");
        JsonArray damages = new JsonArray();
        for (JsonObject enquiry : ScreenEndpoints.page(baseInfo, StandInServer.objects(server.data().get("enquiries")), enquiry ->
                Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))
                        && (status.isEmpty() || status.equals(Endpoints.string(enquiry, "status")))
                        && Endpoints.string(enquiry, "licenseNo").contains(licenseNo))) {
            JsonObject damage = enquiry.deepCopy();
            damage.remove("userName");
            damage.remove("parts");
            damages.add(damage);
        }
        JsonObject answer = new JsonObject();
        answer.add("damages", damages);
        return Endpoints.head("000", "成功", answer);
    }

    /** The saved enquiries (audited false) or those sent to the user's audit, as list rows. */
    JsonElement rows(StandInServer.Request request, boolean audited) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject enquiry : ScreenEndpoints.page(request.bodyObject(), StandInServer.objects(server.data().get("enquiries")), enquiry ->
                Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))
                        && (audited ? !Endpoints.string(enquiry, "auditStatus").isEmpty() : "1".equals(Endpoints.string(enquiry, "status"))))) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"damageId", "licenseNo", "vin", "brandName", "repairFactoryName", "status",
                    "auditStatus", "enquiryModel", "submitTime"}) {
                if (enquiry.has(field)) {
                    row.add(field, enquiry.get(field));
                }
            }
            row.add("registNo", enquiry.get("damageNo"));
            row.add(audited ? "infoId" : "sheetId", enquiry.get("damageId"));
            StringBuilder names = new StringBuilder();
            for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                names.append(names.length() == 0 ? "" : "、").append(Endpoints.string(part, "partName"));
            }
            row.addProperty("damagePartsInfo", names.toString());
            row.addProperty("damagePartsNum", String.valueOf(StandInServer.objects(enquiry.get("parts")).size()));
            rows.add(row);
        }
        return Endpoints.ok(rows);
    }

    /** A time as the app sends it ("yyyy-MM-dd  HH:mm:ss" or with one space), comparable as text. */
    static String time(String sent) {
        return sent.trim().replaceAll("\\s+", " ");
    }

    JsonElement vehicles(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        String startTime = time(Endpoints.string(baseInfo, "startTime"));
        String endTime = time(Endpoints.string(baseInfo, "endTime"));
        List<JsonObject> submitted = new ArrayList<>();
        for (JsonObject enquiry : StandInServer.objects(server.data().get("enquiries"))) {
            String at = time(Endpoints.string(enquiry, "submitTime"));
            if (!Endpoints.string(enquiry, "vin").isEmpty()
                    && !at.isEmpty() && at.compareTo(startTime) >= 0 && (endTime.isEmpty() || at.compareTo(endTime) <= 0)) {
                submitted.add(enquiry);
            }
        }
        submitted.sort((a, b) -> time(Endpoints.string(b, "submitTime")).compareTo(time(Endpoints.string(a, "submitTime"))));
        Map<String, JsonObject> byVin = new LinkedHashMap<>();
        for (JsonObject enquiry : submitted) {
            byVin.computeIfAbsent(Endpoints.string(enquiry, "vin"), vin -> {
                JsonObject car = new JsonObject();
                String[][] fields = {{"damageId", "infoId"}, {"vin", "vinNo"}, {"licenseNo", "carNo"}, {"damageNo", "registNo"},
                        {"brandCode", "brandCode"}, {"brandName", "brandName"}, {"seriesNo", "vehseriCode"}, {"trainName", "vehseriName"},
                        {"typeName", "vehkindName"}, {"carType", "carType"}, {"repairFactoryName", "repairName"}};
                for (String[] field : fields) {
                    if (enquiry.has(field[0])) {
                        car.add(field[1], enquiry.get(field[0]));
                    }
                }
                return car;
            });
        }
        JsonArray carInfoList = new JsonArray();
        byVin.values().forEach(carInfoList::add);
        JsonObject answer = new JsonObject();
        answer.add("carInfoList", carInfoList);
        return Endpoints.head("000", "成功", answer);
    }
}
