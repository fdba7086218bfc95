/*
 * Shows SearchLicenseNoBean damage records in a RecyclerView, one row per DamagesBean, using the
 * same text fields as EnquiryedAdapter but with no confirmation badge. onBindViewHolder writes the
 * row position into the view tag, fills the text views and sets a status icon from the change
 * status. The adapter is each row's click listener. It forwards the stored position to
 * EnquiryingItemListener once one has been set.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;

import java.util.List;

/**
 * @Description: 报价审核 询价中
 */
public class EnquiryingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied. A null list yields zero rows through getItemCount.
     */
    private List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damageList;//车辆数据源
    private Context context;
    private EnquiryingItemListener listener;

    public EnquiryingAdapter(Context context, List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damageList) {
        this.damageList = damageList;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The enquirying_item layout must contain every id bound by TopViewHolder, or binding
        // throws when the holder is built.
        View v = LayoutInflater.from(context).inflate(R.layout.enquirying_item, parent, false);
        TopViewHolder holder = new TopViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stores the position that onClick reads back. Each bind overwrites it, so recycled rows
        // report their current index.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damageList.get(position);
        String licenseNo = damagesBean.getLicenseNo();
        // Null or empty values become an empty string, so a recycled row does not keep its
        // previous text.
        viewHolder.tv_plate.setText(TextUtils.isEmpty(licenseNo)?"":licenseNo);
        String damagePartsInfo = damagesBean.getDamagePartsInfo();
        viewHolder.tv_part_name.setText(TextUtils.isEmpty(damagePartsInfo)?"":damagePartsInfo);
        String damagePartsNum = damagesBean.getDamagePartsNum();
        // The count is inserted as text. For example, "12" gives 共12件, and a null or empty count
        // gives 共0件.
        viewHolder.tv_total_acount.setText("共"+(TextUtils.isEmpty(damagePartsNum)?"0":damagePartsNum)+"件");
        String brandName = damagesBean.getBrandName();
        viewHolder.tv_carMessage.setText(TextUtils.isEmpty(brandName)?"":brandName);
        String submitTime = damagesBean.getSubmitTime();
        viewHolder.tv_data.setText(TextUtils.isEmpty(submitTime)?"":submitTime);
        String status = damagesBean.getChangeStatus();
        // An empty change status hides the icon. "1" selects hesunzhong and "2" selects hesun.
        if (TextUtils.isEmpty(status)){
            viewHolder.img_state.setVisibility(View.GONE);
        }else {
            viewHolder.img_state.setVisibility(View.VISIBLE);
            if ("1".equals(status)){
                viewHolder.img_state.setImageResource(R.drawable.hesunzhong);
            }else if ("2".equals(status)){
                viewHolder.img_state.setImageResource(R.drawable.hesun);
            }
        }
    }

    @Override
    public int getItemCount() {
        return damageList == null ? 0 : damageList.size();
    }

    @Override
    public void onClick(View v) {
        if (listener!=null){
            // The boxed position from setTag is unboxed here, so the row must have been bound
            // before it is tapped.
            int index = (int) v.getTag();
            listener.onItemClick(v, index);
        }
    }

    public void setOnItemClickListener(EnquiryingItemListener listener) {
        this.listener = listener;
    }

    /**
     * The fields are filled in the constructor through
     * EnquiryingAdapter$TopViewHolder_ViewBinding.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_plate)
        TextView tv_plate;
        @BindView(R.id.tv_data)
        TextView tv_data;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_total_acount)
        TextView tv_total_acount;
        @BindView(R.id.tv_carMessage)
        TextView tv_carMessage;
        @BindView(R.id.img_state)
        ImageView img_state;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single callback that receives the tapped row view and the position stored in its tag.
     */
    public interface EnquiryingItemListener {
        void onItemClick(View v, int position);
    }
}
