/*
 * Part of the server stand-in (see StandInServer): the opening of a claim on the evaluation server
 * ("/defLoss" with an EvalPairHolder: addressInfo, contactInfo), as the standard evaluation asks it
 * for a claim that it holds no evaluation of. The request carries its values under other names, as
 * EvalMainVM sets them: claimInfo.carModel the loss number, carBrand the report number, quoteId the
 * plate, frameNo the VIN, contactInfo.contactMobile the insurer (request source); the policy's
 * insurance terms in partItems (name the code, code the term, remark the item type) or typeCodes.
 * The answer is the evaluation kept under the loss number ("evaluations"), a new one with a new id
 * when none is kept, its car carrying that id and the claim's values, and insureTermList the terms
 * sent.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicLong;

public class E4Endpoints {
    private static final AtomicLong SEQUENCE = new AtomicLong(9000);
    private final JsonObject data;

    E4Endpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        E4Endpoints e4 = new E4Endpoints(server);
        server.endpoints().defLoss(e4::openClaim, "addressInfo", "contactInfo");
    }

    JsonElement openClaim(StandInServer.Request request) {
        JsonObject address = object(request.bodyObject(), "addressInfo");
        JsonObject claim = object(address, "claimInfo");
        String lossNo = Endpoints.string(claim, "carModel");
        if (lossNo.isEmpty()) {
            return EvalClaimEndpoints.answer("1", "报案号不能为空", null);
        }
        JsonObject evaluations = data.getAsJsonObject("evaluations");
        if (!evaluations.has(lossNo)) {
            JsonObject opened = new JsonObject();
            opened.addProperty("id", String.valueOf(SEQUENCE.incrementAndGet()));
            opened.addProperty("lossNo", lossNo);
            evaluations.add(lossNo, opened);
        }
        JsonObject evaluation = evaluations.getAsJsonObject(lossNo).deepCopy();
        JsonObject car = object(evaluation, "car");
        car.addProperty("id", Long.parseLong(Endpoints.string(evaluation, "id")));
        car.addProperty("lossNo", lossNo);
        car.addProperty("reportCode", Endpoints.string(claim, "carBrand"));
        car.addProperty("plateNum", Endpoints.string(claim, "quoteId"));
        car.addProperty("vinNo", Endpoints.string(claim, "frameNo"));
        car.addProperty("insCompanyCode", Endpoints.string(object(request.bodyObject(), "contactInfo"), "contactMobile"));
        evaluation.add("car", car);
        JsonArray terms = new JsonArray();
        for (JsonObject item : StandInServer.objects(address.get("partItems"))) {
            terms.add(term(Endpoints.string(item, "name"), Endpoints.string(item, "code"), Endpoints.string(item, "remark")));
        }
        for (JsonObject type : StandInServer.objects(address.get("typeCodes"))) {
            terms.add(term(Endpoints.string(type, "typeName"), Endpoints.string(type, "typeCode"), Endpoints.string(type, "typeRemark")));
        }
        evaluation.add("insureTermList", terms);
        if (!evaluation.has("businessConfigDTO")) {
            evaluation.add("businessConfigDTO", new JsonObject());
        }
        return EvalClaimEndpoints.answer("0", "成功", evaluation);
    }

    private static JsonObject term(String code, String name, String itemType) {
        JsonObject term = new JsonObject();
        term.addProperty("insureTermCode", code);
        term.addProperty("insureTerm", name);
        term.addProperty("itemType", itemType);
        return term;
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement value = parent == null ? null : parent.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }
}
