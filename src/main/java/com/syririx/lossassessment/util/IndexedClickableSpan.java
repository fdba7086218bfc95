/*
 * Clickable text span that, when tapped, opens the photo linked to the tapped word. The tapped
 * text is the startIndex to endIndex range of remark. Its index in split selects an image from the
 * parallel list, and that image's url is wrapped in a CarPhotoBean and passed to
 * Navigate.startActivitySharePhoto.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.navigate.Navigate;

import java.util.ArrayList;
import java.util.List;

public class IndexedClickableSpan extends ClickableSpan {
    int startIndex;
    int endIndex;

    Context ctx;

    String remark;
    String[] split;
    List<AuctionListResponse.Auction.JcOperateTrack.JcAuctionImgVo> greenWord;

    public IndexedClickableSpan(Context context, int startIndex, int endIndex, String remark, String[] split, List<AuctionListResponse.Auction.JcOperateTrack.JcAuctionImgVo> imgVos) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.ctx = context;
        this.remark = remark;
        this.split = split;
        this.greenWord = imgVos;

    }

    @Override
    public void onClick(View widget) {
        // startIndex and endIndex must lie within remark, or substring throws.
        String key = remark.substring(startIndex, endIndex);
        int position = 0;
        // The loop keeps the last matching index, e.g. split {"a","b","a"} with key "a" gives 2;
        // no match leaves 0, the first image.
        if (split != null && split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(key)) {
                    position = i;
                }
            }
        }
        if (greenWord != null && greenWord.size() > 0) {
            ArrayList<CarPhotoBean> lossPhotoDbList = new ArrayList<>();
            CarPhotoBean photoDbBean = new CarPhotoBean();
            // position indexes split, so the image list needs an entry at every index split can
            // match.
            photoDbBean.setUploadFinishedId(greenWord.get(position).url);
            lossPhotoDbList.add(photoDbBean);
            // Opens a one-item list at index 0.
            Navigate.startActivitySharePhoto(ctx, lossPhotoDbList, 0, "13");
        }
    }
}
