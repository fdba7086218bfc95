/*
 * Part of the server stand-in (see StandInServer): the low-carbon part library that a low-carbon
 * sheet's parts are picked and priced from, "lowcarbonParts" (partId, partName, vehicleId, oe,
 * guidePrice, rate: the low-carbon coefficient, materials: materialType and materialName).
 * find/partName pages the library's parts of the vehicle asked (vehicleId); find/price answers the
 * part asked (partId) of that vehicle with its OE, guide price, rate and the reference price they
 * give (guide price times rate), nothing for a part that the library doesn't hold; material answers
 * the materials of the library's parts of the name asked; data/part/findLowcarbonCommonPart
 * answers the library's parts of the vehicle asked as its common parts (oeId the part, oe, its name
 * as stdPartName). Q05 answers each part asked (partInfoList: partName, seriesNo) with the OE codes
 * that the library holds for that name on that vehicle (partList: oe, with its partRemark and
 * organizaCode where the part has them), under errCode "0", which each of its readers takes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppLowcarbonPartEndpoints {
    private final StandInServer server;
    private final JsonObject data;

    AppLowcarbonPartEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("lowcarbonParts")) {
            data.add("lowcarbonParts", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppLowcarbonPartEndpoints endpoints = new AppLowcarbonPartEndpoints(server);
        server.route("api/app/indata/lowcarbon/find/partName", endpoints::partNames);
        server.route("api/app/indata/lowcarbon/find/price", endpoints::price);
        server.route("api/app/indata/lowcarbon/material", endpoints::materials);
        server.route("data/part/findLowcarbonCommonPart", endpoints::commonParts);
        server.requestType("Q05", endpoints::oeCodes);
    }

    JsonElement partNames(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonArray parts = new JsonArray();
        for (JsonObject part : ScreenEndpoints.page(asked, StandInServer.objects(data.get("lowcarbonParts")),
                part -> Endpoints.string(part, "vehicleId").equals(Endpoints.string(asked, "vehicleId")))) {
            JsonObject shown = new JsonObject();
            shown.add("partId", part.get("partId"));
            shown.add("partName", part.get("partName"));
            parts.add(shown);
        }
        return Endpoints.ok(parts);
    }

    JsonElement commonParts(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonArray parts = new JsonArray();
        for (JsonObject part : StandInServer.objects(data.get("lowcarbonParts"))) {
            if (Endpoints.string(part, "vehicleId").equals(Endpoints.string(request.bodyObject(), "vehicleId"))) {
                JsonObject common = new JsonObject();
                common.add("oeId", part.get("partId"));
                common.add("oe", part.get("oe"));
                common.add("stdPartName", part.get("partName"));
                parts.add(common);
            }
        }
        return Endpoints.ok(parts);
    }

    JsonElement oeCodes(StandInServer.Request request) throws Exception {
        JsonObject asked = ScreenEndpoints.baseInfo(request);
        if (ScreenEndpoints.user(server, Endpoints.string(asked, "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray partInfoList = new JsonArray();
        for (JsonObject askedPart : StandInServer.objects(asked.get("partInfoList"))) {
            JsonArray oes = new JsonArray();
            for (JsonObject part : StandInServer.objects(data.get("lowcarbonParts"))) {
                if (Endpoints.string(part, "partName").equals(Endpoints.string(askedPart, "partName"))
                        && Endpoints.string(part, "vehicleId").equals(Endpoints.string(askedPart, "seriesNo"))) {
                    JsonObject oe = new JsonObject();
                    for (String field : new String[]{"oe", "partRemark", "organizaCode"}) {
                        if (part.has(field)) {
                            oe.add(field, part.get(field));
                        }
                    }
                    oes.add(oe);
                }
            }
            JsonObject info = askedPart.deepCopy();
            info.add("partList", oes);
            partInfoList.add(info);
        }
        JsonObject answer = new JsonObject();
        answer.add("partInfoList", partInfoList);
        JsonObject found = Endpoints.head("000", "成功", answer);
        found.getAsJsonObject("head").addProperty("errCode", "0");
        return found;
    }

    JsonElement price(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject price = new JsonObject();
        price.addProperty("partId", Endpoints.string(asked, "partId"));
        for (JsonObject part : StandInServer.objects(data.get("lowcarbonParts"))) {
            if (Endpoints.string(part, "partId").equals(Endpoints.string(asked, "partId"))
                    && Endpoints.string(part, "vehicleId").equals(Endpoints.string(asked, "vehicleId"))) {
                for (String field : new String[]{"oe", "guidePrice", "rate"}) {
                    price.add(field, part.get(field));
                }
                price.addProperty("refPartPrice", new BigDecimal(Endpoints.string(part, "guidePrice"))
                        .multiply(new BigDecimal(Endpoints.string(part, "rate"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        }
        return Endpoints.ok(price);
    }

    JsonElement materials(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String partName = Endpoints.string(request.bodyObject(), "partName");
        Map<String, JsonObject> materials = new LinkedHashMap<>();
        for (JsonObject part : StandInServer.objects(data.get("lowcarbonParts"))) {
            if (Endpoints.string(part, "partName").equals(partName)) {
                for (JsonObject material : StandInServer.objects(part.get("materials"))) {
                    materials.putIfAbsent(Endpoints.string(material, "materialType"), material);
                }
            }
        }
        JsonArray materialList = new JsonArray();
        materials.values().forEach(materialList::add);
        JsonObject answer = new JsonObject();
        answer.add("materialList", materialList);
        return Endpoints.ok(answer);
    }
}
