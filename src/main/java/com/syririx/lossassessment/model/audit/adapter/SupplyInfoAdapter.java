/*
 * Lists supplier orders as RecyclerView rows. Each row shows the supplier name, count, total
 * price, price percent, and every order number on its own line. Rows are clicked the same way as
 * in PurchasedInfoAdapter: the adapter is the listener for every row, reads the row's position
 * from the tag written in onBindViewHolder, and passes it to an ItemClickListener if one has been
 * set. Each text field is set on every bind, with empty values set to empty text, so a recycled
 * row shows nothing from its previous order.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.audit.SupplyBean;
import com.syririx.lossassessment.util.NumberUtils;

import java.util.List;

public class SupplyInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context context;

    /**
     * The caller's list is stored without copying. A null list gives zero rows.
     */
    private List<SupplyBean.Order> orders;

    public SupplyInfoAdapter(Context context, List<SupplyBean.Order> orders) {
        this.orders = orders;
        this.context = context;
    }

    //声明一个监听的接口
    private ItemClickListener listener;

    /**
     * The tag is the position written during binding, so a click on a recycled row reports the
     * order it currently shows.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            int item = (int) v.getTag();
            listener.onItemClick(v, item);
        }
    }

    //实现点击监听，由监听接口来实现，引出接口供上一层设置
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    //点击监听接口，供RecycleView的Iterm设置监听用
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        view = inflater.inflate(R.layout.ac_supplyinfo_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener serves every row, and it tells rows apart by their tag.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder vh = (ViewHolder) holder;
        SupplyBean.Order order=orders.get(position);
        String supplierName = order.getSupplierName();
        vh.name.setText(TextUtils.isEmpty(supplierName) ? "" : supplierName);

        List<String> orderNos = order.getOrderNos();
        // Order numbers are joined with a newline between them and none after the last, so [n1,
        // n2, n3] becomes "n1\nn2\nn3". A null or empty list clears the text.
        if (orderNos!=null&&orderNos.size()>0){
            StringBuilder stringBuilder=new StringBuilder();
            for (int i=0;i<orderNos.size();i++){
                if (i==orderNos.size()-1){
                    stringBuilder.append(orderNos.get(i));
                }else{
                    stringBuilder.append(orderNos.get(i)+"\n");
                }
            }
            vh.orderno.setText(stringBuilder.toString());
        }else{
            vh.orderno.setText("");
        }

        String counts = order.getCounts();
        // The count is shown as received, with no parsing.
        vh.num.setText(TextUtils.isEmpty(counts) ? "" : counts);

        String totalPtPrice = order.getTotalPtPrice();
        // An empty total sets empty text, and non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(totalPtPrice)) {
            Float f = Float.valueOf(totalPtPrice);
            vh.price.setText("¥" + NumberUtils.keepPrecision(f, 2));
        } else {
            vh.price.setText("");
        }
        String pricePercent = order.getPricePercent();
        // A percent of "15" is shown as "15%", and an empty value shows empty text.
        vh.percent.setText(TextUtils.isEmpty(pricePercent) ? "" : pricePercent+"%");

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return orders == null ? 0 : orders.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. ButterKnife.bind fills the
     * annotated fields in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.percent)
        TextView percent;
        @BindView(R.id.orderno)
        TextView orderno;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
