/*
 * Part of the server stand-in (see StandInServer): what the BDS evaluator's review of a submitted
 * loss order asks (com.jy.eval.bds: DefLossApi). The examination (LossAssessorExamine) takes the
 * order back ("21", to the repair factory) or approves it ("20"), keeping the statuses, items and
 * remarks as sent; it and the submission record the remarks sent with them (the order's
 * remarkHistory and each part's, material's and low-carbon item's) under "bdsRemarks", which the
 * remark history (getLossRemarkHistoryList) answers by order, remark type and item. The picture
 * recognition calls (ocr/vin, ocr/vehicleLicense) recognise nothing: they say so for a picture
 * sent, and that none came otherwise.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BdsAuditEndpoints {
    /** The item lists of an order whose items carry their own remarks. */
    private static final String[] ITEM_LISTS = {"partList", "materialList", "lowCarbonList"};

    private final JsonObject data;

    BdsAuditEndpoints(StandInServer server) {
        this.data = server.data();
        if (!data.has("bdsRemarks")) {
            data.add("bdsRemarks", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        BdsAuditEndpoints audit = new BdsAuditEndpoints(server);
        EvalBdsEndpoints orders = new EvalBdsEndpoints(server);
        server.route("lossAssessment/LossAssessmentSubmit", request -> audit.recorded(request, orders.saveOrder(request, EvalBdsEndpoints.SUBMITTED)));
        server.route("lossAssessment/LossAssessorExamine", audit::examine);
        server.route("lossAssessment/getLossRemarkHistoryList", audit::remarks);
        server.route("ocr/vin", request -> recognition(request, "未识别到VIN码"));
        server.route("ocr/vehicleLicense", request -> recognition(request, "未识别到行驶证信息"));
    }

    /** Takes a submitted order back or approves it, as the statuses sent say. */
    JsonElement examine(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject order = null;
        for (JsonObject kept : StandInServer.objects(data.get("bdsOrders"))) {
            order = Endpoints.string(kept, "defLossNo").equals(Endpoints.string(sent, "defLossNo")) ? kept : order;
        }
        if (order == null) {
            return EvalBdsEndpoints.answer("0001", "定损单不存在", null);
        }
        if (!EvalBdsEndpoints.SUBMITTED.equals(Endpoints.string(order, "assOneStatus"))) {
            return EvalBdsEndpoints.answer("0001", "定损单未提交，不能审核", null);
        }
        for (String key : sent.keySet()) {
            if (!key.equals("id") && !key.equals("defLossNo")) {
                order.add(key, sent.get(key).deepCopy());
            }
        }
        order.addProperty("assUpdateTime", now());
        return recorded(request, EvalBdsEndpoints.answer("0000", "成功", new JsonPrimitive(true)));
    }

    /** Records the remarks sent with a request that the platform took (code "0000"); answers its answer. */
    JsonElement recorded(StandInServer.Request request, JsonElement answer) {
        if (!"0000".equals(Endpoints.string(answer.getAsJsonObject(), "code"))) {
            return answer;
        }
        JsonObject sent = request.bodyObject();
        record(sent.get("remarkHistory"));
        for (String list : ITEM_LISTS) {
            for (JsonObject item : StandInServer.objects(sent.get(list))) {
                record(item.get("remarkHistory"));
            }
        }
        return answer;
    }

    private void record(JsonElement remark) {
        if (remark != null && remark.isJsonObject() && !Endpoints.string(remark.getAsJsonObject(), "remark").isEmpty()) {
            JsonObject kept = remark.getAsJsonObject().deepCopy();
            kept.addProperty("updateTime", now());
            data.getAsJsonArray("bdsRemarks").add(kept);
        }
    }

    /** The remarks of the order of the type asked (of the item asked, when one is), newest first. */
    JsonElement remarks(StandInServer.Request request) {
        JsonObject asked = request.bodyObject();
        List<JsonObject> remarks = StandInServer.objects(data.get("bdsRemarks"));
        Collections.reverse(remarks);
        JsonArray found = new JsonArray();
        for (JsonObject remark : remarks) {
            boolean match = Endpoints.string(remark, "defLossNo").equals(Endpoints.string(asked, "defLossNo"));
            for (String key : new String[]{"remarkType", "mainId"}) {
                match &= Endpoints.string(asked, key).isEmpty() || Endpoints.string(asked, key).equals(Endpoints.string(remark, key));
            }
            if (match) {
                found.add(remark);
            }
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /** Nothing is recognised on a picture; without one, that none came. */
    static JsonElement recognition(StandInServer.Request request, String nothing) {
        String contentType = String.valueOf(request.header("content-type"));
        int at = contentType.indexOf("boundary=");
        JsonObject picture = at < 0 ? null : EvalImageEndpoints.uploadedFile(request.raw, contentType.substring(at + "boundary=".length()));
        return picture == null ? EvalImageEndpoints.answer(400, "未收到图片", null) : EvalImageEndpoints.answer(1, nothing, null);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
