/*
 * Binds parts under audit to order_details_for_audit_item rows, reusing row views through an
 * AuditPartHolder kept in each view's tag. A state string set from outside drives how every row
 * looks: it decides whether the checkbox shows and which photo type the part-photo grid is built
 * with. The adapter keeps no selection of its own; checkbox taps and add-photo taps go to the
 * check and part listeners. Taps on a shown photo open the share-photo screen, or show a short
 * toast when there are no ids. Rows read the state only while binding, so call setState before the
 * list draws, or call notifyDataSetChanged after changing it.
 */
package com.syririx.lossassessment.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 订单审核
 */

    public class OrderPartAuditAdapter  extends BaseAdapter {
    private OnPartClickListener partClickListener;
    private OnCheckClickListener checkClickListener;
    private OnRefreshListener refreshListener;
    private Context context;
    /**
     * Held by reference and read at bind time; the add-photo callback reads it again by position
     * at tap time.
     */
    List<PartBenByDetials> parts;

    /**
     * Audit state: "1", "2" and "3" are the values the bind code tests, and null or empty leaves
     * the checkbox shown.
     */
    private String state;

    public OrderPartAuditAdapter(Context context, List<PartBenByDetials> parts) {
        this.context = context;
        this.parts = parts;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int getCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the part itself; an index outside the list throws IndexOutOfBoundsException.
        return parts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        AuditPartHolder holder;
        if (view == null) {
            holder = new AuditPartHolder();
            view = LayoutInflater.from(context).inflate(R.layout.order_details_for_audit_item, null);
            holder.partName = (TextView) view.findViewById(R.id.tv_partName);
            holder.referenceTypeText = (TextView) view.findViewById(R.id.tv_partstate);
            holder.oe = (TextView) view.findViewById(R.id.tv_partOE);
            holder.remark = (TextView) view.findViewById(R.id.tv_partRemark);
            holder.partsRecycler = (RecyclerView) view.findViewById(R.id.recycleview_parts);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            holder.number = (TextView) view.findViewById(R.id.tv_number);
            holder.shenImage = (ImageView) view.findViewById(R.id.iv_shen);
            holder.partType = (TextView) view.findViewById(R.id.tv_part_type);
            holder.partCause = (TextView) view.findViewById(R.id.tv_partcause);
            view.setTag(holder);
        } else {
            holder = (AuditPartHolder) view.getTag();
        }
        PartBenByDetials partBenByDetials = parts.get(position);
        String  partsName = partBenByDetials.getPartsName();
        String referenceType = partBenByDetials.getReferenceType();
        String partsOe = partBenByDetials.getPartsOe();
        String remark = partBenByDetials.getRemark();
        String number = partBenByDetials.getNumber();
        holder.number.setText(TextUtils.isEmpty(number) ? "" : number);
        List<String> photoIds = partBenByDetials.getPartphotoIds();

        holder.partName.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
        state = getState();
        // Resets every state-driven view to its default before the state checks, so a recycled row
        // does not keep the look of an earlier bind.
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.partCause.setVisibility(View.GONE);
        holder.shenImage.setVisibility(View.VISIBLE);
        holder.partType.setVisibility(View.GONE);
        // Only state "1" keeps the checkbox visible. Any other non-empty state hides it, while
        // null or empty keeps the default visible box.
        if (!TextUtils.isEmpty(state)) {
            if ("1".equals(state)) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else if ("2".equals(state)) {
                holder.checkBox.setVisibility(View.GONE);
            } else if ("3".equals(state)) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.GONE);

            }
        }
        // The check mark comes from the model and this adapter never flips it. The box toggles
        // itself on tap, but the next bind resets it from the part unless the check listener
        // updated the part's flag.
        if (partBenByDetials.isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkClickListener != null){
                    // Passes the tapped view and the row position. The position is the bind-time
                    // value captured in this listener, which is rebound on each getView.
                    checkClickListener.onCheckClick(v, position);
                }
            }
        });
        if (TextUtils.isEmpty(referenceType)) {
            holder.referenceTypeText.setVisibility(View.GONE);
        } else {
            holder.referenceTypeText.setVisibility(View.VISIBLE);
            holder.referenceTypeText.setText(referenceType);
        }
        holder.oe.setText(TextUtils.isEmpty(partsOe) ? "" : partsOe);
        holder.remark.setText(TextUtils.isEmpty(remark) ? "" : remark);

        final String photoType;
        // States "1", "2" and "3" choose photo type "8" and show the grid only when the part has
        // photo ids. Any other state, or none, chooses "5".
        if (!TextUtils.isEmpty(state)) {
            if ("3".equals(state) || "1".equals(state) || "2".equals(state) ) {
                photoType = "8";
                if (photoIds != null && photoIds.size() > 0) {
                    holder.partsRecycler.setVisibility(View.VISIBLE);
                } else {
                    holder.partsRecycler.setVisibility(View.GONE);
                }
            } else {
                photoType = "5";
            }
        } else {
            photoType = "5";
        }

        // A new photo adapter and a four-column grid are attached on every bind, so the grid shows
        // this part's ids. The literal 5 and the photo type are passed to SupplementsPhotoAdapter
        // unchanged.
        SupplementsPhotoAdapter adapter = new SupplementsPhotoAdapter(context, photoIds, 5, photoType);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        holder.partsRecycler.setLayoutManager(gridLayoutManager);
        holder.partsRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new SupplementsPhotoAdapter.PhotoClickListener() {
            @Override
            public void onAddPhotoClick(int photoPosition, String photoId) {
                if (partClickListener != null) {
                    PartBenByDetials partBenByDetials = parts.get(position);
                    partClickListener.onPartClick(position, partBenByDetials,photoIds);
                }
            }

            @Override
            public void onDisplayPhotoClick(int position, String photoId) {
                if (photoIds != null && photoIds.size() > 0) {
                    ArrayList<CarPhotoBean> photoBeans = new ArrayList<>();
                    for (String uploadedId : photoIds) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(uploadedId);
                        photoBeans.add(carPhotoBean);
                    }
                    Navigate.startActivitySharePhoto((Activity) context, photoBeans, position);
                } else {
                    // With no ids, a short toast appears instead of an empty viewer.
                    ToastUtil.showShort(context, "暂无相关图片");
                }
            }
        });
        return view;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Replaces the earlier check listener. With none set, checkbox taps only toggle the box on
     * screen until the next bind.
     */
    public void setOnCheckClickListener(OnCheckClickListener checkClickListener){
        this.checkClickListener = checkClickListener;
    }

    public void setmOnPartItemClickListener(OnPartClickListener partItemClickListener) {
        this.partClickListener = partItemClickListener;
    }

    /**
     * Fired from the add-photo tile with the row's position, its part and its photo ids.
     */
    public interface OnPartClickListener {
        void onPartClick(int position, PartBenByDetials partBenByDetials,List<String> photoIds);

    }

    public interface OnCheckClickListener{
        void onCheckClick(View v,int position);
    }

    public interface OnRefreshListener{
        void onRefresh();
    }

    class AuditPartHolder {
        TextView partName;
        TextView oe;
        TextView remark;
        TextView referenceTypeText, partCause, number,partType;
        RecyclerView partsRecycler;
        ImageView shenImage;
        CheckBox checkBox;
    }
}
