package com.jy.eval.bds.image.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.databinding.EvalBdsCameraActivityBaseBinding;

/**
 * Base of the full-screen camera screens: the camera view follows the activity's lifecycle, the
 * splash view covers it until the preview runs, and the screen's own views go into the content
 * frame.
 */
public abstract class CameraBaseActivity extends BaseActivity {

    protected EvalBdsCameraActivityBaseBinding baseBinding;

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_camera_activity_base, null, false);
        baseBinding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void initTitle(Object titleBar) {
        ((TitleBar) titleBar).hasTitleBar = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        baseBinding.setActivity(this);
        baseBinding.mCameraView.observeLifecycle(getLifecycle());
        baseBinding.mSplashView.setVisibility(View.VISIBLE);
        final WeakReference<EvalBdsCameraActivityBaseBinding> bindingRef = new WeakReference<>(baseBinding);
        camera.EvalInquiryView.getInstance().addPreviewListener(() -> {
            EvalBdsCameraActivityBaseBinding binding = bindingRef.get();
            if (binding != null) {
                binding.mSplashView.setVisibility(View.GONE);
            }
        });
    }
}
