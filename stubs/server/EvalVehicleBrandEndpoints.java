/*
 * Part of the server stand-in (see StandInServer): the standard evaluation's vehicle picked by
 * brand (eval.api.vehicle.VehicleApi) over "evalVehicles": the brand list (GET /defLoss with no
 * parameters; the fast evaluation's VIN screen sends the same request and takes code "200" where
 * the standard one takes "0", so a token that started the fast evaluation gets "200"), a brand's
 * series, a series' groups and a group's models (/defLoss{code}/, told apart by the code: a
 * brand's, a series' or a group's), and a model's configuration for a loss type
 * (/defLoss{vehCertainId}/{lossType}). Paths it does not know go on to the handlers that held them
 * before.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class EvalVehicleBrandEndpoints {
    private final JsonObject data;
    private final Endpoints endpoints;

    EvalVehicleBrandEndpoints(StandInServer server) {
        this.data = server.data();
        this.endpoints = server.endpoints();
    }

    static void register(StandInServer server) {
        EvalVehicleBrandEndpoints vehicles = new EvalVehicleBrandEndpoints(server);
        EvalVehicleTypingEndpoints configs = new EvalVehicleTypingEndpoints(server);
        StandInServer.Handler[] before = new StandInServer.Handler[1];
        before[0] = server.routePrefix("defLoss", request -> {
            JsonElement answer = vehicles.byPath(request, configs);
            return answer != null || before[0] == null ? answer : before[0].handle(request);
        });
        server.endpoints().defLossQuery(vehicles::brands);
    }

    /** The brands by initial (the first letter of the brand code), one group a letter. */
    JsonElement brands(StandInServer.Request request) {
        Map<String, Map<String, JsonObject>> byInitial = new TreeMap<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            String code = Endpoints.string(vehicle, "vehBrandCode");
            String initial = code.isEmpty() ? "#" : code.substring(0, 1).toUpperCase();
            JsonObject brand = new JsonObject();
            brand.addProperty("id", code);
            brand.addProperty("brandName", Endpoints.string(vehicle, "vehBrandName"));
            brand.addProperty("brandInitial", initial);
            byInitial.computeIfAbsent(initial, i -> new LinkedHashMap<>()).putIfAbsent(code, brand);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> initial : byInitial.entrySet()) {
            JsonArray list = new JsonArray();
            initial.getValue().values().forEach(list::add);
            JsonObject group = new JsonObject();
            group.addProperty("brandInitial", initial.getKey());
            group.add("brandList", list);
            groups.add(group);
        }
        return EvalClaimEndpoints.answer(endpoints.inFastEvaluation(request) ? "200" : "0", "成功", groups);
    }

    /** A brand's, series' or group's code with a closing slash; a known model and a loss type. */
    JsonElement byPath(StandInServer.Request request, EvalVehicleTypingEndpoints configs) {
        String rest = request.path.substring(request.path.indexOf("/defLoss") + "/defLoss".length());
        String[] values = rest.split("/");
        if (values.length == 1 && rest.endsWith("/")) {
            return below(values[0]);
        }
        if (values.length == 2 && modelKnown(values[0])) {
            return configs.carConfig(values[0]);
        }
        return null;
    }

    private boolean modelKnown(String vehicleId) {
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (Endpoints.string(vehicle, "vehCertainId").equals(vehicleId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * What lies below the code: a brand's series (CarSeriesInfo: brandCode the series code,
     * brandName its name), a series' groups (VehicleRecord: vehicleId the group code, vin its name)
     * or a group's models (VehicleModelInfo).
     */
    private JsonElement below(String code) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            JsonObject one = new JsonObject();
            if (Endpoints.string(vehicle, "vehBrandCode").equals(code)) {
                one.addProperty("brandCode", Endpoints.string(vehicle, "vehSeriCode"));
                one.addProperty("brandName", Endpoints.string(vehicle, "vehSeriName"));
                found.putIfAbsent(Endpoints.string(vehicle, "vehSeriCode"), one);
            } else if (Endpoints.string(vehicle, "vehSeriCode").equals(code)) {
                one.addProperty("vehicleId", Endpoints.string(vehicle, "vehGroupCode"));
                one.addProperty("vin", Endpoints.string(vehicle, "vehGroupName"));
                found.putIfAbsent(Endpoints.string(vehicle, "vehGroupCode"), one);
            } else if (Endpoints.string(vehicle, "vehGroupCode").equals(code)) {
                one = vehicle.deepCopy();
                one.remove("vinPrefix");
                found.putIfAbsent(Endpoints.string(vehicle, "vehCertainId"), one);
            }
        }
        if (found.isEmpty()) {
            return null;
        }
        JsonArray list = new JsonArray();
        found.values().forEach(list::add);
        return EvalClaimEndpoints.answer("0", "成功", list);
    }
}
