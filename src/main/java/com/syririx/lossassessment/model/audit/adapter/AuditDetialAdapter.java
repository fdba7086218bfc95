/*
 * Shows the parts of one damage record as numbered audit rows. Each row shows either a fixed
 * result label or a pass/unpass pair of check boxes. onBindViewHolder picks the layout from the
 * part's audit status and fills a missing ispass with "1". It then draws the boxes from ispass
 * through showPassChecked or showUnpassChecked. A tap on a box redraws the pair and reports the
 * position and flag to the PartActionListener. A tap on the row reports through onClick, using the
 * position stored as the row's tag.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.audit.AuditDetialBean;

import java.util.List;

/**
 * 审核详情Adapter
 */

public class AuditDetialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * Used to inflate rows and resolve colors.
     */
    private Context context;
    /**
     * Backing list, kept as given. Binding writes a default ispass back into these beans, so the
     * caller sees that value afterwards.
     */
    private List<AuditDetialBean.Damage.PartBean> parts;
    /**
     * Receives row and check-box events; stays null until setListener is called.
     */
    private PartActionListener listener;
    public AuditDetialAdapter(Context context, List<AuditDetialBean.Damage.PartBean> parts){
        this.parts = parts;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ac_auditdetial_part, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One shared click handler serves every row; rows are told apart by the position tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Stored as a boxed Integer so onClick can cast it back. It is rewritten on every bind
        // because a recycled row can show a new position.
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        AuditDetialBean.Damage.PartBean part = parts.get(position);
        String status = part.getPartsAuditStatus();
        // With no audit status yet, the pass/unpass choice is shown and the bean is given ispass
        // "1" if it has none yet. The ispass check below then ticks the pass box by default.
        if(TextUtils.isEmpty(status)){
            holder.result_rl.setVisibility(View.VISIBLE);
            holder.result_tv.setVisibility(View.GONE);
            holder.cb_pass.setButtonDrawable(R.drawable.audit_checked_true);
            holder.cb_unpass.setButtonDrawable(R.drawable.audit_checked_normal);
            if(TextUtils.isEmpty(part.getIspass())){
                part.setIspass("1");
            }
        }else{
            //1表示更换； 0表示不更换
            if(status.equals("1")){
                holder.result_tv.setText("更换");
                holder.result_tv.setTextColor(context.getResources().getColor(R.color.main_color));
                holder.result_rl.setVisibility(View.GONE);
                holder.result_tv.setVisibility(View.VISIBLE);

            } else if(status.equals("0")){
                holder.result_tv.setText("不更换");
                holder.result_tv.setTextColor(context.getResources().getColor(R.color.auditorange));
                holder.result_rl.setVisibility(View.GONE);
                holder.result_tv.setVisibility(View.VISIBLE);
            }else if(status.equals("3")){
                holder.result_rl.setVisibility(View.VISIBLE);
                holder.result_tv.setVisibility(View.GONE);
                holder.cb_pass.setButtonDrawable(R.drawable.audit_checked_true);
                holder.cb_unpass.setButtonDrawable(R.drawable.audit_checked_normal);
                if(TextUtils.isEmpty(part.getIspass())){
                    part.setIspass("1");
                }
            }else{
                holder.result_rl.setVisibility(View.VISIBLE);
                holder.result_tv.setVisibility(View.GONE);
                holder.cb_pass.setButtonDrawable(R.drawable.audit_checked_true);
                holder.cb_unpass.setButtonDrawable(R.drawable.audit_checked_normal);
                if(TextUtils.isEmpty(part.getIspass())){
                    part.setIspass("1");
                }
            }
        }


        // Rows are numbered from 1, so position 0 shows "1.".
        holder.tag.setText((position + 1) + ".");
        String name = part.getPartsName();
        holder.name.setText(TextUtils.isEmpty(name) ? "" : name);
        String num = part.getNumber();
        // A number "2" shows as "x2"; an empty or null number shows nothing rather than a bare
        // "x".
        holder.num.setText(TextUtils.isEmpty(num) ? "" : "x" + num);
        String ispass = part.getIspass();
        // Only "1" and "0" restyle the boxes. With any other value, the boxes keep the checked
        // state and text colors from an earlier bind of this recycled view.
        if(!TextUtils.isEmpty(ispass)){
            if(ispass.equals("1")){
                showPassChecked(holder.cb_pass, holder.cb_unpass);
            }else if(ispass.equals("0")){
                showUnpassChecked(holder.cb_pass, holder.cb_unpass);
            }
        }
        // showPassChecked forces the checked state after the box's own toggle, so tapping an
        // already ticked pass box leaves it ticked. setListener must have been called first, as
        // listener is used here without a null check.
        holder.cb_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPassChecked(holder.cb_pass, holder.cb_unpass);
                // The adapter does not write the new choice into the bean. If the listener does
                // not store it, the next bind redraws the boxes from the old ispass.
                listener.onPartCheck(holder.cb_pass, holder.cb_unpass, position, "1");
            }
        });
        holder.cb_unpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnpassChecked(holder.cb_pass, holder.cb_unpass);
                // The tapped unpass box is passed first and the pass box second, following the
                // view0/view1 rule of PartActionListener.
                listener.onPartCheck(holder.cb_unpass, holder.cb_pass, position, "0");
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of failing.
        return parts == null ? 0 : parts.size();
    }
    @Override
    public void onClick(View v) {
        // Row taps made before setListener are ignored.
        if(listener != null){
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }
    /**
     * Holder for one part row; its fields are filled by ButterKnife.bind from the ids in the
     * annotations.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.result_rl)
        RelativeLayout result_rl;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.cb_pass)
        CheckBox cb_pass;
        @BindView(R.id.cb_unpass)
        CheckBox cb_unpass;
        @BindView(R.id.result_tv)
        TextView result_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



        /**
         * Marks pass as the chosen box. Pass gets the true drawable and main_color text, unpass
         * gets the normal drawable and black text, and the checked states are set to match.
         */
        public void showPassChecked(CheckBox cb_pass, CheckBox cb_unpass){
        cb_pass.setButtonDrawable(R.drawable.audit_checked_true);
        cb_pass.setTextColor(context.getResources().getColor(R.color.main_color));

        cb_unpass.setButtonDrawable(R.drawable.audit_checked_normal);
        cb_unpass.setTextColor(context.getResources().getColor(R.color.black));
        cb_pass.setChecked(true);
        cb_unpass.setChecked(false);
    }
    /**
     * Mirror of showPassChecked: pass falls back to the normal drawable and black text, while
     * unpass gets the false drawable, auditorange text and the checked state.
     */
    public void showUnpassChecked(CheckBox cb_pass, CheckBox cb_unpass){
        cb_pass.setButtonDrawable(R.drawable.audit_checked_normal);
        cb_pass.setTextColor(context.getResources().getColor(R.color.black));
        cb_unpass.setButtonDrawable(R.drawable.audit_checked_false);
        cb_unpass.setTextColor(context.getResources().getColor(R.color.auditorange));
        cb_pass.setChecked(false);
        cb_unpass.setChecked(true);
    }

    /**
     * Replaces any earlier listener; both row taps and check-box taps go to the one set last.
     */
    public void setListener(PartActionListener listener){
        this.listener = listener;
    }
    public interface PartActionListener{
        void onItemClick(View view, int position);
        //view0:被点击的选框view; view1：另一个选框view; ischeckFlag:"1" 通过; "0" 不通过
        void onPartCheck(View view0, View view1, int position, String ischeckFlag);
    }
}
