/*
 * Part of the server stand-in (see StandInServer): the fast evaluation's orders and tasks (ApiManager,
 * "/defLoss"). Creating an order (a car model's body) keeps it under "fastOrders" with a new
 * evaluation id; the task list (a DriverVehicleInfo body: page number in seatCount, page size in
 * passengerCount, the status in ownerIdCard, the plate in ownerPhone; a query, engineNo "0", sends
 * besides the insurer in licenseNo, the branch in driverName, the order id in frameNo, the VIN in
 * carModel and the time span in regDate and useType) lists them newest first, status "1" before
 * their estimate is submitted, "2" after, each with its plate in insuredAddress (where the rows read
 * it); an order's detail is asked by id (GET id=), the insurers (GET /defLoss/insurer/list, from
 * "insurerBranches": the code in status, the name in region, where the app reads them), an insurer's
 * branches by company code (GET companyCode=, "insurerBranches"), each as the app reads a pick:
 * the insurer's code and name in code and phone, the branch's in address and email. The task list
 * notes the token that asks for it as the fast evaluation's (Endpoints.fastStarted).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class EvalFastEndpoints {
    /** The keys a car model (EvalCarModel) is sent with. */
    static final String[] CAR_MODEL_KEYS = {"id", "evalPartSum", "evalRepairSum", "evalMateSum", "evalDraviDorSum", "evalRemainsSum", "evalManageSum",
            "evalSelfPayPriceSum", "evalSalvSum", "evalTypeCode", "evalAllLoseSum", "evalAllLoseRemainsSum",
            "evalAllLoseTotalSum", "priceSchemeCode", "priceSchemeName", "insCompanyCode", "lossType", "carTypeCode",
            "modelId", "brandCode", "requestRebackInfoFlag", "evalID", "modelName", "vehicleSettingMode", "lossNo",
            "vehiclePrice", "evalHandlerCode", "vinNo", "plateNum", "accidentCauseCode", "evalNotion", "evalTotalSum",
            "remainsCompany", "actualValue", "evalSetVin", "salvItemCode", "engineNo", "enrolTimeFormate",
            "accidentCauseName", "modelCode", "factoryName", "customerFlag", "groupCode", "groupName", "brandName",
            "evalSalvageFeeRemark", "evalAllLoseSalvSum", "modelMatchFlag", "reportCode", "salvItemName",
            "suggestAllLoseFlag", "evalTypeName", "selfCompensation", "wadingClass", "evalComCode", "apprHandlerCode",
            "estiHandlerCode", "estiPartSum", "apprPartSum", "evalAdjustLossSum", "estiSalvSum", "estiSalvageFeeRemark",
            "apprSalvSum", "apprSalvageFeeRemark", "isMixCode", "estiRepairSum", "estiMateSum", "estiDraviDorSum",
            "apprRepairSum", "apprMateSum", "apprDraviDorSum", "acceptAllLoseFlag", "purchasePrice", "groupGradeName",
            "insVehicleName", "accidentReasonName", "accidentCourse", "apprTotalSum", "estiTotalSum",
            "estiSelfPayPriceSum", "estiRepairAllsum", "apprRemainsSum", "estiManageSum", "apprSelfPayPriceSum",
            "apprRepairAllsum", "evalRepairAllsum", "estiRemainsSum", "apprManageSum", "apprAllLoseRemainsSum",
            "apprAllLoseSalvSum", "apprAllLoseSum", "apprAllLoseTotalSum", "carConfigDetails", "modelYear",
            "factoryCode", "familyId", "familyCode", "familyName", "groupId", "groupGradeId", "seatCount", "carTypeName",
            "evalType", "evalFloatRatio", "travelMileAges", "isLawsuit", "remark", "oneVinPartFlag", "repairType",
            "refPriceSiftType", "insCode", "evalComName", "displacement", "insVehicleCode", "evalHandlerName",
            "lossItemCode", "accidentReasonCode"};
    /** The keys of the task list request (DriverVehicleInfo). */
    static final String[] TASK_QUERY_KEYS = {"engineNo", "ownerIdCard", "seatCount", "passengerCount", "ownerPhone", "regDate", "useType",
            "licenseNo", "driverName", "frameNo", "carModel"};

    private static final AtomicLong SEQUENCE = new AtomicLong(8000);
    private final JsonObject data;
    private final Endpoints endpoints;

    EvalFastEndpoints(StandInServer server) {
        this.data = server.data();
        this.endpoints = server.endpoints();
        if (!data.has("fastOrders")) {
            data.add("fastOrders", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        EvalFastEndpoints fast = new EvalFastEndpoints(server);
        server.endpoints().defLoss(fast::taskList, TASK_QUERY_KEYS);
        server.endpoints().defLoss(fast::createOrder, CAR_MODEL_KEYS);
        server.endpoints().defLossQuery(fast::orderDetail, "id");
        server.endpoints().defLossQuery(fast::branches, "companyCode");
        server.route("defLoss/insurer/list", fast::insurers);
    }

    JsonElement createOrder(StandInServer.Request request) {
        JsonObject car = request.bodyObject().deepCopy();
        if (Endpoints.string(car, "plateNum").isEmpty() && Endpoints.string(car, "vinNo").isEmpty()) {
            return EvalClaimEndpoints.answer("400", "车牌号和VIN码不能同时为空", null);
        }
        long evalId = SEQUENCE.incrementAndGet();
        car.addProperty("evalID", String.valueOf(evalId));
        car.addProperty("id", evalId);
        if (Endpoints.string(car, "lossNo").isEmpty()) {
            car.addProperty("lossNo", String.valueOf(evalId));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(evalId));
        order.addProperty("lossNo", Endpoints.string(car, "lossNo"));
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.add("car", car);
        data.getAsJsonArray("fastOrders").add(order);
        JsonObject range = new JsonObject();
        range.addProperty("startId", evalId);
        range.addProperty("endId", evalId);
        return EvalClaimEndpoints.answer("200", "成功", range);
    }

    JsonElement taskList(StandInServer.Request request) {
        endpoints.fastStarted(request);
        JsonObject query = request.bodyObject();
        int page = Math.max(1, number(query, "seatCount"));
        int size = number(query, "passengerCount") <= 0 ? 10 : number(query, "passengerCount");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : StandInServer.objects(data.get("fastOrders"))) {
            JsonObject car = order.getAsJsonObject("car");
            String created = Endpoints.string(order, "createTime");
            boolean match = Endpoints.string(car, "plateNum").contains(Endpoints.string(query, "ownerPhone"))
                    && Endpoints.string(car, "vinNo").contains(Endpoints.string(query, "carModel"))
                    && Endpoints.string(order, "id").contains(Endpoints.string(query, "frameNo"))
                    && created.compareTo(Endpoints.string(query, "regDate")) >= 0
                    && (Endpoints.string(query, "useType").isEmpty() || created.compareTo(Endpoints.string(query, "useType")) <= 0);
            String[][] exact = {{"licenseNo", Endpoints.string(car, "insCode")}, {"driverName", Endpoints.string(car, "evalComCode")},
                    {"ownerIdCard", order.has("submitted") ? "2" : "1"}};
            for (String[] pair : exact) {
                match &= Endpoints.string(query, pair[0]).isEmpty() || Endpoints.string(query, pair[0]).equals(pair[1]);
            }
            if (match) {
                orders.add(order);
            }
        }
        Collections.reverse(orders);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(orders.size(), page * size); i++) {
            JsonObject order = orders.get(i);
            JsonObject car = order.getAsJsonObject("car");
            JsonObject item = new JsonObject();
            item.addProperty("evalId", Endpoints.string(order, "id"));
            if (Endpoints.string(order, "lossNo").matches("\\d+")) {
                item.addProperty("reportId", Double.valueOf(Endpoints.string(order, "lossNo")));
            }
            item.addProperty("handler", Endpoints.string(car, "evalHandlerCode"));
            item.addProperty("lossTime", Endpoints.string(order, "createTime"));
            item.add("lossAmount", car.get("evalTotalSum"));
            item.addProperty("branch", Endpoints.string(car, "evalComName"));
            item.addProperty("insuredAddress", Endpoints.string(car, "plateNum")); // the row's plate
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("pages", (orders.size() + size - 1) / size);
        result.add("items", items);
        return EvalClaimEndpoints.answer("200", "成功", result);
    }

    JsonElement orderDetail(StandInServer.Request request) {
        String id = String.valueOf(request.queryParameter("id"));
        for (JsonObject order : StandInServer.objects(data.get("fastOrders"))) {
            if (Endpoints.string(order, "id").equals(id)) {
                return EvalClaimEndpoints.answer("200", "成功", order.deepCopy());
            }
        }
        return EvalClaimEndpoints.answer("404", "定损单不存在", null);
    }

    JsonElement insurers(StandInServer.Request request) {
        JsonArray list = new JsonArray();
        JsonObject insurers = data.getAsJsonObject("insurerBranches");
        for (String code : insurers.keySet()) {
            JsonObject insurer = new JsonObject();
            insurer.addProperty("status", code);
            insurer.addProperty("region", Endpoints.string(insurers.getAsJsonObject(code), "name"));
            list.add(insurer);
        }
        return EvalClaimEndpoints.answer("200", "成功", list);
    }

    JsonElement branches(StandInServer.Request request) {
        String companyCode = String.valueOf(request.queryParameter("companyCode"));
        JsonElement insurer = data.getAsJsonObject("insurerBranches").get(companyCode);
        JsonArray picks = new JsonArray();
        for (JsonObject branch : StandInServer.objects(insurer == null ? null : insurer.getAsJsonObject().get("branches"))) {
            JsonObject pick = new JsonObject();
            pick.addProperty("code", companyCode);
            pick.addProperty("phone", Endpoints.string(insurer.getAsJsonObject(), "name"));
            pick.addProperty("address", Endpoints.string(branch, "code"));
            pick.addProperty("email", Endpoints.string(branch, "name"));
            picks.add(pick);
        }
        return EvalClaimEndpoints.answer("200", "成功", picks);
    }

    private static int number(JsonObject object, String key) {
        String value = Endpoints.string(object, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
