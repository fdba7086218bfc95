/*
 * Part of the server stand-in (see StandInServer): the BDS platform's checks and changes on a loss
 * order that the evaluation screens call (com.jy.eval.bds: EvalComApi, VehicleApi). A catalogue part
 * (bdsCatalogue) may name the parts fitted under it in "children" (their standard code, supPartCode); the
 * mutual-exclusion check answers, for each standard code sent, its parent and child parts. A hand-entered
 * part or repair that the catalogue names is answered with the catalogue's.
 * janp/getJanpPurchaseUrl answers how a direct-supply order (directSupplyFlag 02, 03, 04) goes on to
 * the parts-purchase app: jump type 0 (report finished), 1 (Hubei), 2 (ownership) in that order.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;

public class BdsEndpoints {
    /** The item lists that changing an order's vehicle model empties. */
    private static final String[] ITEM_LISTS = {"partList", "repairList", "lowCarbonList", "materialList"};

    private final JsonObject data;

    BdsEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        BdsEndpoints bds = new BdsEndpoints(server);
        server.route("supData/getMutuallyBeans", bds::mutuallyExclusive);
        server.route("vehicle/clearLossAssessment", bds::clearItems);
        server.route("supData/getCustomParts", bds::systemParts);
        server.route("supData/getCustomRepairs", bds::systemRepairs);
        server.route("supData/queryRepairsByMachine", bds::mechanicalRepairs);
        server.route("supData/getTechnologyReport", request -> bds.technologyReport(request, server.baseUrl()));
        server.route("janp/getJanpPurchaseUrl", bds::purchaseJumpType);
    }

    JsonElement mutuallyExclusive(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject catalogue = data.getAsJsonObject("bdsCatalogue");
        String model = Endpoints.string(sent, "supModelCode");
        if (!catalogue.has(model)) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        Iterable<JsonObject> parts = StandInServer.objects(catalogue.getAsJsonObject(model).get("parts"));
        JsonArray beans = new JsonArray();
        for (JsonObject item : StandInServer.objects(sent.get("items"))) {
            String code = Endpoints.string(item, "standardCode");
            JsonObject bean = new JsonObject();
            bean.addProperty("standardCode", code);
            bean.add("operation", item.get("operation"));
            JsonArray parents = new JsonArray();
            JsonArray children = new JsonArray();
            for (JsonObject part : parts) {
                if (part.has("children") && part.getAsJsonArray("children").contains(new JsonPrimitive(code))) {
                    parents.add(related(part));
                }
                if (Endpoints.string(part, "supPartCode").equals(code) && part.has("children")) {
                    for (JsonObject child : parts) {
                        if (part.getAsJsonArray("children").contains(child.get("supPartCode"))) {
                            children.add(related(child));
                        }
                    }
                }
            }
            bean.add("parentItem", parents);
            bean.add("childrenItem", children);
            beans.add(bean);
        }
        return EvalBdsEndpoints.answer("0000", "成功", beans);
    }

    /** The catalogue parts that a hand-entered part names (by name or OE code): such a part is to be picked from the catalogue. */
    JsonElement systemParts(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject catalogue = data.getAsJsonObject("bdsCatalogue");
        String model = Endpoints.string(sent, "supModelCode");
        JsonArray found = new JsonArray();
        for (JsonObject part : catalogue.has(model) ? StandInServer.objects(catalogue.getAsJsonObject(model).get("parts")) : new ArrayList<JsonObject>()) {
            if (Endpoints.string(part, "supPartName").equals(Endpoints.string(sent, "partName"))
                    || Endpoints.string(part, "supOriginalCode").equalsIgnoreCase(Endpoints.string(sent, "oe"))) {
                found.add(part.deepCopy());
            }
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /** The catalogue repairs that a hand-entered repair names: such a repair is to be picked from the catalogue. */
    JsonElement systemRepairs(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject catalogue = data.getAsJsonObject("bdsCatalogue");
        String model = Endpoints.string(sent, "supModelCode");
        JsonArray found = new JsonArray();
        for (JsonObject repair : catalogue.has(model) ? StandInServer.objects(catalogue.getAsJsonObject(model).get("repairs")) : new ArrayList<JsonObject>()) {
            if (Endpoints.string(repair, "repairName").equals(Endpoints.string(sent, "repairName"))) {
                found.add(repair.deepCopy());
            }
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /** One page (page from 1, size) of the model's mechanical and electrical repairs (catalogue repairs marked "machine"). */
    JsonElement mechanicalRepairs(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject catalogue = data.getAsJsonObject("bdsCatalogue");
        String model = Endpoints.string(sent, "supModelCode");
        if (!catalogue.has(model)) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        int size = Endpoints.string(sent, "size").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(Endpoints.string(sent, "size"));
        int page = Endpoints.string(sent, "page").isEmpty() ? 1 : Integer.parseInt(Endpoints.string(sent, "page"));
        JsonArray found = new JsonArray();
        int index = 0;
        for (JsonObject repair : StandInServer.objects(catalogue.getAsJsonObject(model).get("repairs"))) {
            if ("1".equals(Endpoints.string(repair, "machine")) && index++ >= (page - 1) * size && found.size() < size) {
                found.add(repair.deepCopy());
            }
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /**
     * The claim technology report of the vehicle (asked by its VIN): a page of this server for the latest order of that VIN.
     * This endpoint answers in the {status, statusText, data} envelope, status 0 for success.
     */
    JsonElement technologyReport(StandInServer.Request request, String baseUrl) {
        String vin = request.queryParameter("definitionLossOfferId");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("statusText", "未查询到科技报告");
        for (JsonObject order : StandInServer.objects(data.get("bdsOrders"))) {
            if (vin != null && !vin.isEmpty() && vin.equals(Endpoints.string(order, "vinNo"))) {
                JsonObject report = new JsonObject();
                report.addProperty("url", baseUrl + "bds/technologyReport/" + Endpoints.string(order, "defLossNo"));
                answer.addProperty("status", 0);
                answer.addProperty("statusText", "成功");
                answer.add("data", report);
            }
        }
        return answer;
    }

    JsonElement purchaseJumpType(StandInServer.Request request) {
        String defLossNo = Endpoints.string(request.bodyObject(), "defLossNo");
        for (JsonObject order : StandInServer.objects(data.get("bdsOrders"))) {
            if (Endpoints.string(order, "defLossNo").equals(defLossNo)) {
                int type = java.util.Arrays.asList("02", "03", "04").indexOf(Endpoints.string(order, "directSupplyFlag"));
                return type < 0 ? EvalBdsEndpoints.answer("0001", "非直供定损单", null)
                        : EvalBdsEndpoints.answer("0000", "成功", new JsonPrimitive(String.valueOf(type)));
            }
        }
        return EvalBdsEndpoints.answer("0001", "定损单不存在", null);
    }

    /** The order's items are removed before the order is saved with another vehicle model. */
    JsonElement clearItems(StandInServer.Request request) {
        String defLossNo = Endpoints.string(request.bodyObject(), "defLossNo");
        for (JsonObject order : StandInServer.objects(data.get("bdsOrders"))) {
            if (Endpoints.string(order, "defLossNo").equals(defLossNo)) {
                for (String list : ITEM_LISTS) {
                    order.add(list, new JsonArray());
                }
                return EvalBdsEndpoints.answer("0000", "成功", new JsonPrimitive(true));
            }
        }
        return EvalBdsEndpoints.answer("0001", "定损单不存在", null);
    }

    private static JsonObject related(JsonObject part) {
        JsonObject item = new JsonObject();
        item.add("oe", part.get("supOriginalCode"));
        item.add("stdPartCode", part.get("supPartCode"));
        return item;
    }
}
