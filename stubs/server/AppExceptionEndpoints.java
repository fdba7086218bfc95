/*
 * Part of the server stand-in (see StandInServer): the recyclers' exception feedback to the
 * assessor, kept under "exceptions" with the userName of the assessor it is for. list answers the
 * user's feedback still to handle (damageHandle 1) or handled (0) a page at a time with the total;
 * details answers one; handle records the assessor's result and moves it to the handled list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppExceptionEndpoints {
    private final StandInServer server;

    AppExceptionEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AppExceptionEndpoints exceptions = new AppExceptionEndpoints(server);
        server.route("ptrsvc/janp/api/exp/list", exceptions::list);
        server.route("ptrsvc/janp/api/exp/details", exceptions::details);
        server.route("ptrsvc/janp/api/exp/handle", exceptions::handle);
    }

    private JsonObject find(JsonObject user, JsonObject asked) {
        for (JsonObject exception : StandInServer.objects(server.data().get("exceptions"))) {
            if (Endpoints.string(exception, "expId").equals(Endpoints.string(asked, "expId"))
                    && Endpoints.string(exception, "userName").equals(Endpoints.string(user, "userName"))) {
                return exception;
            }
        }
        return null;
    }

    private static JsonObject shown(JsonObject exception) {
        JsonObject copy = exception.deepCopy();
        copy.remove("userName");
        return copy;
    }

    JsonElement list(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        String damageHandle = Endpoints.string(asked, "damageHandle");
        int[] total = {0};
        List<JsonObject> page = ScreenEndpoints.page(asked, StandInServer.objects(server.data().get("exceptions")), exception -> {
            boolean matches = Endpoints.string(exception, "userName").equals(Endpoints.string(user, "userName"))
                    && (damageHandle.isEmpty() || damageHandle.equals(Endpoints.string(exception, "damageHandle")));
            total[0] += matches ? 1 : 0;
            return matches;
        });
        JsonArray list = new JsonArray();
        for (JsonObject exception : page) {
            list.add(shown(exception));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", total[0]);
        return Endpoints.ok(answer);
    }

    JsonElement details(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject exception = find(user, request.bodyObject());
        return exception == null ? Endpoints.fail(400, "异常不存在") : Endpoints.ok(shown(exception));
    }

    JsonElement handle(StandInServer.Request request) throws Exception {
        JsonObject user = ScreenEndpoints.bearerUser(server, request);
        if (user == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject asked = request.bodyObject();
        JsonObject exception = find(user, asked);
        if (exception == null) {
            return Endpoints.fail(400, "异常不存在");
        }
        if (!"1".equals(Endpoints.string(exception, "damageHandle"))) {
            return Endpoints.fail(400, "异常已处理");
        }
        if (Endpoints.string(asked, "damageHandleResultCode").isEmpty()) {
            return Endpoints.fail(400, "请选择处理结果");
        }
        exception.addProperty("damageHandle", "0");
        exception.addProperty("damageHandleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (String field : new String[]{"damageHandleResultCode", "remark", "addressDetailed", "concatPerson", "concatPhone"}) {
            if (asked.has(field)) {
                exception.add(field, asked.get(field));
            }
        }
        if (asked.has("derogations")) {
            exception.add("derogationParts", asked.get("derogations"));
        }
        return Endpoints.ok(new JsonObject());
    }
}
