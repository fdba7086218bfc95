/*
 * Part of the server stand-in (see StandInServer): the BDS platform's images of a loss order
 * (com.jy.eval.bds.image.service.ImageUploadApi, .../image/...). Uploaded image records are kept
 * under "bdsImages" with the order's number (defLossNo), listed by order and type, and deleted by
 * id. A kept image's imageUrl is the folder its file lies in, ending with "/": the app shows an
 * image from imageUrl + imageName. An image sent as a file gets the order's folder on the stand-in
 * (bds/images/{defLossNo}/); one sent with its full path keeps the folder part. A loss sheet sent for recognition (multipart, with claimsNo and locationId in the query) is
 * kept there too, with the uploaded file's name and size, as an image of type "05"; the answer is
 * the claim's loss sheet rows ("lossSheets", by claim number). Image calls answer status 0 for
 * success, the recognition answers status 200.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class EvalImageEndpoints {
    /** Image type of a loss sheet (估损单). */
    static final String LOSS_SHEET = "05";

    private static final AtomicLong SEQUENCE = new AtomicLong(5000);
    private final StandInServer server;
    private final JsonObject data;

    EvalImageEndpoints(StandInServer server) {
        this.server = server;
        this.data = server.data();
        if (!data.has("bdsImages")) {
            data.add("bdsImages", new JsonArray());
        }
    }

    static void register(StandInServer server) {
        EvalImageEndpoints images = new EvalImageEndpoints(server);
        server.route("image/uploadImageList", images::uploadList);
        server.route("image/uploadPartImage", request -> images.upload(request.bodyObject()));
        server.route("image/getLossImageInfo", images::list);
        server.route("image/getSortingImageInfo", images::list);
        server.route("image/deleteLossImageInfo", images::delete);
        server.route("image/recognizeImageOcr", images::recognize);
        server.route("image/recognizeFacadeImageOcr", images::recognize);
    }

    JsonElement uploadList(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonArray list = sent.has("imageInfoList") && sent.get("imageInfoList").isJsonArray() ? sent.getAsJsonArray("imageInfoList") : new JsonArray();
        if (list.size() == 0) {
            return answer(1, "没有上传的影像", null);
        }
        for (JsonElement image : list) {
            if (Endpoints.string(image.getAsJsonObject(), "defLossNo").isEmpty()) {
                return answer(1, "定损单号不能为空", null);
            }
        }
        for (JsonElement image : list) {
            keep(image.getAsJsonObject().deepCopy());
        }
        return answer(0, "上传成功", null);
    }

    JsonElement upload(JsonObject image) {
        if (Endpoints.string(image, "defLossNo").isEmpty()) {
            return answer(1, "定损单号不能为空", null);
        }
        return answer(0, "上传成功", keep(image.deepCopy()));
    }

    /** The images of an order (defLossNo), of one type and second type where those are sent. */
    JsonElement list(StandInServer.Request request) {
        JsonObject sent = request.bodyObject();
        JsonArray found = new JsonArray();
        for (JsonObject image : StandInServer.objects(data.get("bdsImages"))) {
            boolean match = Endpoints.string(image, "defLossNo").equals(Endpoints.string(sent, "defLossNo"));
            for (String key : new String[]{"imageType", "imageTypeSecond"}) {
                match &= Endpoints.string(sent, key).isEmpty() || Endpoints.string(sent, key).equals(Endpoints.string(image, key));
            }
            if (match) {
                found.add(image.deepCopy());
            }
        }
        return answer(0, "成功", found);
    }

    JsonElement delete(StandInServer.Request request) {
        String id = Endpoints.string(request.bodyObject(), "id");
        JsonArray images = data.getAsJsonArray("bdsImages");
        for (JsonObject image : StandInServer.objects(images)) {
            if (Endpoints.string(image, "id").equals(id)) {
                images.remove(image);
                return answer(0, "删除成功", null);
            }
        }
        return answer(1, "影像不存在", null);
    }

    /** Keeps the uploaded loss sheet (file name and size) on the claim and answers the claim's loss sheet rows. */
    JsonElement recognize(StandInServer.Request request) {
        String claimsNo = String.valueOf(request.queryParameter("claimsNo"));
        String contentType = String.valueOf(request.header("content-type"));
        int at = contentType.indexOf("boundary=");
        JsonObject file = at < 0 ? null : uploadedFile(request.raw, contentType.substring(at + "boundary=".length()));
        if (file == null) {
            return answer(400, "未上传估损单", null);
        }
        file.addProperty("defLossNo", claimsNo);
        file.addProperty("imageType", LOSS_SHEET);
        String locationId = request.queryParameter("locationId");
        if (locationId != null && !locationId.isEmpty()) {
            file.addProperty("positionId", Long.parseLong(locationId));
        }
        keep(file);
        JsonObject sheets = data.getAsJsonObject("lossSheets");
        return answer(200, "识别成功", sheets != null && sheets.has(claimsNo) ? sheets.get(claimsNo).deepCopy() : new JsonArray());
    }

    private JsonObject keep(JsonObject image) {
        String url = Endpoints.string(image, "imageUrl");
        String name = Endpoints.string(image, "imageName");
        if (url.isEmpty()) {
            image.addProperty("imageUrl", server.baseUrl() + "bds/images/" + Endpoints.string(image, "defLossNo") + "/");
        } else if (!name.isEmpty() && url.endsWith("/" + name)) {
            image.addProperty("imageUrl", url.substring(0, url.length() - name.length()));
        }
        image.addProperty("id", SEQUENCE.incrementAndGet());
        image.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.getAsJsonArray("bdsImages").add(image);
        return image.deepCopy();
    }

    /** The first part of a multipart body that carries a file: its file name (imageName) and size in bytes (imageSize). */
    static JsonObject uploadedFile(byte[] raw, String boundary) {
        List<JsonObject> files = uploadedFiles(raw, boundary);
        return files.isEmpty() ? null : files.get(0);
    }

    /** Each part of a multipart body that carries a file, in order: its file name (imageName) and size in bytes (imageSize). */
    static List<JsonObject> uploadedFiles(byte[] raw, String boundary) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject part : AppFileEndpoints.fileParts(raw, boundary)) {
            JsonObject file = new JsonObject();
            file.add("imageName", part.get("fileName"));
            file.addProperty("imageSize", String.valueOf(Base64.getDecoder().decode(part.get("content").getAsString()).length));
            files.add(file);
        }
        return files;
    }

    /** The image service's envelope: {code, status, statusText, message, result}. */
    static JsonObject answer(int status, String message, JsonElement result) {
        JsonObject answer = EvalClaimEndpoints.answer(status == 0 || status == 200 ? "0000" : "0001", message, result);
        answer.addProperty("status", status);
        answer.addProperty("statusText", message);
        return answer;
    }
}
