/*
 * Shows the photos of an auction passed as the "bean" extra in a three-column grid and opens a
 * full-screen viewer at the tapped photo. The images list is filled once from the bean and shared
 * with the adapter.
 */
package com.syririx.lossassessment.model.paipai;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.paipai.adapter.WaiguanAdapter;
import com.syririx.lossassessment.navigate.Navigate;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍拍车辆照片：拍拍单（"bean"）的全部照片，点一张全屏查看
 */
public class PaipaiCarPicActivity extends BaseActivity {
    /**
     * Filled before the adapter is made; the adapter and the click handler both read this same
     * list.
     */
    private final List<AuctionListResponse.Auction.JcAuctionImgId> images = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.paipai_car_pic;
    }

    @Override
    protected void initEventAndData() {
        AuctionListResponse.Auction bean = (AuctionListResponse.Auction) getIntent().getSerializableExtra("bean");
        // A missing bean or photo list leaves the grid empty instead of failing.
        if (bean != null && bean.jcAuctionImgVoList != null) {
            images.addAll(bean.jcAuctionImgVoList);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView pics = findViewById(R.id.pics);
        pics.setLayoutManager(new GridLayoutManager(this, 3));
        WaiguanAdapter adapter = new WaiguanAdapter(this, images, 1);
        adapter.setOnItemClickListener(new WaiguanAdapter.WaiguanClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The viewer takes CarPhotoBean items, so every image URL is wrapped in one. The
                // whole list keeps the grid's order, so position points at the tapped photo; for
                // example, position 2 opens on the third URL.
                ArrayList<CarPhotoBean> photos = new ArrayList<>();
                for (AuctionListResponse.Auction.JcAuctionImgId image : images) {
                    CarPhotoBean photo = new CarPhotoBean();
                    photo.setUploadFinishedId(image.url);
                    photos.add(photo);
                }
                Navigate.startActivitySharePhoto(PaipaiCarPicActivity.this, photos, position);
            }
        });
        pics.setAdapter(adapter);
    }
}
