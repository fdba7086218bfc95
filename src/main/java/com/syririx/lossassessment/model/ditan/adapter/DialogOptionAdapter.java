/*
 * Draws a list of DdialogBean options, each row showing a title and a checked or unchecked icon
 * chosen from the bean's flag. Rows are reused through an ItemHolder kept as the view tag. A tap
 * on a row's layout passes its position to the OnDialogItemClickListener. The listener is looked
 * up at tap time, so it may be set after the rows are drawn. The selected index is only held here
 * for callers to read and write.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DdialogBean;

import java.util.List;

public class DialogOptionAdapter extends BaseAdapter {
    private Context context;
    private List<DdialogBean> items;
    private int selected;
    OnDialogItemClickListener itemClickListener;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public DialogOptionAdapter(Context context, List<DdialogBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        View itemView = convertView;
        // The first use of a row inflates it and caches its three child views in a holder kept as
        // the tag. A recycled row takes its holder back from the tag, which skips the lookups.
        if (convertView == null) {
            holder = new ItemHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.spiner_item_layout, null);
            holder.nameView = (TextView) itemView.findViewById(R.id.tv_name);
            holder.iconView = (ImageView) itemView.findViewById(R.id.iv_select);
            holder.itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
            itemView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        DdialogBean bean = items.get(position);
        // The icon follows bean.flag alone, so marking an option means changing its flag before
        // the row is drawn again.
        if (bean.flag) {
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checked_true));
        } else {
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checked_false));
        }
        holder.nameView.setText(bean.title);
        // A new click listener is set on each bind so it carries this row's position, even when
        // the view was recycled from another row.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return itemView;
    }

    public OnDialogItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnDialogItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ItemHolder {
        ImageView iconView;
        TextView nameView;
        LinearLayout itemLayout;
    }

    public interface OnDialogItemClickListener {
        void onItemClick(int position);
    }
}
