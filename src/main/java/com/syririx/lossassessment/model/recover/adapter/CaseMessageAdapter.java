/*
 * Shows CaseMessageBean entries as rows with a hint line, the message and, when present, a phone
 * number. Tapping the number opens a confirmation dialog built with the adapter's context; only
 * its positive button hands the number to the OnPhoneClickListener. The listener can be passed to
 * the constructor or replaced later by the setter, and while it is null confirming does nothing.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.recover.CaseMessageBean;

import java.util.List;

public class CaseMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CaseMessageBean> messages;
    private Context context;

    public void setOnPhoneClickListener(OnPhoneClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    private OnPhoneClickListener phoneClickListener;

    public interface OnPhoneClickListener {
        void onPhoneClick(String phone);
    }

    /**
     * phoneClickListener may be null; the dialog still opens but confirming sends nothing.
     */
    public CaseMessageAdapter(Context context, List<CaseMessageBean> messages, OnPhoneClickListener phoneClickListener) {
        this.messages = messages;
        this.context = context;
        this.phoneClickListener = phoneClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_case_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Throws for a position outside messages, so the list must match what the adapter was last
        // told.
        CaseMessageBean bean = messages.get(position);
        viewHolder.tv_message.setText(bean.getMessage());
        viewHolder.tv_message_tip.setText(bean.getHint());
        // Held final so the dialog callback sends the number of this particular bind.
        final String phone = bean.getPhone();
        // Both branches run on each bind because a reused holder may still show a number from an
        // earlier row.
        if (!TextUtils.isEmpty(phone)) {
            viewHolder.tv_phone.setText(phone);
            viewHolder.tv_phone.setVisibility(View.VISIBLE);
            viewHolder.tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built from the adapter's context, so that context has to be
                    // able to show a dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确定打电话吗?");
                    // A null listener makes the negative button just close the dialog.
                    builder.setNegativeButton("取消",null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Called only after confirmation, with the number captured at bind
                            // time.
                            if (phoneClickListener != null) phoneClickListener.onPhoneClick(phone);
                        }
                    });
                    builder.create().show();
                }
            });
        } else {
            // A GONE view takes no clicks, so the old listener left on it cannot fire.
            viewHolder.tv_phone.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_tip)
        TextView tv_message_tip;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(R.id.tv_phone)
        TextView tv_phone;

        /**
         * Binds the three fields from item_case_message; a missing id fails here.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
