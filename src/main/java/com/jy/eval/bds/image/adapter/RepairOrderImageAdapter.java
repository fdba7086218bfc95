/*
 * Shows a list of repair-order images in which one item is selected and each item can be deleted.
 * bindItem loads each picture from its url joined with its name, or shows a placeholder with no
 * tap handling when either part is empty. Taps on a picture and on its delete button both move the
 * selection through selectedPosition, which bindItem's handlers, onItemClick and deleteImage share
 * with the select flag kept on each item. setSelectedState should run before any tap so
 * selectedPosition indexes the current list. Taps and deletions are then reported to the listeners
 * registered through the two add methods.
 */
package com.jy.eval.bds.image.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;

import transform.ImageTransformation;

import options.ImageOptions;

import app.util2.UniformCornersTransformation;

import java.util.Iterator;
import java.util.List;

public class RepairOrderImageAdapter extends CommonRecycleAdapter<ImageUploadTDO> {
    private Context context;
    /**
     * 选中的item的位置 默认位置为0
     */
    private int selectedPosition;

    /**
     * Allows the delete button at all; it only appears when deleteMode is also true.
     */
    private boolean deleteEnabled;

    private boolean deleteMode;

    /**
     * Kept so that deleteImage and onItemClick can remove items and change their select flags in
     * place.
     */
    private List<ImageUploadTDO> imageList;

    private OnImageDeleteListener deleteListener;

    private OnImageAddListener addListener;

    public RepairOrderImageAdapter(Context context, List<ImageUploadTDO> imageList, int layoutId) {
        super(context, imageList, layoutId);
        this.imageList = imageList;
        this.context = context;
    }

    /**
     * position must be a valid index into imageList, because onItemClick and deleteImage read it
     * with get.
     */
    public void setSelectedState(int position, boolean deleteEnabled) {
        this.selectedPosition = position;
        this.deleteEnabled = deleteEnabled;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ImageUploadTDO data, int position) {
        ImageView imageView = (ImageView) holder.findView(R.id.item_repair_order_image);
        ImageView deleteView = (ImageView) holder.findView(R.id.item_repair_order_image_delete);
        FrameLayout checkBg = (FrameLayout) holder.findView(R.id.item_repair_order_image_check_bg);
        String imageName = data.getImageName();
        String imageUrl = data.getImageUrl();
        // Empty name or url: cancels any Glide load still bound to this recycled view so it cannot
        // replace the placeholder. It also drops both click listeners, so the slot can be neither
        // selected nor deleted.
        if (TextUtils.isEmpty(imageName) || TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.eval_bds_image_none);
            deleteView.setVisibility(View.GONE);
            deleteView.setOnClickListener(null);
            imageView.setOnClickListener(null);
            checkBg.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
            return;
        }
        ImageOptions options = new ImageOptions().defaults().priority(Priority.HIGH).transform(new ImageTransformation(5)).transform(new UniformCornersTransformation(5));
        // The full address is the url followed by the name, so a url ending in a slash plus a.jpg
        // loads that file under that path.
        imageUrl += imageName;
        Glide.with(context).load(imageUrl).apply(options).dontAnimate().placeholder(R.mipmap.eval_bds_image_none).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(imageView);
        // Positions are captured at bind time, so rows after a removal rely on the range refreshes
        // in deleteImage to be rebound with their current positions.
        deleteView.setOnClickListener((v) -> {
            deleteImage(data, position, v);
        });
        imageView.setOnClickListener((v) -> {
            onItemClick(position, v);
        });
        // The delete button appears only when deleteEnabled and deleteMode are both true; every
        // other case hides it.
        if (deleteEnabled) {
            if (deleteMode) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
        } else {
            deleteView.setVisibility(View.GONE);
        }
        checkBg.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);

    }

    /**
     * 删除图片
     */
    private void deleteImage(ImageUploadTDO data, int position, View view) {
        // Runs only when a delete listener is set; otherwise the tap does nothing. Every item
        // whose id equals the tapped item's id is removed, so ids must be non-null. The selection
        // then moves to the slot the deleted item held, or to the new last item when the last one
        // was deleted. With an empty list the selection is left as it was. The listener is told
        // last, with the old position.
        if (deleteListener != null) {
            Iterator<ImageUploadTDO> iterator = imageList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId().longValue() == data.getId().longValue()) {
                    iterator.remove();
                }
            }
            notifyItemRemoved(position);
            int size = imageList.size();
            if (size != 0) {
                // Deleting index 3 of 4 leaves size 3, so the selection goes to index 2. Deleting
                // index 1 of 4 keeps index 1, which now holds the next item.
                int newPosition = (position == size) ? size - 1 : position;
                // The selection was before the new slot, so it is cleared in place and the refresh
                // runs from it to the end, rebinding both rows.
                if (selectedPosition < newPosition) {
                    imageList.get(selectedPosition).setSelect(false);
                    imageList.get(newPosition).setSelect(true);
                    notifyItemRangeChanged(selectedPosition, getItemCount());
                } else if (selectedPosition >= newPosition) {
                    // If the selected item sat after the removed one, it moved down by one: with 3
                    // selected and 1 deleted, index 2 is cleared. If the removed item was itself
                    // the selected one, there is nothing left to clear.
                    if (selectedPosition > position) {
                        imageList.get(selectedPosition - 1).setSelect(false);
                    }
                    imageList.get(newPosition).setSelect(true);
                    notifyItemRangeChanged(newPosition, getItemCount());
                }
                selectedPosition = newPosition;
            }
            deleteListener.onRepairOrderImageDelete(position, data);
        }
    }

    /**
     * selectedPosition must index an existing item. The refresh starts at the smaller of the old
     * and new index and runs to the end, so both rows rebind. The add listener is told even when
     * the same item is tapped again.
     */
    private void onItemClick(int position, View view) {
        imageList.get(selectedPosition).setSelect(false);
        imageList.get(position).setSelect(true);
        if (position > selectedPosition) {
            notifyItemRangeChanged(selectedPosition, getItemCount());
        } else {
            notifyItemRangeChanged(position, getItemCount());
        }
        selectedPosition = position;
        if (addListener != null) {
            addListener.onRepairOrderImageAdd(position);
        }
    }

    public void addRepairOrderImageDeleteListener(OnImageDeleteListener listener) {
        this.deleteListener = listener;
    }


    public void addRepairOrderImageAddListener(OnImageAddListener listener) {
        this.addListener = listener;
    }

    public interface OnImageDeleteListener {
        void onRepairOrderImageDelete(int position, ImageUploadTDO tdo);
    }

    public interface OnImageAddListener {
        void onRepairOrderImageAdd(int position);
    }
}
