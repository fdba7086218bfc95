/*
 * Part of the server stand-in (see StandInServer): what is known of a VIN. "D20" (its request
 * names no user) answers the low-carbon sheets ("lowcarbons") of the VIN created between startTime
 * and endTime, the latest first, with their vehicle, report number, plate and repair shop;
 * examine/app/getPartsInfoByOriginalInfoId answers the parts of one of those sheets (by
 * originalInfoId) for the part inspection.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AppVinHistoryEndpoints {
    private final StandInServer server;

    AppVinHistoryEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AppVinHistoryEndpoints history = new AppVinHistoryEndpoints(server);
        server.requestType("D20", history::sheetsOfVin);
        server.route("examine/app/getPartsInfoByOriginalInfoId", history::partsOfSheet);
    }

    JsonElement sheetsOfVin(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        String vin = Endpoints.string(baseInfo, "vin").toUpperCase();
        String startTime = EnquiryEndpoints.time(Endpoints.string(baseInfo, "startTime"));
        String endTime = EnquiryEndpoints.time(Endpoints.string(baseInfo, "endTime"));
        List<JsonObject> sheets = new ArrayList<>();
        for (JsonObject sheet : StandInServer.objects(server.data().get("lowcarbons"))) {
            String created = Endpoints.string(sheet, "createTime");
            if (!vin.isEmpty() && Endpoints.string(sheet, "vinNo").toUpperCase().equals(vin)
                    && created.compareTo(startTime) >= 0 && (endTime.isEmpty() || created.compareTo(endTime) <= 0)) {
                sheets.add(sheet);
            }
        }
        sheets.sort((a, b) -> Endpoints.string(b, "createTime").compareTo(Endpoints.string(a, "createTime")));
        JsonArray carInfoList = new JsonArray();
        for (JsonObject sheet : sheets) {
            JsonObject car = new JsonObject();
            for (String field : new String[]{"infoId", "vinNo", "carNo", "registNo", "brandCode", "brandName", "vehseriName", "vehkindName",
                    "carType", "repairId", "repairName", "repairFactoryCode", "contactPhone"}) {
                if (sheet.has(field)) {
                    car.add(field, sheet.get(field));
                }
            }
            car.add("contactPerSon", sheet.get("contactPerson"));
            carInfoList.add(car);
        }
        JsonObject answer = new JsonObject();
        answer.add("carInfoList", carInfoList);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement partsOfSheet(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonArray parts = new JsonArray();
        for (JsonObject sheet : StandInServer.objects(server.data().get("lowcarbons"))) {
            if (Endpoints.string(sheet, "infoId").equals(Endpoints.string(request.bodyObject(), "originalInfoId"))) {
                for (JsonObject part : StandInServer.objects(sheet.get("parts"))) {
                    JsonObject shown = new JsonObject();
                    shown.add("partsId", part.get("id"));
                    shown.add("partsName", part.get("lowcarbonName"));
                    shown.add("partsOe", part.get("factPartCode"));
                    parts.add(shown);
                }
            }
        }
        return Endpoints.ok(parts);
    }
}
