package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.service.ImageUploadApi;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.image.view.ScreenCenterPicPreActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.network.ApiManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image centre of an order: the platform's images by kind, an uploaded one opened in the preview. */
@RunWith(RobolectricTestRunner.class)
public class BdsImageJobsTest extends BdsScreens {
    private static ImageUploadTDO image(String defLossNo, String type, String name) {
        ImageUploadTDO image = new ImageUploadTDO();
        image.setDefLossNo(defLossNo);
        image.setImageType(type);
        image.setImageName(name);
        image.setImageUrl("bds/images/" + name);
        return image;
    }

    @Test
    public void uploadedImagesAreCountedByKindAndOpenInThePreview() throws Exception {
        OrderInfo order = sessionOrder("粤B74001");
        ImageUploadListRequest upload = new ImageUploadListRequest();
        upload.setImageInfoList(Arrays.asList(image(order.getDefLossNo(), "01", "permit.jpg"),
                image(order.getDefLossNo(), "03", "bumper.jpg"), image(order.getDefLossNo(), "03", "lamp.jpg")));
        ApiManager.getInstance().getApiService(ImageUploadApi.class).uploadImageList(upload).execute();
        ScreenCenterActivity centre = open(ScreenCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScreenCenterActivity.class));
        TextView damage = centre.findViewById(R.id.act_screen_damage_count);
        waitFor(() -> "2".equals(damage.getText().toString()));
        assertEquals("1", ((TextView) centre.findViewById(R.id.act_screen_traffic_permit_count)).getText().toString());
        RecyclerView permits = centre.findViewById(R.id.act_screen_traffic_permit_rv);
        shows(centre, ""); // lays the screen and its lists out
        tap(permits.getChildAt(1).findViewById(R.id.item_eval_screen_center_layout));
        Intent preview = next(centre);
        assertEquals(ScreenCenterPicPreActivity.class.getName() + " 01", preview.getComponent().getClassName() + " " + preview.getStringExtra("selectTypeCode"));
    }
}
