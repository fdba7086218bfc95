/*
 * Part of the server stand-in (see StandInServer): the evaluation server's vehicle lookups by query
 * (api5.VehicleApi, GET "/defLoss" routed by the query's parameter names) over "evalVehicles": the
 * vehicles a VIN stands for, the series of a brand (brandId: the brand code) or whose name holds the
 * sent text (seriesName), the vehicle groups of a series (seriesId: the series code), the
 * models of a group (groupId: the group code), the brands whose name holds the sent text or whose
 * code it is (searchKey: the custom vehicle's brand search, as the standard evaluation's custom
 * screen reads them; searchVehicles sends the same query and reads the same brands, each also as
 * vehBrandCode and vehBrandName).
 * Answers code "200" for success.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class EvalVehicleLookupEndpoints {
    private final JsonObject data;

    EvalVehicleLookupEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalVehicleLookupEndpoints lookups = new EvalVehicleLookupEndpoints(server);
        server.endpoints().defLossQuery(lookups::vehiclesOfVin, "vin");
        server.endpoints().defLossQuery(request -> lookups.models(
                vehicle -> Endpoints.string(vehicle, "vehBrandCode").equals(request.queryParameter("brandId"))), "brandId");
        server.endpoints().defLossQuery(request -> lookups.models(
                vehicle -> Endpoints.string(vehicle, "vehSeriName").contains(String.valueOf(request.queryParameter("seriesName")))), "seriesName");
        server.endpoints().defLossQuery(lookups::groupsOfSeries, "seriesId");
        server.endpoints().defLossQuery(lookups::modelsOfGroup, "groupId");
        EvalVehicleTypingEndpoints custom = new EvalVehicleTypingEndpoints(server);
        server.endpoints().defLossQuery(request -> {
            JsonArray brands = custom.customBrands(request, "searchKey");
            for (JsonObject brand : StandInServer.objects(brands)) {
                brand.add("vehBrandCode", brand.get("code"));
                brand.add("vehBrandName", brand.get("remark"));
            }
            return EvalClaimEndpoints.answer("200", "成功", brands);
        }, "searchKey");
    }

    /**
     * The vehicles whose VIN start the sent VIN has, as the VIN question's vehicle list, with the
     * questions that tell them apart (EvalVehicleTypingEndpoints.askApart).
     */
    JsonElement vehiclesOfVin(StandInServer.Request request) {
        String vin = String.valueOf(request.queryParameter("vin")).toUpperCase();
        JsonArray vehicles = new JsonArray();
        List<JsonObject[]> asked = new ArrayList<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (vin.length() == 17 && vin.startsWith(Endpoints.string(vehicle, "vinPrefix"))) {
                JsonObject found = new JsonObject();
                found.addProperty("id", Endpoints.string(vehicle, "vehCertainId"));
                found.addProperty("vehicleCode", Endpoints.string(vehicle, "vehCertainCode"));
                found.addProperty("vehicleName", Endpoints.string(vehicle, "vehCertainName"));
                found.addProperty("brandCode", Endpoints.string(vehicle, "vehBrandCode"));
                found.addProperty("brandName", Endpoints.string(vehicle, "vehBrandName"));
                found.addProperty("seriesCode", Endpoints.string(vehicle, "vehSeriCode"));
                found.addProperty("seriesName", Endpoints.string(vehicle, "vehSeriName"));
                found.addProperty("groupCode", Endpoints.string(vehicle, "vehGroupCode"));
                found.addProperty("groupName", Endpoints.string(vehicle, "vehGroupName"));
                found.addProperty("year", Endpoints.string(vehicle, "vehYearType"));
                found.addProperty("vehicleTypeCode", Endpoints.string(vehicle, "carType"));
                found.addProperty("vehicleTypeName", Endpoints.string(vehicle, "carTypeName"));
                vehicles.add(found);
                asked.add(new JsonObject[] {vehicle, found});
            }
        }
        if (vehicles.size() == 0) {
            return EvalClaimEndpoints.answer("404", "未识别到车型", null);
        }
        JsonObject answer = new JsonObject();
        answer.add("questionList", EvalVehicleTypingEndpoints.askApart(asked, "F", new JsonArray()));
        answer.add("vehicleList", vehicles);
        return EvalClaimEndpoints.answer("200", "成功", answer);
    }

    /**
     * The series of the vehicles asked for, as the series pages (FastSerialView) and the custom
     * vehicle's series pick read them: brandCode the series code, brandName its name, familyCode its
     * code, groupName the brand code, modelCode the brand code, modelName the brand name.
     */
    JsonElement models(Predicate<JsonObject> asked) {
        Map<String, JsonObject> series = new LinkedHashMap<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (asked.test(vehicle) && !series.containsKey(Endpoints.string(vehicle, "vehSeriCode"))) {
                JsonObject model = new JsonObject();
                model.addProperty("brandCode", Endpoints.string(vehicle, "vehSeriCode"));
                model.addProperty("brandName", Endpoints.string(vehicle, "vehSeriName"));
                model.addProperty("familyCode", Endpoints.string(vehicle, "vehSeriCode"));
                model.addProperty("familyName", Endpoints.string(vehicle, "vehSeriName"));
                model.addProperty("groupName", Endpoints.string(vehicle, "vehBrandCode"));
                model.addProperty("modelCode", Endpoints.string(vehicle, "vehBrandCode"));
                model.addProperty("modelName", Endpoints.string(vehicle, "vehBrandName"));
                model.addProperty("modelYear", Endpoints.string(vehicle, "vehYearType"));
                series.put(Endpoints.string(vehicle, "vehSeriCode"), model);
            }
        }
        JsonArray models = new JsonArray();
        series.values().forEach(models::add);
        return EvalClaimEndpoints.answer("200", "成功", models);
    }

    /** The groups (VehicleRecord: vehicleId the group code, vin its name) of the series sent. */
    JsonElement groupsOfSeries(StandInServer.Request request) {
        String series = String.valueOf(request.queryParameter("seriesId"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (Endpoints.string(vehicle, "vehSeriCode").equals(series)) {
                JsonObject group = new JsonObject();
                group.addProperty("vehicleId", Endpoints.string(vehicle, "vehGroupCode"));
                group.addProperty("vin", Endpoints.string(vehicle, "vehGroupName"));
                group.addProperty("brandName", Endpoints.string(vehicle, "vehBrandName"));
                group.addProperty("familyName", Endpoints.string(vehicle, "vehSeriName"));
                group.addProperty("remark", Endpoints.string(vehicle, "vehGroupName"));
                groups.putIfAbsent(Endpoints.string(vehicle, "vehGroupCode"), group);
            }
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return EvalClaimEndpoints.answer("200", "成功", list);
    }

    /** The models (CarInfo2) of the group sent. */
    JsonElement modelsOfGroup(StandInServer.Request request) {
        JsonArray models = new JsonArray();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (Endpoints.string(vehicle, "vehGroupCode").equals(request.queryParameter("groupId"))) {
                JsonObject model = vehicle.deepCopy();
                model.remove("vinPrefix");
                models.add(model);
            }
        }
        return EvalClaimEndpoints.answer("200", "成功", models);
    }
}
