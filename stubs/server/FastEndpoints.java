/*
 * Part of the server stand-in (see StandInServer): what the fast evaluation asks of the evaluation
 * server (ApiManager, "/defLoss") beyond EvalFastEndpoints: a VIN's vehicle in full (api5.VehicleApi
 * queryVehicleDetail: vehCertainId, vehicleLob) from "evalVehicles", with its displacement
 * (dispalcement) and gearbox (gearboxModel) that the 确定车型 popup shows; the repair factories' search
 * options (api.IFastRepairFactory getFactoryOptions, a MobileRequest with no data) from
 * "factoryOptions": levels (mainItems), source organisations (options) and types (extraItems); the
 * parts of the replace screen (app.api2.DefLossService queryRepairList, a RepairQueryDto: the model
 * id in vin, the keyword in plateNo and note, the evaluation id in recordId; and the spoken search,
 * DefLossService queryRepairDetails, a RepairDetailRequest: the model id in brandCode, the words in
 * partCode) from "evalCatalogue", each with its guide price as the reference price that the screen
 * prices a replaced part at; the materials tab's materials (a LossRequest, the model id in lossNo,
 * sent to the host that MaterialModelImpl names, where the mechanical tab's same request asks for labour);
 * the submission of a fast order's estimate (a LossAssessment whose car is one of "fastOrders"),
 * kept on that order as "submitted"; other evaluations go on to the claim endpoints.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class FastEndpoints {
    /** The host that the materials tab names in full (MaterialModelImpl). */
    static final String MATERIALS_HOST = "203.0.113.10:21000";
    private final JsonObject data;

    FastEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        FastEndpoints fast = new FastEndpoints(server);
        server.endpoints().defLossQuery(fast::vehicleDetail, "vehCertainId", "vehicleLob");
        server.endpoints().defLossMobile(fast::factoryOptions);
        server.endpoints().defLoss(request -> fast.partsByKeyword(request, "vin", "plateNo"), "recordId", "vin", "plateNo", "brandName", "note");
        server.endpoints().defLoss(request -> fast.partsByKeyword(request, "brandCode", "partCode"), "recordId", "carModelCode", "brandCode", "partCode");
        server.endpoints().defLossAt(MATERIALS_HOST, fast::materials, EvalCatalogueEndpoints.REPAIR_QUERY_KEYS);
        EvalClaimEndpoints claims = new EvalClaimEndpoints(server);
        server.endpoints().defLoss(request -> fast.fastOrder(request) != null ? fast.submit(request) : claims.saveEvaluation(request),
                EvalClaimEndpoints.EVALUATION_KEYS);
    }

    JsonElement vehicleDetail(StandInServer.Request request) {
        String id = String.valueOf(request.queryParameter("vehCertainId"));
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (Endpoints.string(vehicle, "vehCertainId").equals(id)) {
                JsonObject info = new JsonObject();
                info.addProperty("modelId", id);
                info.addProperty("vehicleName", Endpoints.string(vehicle, "vehCertainName"));
                info.addProperty("vehicleCode", Endpoints.string(vehicle, "vehCertainCode"));
                info.addProperty("brandName", Endpoints.string(vehicle, "vehBrandName"));
                info.addProperty("brandCode", Endpoints.string(vehicle, "vehBrandCode"));
                info.addProperty("familyName", Endpoints.string(vehicle, "vehSeriName"));
                info.addProperty("familyCode", Endpoints.string(vehicle, "vehSeriCode"));
                info.addProperty("groupName", Endpoints.string(vehicle, "vehGroupName"));
                info.addProperty("groupCode", Endpoints.string(vehicle, "vehGroupCode"));
                info.addProperty("factoryName", Endpoints.string(vehicle, "vehFactoryName"));
                info.addProperty("makeDate", Endpoints.string(vehicle, "vehYearType"));
                info.addProperty("carType", Endpoints.string(vehicle, "carType"));
                info.addProperty("carTypeName", Endpoints.string(vehicle, "carTypeName"));
                info.addProperty("dispalcement", Endpoints.string(vehicle, "displacement"));
                info.addProperty("gearboxModel", Endpoints.string(vehicle, "gearboxType"));
                return EvalClaimEndpoints.answer("200", "成功", info);
            }
        }
        return EvalClaimEndpoints.answer("404", "车型不存在", null);
    }

    JsonElement factoryOptions(StandInServer.Request request) {
        return EvalClaimEndpoints.answer("0", "成功", data.getAsJsonObject("factoryOptions").deepCopy());
    }

    /** The parts whose name or number holds the keyword, of the model sent when one is. */
    JsonElement partsByKeyword(StandInServer.Request request, String modelKey, String keywordKey) {
        JsonObject query = request.bodyObject();
        String modelId = Endpoints.string(query, modelKey);
        String keyword = Endpoints.string(query, keywordKey);
        JsonArray parts = new JsonArray();
        for (JsonObject part : StandInServer.objects(data.getAsJsonObject("evalCatalogue").get("parts"))) {
            if ((modelId.isEmpty() || modelId.equals(Endpoints.string(part, "modelId")))
                    && (Endpoints.string(part, "partName").contains(keyword) || Endpoints.string(part, "partJyNo").contains(keyword))) {
                JsonObject found = part.deepCopy();
                found.remove("modelId");
                found.addProperty("evalId", Endpoints.string(query, "recordId"));
                found.add("referencePrice", part.get("guidePrice"));
                parts.add(found);
            }
        }
        return EvalClaimEndpoints.answer("200", "成功", parts);
    }

    /** The materials of the model sent in lossNo whose name holds the keyword. */
    JsonElement materials(StandInServer.Request request) {
        JsonObject query = request.bodyObject();
        String modelId = Endpoints.string(query, "lossNo");
        JsonArray materials = new JsonArray();
        for (JsonObject material : StandInServer.objects(data.getAsJsonObject("evalCatalogue").get("materials"))) {
            if (modelId.equals(Endpoints.string(material, "modelId"))
                    && Endpoints.string(material, "mateName").contains(Endpoints.string(query, "keyword"))) {
                JsonObject found = material.deepCopy();
                found.remove("modelId");
                found.add("evalId", query.get("evalId"));
                materials.add(found);
            }
        }
        return EvalClaimEndpoints.answer("200", "成功", materials);
    }

    /** The fast order the sent evaluation's car belongs to, or null. */
    JsonObject fastOrder(StandInServer.Request request) {
        JsonElement car = request.bodyObject().get("car");
        String evalId = car != null && car.isJsonObject() ? Endpoints.string(car.getAsJsonObject(), "evalID") : "";
        for (JsonObject order : StandInServer.objects(data.get("fastOrders"))) {
            if (!evalId.isEmpty() && Endpoints.string(order, "id").equals(evalId)) {
                return order;
            }
        }
        return null;
    }

    JsonElement submit(StandInServer.Request request) {
        JsonObject order = fastOrder(request);
        order.add("submitted", request.bodyObject().deepCopy());
        return EvalClaimEndpoints.answer("200", "成功", new JsonPrimitive(Endpoints.string(order, "id")));
    }
}
