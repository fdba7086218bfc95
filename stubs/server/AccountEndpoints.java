/*
 * Part of the server stand-in (see StandInServer): the account screens' appinterface.jspx requests
 * (SMS code, phone check, bind phone, password reset). No SMS can be sent from here: a code sent to
 * a phone is kept in the data under "smsCodes" (phone -> code), where a test or person reads it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountEndpoints {
    private final StandInServer server;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** Tokens handed out by step "52" for one password reset: token -> user name. */
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();

    AccountEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("smsCodes")) {
            data.add("smsCodes", new JsonObject());
        }
    }

    static void register(StandInServer server) {
        AccountEndpoints account = new AccountEndpoints(server);
        server.requestType("31", account::sendCode);
        server.requestType("32", account::verifyMobile);
        server.requestType("50", account::bindPhone);
        server.requestType("51", account::resetPassword);
        server.requestType("52", account::resetPasswordNextStep);
    }

    JsonElement sendCode(StandInServer.Request request) {
        String phone = Endpoints.string(ScreenEndpoints.baseInfo(request), "phone");
        if (phone.isEmpty()) {
            return Endpoints.head("101", "手机号不能为空", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        data.getAsJsonObject("smsCodes").addProperty(phone, code);
        return Endpoints.head("000", "成功", new JsonObject());
    }

    JsonElement verifyMobile(StandInServer.Request request) {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        if (!codeMatches(baseInfo)) {
            return Endpoints.head("101", "验证码错误", null);
        }
        return Endpoints.head("000", "成功", new JsonObject());
    }

    JsonElement bindPhone(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonObject user = ScreenEndpoints.user(server, Endpoints.string(baseInfo, "accessToken"));
        if (user == null) {
            return Endpoints.head("999", "未登陆", null);
        }
        if (!codeMatches(baseInfo)) {
            return Endpoints.head("101", "验证码错误", null);
        }
        data.getAsJsonObject("smsCodes").remove(Endpoints.string(baseInfo, "phone"));
        user.addProperty("phone", Endpoints.string(baseInfo, "phone"));
        return Endpoints.head("000", "成功", new JsonObject());
    }

    JsonElement resetPasswordNextStep(StandInServer.Request request) {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        String userName = Endpoints.string(baseInfo, "userName");
        if (ScreenEndpoints.findUser(server, userName) == null) {
            return Endpoints.head("101", "用户不存在", null);
        }
        if (!codeMatches(baseInfo)) {
            return Endpoints.head("101", "验证码错误", null);
        }
        data.getAsJsonObject("smsCodes").remove(Endpoints.string(baseInfo, "phone"));
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, userName);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", token);
        return Endpoints.head("000", "成功", answer);
    }

    /** With the old password (change) or with the token of step "52" (forgotten password). */
    JsonElement resetPassword(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        String userName = Endpoints.string(baseInfo, "userName");
        JsonObject user = ScreenEndpoints.findUser(server, userName);
        String newPassWord = Endpoints.string(baseInfo, "newPassWord");
        if (user == null || newPassWord.isEmpty()) {
            return Endpoints.head("101", "参数错误", null);
        }
        String oldPassWord = Endpoints.string(baseInfo, "oldPassWord");
        String accessToken = Endpoints.string(baseInfo, "accessToken");
        boolean allowed;
        if (!oldPassWord.isEmpty()) {
            allowed = oldPassWord.equals(Endpoints.string(user, "password"));
        } else {
            allowed = userName.equals(resetTokens.remove(accessToken));
        }
        if (!allowed) {
            return Endpoints.head("101", oldPassWord.isEmpty() ? "验证已失效" : "原密码错误", null);
        }
        user.addProperty("password", newPassWord);
        user.addProperty("updatePassword", "0");
        return Endpoints.head("000", "成功", new JsonObject());
    }

    private boolean codeMatches(JsonObject baseInfo) {
        String code = Endpoints.string(baseInfo, "code");
        String sent = Endpoints.string(data.getAsJsonObject("smsCodes"), Endpoints.string(baseInfo, "phone"));
        return !sent.isEmpty() && sent.equals(code);
    }
}
