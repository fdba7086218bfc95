/*
 * Part of the server stand-in (see StandInServer): the BDS platform's evaluation tree
 * (api.PartApi, api.RepairApi, api.MaterialApi, api.OutRepairApi and api2.PartService, all under
 * .../supData/...). The catalogue of each vehicle model is kept under "bdsCatalogue" by the model's
 * code (supModelCode): its part groups and their child groups, parts, repair groups and their child
 * groups, repair items, materials and outside (low-carbon) repairs. Answers {code, message, result}
 * with code "0000" for success.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

public class EvalBdsTreeEndpoints {
    private final JsonObject data;

    EvalBdsTreeEndpoints(StandInServer server) {
        this.data = server.data();
    }

    static void register(StandInServer server) {
        EvalBdsTreeEndpoints tree = new EvalBdsTreeEndpoints(server);
        server.route("supData/getFirstPartTree", request -> tree.select(request, "partGroups", group -> true));
        server.route("supData/getPartGroupTree", request -> tree.select(request, "partGroups", group -> true));
        server.route("supData/getChildPartTree", request -> tree.childGroups(request, "partChildGroups", "partGroupCode"));
        server.route("supData/getPartChildGroup", request -> tree.childGroups(request, "partChildGroups", "partGroupCode"));
        server.route("supData/getPartsByGroup", request -> tree.page(request, tree.select(request, "parts",
                part -> Endpoints.string(part, "supPartGroupCode").equals(Endpoints.string(request.bodyObject(), "supPartGroupCode")))));
        server.route("supData/getPartsByName", request -> tree.page(request, tree.select(request, "parts",
                part -> contains(part, request.bodyObject(), "nameOrOe", "supPartName", "supOriginalCode"))));
        server.route("supData/getFirstRepairTree", request -> tree.select(request, "repairGroups", group -> true));
        server.route("supData/getChildRepairTree", request -> tree.childGroups(request, "repairChildGroups", "repairGroupCode"));
        server.route("supData/getRepairsByGroup", request -> tree.page(request, tree.select(request, "repairs",
                repair -> Endpoints.string(repair, "repairGroupCode").equals(Endpoints.string(request.bodyObject(), "repairGroupCode"))
                        && Endpoints.string(repair, "childGroupCode").equals(Endpoints.string(request.bodyObject(), "childGroupCode")))));
        server.route("supData/getRepairsByName", request -> tree.select(request, "repairs",
                repair -> contains(repair, request.bodyObject(), "repairName", "repairName", "repairCode")));
        server.route("supData/getMaterials", request -> tree.select(request, "materials", material -> true));
        server.route("supData/getOutRepairs", request -> tree.page(request, tree.select(request, "outRepairs",
                outRepair -> contains(outRepair, request.bodyObject(), "lowcarbonName", "supLowCarbonName", "supLowCarbonCode"))));
        server.route("supData/queryOutRepairs", request -> tree.page(request, tree.select(request, "outRepairs",
                outRepair -> contains(outRepair, request.bodyObject(), "lowcarbonName", "supLowCarbonName", "supLowCarbonCode"))));
    }

    /** The entries of one list of the asked model's catalogue that pass the filter; an unknown model is refused. */
    JsonObject select(StandInServer.Request request, String list, Predicate<JsonObject> wanted) {
        JsonObject catalogue = data.getAsJsonObject("bdsCatalogue");
        String model = Endpoints.string(request.bodyObject(), "supModelCode");
        if (!catalogue.has(model)) {
            return EvalBdsEndpoints.answer("0001", "未查询到车型数据", null);
        }
        JsonArray found = new JsonArray();
        for (JsonObject entry : StandInServer.objects(catalogue.getAsJsonObject(model).get(list))) {
            if (wanted.test(entry)) {
                found.add(entry.deepCopy());
            }
        }
        return EvalBdsEndpoints.answer("0000", "成功", found);
    }

    /**
     * The child groups of a first-level group (groupKey) under a parent child group (parentCode; none, or the
     * first-level group's own code as the app sends it, for the first level).
     */
    JsonObject childGroups(StandInServer.Request request, String list, String groupKey) {
        JsonObject sent = request.bodyObject();
        String parent = Endpoints.string(sent, "parentCode").equals(Endpoints.string(sent, groupKey)) ? "" : Endpoints.string(sent, "parentCode");
        return select(request, list, group -> Endpoints.string(group, groupKey).equals(Endpoints.string(sent, groupKey))
                && Endpoints.string(group, "parentCode").equals(parent));
    }

    /** One page (page from 1, size) of a selected list; without a size, the whole list. */
    JsonObject page(StandInServer.Request request, JsonObject answer) {
        int size = number(request.bodyObject(), "size");
        JsonElement result = answer.get("result");
        if (size <= 0 || result == null || !result.isJsonArray()) {
            return answer;
        }
        int page = Math.max(1, number(request.bodyObject(), "page"));
        JsonArray all = result.getAsJsonArray();
        JsonArray one = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            one.add(all.get(i));
        }
        answer.add("result", one);
        return answer;
    }

    /** Whether the entry's name or code holds the text sent under the given key (no text: every entry). */
    private static boolean contains(JsonObject entry, JsonObject sent, String key, String nameKey, String codeKey) {
        String text = Endpoints.string(sent, key);
        return Endpoints.string(entry, nameKey).contains(text) || Endpoints.string(entry, codeKey).contains(text);
    }

    private static int number(JsonObject object, String key) {
        String value = Endpoints.string(object, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
