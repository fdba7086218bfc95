/*
 * Part of the server stand-in (see StandInServer): the vehicle pickers and the VIN resolve. The
 * catalogue "vehicleCatalog" holds one row a model (brand, family, series, year) with its carType
 * and the VIN prefixes it is built under. findBrand groups the brands of a carType by letter,
 * each with its row's selectFlag ("0" where the row has none), findFamily lists a brand's families
 * by manufacturer, findSeries a family's models by year, and vinResolve answers the models whose
 * prefix the VIN starts with, their carType as the enquiry reads it (1 a passenger car, 0 a
 * commercial one: the catalogue's digits the other way round), and, where several match, the
 * questions that tell them apart (see ask). Asked for commercial cars (carType 1), findFamily
 * answers the families in one list, each with its selectFlag, and findSeries the models by series
 * name, each with its parameters (paramList), as the commercial picker reads them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AppVehicleEndpoints {
    private final StandInServer server;

    AppVehicleEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AppVehicleEndpoints vehicles = new AppVehicleEndpoints(server);
        server.route("api/app/dataaudit/vehicle/findBrand", vehicles::findBrand);
        server.route("api/app/dataaudit/vehicle/findFamily", vehicles::findFamily);
        server.route("api/app/dataaudit/vehicle/findSeries", vehicles::findSeries);
        server.route("api/app/dataaudit/vehicle/vinResolve", vehicles::resolveVin);
    }

    private List<JsonObject> models(StandInServer.Request request, String key) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return null;
        }
        JsonObject asked = request.bodyObject();
        String carType = Endpoints.string(asked, "carType");
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject model : StandInServer.objects(server.data().get("vehicleCatalog"))) {
            if ((carType.isEmpty() || carType.equals(Endpoints.string(model, "carType")))
                    && (key == null || Endpoints.string(model, key).equals(Endpoints.string(asked, key)))) {
                models.add(model);
            }
        }
        return models;
    }

    JsonElement findBrand(StandInServer.Request request) throws Exception {
        List<JsonObject> models = models(request, null);
        if (models == null) {
            return Endpoints.fail(401, "未登陆");
        }
        Map<String, Map<String, JsonObject>> letters = new TreeMap<>();
        for (JsonObject model : models) {
            JsonObject brand = new JsonObject();
            for (String field : new String[]{"brandNo", "brandName", "brandLetter"}) {
                brand.add(field, model.get(field));
            }
            brand.addProperty("selectFlag", selectFlag(model));
            letters.computeIfAbsent(Endpoints.string(model, "brandLetter"), letter -> new LinkedHashMap<>())
                    .putIfAbsent(Endpoints.string(model, "brandNo"), brand);
        }
        JsonArray brandLetterList = new JsonArray();
        JsonArray brands = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> letter : letters.entrySet()) {
            brandLetterList.add(letter.getKey());
            JsonObject group = new JsonObject();
            group.addProperty("brandLetter", letter.getKey());
            JsonArray brandInfos = new JsonArray();
            letter.getValue().values().forEach(brandInfos::add);
            group.add("brandInfos", brandInfos);
            brands.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("brandLetterList", brandLetterList);
        answer.add("brands", brands);
        return Endpoints.ok(answer);
    }

    JsonElement findFamily(StandInServer.Request request) throws Exception {
        List<JsonObject> models = models(request, "brandNo");
        if (models == null) {
            return Endpoints.fail(401, "未登陆");
        }
        boolean commercial = commercial(request);
        Map<String, Map<String, JsonObject>> manufacturers = new LinkedHashMap<>();
        for (JsonObject model : models) {
            JsonObject family = new JsonObject();
            for (String field : new String[]{"familyNo", "familyName", "brandCode", "manufacturerName"}) {
                family.add(field, model.get(field));
            }
            if (commercial) {
                family.addProperty("selectFlag", selectFlag(model));
            }
            manufacturers.computeIfAbsent(Endpoints.string(model, "manufacturerName"), name -> new LinkedHashMap<>())
                    .putIfAbsent(Endpoints.string(model, "familyNo"), family);
        }
        if (commercial) {
            JsonArray families = new JsonArray();
            manufacturers.values().forEach(manufacturer -> manufacturer.values().forEach(families::add));
            return Endpoints.ok(families);
        }
        return Endpoints.ok(groups(manufacturers, "brandName", "vehicleFamilys"));
    }

    JsonElement findSeries(StandInServer.Request request) throws Exception {
        List<JsonObject> models = models(request, "familyNo");
        if (models == null) {
            return Endpoints.fail(401, "未登陆");
        }
        boolean commercial = commercial(request);
        String groupKey = commercial ? "seriesName" : "yearPattern";
        Map<String, Map<String, JsonObject>> years = commercial ? new LinkedHashMap<>() : new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject model : models) {
            JsonObject series = new JsonObject();
            for (String field : commercial ? new String[]{"seriesNo", "powerType", "engineModel", "underPanModel", "effluentStandard", "gearboxType"}
                    : new String[]{"seriesNo", "seriesName", "familyNo", "yearPattern"}) {
                series.add(field, model.get(field));
            }
            years.computeIfAbsent(Endpoints.string(model, groupKey), year -> new LinkedHashMap<>())
                    .putIfAbsent(Endpoints.string(model, "seriesNo"), series);
        }
        return Endpoints.ok(groups(years, groupKey, commercial ? "paramList" : "vehicleModes"));
    }

    JsonElement resolveVin(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        String vin = Endpoints.string(request.bodyObject(), "vin").toUpperCase();
        List<JsonObject> vehicles = new ArrayList<>();
        for (JsonObject model : StandInServer.objects(server.data().get("vehicleCatalog"))) {
            boolean matches = false;
            for (JsonElement prefix : model.getAsJsonArray("vinPrefixes")) {
                matches |= vin.length() == 17 && vin.startsWith(prefix.getAsString());
            }
            if (matches) {
                JsonObject vehicle = new JsonObject();
                for (String field : new String[]{"brandCode", "brandName", "familyName", "yearPattern", "displacement", "gearboxType"}) {
                    vehicle.add(field, model.get(field));
                }
                // The pickers' carType is 0 for a passenger car, 1 for a commercial one; the resolve answers the enquiry's (1 passenger, 0 commercial).
                vehicle.addProperty("carType", "0".equals(Endpoints.string(model, "carType")) ? "1" : "0");
                vehicle.add("brandNo", model.get("brandNo"));
                vehicle.add("familyId", model.get("familyNo"));
                vehicle.add("vehicleId", model.get("seriesNo"));
                vehicle.add("vehicleCode", model.get("seriesNo"));
                vehicle.add("vehicleName", model.get("seriesName"));
                vehicles.add(vehicle);
            }
        }
        JsonArray questions = new JsonArray();
        ask(vehicles, "0", "", questions);
        JsonObject answer = new JsonObject();
        answer.addProperty("vin", vin);
        JsonArray vehicleList = new JsonArray();
        vehicles.forEach(vehicleList::add);
        answer.add("vehicles", vehicleList);
        answer.add("jyVinQuestionVoList", questions);
        return Endpoints.ok(answer);
    }

    /** The attributes that tell a VIN's models apart, in the order they are asked, each with its question. */
    private static final String[][] ASKED = {{"gearboxType", "请选择变速器类型"}, {"displacement", "请选择排量"}, {"yearPattern", "请选择年款"}};

    /**
     * The questions for models that a VIN leaves: the first attribute whose values differ among
     * them, its answers (answerConent) and their codes (answerValue, 1, 2 … each "##" apart), and
     * yesFlag, the codes that lead to it ("0" the first question, "0#1" the one after answer 1).
     * Each model's ansFlag lists the codes of its answers so far ("1", then "1#2") after each
     * question that it meets, "-" apart; answers that leave several models are asked on.
     */
    private static void ask(List<JsonObject> vehicles, String yesFlag, String conditions, JsonArray questions) {
        for (String[] asked : ASKED) {
            Map<String, List<JsonObject>> answers = new LinkedHashMap<>();
            for (JsonObject vehicle : vehicles) {
                answers.computeIfAbsent(Endpoints.string(vehicle, asked[0]), value -> new ArrayList<>()).add(vehicle);
            }
            if (answers.size() < 2 || answers.containsKey("")) {
                continue;
            }
            JsonObject question = new JsonObject();
            question.addProperty("question", asked[1]);
            question.addProperty("answerConent", String.join("##", answers.keySet()));
            List<String> codes = new ArrayList<>();
            questions.add(question);
            for (List<JsonObject> answered : answers.values()) {
                String code = String.valueOf(codes.size() + 1);
                codes.add(code);
                String path = conditions.isEmpty() ? code : conditions + "#" + code;
                for (JsonObject vehicle : answered) {
                    String ansFlag = Endpoints.string(vehicle, "ansFlag");
                    vehicle.addProperty("ansFlag", ansFlag.isEmpty() ? path : ansFlag + "-" + path);
                }
                if (answered.size() > 1) {
                    ask(answered, yesFlag + "#" + code, path, questions);
                }
            }
            question.addProperty("answerValue", String.join("##", codes));
            question.addProperty("yesFlag", yesFlag);
            return;
        }
    }

    /** Whether the picker asks for commercial cars (the pickers' carType 1). */
    private static boolean commercial(StandInServer.Request request) {
        return "1".equals(Endpoints.string(request.bodyObject(), "carType"));
    }

    /** The row's selectFlag, "0" where it has none: the commercial picker goes on from a brand or family of "1". */
    private static String selectFlag(JsonObject model) {
        String flag = Endpoints.string(model, "selectFlag");
        return flag.isEmpty() ? "0" : flag;
    }

    private static JsonArray groups(Map<String, Map<String, JsonObject>> grouped, String nameKey, String listKey) {
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> entry : grouped.entrySet()) {
            JsonObject group = new JsonObject();
            group.add(nameKey, new JsonPrimitive(entry.getKey()));
            JsonArray items = new JsonArray();
            entry.getValue().values().forEach(items::add);
            group.add(listKey, items);
            groups.add(group);
        }
        return groups;
    }
}
