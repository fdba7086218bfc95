/*
 * Covers the image screens reached from the repair-order list: the list's read-only image centre
 * counting the order's uploads by kind, and a part's image screen opened from its row. On that
 * screen, damage photos of the order can be added to the part, or are shown as already added.
 * Uploads go through ImageUploadApi or into ScreenCenterPicManager before any screen opens.
 * partImages saves a new part with the given id and opens its image screen, so every part test
 * reaches the screen the same way.
 */
package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.service.ImageUploadApi;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.PictureDisplayActivity;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;
import com.jy.eval.bds.image.view.RepairOrderScreenCenterActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.network.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import eval.session.EvalOrderSession;
import server.StandInServer;

/** The repair-order list's own (read-only) image centre, and a part's images opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class BdsRepairOrderImagesTest extends BdsScreens {
    /**
     * Builds an upload record with first and second type codes, where secondType is null for
     * damage (03) and 0202 with type 02 in these tests.
     */
    private static ImageUploadTDO image(String defLossNo, String type, String secondType, String name) {
        ImageUploadTDO image = new ImageUploadTDO();
        image.setDefLossNo(defLossNo);
        image.setImageType(type);
        image.setImageTypeSecond(secondType);
        image.setImageName(name);
        return image;
    }

    /**
     * Two type-03 images and one 02/0202 image are uploaded, so the centre must read 2 on the
     * damage tile and 1 on the long-range tile.
     */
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

    /** The new part of that id, kept with the session's order, whose images open from its row in the repair-order list. */
    private static RepairOrderImageActivity partImages(OrderInfo order, long partId) throws Exception {
        // Eval type 01 is set on the shared session before the list is opened.
        EvalOrderSession.getInstance().setEvalType("01");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setId(partId); // as the platform numbers a saved part
        // This name is also the text tapIn uses below to find the part's row.
        part.setSupPartName("前保险杠皮");
        part.setIsNewAdd("1");
        PartManager.getInstance().savePartInfo(part);
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        // The tap goes to the left layout of the part's row, which must start
        // RepairOrderImageActivity.
        tapIn(list.getWindow().getDecorView(), "前保险杠皮", R.id.item_repair_part_list_left_layout);
        Intent intent = next(list);
        assertEquals(RepairOrderImageActivity.class.getName(), intent.getComponent().getClassName());
        return open(RepairOrderImageActivity.class, intent);
    }

    @Test
    public void partsImagesOpenFromItsRowInTheList() throws Exception {
        OrderInfo order = sessionOrder("粤B90002");
        ImageUploadTDO photo = image(order.getDefLossNo(), "03", null, "p.jpg");
        // The photo's position id equals the part id passed to partImages, and the 02 image
        // carries none, so the part's list must settle at one item.
        photo.setPositionId(90021L);
        photo.setImageUrl(StandInServer.get().baseUrl());
        ImageUploadListRequest upload = new ImageUploadListRequest();
        upload.setImageInfoList(Arrays.asList(photo, image(order.getDefLossNo(), "02", "0202", "c.jpg")));
        ApiManager.getInstance().getApiService(ImageUploadApi.class).uploadImageList(upload).execute();
        RepairOrderImageActivity images = partImages(order, 90021L);
        shows(images, "前保险杠皮");
        RecyclerView shown = images.findViewById(R.id.act_repair_order_image_rv);
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        // RecyclerView makes no view holders until it is measured and laid out, so the list is
        // sized to 1080 by 600 by hand before position 0's holder is read.
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 1080, 600);
        // That item's check background must be visible.
        assertEquals(View.VISIBLE, shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_repair_order_image_check_bg).getVisibility());
    }

    @Test
    public void damagePhotoOfTheOrderIsAddedToAPartFromItsImageCentre() throws Exception {
        OrderInfo order = sessionOrder("粤B90003");
        ScreenCenterPicInfo photo = new ScreenCenterPicInfo(); // a damage photo of the order, uploaded from the image centre
        photo.setDefLossNo(order.getDefLossNo());
        photo.setImageType("03");
        photo.setImageName("d.jpg");
        photo.setImagePath(StandInServer.get().baseUrl() + "bds/images/" + order.getDefLossNo() + "/d.jpg");
        // Part id -1 and upload flag 2, as set here, give the photo with no part the image centre
        // lists.
        photo.setPartId(-1L);
        photo.setImageUpload("2");
        ScreenCenterPicManager.getInstance().insertPicInfo(photo);
        RepairOrderImageActivity images = partImages(order, 90031L);
        images.openScreenCenter(); // the screen's image-centre tile (a view the layout leaves nameless)
        RepairOrderScreenCenterActivity centre = open(RepairOrderScreenCenterActivity.class, next(images));
        RecyclerView photos = centre.findViewById(R.id.act_repair_order_screen_center_rv);
        shows(centre, ""); // lays the screen and its list out
        // getChildAt needs the layout done by shows above, and child 1 is the tile tapped.
        tap(photos.getChildAt(1).findViewById(R.id.item_repair_order_screen_center_image));
        Intent intent = next(centre);
        assertEquals(PictureDisplayActivity.class.getName(), intent.getComponent().getClassName());
        PictureDisplayActivity shown = open(PictureDisplayActivity.class, intent);
        // The right button, then sure, on the display screen add the photo to the part. The
        // server's type-03 list is then polled until some image carries position id 90031, the
        // part's id.
        tap(shown.findViewById(R.id.act_picture_display_right));
        tap(shown.findViewById(R.id.act_picture_display_sure));
        ImageUploadTDO asked = image(order.getDefLossNo(), "03", null, null);
        waitFor(() -> ApiManager.getInstance().getApiService(ImageUploadApi.class).getLossImageInfo(asked).execute().body().getResult()
                .stream().anyMatch(image -> Long.valueOf(90031L).equals(image.getPositionId())));
    }

    @Test
    public void photoAddedToAPartWhoseIdHoldsThisPartsIdIsShownLarge() throws Exception {
        OrderInfo order = sessionOrder("粤B90004");
        ScreenCenterPicInfo photo = new ScreenCenterPicInfo(); // a damage photo already added to part 900418
        photo.setDefLossNo(order.getDefLossNo());
        photo.setImageType("03");
        photo.setImageName("e.jpg");
        photo.setImagePath(StandInServer.get().baseUrl() + "bds/images/" + order.getDefLossNo() + "/e.jpg");
        // The part id 900418 written as text begins with this part's id 90041, yet the display
        // must still open it as a single page.
        photo.setPartId(900418L);
        photo.setPartOrOutRepairId("900418");
        photo.setImageUpload("2");
        ScreenCenterPicManager.getInstance().insertPicInfo(photo);
        RepairOrderImageActivity images = partImages(order, 90041L);
        images.openScreenCenter();
        RepairOrderScreenCenterActivity centre = open(RepairOrderScreenCenterActivity.class, next(images));
        RecyclerView photos = centre.findViewById(R.id.act_repair_order_screen_center_rv);
        shows(centre, "");
        tap(photos.getChildAt(1).findViewById(R.id.item_repair_order_screen_center_image));
        PictureDisplayActivity shown = open(PictureDisplayActivity.class, next(centre));
        // The pager must hold exactly one page.
        assertEquals(1, ((ViewPager) shown.findViewById(R.id.act_picture_display_vp)).getAdapter().getCount());
    }
}
