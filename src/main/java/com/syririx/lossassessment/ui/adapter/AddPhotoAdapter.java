/*
 * Shows one row per reject voucher: its reject time and a four-column grid of its voucher images
 * drawn by a nested SupplementsPhotoAdapter. Taps on the grid's add cell and image cells go to an
 * optional OnServiceItemClickListener, along with the row position, the voucher and its image id
 * list. The voucher list is kept by reference, not copied.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.reject.OrderBean;

import java.util.List;

public class AddPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * A null list shows zero rows.
     */
    private List<OrderBean.RejectVoucherBean> rejectVouchers;
    private AddPhotoAdapter.OnServiceItemClickListener serviceItemClickListener;

    /**
     * Each callback gets the outer row position; onPhotoClick also gets the index of the tapped
     * image within that row.
     */
    public interface OnServiceItemClickListener {
        /**
         * RecyclerView内的Button的点击事件触发后的处理事件
         *
         * @param poisition    位置
         * @param rejectVoucherBean  当前的数据
         * @param voucherImgIds 当前的图片数组
         */
        void onAddPhoto(int poisition, OrderBean.RejectVoucherBean rejectVoucherBean, List<String> voucherImgIds);

        /**
         * 图片的点击事件
         */
        void onPhotoClick(int photoIndex, int poisition, OrderBean.RejectVoucherBean rejectVoucherBean, List<String> voucherImgIds);

    }

    /**
     * The field is read at click time, so a listener set after rows are bound still receives their
     * taps, and with null the taps are dropped.
     */
    public void setOnServiceItemClickListener(AddPhotoAdapter.OnServiceItemClickListener serviceItemClickListener) {
        this.serviceItemClickListener = serviceItemClickListener;
    }

    public AddPhotoAdapter(Context context, List<OrderBean.RejectVoucherBean> rejectVouchers) {
        this.context = context;
        this.rejectVouchers = rejectVouchers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_photo_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
       // The cast holds because onCreateViewHolder only creates Viewholder.
       final Viewholder viewholder = (AddPhotoAdapter.Viewholder) holder;
        final OrderBean.RejectVoucherBean rejectVoucherBean = rejectVouchers.get(position);
        String rejectTime = rejectVoucherBean.getRejectTime();
        // A null or empty reject time shows as blank text.
        viewholder.tv_rejectTime.setText(TextUtils.isEmpty(rejectTime) ? "" : rejectTime);
        final List<String> voucherImgIds = rejectVoucherBean.getVoucherImgIdsList();
        // A new nested adapter and grid manager are made on every bind, so a recycled row never
        // keeps the previous voucher's images.
        SupplementsPhotoAdapter photoAdapter = new SupplementsPhotoAdapter(context,voucherImgIds,5,"7");
        final GridLayoutManager photo_gridlayoutManager = new GridLayoutManager(context, 4);
        viewholder.photo_recycler.setLayoutManager(photo_gridlayoutManager);
        viewholder.photo_recycler.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new SupplementsPhotoAdapter.PhotoClickListener() {
            @Override
            public void onAddPhotoClick(int serviceItemPosition, String vatId) {
                if (serviceItemClickListener != null) {
                    serviceItemClickListener.onAddPhoto( position, rejectVoucherBean, voucherImgIds);
                }
            }

            @Override
            public void onDisplayPhotoClick(int poisition, String vatId) {
                if (serviceItemClickListener != null) {
                    // The nested position is the image index within the grid; position is this
                    // adapter's row.
                    serviceItemClickListener.onPhotoClick(poisition, position, rejectVoucherBean, voucherImgIds);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
         if (rejectVouchers == null){
             return  0;
         }
        return rejectVouchers.size();
    }

    /**
     * Its fields are filled by the generated AddPhotoAdapter$Viewholder_ViewBinding through
     * ButterKnife.bind.
     */
    class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rejectTime)
        TextView tv_rejectTime;
        @BindView(R.id.photo_recycler)
        RecyclerView photo_recycler;

        public Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
