/*
 * Shows one image full screen: onCreate binds the activity to the layout and loads the URL from
 * the "imageUrl" extra with Glide.
 */
package com.jy.eval.bds.image.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.databinding.EvalBdsActivityRepairOrderImageFullScreenLayoutBinding;

public class RepairOrderImageFullScreenActivity extends BaseActivity {

    private EvalBdsActivityRepairOrderImageFullScreenLayoutBinding binding;
    private String imageUrl;

    @Override
    protected void initTitle(Object title) {
        configTitleBar((TitleBar) title);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_order_image_full_screen_layout,
                null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void configTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFullScreenImage();
    }


    private void loadFullScreenImage(){
        binding.setActivity(this);
        imageUrl = getIntent().getStringExtra("imageUrl");
        // skipMemoryCache(true) keeps this full-screen bitmap out of Glide's in-memory cache, so
        // it is neither read from nor stored there; the disk cache still applies.
        Glide.with(this)
                .load(imageUrl).skipMemoryCache(true)
                .into(binding.actRepairOrderImageFullScreenShow);
    }


}
