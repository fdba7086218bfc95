/*
 * Shows the parts of one check record as a RecyclerView list and forwards taps to a
 * RecordDetailListener supplied by the caller. onCreateViewHolder inflates a row and makes the
 * adapter its click handler. onBindViewHolder stores the row position as the view tag, fills in
 * prices, remark, repairer line, name, quantity, part code, a status badge and a thumbnail, and
 * wires the see and picture handlers. Whole-row taps come back through onClick, which reads the
 * position from the tag. The list is kept by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.syririx.lossassessment.model.ditan.adapter;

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

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse;
import com.syririx.lossassessment.util.ImageUtils;

import java.util.List;

public class DCheckRecordDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private final Context context;
    /**
     * Held exactly as passed in. A null list makes the adapter report zero rows instead of
     * failing.
     */
    private final List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean.DCheckDetailRecordPartBean> recordParts;
    /**
     * May be null; every callback checks it and does nothing in that case.
     */
    private final RecordDetailListener listener;
    public DCheckRecordDetailAdapter(Context context, List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean.DCheckDetailRecordPartBean> recordParts, RecordDetailListener listener) {
        this.context = context;
        this.recordParts = recordParts;
        this.listener  = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_d_check_record_detail,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener, the adapter itself, serves every row; it tells rows apart by the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // This must be set on every bind, because a recycled row otherwise keeps the tag of its
        // old position and onClick would report that position.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean.DCheckDetailRecordPartBean recordPartBean = recordParts.get(position);
        String refPartPrice = recordPartBean.getRefPartPrice();//基准价
        // An empty or null price shows blank text rather than a bare currency sign; for example,
        // "120" is shown as ¥120.
        viewHolder.hprice.setText(TextUtils.isEmpty(refPartPrice) ? "" : "¥" + refPartPrice);

        String evalPrice = recordPartBean.getEvalPrice();//维修报价
        // Both branches set visibility because rows are recycled: a row that hid the quotation
        // line for one part must show it again for the next part.
        if (!TextUtils.isEmpty(evalPrice)) {
            viewHolder.llWprice.setVisibility(View.VISIBLE);
            viewHolder.wprice.setText(TextUtils.isEmpty(evalPrice) ? "" : "¥" + evalPrice);
        } else {
            viewHolder.llWprice.setVisibility(View.GONE);
        }

        String lowcarbonRemark = recordPartBean.getLowcarbonRemark();//低碳备注
        if (!TextUtils.isEmpty(lowcarbonRemark)) {
            viewHolder.llRemark.setVisibility(View.VISIBLE);
            viewHolder.remark.setText(TextUtils.isEmpty(lowcarbonRemark) ? "" : lowcarbonRemark);
        } else {
            viewHolder.llRemark.setVisibility(View.GONE);
        }

        // Repair name, repairer name and phone are each followed by two spaces when non-empty. For
        // example, name "A", no repairer and phone "123" give "A  123  ". If all three are empty
        // the result is "" and the whole line is hidden.
        StringBuffer stringBuffer = new StringBuffer();
        String repairPersonName = recordPartBean.getRepairName();//维修名称
        if (!TextUtils.isEmpty(repairPersonName)) {
            stringBuffer.append(repairPersonName + "  ");
        }
        String repairPerson = recordPartBean.getRepairPersonName();//维修商姓名
        if (!TextUtils.isEmpty(repairPerson)) {
            stringBuffer.append(repairPerson + "  ");
        }
        String repairPersonPhone = recordPartBean.getRepairPersonPhone();//维修商电话
        if (!TextUtils.isEmpty(repairPersonPhone)) {
            stringBuffer.append(repairPersonPhone + "  ");
        }
        String s = stringBuffer.toString();
        if (!TextUtils.isEmpty(s)) {
            viewHolder.llShop.setVisibility(View.VISIBLE);
            viewHolder.shop.setText(TextUtils.isEmpty(s) ? "" : s);
        } else {
            viewHolder.llShop.setVisibility(View.GONE);
        }

        String materialName = recordPartBean.getMaterialName();//材质类别
        // Material is wrapped in brackets, for example "[steel]", and quantity "2" becomes "x2"
        // below. Empty values leave the text blank.
        viewHolder.tag.setText(TextUtils.isEmpty(materialName) ? "" : "[" + materialName + "]");

        String lowcarbonName = recordPartBean.getLowcarbonName();//名称
        viewHolder.name.setText(TextUtils.isEmpty(lowcarbonName) ? "" : lowcarbonName);

        String quantity = recordPartBean.getQuantity();//数量
        viewHolder.num.setText(TextUtils.isEmpty(quantity) ? "" : "x" + quantity);

        String factPartCode = recordPartBean.getFactPartCode();//OE
        viewHolder.oe.setText(TextUtils.isEmpty(factPartCode) ? "" : factPartCode);

        // Each of the thirteen codes "00" to "12" picks its own badge drawable; null or any other
        // value hides the badge. Putting the constant first in each equals call lets a null status
        // fall through to the else branch.
        String repairStatus = recordPartBean.getRepairStatus();//修复状态
        if ("00".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dbuchuan);
        } else if ("01".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dbaojiaing);
        } else if ("02".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dercibaojia);
        } else if ("03".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dbaojiashibai);
        } else if ("04".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dqujianing);
        } else if ("05".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dyixiujian);
        } else if ("06".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dhuanjian);
        } else if ("07".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dzhongzhiing);
        } else if ("08".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dnoweixiu);
        } else if ("09".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.ddaijiedan);
        } else if ("10".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.djiedanshibai);
        } else if ("11".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.yiqujian);
        } else if ("12".equals(repairStatus)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            viewHolder.status.setBackgroundResource(R.drawable.dweifenpei);
        } else {
            viewHolder.status.setVisibility(View.GONE);
        }

        // Only the first image id is used, and it is requested with the "10" argument to
        // ImageUtils.getUrl. With no ids the url stays empty, but Glide is still called, so each
        // bind issues a fresh request for the recycled ImageView.
        String url = "";
        List<String> imgIds = recordPartBean.getImgIds();//零部件图片id
        if (imgIds != null && imgIds.size() > 0) {
            String imgId = imgIds.get(0);
            url = ImageUtils.getUrl(context, imgId, "10");
        }
        Glide.with(context).load(url).placeholder(R.drawable.dease_default_image).centerCrop().into(viewHolder.pic);

        // Status "12" is the only one that hides the see button. The empty check guards the equals
        // call against null.
        if (!TextUtils.isEmpty(repairStatus)&&repairStatus.equals("12")){
            viewHolder.see.setVisibility(View.GONE);
        }else {
            viewHolder.see.setVisibility(View.VISIBLE);
        }
        // Both handlers capture this bind's position and report it until the row is bound again.
        viewHolder.see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSeeClick( v, position);
                }
            }
        });
        viewHolder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPicClick( v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return recordParts == null ? 0 : recordParts.size();
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            // The tag is the Integer boxed in onBindViewHolder; the unboxing cast depends on the
            // row having been bound before it can be tapped.
            int position = (Integer) v.getTag();
            listener.onItemClick( v, position);
        }
    }

    /**
     * The constructor fills these fields through ButterKnife.bind and the matching ViewBinding
     * class. The fields are package-private so that class can write them.
     */
    public static class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.status)
        ImageView status;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.oe)
        TextView oe;
        @BindView(R.id.hprice)
        TextView hprice;
        @BindView(R.id.wprice)
        TextView wprice;
        @BindView(R.id.ll_wprice)
        LinearLayout llWprice;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.shop)
        TextView shop;
        @BindView(R.id.ll_shop)
        LinearLayout llShop;
        @BindView(R.id.see)
        TextView see;
        @BindView(R.id.empty)
        View empty;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * All three receive the adapter position of the tapped row: onItemClick comes from the whole
     * row, onSeeClick from the see text, and onPicClick from the thumbnail.
     */
    public interface RecordDetailListener{
        public void onItemClick(View view, int position);
        public void onSeeClick(View view, int position);
        public void onPicClick(View view, int position);
    }
}
