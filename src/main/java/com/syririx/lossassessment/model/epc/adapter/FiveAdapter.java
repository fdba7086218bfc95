/*
 * Lists EPC parts with the diagram number, name, OE code, quantity, an optional price and an
 * add/remove button, and reports four kinds of tap. Each row's state comes only from its PartBean:
 * isClick tints the row grey and isEPCClick switches the button to minus. The adapter never
 * changes these flags, so a row changes only after the bean is updated and the adapter is
 * notified. Each bind reattaches four handlers that read the adapter position at tap time.
 */
package com.syririx.lossassessment.model.epc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

/**
 * EPC配件列表：图上序号、名称、OE（点击复制）、数量、价格（"epc" 时点击查询）和加减按钮；
 * 图上点中的配件（isClick）以灰底标出
 */
public class FiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PartBean> parts;
    /**
     * Only the exact, case-sensitive value "epc" shows the price column; any other value, or null,
     * hides it.
     */
    private String type;
    private PartActionListener listener;

    public FiveAdapter(Context context, List<PartBean> parts, String type) {
        this.context = context;
        this.parts = parts;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_epc_five, parent, false);
        return new PartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PartViewHolder viewHolder = (PartViewHolder) holder;
        final PartBean part = parts.get(position);
        viewHolder.orderNo.setText(TextUtils.isEmpty(part.getOrder_no()) ? "" : part.getOrder_no());
        viewHolder.name.setText(TextUtils.isEmpty(part.getPartsName()) ? "" : part.getPartsName());
        viewHolder.oe.setText(TextUtils.isEmpty(part.getPartsOe()) ? "" : part.getPartsOe());
        // The quantity gets an "x" prefix, so "2" shows as "x2"; an empty quantity shows as a
        // blank rather than a bare "x".
        viewHolder.num.setText(TextUtils.isEmpty(part.getPart_num()) ? "" : "x" + part.getPart_num());
        if ("epc".equals(type)) {
            viewHolder.price.setVisibility(View.VISIBLE);
            // An empty price shows a prompt to look the price up; otherwise the price gets a ¥
            // prefix, so "350" shows as "¥350".
            viewHolder.price.setText(TextUtils.isEmpty(part.getPrice()) ? "查看价格" : "¥" + part.getPrice());
        } else {
            viewHolder.price.setVisibility(View.GONE);
        }
        // The icon is set on every bind so that a recycled row does not keep the icon of the part
        // it showed before.
        viewHolder.add.setBackgroundResource(part.isEPCClick() ? R.drawable.epcminus : R.drawable.epcadd);
        // Grey marks the part picked on the diagram and white marks the rest; both are set so
        // recycled rows reset.
        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(part.isClick() ? R.color.lightgray : R.color.white));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        // The OE value comes from the part captured at bind time, even when it is empty or null,
        // while the position is read at tap time.
        viewHolder.oe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopyClick(v, viewHolder.getAdapterPosition(), part.getPartsOe());
                }
            }
        });
        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // One button serves both add and remove. Only the position is passed, and the
                    // current state is held in the bean's isEPCClick flag.
                    listener.onAddClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        // The handler is attached even when the price is hidden, but a GONE view receives no taps.
        viewHolder.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPriceClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    static class PartViewHolder extends RecyclerView.ViewHolder {
        TextView orderNo;
        TextView name;
        TextView oe;
        TextView num;
        TextView price;
        View add;

        PartViewHolder(View itemView) {
            super(itemView);
            orderNo = itemView.findViewById(R.id.epc_order_no);
            name = itemView.findViewById(R.id.epc_part_name);
            oe = itemView.findViewById(R.id.epc_part_oe);
            num = itemView.findViewById(R.id.epc_part_num);
            price = itemView.findViewById(R.id.epc_part_price);
            add = itemView.findViewById(R.id.epc_part_add);
        }
    }

    public void setOnItemClickListener(PartActionListener listener) {
        this.listener = listener;
    }

    public interface PartActionListener {
        void onItemClick(View view, int position);

        void onCopyClick(View view, int position, String partNumber);

        void onAddClick(View view, int position);

        void onPriceClick(View view, int position);
    }
}
