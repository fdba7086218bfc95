/*
 * Part of the server stand-in (see StandInServer): the order screens. Orders are placed ("17") from
 * the parts of a seeded enquiry ("enquiries"), kept under "orders" with the status codes the order
 * screens compare ("1" to pay, "4" proof to upload, "5" to confirm, "6" proof rejected, "7" credit
 * refused, "2" paid), and listed as waiting for payment or paid. No payment can be made here: "07"
 * answers with the order unpaid, and an order is paid only when {@link #paymentReceived} is called
 * (by a test, as the payment service would).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderEndpoints {
    public static final String WAIT_PAY = "1";
    public static final String PAID = "2";
    /** The statuses of the waiting-for-payment tab (WaitPayForAdapter's badges). */
    static final List<String> WAITING = Arrays.asList(WAIT_PAY, "4", "5", "6", "7");
    /** The damageStatus of the enquiry list's already-ordered tab (AlreadyOrderFragment). */
    static final String ALREADY_ORDERED = "5";

    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;
    private final JsonObject data;

    OrderEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("orders")) {
            data.add("orders", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        OrderEndpoints orders = new OrderEndpoints(server);
        server.requestType("17", orders::placeOrder);
        server.requestType("07", orders::payInfo);
        server.route("api/app/order/list/waitPayList", request -> orders.list(request, WAITING));
        server.route("api/app/order/list/havPayList", request -> orders.list(request, Arrays.asList(PAID)));
    }

    /** The payment service's notice that an order was paid; false for an unknown or paid order. */
    public static boolean paymentReceived(String orderNo) {
        JsonObject order = find(StandInServer.get().data(), orderNo);
        if (order == null || !WAITING.contains(Endpoints.string(order, "status"))) {
            return false;
        }
        order.addProperty("status", PAID);
        return true;
    }

    JsonElement placeOrder(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonObject enquiry = null;
        for (JsonObject candidate : StandInServer.objects(data.get("enquiries"))) {
            if (Endpoints.string(candidate, "damageId").equals(Endpoints.string(baseInfo, "damageId"))
                    && Endpoints.string(candidate, "userName").equals(Endpoints.string(user, "userName"))) {
                enquiry = candidate;
            }
        }
        JsonArray wanted = baseInfo.has("takeOrderPart") ? baseInfo.getAsJsonArray("takeOrderPart") : new JsonArray();
        if (enquiry == null || wanted.size() == 0) {
            return Endpoints.head("101", "无可下单配件", null);
        }
        BigDecimal price = BigDecimal.ZERO;
        StringBuilder names = new StringBuilder();
        int count = 0;
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            if (wanted.contains(part.get("partId")) && !part.has("orderNo")) {
                int num = part.get("num").getAsInt();
                price = price.add(part.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(num)));
                names.append(names.length() == 0 ? "" : ",").append(Endpoints.string(part, "partName"));
                count += num;
            }
        }
        if (count == 0) {
            return Endpoints.head("101", "无可下单配件", null);
        }
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String orderNo = "DD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", SEQUENCE.incrementAndGet());
        for (JsonObject part : StandInServer.objects(enquiry.get("parts"))) {
            if (wanted.contains(part.get("partId")) && !part.has("orderNo")) {
                part.addProperty("orderNo", orderNo);
            }
        }
        enquiry.addProperty("status", ALREADY_ORDERED);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userName", Endpoints.string(user, "userName"));
        order.addProperty("damageId", Endpoints.string(enquiry, "damageId"));
        order.addProperty("licenseNo", Endpoints.string(enquiry, "licenseNo"));
        order.addProperty("status", WAIT_PAY);
        order.addProperty("orderPrice", price.toPlainString());
        order.addProperty("orderPartsInfo", names.toString());
        order.addProperty("orderPartsNumInfo", String.valueOf(count));
        order.addProperty("orderDate", date);
        data.getAsJsonArray("orders").add(order);
        JsonObject placed = new JsonObject();
        placed.addProperty("orderNo", orderNo);
        JsonArray list = new JsonArray();
        list.add(placed);
        JsonObject answer = new JsonObject();
        answer.add("order", list);
        return Endpoints.head("000", "成功", answer);
    }

    /** The orders to pay with their totals; the payment itself is the payment service's. */
    JsonElement payInfo(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        JsonArray orders = new JsonArray();
        for (JsonObject asked : StandInServer.objects(baseInfo.get("order"))) {
            JsonObject order = find(data, Endpoints.string(asked, "orderNo"));
            if (order == null || !Endpoints.string(order, "userName").equals(Endpoints.string(user, "userName"))) {
                return Endpoints.head("101", "订单不存在", null);
            }
            if (!WAIT_PAY.equals(Endpoints.string(order, "status"))) {
                return Endpoints.head("101", "订单已支付", null);
            }
            order.addProperty("payWay", Endpoints.string(baseInfo, "payType"));
            orders.add(order.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("order", orders);
        return Endpoints.head("000", "成功", answer);
    }

    JsonElement list(StandInServer.Request request, List<String> statuses) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject page = request.bodyObject();
        int pageNo = Endpoints.string(page, "pageNo").isEmpty() ? 1 : Integer.parseInt(Endpoints.string(page, "pageNo"));
        int pageCount = Endpoints.string(page, "pageCount").isEmpty() ? 10 : Integer.parseInt(Endpoints.string(page, "pageCount"));
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonObject order : StandInServer.objects(data.get("orders"))) {
            if (Endpoints.string(order, "userName").equals(Endpoints.string(user, "userName"))
                    && statuses.contains(Endpoints.string(order, "status"))) {
                if (index >= (pageNo - 1) * pageCount && index < pageNo * pageCount) {
                    list.add(order);
                }
                index++;
            }
        }
        return Endpoints.ok(list);
    }

    static JsonObject find(JsonObject data, String orderNo) {
        for (JsonObject order : StandInServer.objects(data.get("orders"))) {
            if (Endpoints.string(order, "orderNo").equals(orderNo)) {
                return order;
            }
        }
        return null;
    }
}
