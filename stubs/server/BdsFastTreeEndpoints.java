/*
 * Part of the server stand-in (see StandInServer): the BDS platform's fast tree (api2.PartService
 * under .../supData/...). The parts of a model's catalogue (bdsCatalogue) that a region drawn on
 * the car picture covers, and the parts next to a part, are kept under "bdsFastTree" by the model's
 * code: "positions" (region code -> supOriginalId list) and "adjoins" (supOriginalId -> supOriginalId
 * list), and "operates" (supOriginalId -> the operations offered besides replacing: a labour item names its
 * catalogue repair by repairCode and its group by bbGroupCode, and is answered for the part's standard code
 * (supPartCode) under the repair's one catalogue group, whose code is the operation's; a low-carbon one,
 * code "08", is the catalogue's outRepair of the part). A search by name or OE code answers the catalogue
 * parts that hold the text, with their operations. Answers {code, message, result} with code "0000" for
 * success.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public class BdsFastTreeEndpoints {
    private final JsonObject data;
    private final EvalBdsTreeEndpoints tree;

    BdsFastTreeEndpoints(StandInServer server) {
        this.data = server.data();
        this.tree = new EvalBdsTreeEndpoints(server);
    }

    static void register(StandInServer server) {
        BdsFastTreeEndpoints fast = new BdsFastTreeEndpoints(server);
        server.route("supData/getPartItemDetails", fast::collisionParts);
        server.route("supData/getPartAndRepairByStandardList", request -> fast.tree.page(request, fast.standards(request)));
        server.route("supData/getPartAndRepairByName", request -> fast.tree.page(request, fast.named(request)));
        server.route("supData/getPartAndRepairByAdjoin", fast::adjoinParts);
        server.route("supData/getPartAndRepairInfo", fast::operateItems);
    }

    /** The catalogue parts under the regions sent (collisionPositionCodes, comma-separated), each once. */
    JsonElement collisionParts(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject fast = fastTree(sent);
        if (fast == null) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        List<String> ids = new ArrayList<>();
        for (String position : Endpoints.string(sent, "collisionPositionCodes").split(",")) {
            for (JsonElement id : fast.getAsJsonObject("positions").has(position)
                    ? fast.getAsJsonObject("positions").getAsJsonArray(position) : new JsonArray()) {
                if (!ids.contains(id.getAsString())) {
                    ids.add(id.getAsString());
                }
            }
        }
        JsonArray found = new JsonArray();
        for (String id : ids) {
            found.add(part(sent, fast, "supOriginalId", id));
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /** One standard entry for each part sent (partList, found by its standard code or else its name). */
    JsonObject standards(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject fast = fastTree(sent);
        if (fast == null) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        JsonArray found = new JsonArray();
        for (JsonObject asked : StandInServer.objects(sent.get("partList"))) {
            boolean byCode = !Endpoints.string(asked, "supPartCode").isEmpty();
            JsonObject part = part(sent, fast, byCode ? "supPartCode" : "supPartName", Endpoints.string(asked, byCode ? "supPartCode" : "supPartName"));
            if (part != null) {
                found.add(entry(part));
            }
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /** One entry for each catalogue part whose name or OE code holds the text sent (nameOrOe). */
    JsonObject named(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject fast = fastTree(sent);
        if (fast == null) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        String text = Endpoints.string(sent, "nameOrOe");
        JsonArray found = new JsonArray();
        for (JsonObject part : StandInServer.objects(tree.select(request, "parts", part -> Endpoints.string(part, "supPartName").contains(text)
                || Endpoints.string(part, "supOriginalCode").contains(text)).get("result"))) {
            found.add(entry(part(sent, fast, "supOriginalId", Endpoints.string(part, "supOriginalId"))));
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /** The parts next to the part sent (by its supOriginalId), one page of entries. */
    JsonElement adjoinParts(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject fast = fastTree(sent);
        if (fast == null) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        String id = Endpoints.string(sent, "supOriginalId");
        JsonArray entries = new JsonArray();
        for (JsonElement next : fast.getAsJsonObject("adjoins").has(id) ? fast.getAsJsonObject("adjoins").getAsJsonArray(id) : new JsonArray()) {
            JsonObject part = part(sent, fast, "supOriginalId", next.getAsString());
            if (part != null) {
                entries.add(entry(part));
            }
        }
        JsonObject adjoin = new JsonObject();
        adjoin.add("partInfo", tree.page(request, EvalBdsEndpoints.answer("0000", "成功", entries)).get("result"));
        return EvalBdsEndpoints.answer("0000", "成功", adjoin);
    }

    /** For each item sent (a part and one of its operations), the low-carbon or labour item it stands for, or none. */
    JsonElement operateItems(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonObject fast = fastTree(sent);
        if (fast == null) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        JsonArray found = new JsonArray();
        for (JsonObject item : StandInServer.objects(sent.get("items"))) {
            String id = Endpoints.string(item, "supOriginalId");
            String operation = Endpoints.string(item, "operation");
            JsonObject info = new JsonObject();
            info.addProperty("supOriginalId", id);
            info.add("supOriginalCode", item.get("supOriginalCode"));
            info.addProperty("operation", operation);
            if ("08".equals(operation)) {
                JsonArray lowCarbon = tree.select(request, "outRepairs", outRepair -> Endpoints.string(outRepair, "supOriginalId").equals(id)).getAsJsonArray("result");
                if (lowCarbon.size() > 0) {
                    info.add("lowCarbon", lowCarbon.get(0));
                }
            }
            for (JsonObject operate : StandInServer.objects(fast.getAsJsonObject("operates").get(id))) {
                if (Endpoints.string(operate, "operateCode").equals(operation) && operate.has("repairCode")) {
                    JsonArray repairs = tree.select(request, "repairs", repair -> Endpoints.string(repair, "repairCode").equals(Endpoints.string(operate, "repairCode"))).getAsJsonArray("result");
                    if (repairs.size() > 0) {
                        JsonObject repair = repairs.get(0).getAsJsonObject();
                        repair.add("supPartCode", item.get("supPartCode"));
                        repair.add("bbGroupCode", operate.get("bbGroupCode"));
                        repair.add("repairDamageLevel", item.get("repairDamageLevel"));
                        info.add("repair", repair);
                    }
                }
            }
            found.add(info);
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    private JsonObject fastTree(JsonObject sent) {
        String model = Endpoints.string(sent, "supModelCode");
        return data.getAsJsonObject("bdsFastTree").has(model) ? data.getAsJsonObject("bdsFastTree").getAsJsonObject(model) : null;
    }

    /** The model's catalogue part with that value under the key, marked when parts lie next to it; null when none. */
    private JsonObject part(JsonObject sent, JsonObject fast, String key, String value) {
        JsonObject answer = tree.select(new StandInServer.Request("POST", "", null, new java.util.HashMap<>(), sent), "parts",
                part -> Endpoints.string(part, key).equals(value));
        JsonArray found = answer.get("result").isJsonArray() ? answer.getAsJsonArray("result") : new JsonArray();
        if (found.size() == 0) {
            return null;
        }
        JsonObject part = found.get(0).getAsJsonObject();
        String id = Endpoints.string(part, "supOriginalId");
        part.add("isAdjacentPart", new JsonPrimitive(fast.getAsJsonObject("adjoins").has(id) ? "1" : "0"));
        if (fast.getAsJsonObject("operates").has(id)) {
            part.add("operate", fast.getAsJsonObject("operates").get(id).deepCopy());
        }
        return part;
    }

    private static JsonObject entry(JsonObject part) {
        JsonArray parts = new JsonArray();
        parts.add(part);
        JsonObject entry = new JsonObject();
        entry.add("partList", parts);
        return entry;
    }
}
