/*
 * Part of the server stand-in (see StandInServer): vehicle typing. The evaluation server (ApiManager,
 * "/defLoss") identifies a VIN (or a model by its name or code) from "evalVehicles" and keeps the chosen vehicle on the claim's
 * evaluation; the BDS platform (api/defLoss/vehicle/...) lists brands, series and models of
 * "bdsVehicles", identifies a VIN (with the questions of "bdsVinQuestions" that tell its models
 * apart) and keeps the chosen model on a loss order ("bdsOrders").
 * A vehicle record's "vinPrefix" is the start of the VINs it stands for; it is not sent out.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class EvalVehicleEndpoints {
    /** The keys a chosen vehicle (EvalVehicleInfo) is sent with. */
    static final String[] VEHICLE_CONFIG_KEYS = {"evalId", "modelId", "brandId", "familyId", "groupId", "vehSettingMode", "actualValue",
            "vehicleName", "vehicleCode", "brandName", "brandCode", "brandFlag", "familyName", "familyCode", "groupCode", "groupName",
            "groupDj", "groupDjName", "seat", "dispalcement", "description", "makeDate", "carType", "purchasePrice", "remark",
            "factoryName", "factoryCode", "carTypeName", "gearboxModel", "engineType", "fuelType", "seriesList", "customFlag",
            "searchFactory", "searchBrand", "searchFamily", "searchGroup", "searchPlace", "insuranceVehicleName", "insuranceVehicleCode",
            "insuranceVehicleType", "seriType", "carBodyType", "gasType", "airIntakeType", "engineDesc", "gearBox", "configDetailInfo",
            "commonVehFlag", "enrolTimeFormate", "factoryId", "changeSettingModeReason", "repairExtendList", "vinCode", "partList", "repairList", "mateList", "draviDorList"};
    /** The vehicle fields of a loss order that typing sets. */
    private static final String[] ORDER_VEHICLE_KEYS = {"supCode", "supBrandId", "supBrandCode", "supBrandName", "supSeriesId", "supSeriesCode",
            "supSeriesName", "supModelId", "supModelCode", "supModelName", "stdBrandCode", "stdBrandName", "stdSeriesCode", "stdSeriesName",
            "isExact", "carType", "carTypeName", "modelInfo"};

    private final JsonObject data;

    EvalVehicleEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalVehicleEndpoints vehicles = new EvalVehicleEndpoints(server);
        server.endpoints().defLoss(vehicles::identifyVin, "vin");
        server.endpoints().defLoss(vehicles::keepCarConfig, VEHICLE_CONFIG_KEYS);
        server.route("vehicle/queryBrandList", vehicles::brands);
        server.route("vehicle/querySeriesList", vehicles::series);
        server.route("vehicle/queryVehicleList", vehicles::models);
        server.route("vehicle/queryVehicleByVin", vehicles::bdsVin);
        server.route("vehicle/saveLossAssessment", vehicles::keepOrderVehicle);
    }

    // ---- evaluation server ----

    /** The models of a VIN (17 characters), or else those whose name holds the text or whose code it is. */
    JsonElement identifyVin(StandInServer.Request request) {
        String vin = Endpoints.string(request.bodyObject(), "vin").toUpperCase();
        JsonArray found = new JsonArray();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            boolean named = !vin.isEmpty() && (Endpoints.string(vehicle, "vehCertainName").contains(vin) || Endpoints.string(vehicle, "vehCertainCode").equals(vin));
            if (vin.length() == 17 ? vin.startsWith(Endpoints.string(vehicle, "vinPrefix")) : named) {
                found.add(sent(vehicle));
            }
        }
        if (found.size() == 0) {
            return EvalClaimEndpoints.answer("1", "未识别到车型", null);
        }
        return EvalClaimEndpoints.answer("0", "成功", found);
    }

    /** The chosen vehicle is kept on the evaluation of that id; the answer is the evaluation with it. */
    JsonElement keepCarConfig(StandInServer.Request request) {
        JsonObject config = request.bodyObject();
        String evalId = Endpoints.string(config, "evalId");
        JsonObject evaluation = null;
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("evaluations").entrySet()) {
            if (Endpoints.string(entry.getValue().getAsJsonObject(), "id").equals(evalId)) {
                evaluation = entry.getValue().getAsJsonObject();
            }
        }
        if (evaluation == null) {
            return EvalClaimEndpoints.answer("1", "定损单不存在", null);
        }
        JsonObject car = evaluation.has("car") ? evaluation.getAsJsonObject("car") : new JsonObject();
        car.add("modelId", config.get("modelId"));
        car.add("modelName", config.get("vehicleName"));
        car.add("brandCode", config.get("brandCode"));
        car.add("vehicleSettingMode", config.get("vehSettingMode"));
        evaluation.add("car", car);
        JsonObject detail = new JsonObject();
        detail.addProperty("evalNo", evalId);
        detail.add("repairNo", config.get("modelId")); // the app reads the kept model's id from repairNo
        detail.add("lossType", car.get("lossType"));
        detail.add("carConfig", config.deepCopy());
        detail.add("parts", evaluation.has("partList") ? evaluation.get("partList").deepCopy() : new JsonArray());
        return EvalClaimEndpoints.answer("0", "成功", detail);
    }

    // ---- BDS platform ----

    /** The brands by first letter, one group a letter, optionally searched by name. */
    JsonElement brands(StandInServer.Request request) {
        String search = Endpoints.string(request.bodyObject(), "searchBrand");
        Map<String, Map<String, JsonObject>> byLetter = new TreeMap<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("bdsVehicles"))) {
            if (!Endpoints.string(vehicle, "supBrandName").contains(search)) {
                continue;
            }
            String letter = Endpoints.string(vehicle, "pinyin").isEmpty() ? "#" : Endpoints.string(vehicle, "pinyin").substring(0, 1).toUpperCase();
            JsonObject brand = new JsonObject();
            brand.addProperty("letter", letter);
            for (String key : new String[]{"stdBrandCode", "stdBrandName", "supCode", "supBrandId", "supBrandCode", "supBrandName"}) {
                brand.add(key, vehicle.get(key));
            }
            byLetter.computeIfAbsent(letter, l -> new LinkedHashMap<>()).putIfAbsent(Endpoints.string(vehicle, "supBrandCode"), brand);
        }
        JsonArray groups = new JsonArray();
        for (Map<String, JsonObject> brands : byLetter.values()) {
            JsonArray list = new JsonArray();
            brands.values().forEach(list::add);
            JsonObject group = new JsonObject();
            group.add("brandList", list);
            groups.add(group);
        }
        return EvalBdsEndpoints.answer("0000", "成功", groups);
    }

    JsonElement series(StandInServer.Request request) {
        JsonObject query = request.bodyObject();
        Map<String, JsonObject> series = new LinkedHashMap<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("bdsVehicles"))) {
            if (Endpoints.string(vehicle, "supBrandCode").equals(Endpoints.string(query, "supBrandCode"))
                    || (Endpoints.string(query, "supBrandCode").isEmpty() && Endpoints.string(vehicle, "stdBrandCode").equals(Endpoints.string(query, "stdBrandCode")))) {
                JsonObject one = new JsonObject();
                for (String key : new String[]{"supSeriesId", "supSeriesCode", "supSeriesName", "pinyin", "stdSeriesCode", "stdSeriesName", "supCode",
                        "supBrandId", "supBrandCode", "supBrandName"}) {
                    one.add(key, vehicle.get(key));
                }
                series.putIfAbsent(Endpoints.string(vehicle, "supSeriesCode"), one);
            }
        }
        JsonArray list = new JsonArray();
        series.values().forEach(list::add);
        return EvalBdsEndpoints.answer("0000", "成功", list);
    }

    /** The models of a series, grouped by model year. */
    JsonElement models(StandInServer.Request request) {
        String seriesCode = Endpoints.string(request.bodyObject(), "supSeriesCode");
        Map<String, JsonArray> byYear = new TreeMap<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("bdsVehicles"))) {
            if (Endpoints.string(vehicle, "supSeriesCode").equals(seriesCode)) {
                byYear.computeIfAbsent(Endpoints.string(vehicle, "modelYear"), y -> new JsonArray()).add(sent(vehicle));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> year : byYear.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("vehicleYear", year.getKey());
            group.add("vehicleList", year.getValue());
            list.add(group);
        }
        return EvalBdsEndpoints.answer("0000", "成功", list);
    }

    JsonElement bdsVin(StandInServer.Request request) {
        String vin = Endpoints.string(request.bodyObject(), "vin").toUpperCase();
        JsonArray found = new JsonArray();
        String supCode = "";
        for (JsonObject vehicle : StandInServer.objects(data.get("bdsVehicles"))) {
            if (vin.length() == 17 && vin.startsWith(Endpoints.string(vehicle, "vinPrefix"))) {
                found.add(sent(vehicle));
                supCode = Endpoints.string(vehicle, "supCode");
            }
        }
        if (found.size() == 0) {
            return EvalBdsEndpoints.answer("0001", "未识别到车型", null);
        }
        JsonArray questions = new JsonArray(); // the questions that tell the VIN's models apart
        for (JsonObject question : StandInServer.objects(data.get("bdsVinQuestions"))) {
            if (vin.startsWith(Endpoints.string(question, "vinPrefix"))) {
                questions.add(sent(question));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("supCode", supCode);
        answer.add("vehicleList", found);
        answer.add("question", questions);
        return EvalBdsEndpoints.answer("0000", "成功", answer);
    }

    /** The chosen model is kept on the loss order. */
    JsonElement keepOrderVehicle(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject order = null;
        for (JsonObject candidate : StandInServer.objects(data.get("bdsOrders"))) {
            if (Endpoints.string(candidate, "defLossNo").equals(Endpoints.string(sent, "defLossNo"))) {
                order = candidate;
            }
        }
        if (order == null) {
            return EvalBdsEndpoints.answer("0001", "定损单不存在", null);
        }
        for (String key : ORDER_VEHICLE_KEYS) {
            if (sent.has(key)) {
                order.add(key, sent.get(key).deepCopy());
            }
        }
        return EvalBdsEndpoints.answer("0000", "成功", order.deepCopy());
    }

    private static JsonObject sent(JsonObject vehicle) {
        JsonObject copy = vehicle.deepCopy();
        copy.remove("vinPrefix");
        return copy;
    }
}
