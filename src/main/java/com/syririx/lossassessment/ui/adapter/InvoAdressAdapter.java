/*
 * Lists shipping addresses in a RecyclerView; each row shows the contact name, the phone, the
 * joined address and a checkbox whose label marks the default address. Three kinds of tap reach
 * one OnAddressActionListener. Whole-row taps go through the adapter's own onClick, which reads
 * the position from the view tag set at bind time. Edit and delete taps go through listeners
 * attached at each bind. The address list is held by reference, and a null list counts as empty.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerBean;

import java.util.List;

public class InvoAdressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean> addressList;
    private OnAddressActionListener actionListener;

    public InvoAdressAdapter(Context context, List<InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean> addressList) {
        this.addressList = addressList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.invo_adress_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // One listener instance, the adapter itself, serves every row, and it works out which row
        // was tapped from the tag written in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onClick casts this tag to int, so the tag on every row view must stay an Integer.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean addressBean = addressList.get(position);

        String contactPerson = addressBean.getContactPerson();//联系人
        topViewHolder.tvName.setText(TextUtils.isEmpty(contactPerson) ? "" : contactPerson);

        String contactPhone = addressBean.getContactPhone();//电话
        topViewHolder.tvPhoneNumber.setText(TextUtils.isEmpty(contactPhone) ? "" : contactPhone);

        String shippingAddProvince = addressBean.getShippingAddProvince();//省
        String shippingAddCity = addressBean.getShippingAddCity();//市
        String shippingAddDistrict = addressBean.getShippingAddDistrict();//县区
        String shippingAddress = addressBean.getShippingAddress();//详细地址
        // The parts are joined with no separator, and empty or null parts are skipped. For
        // example, province "A", no city, district "C" and detail "D" give "ACD".
        topViewHolder.tvAdress.setText((TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince)
                + (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity)
                + (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict)
                + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress));
        //是否是默认地址
        String defaultAdress = addressBean.getDefaultAdress();

        // The check state follows the entry's isClick flag, not the default-address field.
        if (addressBean.isClick()) {
            topViewHolder.checkBox.setChecked(true);
        } else {
            topViewHolder.checkBox.setChecked(false);
        }
        // Only "1" and "0" change the label; any other value leaves the text the reused checkbox
        // already had.
        if ("1".equals(defaultAdress)) {
            topViewHolder.checkBox.setText("默认地址");
        } else if ("0".equals(defaultAdress)) {
            topViewHolder.checkBox.setText("");
        }

        String shippingAddId = addressBean.getShippingAddId();
        // Edit and delete report the tapped view and the position captured at this bind, and do
        // nothing while no listener is set.
        topViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onEditClick(v, position);
                }
            }
        });
        topViewHolder.tvDelece.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onDeleteClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return addressList == null ? 0 : addressList.size();
    }

    /**
     * Row taps are forwarded only when a listener is set, and the position comes from the view's
     * tag, not from the holder.
     */
    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            int position = (int) v.getTag();
            this.actionListener.onAddressClick(v, position);
        }
    }


    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone_number)
        TextView tvPhoneNumber;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_delece)
        TextView tvDelece;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnAddressActionListener(OnAddressActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Edit and delete come from the two buttons inside a row; address clicks come from the row
     * view itself.
     */
    public interface OnAddressActionListener {

        void onEditClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onAddressClick(View view, int position);
    }
}
