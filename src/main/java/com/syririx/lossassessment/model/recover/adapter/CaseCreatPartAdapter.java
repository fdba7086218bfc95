/*
 * Shows a list of CaseItem parts in a RecyclerView, one inflated row per item. Each row is
 * numbered, shows or hides a top block with part name and OE, and shows either a scanned code or a
 * scan prompt, plus either a first damage picture or an empty photo slot. Row taps are sent by
 * position to a PartActionListener set through setPartActionListener; tapping the picture instead
 * opens the share photo screen directly, passing along sourceTag. The listener and sourceTag
 * should be set before rows are bound, because the click handlers read them at click time.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

import java.util.List;

/**
 * The adapter registers itself as the click listener on every inflated row view.
 */
public class CaseCreatPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Kept as passed in, so changes the caller makes to the list show up after a notify call.
     */
    private List<CaseItem> items;
    private Context context;
    /**
     * Fixed at construction; picks between the two row layouts in onBindViewHolder and is also
     * passed on to the share screen.
     */
    private boolean showTop = false;
   /**
    * Passed unchanged to the share screen; empty until setSourceTag is called.
    */
   String sourceTag="";
    /**
     * May be null; every forwarding handler checks it, so taps are ignored until a listener is
     * set.
     */
    private PartActionListener listener;
    public CaseCreatPartAdapter(Context context, List<CaseItem> items,boolean showTop) {
        this.items = items;
        this.context = context;
        this.showTop = showTop;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_case_creat_part, parent, false);
        RecyclerView.ViewHolder holder = new CaseCreatPartAdapter.ViewHolder(view);
        /**
         * 设置View的监听器
         */
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /**
         * 将当前位置设置为Tag
         */
        holder.itemView.setTag(position);
        CaseCreatPartAdapter.ViewHolder viewHolder = (CaseCreatPartAdapter.ViewHolder) holder;
        final CaseItem item = items.get(position);
        // With showTop the number sits in the top block next to the name and OE; without it only
        // the plain position number is shown and the top block is hidden.
        if (showTop) {
            viewHolder.ll_top.setVisibility(View.VISIBLE);
            viewHolder.tv_part_position.setVisibility(View.GONE);
            // Positions count from zero, so the first row shows "1、".
            viewHolder.tv_top_part_position.setText((position + 1) + "、");
            // Blank OE clears the text rather than leaving a value from a recycled row.
            if (TextUtils.isEmpty(item.getOe())) {
                viewHolder.tv_Oe.setText("");
            } else {
                viewHolder.tv_Oe.setText("OE：" + item.getOe());
            }
            viewHolder.tv_part_name.setText(item.getPartName());
        } else {
            viewHolder.ll_top.setVisibility(View.GONE);
            viewHolder.tv_part_position.setVisibility(View.VISIBLE);
            viewHolder.tv_part_position.setText((position + 1) + "、");
        }


        // With a code present the code text is shown with its delete icon; without one, the scan
        // prompt text is shown instead.
        if (!TextUtils.isEmpty(item.getQrCode())) {
            viewHolder.tv_codeView.setText(item.getQrCode());
            viewHolder.deleteScanPic.setVisibility(View.VISIBLE);
            viewHolder.deleteScanPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDeleteScanClick(position);
                    }
                }
            });
        } else {
            viewHolder.deleteScanPic.setVisibility(View.GONE);
            viewHolder.tv_codeView.setText("点击扫码");
        }
        // This listener is set on every bind, but onCodeViewClicked only reacts while the item has
        // no code.
        viewHolder.ll_codeView.setOnClickListener(v -> onCodeViewClicked(item, position, v));


        // A picture counts only if the list is non-empty and its first entry has a thumbnail URL;
        // otherwise the empty photo slot is shown.
        if (item.getDamagePicture() != null && item.getDamagePicture().size() > 0 &&
                !TextUtils.isEmpty(item.getDamagePicture().get(0).getThumbUrl())) {
            viewHolder.ll_recycle.setVisibility(View.GONE);
            viewHolder.recycleImage.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(context, viewHolder.recycleImage, item.getDamagePicture().get(0).getThumbUrl());
            viewHolder.recycleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * 跳转分享页面
                     */
                    Navigate.startSharePhotoActivity(context, item.getDamagePicture(), 0, showTop, position, true,sourceTag);
                }
            });
            viewHolder.deleteRecyclePic.setVisibility(View.VISIBLE);
            viewHolder.tv_pic_num.setVisibility(View.VISIBLE);
            // Shows how many pictures the item has, e.g. three pictures show "3".
            viewHolder.tv_pic_num.setText(item.getDamagePicture().size() + "");
        } else {
            viewHolder.ll_recycle.setVisibility(View.VISIBLE);
            viewHolder.recycleImage.setVisibility(View.GONE);
            // Resets the image to the placeholder so a recycled row does not keep another item's
            // picture.
            viewHolder.recycleImage.setImageResource(R.drawable.photo_normal_bg);
            viewHolder.deleteRecyclePic.setVisibility(View.GONE);
            viewHolder.tv_pic_num.setVisibility(View.GONE);
        }
        // These three handlers are set on each bind and pass this row's position to the listener.
        viewHolder.ll_recycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRecycleClick(position);
                }
            }
        });
        viewHolder.delete_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteItemClick(position);
                }
            }
        });
        viewHolder.deleteRecyclePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteRecyclePicClick(position);
                }
            }
        });

    }

    /**
     * Starts a scan through the listener only when the item has no code yet; with a code present,
     * a tap does nothing.
     */
    private void onCodeViewClicked(final CaseItem item, final int position, View v) {
        if (TextUtils.isEmpty(item.getQrCode())) {
            if (listener != null) {
                listener.onScanClick(position);
            }
        }
    }

    public void setSourceTag(String str){
        sourceTag=str;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (null == items) ? 0 : items.size();
    }

    /**
     * 设置Item的点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            int position = (int) view.getTag();
        }
    }

    public void setPartActionListener(PartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the adapter position of the row that was tapped; the caller looks up the
     * item and changes the list.
     */
    public interface PartActionListener {
        void onScanClick(int position);

        void onDeleteScanClick(int position);

        void onRecycleClick(int position);

        void onDeleteItemClick(int position);

        void onDeleteRecyclePicClick(int position);
    }

    /**
     * Fields are filled by ButterKnife.bind from the row layout ids and read by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.tv_top_part_position)
        TextView tv_top_part_position;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_Oe)
        TextView tv_Oe;

        @BindView(R.id.tv_part_position)
        TextView tv_part_position;
        @BindView(R.id.tv_codeView)
        TextView tv_codeView;
        @BindView(R.id.ll_codeView)
        LinearLayout ll_codeView;
        @BindView(R.id.deleteScanPic)
        ImageView deleteScanPic;
        @BindView(R.id.ll_recycle)
        LinearLayout ll_recycle;
        @BindView(R.id.recycleImage)
        CustomRoundAngleImageView recycleImage;
        @BindView(R.id.deleteRecyclePic)
        ImageView deleteRecyclePic;
        @BindView(R.id.delete_item)
        ImageView delete_item;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.tv_pic_num)
        TextView tv_pic_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
