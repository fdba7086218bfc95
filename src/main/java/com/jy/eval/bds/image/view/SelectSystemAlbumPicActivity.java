/*
 * Lets the user pick pictures from the device's image store and records them against the current
 * loss assessment. On creation it reads the loss number and type codes from the intent and session
 * data, then starts a MediaStore cursor loader whose rows become Image objects shown in a
 * four-column grid through AlbumPicAdapter. The adapter reports selection changes back through
 * selectListener, which updates the preview label and replaces selectedImages. Tapping the perform
 * view copies each selected file via ImageFileUtil, saves a ScreenCenterPicInfo record for it, and
 * closes the activity.
 */
package com.jy.eval.bds.image.view;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.AlbumPicAdapter;
import com.jy.eval.bds.image.adapter.SpacesItemDecoration;
import com.jy.eval.bds.image.bean.Image;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.databinding.EvalBdsActivitySelectSystemAlbumPicLayoutBinding;

import app.util2.ImageFileUtil;

import eval.session.BdsUserData;

import eval.session.EvalOrderSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从系统相册获取图片
 */

public class SelectSystemAlbumPicActivity extends BaseActivity {
    /**
     * Assigned in initLayout; initViews and the selection listener reach every view through it, so
     * they rely on initLayout having run first.
     */
    EvalBdsActivitySelectSystemAlbumPicLayoutBinding binding;

    /**
     * These values are read once in readIntentExtras and copied into every ScreenCenterPicInfo
     * saved on upload, and some are also passed to ImageFileUtil.saveImage.
     */
    private String defLossNo;
    private String sessionId;
    private String licenseNo;
    private String selectTypeCode;
    private String selectSubtypeCode;
    private String imageDescribe;
    // 最多选择图片数量
    private int maxSelectCount;

    /**
     * Current selection, used both to restore check marks when the loader reloads and as the list
     * that uploadSelectedImages saves.
     */
    private List<Image> selectedImages = new ArrayList<>();
    /**
     * One list instance is handed to the adapter; showImages clears and refills it instead of
     * replacing it, so the adapter keeps seeing the same object.
     */
    private List<Image> displayedImages = new ArrayList<>();
    private AlbumPicAdapter adapter;

    /**
     * 监听相册图片选择数量改变事件
     */
    private AlbumPicAdapter.SelectCountListener selectListener = new AlbumPicAdapter.SelectCountListener() {
        @Override
        public void onSelectCountChanged(int count) {
            // With nothing selected the preview label becomes unclickable and shows no count.
            if (count == 0) {
                binding.actSelectSysAlbumPreviewTv.setClickable(false);
                binding.actSelectSysAlbumPreviewTv.setText("预览");
                binding.actSelectSysAlbumPreviewTv.setTextColor(ContextCompat.getColor(SelectSystemAlbumPicActivity.this, R.color.eval_bds_album_image_pre));
            } else if (count > 0 && count <= maxSelectCount) {
                binding.actSelectSysAlbumPreviewTv.setClickable(true);
                binding.actSelectSysAlbumPreviewTv.setText("预览(" + count + "/" + maxSelectCount + ")");
                binding.actSelectSysAlbumPreviewTv.setTextColor(ContextCompat.getColor(SelectSystemAlbumPicActivity.this, R.color.eval_bds_album_image_pre));
            }
        }

        @Override
        public void onSelectedImagesChanged(List<Image> selectImages) {
            // Takes the reference the adapter passes in rather than a copy, so later reloads and
            // uploads work on that same list.
            selectedImages = selectImages;
        }
    };

    @Override
    protected void initTitle(Object titleBar) {
        setTitleBar((TitleBar) titleBar);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取定损号及任务信息
        readIntentExtras();
        // initViews starts the image loader and the adapter it creates uses maxSelectCount, so it
        // must run after readIntentExtras.
        initViews();
    }

    private void readIntentExtras() {
        defLossNo = getIntent().getStringExtra("defLossNo");
        // The factory name from BdsUserData is what gets passed to saveImage as the session id.
        sessionId = BdsUserData.getInstance().getFactoryName();
        // Assumes EvalOrderSession already holds a task; its licence number is passed to
        // saveImage.
        licenseNo = EvalOrderSession.getInstance().getTask().getLicenseNo();
        selectTypeCode = getIntent().getStringExtra("selectTypeCode");
        selectSubtypeCode = getIntent().getStringExtra("selectSubtypeCode");
        imageDescribe = getIntent().getStringExtra("imageDescribe");
        // The selection limit comes from the albumImagePre extra and defaults to 9 when the extra
        // is absent.
        maxSelectCount = getIntent().getIntExtra("albumImagePre", 9);
    }

    private void initViews() {
        // Four images per row, scrolling vertically, with a spacing value of 5 applied by
        // SpacesItemDecoration.
        binding.actSelectSysAlbumRv.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        binding.actSelectSysAlbumRv.addItemDecoration(new SpacesItemDecoration(5));
        // Loader id 0 with no arguments; results arrive in loaderCallbacks.onLoadFinished, which
        // builds the image list and shows it.
        getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
        binding.actSelectSysAlbumPerformTv.setOnClickListener(view -> uploadSelectedImages(view));
    }

