/*
 * Binds each RepairInfo row of a repair-item list to a data-bound layout, then adjusts the price
 * field, damage badge, status icon, backgrounds and opinion label. It styles each row from the
 * session's eval type, the attached TaskInfo's statuses and the row's own opinion and damage-level
 * codes. createItemViewHolder inflates the row and bindViewHolder does all per-row work, with
 * onCreateVH and onBindVH forwarding the base adapter's hooks to them. Rows bound while taskInfo
 * is null skip all status-driven styling, so set it before the list is bound or refreshed. Every
 * bound price field carries exactly one TextWatcher, which posts an EvalLoadedEvent on each edit.
 */
package com.jy.eval.bds.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import app.event.misc.EvalLoadedEvent;

import app.callback.report.RepairDataHelper;

import eval.session.EvalOrderSession;

/**
 * 维修项目
 */

public class RepairOrderListRepairAdapter extends BaseVMAdapter<RepairInfo>{

    public RepairOrderListRepairAdapter(Context context) {
        super(context);
    }

    private RepairDataHelper helper=new RepairDataHelper();

    /**
     * Supplies AssTwoStatus or EvalTwoStatus for the status styling. It is read on every bind, so
     * a new value shows only after rows rebind.
     */
    private TaskInfo taskInfo;

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * Inflates the row without attaching it, since RecyclerView attaches item views itself, and
     * wraps its binding. The view type is ignored, so every row uses one layout.
     */
    public  BaseViewHolder createItemViewHolder(ViewGroup parent,int ViewType){
        ViewDataBinding binding= DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_repair_repair_list_item,parent,false));
        return new BaseViewHolder(binding);
    }

    /**
     * Runs for each row shown or reused. It pushes the item and presenter into the binding and
     * swaps the price watcher. It then styles the row in three passes: price field visibility from
     * the eval type, the damage badge from the group name, and status and opinion styling from
     * taskInfo.
     */
    public void bindViewHolder(BaseViewHolder holder,final int position){
        final ViewDataBinding binding=holder.getBinding();
        // Clears any scroll offset the reused root view kept from the row it showed before.
        binding.getRoot().scrollTo(0,0);
        binding.setVariable(BR.repairInfo,mList.get(position));
        binding.setVariable(BR.itemPresenter,ItemPresenter);
        View item=binding.getRoot();
        // Declared final so the price watcher below can capture this row's item.
        final RepairInfo info=(RepairInfo)mList.get(position);
        ImageView iv= (ImageView) item.findViewById(R.id.notice_icon);
        LinearLayout orderParentLayout=(LinearLayout)item.findViewById(R.id.order_parent_layout);
        LinearLayout orderChildLayout=(LinearLayout)item.findViewById(R.id.order_child_layout);
        TextView partStatus = item.findViewById(R.id.part_status);
        LinearLayout addSuggestLayout = item.findViewById(R.id.add_suggest_layout);
        TextView addSuggestTv = item.findViewById(R.id.add_suggest_tv);
        EditText repairPriceEt = item.findViewById(R.id.repair_price_et);
        TextView repairPriceTv = item.findViewById(R.id.repair_price_tv);
        // The active watcher is stored as a tag keyed by the EditText's own id. Removing the old
        // one first stops a recycled row from firing a watcher that still points at a previous
        // row's RepairInfo, and stops watchers from piling up one per bind.
        Object oldPriceWatcher = repairPriceEt.getTag(R.id.repair_price_et);
        if(oldPriceWatcher instanceof TextWatcher){
            repairPriceEt.removeTextChangedListener((TextWatcher)oldPriceWatcher);
        }
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied field writes back here: clearing "120" sets the eval price to
                // 0.0. Non-empty text is not parsed by this watcher.
                if(TextUtils.isEmpty(s.toString())){
                    info.setEvalPrice(0.0);
                }
                // Posted after every change, including the zeroing above, so subscribers hear of
                // each edit.
                EventBus.post(new EvalLoadedEvent());
            }
        };
        repairPriceEt.addTextChangedListener(priceWatcher);
        repairPriceEt.setTag(R.id.repair_price_et, priceWatcher);
        // The price input and price text are shown only for eval type "02". The "02" branch
        // further down may hide one of them again depending on EvalTwoStatus.
        if(EvalOrderSession.getInstance().getEvalType().equals("02")){
            repairPriceEt.setVisibility(View.VISIBLE);
            repairPriceTv.setVisibility(View.VISIBLE);
        }else{
            repairPriceEt.setVisibility(View.GONE);
            repairPriceTv.setVisibility(View.GONE);
        }

        // 配件状态
        if(info.getRepairGroupName() != null){
            if(info.getRepairGroupName().contains("钣金")) {
                if (info.getRepairDamageLevel() != null && !info.getRepairDamageLevel().isEmpty()) {
                    partStatus.setVisibility(View.VISIBLE);
                    setDamageLevelText(partStatus, info.getRepairDamageLevel());
                } else if (info.getAssDamageLevel() != null && !info.getAssDamageLevel().isEmpty()) {
                    partStatus.setVisibility(View.VISIBLE);
                    setDamageLevelText(partStatus, info.getAssDamageLevel());
                } else {
                    partStatus.setVisibility(View.GONE);
                }
            } else {
                partStatus.setVisibility(View.GONE);
            }
        }else{
            partStatus.setVisibility(View.GONE);
        }
        // Eval type "01" styles from AssTwoStatus and "02" from EvalTwoStatus. Any other type
        // leaves the icon, backgrounds and suggest label untouched by this pass.
        String evalType = EvalOrderSession.getInstance().getEvalType();
        if(taskInfo !=null){
            if("01".equals(evalType)){
                // Statuses "10" and "99" hide the icon. Status "20" shows the pass icon on every
                // row, whatever its opinion.
                if("10".equals(taskInfo.getAssTwoStatus())||"99".equals(taskInfo.getAssTwoStatus())){
                    iv.setVisibility(View.GONE);
                }else if("20".equals(taskInfo.getAssTwoStatus())){
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.mipmap.eval_bds_pass);
                }else if("21".equals(taskInfo.getAssTwoStatus())){
                    // Status "21" first puts the plain item background on the inner layout. Then
                    // per opinion: "0" shows the pass icon, empty hides the opinion strip, and
                    // "1", "2" or "3" show the strip with a label and move the background to the
                    // outer layout.
                    orderParentLayout.setBackground(null);
                    orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    RelativeLayout assLayout = item.findViewById(R.id.ass_layout);
                    TextView partOpinionTv = item.findViewById(R.id.part_opinion_tv);
                    if("0".equals(info.getEvalOpinion())){
                        iv.setVisibility(View.VISIBLE);
                        iv.setImageResource(R.mipmap.eval_bds_pass);
                        assLayout.setVisibility(View.GONE);
                    }else if(TextUtils.isEmpty(info.getEvalOpinion())){
                        assLayout.setVisibility(View.GONE);
                    }else{
                        assLayout.setVisibility(View.VISIBLE);
                        // "1" and "2" share the notice icon, pass colour and objection background
                        // and differ only in label text. "3" uses the delete icon, the no-pass
                        // colour and the delete background.
                        if("1".equals(info.getEvalOpinion())){
                            iv.setVisibility(View.VISIBLE);
                            iv.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionTv.setText("异议");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        }else if("2".equals(info.getEvalOpinion())){
                            iv.setVisibility(View.VISIBLE);
                            iv.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionTv.setText("建议修复");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        }else if("3".equals(info.getEvalOpinion())){
                            iv.setVisibility(View.VISIBLE);
                            iv.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            assLayout.setVisibility(View.VISIBLE);
                            partOpinionTv.setText("建议剔除");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        }
                    }
                }
            }else if("02".equals(evalType)){
                // The suggest layout always shows for "02". Only EvalTwoStatus "10" enables the
                // suggest label and swaps the read-only price text for the editable field.
                addSuggestLayout.setVisibility(View.VISIBLE);
                if("10".equals(taskInfo.getEvalTwoStatus())){
                    addSuggestTv.setEnabled(true);
                    repairPriceEt.setVisibility(View.VISIBLE);
                    repairPriceTv.setVisibility(View.GONE);
                    iv.setVisibility(View.GONE);
                    // The opinion styling here repeats in "20" and "21". "0" gives a pass-coloured
                    // label on the inner background. "1" and "2" move the objection background to
                    // the outer layout with the no-pass colour, and "3" does the same with the
                    // delete background.
                    if("0".equals(info.getEvalOpinion())){
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    }else if("1".equals(info.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");
                    }else if("2".equals(info.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    }else if("3".equals(info.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }
                }else if("20".equals(taskInfo.getEvalTwoStatus())){
                    // "20" locks the label, shows the price as text only, and shows the pass icon
                    // on every row.
                    addSuggestTv.setEnabled(false);
                    repairPriceEt.setVisibility(View.GONE);
                    repairPriceTv.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.mipmap.eval_bds_pass);
                    if("0".equals(info.getEvalOpinion())){
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    }else if("1".equals(info.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");
                    }else if("2".equals(info.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    }else if("3".equals(info.getEvalOpinion())){
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }
                } else if ("21".equals(taskInfo.getEvalTwoStatus())){
                    // "21" locks the label the same way but picks the icon per opinion: pass for
                    // "0", notice for "1" and "2", delete for "3". Any other opinion leaves the
                    // icon as it was.
                    addSuggestTv.setEnabled(false);
                    repairPriceEt.setVisibility(View.GONE);
                    repairPriceTv.setVisibility(View.VISIBLE);
                    if("0".equals(info.getEvalOpinion())){
                        iv.setVisibility(View.VISIBLE);
                        iv.setImageResource(R.mipmap.eval_bds_pass);
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    }else if("1".equals(info.getEvalOpinion())){
                        iv.setVisibility(View.VISIBLE);
                        iv.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");
                    }else if("2".equals(info.getEvalOpinion())){
                        iv.setVisibility(View.VISIBLE);
                        iv.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    }else if("3".equals(info.getEvalOpinion())){
                        iv.setVisibility(View.VISIBLE);
                        iv.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }
                }
            }
        }
        // Flushes the variables set above into the views immediately rather than on the next
        // frame, so the row is complete before RecyclerView lays it out.
        binding.executePendingBindings();
    }

    /**
     * Maps a damage-level code to its label: "01" to "03" are severity grades (slight, moderate,
     * fairly severe) and "11" to "15" are painting cases. An unlisted code leaves the TextView's
     * existing text. Callers pass only non-null, non-empty codes, which a switch on a String
     * needs.
     */
    private void setDamageLevelText(TextView tv, String damageLevel){
        switch (damageLevel){
            case "01":
                tv.setText("轻微");
                break;
            case "02":
                tv.setText("一般");
                break;
            case "03":
                tv.setText("较重");
                break;
            case "11":
                tv.setText("新件喷漆");
                break;
            case "12":
                tv.setText("划伤喷漆");
                break;
            case "13":
                tv.setText("轻度损伤喷漆");
                break;
            case "14":
                tv.setText("中度损伤喷漆");
                break;
            case "15":
                tv.setText("重度损伤喷漆");
                break;
            default:
                break;
        }
    }

    /**
     * The cast holds because onCreateVH only returns the BaseViewHolder built by
     * createItemViewHolder.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int view) {
        return createItemViewHolder(parent,view);
    }
}
