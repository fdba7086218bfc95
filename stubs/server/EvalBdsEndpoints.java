/*
 * Part of the server stand-in (see StandInServer): the BDS platform's loss orders and tasks
 * (com.jy.eval.bds: TaskApi, DefLossApi under api/defLoss/...). Loss orders are kept under
 * "bdsOrders": created ("01", in progress), saved, submitted ("02"), cancelled (removed), handed
 * over to another assessor; the task lists and the pending count are read from them (the history
 * by report, each with its loss orders as "lossList"). The items
 * that a save stores (parts, labour, materials, low-carbon repairs) are numbered (id) unless they
 * have their number. The search's common items (supData/getPartItemCommon) are the items of the
 * type searched (1 parts, 2 labour, of the labour group asked, 3 materials, 4 low-carbon repairs)
 * that the orders of the asking order's model hold, by name, the most used first. The
 * assessors that a case can be handed to, and the submitters, are "bdsUsers". The low-carbon price
 * (getLowCarbonLocPrice) answers the order sent with each low-carbon repair at the price that its
 * model's catalogue outRepair (bdsCatalogue, by supLowCarbonCode) gives the material asked
 * (evalMaterialType) in "materialPrices"; one the catalogue doesn't price keeps the price sent.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class EvalBdsEndpoints {
    public static final String IN_PROGRESS = "01";
    public static final String SUBMITTED = "02";
    /** The parts of an order that the task lists leave out. */
    private static final String[] ORDER_LISTS = {"partList", "repairList", "lowCarbonList", "materialList", "remarkHistory", "modelInfo", "riskInfo"};
    /** The item lists of an order, by the type that the search names them with, and each item's name and code. */
    private static final String[][] ITEM_LISTS = {{"1", "partList", "supPartName", "supPartCode"}, {"2", "repairList", "repairName", "repairCode"},
            {"3", "materialList", "supMaterialName", "supMaterialCode"}, {"4", "lowCarbonList", "supLowCarbonName", "supLowCarbonCode"}};

    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private static final AtomicLong ITEM_SEQUENCE = new AtomicLong(900000);
    private final JsonObject data;

    EvalBdsEndpoints(StandInServer server) {
        this.data = server.data();
        if (!data.has("bdsOrders")) {
            data.add("bdsOrders", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        EvalBdsEndpoints bds = new EvalBdsEndpoints(server);
        server.route("lossAssessment/createDefLossInfo", bds::createOrder);
        server.route("lossAssessment/getLossAssessmentDetail", bds::orderDetail);
        server.route("lossAssessment/lossAssessmentTemporaryStorage", request -> bds.saveOrder(request, IN_PROGRESS));
        server.route("lossAssessment/LossAssessmentSubmit", request -> bds.saveOrder(request, SUBMITTED));
        server.route("lossAssessment/LossAssessmentCancel", bds::cancelOrder);
        server.route("lossAssessment/getLossAssessmentInfoList", bds::taskList);
        server.route("lossAssessment/getLossAssessmentHistoryList", bds::reportList);
        server.route("lossAssessment/getUntreatedDefLossNum", bds::pendingCount);
        server.route("lossAssessment/lossAssessorTransfer", bds::handOver);
        server.route("lossUser/getLossUserTransferList", request -> bds.users(request, true));
        server.route("lossUser/getLossUserList", request -> bds.users(request, false));
        server.route("supData/getPartItemCommon", bds::commonItems);
        server.route("lossAssessment/getLowCarbonLocPrice", bds::lowCarbonPrices);
    }

    JsonElement createOrder(StandInServer.Request request) {
        JsonObject order = request.bodyObject().deepCopy();
        if (Endpoints.string(order, "licenseNo").isEmpty() && Endpoints.string(order, "vinNo").isEmpty()) {
            return answer("0001", "车牌号和车架号不能同时为空", null);
        }
        int number = SEQUENCE.incrementAndGet();
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        order.addProperty("id", (long) number);
        order.addProperty("defLossNo", "DS" + day + String.format("%04d", number));
        if (Endpoints.string(order, "registNo").isEmpty()) {
            order.addProperty("registNo", "RG" + day + String.format("%04d", number));
        }
        order.addProperty("assOneStatus", IN_PROGRESS);
        order.addProperty("assUpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.getAsJsonArray("bdsOrders").add(order);
        return answer("0000", "成功", order.deepCopy());
    }

    JsonElement orderDetail(StandInServer.Request request) {
        JsonObject order = find(Endpoints.string(request.bodyObject(), "defLossNo"));
        return order == null ? answer("0001", "定损单不存在", null) : answer("0000", "成功", order.deepCopy());
    }

    /**
     * Saving keeps the order's items and sums as sent; submitting also moves it on to submitted,
     * unless the risk check is asked (riskSwitch "1") and finds risks: then the order stays as it
     * was and the answer carries them.
     */
    JsonElement saveOrder(StandInServer.Request request, String status) {
        JsonObject sent = request.bodyObject();
        JsonObject order = find(Endpoints.string(sent, "defLossNo"));
        if (order == null) {
            return answer("0001", "定损单不存在", null);
        }
        if (!IN_PROGRESS.equals(Endpoints.string(order, "assOneStatus"))) {
            return answer("0001", "定损单已提交", null);
        }
        if (SUBMITTED.equals(status) && "1".equals(Endpoints.string(sent, "riskSwitch")) && hasRisks(order)) {
            return answer("0000", "成功", order.deepCopy());
        }
        for (String key : sent.keySet()) {
            if (!key.equals("id") && !key.equals("defLossNo") && !key.equals("assOneStatus")) {
                order.add(key, sent.get(key).deepCopy());
            }
        }
        for (String[] list : ITEM_LISTS) {
            for (JsonObject item : StandInServer.objects(order.get(list[1]))) {
                if (Endpoints.string(item, "id").isEmpty()) {
                    item.addProperty("id", ITEM_SEQUENCE.incrementAndGet());
                }
            }
        }
        order.addProperty("assOneStatus", status);
        order.addProperty("assUpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return answer("0000", "成功", order.deepCopy());
    }

    JsonElement lowCarbonPrices(StandInServer.Request request) {
        JsonObject order = request.bodyObject().deepCopy();
        JsonElement model = order.get("modelInfo");
        JsonElement catalogue = data.getAsJsonObject("bdsCatalogue").get(Endpoints.string(model != null && model.isJsonObject() ? model.getAsJsonObject() : null, "supModelCode"));
        if (catalogue == null) {
            return answer("0001", "未查询到车型数据", null);
        }
        for (JsonObject item : StandInServer.objects(order.get("lowCarbonList"))) {
            String code = Endpoints.string(item, "supLowCarbonCode");
            String material = Endpoints.string(item, "evalMaterialType");
            for (JsonObject outRepair : StandInServer.objects(catalogue.getAsJsonObject().get("outRepairs"))) {
                JsonObject prices = outRepair.getAsJsonObject("materialPrices");
                if (code.equals(Endpoints.string(outRepair, "supLowCarbonCode")) && prices != null && prices.has(material)) {
                    item.add("evalPrice", prices.get(material));
                }
            }
        }
        return answer("0000", "成功", order);
    }

    /** Whether the order's risk assessment holds any prompt, force or tool rule. */
    private static boolean hasRisks(JsonObject order) {
        JsonElement risk = order.get("riskInfo");
        for (String rules : new String[]{"prompRiskRuleList", "forceRiskRuleList", "toolRiskRuleList"}) {
            JsonElement found = risk != null && risk.isJsonObject() ? risk.getAsJsonObject().get(rules) : null;
            if (found != null && found.isJsonArray() && found.getAsJsonArray().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /** The common items of the type searched on the orders of the asking order's model (SearchHistoryBean: supPartName, supPartCode). */
    JsonElement commonItems(StandInServer.Request request) {
        JsonObject query = request.bodyObject();
        JsonObject asking = find(Endpoints.string(query, "defLossNo"));
        String model = asking == null ? Endpoints.string(query, "supModelCode") : modelOf(asking);
        Map<String, JsonObject> items = new LinkedHashMap<>();
        Map<String, Integer> uses = new LinkedHashMap<>();
        for (String[] list : ITEM_LISTS) {
            if (!list[0].equals(Endpoints.string(query, "searchType"))) {
                continue;
            }
            for (JsonObject order : StandInServer.objects(data.get("bdsOrders"))) {
                for (JsonObject item : StandInServer.objects(modelOf(order).equals(model) ? order.get(list[1]) : null)) {
                    String name = Endpoints.string(item, list[2]);
                    if (!name.isEmpty() && (!"2".equals(list[0]) || Endpoints.string(item, "bbGroupCode").equals(Endpoints.string(query, "collisionPositionCodes")))) {
                        JsonObject common = new JsonObject();
                        common.addProperty("supPartName", name);
                        common.addProperty("supPartCode", Endpoints.string(item, list[3]));
                        items.putIfAbsent(name, common);
                        uses.merge(name, 1, Integer::sum);
                    }
                }
            }
        }
        List<String> names = new ArrayList<>(items.keySet());
        names.sort((one, other) -> uses.get(other) - uses.get(one));
        JsonArray common = new JsonArray();
        names.forEach(name -> common.add(items.get(name)));
        return answer("0000", "成功", common);
    }

    private static String modelOf(JsonObject order) {
        JsonElement model = order.get("modelInfo");
        return model != null && model.isJsonObject() ? Endpoints.string(model.getAsJsonObject(), "supModelCode") : Endpoints.string(order, "supModelCode");
    }

    JsonElement cancelOrder(StandInServer.Request request) {
        JsonObject order = find(Endpoints.string(request.bodyObject(), "defLossNo"));
        if (order == null) {
            return answer("0001", "定损单不存在", null);
        }
        if (!IN_PROGRESS.equals(Endpoints.string(order, "assOneStatus"))) {
            return answer("0001", "定损单已提交", null);
        }
        data.getAsJsonArray("bdsOrders").remove(order);
        return answer("0000", "成功", new JsonPrimitive("注销成功"));
    }

    JsonElement taskList(StandInServer.Request request) {
        return answer("0000", "成功", tasks(request.bodyObject(), matching(request.bodyObject())));
    }

    /** The history: a task for each report (registNo) of the selected orders, holding its loss orders as tasks (lossList). */
    JsonElement reportList(StandInServer.Request request) {
        JsonObject query = request.bodyObject();
        Map<String, List<JsonObject>> reports = new LinkedHashMap<>();
        for (JsonObject order : matching(query)) {
            reports.computeIfAbsent(Endpoints.string(order, "registNo"), registNo -> new ArrayList<>()).add(order);
        }
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> orders : reports.values()) {
            JsonObject report = orders.get(0).deepCopy();
            report.add("lossList", tasks(new JsonObject(), orders));
            found.add(report);
        }
        return answer("0000", "成功", tasks(query, found));
    }

    /** The page that the query asks (pageNo, pageSize; all without a size) of the orders, without the parts that the task lists leave out. */
    private static JsonArray tasks(JsonObject query, List<JsonObject> found) {
        int pageSize = number(query, "pageSize");
        int pageNo = Math.max(1, number(query, "pageNo"));
        JsonArray tasks = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            if (pageSize <= 0 || (i >= (pageNo - 1) * pageSize && i < pageNo * pageSize)) {
                JsonObject task = found.get(i).deepCopy();
                for (String list : ORDER_LISTS) {
                    task.remove(list);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    JsonElement pendingCount(StandInServer.Request request) {
        return answer("0000", "成功", new JsonPrimitive(String.valueOf(matching(request.bodyObject()).size())));
    }

    JsonElement handOver(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject order = find(Endpoints.string(sent, "defLossNo"));
        if (order == null) {
            return answer("0001", "定损单不存在", new JsonPrimitive(false));
        }
        for (String key : new String[]{"handlerCode", "handlerTel", "handlerName", "evalComCode", "evalComName", "evalCityCode", "evalCityName"}) {
            if (sent.has(key)) {
                order.add(key, sent.get(key).deepCopy());
            }
        }
        order.add("assHandlerCode", sent.get("handlerCode"));
        order.add("assHandlerName", sent.get("handlerName"));
        order.add("assHandlerTel", sent.get("handlerTel"));
        return answer("0000", "成功", new JsonPrimitive(true));
    }

    /** The assessors of the company (to hand over to: not the asking one) or of the factory, when one is named (submitters). */
    JsonElement users(StandInServer.Request request, boolean handOver) {
        JsonObject query = request.bodyObject();
        String keyWord = Endpoints.string(query, "keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : StandInServer.objects(data.get("bdsUsers"))) {
            if (Endpoints.string(user, "comCode").equals(Endpoints.string(query, "comCode"))
                    && (handOver ? !Endpoints.string(user, "userCode").equals(Endpoints.string(query, "userCode"))
                    : Endpoints.string(query, "factoryCode").isEmpty() || Endpoints.string(user, "factoryCode").equals(Endpoints.string(query, "factoryCode")))
                    && (Endpoints.string(query, "userType").isEmpty() || Endpoints.string(user, "userType").equals(Endpoints.string(query, "userType")))
                    && (Endpoints.string(user, "userName").contains(keyWord) || Endpoints.string(user, "userCode").contains(keyWord))) {
                found.add(user);
            }
        }
        int pageSize = number(query, "pageSize");
        int pageNo = Math.max(1, number(query, "pageNo"));
        JsonArray users = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            if (pageSize <= 0 || (i >= (pageNo - 1) * pageSize && i < pageNo * pageSize)) {
                users.add(found.get(i));
            }
        }
        return answer("0000", "成功", users);
    }

    /** The orders that a task request's filters select: exact codes and statuses, numbers and plate by part. */
    private List<JsonObject> matching(JsonObject query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : StandInServer.objects(data.get("bdsOrders"))) {
            boolean match = true;
            for (String key : new String[]{"businessType", "comCode", "factoryCode", "assHandlerCode", "handlerCode", "assOneStatus", "evalOneStatus"}) {
                match &= Endpoints.string(query, key).isEmpty() || Endpoints.string(query, key).equals(Endpoints.string(order, key));
            }
            for (String key : new String[]{"registNo", "defLossNo", "licenseNo", "vinNo"}) {
                match &= Endpoints.string(order, key).contains(Endpoints.string(query, key));
            }
            if (match) {
                found.add(order);
            }
        }
        return found;
    }

    private JsonObject find(String defLossNo) {
        for (JsonObject order : StandInServer.objects(data.get("bdsOrders"))) {
            if (Endpoints.string(order, "defLossNo").equals(defLossNo)) {
                return order;
            }
        }
        return null;
    }

    private static int number(JsonObject object, String key) {
        String value = Endpoints.string(object, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** The BDS platform's envelope: {code, message, result}, code "0000" for success. */
    static JsonObject answer(String code, String message, JsonElement result) {
        return EvalClaimEndpoints.answer(code, message, result);
    }
}
