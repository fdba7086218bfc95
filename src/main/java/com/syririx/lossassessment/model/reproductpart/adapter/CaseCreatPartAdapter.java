/*
 * Shows a list of PartBean rows in a RecyclerView, each with a number, a QR code slot, a first
 * damage photo thumbnail and delete buttons. onBindViewHolder fills a row from the bean at its
 * position and wires its clicks back to an OnPartActionListener, passing that position. Tapping
 * the thumbnail instead opens the photo viewer through Navigate. showTopInfo, fixed at
 * construction, picks between a header with part name and OE number and a plain number label,
 * while photoTag and caseId are only handed on to the photo viewer.
 */
package com.syririx.lossassessment.model.reproductpart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

import java.util.List;

public class CaseCreatPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private Context context;
    /**
     * The caller's list is kept as passed, not copied, so changes to it show after the adapter is
     * notified.
     */
    private List<PartBean> parts;


    /**
     * Stays null until setListener; every click handler checks it, so clicks before then do
     * nothing.
     */
    private OnPartActionListener listener;

    private boolean showTopInfo = false;
    String caseId;

    public void setPhotoTag(String photoTag) {
        this.photoTag = photoTag;
    }

    /**
     * Defaults to an empty tag and is read at click time, so setPhotoTag also affects rows already
     * bound.
     */
    String photoTag = "";

    public CaseCreatPartAdapter(Context context, List<PartBean> detailList, boolean showTopInfo, String caseId) {
        this.parts = detailList;
        this.context = context;
        this.showTopInfo = showTopInfo;
        this.caseId = caseId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_case_creat_reproductpart, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // onBindViewHolder later sets a new click listener on this same itemView, which takes the
        // place of this one.
        view.setOnClickListener(this);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is stored as an Integer tag so the adapter's onClick can read it back from
        // the clicked view.
        holder.itemView.setTag(position);
        ViewHolder vh = (ViewHolder) holder;
        // position must be below parts.size(), which getItemCount guarantees while the list is
        // unchanged.
        final PartBean bean = parts.get(position);

        if (showTopInfo) {
            vh.ll_top.setVisibility(View.VISIBLE);
            vh.tv_part_position.setVisibility(View.GONE);

            // Numbers are shown from 1, so position 0 reads "1、" and position 4 reads "5、".
            vh.tv_top_part_position.setText((position + 1) + "、");
            // A null or empty OE number clears the text instead of showing the label alone; the
            // text must be reset because row views are reused.
            if (TextUtils.isEmpty(bean.getPartsOe())) {
                vh.tv_Oe.setText("");
            } else {
                vh.tv_Oe.setText("OE：" + bean.getPartsOe());
            }
            vh.tv_part_name.setText(bean.getPartsName());

        } else {
            vh.ll_top.setVisibility(View.GONE);
            vh.tv_part_position.setVisibility(View.VISIBLE);

            vh.tv_part_position.setText((position + 1) + "、");
        }

        // A row with a code shows it and the delete button; a row without one shows the scan
        // prompt and hides the button.
        if (!TextUtils.isEmpty(bean.getQrCode())) {
            vh.tv_codeView.setText(bean.getQrCode());
            vh.deleteScanPic.setVisibility(View.VISIBLE);
            // Listeners are set again on every bind because reused row views would otherwise
            // report the previous row's position.
            vh.deleteScanPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteScanCode(position);
                    }
                }
            });
        } else {
            vh.deleteScanPic.setVisibility(View.GONE);
            vh.tv_codeView.setText("点击扫码");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // The bean is checked at click time, so a row that already has a code ignores taps here;
        // removing the code goes through deleteScanPic instead.
        vh.ll_codeView.setOnClickListener(view -> {
            if (TextUtils.isEmpty(bean.getQrCode())) {
                if (listener != null) {
                    listener.onScanRequest(position);
                }
            }
        });


        // The thumbnail appears only when the list is non-null, non-empty and its first entry has
        // a thumb URL; e.g. three pictures whose first has a URL show that thumbnail with count
        // "3", while a first entry without a URL falls to the placeholder even if others have one.
        if (bean.getDamagePicture() != null && bean.getDamagePicture().size() > 0 && !TextUtils.isEmpty(bean.getDamagePicture().get(0).getThumbUrl())) {
            vh.ll_recycle.setVisibility(View.GONE);
            vh.recycleImage.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(context, vh.recycleImage, bean.getDamagePicture().get(0).getThumbUrl());
            vh.recycleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the viewer on the whole picture list, starting at index 0.
                    Navigate.startReProductSharePhotoActivity(context, bean.getDamagePicture(), 0, showTopInfo, position, true, photoTag, caseId);

                }
            });
            vh.deleteRecyclePic.setVisibility(View.VISIBLE);

            //有图片时显示图片数量，否则不显示
            vh.tv_pic_num.setVisibility(View.VISIBLE);
            vh.tv_pic_num.setText(bean.getDamagePicture().size() + "");

        } else {
            vh.ll_recycle.setVisibility(View.VISIBLE);
            vh.recycleImage.setVisibility(View.GONE);
            // The placeholder is set even though the image is hidden, so a reused row does not
            // keep the previous row's picture.
            vh.recycleImage.setImageResource(R.drawable.photo_normal_bg);
            vh.deleteRecyclePic.setVisibility(View.GONE);
            vh.tv_pic_num.setVisibility(View.GONE);


        }
        // Set in both branches, but ll_recycle is only visible when the row has no thumbnail.
        vh.ll_recycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoClick(position);
                }
            }
        });
        vh.delete_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteItem(position);
                }
            }
        });
        vh.deleteRecyclePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeletePhoto(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return parts == null ? 0 : parts.size();
    }


    /**
     * Holds the views of one row; ButterKnife.bind fills the fields in the constructor, so they
     * are ready before any bind.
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
        TextView tv_pic_num;//图片数量

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Every callback receives the adapter position captured when the row was last bound.
     */
    public interface OnPartActionListener {
        void onPhotoClick(int position);

        void onDeleteItem(int position);

        void onDeleteScanCode(int position);

        void onDeletePhoto(int position);

        void onScanRequest(int position);

        void onItemClick(int position);

    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            int position = (int) view.getTag();
        }
    }

    /**
     * Handlers read the field when clicked, so setting or replacing the listener also covers rows
     * already on screen.
     */
    public void setListener(OnPartActionListener listener) {
        this.listener = listener;
    }
}
