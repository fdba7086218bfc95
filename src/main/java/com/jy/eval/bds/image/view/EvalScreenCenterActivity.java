/*
 * Shows the images stored for the current loss number as three read-only, four-column grids:
 * general documents (type 01), vehicle damage (types 03, 04 and 10, de-duplicated by name) and
 * four fixed long-range angles (type 02). onCreate reads the loss number from the session and
 * builds the grids. initData asks the view model to download the images. Its one-time callback,
 * onImagesLoaded, empties the three lists and sorts the images into them. It then fills each empty
 * section with a placeholder, sets the count labels and hands the lists to the adapters.
 */
package com.jy.eval.bds.image.view;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.EvalScreenCenterImageAdapter;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.viewmodel.ScreenCenterVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityScreenCenterLayoutBinding;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 影像中心页面
 */

public class EvalScreenCenterActivity extends BaseActivity {

    /**
     * Created in initLayout from the inflated view; gives access to the three grids, their count
     * labels and the loss sheet section.
     */
    private EvalBdsActivityScreenCenterLayoutBinding binding;

    @ViewModel
    ScreenCenterVM viewModel;

    /**
     * One adapter per grid; setupGrid puts each into read-only mode.
     */
    private EvalScreenCenterImageAdapter trafficPermitAdapter, damageAdapter, longRangeAdapter;

    /**
     * Created on the first load and cleared in place on later loads, so each adapter keeps
     * receiving the same list objects.
     */
    private List<ImageUploadTDO> trafficPermitImages, damageImages, longRangeImages;

    /**
     * Reset to zero before the four angle lookups and raised by at most one per angle, so it ends
     * between 0 and 4.
     */
    private int longRangeCount = 0; // 远景照数量, 用于记录实际的远景照（非占位符）数量

    private String lossNo;

