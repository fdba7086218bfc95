/*
 * Part of the server stand-in (see StandInServer): the photos of the REST gateway. file/upload keeps
 * the photos that a signed-in user (userName with its accessToken) sends, with their bytes, under
 * "uploadedPhotos" (as batch/upload does) and answers the address of the first; appfinding answers
 * the bytes of a kept photo by its photoId, to a signed-in user (userName with its accessToken);
 * photos/ serves each kept photo's bytes at the address (url) that its upload answered.
 * "TP01" (its request names no user) deletes the kept photos of photoIdList (a remark's, a
 * large-part approval's or the vehicle's photos), or answers that it holds none of them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AppFileEndpoints {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final StandInServer server;

    AppFileEndpoints(StandInServer server) {
        this.server = server;
        if (!server.data().has("uploadedPhotos")) {
            server.data().add("uploadedPhotos", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        AppFileEndpoints files = new AppFileEndpoints(server);
        server.route("file/upload", files::upload);
        server.routeFile("appfinding", files::photo);
        server.routeFile("photos/", files::served);
        server.requestType("TP01", files::delete);
    }

    /** The file parts of a multipart body: each one's fileName and its bytes (content, in Base64). */
    static List<JsonObject> fileParts(StandInServer.Request request) {
        String contentType = String.valueOf(request.header("content-type"));
        return fileParts(request.raw, contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()));
    }

    /** The file parts of the multipart body raw whose parts the boundary separates. */
    static List<JsonObject> fileParts(byte[] raw, String boundary) {
        String delimiter = "\r\n--" + boundary;
        // ISO-8859-1 keeps one char a byte, so offsets in the text are offsets in the body.
        String body = "\r\n" + new String(raw, StandardCharsets.ISO_8859_1);
        List<JsonObject> files = new ArrayList<>();
        for (int start = body.indexOf(delimiter); start >= 0; start = body.indexOf(delimiter, start + delimiter.length())) {
            int headersEnd = body.indexOf("\r\n\r\n", start);
            int end = body.indexOf(delimiter, start + delimiter.length());
            int name = body.indexOf("filename=\"", start);
            if (headersEnd < 0 || end < 0 || name < 0 || name > headersEnd) {
                continue;
            }
            JsonObject file = new JsonObject();
            String fileName = body.substring(name + "filename=\"".length(), body.indexOf('"', name + "filename=\"".length()));
            file.addProperty("fileName", new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            // The body text starts with the CRLF put before it: offsets in the raw body are two less.
            file.addProperty("content", Base64.getEncoder().encodeToString(Arrays.copyOfRange(raw, headersEnd + 4 - 2, end - 2)));
            files.add(file);
        }
        return files;
    }

    /** The value of a multipart body's plain field. */
    private static String field(StandInServer.Request request, String name) {
        return LowcarbonRepairEndpoints.field(new String(request.raw, StandardCharsets.ISO_8859_1), name);
    }

    /** The signed-in user of userName with accessToken, or null. */
    private JsonObject user(String userName, String accessToken) throws Exception {
        JsonObject user = ScreenEndpoints.user(server, accessToken);
        return user != null && Endpoints.string(user, "userName").equals(userName) ? user : null;
    }

    JsonElement upload(StandInServer.Request request) throws Exception {
        if (user(field(request, "userName"), field(request, "accessToken")) == null) {
            return Endpoints.fail(401, "未登陆");
        }
        JsonObject first = null;
        for (JsonObject photo : fileParts(request)) {
            photo.addProperty("photoId", "F" + SEQUENCE.incrementAndGet());
            photo.addProperty("url", server.baseUrl() + "photos/" + photo.get("photoId").getAsString() + ".jpg");
            photo.addProperty("userName", field(request, "userName"));
            server.data().getAsJsonArray("uploadedPhotos").add(photo);
            first = first == null ? photo : first;
        }
        if (first == null) {
            return Endpoints.fail(400, "没有图片");
        }
        JsonObject answer = new JsonObject();
        answer.add("url", first.get("url"));
        return Endpoints.ok(answer);
    }

    byte[] photo(StandInServer.Request request) throws Exception {
        if (user(request.queryParameter("userName"), request.queryParameter("accessToken")) == null) {
            return null;
        }
        for (JsonObject photo : StandInServer.objects(server.data().get("uploadedPhotos"))) {
            if (Endpoints.string(photo, "photoId").equals(request.queryParameter("photoId")) && photo.has("content")) {
                return Base64.getDecoder().decode(Endpoints.string(photo, "content"));
            }
        }
        return null;
    }

    /** The bytes of the kept photo whose address is the path asked, as a picture store serves it. */
    byte[] served(StandInServer.Request request) {
        for (JsonObject photo : StandInServer.objects(server.data().get("uploadedPhotos"))) {
            if (Endpoints.string(photo, "url").endsWith(request.path) && photo.has("content")) {
                return Base64.getDecoder().decode(Endpoints.string(photo, "content"));
            }
        }
        return null;
    }

    JsonElement delete(StandInServer.Request request) throws Exception {
        JsonObject baseInfo = ScreenEndpoints.baseInfo(request);
        JsonArray photoIds = baseInfo.has("photoIdList") ? baseInfo.getAsJsonArray("photoIdList") : new JsonArray();
        boolean deleted = false;
        Iterator<JsonElement> photos = server.data().getAsJsonArray("uploadedPhotos").iterator();
        while (photos.hasNext()) {
            if (photoIds.contains(photos.next().getAsJsonObject().get("photoId"))) {
                photos.remove();
                deleted = true;
            }
        }
        return deleted ? Endpoints.head("000", "成功", new JsonObject()) : Endpoints.head("101", "图片不存在", null);
    }
}
