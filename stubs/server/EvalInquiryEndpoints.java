/*
 * Part of the server stand-in (see StandInServer): the evaluation server's direct-supply parts
 * inquiry (loss.api.LossApi, all "/defLoss", routed by the keys of the loss.dto body). A sent
 * inquiry (LossDetailDto) is kept under "partInquiries"; the quotes of the suppliers
 * ("inquiryQuotes", by factory part code) come back for the parts that were inquired; the inquiry
 * history of a claim is its last inquiry's header and its inquiry photos ("inquiryPhotos", by loss
 * number); a confirmed receipt address (LossEnvelopeDto) is kept under "inquiryAddresses" by
 * evaluation id and answered as the address history; a repair factory's direct-supply flag
 * (LossKeyDto) is its "supplyFlag" in "repairFactories".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public class EvalInquiryEndpoints {
    private static final AtomicLong SEQUENCE = new AtomicLong(900);
    private final JsonObject data;

    EvalInquiryEndpoints(StandInServer server) {
        this.data = server.data();
        if (!data.has("partInquiries")) {
            data.add("partInquiries", new JsonArray());
        }
        if (!data.has("inquiryAddresses")) {
            data.add("inquiryAddresses", new JsonObject());
        }
        if (!data.has("inquiryPhotos")) {
            data.add("inquiryPhotos", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        EvalInquiryEndpoints inquiries = new EvalInquiryEndpoints(server);
        server.endpoints().defLoss(inquiries::sendInquiry, "vehicleModel", "vehicleColor", "contactName", "remark", "lossCause",
                "partList", "addressLine", "reportNo");
        server.endpoints().defLoss(inquiries::quotes, "summaryCount", "summaryNote", "summaryAuthor");
        server.endpoints().defLoss(inquiries::history, "codeName", "codeValue", "codeType");
        server.endpoints().defLoss(inquiries::addressHistory, "itemId", "itemSeq", "itemName");
        server.endpoints().defLoss(inquiries::confirmAddress, "report", "envelopeRemark");
        server.endpoints().defLoss(inquiries::supplyFlag, "keyName", "keyValue");
    }

    /** 发起询价: lossCause is the loss number, reportNo the insurer code, each partList entry a part (lossId its id). */
    JsonElement sendInquiry(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonArray parts = sent.has("partList") && sent.get("partList").isJsonArray() ? sent.getAsJsonArray("partList") : new JsonArray();
        if (Endpoints.string(sent, "lossCause").isEmpty() || parts.size() == 0) {
            return EvalClaimEndpoints.answer("1", "无询价配件", null);
        }
        JsonObject inquiry = sent.deepCopy();
        String inquiryNo = "XJ" + SEQUENCE.incrementAndGet();
        inquiry.addProperty("inquiryNo", inquiryNo);
        inquiry.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.getAsJsonArray("partInquiries").add(inquiry);
        return EvalClaimEndpoints.answer("0", "询价成功", new JsonPrimitive(inquiryNo));
    }

    /** 报价: for each part inquired on the claim (summaryNote), the suppliers' quotes for its part code. */
    JsonElement quotes(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        String evalId = Endpoints.string(sent, "summaryCount");
        JsonObject latest = new JsonObject();
        for (JsonObject inquiry : StandInServer.objects(data.get("partInquiries"))) {
            if (Endpoints.string(inquiry, "lossCause").equals(Endpoints.string(sent, "summaryNote"))) {
                for (JsonObject part : StandInServer.objects(inquiry.get("partList"))) {
                    JsonObject inquired = part.deepCopy();
                    inquired.addProperty("inquiryNo", Endpoints.string(inquiry, "inquiryNo"));
                    inquired.addProperty("createdDate", Endpoints.string(inquiry, "createdDate"));
                    latest.add(Endpoints.string(part, "lossId"), inquired);
                }
            }
        }
        JsonArray partLosses = new JsonArray();
        for (String partId : latest.keySet()) {
            JsonObject inquired = latest.getAsJsonObject(partId);
            JsonArray quotes = new JsonArray();
            JsonObject lowest = null;
            for (JsonObject offer : StandInServer.objects(data.get("inquiryQuotes"))) {
                if (Endpoints.string(offer, "factPartCode").equals(Endpoints.string(inquired, "attachmentUrl"))) {
                    JsonObject quote = offer.deepCopy();
                    quote.addProperty("id", Long.parseLong(Endpoints.string(offer, "supplierId")) * 100000 + Long.parseLong(partId));
                    quote.addProperty("inquiryNo", Endpoints.string(inquired, "inquiryNo"));
                    quote.addProperty("evalId", evalId);
                    quote.addProperty("partId", Long.parseLong(partId));
                    quote.addProperty("partName", Endpoints.string(inquired, "operator"));
                    quote.addProperty("createdDate", Endpoints.string(inquired, "createdDate"));
                    quotes.add(quote);
                    if (lowest == null || quote.get("partInquiryPrice").getAsDouble() < lowest.get("partInquiryPrice").getAsDouble()) {
                        lowest = quote;
                    }
                }
            }
            JsonObject part = new JsonObject();
            part.addProperty("id", Long.parseLong(partId));
            if (lowest != null) {
                part.addProperty("inquiryFlag", "2");
                part.add("psInquiryId", lowest.get("id"));
                part.add("inquiryPartPrice", lowest.get("partInquiryPrice"));
            }
            JsonObject partLoss = new JsonObject();
            partLoss.add("inquiries", quotes);
            partLoss.add("part", part);
            partLosses.add(partLoss);
        }
        return EvalClaimEndpoints.answer("0", "成功", partLosses);
    }

    /**
     * 询价历史: the header (address, vehicle model and colour) of the claim's last inquiry (codeName)
     * and the claim's inquiry photos, a record each (recordDate its address, recordAmount its subtype).
     */
    JsonElement history(StandInServer.Request request) {
        JsonObject group = new JsonObject();
        String lossNo = Endpoints.string(request.bodyObject(), "codeName");
        for (JsonObject inquiry : StandInServer.objects(data.get("partInquiries"))) {
            if (Endpoints.string(inquiry, "lossCause").equals(lossNo)) {
                JsonObject header = new JsonObject();
                header.addProperty("trimCode", Endpoints.string(inquiry, "addressLine"));
                header.addProperty("trimValue", Endpoints.string(inquiry, "vehicleModel"));
                header.addProperty("trimUnit", Endpoints.string(inquiry, "vehicleColor"));
                group.add("header", header);
            }
        }
        JsonArray records = new JsonArray();
        for (JsonObject photo : StandInServer.objects(data.get("inquiryPhotos"))) {
            if (Endpoints.string(photo, "lossNo").equals(lossNo)) {
                JsonObject record = new JsonObject();
                record.addProperty("recordDate", Endpoints.string(photo, "url"));
                record.addProperty("recordAmount", Endpoints.string(photo, "subtype"));
                records.add(record);
            }
        }
        group.add("records", records);
        return EvalClaimEndpoints.answer("0", "成功", group);
    }

    /** 直供标识: the direct-supply flag of the repair factory (keyName its id) in "repairFactories", "0" for one not held. */
    JsonElement supplyFlag(StandInServer.Request request) {
        String factoryId = Endpoints.string(request.bodyObject(), "keyName");
        for (JsonObject factory : StandInServer.objects(data.get("repairFactories"))) {
            if (Endpoints.string(factory, "repairFacId").equals(factoryId)) {
                return EvalClaimEndpoints.answer("0", "成功", new JsonPrimitive(factory.has("supplyFlag") ? Endpoints.string(factory, "supplyFlag") : "0"));
            }
        }
        return EvalClaimEndpoints.answer("0", "成功", new JsonPrimitive("0"));
    }

    /** 收货地址历史: the address last confirmed for the evaluation (itemId). */
    JsonElement addressHistory(StandInServer.Request request) {
        JsonObject addresses = data.getAsJsonObject("inquiryAddresses");
        String evalId = Endpoints.string(request.bodyObject(), "itemId");
        return EvalClaimEndpoints.answer("0", "成功", addresses.has(evalId) ? addresses.get(evalId).deepCopy() : null);
    }

    /** 确认直供: keeps the receipt address under the evaluation id that it carries (reportStatus). */
    JsonElement confirmAddress(StandInServer.Request request) {
        JsonElement report = request.bodyObject().get("report");
        if (report == null || !report.isJsonObject() || Endpoints.string(report.getAsJsonObject(), "reportStatus").isEmpty()) {
            return EvalClaimEndpoints.answer("1", "收货信息不能为空", null);
        }
        data.getAsJsonObject("inquiryAddresses").add(Endpoints.string(report.getAsJsonObject(), "reportStatus"), report.deepCopy());
        return EvalClaimEndpoints.answer("0", "确认直供成功", null);
    }
}
