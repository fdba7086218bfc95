/*
 * Part of the server stand-in (see StandInServer): what the low-carbon sheets and the purchase
 * overview need beside AppLowcarbonEndpoints. "DT01" creates a low-carbon sheet ("lowcarbons") from
 * the vehicle, repair shop and parts (each with its price and photo ids, whose photos' addresses it
 * keeps too) that the part selection sends; the sheet is submitted at once (status 2). reSubmitPart
 * sends the parts of the user's sheet again, as edited after their competitive pricing was rejected (repairStatus 15): each part
 * sent takes the quantity, name, remark, OE, material, damage extent and prices, keeps the photo
 * addresses sent back and gets those of the new photo ids (see batch/upload), and waits for the
 * audit again (repairStatus 14). localPrice/find answers the local prices held for the parts' OE codes
 * ("lowcarbonLocalPrices": partOe, brandCode, damagePrice, factoryPrice) of the request's brand. "DN02" answers the purchase overview of one of the user's
 * enquiries ("enquiries", by damageId): its parts at their assessed price (damagePrice, else price),
 * the offer of those quoted (with a supperId: its price and profit, confirmed once bought) and, for
 * those bought (with an orderNo), at the price paid (price), with the totals, the profit
 * (assessed less paid, of the parts bought) and its margin on their assessed price. "DN03" answers
 * the supply orders of that enquiry by supplier: the order numbers, the parts' count, what was paid
 * and its share of all that was paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class LowcarbonSheetEndpoints {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;
    private final JsonObject data;

    LowcarbonSheetEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
    }

    static void register(StandInServer server) {
        LowcarbonSheetEndpoints endpoints = new LowcarbonSheetEndpoints(server);
        server.requestType("DT01", endpoints::createSheet);
        server.route("api/app/indata/lowcarbon/reSubmitPart", endpoints::resubmitParts);
        server.route("api/app/indata/lowcarbon/localPrice/find", endpoints::localPrices);
        server.requestType("DN02", endpoints::purchaseOverview);
        server.requestType("DN03", endpoints::supplyOrders);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    JsonElement createSheet(StandInServer.Request request) throws Exception {
        JsonObject asked = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(asked, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        if (Endpoints.string(asked, "carNo").isEmpty() && Endpoints.string(asked, "vin").isEmpty()) {
            return Endpoints.head("101", "车牌号或VIN不能为空", null);
        }
        String infoId = "DT" + now("yyyyMMdd") + String.format("9%03d", SEQUENCE.incrementAndGet());
        JsonObject task = new JsonObject();
        task.addProperty("infoId", infoId);
        task.addProperty("userName", Endpoints.string(user, "userName"));
        task.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        task.addProperty("submitTime", now("yyyy-MM-dd HH:mm:ss"));
        for (String field : new String[]{"carNo", "registNo", "brandCode", "brandName", "carType", "directPay"}) {
            task.addProperty(field, Endpoints.string(asked, field));
        }
        task.addProperty("vinNo", Endpoints.string(asked, "vin"));
        task.addProperty("vehseriName", Endpoints.string(asked, "trainName"));
        task.addProperty("vehkindName", Endpoints.string(asked, "typeName"));
        for (String field : AppLowcarbonEndpoints.REPAIR_FIELDS) {
            task.addProperty(field, Endpoints.string(asked, field));
        }
        JsonArray parts = new JsonArray();
        for (JsonObject askedPart : StandInServer.objects(asked.get("parts"))) {
            JsonObject part = new JsonObject();
            part.addProperty("id", infoId + "-" + (parts.size() + 1));
            part.addProperty("lowcarbonName", Endpoints.string(askedPart, "partsName"));
            part.addProperty("quantity", Endpoints.string(askedPart, "number").isEmpty() ? "1" : Endpoints.string(askedPart, "number"));
            part.addProperty("factPartCode", Endpoints.string(askedPart, "partsOe"));
            part.addProperty("lowcarbonRemark", Endpoints.string(askedPart, "remark"));
            part.addProperty("refPartPrice", Endpoints.string(askedPart, "refPartPrice"));
            part.add("imgIds", askedPart.has("partphotoIds") ? askedPart.get("partphotoIds") : new JsonArray());
            part.add("imgUrlList", addresses(data, part.getAsJsonArray("imgIds")));
            parts.add(part);
        }
        task.add("parts", parts);
        task.addProperty("status", "2");
        task.addProperty("statusName", AppLowcarbonEndpoints.STATUS_NAMES[2]);
        data.getAsJsonArray("lowcarbons").add(task);
        JsonObject answer = new JsonObject();
        answer.addProperty("infoId", infoId);
        return Endpoints.head("000", "提交成功", answer);
    }

    JsonElement resubmitParts(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject task = null;
        for (JsonObject sheet : StandInServer.objects(data.get("lowcarbons"))) {
            if (Endpoints.string(sheet, "infoId").equals(Endpoints.string(asked, "infoId"))
                    && Endpoints.string(sheet, "userName").equals(Endpoints.string(user, "userName"))) {
                task = sheet;
            }
        }
        if (task == null) {
            return Endpoints.fail(400, "任务不存在");
        }
        String[][] fields = {{"number", "quantity"}, {"partsName", "lowcarbonName"}, {"remark", "lowcarbonRemark"},
                {"partsOe", "factPartCode"}, {"materialType", "materialType"}, {"damageExtent", "damageExtent"},
                {"refPartPrice", "refPartPrice"}, {"factoryPrice", "factoryPrice"}, {"partLocPrice", "partLocPrice"}};
        for (JsonObject askedPart : StandInServer.objects(asked.get("parts"))) {
            for (JsonObject part : StandInServer.objects(task.get("parts"))) {
                if (Endpoints.string(part, "id").equals(Endpoints.string(askedPart, "partId"))) {
                    for (String[] field : fields) {
                        part.addProperty(field[1], Endpoints.string(askedPart, field[0]));
                    }
                    JsonArray images = askedPart.has("imgUrlList") ? askedPart.getAsJsonArray("imgUrlList").deepCopy() : new JsonArray();
                    images.addAll(addresses(data, askedPart.has("partphotoIds") ? askedPart.getAsJsonArray("partphotoIds") : new JsonArray()));
                    part.add("imgUrlList", images);
                    part.addProperty("repairStatus", "14");
                }
            }
        }
        return Endpoints.ok(null);
    }

    /** The addresses of the kept photos (see batch/upload) of those ids. */
    static JsonArray addresses(JsonObject data, JsonArray photoIds) {
        JsonArray addresses = new JsonArray();
        for (JsonElement photoId : photoIds) {
            for (JsonObject photo : StandInServer.objects(data.get("uploadedPhotos"))) {
                if (Endpoints.string(photo, "photoId").equals(photoId.getAsString())) {
                    addresses.add(photo.get("url"));
                }
            }
        }
        return addresses;
    }

    JsonElement localPrices(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonArray prices = new JsonArray();
        for (JsonObject part : StandInServer.objects(asked.get("parts"))) {
            for (JsonObject price : StandInServer.objects(data.has("lowcarbonLocalPrices") ? data.get("lowcarbonLocalPrices") : new JsonArray())) {
                if (!Endpoints.string(part, "partsOe").isEmpty() && Endpoints.string(price, "partOe").equals(Endpoints.string(part, "partsOe"))
                        && Endpoints.string(price, "brandCode").equals(Endpoints.string(asked, "brandCode"))) {
                    prices.add(price);
                }
            }
        }
        return Endpoints.ok(prices);
    }

    private JsonObject enquiry(StandInServer.Request request) throws Exception {
        JsonObject asked = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(asked, "accessToken"));
        for (JsonObject enquiry : StandInServer.objects(data.get("enquiries"))) {
            if (user != null && Endpoints.string(enquiry, "damageId").equals(Endpoints.string(asked, "damageId"))
                    && Endpoints.string(enquiry, "userName").equals(Endpoints.string(user, "userName"))) {
                return enquiry;
            }
        }
        return null;
    }

    private static BigDecimal amount(JsonObject part, String field) {
        String value = Endpoints.string(part, field);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static BigDecimal number(JsonObject part) {
        return Endpoints.string(part, "num").isEmpty() ? BigDecimal.ONE : amount(part, "num");
    }

    private static String plain(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    JsonElement purchaseOverview(StandInServer.Request request) throws Exception {
        JsonObject enquiry = enquiry(request);
        if (enquiry == null) {
            return Endpoints.head("101", "询价单不存在", null);
        }
        BigDecimal assessed = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal boughtAssessed = BigDecimal.ZERO;
        JsonArray parts = new JsonArray();
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            BigDecimal damagePrice = amount(part, part.has("damagePrice") ? "damagePrice" : "price");
            boolean bought = part.has("orderNo");
            JsonObject shown = new JsonObject();
            shown.add("partId", part.get("partId"));
            shown.add("partsName", part.get("partName"));
            shown.addProperty("number", number(part).toPlainString());
            shown.addProperty("damagePrice", plain(damagePrice));
            shown.addProperty("purchaseFlag", bought ? "1" : "0");
            assessed = assessed.add(damagePrice.multiply(number(part)));
            if (part.has("supperId")) {
                JsonObject offer = new JsonObject();
                offer.addProperty("prics", plain(amount(part, "price")));
                offer.addProperty("profit", plain(damagePrice.subtract(amount(part, "price"))));
                offer.addProperty("comfigStatus", bought ? "1" : "0");
                JsonArray offers = new JsonArray();
                offers.add(offer);
                shown.add("partsPrices", offers);
            }
            if (bought) {
                shown.addProperty("ptPrice", plain(amount(part, "price")));
                shown.addProperty("profit", plain(damagePrice.subtract(amount(part, "price"))));
                paid = paid.add(amount(part, "price").multiply(number(part)));
                boughtAssessed = boughtAssessed.add(damagePrice.multiply(number(part)));
            }
            parts.add(shown);
        }
        JsonObject damage = new JsonObject();
        for (String field : new String[]{"damageId", "registNo", "vin", "licenseNo", "repairFactoryName"}) {
            damage.add(field, enquiry.get(field));
        }
        damage.add("typeName", enquiry.get("brandName"));
        damage.add("parts", parts);
        damage.addProperty("totalDamagePrice", plain(assessed));
        damage.addProperty("totalPtPrice", plain(paid));
        damage.addProperty("totalProfit", plain(boughtAssessed.subtract(paid)));
        damage.addProperty("profitMargin", boughtAssessed.signum() == 0 ? "0"
                : plain(boughtAssessed.subtract(paid).multiply(BigDecimal.valueOf(100)).divide(boughtAssessed, 2, RoundingMode.HALF_UP)));
        JsonObject answer = new JsonObject();
        answer.add("damage", damage);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement supplyOrders(StandInServer.Request request) throws Exception {
        JsonObject enquiry = enquiry(request);
        if (enquiry == null) {
            return Endpoints.head("101", "询价单不存在", null);
        }
        Map<String, JsonObject> suppliers = new LinkedHashMap<>();
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            if (!part.has("orderNo")) {
                continue;
            }
            JsonObject order = suppliers.computeIfAbsent(Endpoints.string(part, "supperId"), id -> {
                JsonObject created = new JsonObject();
                created.add("supplierName", part.get("supplierName"));
                created.add("orderNos", new JsonArray());
                created.addProperty("counts", "0");
                created.addProperty("totalPtPrice", "0");
                return created;
            });
            if (!order.getAsJsonArray("orderNos").contains(part.get("orderNo"))) {
                order.getAsJsonArray("orderNos").add(part.get("orderNo"));
            }
            BigDecimal price = amount(part, "price").multiply(number(part));
            order.addProperty("counts", amount(order, "counts").add(number(part)).toPlainString());
            order.addProperty("totalPtPrice", plain(amount(order, "totalPtPrice").add(price)));
            paid = paid.add(price);
        }
        JsonArray orders = new JsonArray();
        for (JsonObject order : suppliers.values()) {
            order.addProperty("pricePercent", plain(amount(order, "totalPtPrice").multiply(BigDecimal.valueOf(100)).divide(paid, 2, RoundingMode.HALF_UP)));
            orders.add(order);
        }
        JsonObject answer = new JsonObject();
        answer.add("orders", orders);
        return Endpoints.head("000", "成功", answer);
    }
}