    @Override
    protected void initTitle(Object mTitleBar) {
        configureTitle((TitleBar) mTitleBar);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected Object initLayout() {
        // Inflated with no parent; the binding wraps this same view, so the view returned here is
        // the one the binding fields refer to.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_screen_center_layout, null, false);
        binding = (EvalBdsActivityScreenCenterLayoutBinding) DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void configureTitle(TitleBar mTitleBar) {
        mTitleBar.title = "影像中心";
        mTitleBar.showBack = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLossNo();
        setupAdapters();
    }

    private void loadLossNo() {
        lossNo = EvalOrderSession.getInstance().getLossNo();
    }

    private void setupAdapters() {
        trafficPermitAdapter = new EvalScreenCenterImageAdapter(this);
        damageAdapter = new EvalScreenCenterImageAdapter(this);
        longRangeAdapter = new EvalScreenCenterImageAdapter(this);
        setupGrid(binding.actScreenTrafficPermitRv, trafficPermitAdapter);
        setupGrid(binding.actScreenLongRangeRv, longRangeAdapter);
        setupGrid(binding.actScreenDamageRv, damageAdapter);

        // The loss sheet section is always hidden on this screen.
        binding.actScreenLossSheetLayout.setVisibility(View.GONE);
    }

    private void setupGrid(RecyclerView view, EvalScreenCenterImageAdapter adapter) {
        // Four columns per row; rows scroll vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(gridLayoutManager);
        adapter.setReadOnly(true);
        view.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        loadLossNo(); // initData runs inside super.onCreate, before onCreate's own loadLossNo
        loadImages();
    }

    private void loadImages() {
        ImageUploadTDO param = new ImageUploadTDO();
        param.setDefLossNo(lossNo);
        // observeOnce means the callback handles a single result from this request.
        viewModel.downloadImage(param).observeOnce(this, (imageTdos) -> onImagesLoaded(imageTdos));
    }

    /**
     * Sorting must come after the reset and before the empty checks, because the counts and
     * placeholders depend on list sizes after classification.
     */
    private void onImagesLoaded(List<ImageUploadTDO> imageTdos) {
        // 清空列表或创建列表
        trafficPermitImages = resetList(trafficPermitImages);
        damageImages = resetList(damageImages);
        longRangeImages = resetList(longRangeImages);

        classifyImages(imageTdos);

        // A section with no real images shows one placeholder tile and a blank count; for example,
        // with no type 01 images the list holds just the "通用单证" placeholder and the label is "".
        if (trafficPermitImages.size() != 0) {
            binding.actScreenTrafficPermitCount.setText(trafficPermitImages.size() + "");
        } else {
            addPlaceholder("01", "");
            binding.actScreenTrafficPermitCount.setText("");

        }
        // 处理车损照图片
        if (damageImages.size() != 0) {
            // The count is taken after de-duplication, so two damage images with the same name
            // count as 1.
            binding.actScreenDamageCount.setText(damageImages.size() + "");
        } else {
            addPlaceholder("03", "");
            binding.actScreenDamageCount.setText("");
        }

        // 处理远景照图片
        longRangeCount = 0;
        // The angles are added in a fixed order, each either as a real image or as a placeholder.
        // For example, if only 0203 is present, the list is placeholder 0201, placeholder 0202,
        // real 0203, placeholder 0204, and the count shows 1.
        matchLongRangeImage(imageTdos, "02", "0201", "左前45°");
        matchLongRangeImage(imageTdos, "02", "0202", "右前45°");
        matchLongRangeImage(imageTdos, "02", "0203", "左后45°");
        matchLongRangeImage(imageTdos, "02", "0204", "右后45°");

        if (longRangeCount != 0) {
            binding.actScreenLongRangeCount.setText(longRangeCount + "");
        } else {
            binding.actScreenLongRangeCount.setText("");
        }

        // Refreshed only after all three lists, placeholders included, are complete.
        trafficPermitAdapter.refreshData(trafficPermitImages);
        damageAdapter.refreshData(damageImages);
        longRangeAdapter.refreshData(longRangeImages);
    }

    private List<ImageUploadTDO> resetList(List<ImageUploadTDO> list) {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        return list;
    }

    private void classifyImages(List<ImageUploadTDO> imageTdos) {
        // Null or empty input leaves all lists empty, so the caller adds a placeholder for every
        // section.
        if (imageTdos == null || imageTdos.size() == 0) {
            return;
        }
        for (ImageUploadTDO image : imageTdos) {
            // 按影像类型分类
            if ("01".equals(image.getImageType())) {
                trafficPermitImages.add(image);
            } else if ("03".equals(image.getImageType()) || "04".equals(image.getImageType()) || "10".equals(image.getImageType())) {
                // 图片去重
                boolean isSame = false;
                // Each new damage image is compared by name against those already kept, so only
                // the first image with a given name is kept.
                if (damageImages.size() != 0) {
                    for (ImageUploadTDO existImage : damageImages) {
                        if (existImage.getImageName().equals(image.getImageName())) {
                            isSame = true;
                            break;
                        }
                    }
                }
                if (!isSame) {
                    damageImages.add(image);
                }
            } else if ("02".equals(image.getImageType())) {
                if ("0201".equals(image.getImageTypeSecond())) {
                }
            }
        }
    }

    /**
     * Type 02 images reach the long-range list only through this method. It scans the full
     * response and keeps only the first image that matches both type and second type.
     */
    private void matchLongRangeImage(List<ImageUploadTDO> list
            , String type, String secondType, String imageFile) {
        List<ImageUploadTDO> imageTdos = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (ImageUploadTDO image : list) {
                if (type.equals(image.getImageType()) && secondType.equals(image.getImageTypeSecond())) {
                    // Overwrites the matched image's file field with the angle label, changing the
                    // object from the response, which the adapter then shows.
                    image.setImageFile(imageFile);
                    imageTdos.add(image);
                    longRangeCount++;
                    break;
                }
            }
        }
        if (imageTdos.size() == 0) {
            addPlaceholder(type, secondType);
        } else {
            // 只取一个
            longRangeImages.add(imageTdos.get(0));
        }
    }


    /**
     * A placeholder holds only its type, second type and a label in the file field. A type or
     * second type not listed here adds nothing.
     */
    private void addPlaceholder(String type, String secondType) {
        ImageUploadTDO image = new ImageUploadTDO();
        if (type.equals("01")) {
            image.setImageType("01");
            image.setImageFile("通用单证");
            trafficPermitImages.add(image);
        } else if (type.equals("03")) {
            image.setImageType("03");
            image.setImageFile("车损照片");
            damageImages.add(image);
        } else if (type.equals("02")) {
            if (secondType.equals("0201")) {
                image.setImageType("02");
                image.setImageTypeSecond("0201");
                image.setImageFile("左前45°");
                longRangeImages.add(image);
            } else if (secondType.equals("0202")) {
                image.setImageType("02");
                image.setImageTypeSecond("0202");
                image.setImageFile("右前45°");
                longRangeImages.add(image);
            } else if (secondType.equals("0203")) {
                image.setImageType("02");
                image.setImageTypeSecond("0203");
                image.setImageFile("左后45°");
                longRangeImages.add(image);
            } else if (secondType.equals("0204")) {
                image.setImageType("02");
                image.setImageTypeSecond("0204");
                image.setImageFile("右后45°");
                longRangeImages.add(image);
            }
        }
    }
}
