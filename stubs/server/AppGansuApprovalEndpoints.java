/*
 * Part of the server stand-in (see StandInServer): the Gansu no-assessment approvals, kept under
 * "gansuApprovals". save sends one to the approver picked (auditId, a userCode), auditStatus 1;
 * list answers the user's: operateType 01 waiting on the user, 02 handled by the user, 03 done;
 * detail answers one with its trail and, for its approver, the operations (2 pass on to another,
 * 3 approve or pass on, 4 reject) with handleStatus 1; handle does them: 3 with a person passes on, else approves
 * (auditStatus 2); 4 rejects (3). auditUserList lists the other users who may approve.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class AppGansuApprovalEndpoints {
    static final String[] FIELDS = {"trainName", "typeName", "carNo", "vin", "brandName", "policyName", "registNo", "repairName",
            "repairId", "estimateLoss", "partType", "remark"};

    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;
    private final JsonObject data;

    AppGansuApprovalEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("gansuApprovals")) {
            data.add("gansuApprovals", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppGansuApprovalEndpoints approvals = new AppGansuApprovalEndpoints(server);
        server.route("api/app/damage/approve/save", approvals::save);
        server.route("api/app/damage/approve/list", approvals::list);
        server.route("api/app/damage/approve/detail", approvals::detail);
        server.route("api/app/damage/approve/handle", approvals::handle);
        server.route("api/app/damage/approve/auditUserList", approvals::auditUsers);
    }

    private JsonObject approver(JsonObject user, String userCode) {
        for (JsonObject other : StandInServer.objects(data.get("users"))) {
            if ("1".equals(Endpoints.string(other, "approveAudit")) && Endpoints.string(other, "userCode").equals(userCode)
                    && other != user) {
                return other;
            }
        }
        return null;
    }

    private JsonObject find(String approveId) {
        for (JsonObject approval : StandInServer.objects(data.get("gansuApprovals"))) {
            if (Endpoints.string(approval, "approveId").equals(approveId)) {
                return approval;
            }
        }
        return null;
    }

    private static void trail(JsonObject approval, String operationType, JsonObject user, String remark) {
        JsonObject trail = new JsonObject();
        trail.addProperty("operationType", operationType);
        trail.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        trail.addProperty("username", Endpoints.string(user, "damagePerson"));
        trail.addProperty("remark", remark);
        approval.getAsJsonArray("auditTrails").add(trail);
    }

    JsonElement save(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject approver = approver(user, Endpoints.string(asked, "auditId"));
        if (approver == null) {
            return Endpoints.fail(400, "请选择审批人");
        }
        JsonObject approval = new JsonObject();
        approval.addProperty("approveId", "GA" + String.format("%04d", SEQUENCE.incrementAndGet()));
        approval.add("launcher", user.get("userName"));
        approval.add("handled", new JsonArray());
        approval.add("auditTrails", new JsonArray());
        for (String field : FIELDS) {
            approval.addProperty(field, Endpoints.string(asked, field));
        }
        approval.add("photoIdList", asked.has("photoIdList") ? asked.get("photoIdList") : new JsonArray());
        approval.addProperty("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        approval.addProperty("auditStatus", "1");
        approval.add("handler", approver.get("userName"));
        trail(approval, "上报", user, Endpoints.string(asked, "remark"));
        data.getAsJsonArray("gansuApprovals").add(approval);
        JsonObject answer = new JsonObject();
        answer.add("approveId", approval.get("approveId"));
        return Endpoints.ok(answer);
    }

    JsonElement list(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String operateType = Endpoints.string(asked, "operateType");
        String carNo = Endpoints.string(asked, "carNo");
        JsonArray list = new JsonArray();
        for (JsonObject approval : ScreenEndpoints.page(asked, StandInServer.objects(data.get("gansuApprovals")), approval -> {
            boolean mine = approval.get("launcher").equals(user.get("userName")) || approval.getAsJsonArray("handled").contains(user.get("userName"));
            boolean open = "1".equals(Endpoints.string(approval, "auditStatus"));
            boolean inTab = "01".equals(operateType) ? open && approval.get("handler").equals(user.get("userName"))
                    : "02".equals(operateType) ? approval.getAsJsonArray("handled").contains(user.get("userName"))
                    : !open && (mine || approval.get("handler").equals(user.get("userName")));
            return inTab && Endpoints.string(approval, "carNo").contains(carNo);
        })) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"approveId", "estimateLoss", "typeName", "trainName", "carNo", "vin", "auditStatus",
                    "brandName", "repairName", "registNo", "submitTime"}) {
                item.add(field, approval.get(field));
            }
            list.add(item);
        }
        return Endpoints.ok(list);
    }

    JsonElement detail(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject approval = find(request.queryParameter("approveId"));
        if (approval == null) {
            return Endpoints.fail(400, "审批不存在");
        }
        JsonObject detail = approval.deepCopy();
        detail.remove("launcher");
        detail.remove("handler");
        detail.remove("handled");
        JsonArray handleTypeList = new JsonArray();
        if ("1".equals(Endpoints.string(approval, "auditStatus")) && approval.get("handler").equals(user.get("userName"))) {
            handleTypeList.add(handleType("2", "转审", auditUserList(user)));
            handleTypeList.add(handleType("3", "通过", auditUserList(user)));
            handleTypeList.add(handleType("4", "驳回", new JsonArray()));
        }
        detail.add("handleTypeList", handleTypeList);
        detail.addProperty("handleStatus", handleTypeList.size() > 0 ? "1" : "0");
        return Endpoints.ok(detail);
    }

    JsonElement handle(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject approval = find(Endpoints.string(asked, "approveId"));
        if (approval == null || !"1".equals(Endpoints.string(approval, "auditStatus"))
                || !approval.get("handler").equals(user.get("userName"))) {
            return Endpoints.fail(400, "无权处理该审批");
        }
        String operateType = Endpoints.string(asked, "operateType");
        JsonObject next = approver(user, Endpoints.string(asked, "auditId"));
        String remark = Endpoints.string(asked, "remark");
        if ("2".equals(operateType) || ("3".equals(operateType) || "5".equals(operateType)) && next != null) {
            if (next == null) {
                return Endpoints.fail(400, "请选择审批人");
            }
            approval.add("handler", next.get("userName"));
            trail(approval, "2".equals(operateType) ? "转审" : "审核", user, remark);
        } else if ("3".equals(operateType) || "5".equals(operateType)) {
            approval.addProperty("auditStatus", "2");
            approval.addProperty("handler", "");
            trail(approval, "审核", user, remark);
        } else if ("4".equals(operateType)) {
            approval.addProperty("auditStatus", "3");
            approval.addProperty("handler", "");
            trail(approval, "驳回", user, remark);
        } else {
            return Endpoints.fail(400, "操作类型错误");
        }
        approval.getAsJsonArray("handled").add(user.get("userName"));
        return Endpoints.ok(null);
    }

    JsonElement auditUsers(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        return user == null ? Endpoints.fail(401, "未登陆") : Endpoints.ok(auditUserList(user));
    }

    private JsonArray auditUserList(JsonObject user) {
        JsonArray people = new JsonArray();
        for (JsonObject other : StandInServer.objects(data.get("users"))) {
            if ("1".equals(Endpoints.string(other, "approveAudit")) && other != user) {
                JsonObject person = new JsonObject();
                person.add("damagePeopleName", other.get("damagePerson"));
                person.add("damagePeopleCode", other.get("userCode"));
                person.add("provinceCode", other.get("provinceCode"));
                person.add("cityCode", other.get("cityCode"));
                person.addProperty("roleName", "定损员");
                people.add(person);
            }
        }
        return people;
    }

    private static JsonObject handleType(String operationCode, String operationName, JsonArray damagePeopleList) {
        JsonObject type = new JsonObject();
        type.addProperty("operationCode", operationCode);
        type.addProperty("operationName", operationName);
        type.add("damagePeopleList", damagePeopleList);
        return type;
    }
}
