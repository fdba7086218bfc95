/*
 * Part of the server stand-in (see StandInServer): the enquiry screens' REST calls. The enquiry
 * details ("api/app/enquiry/damage/info/detail") answer the signed-in user's enquiry under
 * "enquiries" whose damageId is the sheetId, its report number (damageNo) as registNo, its parts with
 * their remarks and photos (a part's quotePrice once it has a price); the parts a
 * supplier quoted (those with a supperId) and those ordered (with an orderNo) grouped by supplier. "20" confirms the quoted parts that
 * the assessor chose (supplyConfirmed "1") and those left out ("0"). "28" is the purchase sheet of
 * an enquiry: its parts still to buy and those bought (with an orderNo), by supplier. The large-part
 * approval details (GET "findDetailsByBatchNo") answer the approval under "approvals" of a batchNo,
 * with its audit trail (none before it is launched).
 * "lowcarbon/eval" keeps the scores given to a repair shop of a low-carbon task (under "lowcarbons").
 * "dam/find/repair" lists the repair shops under "repairFactories" whose name has the companyName.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EnqEndpoints {
    private final StandInServer server;

    EnqEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        EnqEndpoints enquiries = new EnqEndpoints(server);
        server.route("api/app/enquiry/damage/info/detail", enquiries::details);
        server.requestType("20", enquiries::confirmSupply);
        server.requestType("28", enquiries::purchaseSheet);
        server.route("api/app/enquiry/damage/bribevel/findDetailsByBatchNo", enquiries::approvalDetails);
        server.route("api/app/indata/lowcarbon/eval", enquiries::rateRepair);
        server.route("api/app/user/dam/find/repair", enquiries::repairFactories);
    }

    JsonElement details(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String sheetId = Endpoints.string(request.bodyObject(), "sheetId");
        for (JsonObject enquiry : StandInServer.objects(server.data().get("enquiries"))) {
            if (Endpoints.string(enquiry, "damageId").equals(sheetId)
                    && Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))) {
                JsonObject damage = enquiry.deepCopy();
                damage.remove("userName");
                damage.remove("flows");
                damage.addProperty("infoId", sheetId);
                damage.add("registNo", enquiry.get("damageNo"));
                JsonArray parts = new JsonArray();
                for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                    JsonObject detail = part.deepCopy();
                    detail.add("partsName", part.get("partName"));
                    detail.add("infoPartId", part.get("partId"));
                    if (part.has("price")) { // once quoted
                        detail.addProperty("quotePrice", part.get("price").getAsBigDecimal().toPlainString());
                    }
                    detail.addProperty("number", part.get("num").getAsString());
                    parts.add(detail);
                }
                damage.add("parts", parts);
                damage.add("supplyNoCommodityPartsListVo", bySupplier(parts, "supperId"));
                damage.add("partsListVo", bySupplier(parts, "orderNo"));
                return Endpoints.ok(damage);
            }
        }
        return Endpoints.fail(404, "询价单不存在");
    }

    /** The parts that have the key, grouped by their supplier. */
    private static JsonArray bySupplier(JsonArray parts, String key) {
        JsonObject suppliers = new JsonObject();
        for (JsonElement part : parts) {
            String supperId = Endpoints.string(part.getAsJsonObject(), "supperId");
            if (!Endpoints.string(part.getAsJsonObject(), key).isEmpty()) {
                if (!suppliers.has(supperId)) {
                    JsonObject supplier = new JsonObject();
                    supplier.addProperty("supperId", supperId);
                    supplier.add("supplierName", part.getAsJsonObject().get("supplierName"));
                    supplier.add("partList", new JsonArray());
                    suppliers.add(supperId, supplier);
                }
                suppliers.getAsJsonObject(supperId).getAsJsonArray("partList").add(part);
            }
        }
        JsonArray grouped = new JsonArray();
        suppliers.entrySet().forEach(supplier -> grouped.add(supplier.getValue()));
        return grouped;
    }

    JsonElement confirmSupply(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject answer = new JsonObject();
        for (JsonObject enquiry : StandInServer.objects(server.data().get("enquiries"))) {
            if (Endpoints.string(enquiry, "damageId").equals(Endpoints.string(baseInfo, "damageId"))
                    && Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))) {
                JsonArray chosen = baseInfo.has("partIdsSel") ? baseInfo.getAsJsonArray("partIdsSel") : new JsonArray();
                for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                    part.addProperty("supplyConfirmed", chosen.contains(part.get("partId")) ? "1" : "0");
                }
                answer.addProperty("errCode", "000");
                return Endpoints.head("000", "成功", answer);
            }
        }
        answer.addProperty("errCode", "501");
        answer.addProperty("errMsg", "询价单不存在");
        return Endpoints.head("501", "询价单不存在", answer);
    }

    JsonElement purchaseSheet(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        for (JsonObject enquiry : StandInServer.objects(server.data().get("enquiries"))) {
            if (Endpoints.string(enquiry, "damageId").equals(Endpoints.string(baseInfo, "sheetId"))
                    && Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))) {
                JsonArray toBuy = new JsonArray();
                JsonArray bought = new JsonArray();
                for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                    JsonObject shown = part.deepCopy();
                    shown.add("partsName", part.get("partName"));
                    shown.addProperty("partNum", part.get("num").getAsString());
                    shown.addProperty("orderedNumber", part.get("num").getAsString());
                    shown.addProperty("ptPrice", part.get("price").getAsBigDecimal().toPlainString());
                    (part.has("orderNo") ? bought : toBuy).add(shown);
                }
                JsonObject damage = new JsonObject();
                for (String field : new String[]{"damageNo", "licenseNo", "brandName", "repairFactoryName"}) {
                    damage.add(field, enquiry.get(field));
                }
                damage.add("waitBuyPartVoList", bySupplier(toBuy, "partId"));
                damage.add("areadlyBuyPartVoList", bySupplier(bought, "partId"));
                damage.addProperty("totalOrderNum", String.valueOf(bought.size()));
                JsonObject answer = new JsonObject();
                answer.add("damage", damage);
                return Endpoints.head("000", "成功", answer);
            }
        }
        return Endpoints.head("101", "询价单不存在", null);
    }

    JsonElement approvalDetails(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        for (JsonObject approval : StandInServer.objects(server.data().get("approvals"))) {
            if (Endpoints.string(approval, "batchNo").equals(String.valueOf(request.queryParameter("batchNo")))) {
                JsonObject damage = approval.deepCopy();
                damage.remove("launcher");
                damage.remove("handler");
                damage.remove("handled");
                if (!damage.has("auditTrails")) {
                    damage.add("auditTrails", new JsonArray());
                }
                return Endpoints.ok(damage);
            }
        }
        return Endpoints.fail(404, "审批不存在");
    }

    JsonElement rateRepair(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        for (JsonObject task : StandInServer.objects(server.data().get("lowcarbons"))) {
            if (Endpoints.string(task, "infoId").equals(Endpoints.string(asked, "infoId"))
                    && Endpoints.string(task, "userName").equals(Endpoints.string(user, "userName"))) {
                JsonObject evaluation = new JsonObject();
                for (String field : new String[]{"repairNo", "sxScore", "fwScore", "zlScore", "remark"}) {
                    evaluation.add(field, asked.get(field));
                }
                if (!task.has("evaluations")) {
                    task.add("evaluations", new JsonArray());
                }
                task.getAsJsonArray("evaluations").add(evaluation);
                return Endpoints.ok(null);
            }
        }
        return Endpoints.fail(404, "任务不存在");
    }

    JsonElement repairFactories(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String name = Endpoints.string(asked, "companyName");
        int pageNo = Endpoints.string(asked, "pageNo").isEmpty() ? 1 : Integer.parseInt(Endpoints.string(asked, "pageNo"));
        JsonArray factories = new JsonArray();
        int index = 0;
        for (JsonObject factory : StandInServer.objects(server.data().get("repairFactories"))) {
            if (Endpoints.string(factory, "repairFacName").contains(name) && index++ / 10 + 1 == pageNo) {
                JsonObject shown = new JsonObject();
                shown.add("companyName", factory.get("repairFacName"));
                shown.add("repairFactoryCode", factory.get("repairFacCode"));
                shown.add("factoryCode", factory.get("repairFacCode"));
                shown.add("repairType", factory.get("repairType"));
                shown.add("contactPhone", factory.get("repairFacPhone"));
                factories.add(shown);
            }
        }
        return Endpoints.ok(factories);
    }
}
