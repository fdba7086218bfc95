/*
 * Lists the value text of each BbpConfig.Config in rows and reports row taps together with the
 * PopupWindow passed at construction. The row position is stored in each item view's tag during
 * binding. This adapter's onClick reads it back and forwards it with the popup to the
 * XingzhiItemClickListener. That listener is null until setOnItemClickListener is called, so
 * earlier taps are ignored.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig;

import java.util.List;

public class XingzhiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  View.OnClickListener {

    private List<BbpConfig.Config> configs;
    private Context  context;
    /**
     * The popup is only handed through to the listener on each tap; the adapter never shows or
     * dismisses it.
     */
    PopupWindow popupWindow;
    private XingzhiItemClickListener itemClickListener;

    public XingzhiAdapter(Context context, List<BbpConfig.Config> items,PopupWindow popupWindow) {
        this.configs = items;
        this.context = context;
        this.popupWindow=popupWindow;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_list_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is boxed as an Integer and cast back in onClick, so the tag must be set on
        // every bind for a recycled row to report its new position.
        holder.itemView.setTag(position);
        TopViewHolder holder1 = (TopViewHolder) holder;
        BbpConfig.Config config=configs.get(position);
        holder1.name.setText(config.value);
        
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return configs == null ? 0 : configs.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position,popupWindow);
        }
    }

    public void setOnItemClickListener(XingzhiItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface XingzhiItemClickListener {
        void onItemClick(View view, int position,PopupWindow pw);
    }
}
