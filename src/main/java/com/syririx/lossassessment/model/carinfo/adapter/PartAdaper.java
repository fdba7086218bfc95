/*
 * Shows parts with a 1-based row number, name, optional remark, and a count label such as "x3"
 * when the count is not "1". Each row reports five kinds of interaction to one
 * OnPartActionListener: taps on the whole row view (through the adapter's own onClick and the
 * position tag), on item_rl, on the delete icon and on the part image, plus checkbox changes. A
 * part whose state is 1 shows the delete icon in place of the checkbox, and the part's isClick
 * flag sets the checkbox. The list is held by reference, so the caller edits it and then notifies
 * the adapter.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class PartAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartBean> parts;
    private OnPartActionListener listener;

    long orderId;
    private String filterText = "";

    public PartAdaper(Context context, List<PartBean> parts, long orderId) {
        this.parts = parts;
        this.orderId = orderId;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_selectpart_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Whole-row clicks go to this adapter's onClick, which recovers the position from the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder holderss = (ViewHolder) holder;

        holderss.name.setText(parts.get(position).getPartsName());
        // Numbering is 1-based, and the int sum is computed before string concatenation, so
        // position 4 shows "5", not "41".
        holderss.positon.setText(position + 1 + "");

        if (!TextUtils.isEmpty(parts.get(position).getPartRemark())) {
            holderss.remark.setVisibility(View.VISIBLE);
            holderss.remark.setText(parts.get(position).getPartRemark());
        } else {
            holderss.remark.setVisibility(View.GONE);
        }
        // The count label appears only for a non-empty count other than "1": "3" shows "x3", while
        // "1" or an empty count hides it.
        if (!TextUtils.isEmpty(parts.get(position).getNumber()) && !parts.get(position).getNumber().equals("1")) {
            holderss.partnum.setVisibility(View.VISIBLE);
            holderss.partnum.setText("x" + parts.get(position).getNumber());
        } else {
            holderss.partnum.setVisibility(View.GONE);
        }



        PartBean partItem = parts.get(position);
        // These listeners are replaced on each bind and capture this bind's position. They call
        // listener without a null check, so setOnPartActionListener must be called before rows can
        // be tapped.
        holderss.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(v, position);
            }
        });

        holderss.partimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(v, position);

            }
        });

        // This listener is attached before setChecked runs below, so binding a recycled row whose
        // checkbox state differs from isClick fires onItemCheckedChange with this position. The
        // listener has to tolerate such calls.
        holderss.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onItemCheckedChange(buttonView, position, isChecked);
            }
        });
        // State 1 swaps the checkbox for the delete icon, and any other state shows the checkbox
        // and hides delete.
        if (parts.get(position).getState() == 1) {
            holderss.select.setVisibility(View.GONE);
            holderss.delete.setVisibility(View.VISIBLE);
        } else {
            holderss.select.setVisibility(View.VISIBLE);
            holderss.delete.setVisibility(View.GONE);
        }
        if (parts.get(position).isClick()) {
            holderss.select.setChecked(true);

        } else {
            holderss.select.setChecked(false);
        }
        holderss.item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemRowClick(v, position);

            }
        });


        // INVISIBLE, unlike GONE, keeps the image's space in the layout when a part has no group
        // id.
        if (!TextUtils.isEmpty(parts.get(position).getPart_group_id())) {
            holderss.partimg.setVisibility(View.VISIBLE);
        } else {
            holderss.partimg.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // A null parts list counts as empty.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onClick(View view) {
        if (null != listener) {
            //获取某个条目的位置的索引
            int position = (int) view.getTag();
            listener.onItemClick(view, position);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.positon)
        TextView positon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.partimg)
        ImageView partimg;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.partnum)
        TextView partnum;

        @BindView(R.id.select)
        CheckBox select;
        @BindView(R.id.item_rl)
        RelativeLayout item_rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for a part row; each receives the touched view and the position the row was bound
     * at.
     */
    public interface OnPartActionListener {

        void onItemClick(View view, int position);

        void onItemCheckedChange(View view, int position, boolean isChecked);

        void onItemRowClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onImageClick(View view, int position);

    }

    public void setOnPartActionListener(OnPartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the text and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void setFilterText(String text) {
        filterText = text;
        notifyDataSetChanged();

    }

}
