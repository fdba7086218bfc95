/*
 * Part of the server stand-in (see StandInServer): the evaluation server's catalogue of a vehicle
 * model ("evalCatalogue": parts, repair labour, materials), searched through "/defLoss". The part
 * request (RepairDetailDto) carries its values under other names, as its callers set them: plateNo
 * the model id, vin the part group, insureNo the keyword, model the evaluation id. With brand "1" it
 * asks for the model's groups, with brand "0" for what lies below the group named in vin (a group's
 * sub-groups; below a sub-group nothing): each a RepairPartDto whose partName (sent back in vin)
 * and partCode (shown) are the name. A part found carries its reference price, which the part rows
 * show: the guide price where the record has none; and its fitted quantity (evalPartOriAmount, 装车用量),
 * which the detailed list's save holds a catalogue part's quantity to.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class EvalCatalogueEndpoints {
    /** The keys of the part request (RepairDetailDto). */
    static final String[] PART_QUERY_KEYS = {"brand", "vin", "driver", "insureNo", "accidentTime", "policyNo", "claimNo", "accidentType",
            "accidentPlace", "color", "engineNo", "mileage", "buyDate", "model", "plateNo"};
    /** The keys of the labour request (LossRequest). */
    static final String[] REPAIR_QUERY_KEYS = {"evalId", "lossNo", "keyword", "category", "insCode"};

    private final JsonObject catalogue;

    EvalCatalogueEndpoints(StandInServer server) {
        this.catalogue = server.data().getAsJsonObject("evalCatalogue");
    }

    static void register(StandInServer server) {
        EvalCatalogueEndpoints catalogue = new EvalCatalogueEndpoints(server);
        server.endpoints().defLoss(catalogue::materials, "keyword");
        server.endpoints().defLoss(catalogue::materials, "modelId", "mateName");
        server.endpoints().defLoss(catalogue::parts, PART_QUERY_KEYS);
        server.endpoints().defLoss(catalogue::repairs, REPAIR_QUERY_KEYS);
    }

    /** The model's parts, of one group or matching a keyword; each answered for the asking evaluation. */
    JsonElement parts(StandInServer.Request request) {
        JsonObject query = request.bodyObject();
        String modelId = Endpoints.string(query, "plateNo");
        String group = Endpoints.string(query, "vin");
        String keyword = Endpoints.string(query, "insureNo");
        if (!Endpoints.string(query, "brand").isEmpty()) {
            return groups(modelId, "1".equals(Endpoints.string(query, "brand")) ? null : group);
        }
        JsonArray parts = new JsonArray();
        for (JsonObject part : StandInServer.objects(catalogue.get("parts"))) {
            if (Endpoints.string(part, "modelId").equals(modelId)
                    && (group.isEmpty() || Endpoints.string(part, "partGroupId").equals(group) || Endpoints.string(part, "partSubGroupName").equals(group))
                    && Endpoints.string(part, "partName").contains(keyword)) {
                JsonObject found = part.deepCopy();
                found.remove("modelId");
                found.addProperty("evalId", Endpoints.string(query, "model"));
                if (!found.has("referencePrice")) {
                    found.add("referencePrice", part.get("guidePrice")); // the rows show the reference price
                }
                parts.add(found);
            }
        }
        return EvalClaimEndpoints.answer("0", "成功", parts);
    }

    /** The model's groups (no group named), or the sub-groups of the group named. */
    private JsonElement groups(String modelId, String group) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject part : StandInServer.objects(catalogue.get("parts"))) {
            if (Endpoints.string(part, "modelId").equals(modelId) && (group == null || Endpoints.string(part, "partGroupName").equals(group))) {
                names.add(Endpoints.string(part, group == null ? "partGroupName" : "partSubGroupName"));
            }
        }
        JsonArray groups = new JsonArray();
        for (String name : names) {
            JsonObject one = new JsonObject();
            one.addProperty("partName", name);
            one.addProperty("partCode", name);
            groups.add(one);
        }
        return EvalClaimEndpoints.answer("0", "成功", groups);
    }

    /** Labour by name: the keyword, or the name sent in lossNo, within the name; or all of the model sent in lossNo. */
    JsonElement repairs(StandInServer.Request request) {
        JsonObject query = request.bodyObject();
        String sent = Endpoints.string(query, "lossNo");
        String keyword = Endpoints.string(query, "keyword");
        JsonArray repairs = new JsonArray();
        for (JsonObject repair : StandInServer.objects(catalogue.get("repairs"))) {
            String name = Endpoints.string(repair, "repairName");
            if ((sent.isEmpty() || sent.equals(Endpoints.string(repair, "modelId")) || name.contains(sent)) && name.contains(keyword)) {
                JsonObject found = repair.deepCopy();
                found.remove("modelId");
                found.add("evalId", query.get("evalId"));
                repairs.add(found);
            }
        }
        return EvalClaimEndpoints.answer("200", "成功", repairs);
    }

    /** Materials by name (mateName or keyword), of the model when one is sent. */
    JsonElement materials(StandInServer.Request request) {
        JsonObject query = request.bodyObject();
        String name = query.has("mateName") ? Endpoints.string(query, "mateName") : Endpoints.string(query, "keyword");
        String modelId = Endpoints.string(query, "modelId");
        JsonArray materials = new JsonArray();
        for (JsonObject material : StandInServer.objects(catalogue.get("materials"))) {
            if ((modelId.isEmpty() || modelId.equals(Endpoints.string(material, "modelId"))) && Endpoints.string(material, "mateName").contains(name)) {
                JsonObject found = material.deepCopy();
                found.remove("modelId");
                materials.add(found);
            }
        }
        return EvalClaimEndpoints.answer("0", "成功", materials);
    }
}
