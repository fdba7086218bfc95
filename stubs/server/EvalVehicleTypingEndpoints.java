/*
 * Part of the server stand-in (see StandInServer): the standard evaluation's vehicle typing on the
 * evaluation server (eval.api.vehicle.VehicleApi) over "evalVehicles": the VIN question
 * (/defLoss{vin}/{evalId}: the VIN's models, with the questions that tell them apart, see
 * askApart), a vehicle's configuration (/defLoss{vehicleId}/{lossType}/{vehicleLOB})
 * and the lookups of the custom vehicle screen (GET /defLoss with orgCode, brandCode or seriesCode);
 * and the change of an evaluation's repair factory (a DefLossInfo whose evalId is the chosen
 * factory's id, or empty with a custom factory's detail in its options, brandCode the evaluation's
 * id and remark a changed price scheme), answered with the factory's detail.
 * Paths and factory requests it does not know go on to the handlers that held them before.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EvalVehicleTypingEndpoints {
    /** The attributes of "evalVehicles" that a VIN's models may differ in, each with the name its question asks by. */
    private static final String[][] ASKED = {{"gearboxType", "变速器"}, {"displacement", "排量"}, {"vehYearType", "年款"}};

    private final JsonObject data;

    EvalVehicleTypingEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalVehicleTypingEndpoints vehicles = new EvalVehicleTypingEndpoints(server);
        StandInServer.Handler[] before = new StandInServer.Handler[1];
        before[0] = server.routePrefix("defLoss", request -> {
            JsonElement answer = vehicles.byPath(request);
            return answer != null || before[0] == null ? answer : before[0].handle(request);
        });
        EvalFactoryEndpoints factories = new EvalFactoryEndpoints(server);
        server.endpoints().defLoss(request -> vehicles.changeFactory(request, factories), EvalFactoryEndpoints.CHOSEN_FACTORY_KEYS);
        server.endpoints().defLossQuery(request -> EvalClaimEndpoints.answer("0", "成功", vehicles.customBrands(request, "orgCode")), "orgCode");
        server.endpoints().defLossQuery(request -> vehicles.customSeries(request, "brandCode"), "brandCode");
        server.endpoints().defLossQuery(request -> vehicles.customSeries(request, "seriesCode"), "seriesCode");
    }

    /** A VIN (17 characters) and an evaluation id, or a vehicle, a loss type and a vehicle line. */
    JsonElement byPath(StandInServer.Request request) {
        String[] values = request.path.substring(request.path.indexOf("/defLoss") + "/defLoss".length()).split("/");
        if (values.length == 2 && values[0].length() == 17) {
            return vinQuestion(values[0].toUpperCase());
        }
        if (values.length == 3) {
            return carConfig(values[0]);
        }
        return null;
    }

    /** The vehicles the VIN stands for, with the questions that tell them apart. */
    private JsonElement vinQuestion(String vin) {
        JsonArray found = new JsonArray();
        List<JsonObject[]> asked = new ArrayList<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (vin.startsWith(Endpoints.string(vehicle, "vinPrefix"))) {
                JsonObject one = new JsonObject();
                one.addProperty("id", Endpoints.string(vehicle, "vehCertainId"));
                one.addProperty("vehicleLOB", Endpoints.string(vehicle, "carType"));
                one.addProperty("vehicleName", Endpoints.string(vehicle, "vehCertainName"));
                one.addProperty("vehicleCode", Endpoints.string(vehicle, "vehCertainCode"));
                one.addProperty("brandName", Endpoints.string(vehicle, "vehBrandName"));
                one.addProperty("brandCode", Endpoints.string(vehicle, "vehBrandCode"));
                one.addProperty("seriesName", Endpoints.string(vehicle, "vehSeriName"));
                one.addProperty("seriesCode", Endpoints.string(vehicle, "vehSeriCode"));
                one.addProperty("groupName", Endpoints.string(vehicle, "vehGroupName"));
                one.addProperty("groupCode", Endpoints.string(vehicle, "vehGroupCode"));
                one.addProperty("year", Endpoints.string(vehicle, "vehYearType"));
                found.add(one);
                asked.add(new JsonObject[] {vehicle, one});
            }
        }
        if (found.size() == 0) {
            return EvalClaimEndpoints.answer("1", "未识别到车型", null);
        }
        JsonObject answer = new JsonObject();
        answer.add("questionList", askApart(asked, "F", new JsonArray()));
        answer.add("vehicleList", found);
        return EvalClaimEndpoints.answer("0", "成功", answer);
    }

    /**
     * The questions that tell several models of a VIN apart, added to the given list, as the VIN
     * typing reads them (VehicleVinViewModel): each is asked under the chain of answer tags that
     * leads to it ("F" first, then "F##1" ...) and offers the two values of an attribute in ASKED
     * that those models differ in (answerConent and answerValue joined by "##"); each model (the
     * seed's vehicle and the one sent) gets as its answer the chain of its values' tags, which the
     * last answer of that chain matches. Models that no attribute tells apart get the chain with
     * their id after it, so that the chain, held in their answers, lists them.
     */
    static JsonArray askApart(List<JsonObject[]> vehicles, String chain, JsonArray questions) {
        if (vehicles.size() == 1) {
            vehicles.get(0)[1].addProperty("answer", chain);
            return questions;
        }
        for (String[] attribute : ASKED) {
            List<String> values = new ArrayList<>();
            for (JsonObject[] vehicle : vehicles) {
                String value = Endpoints.string(vehicle[0], attribute[0]);
                if (!values.contains(value)) {
                    values.add(value);
                }
            }
            if (values.size() == 2 && !values.contains("")) {
                JsonObject question = new JsonObject();
                question.addProperty("question", chain);
                question.addProperty("questionConent", attribute[1] + "是" + values.get(0) + "还是" + values.get(1) + "？");
                question.addProperty("answerConent", values.get(0) + "##" + values.get(1));
                question.addProperty("answerValue", "1##2");
                questions.add(question);
                for (int tag = 1; tag <= 2; tag++) {
                    List<JsonObject[]> answered = new ArrayList<>();
                    for (JsonObject[] vehicle : vehicles) {
                        if (Endpoints.string(vehicle[0], attribute[0]).equals(values.get(tag - 1))) {
                            answered.add(vehicle);
                        }
                    }
                    askApart(answered, chain + "##" + tag, questions);
                }
                return questions;
            }
        }
        for (JsonObject[] vehicle : vehicles) {
            vehicle[1].addProperty("answer", chain + "##" + Endpoints.string(vehicle[0], "vehCertainId"));
        }
        return questions;
    }

    /** The configuration of one vehicle (EvalVehicleInfo). */
    JsonElement carConfig(String vehicleId) {
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            if (Endpoints.string(vehicle, "vehCertainId").equals(vehicleId)) {
                JsonObject config = new JsonObject();
                config.addProperty("modelId", vehicleId);
                config.addProperty("vehicleName", Endpoints.string(vehicle, "vehCertainName"));
                config.addProperty("vehicleCode", Endpoints.string(vehicle, "vehCertainCode"));
                config.addProperty("brandName", Endpoints.string(vehicle, "vehBrandName"));
                config.addProperty("brandCode", Endpoints.string(vehicle, "vehBrandCode"));
                config.addProperty("familyName", Endpoints.string(vehicle, "vehSeriName"));
                config.addProperty("familyCode", Endpoints.string(vehicle, "vehSeriCode"));
                config.addProperty("groupName", Endpoints.string(vehicle, "vehGroupName"));
                config.addProperty("groupCode", Endpoints.string(vehicle, "vehGroupCode"));
                config.addProperty("factoryName", Endpoints.string(vehicle, "vehFactoryName"));
                config.addProperty("makeDate", Endpoints.string(vehicle, "vehYearType"));
                config.addProperty("carType", Endpoints.string(vehicle, "carType"));
                config.addProperty("carTypeName", Endpoints.string(vehicle, "carTypeName"));
                config.addProperty("dispalcement", Endpoints.string(vehicle, "displacement"));
                config.addProperty("gearboxModel", Endpoints.string(vehicle, "gearboxType"));
                return EvalClaimEndpoints.answer("0", "成功", config);
            }
        }
        return EvalClaimEndpoints.answer("1", "车型不存在", null);
    }

    /** The brands whose name holds the text sent under the parameter or whose code it is (code: id, name: code, remark: name). */
    JsonArray customBrands(StandInServer.Request request, String parameter) {
        String text = String.valueOf(request.queryParameter(parameter));
        JsonArray brands = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            String code = Endpoints.string(vehicle, "vehBrandCode");
            if ((Endpoints.string(vehicle, "vehBrandName").contains(text) || code.equalsIgnoreCase(text)) && seen.add(code)) {
                JsonObject brand = new JsonObject();
                brand.addProperty("code", code);
                brand.addProperty("name", code);
                brand.addProperty("remark", Endpoints.string(vehicle, "vehBrandName"));
                brands.add(brand);
            }
        }
        return brands;
    }

    /**
     * The series of a brand (its code sent) or named with the sent text, as the custom screen reads
     * them: brandCode the series id, brandName its name, familyCode its code, groupName the brand id,
     * modelCode the brand code, modelName the brand name.
     */
    JsonElement customSeries(StandInServer.Request request, String parameter) {
        String text = String.valueOf(request.queryParameter(parameter));
        JsonArray series = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject vehicle : StandInServer.objects(data.get("evalVehicles"))) {
            String code = Endpoints.string(vehicle, "vehSeriCode");
            if ((Endpoints.string(vehicle, "vehBrandCode").equals(text) || Endpoints.string(vehicle, "vehSeriName").contains(text)) && seen.add(code)) {
                JsonObject one = new JsonObject();
                one.addProperty("brandCode", code);
                one.addProperty("brandName", Endpoints.string(vehicle, "vehSeriName"));
                one.addProperty("familyCode", code);
                one.addProperty("groupName", Endpoints.string(vehicle, "vehBrandCode"));
                one.addProperty("modelCode", Endpoints.string(vehicle, "vehBrandCode"));
                one.addProperty("modelName", Endpoints.string(vehicle, "vehBrandName"));
                series.add(one);
            }
        }
        return EvalClaimEndpoints.answer("0", "成功", series);
    }

    /**
     * The chosen factory is kept on the evaluation; the answer carries its detail in the options.
     * A seeded factory is sent by its id in evalId, with the chosen price scheme (specialBrand) in
     * remark when that is changed; a custom factory is sent with no evalId, its detail in the options.
     */
    JsonElement changeFactory(StandInServer.Request request, EvalFactoryEndpoints factories) {
        JsonObject sent = request.bodyObject();
        JsonObject sentOptions = sent.has("options") && sent.get("options").isJsonObject() ? sent.getAsJsonObject("options") : new JsonObject();
        List<JsonObject> chosen = Endpoints.string(sent, "evalId").isEmpty() && sentOptions.has("factoryDetail") && sentOptions.get("factoryDetail").isJsonObject()
                ? List.of(sentOptions.getAsJsonObject("factoryDetail")) : StandInServer.objects(data.get("repairFactories")); // a custom factory has no id, as evalId
        for (JsonObject factory : chosen) {
            if (Endpoints.string(factory, "repairFacId").equals(Endpoints.string(sent, "evalId"))) {
                String evalId = Endpoints.string(sent, "brandCode");
                JsonObject detail = factory.deepCopy();
                detail.addProperty("evalId", evalId);
                if (!Endpoints.string(sent, "remark").isEmpty()) {
                    detail.addProperty("specialBrand", Endpoints.string(sent, "remark"));
                }
                for (Map.Entry<String, JsonElement> evaluation : data.getAsJsonObject("evaluations").entrySet()) {
                    if (Endpoints.string(evaluation.getValue().getAsJsonObject(), "id").equals(evalId)) {
                        evaluation.getValue().getAsJsonObject().add("evalRepair", detail.deepCopy());
                        JsonObject answer = sent.deepCopy();
                        JsonObject options = answer.has("options") ? answer.getAsJsonObject("options") : new JsonObject();
                        options.add("factoryDetail", detail);
                        answer.add("options", options);
                        return EvalClaimEndpoints.answer("0", "成功", answer);
                    }
                }
                return EvalClaimEndpoints.answer("1", "定损单不存在", null);
            }
        }
        return factories.keep(request);
    }
}
