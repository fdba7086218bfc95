/*
 * Full-screen image pager that works in two modes chosen by the "sourceFlag" intent extra. With
 * "detailAct" it builds a query from the session loss number and the part or outside-repair id,
 * fetches the image list through ScreenCenterVM and pages through it with Glide, starting at the
 * tapped position. Otherwise it shows the single "partImgUrl", decoded to a bitmap off the main
 * thread. A page listener keeps currentPosition and the "n/total" counter in step with swipes.
 */
package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.view.ScaleView;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.databinding.EvalBdsActivityPictureDisplayZoomLayoutBinding;

import app.util2.ImageFileUtil;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图页面（附件&普通）
 */

public class PictureDisplayZoomActivity extends CoreActivity {
    EvalBdsActivityPictureDisplayZoomLayoutBinding binding;
    private String defLossNo;

    /**
     * Filled only in detail mode from the remote result; backs ScaleImagePagerAdapter.
     */
    private List<ImageUploadTDO> imageList;//列表
    /**
     * Holds the single attachment URL in attachment mode; backs BitmapPagerAdapter.
     */
    private List<String> imageUrls;//列表
    private ScaleImagePagerAdapter adapter;//列表适配器

    private int currentPosition; //当前位置

    private String sourceFlag;//来源页面标识
    private String partImgUrl;//单张图片url

    private Long parOrOutRepairId;//配件或外修ID
    private String imageSkipFlag;//详情跳转标记


    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    protected void initTitle(Object titleBar) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_picture_display_zoom_layout);
        // Extras must be read before loadImages, because the mode and start position come from
        // them.
        readIntentExtras();
        bindPageListener();
        loadImages();

    }

    /**
     * 读取跳转来源页面，判断数据加载来源
     */
    private void readIntentExtras() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();

        //获取来源页面标识
        sourceFlag = getIntent().getStringExtra("sourceFlag");
        // Detail mode takes the skip flag, tapped position (default 0) and item id; attachment
        // mode starts at 0 with one URL; any other flag leaves these fields at their defaults.
        if ("detailAct".equals(sourceFlag)) {//查看详情
            //获取详情跳转标记
            imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
            //获取点击照片位置
            currentPosition = getIntent().getIntExtra("clickPosition", 0);
            //获取配件或外修数据ID
            parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0L);
        } else if ("adjacentPartAct".equals(sourceFlag)) {//附件
            //图片位置设为0
            currentPosition = 0;
            //获取附件图片地址
            partImgUrl = getIntent().getStringExtra("partImgUrl");
        }
        binding.setActivity(this);
    }

    /**
     * 关闭页面
     */
    private void closeOnClick(View view) {
        onBackPressed();
    }

    /**
     * 绑定监听事件
     */
    private void bindPageListener() {
        binding.actPictureDisplayZoomClose.setOnClickListener(view -> closeOnClick(view));
        binding.actPictureDisplayZoomVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当前所在图片位置
                currentPosition = position;
                //设置大图提示
                binding.actPictureDisplayZoomTip.setText((currentPosition + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void loadImages() {
        //来源于列表页
        if ("detailAct".equals(sourceFlag)) {
            loadRemoteImages();
        } else {//附件
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            } else {
                // The list is reused and cleared so a repeat call still holds exactly one URL.
                imageUrls.clear();
            }
            imageUrls.add(partImgUrl);

            BitmapPagerAdapter adapter = new BitmapPagerAdapter();

            binding.actPictureDisplayZoomVp.setAdapter(adapter);
            binding.actPictureDisplayZoomVp.setCurrentItem(currentPosition);
        }
    }

    /**
     * 加载配件或外修图片
     */
    private void loadRemoteImages() {
        ImageUploadTDO queryVo = buildImageQuery();

        ScreenCenterVM uploadVm = new ScreenCenterVM();

        // observeOnce means one delivery; a later refresh would need a new query.
        uploadVm.downloadImage(queryVo).observeOnce(this, list -> showImages(list));
    }

    private void showImages(List<ImageUploadTDO> list) {
        // A null or empty result leaves the pager without an adapter and the counter untouched.
        if (list != null && list.size() > 0) {
            // A fresh adapter is set each time, so the pager rebuilds pages from the copied list
            // and jumps to the stored position.
            if (imageList == null) {
                imageList = new ArrayList<>();
            } else {
                imageList.clear();
            }
            imageList.addAll(list);

            adapter = new ScaleImagePagerAdapter();

            binding.actPictureDisplayZoomVp.setAdapter(adapter);
            binding.actPictureDisplayZoomVp.setCurrentItem(currentPosition);
            binding.actPictureDisplayZoomTip.setText((currentPosition + 1) + "/" + imageList.size());
        }
    }

    private ImageUploadTDO buildImageQuery() {
        ImageUploadTDO queryVo = new ImageUploadTDO();
        queryVo.setDefLossNo(defLossNo);

        // The skip flag picks image type "03" or "04" for both type fields; any other flag leaves
        // both unset.
        if (imageSkipFlag.equals("imageSkipFlagPart")) {
            queryVo.setImageType("03");
            queryVo.setImageTypeSecond("03");
        } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
            queryVo.setImageType("04");
            queryVo.setImageTypeSecond("04");
        }

        //配件或外修ID
        queryVo.setPositionId(parOrOutRepairId);
        // The current handler code fills both the creator and updater fields of the query.
        queryVo.setCreateBy(BdsUserData.getInstance().getAssHandlerCode());
        queryVo.setUpdateBy(BdsUserData.getInstance().getAssHandlerCode());
        return queryVo;
    }


    /**
     * 大图适配器
     */
    class ScaleImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ScaleView imageView = new ScaleView(PictureDisplayZoomActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Each page creates a new ScaleView; the full address is the image URL followed
            // directly by the image name, with no separator added.
            ImageUploadTDO currentImage = imageList.get(position);

            //图片服务器地址
            String imageUrl = currentImage.getImageUrl();

            //图片服务器地址拼接图片名称形成图片完整地址
            String remoteFileName = imageUrl + currentImage.getImageName();

            Glide.with(PictureDisplayZoomActivity.this)
                    .load(remoteFileName)
                    .into(imageView);

            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and rebuild every page whenever the data set
            // is reported changed.
            return POSITION_NONE;
        }
    }

    class BitmapPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ScaleView image = new ScaleView(PictureDisplayZoomActivity.this);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            String url = imageUrls.get(position);

            // The bitmap is fetched on AsyncTask's executor so network or disk work stays off the
            // main thread; the view is added right away and filled in later.
            AsyncTask.execute(() -> loadBitmap(url, image));
            container.addView(image);
            return image;
        }

        private void loadBitmap(String imageUrl, ScaleView image) {
            Bitmap result = ImageFileUtil.getBitmap(imageUrl);
            // Views may only be touched on the main thread, so the decoded bitmap is handed back
            // through runOnUiThread.
            PictureDisplayZoomActivity.this.runOnUiThread(() -> setBitmap(image, result));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Static and takes the view explicitly, so the posted lambda carries only the view and the
     * bitmap.
     */
    private static void setBitmap(ScaleView image, Bitmap result) {
        image.setImageBitmap(result);
    }
}
