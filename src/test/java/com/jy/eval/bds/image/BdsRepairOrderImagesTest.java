package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.service.ImageUploadApi;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.network.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The repair-order list's own (read-only) image centre. */
@RunWith(RobolectricTestRunner.class)
public class BdsRepairOrderImagesTest extends BdsScreens {
    private static ImageUploadTDO image(String defLossNo, String type, String secondType, String name) {
        ImageUploadTDO image = new ImageUploadTDO();
        image.setDefLossNo(defLossNo);
        image.setImageType(type);
        image.setImageTypeSecond(secondType);
        image.setImageName(name);
        return image;
    }

    @Test
    public void imageCentreOfTheListCountsTheOrdersImagesByKind() throws Exception {
        OrderInfo order = sessionOrder("粤B90001");
        ImageUploadListRequest upload = new ImageUploadListRequest();
        upload.setImageInfoList(Arrays.asList(image(order.getDefLossNo(), "03", null, "a.jpg"), image(order.getDefLossNo(), "03", null, "b.jpg"),
                image(order.getDefLossNo(), "02", "0202", "c.jpg")));
        ApiManager.getInstance().getApiService(ImageUploadApi.class).uploadImageList(upload).execute();
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        tap(list.findViewById(R.id.act_repair_order_list_screen_center));
        EvalScreenCenterActivity centre = open(EvalScreenCenterActivity.class, next(list));
        waitFor(() -> "2".equals(((TextView) centre.findViewById(R.id.act_screen_damage_count)).getText().toString()));
        assertEquals("1", ((TextView) centre.findViewById(R.id.act_screen_long_range_count)).getText().toString());
    }
}
