/*
 * Shows the device's images in a three-column grid and returns the chosen file paths to the
 * caller. onCreate reads the ImageConfig from the launching intent, falling back to single pick
 * with a limit of 1, and builds the grid and a confirm bar in code. A background thread then
 * queries the media store and hands the list to the UI thread. In single mode a tap finishes at
 * once; in multi mode taps toggle entries in selected, and the confirm bar finishes with RESULT_OK
 * only when something is selected.
 */
package com.jy.eval.photopicklib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.photopicklib.intent.PhotoPickerIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选图：按 PhotoPickerIntent 的设置单选或多选（最多 maxSelectCount 张），
 * 选中图片的路径以 EXTRA_RESULT 返回
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";

    /**
     * Image paths in grid order. The list is replaced only on the UI thread after loading, so the
     * adapter and the click handler read it on a single thread.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * Paths chosen so far, in tap order. The list also drives the dim overlay on each cell and the
     * count shown in the confirm bar.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private ImageConfig config;
    private PhotoAdapter adapter;
    private TextView doneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getParcelableExtra(PhotoPickerIntent.EXTRA_IMAGE_CONFIG);
        // A launch without the extra falls back to single pick with a limit of 1.
        if (config == null) {
            config = new ImageConfig();
            config.maxSelectCount = 1;
            config.selectMode = PickMode.SINGLE.ordinal();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        int spacing = UtilManager.Density.dip2px(this, 2);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> onPhotoClicked(photos.get(position)));
        // Height 0 with weight 1 lets the grid take the space left above the 48dp confirm bar.
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        doneView = new TextView(this);
        doneView.setGravity(Gravity.CENTER);
        doneView.setTextColor(Color.WHITE);
        doneView.setBackgroundColor(UtilManager.selector.getThemeColor(this));
        doneView.setOnClickListener(v -> finishWithResult());
        root.addView(doneView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UtilManager.Density.dip2px(this, 48)));
        // The confirm bar appears only in multi mode, since single mode finishes on the first tap.
        doneView.setVisibility(isMulti() ? View.VISIBLE : View.GONE);
        setContentView(root);
        updateDone();
        loadPhotos();
    }

    private boolean isMulti() {
        return config.selectMode == PickMode.MULTI.ordinal();
    }

    private void loadPhotos() {
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media.DATA};
            // Reads only the file path column, newest images first by date added.
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows with no path, or whose file no longer exists, are skipped, so every
                    // listed path existed at load time.
                    if (path != null && new File(path).exists()) {
                        paths.add(path);
                    }
                }
            } catch (SecurityException e) {
                // Without read permission the message is shown. The hand-off below still runs with
                // the paths collected before the exception, so an empty grid and the no-data
                // notice can follow.
                runOnUiThread(() -> UtilManager.Toast.show(this, e.getMessage()));
            }
            // The list is swapped and the adapter notified on the UI thread, as the adapter
            // requires.
            runOnUiThread(() -> {
                photos.clear();
                photos.addAll(paths);
                adapter.notifyDataSetChanged();
                if (photos.isEmpty()) {
                    UtilManager.Toast.show(this, getString(R.string.core_remind_no_data));
                }
            });
        }, "photo-picker").start();
    }

    private void onPhotoClicked(String path) {
        if (!isMulti()) {
            selected.clear();
            selected.add(path);
            finishWithResult();
            return;
        }
        // In multi mode a tap on a selected path removes it. A new path is added only while under
        // maxSelectCount, and a limit of 0 or less means no limit. With a limit of 3 and 3 already
        // chosen, a tap on a fourth photo is ignored.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (config.maxSelectCount <= 0 || selected.size() < config.maxSelectCount) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        // Shows the confirm label followed by the count and the limit; two picks out of three read
        // as label(2/3).
        doneView.setText(getString(R.string.core_dialog_confirm) + "(" + selected.size() + "/" + config.maxSelectCount + ")");
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        // An empty selection still sends the empty list, but with RESULT_CANCELED.
        setResult(selected.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as is. Each cell holds the image at child 0 and the
            // selection overlay at child 1, which the lines below rely on.
            FrameLayout item = (FrameLayout) convertView;
            if (item == null) {
                item = new FrameLayout(PhotoPickerActivity.this);
                // Cell height is a third of the grid width, or 300 px when the grid has no width
                // yet. The height is fixed when the cell is created.
                int size = parent.getWidth() / 3;
                item.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
                ImageView imageView = new ImageView(PhotoPickerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                item.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                View mark = new View(PhotoPickerActivity.this);
                mark.setBackgroundColor(0x66000000);
                item.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = photos.get(position);
            Glide.with(PhotoPickerActivity.this).load(new File(path)).into((ImageView) item.getChildAt(0));
            // A toggled selection calls notifyDataSetChanged, which reruns this line and so shows
            // or hides the overlay.
            item.getChildAt(1).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            return item;
        }
    }
}
