/*
 * Shows the parts of a loss assessment order as rows with name, quantity, reference type, quality,
 * a price line driven by a status code, OE code, remark and a horizontal strip of the part's
 * photos. Each bind reads one PartBenByDetials from the list given at construction and fills a row
 * inflated from new_show_part_item_tofillthe. Clicks on the remark flag go to an
 * OnPartItemClickListener set through setmOnPartItemClickListener. Taps on a photo open the shared
 * photo viewer through Navigate, which needs the context to be an Activity.
 */
package com.syririx.lossassessment.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 定损单配件信息
 */

public class NewShowPartsAdapterToFillThe extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in; getItemCount treats null as an empty list.
     */
    List<PartBenByDetials> parts;
    private Context context;
    /**
     * Optional; while it is null, taps on the remark flag do nothing.
     */
    private OnPartItemClickListener partClickListener;

    public NewShowPartsAdapterToFillThe(Context context, List<PartBenByDetials> items) {
        this.context = context;
        this.parts = items;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.new_show_part_item_tofillthe, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type, whatever
        // the view type.
        ViewHolder myHolder = (ViewHolder) holder;

        final PartBenByDetials part = parts.get(position);

        String name = part.getPartsName();

        String directPartPrice = part.getDirectPartPrice();

        String partState = part.getReferenceType();

        String per = part.getPartsOe();

        String remark = part.getPartsRemark();

        String number = part.getNumber();

//-1-商品名称
        myHolder.partNameTV.setText(TextUtils.isEmpty(name) ? "" : name);

//-5-是否显示配件数量
        if (!TextUtils.isEmpty(number) && Integer.valueOf(number) >= 1) {
            myHolder.tv_partnumber.setText(TextUtils.isEmpty(number) ? "" : "*" + number);

        } else {
            myHolder.tv_partnumber.setText("");

        }


//-2-配件状态
        if (TextUtils.isEmpty(partState)) {
            myHolder.tv_partstate.setVisibility(View.GONE);
        } else {
            myHolder.tv_partstate.setVisibility(View.VISIBLE);
            myHolder.tv_partstate.setText(partState);

        }


        //配件质量
        String directQuality = part.getDirectQuality();
        if (!TextUtils.isEmpty(directQuality)) {
            myHolder.tv_direct_quality.setVisibility(View.VISIBLE);
            myHolder.tv_direct_quality.setText(directQuality);
        } else {
            myHolder.tv_direct_quality.setVisibility(View.GONE);

        }


        //配件状态（1代表报价中、2代表正常、3代表无法供货）
        String stute = part.getStute();
        // Every status branch writes the price view, including the last one that clears it, so a
        // recycled row never keeps an earlier item's price.
        if ("1".equals(stute)) {
            //-3-配件价格
            myHolder.partPriceTV.setText("报价中");

        } else if ("2".equals(stute)) {
            if (!TextUtils.isEmpty(directPartPrice)) {
                // The pattern forces two decimals and at least one integer digit: "12.5" becomes
                // "¥12.50" and "0.456" becomes "¥0.46".
                DecimalFormat df = new DecimalFormat("######0.00");
                String format = df.format(Double.parseDouble(directPartPrice));
                //-3-配件价格
                myHolder.partPriceTV.setText(TextUtils.isEmpty(format) ? "" : "¥" + format);

            } else {
                myHolder.partPriceTV.setText("¥0.00");
            }

        } else if ("3".equals(stute)) {
            myHolder.partPriceTV.setText("无法供货");
        } else {
            myHolder.partPriceTV.setText("");
        }


//-4-配件OE码
        myHolder.partOETV.setText(TextUtils.isEmpty(per) ? "" : per);

        //配件备注
        myHolder.partRemarkTV.setText(TextUtils.isEmpty(remark) ? "" : remark);
        // A new listener replaces the previous one on each bind and captures this bind's position
        // and part, so it reports the position as it was at bind time.
        myHolder.tv_remark_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NewShowPartsAdapterToFillThe.this.partClickListener != null) {
                    partClickListener.onPartClick(position, part, part.getPartphotoIds());
                }
            }
        });

        // Each bind with photos builds a fresh CarPhotoAdapter and horizontal layout manager for
        // the nested list; rows without photos only hide the list.
        List<String> partphotoIds = part.getPartphotoIds();
        if (partphotoIds != null && partphotoIds.size() > 0) {
            CarPhotoAdapter partsAdapter = new CarPhotoAdapter(context, partphotoIds);
            myHolder.partRecycleView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            //设置布局管理器
            myHolder.partRecycleView.setLayoutManager(linearLayoutManager);
            //设置适配器
            myHolder.partRecycleView.setAdapter(partsAdapter);
            partsAdapter.setOnItemClickListener(new CarPhotoAdapter.PhotoItemClickListener() {
                @Override
                public void onItemClick(int photoposition) {
                    // On tap, every photo id of this part is wrapped in a CarPhotoBean as its
                    // upload-finished id, and the viewer opens at the tapped index; the Activity
                    // cast throws ClassCastException if the adapter was built with another kind of
                    // context.
                    ArrayList<CarPhotoBean> beans = new ArrayList<>();
                    for (String path : partphotoIds) {
                        CarPhotoBean bean = new CarPhotoBean();
                        bean.setUploadFinishedId(path);
                        beans.add(bean);
                    }
                    Navigate.startActivitySharePhoto((Activity) context, beans, photoposition);
                }
            });

        } else {
            myHolder.partRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    public void setmOnPartItemClickListener(OnPartItemClickListener partClickListener) {
        this.partClickListener = partClickListener;
    }

    /**
     * Ids follow the position, so an item's id changes whenever items are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_partName)
        TextView partNameTV;
        @BindView(R.id.tv_partstate)
        TextView tv_partstate;
        @BindView(R.id.tv_partPrice)
        TextView partPriceTV;
        @BindView(R.id.tv_partOE)
        TextView partOETV;
        @BindView(R.id.tv_partRemark)
        TextView partRemarkTV;
        @BindView(R.id.tv_partnumber)
        TextView tv_partnumber;

        @BindView(R.id.tv_direct_quality)
        TextView tv_direct_quality;

        @BindView(R.id.recycleview_parts)
        RecyclerView partRecycleView;
        @BindView(R.id.tv_isNonSpot)
        TextView tv_isNonSpot;
        @BindView(R.id.tv_manufacturer)
        TextView tv_manufacturer;

        @BindView(R.id.tv_remark_flag)
        TextView tv_remark_flag;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DoneCallback {
        public void onDone();
    }

    public interface PartsItemClickListener {
        public void onItemClick(View v, int position);

    }

    /***
     * 配件条目
     */
    public interface OnPartItemClickListener {
        /**
         * Receives the bound position, the part itself and its photo id list, which may be null.
         */
        public void onPartClick(int position, PartBenByDetials part, List<String> photoIds);

    }

}
