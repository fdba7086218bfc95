/*
 * Shows search hits from the chat history as imlist_item rows with the sender name, the message
 * text and the time. Taps are reported to MyItemClickListener by position: the position is stored
 * as the row's tag when it is bound and read back in onClick, and this adapter is the click
 * listener for every row. The layout's unread count and type icon are hidden.
 */
package com.syririx.lossassessment.model.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse;

import java.util.List;

/**
 * 聊天记录查询结果：发送人、消息内容和时间
 */
public class ImSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<IMListForNormalResponse> messages;
    private MyItemClickListener listener;

    public ImSearchAdapter(Context context, List<IMListForNormalResponse> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The conversation-list row layout is reused here, so the parts it does not need are
        // hidden in onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.imlist_item, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports the position it now shows.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        IMListForNormalResponse message = messages.get(position);
        // A null or empty value shows as a blank field.
        viewHolder.name.setText(TextUtils.isEmpty(message.name) ? "" : message.name);
        viewHolder.content.setText(TextUtils.isEmpty(message.content) ? "" : message.content);
        viewHolder.date.setText(TextUtils.isEmpty(message.createTime) ? "" : message.createTime);
        viewHolder.num.setVisibility(View.GONE);
        viewHolder.typeImage.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are dropped.
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView num;
        View typeImage;
        TextView content;
        TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            num = itemView.findViewById(R.id.num);
            typeImage = itemView.findViewById(R.id.imtypeimg);
            content = itemView.findViewById(R.id.content);
            date = itemView.findViewById(R.id.date);
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