    // 保存所选图片信息
    private void uploadSelectedImages(View view) {
        // With no selection nothing is saved, but the activity still finishes.
        if (selectedImages != null && selectedImages.size() != 0) {
            for (Image selectedImage : selectedImages) {
                ScreenCenterPicInfo picInfo = new ScreenCenterPicInfo();
                picInfo.setDefLossNo(defLossNo);
                picInfo.setImageType(selectTypeCode);
                picInfo.setImageSubtype(selectSubtypeCode);
                picInfo.setImageDescribe(imageDescribe);
                // Each record is flagged as a local pick (select type 1, address 本地上传) and as not
                // yet uploaded ("0").
                picInfo.setImageSelectType(1);
                picInfo.setImageAddress("本地上传");
                picInfo.setImageUpload("0");
                // 保存图片至文件并返回路径
                byte[] bytes = ImageFileUtil.toBytes(ImageFileUtil.loadImage(selectedImage.getPath()));
                // The file is decoded and re-encoded to bytes, then written as a new copy, so the
                // record points at this copy rather than at the album file.
                String imagePath = ImageFileUtil.saveImage(this, defLossNo, sessionId, licenseNo, "本地上传", "001", bytes);
                File file = new File(imagePath);
                // Path and name are filled in only when the copy exists on disk; otherwise the
                // record is still saved without them.
                if (file.exists()) {
                    picInfo.setImagePath(imagePath);
                    picInfo.setImageName(file.getName());
                }
                ScreenCenterPicManager.getInstance().savePicInfo(picInfo);
            }
        }
        finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onStart() {
        super.onStart();
        // 设置状态栏颜色
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected Object initLayout() {
        // Inflated without a parent; the same view is bound for data binding and returned as the
        // screen content.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_select_system_album_pic_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    /**
     * Called from initTitle with the TitleBar it receives; sets the title text and shows a back
     * button.
     */
    protected void setTitleBar(TitleBar titleBar) {
        titleBar.title = "照片";
        titleBar.showBack = true;
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        // Order matters: buildImageList reads these columns by index, and onCreateLoader sorts on
        // index 2, DATE_ADDED.
        private final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID, MediaStore.Images.Media.MINI_THUMB_MAGIC, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            buildImageList(loader, data);
        }

        @Override
        public void onLoaderReset(@NonNull Loader loader) {

        }

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
            // Queries all external images with no selection filter, newest first by DATE_ADDED
            // descending.
            return new CursorLoader(
                    SelectSystemAlbumPicActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, columns[2] + " DESC");
        }

        /**
         * 加载本地图片
         *
         * @param loader Loader
         * @param cursor 游标
         */
        public void buildImageList(@NonNull Loader<Cursor> loader, Cursor cursor) {
            // A null cursor leaves the grid and the selection untouched, while an empty cursor
            // still clears the grid through showImages.
            if (cursor != null) {
                ArrayList<Image> images = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    // moveToFirst followed by do-while reads every row exactly once; the count
                    // check above keeps it from running on an empty cursor.
                    cursor.moveToFirst();
                    do {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(columns[0]));
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(columns[1]));
                        long date = cursor.getLong(cursor.getColumnIndexOrThrow(columns[2]));
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow(columns[3]));
                        String thumbPath = cursor.getString(cursor.getColumnIndexOrThrow(columns[4]));
                        String folderName = cursor.getString(cursor.getColumnIndexOrThrow(columns[5]));
                        Image image = new Image();
                        image.setPath(path);
                        image.setName(name);
                        image.setDate(date);
                        image.setId(id);
                        image.setThumbPath(thumbPath);
                        image.setFolderName(folderName);
                        images.add(image);
                        // 设置图片是否被选中的数据
                        if (selectedImages.size() > 0) {
                            for (Image selectedImage : selectedImages) {
                                if (selectedImage.getPath().equals(image.getPath())) {
                                    image.setSelect(true);
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
                // 显示专辑图片
                showImages(images);
                // 如果已选集合中的文件本地已被删除，则同步删除已选集合中的数据
                if (selectedImages.size() > 0) {
                    // Missing files are collected first and removed afterwards, because removing
                    // them inside the for-each would throw ConcurrentModificationException.
                    List<Image> temp = new ArrayList<>();
                    for (Image image : selectedImages) {
                        File file = new File(image.getPath());
                        if (!file.exists()) {
                            temp.add(image);
                        }
                    }
                    selectedImages.removeAll(temp);
                }
            }
        }
    };

    /**
     * 显示图片
     *
     * @param list 图片数据源
     */
    private void showImages(ArrayList<Image> list) {
        // On the first load the adapter is created with the limit and current selection; later
        // loads only refill the list and notify it.
        displayedImages.clear();
        displayedImages.addAll(list);
        if (adapter == null) {
            adapter = new AlbumPicAdapter(this, displayedImages, selectedImages, R.layout.eval_bds_item_album_image_layout, maxSelectCount);
            binding.actSelectSysAlbumRv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Registered again after every load, so the listener is in place whether the adapter is
        // new or reused.
        adapter.setSelectImageCountListener(selectListener);
    }

}
