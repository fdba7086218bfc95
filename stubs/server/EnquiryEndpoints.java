/*
 * Part of the server stand-in (see StandInServer): the enquiry lists of the signed-in user's
 * enquiries under "enquiries", a page at a time. "D06" lists them by status (the tab) and plate;
 * info/waitingSubmitList those saved and not yet submitted (status 1); info/find/check/list those
 * sent to the user's audit (with an auditStatus: 1 waiting, 2 audited, 3 sent back); each row with
 * the names and count of its parts. "D18" (its request names no user) answers the vehicles (VIN,
 * plate and model) of the enquiries submitted between startTime and endTime, the latest first, one
 * row a VIN.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
