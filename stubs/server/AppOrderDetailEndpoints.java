/*
 * Part of the server stand-in (see StandInServer): the order details of the REST gateway. orderDetail
 * answers one of the user's orders (under "orders") with its enquiry's repair factory (its code as
 * repairId) and its parts (the parts of its enquiry that
 * carry its orderNo), what they cost together (totalPtPrice) and its shipping address, and with its packets (under the order's "packet",
 * each with the parts that carry its packageNo; only the asked packetId when one is asked; none before it ships);
 * findOrderListByDamageId the orders of one enquiry.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public class AppOrderDetailEndpoints {
    private final StandInServer server;

    AppOrderDetailEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AppOrderDetailEndpoints orders = new AppOrderDetailEndpoints(server);
        server.route("api/app/order/list/orderDetail", orders::orderDetail);
        server.route("api/app/order/list/findOrderListByDamageId", orders::ordersOfEnquiry);
    }

    private JsonObject withParts(JsonObject order) {
        return withParts(order, "");
    }

    private JsonObject withParts(JsonObject order, String packetId) {
        JsonObject shown = order.deepCopy();
        shown.remove("userName");
        JsonArray parts = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray packets = new JsonArray();
        for (JsonObject packet : StandInServer.objects(order.get("packet"))) {
            if (packetId.isEmpty() || packetId.equals(Endpoints.string(packet, "packageNo"))) {
                JsonObject shownPacket = packet.deepCopy();
                shownPacket.add("part", new JsonArray());
                packets.add(shownPacket);
            }
        }
        for (JsonObject enquiry : StandInServer.objects(server.data().get("enquiries"))) {
            if (!Endpoints.string(enquiry, "damageId").equals(Endpoints.string(order, "damageId"))) {
                continue;
            }
            shown.add("damageNo", enquiry.get("damageNo"));
            shown.add("brandName", enquiry.get("brandName"));
            shown.add("repairFactoryName", enquiry.get("repairFactoryName"));
            shown.add("repairId", enquiry.get("repairFactoryCode"));
            for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
                if (Endpoints.string(part, "orderNo").equals(Endpoints.string(order, "orderNo"))) {
                    JsonObject ordered = new JsonObject();
                    ordered.add("partId", part.get("partId"));
                    ordered.add("partsName", part.get("partName"));
                    ordered.add("ptPartsName", part.get("partName"));
                    ordered.addProperty("counts", part.get("num").getAsString());
                    ordered.addProperty("ptPrice", part.get("price").getAsBigDecimal().toPlainString());
                    ordered.addProperty("platformPrice", part.get("price").getAsBigDecimal().toPlainString());
                    BigDecimal partTotal = part.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(part.get("num").getAsInt()));
                    ordered.addProperty("totalPtPrice", partTotal.toPlainString());
                    total = total.add(partTotal);
                    parts.add(ordered);
                    for (JsonObject packet : StandInServer.objects(packets)) {
                        if (Endpoints.string(packet, "packageNo").equals(Endpoints.string(part, "packageNo"))) {
                            packet.getAsJsonArray("part").add(ordered);
                        }
                    }
                }
            }
        }
        shown.add("part", parts);
        shown.add("packet", packets);
        shown.addProperty("counts", String.valueOf(parts.size()));
        shown.addProperty("totalPtPrice", total.toPlainString());
        return shown;
    }

    JsonElement orderDetail(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        for (JsonObject order : StandInServer.objects(server.data().get("orders"))) {
            if (Endpoints.string(order, "orderNo").equals(Endpoints.string(request.bodyObject(), "orderNo"))
                    && Endpoints.string(order, "userName").equals(Endpoints.string(user, "userName"))) {
                JsonArray list = new JsonArray();
                list.add(withParts(order, Endpoints.string(request.bodyObject(), "packetId")));
                JsonObject answer = new JsonObject();
                answer.add("order", list);
                answer.add("damageId", order.get("damageId"));
                answer.add("total", order.get("orderPrice"));
                answer.add("payType", order.get("payWay"));
                return Endpoints.ok(answer);
            }
        }
        return Endpoints.fail(400, "订单不存在");
    }

    JsonElement ordersOfEnquiry(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : StandInServer.objects(server.data().get("orders"))) {
            if (Endpoints.string(order, "damageId").equals(Endpoints.string(request.bodyObject(), "damageId"))
                    && Endpoints.string(order, "userName").equals(Endpoints.string(user, "userName"))) {
                list.add(withParts(order));
            }
        }
        return Endpoints.ok(list);
    }
}
