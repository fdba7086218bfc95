/*
 * Part of the server stand-in (see StandInServer): paying an order and receiving it. The app server
 * (app/appinterface.jspx) takes "17" as a payment (bank transfer or direct compensation) and the
 * website's "17" as placing an order (OrderEndpoints); a payment only records the payer's proof and
 * leaves the order waiting: "4" proof to upload later, "5" proof to confirm. It is paid when the
 * payment service confirms it (OrderEndpoints.paymentReceived). "16" confirms the receipt of a
 * shipped packet (status "3") of a paid order: the packet becomes "4" (received).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

public class PayEndpoints {
    private final StandInServer server;
    private final StandInServer.Handler placeOrder;

    PayEndpoints(StandInServer server) {
        this.server = server;
        this.placeOrder = server.requestTypeHandler("17");
    }

    static void register(StandInServer server) {
        PayEndpoints pay = new PayEndpoints(server);
        server.requestType("17", pay::payOrPlace);
        server.requestType("16", pay::confirmReceipt);
    }

    private JsonObject user(JsonObject baseInfo) throws Exception {
        return ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
    }

    JsonElement payOrPlace(StandInServer.Request request) throws Exception {
        if (!request.path.startsWith("/app/")) {
            return placeOrder.handle(request);
        }
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = user(baseInfo);
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray paid = new JsonArray();
        for (JsonObject asked : StandInServer.objects(baseInfo.get("order"))) {
            JsonObject order = OrderEndpoints.find(server.data(), Endpoints.string(asked, "orderNo"));
            if (order == null || !Endpoints.string(order, "userName").equals(Endpoints.string(user, "userName"))
                    || !Arrays.asList("1", "4", "6", "7").contains(Endpoints.string(order, "status"))) {
                return Endpoints.head("101", "订单不可支付", null);
            }
            order.addProperty("payWay", Endpoints.string(baseInfo, "payType"));
            order.addProperty("downlineRemark", Endpoints.string(asked, "downlineRemark"));
            if (asked.has("orderPhotoId")) {
                order.add("orderPhotoId", asked.get("orderPhotoId"));
            }
            order.addProperty("status", "1".equals(Endpoints.string(baseInfo, "laterUploaded")) ? "4" : "5");
            JsonObject answered = new JsonObject();
            answered.addProperty("orderNo", Endpoints.string(order, "orderNo"));
            paid.add(answered);
        }
        if (paid.size() == 0) {
            return Endpoints.head("401", "请求参数不完整", null);
        }
        JsonObject answer = new JsonObject();
        answer.add("order", paid);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement confirmReceipt(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = user(baseInfo);
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject order = OrderEndpoints.find(server.data(), Endpoints.string(baseInfo, "orderNo"));
        if (order == null || !Endpoints.string(order, "userName").equals(Endpoints.string(user, "userName"))) {
            return Endpoints.head("101", "订单不存在", null);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "FAILED");
        for (JsonObject packet : StandInServer.objects(order.get("packet"))) {
            if (OrderEndpoints.PAID.equals(Endpoints.string(order, "status"))
                    && Endpoints.string(packet, "packageNo").equals(Endpoints.string(baseInfo, "packageNo"))
                    && "3".equals(Endpoints.string(packet, "status"))) {
                packet.addProperty("status", "4");
                answer.addProperty("status", "SUCCESS");
            }
        }
        return Endpoints.head("000", "成功", answer);
    }
}
