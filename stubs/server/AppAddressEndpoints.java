/*
 * Part of the server stand-in (see StandInServer): the shipping-address screens. Addresses are kept
 * under "addresses", each with the userName it belongs to. "12" lists the user's addresses a page
 * at a time; "13" adds (operationType 1), edits (2) or deletes (3) them; "08" puts an address on
 * one of the user's orders (under "orders").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class AppAddressEndpoints {
    static final String[] FIELDS = {"shippingAddProvince", "shippingAddCity", "shippingAddDistrict", "shippingAddress",
            "contactPerson", "contactPhone"};

    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;
    private final JsonObject data;

    AppAddressEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("addresses")) {
            data.add("addresses", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppAddressEndpoints addresses = new AppAddressEndpoints(server);
        server.requestType("12", addresses::list);
        server.requestType("13", addresses::change);
        server.requestType("08", addresses::amendOrder);
    }

    JsonElement list(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray address = new JsonArray();
        for (JsonObject item : ScreenEndpoints.page(baseInfo, StandInServer.objects(data.get("addresses")),
                item -> Endpoints.string(item, "userName").equals(Endpoints.string(user, "userName")))) {
            JsonObject copy = item.deepCopy();
            copy.remove("userName");
            address.add(copy);
        }
        JsonObject answer = new JsonObject();
        answer.add("address", address);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement change(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        String userName = Endpoints.string(user, "userName");
        JsonArray addresses = data.getAsJsonArray("addresses");
        for (JsonObject asked : StandInServer.objects(baseInfo.get("address"))) {
            String operationType = Endpoints.string(asked, "operationType");
            if ("1".equals(operationType)) {
                JsonObject added = new JsonObject();
                added.addProperty("shippingAddId", "A" + String.format("%04d", SEQUENCE.incrementAndGet()));
                added.addProperty("userName", userName);
                copy(asked, added);
                addresses.add(added);
                continue;
            }
            JsonObject found = null;
            Iterator<JsonElement> items = addresses.iterator();
            while (items.hasNext()) {
                JsonObject item = items.next().getAsJsonObject();
                if (Endpoints.string(item, "shippingAddId").equals(Endpoints.string(asked, "shippingAddId"))
                        && Endpoints.string(item, "userName").equals(userName)) {
                    found = item;
                    if ("3".equals(operationType)) {
                        items.remove();
                    }
                }
            }
            if (found == null || !("2".equals(operationType) || "3".equals(operationType))) {
                return status("FAILED", "地址不存在");
            }
            if ("2".equals(operationType)) {
                copy(asked, found);
            }
        }
        return status("SUCCESS", "");
    }

    JsonElement amendOrder(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        for (JsonObject order : StandInServer.objects(data.get("orders"))) {
            if (Endpoints.string(order, "orderNo").equals(Endpoints.string(baseInfo, "orderNo"))
                    && Endpoints.string(order, "userName").equals(Endpoints.string(user, "userName"))) {
                for (String field : FIELDS) {
                    order.addProperty(field, Endpoints.string(baseInfo, field));
                }
                return status("SUCCESS", "");
            }
        }
        return status("FAILED", "订单不存在");
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (String field : FIELDS) {
            to.addProperty(field, Endpoints.string(from, field));
        }
        to.addProperty("defaultAdress", Endpoints.string(from, "defaultAdress"));
    }

    private static JsonElement status(String status, String errMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("errMsg", errMsg);
        return Endpoints.head("000", "成功", answer);
    }
}
