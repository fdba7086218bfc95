/*
 * Feeds a list of ApprovalPersonBean.Damage entries into a list widget, with one row per entry
 * showing its operation name. Rows are inflated once and reused through a holder kept in the view
 * tag. Taps on the check icon or on the whole row report the position to the ClickCallback given
 * at construction. The adapter keeps no selection state, so the caller decides what a tap means
 * and refreshes the list. The key string is only stored and exposed through its getter and setter.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ApprovalPersonBean;

import java.util.List;

public class DamageSelectAdapter extends BaseAdapter {
    /**
     * Held by reference. getCount treats null as zero rows, but getItem and getView index the list
     * directly.
     */
    List<ApprovalPersonBean.Damage> damages;
    private Context context;
    private String key;
    /**
     * May be null; both click handlers check it before calling.
     */
    private ClickCallback callback;

    public DamageSelectAdapter(Context context, List<ApprovalPersonBean.Damage> damages, String key, ClickCallback callback) {
        this.context = context;
        this.key = key;
        this.callback = callback;
        this.damages = damages;

    }

    @Override
    public int getCount() {
        // A null list gives an empty widget instead of an exception.
        return damages == null ? 0 : damages.size();
    }

    @Override
    public Object getItem(int i) {
        return damages.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        DamageViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated and its child
        // views are cached in a new holder. Otherwise the holder stored in the tag is reused.
        if (view == null) {
            holder = new DamageViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_dialog_layout, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_result);
            holder.checkIcon = (ImageView) view.findViewById(R.id.iv_isClick);
            holder.rootLayout = (LinearLayout) view.findViewById(R.id.ll_root);
            view.setTag(holder);
        } else {
            holder = (DamageViewHolder) view.getTag();
        }
        ApprovalPersonBean.Damage damage = damages.get(position);
        String operationCode = damage.getOperationCode();
        String operationName = damage.getOperationName();
        holder.nameView.setText(operationName);
        // Listeners are set on every call because a recycled row may now stand for another
        // position. Each listener captures the current final position.
        holder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.isClick(position);
                }
            }
        });

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.isClick(position);
                }
            }
        });
        return view;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public interface ClickCallback {
        void isClick(int position);
    }

    class DamageViewHolder {
        ImageView checkIcon;
        TextView nameView;
        LinearLayout rootLayout;
    }
}
