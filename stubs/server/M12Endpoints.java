/*
 * Part of the server stand-in (see StandInServer): what the low-carbon pending sheets need beside
 * AppLowcarbonEndpoints. requestType 07 without orders answers the regions for the area picker; 21 pages the low-carbon repair shops ("repairShops") by
 * companyName; findBxpShard answers the shards ("shards") of a city, fixed (is_exist 1) where one
 * names the repair shop; batch/upload keeps the photos a signed-in user sends ("uploadedPhotos")
 * and answers their ids and addresses.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class M12Endpoints {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;
    private final JsonObject data;

    M12Endpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        for (String key : new String[]{"repairShops", "shards", "uploadedPhotos"}) {
            if (!data.has(key)) {
                data.add(key, new JsonArray());
            }
        }
    }

    static void register(StandInServer server) {
        M12Endpoints endpoints = new M12Endpoints(server);
        server.requestType("21", endpoints::repairShops);
        // 07 is also the order screens' payment request, which names its orders.
        StandInServer.Handler payInfo = server.requestTypeHandler("07");
        server.requestType("07", request -> ScreenEndpoints.baseInfo(request).has("order") ? payInfo.handle(request) : endpoints.areas(request));
        server.route("bxpsvc/janp/api/task/findBxpShard", endpoints::shards);
        server.route("batch/upload", endpoints::upload);
    }

    JsonElement repairShops(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        if (ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String name = Endpoints.string(baseInfo, "companyName");
        JsonArray shops = new JsonArray();
        for (JsonObject shop : ScreenEndpoints.page(baseInfo, StandInServer.objects(data.get("repairShops")),
                shop -> Endpoints.string(shop, "companyName").contains(name))) {
            shops.add(shop.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("repairFactorys", shops);
        return Endpoints.head("000", "成功", answer);
    }

    /** The regions as the area picker reads them: provinceBean, a JSON text of code -> {code: name}, "86" for the top. */
    JsonElement areas(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.user(server, Endpoints.string(ScreenEndpoints.baseInfo(request), "accessToken")) == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject areas = new JsonObject();
        for (String parent : data.getAsJsonObject("regions").keySet()) {
            JsonObject names = new JsonObject();
            for (JsonObject region : StandInServer.objects(data.getAsJsonObject("regions").get(parent))) {
                names.add(Endpoints.string(region, "rEGION_CODE"), region.get("rEGION_NAME"));
            }
            areas.add(parent.isEmpty() ? "86" : parent, names);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("provinceBean", areas.toString());
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement shards(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonArray list = new JsonArray();
        JsonObject fixed = null;
        for (JsonObject shard : StandInServer.objects(data.get("shards"))) {
            if (Endpoints.string(shard, "janp_city_code").equals(Endpoints.string(asked, "janp_city_code"))) {
                list.add(shard.deepCopy());
                if (!Endpoints.string(shard, "repaire_shop_code").isEmpty()
                        && Endpoints.string(shard, "repaire_shop_code").equals(Endpoints.string(asked, "repaire_shop_code"))) {
                    fixed = shard;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exist", fixed == null ? "0" : "1");
        if (fixed != null) {
            list = new JsonArray();
            list.add(fixed.deepCopy());
        }
        answer.add("bxp_shard_list", list);
        return Endpoints.ok(answer);
    }

    JsonElement upload(StandInServer.Request request) throws Exception {
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        String userName = field(body, "userName");
        JsonObject user = ScreenEndpoints.user(server, field(body, "accessToken"));
        JsonObject answer = new JsonObject();
        if (user == null || !Endpoints.string(user, "userName").equals(userName)) {
            answer.addProperty("status", "999");
            answer.addProperty("msg", "未登陆");
            return answer;
        }
        JsonArray images = new JsonArray();
        for (int at = body.indexOf("filename=\""); at >= 0; at = body.indexOf("filename=\"", at + 1)) {
            String fileName = body.substring(at + "filename=\"".length(), body.indexOf('"', at + "filename=\"".length()));
            JsonObject photo = new JsonObject();
            photo.addProperty("photoId", "P" + SEQUENCE.incrementAndGet());
            photo.addProperty("url", server.baseUrl() + "photos/" + photo.get("photoId").getAsString() + ".jpg");
            images.add(photo.deepCopy());
            photo.addProperty("userName", userName);
            photo.addProperty("fileName", fileName);
            photo.addProperty("photoFlag", field(body, "photoFlag"));
            data.getAsJsonArray("uploadedPhotos").add(photo);
        }
        answer.addProperty("status", images.size() == 0 ? "001" : "000");
        answer.addProperty("msg", images.size() == 0 ? "没有图片" : "上传成功");
        answer.add("imgInfoList", images);
        return answer;
    }

    /** The value of a multipart body's plain field. */
    private static String field(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return "";
        }
        int start = body.indexOf("\r\n\r\n", at) + 4;
        return new String(body.substring(start, body.indexOf("\r\n--", start)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
