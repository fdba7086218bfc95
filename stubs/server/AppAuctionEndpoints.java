/*
 * Part of the server stand-in (see StandInServer): the auctions of damaged vehicles (paipai), kept
 * under "auctions" with the userName that sent them. createAuction sends one for review
 * (auctionStatus 05; 01 enquiry, 02 rejected, 03 unsold, 04 handled are the platform's later
 * states) or sends an existing one again; AuctionList answers the user's by auctionStatus and
 * plate or VIN; detailAuction answers one; updateAuction records the assessor's dealStatus.
 * findCompany pages the repair shops of "repairShops" whose name holds comName, each as a
 * config entry (code: repairFactoryCode, value: companyName).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class AppAuctionEndpoints {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;
    private final JsonObject data;

    AppAuctionEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("auctions")) {
            data.add("auctions", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppAuctionEndpoints auctions = new AppAuctionEndpoints(server);
        server.route("api/app/indata/auction/createAuction", auctions::create);
        server.route("api/app/indata/auction/AuctionList", auctions::list);
        server.route("api/app/indata/auction/detailAuction", auctions::detail);
        server.route("api/app/indata/auction/updateAuction", auctions::update);
        server.route("api/app/indata/auction/findCompany", auctions::companies);
    }

    private JsonObject find(JsonObject user, String infoId) {
        for (JsonObject auction : StandInServer.objects(data.get("auctions"))) {
            if (Endpoints.string(auction, "infoId").equals(infoId) && auction.get("userName").equals(user.get("userName"))) {
                return auction;
            }
        }
        return null;
    }

    private static JsonObject shown(JsonObject auction) {
        JsonObject copy = auction.deepCopy();
        copy.remove("userName");
        return copy;
    }

    JsonElement create(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        if (Endpoints.string(asked, "carNo").isEmpty() && Endpoints.string(asked, "vinNo").isEmpty()) {
            return Endpoints.fail(400, "车牌号或VIN不能为空");
        }
        String infoId = Endpoints.string(asked, "infoId");
        JsonObject auction = infoId.isEmpty() ? null : find(user, infoId);
        if (auction == null) {
            String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
            auction = new JsonObject();
            auction.addProperty("infoId", "PP" + date + String.format("%04d", SEQUENCE.incrementAndGet()));
            auction.addProperty("batchNo", "PB" + date + String.format("%04d", SEQUENCE.get()));
            auction.add("userName", user.get("userName"));
            auction.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            data.getAsJsonArray("auctions").add(auction);
        }
        for (String key : asked.keySet()) {
            if (!key.equals("infoId") && !key.equals("jcAuctionImgIdList") && !key.equals("dealStatus")) {
                auction.add(key, asked.get(key));
            }
        }
        auction.addProperty("auctionStatus", "05");
        auction.addProperty("initiateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Endpoints.ok(new JsonObject());
    }

    JsonElement list(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String auctionStatus = Endpoints.string(asked, "auctionStatus");
        String search = Endpoints.string(asked, "selectContions");
        JsonArray list = new JsonArray();
        for (JsonObject auction : ScreenEndpoints.page(asked, StandInServer.objects(data.get("auctions")), auction ->
                auction.get("userName").equals(user.get("userName"))
                        && (auctionStatus.isEmpty() || auctionStatus.equals(Endpoints.string(auction, "auctionStatus")))
                        && (Endpoints.string(auction, "carNo").contains(search) || Endpoints.string(auction, "vinNo").contains(search)))) {
            list.add(shown(auction));
        }
        JsonObject answer = new JsonObject();
        answer.add("jcAuctionInfoVoList", list);
        return Endpoints.ok(answer);
    }

    JsonElement companies(StandInServer.Request request) throws Exception {
        if (ScreenEndpoints.bearerUser(server, request) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String name = Endpoints.string(asked, "comName");
        JsonArray list = new JsonArray();
        for (JsonObject shop : ScreenEndpoints.page(asked, StandInServer.objects(data.get("repairShops")),
                shop -> Endpoints.string(shop, "companyName").contains(name))) {
            JsonObject company = new JsonObject();
            company.add("code", shop.get("repairFactoryCode"));
            company.add("value", shop.get("companyName"));
            list.add(company);
        }
        return Endpoints.ok(list);
    }

    JsonElement detail(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject auction = find(user, Endpoints.string(request.bodyObject(), "infoId"));
        return auction == null ? Endpoints.fail(400, "拍牌不存在") : Endpoints.ok(shown(auction));
    }

    JsonElement update(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject auction = find(user, Endpoints.string(asked, "infoId"));
        if (auction == null) {
            return Endpoints.fail(400, "拍牌不存在");
        }
        if (Endpoints.string(asked, "dealStatus").isEmpty()) {
            return Endpoints.fail(400, "请选择处理结果");
        }
        auction.add("dealStatus", asked.get("dealStatus"));
        return Endpoints.ok(new JsonObject());
    }
}
