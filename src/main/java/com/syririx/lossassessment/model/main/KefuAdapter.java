/*
 * Supplies rows for an AdapterView, each row showing an icon and a title from one KefuBean, with
 * the title drawn in the font from LingHunCustom. Rows reuse recycled views through a
 * KefuViewHolder kept in the view's tag. A tap on a row's root layout reports that row's position
 * to the OnKefuClickListener given to the constructor.
 */
package com.syririx.lossassessment.model.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.KefuBean;
import com.syririx.lossassessment.util.LingHunCustom;

import java.util.List;

public class KefuAdapter extends BaseAdapter {

    private Context context;
    private List<KefuBean> items;
    private OnKefuClickListener listener;

    public KefuAdapter(Context context, List<KefuBean> items, OnKefuClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KefuViewHolder holder;
        // Only a new view is inflated and searched for its children. A recycled view carries its
        // holder in its tag, which skips the findViewById calls.
        if (convertView == null) {
            holder = new KefuViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_kefu_list, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_root);
            convertView.setTag(holder);
        } else {
            holder = (KefuViewHolder) convertView.getTag();
        }
        holder.titleView.setText(this.items.get(position).getTitle());
        holder.titleView.setTypeface(LingHunCustom.setFont(this.context));
        holder.icon.setImageResource(this.items.get(position).getImage());
        // A new listener replaces the old one on each call, so a recycled row reports the position
        // it now shows. A null listener makes the tap do nothing.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(position);
            }
        });
        return convertView;
    }

    class KefuViewHolder {
        ImageView icon;
        TextView titleView;
        LinearLayout rootLayout;
    }

    public interface OnKefuClickListener {
        void onItemClick(int position);
    }
}
