/*
 * Part of the server stand-in (see StandInServer): the repair factories of the evaluation server
 * ("/defLoss"): searched ("repairFactories", a MobileRequest of a FactoryQuery) by keyword,
 * province and company a page at a time (paintCount the number of pages), the provinces ("regions" under "", GET
 * /defLoss/supData/getProvinces) and a province's cities (/defLoss/supData/getCities, a MobileRequest of
 * a CityQuery), and the factory chosen for an evaluation (a DefLossInfo body, whose factoryInfo
 * holds the chosen factory as evalRepair) kept on that evaluation and asked again by its id; a
 * factory first picked for an evaluation is asked by the evaluation's id and the factory's id.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EvalFactoryEndpoints {
    static final int PAGE_SIZE = 10;
    /** The keys of a factory query (FactoryQuery). */
    static final String[] FACTORY_QUERY_KEYS = {"pageNumber", "evalComCode", "factoryType", "factoryQualification", "keyWord", "insCode",
            "brandCode", "isMixCode", "reportCode", "province"};
    /** The keys of a chosen factory (DefLossInfo). */
    static final String[] CHOSEN_FACTORY_KEYS = {"factoryInfo", "discountInfo", "options", "evalId", "brandCode", "seriesCode", "remark", "modelCode"};

    private final JsonObject data;

    EvalFactoryEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalFactoryEndpoints factories = new EvalFactoryEndpoints(server);
        server.route("defLoss/supData/getProvinces", factories::regions);
        server.route("defLoss/supData/getCities", factories::regions);
        server.endpoints().defLossMobile(factories::search, FACTORY_QUERY_KEYS);
        server.endpoints().defLoss(factories::keep, CHOSEN_FACTORY_KEYS);
        server.endpoints().defLossQuery(factories::kept, "lossId");
        server.endpoints().defLossQuery(factories::picked, "lossId", "repairFacId");
    }

    JsonElement search(StandInServer.Request request) {
        JsonObject query = request.bodyObject().getAsJsonObject("data");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject factory : StandInServer.objects(data.get("repairFactories"))) {
            if (Endpoints.string(factory, "repairFacName").contains(Endpoints.string(query, "keyWord"))
                    && (Endpoints.string(query, "province").isEmpty() || Endpoints.string(query, "province").equals(Endpoints.string(factory, "proComCode")))
                    && (Endpoints.string(query, "evalComCode").isEmpty() || Endpoints.string(query, "evalComCode").equals(Endpoints.string(factory, "comCode")))
                    && (Endpoints.string(query, "factoryQualification").isEmpty()
                    || Endpoints.string(query, "factoryQualification").equals(Endpoints.string(factory, "factoryQualification")))) {
                found.add(factory);
            }
        }
        int page = Math.max(1, Endpoints.string(query, "pageNumber").isEmpty() ? 1 : Integer.parseInt(Endpoints.string(query, "pageNumber")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            JsonObject factory = found.get(i);
            JsonObject item = new JsonObject();
            item.add("itemCode", factory.get("repairFacId"));
            item.add("itemName", factory.get("repairFacName"));
            item.add("remark", factory.get("repairAddress"));
            item.add("type", factory.get("repairType"));
            item.add("factoryCode", factory.get("repairFacCode"));
            item.add("factoryName", factory.get("repairFacName"));
            items.add(item);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("paintCount", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE); // the number of pages
        summary.add("items", items);
        return EvalClaimEndpoints.answer("0", "成功", summary);
    }

    JsonElement regions(StandInServer.Request request) {
        JsonObject query = request.bodyObject().has("data") ? request.bodyObject().getAsJsonObject("data") : new JsonObject();
        String parent = Endpoints.string(query, "regionCode");
        JsonObject regions = data.getAsJsonObject("regions");
        return EvalClaimEndpoints.answer("0", "成功", regions.has(parent) ? regions.get(parent) : new JsonArray());
    }

    /** The chosen factory is kept on the evaluation of that id, with its discounts. */
    JsonElement keep(StandInServer.Request request) {
        JsonObject chosen = request.bodyObject();
        JsonObject evaluation = evaluation(Endpoints.string(chosen, "evalId"));
        JsonElement info = chosen.get("factoryInfo");
        if (evaluation == null || info == null || !info.isJsonObject() || !info.getAsJsonObject().has("evalRepair")) {
            return EvalClaimEndpoints.answer("1", "修理厂信息不完整", null);
        }
        evaluation.add("evalRepair", info.getAsJsonObject().get("evalRepair").deepCopy());
        evaluation.add("repairDiscounts", chosen.has("discountInfo") ? chosen.get("discountInfo").deepCopy() : new JsonArray());
        return EvalClaimEndpoints.answer("0", "成功", chosen.deepCopy());
    }

    JsonElement kept(StandInServer.Request request) {
        JsonObject evaluation = evaluation(String.valueOf(request.queryParameter("lossId")));
        if (evaluation == null || !evaluation.has("evalRepair")) {
            return EvalClaimEndpoints.answer("404", "未选择修理厂", null);
        }
        JsonObject info = new JsonObject();
        info.add("factoryDetail", evaluation.get("evalRepair").deepCopy());
        info.add("discounts", evaluation.has("repairDiscounts") ? evaluation.get("repairDiscounts").deepCopy() : new JsonArray());
        return EvalClaimEndpoints.answer("200", "成功", info);
    }

    /** The picked factory of the seeded ones, for an evaluation that has no discounts with it yet. */
    JsonElement picked(StandInServer.Request request) {
        for (JsonObject factory : StandInServer.objects(data.get("repairFactories"))) {
            if (Endpoints.string(factory, "repairFacId").equals(request.queryParameter("repairFacId"))) {
                JsonObject info = new JsonObject();
                info.add("factoryDetail", factory.deepCopy());
                info.add("discounts", new JsonArray());
                return EvalClaimEndpoints.answer("200", "成功", info);
            }
        }
        return EvalClaimEndpoints.answer("404", "无此修理厂", null);
    }

    private JsonObject evaluation(String id) {
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("evaluations").entrySet()) {
            if (Endpoints.string(entry.getValue().getAsJsonObject(), "id").equals(id)) {
                return entry.getValue().getAsJsonObject();
            }
        }
        return null;
    }
}
