/*
 * Part of the server stand-in (see StandInServer): the parts catalogue (EPC) that the model screens
 * query, answering {status: "0", statusText, data} from "epcCatalogue": its part groups (a tree by
 * pId for each vehicle_type_id), the pictures of each part group and the parts drawn on each
 * picture, each part with its guide price, and the configuration of each vehicle_type_id ("configs":
 * gearbox, engine, fuel supply, drive, cylinders, displacement, year pattern).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EpcEndpoints {
    private final JsonObject catalogue;

    EpcEndpoints(StandInServer server) {
        JsonObject data = server.data();
        if (!data.has("epcCatalogue")) {
            data.add("epcCatalogue", new JsonObject());
        }
        catalogue = data.getAsJsonObject("epcCatalogue");
        for (String key : new String[]{"groups", "pictures", "parts", "configs"}) {
            if (!catalogue.has(key)) {
                catalogue.add(key, new JsonArray());
            }
        }
    }

    static void register(StandInServer server) {
        EpcEndpoints endpoints = new EpcEndpoints(server);
        server.route("api/app/data/epc/findPartGroupTree", endpoints::partGroupTree);
        server.route("api/app/data/epc/findPartGroupPicList", endpoints::partGroupPictures);
        server.route("api/app/data/epc/findPartInfo", endpoints::partInfo);
        server.route("api/app/data/epc/findPartPrice", endpoints::partPrice);
        server.route("api/app/data/epc/findVehicleConfig", endpoints::vehicleConfig);
    }

    /** The vehicle's groups under the parent id, each with its own children. */
    private JsonArray children(String vehicleId, String parentId) {
        JsonArray children = new JsonArray();
        for (JsonElement item : catalogue.getAsJsonArray("groups")) {
            JsonObject group = item.getAsJsonObject();
            if (vehicleId.equals(Endpoints.string(group, "vehicle_type_id")) && parentId.equals(Endpoints.string(group, "pId"))) {
                JsonObject node = group.deepCopy();
                node.add("children", children(vehicleId, Endpoints.string(group, "part_group_id")));
                children.add(node);
            }
        }
        return children;
    }

    /** The records under the key whose field holds the request's value. */
    private JsonArray matching(String key, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : catalogue.getAsJsonArray(key)) {
            if (value.equals(Endpoints.string(item.getAsJsonObject(), field))) {
                found.add(item.deepCopy());
            }
        }
        return found;
    }

    private static JsonObject answer(JsonElement data, String missing) {
        JsonObject answer = new JsonObject();
        boolean empty = data == null || data.isJsonArray() && data.getAsJsonArray().size() == 0;
        answer.addProperty("status", empty ? "1" : "0");
        answer.addProperty("statusText", empty ? missing : "");
        answer.add("data", data);
        return answer;
    }

    JsonElement partGroupTree(StandInServer.Request request) {
        String vehicleId = Endpoints.string(request.bodyObject(), "vehicle_type_id");
        JsonObject answer = answer(children(vehicleId, ""), "该车型无配件目录");
        answer.addProperty("vehicle_type_id", vehicleId);
        return answer;
    }

    JsonElement partGroupPictures(StandInServer.Request request) {
        JsonObject body = request.bodyObject();
        JsonArray pictures = new JsonArray();
        for (JsonElement picture : matching("pictures", "part_group_id", Endpoints.string(body, "part_group_id"))) {
            if (Endpoints.string(body, "vehicle_type_id").equals(Endpoints.string(picture.getAsJsonObject(), "vehicle_type_id"))) {
                pictures.add(picture);
            }
        }
        return answer(pictures, "无配件图");
    }

    JsonElement partInfo(StandInServer.Request request) {
        String picId = Endpoints.string(request.bodyObject(), "pic_id");
        JsonArray parts = matching("parts", "pic_id", picId);
        if (parts.size() == 0) {
            return answer(null, "无配件");
        }
        JsonObject info = new JsonObject();
        info.addProperty("pic_id", picId);
        info.add("part_list", parts);
        info.add("part_loc_list", new JsonArray());
        return answer(info, "");
    }

    JsonElement partPrice(StandInServer.Request request) {
        JsonArray parts = matching("parts", "oe_id", Endpoints.string(request.bodyObject(), "oe_id"));
        if (parts.size() == 0) {
            return answer(null, "无价格");
        }
        JsonObject price = new JsonObject();
        price.add("guide_price", parts.get(0).getAsJsonObject().get("guide_price"));
        return answer(price, "");
    }

    JsonElement vehicleConfig(StandInServer.Request request) {
        JsonArray configs = matching("configs", "vehicle_type_id", Endpoints.string(request.bodyObject(), "vehicle_type_id"));
        return answer(configs.size() == 0 ? null : configs.get(0), "无该车型配置");
    }
}
