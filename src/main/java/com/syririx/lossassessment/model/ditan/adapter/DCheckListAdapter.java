/*
 * Shows a flat list of order beans, one row per bean. Each row shows the plate, part summary, part
 * count, inquiry order number, repair site, a combined contact-and-address line and the submit
 * time. Each bind tags the row view with its position. The adapter itself handles clicks for every
 * row and reads that tag back to tell the optional item listener which row was tapped. The
 * listType given at construction decides, for all rows alike, whether the order-number row is
 * shown.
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

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DCheckListResponse;

import java.util.List;

public class DCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context context;
    private List<DCheckListResponse.DCheckListBean> beans;
    private ItemClickListener itemClickListener;
    /**
     * Read on every bind to set the order-number row's visibility, which is the same for all rows.
     */
    String listType;
    public DCheckListAdapter(Context context, List<DCheckListResponse.DCheckListBean> list,String listType) {
        this.context = context;
        this.beans = list;
        this.listType = listType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_d_check, viewGroup, false);
        ViewHolder holder = new ViewHolder(inflate);
        // The click handler is attached once per created view. onBindViewHolder re-tags the view
        // on every bind, so a recycled view reports the position it was last bound to.
        inflate.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, int i) {
        // Stores the position for onClick, which casts the tag back to int.
        rawHolder.itemView.setTag(i);
        ViewHolder holder = (ViewHolder) rawHolder;
        DCheckListResponse.DCheckListBean bean = beans.get(i);

        String carNo = bean.getCarNo();
        holder.tvPlate.setText(TextUtils.isEmpty(carNo)?"":carNo);

        String damagePartsInfo = bean.getDamagePartsInfo();
        holder.tvName.setText(TextUtils.isEmpty(damagePartsInfo)?"":damagePartsInfo);

        String damagePartsNum = bean.getDamagePartsNum();
        // A missing count shows 0 between 共 and 件, so the label always contains a number.
        holder.tvNum.setText("共"+(TextUtils.isEmpty(damagePartsNum)?"0":damagePartsNum)+"件");

        String inquiryOrderNo = bean.getInquiryOrderNo();
        holder.tvRegistNo.setText(TextUtils.isEmpty(inquiryOrderNo)?"":inquiryOrderNo);
        // Only a listType equal to 0 shows the order-number row. A null, empty or other value
        // hides it.
        if(!TextUtils.isEmpty(listType)&&listType.equals("0"))
            holder.ll_regist_no.setVisibility(View.VISIBLE);
        else
            holder.ll_regist_no.setVisibility(View.GONE);
        String repairName = bean.getRepairName();
        holder.tvSite.setText(TextUtils.isEmpty(repairName)?"":repairName);

        // The contact person and phone each get a trailing comma, while province, city, district
        // and shipping address are joined with no separator. For example, person A, phone 123,
        // province P, city C and district D give A,123,PCD. With only a person present, the line
        // is A, with its trailing comma.
        StringBuffer addrBuffer = new StringBuffer();
        String contactPerSon = bean.getContactPerSon();
        if (!TextUtils.isEmpty(contactPerSon)) addrBuffer.append(contactPerSon+",");

        String contactPhone = bean.getContactPhone();
        if (!TextUtils.isEmpty(contactPhone)) addrBuffer.append(contactPhone+",");

        String provinceName = bean.getProvinceName();
        if (!TextUtils.isEmpty(provinceName)) addrBuffer.append(provinceName);

        String cityName = bean.getCityName();
        if (!TextUtils.isEmpty(cityName)) addrBuffer.append(cityName);

        String districtName = bean.getDistrictName();
        if (!TextUtils.isEmpty(districtName)) addrBuffer.append(districtName);

        String shippingAddr = bean.getShippingAddr();
        if (!TextUtils.isEmpty(shippingAddr)) addrBuffer.append(shippingAddr);

        String addr = addrBuffer.toString();
        holder.tvAddr.setText(TextUtils.isEmpty(addr) ? "" : addr);

        String submitTime = bean.getSubmitTime();
        holder.tvDate.setText(TextUtils.isEmpty(submitTime)?"":submitTime);
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        // Until a listener is set, onClick ignores taps. Setting a listener again replaces the
        // previous one.
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag holds the position from this view's last bind, not a freshly queried adapter
            // position.
            int position = (int) view.getTag();
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind when onCreateViewHolder creates the holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate)
        TextView tvPlate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_regist_no)
        TextView tvRegistNo;
        @BindView(R.id.tv_site)
        TextView tvSite;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.state)
        ImageView stateIm;
        @BindView(R.id.ll_regist_no)
        LinearLayout ll_regist_no;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }
}
