/*
 * Calls ImageUploadApi directly, with no screen, against StandInServer, whose address is set as a
 * system property before each test. One test posts a file for OCR and then lists the order's
 * type-05 images to find the sheet kept. The other uploads two images and lists them by first and
 * second type.
 */
package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.bds.image.service.ImageUploadApi;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import server.StandInServer;

/**
 * A loss order's images and the loss-sheet recognition, as ScreenCenterModel sends them, against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageRequestsTest {
    /**
     * TemporaryFolder gives each test its own directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void pointAtStandIn() throws Exception {
        // The address StandInServer.start returns is set under SERVER_PROPERTY before any request
        // is built.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    private static ImageUploadTDO image(String defLossNo, String type, String secondType) {
        ImageUploadTDO image = new ImageUploadTDO();
        image.setDefLossNo(defLossNo);
        image.setImageType(type);
        image.setImageTypeSecond(secondType);
        return image;
    }

    @Test
    public void recognizedLossSheetIsKeptAmongTheOrdersImages() throws Exception {
        File sheet = folder.newFile("估损单.jpg");
        // 1234 bytes of file content go out as the multipart part named file, together with the
        // file's name.
        Files.write(sheet.toPath(), new byte[1234]);
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), sheet);
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        // The file part is followed by the argument 7 and the loss number.
        Response<List<LossSheetInfo>> rows = api.recognizeImageOcr(MultipartBody.Part.createFormData("file", sheet.getName(), file),
                "7", "DS202601050001").execute().body();

        List<ImageUploadTDO> sheets = api.getLossImageInfo(image("DS202601050001", "05", null)).execute().body().getResult();
        // Expected: status 200, two rows, the second row's OE code 5G0941005, and one kept type-05
        // image carrying the uploaded file's name.
        assertEquals("200 2 5G0941005 1 估损单.jpg", rows.getStatus() + " " + rows.getResult().size() + " " + rows.getResult().get(1).getOe()
                + " " + sheets.size() + " " + sheets.get(0).getImageName());
    }

    @Test
    public void uploadedImagesAreListedByType() throws Exception {
        ImageUploadListRequest upload = new ImageUploadListRequest();
        upload.setImageInfoList(Arrays.asList(image("DS202601050009", "02", "0201"), image("DS202601050009", "03", null)));
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        // The list upload reports status 0, unlike the 200 of the OCR call.
        assertEquals(0, api.uploadImageList(upload).execute().body().getStatus());

        // Asking for 02/0201 must return one image of second type 0201, not the type-03 one.
        List<ImageUploadTDO> longRange = api.getSortingImageInfo(image("DS202601050009", "02", "0201")).execute().body().getResult();
        assertEquals("1 0201", longRange.size() + " " + longRange.get(0).getImageTypeSecond());
    }
}
