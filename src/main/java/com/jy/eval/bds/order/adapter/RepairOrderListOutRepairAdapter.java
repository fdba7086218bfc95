/*
 * Shows a list of OutRepairInfo items in a RecyclerView, one data-bound row layout per item. The
 * item's rows can be edited or only read, depending on the session's eval type and the task's
 * status. On each bind, bindItemViewHolder first rounds the item's assPrice and writes it back
 * into the item. When the eval type is "02" it also fills in a missing evalPrice. It then hands
 * the item to the binding, swaps in fresh price watchers and sets labels, visibility, backgrounds
 * and icons from the session eval type, the TaskInfo status codes and the item's opinion codes.
 * Each price watcher posts an EvalEditableEvent on every text change. taskInfo must be set before
 * rows bind, or the status styling is skipped.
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

import com.bumptech.glide.Glide;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import app.dictionary.EvalDictionary;

import eval.session.EvalOrderSession;

import app.event.misc.EvalEditableEvent;

import app.callback.report.RepairFilter;

import java.math.BigDecimal;

/**
 * Adapter for the RecyclerView rows. onCreateVH and onBindVH hand off to createItemViewHolder and
 * bindItemViewHolder. Every row, whatever its viewType, uses the same layout, and the data-bound
 * rows are held in BaseViewHolder.
 */
public class RepairOrderListOutRepairAdapter extends BaseVMAdapter<OutRepairInfo> {
    /**
     * Task whose status codes choose the row styling. It is null until setTaskInfo is called, and
     * while it is null the whole status block in bindItemViewHolder is skipped.
     */
    private TaskInfo taskInfo;
    private RepairFilter repairFilter = new RepairFilter();

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only ever creates BaseViewHolder instances.
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public RepairFilter getRepairFilter() {
        return repairFilter;
    }

    public void setRepairFilter(RepairFilter repairFilter) {
        this.repairFilter = repairFilter;
    }

    public RepairOrderListOutRepairAdapter(Context context) {
        super(context);

    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView can attach the view itself later.
        // DataBindingUtil.bind then takes the binding generated for that layout.
        ViewDataBinding binding = DataBindingUtil.bind(this.inflater.inflate(R.layout.eval_bds_adapter_repair_out_repair_list_item, parent, false));

        return new BaseViewHolder(binding);
    }

    /**
     * Binds the item at position to a recycled row. Because the row view may last have shown a
     * different item, every visibility, text and background the item depends on is set again here.
     * The watchers from the last binding are also replaced.
     */
    public void bindItemViewHolder(BaseViewHolder bh, int position) {
        ViewDataBinding viewDataBinding = bh.getBinding();

        // BigDecimal.valueOf(double) uses the decimal form of the double, so a price whose
        // decimal form ends in 5 at the third place rounds half up. 15.678 becomes 15.68.
        // The rounded value is written back into the list item on every bind.
        BigDecimal b = BigDecimal.valueOf(mList.get(position).getAssPrice());
        double assPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Writing the rounded value back means the bound layout and any later reader see the
        // two-decimal price. Example: assPrice 15.678 is stored as 15.68.
        mList.get(position).setAssPrice(assPrice);

        //公估时evalPrice未填则默认取assPrice
        if ("02".equals(EvalOrderSession.getInstance().getEvalType())) {
            // A zero or negative evalPrice counts as not filled in. With assPrice 15.68 and
            // evalPrice 0, evalPrice becomes 15.68. An evalPrice of 12.5 is kept. A field cleared
            // by the user sets evalPrice to 0 through the watcher, so the next bind fills it with
            // assPrice again.
            if (mList.get(position).getEvalPrice() <= 0) {
                mList.get(position).setEvalPrice(assPrice);
            }
        }

        // The item and the presenter go into the binding before the manual view changes below.
        // executePendingBindings at the end then applies them all at once.
        viewDataBinding.setVariable(BR.outRepairInfo, mList.get(position));
        viewDataBinding.setVariable(BR.itemPresenter, ItemPresenter);

        View root = viewDataBinding.getRoot();
        //clear rootView scroll staus
        root.scrollTo(0, 0);

        EditText priceEdit = root.findViewById(R.id.out_loss_price);
        LinearLayout paneLayout = root.findViewById(R.id.order_parent_layout);//父布局
        LinearLayout childLayout = root.findViewById(R.id.order_child_layout);//子布局
        TextView materialTView = root.findViewById(R.id.assMaterial_tv);//材料类型
        TextView maintainTView = root.findViewById(R.id.out_repair_maintain);//自修 外修
        LinearLayout diffRLayout = root.findViewById(R.id.diff_layout);
        LinearLayout outNormalLayout = root.findViewById(R.id.out_normal_layout);
        LinearLayout outReadLayout = root.findViewById(R.id.out_read_layout);
        LinearLayout addSuggestLayout = root.findViewById(R.id.add_suggest_layout);
        TextView addSuggestTView = root.findViewById(R.id.add_suggest_tv);//意见文字
        TextView evalPriceEdit = root.findViewById(R.id.out_eval_price_et);
        TextView evalPriceView = root.findViewById(R.id.out_eval_price_tv);
        // Captured by both watchers, so each watcher writes only to the item this row was bound
        // to.
        final OutRepairInfo outRepair = mList.get(position);

        // Only an empty field is written back here, as assPrice 0. Any edit, empty or not, posts
        // EvalEditableEvent so listeners can react to the change.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    outRepair.setAssPrice(0);
                }
                EventBus.post(new EvalEditableEvent());
            }
        };
        // Without the swap, a recycled field would keep watchers from earlier binds. Each of those
        // would still zero the price of the item it captured and post its own event.
        replaceWatcher(priceEdit, priceWatcher);
        ImageView noticeIcon = root.findViewById(R.id.notice_icon);//判断定损协商的各种状态
        ImageView itemCarInfImg = root.findViewById(R.id.item_out_repair_image);//item图片
        TextView itemCarInfNum = root.findViewById(R.id.item_out_repair_image_count);//item图片张数
        TextView remarkIcon = root.findViewById(R.id.item_repair_out_repair_list_remark_icon);//备注图标
        ImageView outRepairTag = root.findViewById(R.id.out_repair_tag);//外修标签
        String evalType = EvalOrderSession.getInstance().getEvalType();
        // For eval type "01" the label always comes from assMaterialType. For any other type,
        // evalMaterialType wins when it is non-empty, and otherwise assMaterialType is used.
        if ("01".equals(evalType)) {
            //定损材料类别取assMaterialType
            materialTView.setText(EvalDictionary.getMaterialName(outRepair.getAssMaterialType()));
        } else {
            //否则优先取evalMaterialType字段
            if (TextUtils.isEmpty(outRepair.getEvalMaterialType())) {
                materialTView.setText(EvalDictionary.getMaterialName(outRepair.getAssMaterialType()));
            } else {
                materialTView.setText(EvalDictionary.getMaterialName(outRepair.getEvalMaterialType()));
            }
        }

        // Only "0" (自修) and "1" (外修) set the label and the tag. An empty flag or any other
        // value clears the label and hides the tag.
        maintainTView.setText("");
        outRepairTag.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(outRepair.getGarageFlag())){
            switch(outRepair.getGarageFlag()){
                case "0":
                    maintainTView.setText("自修");
                    outRepairTag.setVisibility(View.GONE);
                    break;
                case "1":
                    maintainTView.setText("外修");
                    outRepairTag.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Mirrors priceWatcher for the eval price field: an empty field sets evalPrice to 0, and
        // every change posts EvalEditableEvent.
        TextWatcher evalPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    outRepair.setEvalPrice(0);
                }
                EventBus.post(new EvalEditableEvent());
            }
        };
        // evalPriceEdit is typed as TextView. replaceWatcher accepts any TextView, so the watcher
        // is attached the same way as for priceEdit.
        replaceWatcher(evalPriceEdit, evalPriceWatcher);
        //协商状态
        if (null != taskInfo) {
            //定损
            if ("01".equals(evalType)) {
                // For type "01", AssTwoStatus "10" or "99" shows the read-only layout with no
                // notice icon. "20" does the same but shows the pass icon. "21" shows the editable
                // layout with the opinion result. Any other status leaves these views as the last
                // bind set them.
                if ("10".equals(taskInfo.getAssTwoStatus())
                        || "99".equals(taskInfo.getAssTwoStatus())) {
                    noticeIcon.setVisibility(View.GONE);
                    priceEdit.setVisibility(View.GONE);
                    outNormalLayout.setVisibility(View.GONE);
                    outReadLayout.setVisibility(View.VISIBLE);
                } else if ("20".equals(taskInfo.getAssTwoStatus())) {
                    noticeIcon.setVisibility(View.VISIBLE);
                    noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                    priceEdit.setVisibility(View.GONE);
                    outNormalLayout.setVisibility(View.GONE);
                    outReadLayout.setVisibility(View.VISIBLE);
                } else if ("21".equals(taskInfo.getAssTwoStatus())) {
                    // Both backgrounds are reset to the plain item look first. The opinion
                    // branches below only override them for opinions "1", "2" and "3".
                    paneLayout.setBackground(null);
                    childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    outNormalLayout.setVisibility(View.VISIBLE);
                    outReadLayout.setVisibility(View.GONE);
                    RelativeLayout assResultLayout = root.findViewById(R.id.ass_layout);
                    TextView assPartOpinion = root.findViewById(R.id.part_opinion_tv);//意见结果
                    // Opinion "0" shows the pass icon and hides the result block. An empty opinion
                    // only hides the block. Any other value shows the block with the remark, or
                    // "暂无" when the remark is empty. Only "1", "2" and "3" then add an icon, a
                    // result text and a background.
                    if ("0".equals(outRepair.getEvalOpinion())) {
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                        assResultLayout.setVisibility(View.GONE);
                        paneLayout.setBackground(null);
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    } else if (TextUtils.isEmpty(outRepair.getEvalOpinion())) {
                        assResultLayout.setVisibility(View.GONE);
                    } else {
                        assResultLayout.setVisibility(View.VISIBLE);
                        TextView modifyRemark = root.findViewById(R.id.part_remark);//备注
                        modifyRemark.setText(TextUtils.isEmpty(outRepair.getEvalRemark()) ? "暂无" : outRepair.getEvalRemark());
                        //异议
                        if ("1".equals(outRepair.getEvalOpinion())) {
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assResultLayout.setVisibility(View.VISIBLE);
                            // The low-carbon amount is added only when the two amounts differ.
                            // Example: ass 2 and eval 3 shows "异议    低碳数量：3", while equal amounts
                            // show just "异议".
                            assPartOpinion.setText(outRepair.getAssLowCarbonAmount() != outRepair.getEvalLowCarbonAmount() ? "异议    低碳数量：" + String.valueOf(outRepair.getEvalLowCarbonAmount()) : "异议");
                            assPartOpinion.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            childLayout.setBackground(null);
                            paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        }
                        //建议修复
                        else if ("2".equals(outRepair.getEvalOpinion())) {
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            assResultLayout.setVisibility(View.VISIBLE);
                            assPartOpinion.setText("建议修复");
                            assPartOpinion.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            childLayout.setBackground(null);
                            paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        }
                        //建议剔除
                        else if ("3".equals(outRepair.getEvalOpinion())) {
                            noticeIcon.setVisibility(View.VISIBLE);
                            noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            assResultLayout.setVisibility(View.VISIBLE);
                            assPartOpinion.setText("建议剔除");
                            assPartOpinion.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            childLayout.setBackground(null);
                            paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        }
                    }
                }
                // For type "01" the remark icon follows assRemark. The "02" branch uses evalRemark
                // instead.
                if (TextUtils.isEmpty(outRepair.getAssRemark())) {
                    remarkIcon.setVisibility(View.GONE);
                } else {
                    remarkIcon.setVisibility(View.VISIBLE);
                }

                //公估
            } else if ("02".equals(evalType)) {
                // Type "02" always uses the read-only layout and shows the suggestion row. The
                // status then decides whether the eval price can be edited.
                outNormalLayout.setVisibility(View.GONE);
                outReadLayout.setVisibility(View.VISIBLE);
                addSuggestLayout.setVisibility(View.VISIBLE);
                // EvalTwoStatus "10" is the only status in which the eval price field and the
                // suggestion text are enabled, and no notice icon is shown. For every status,
                // opinion "1" shows the difference layout.
                if ("10".equals(taskInfo.getEvalTwoStatus())) {
                    noticeIcon.setVisibility(View.GONE);
                    diffRLayout.setVisibility(View.GONE);
                    evalPriceEdit.setVisibility(View.VISIBLE);
                    evalPriceView.setVisibility(View.GONE);
                    addSuggestTView.setEnabled(true);
                    // Opinion "0" gets the plain background and the pass colour. "1" and "2" get
                    // the objection background, and "3" gets the delete background. All three use
                    // the no-pass colour. Any other opinion leaves the text and backgrounds as the
                    // last bind set them.
                    if ("0".equals(outRepair.getEvalOpinion())) {//通过
                        paneLayout.setBackground(null);
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTView.setText("通过");
                    } else if ("1".equals(outRepair.getEvalOpinion())) {//异议
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("异议");
                        diffRLayout.setVisibility(View.VISIBLE);
                    } else if ("2".equals(outRepair.getEvalOpinion())) {//建议修复
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("建议修复");
                    } else if ("3".equals(outRepair.getEvalOpinion())) {//建议剔除
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("建议剔除");
                    }
                } else if ("20".equals(taskInfo.getEvalTwoStatus())) {
                    // Status "20" shows the pass icon whatever the opinion. The opinion only
                    // changes the backgrounds, the text and the difference layout.
                    noticeIcon.setVisibility(View.VISIBLE);
                    noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                    diffRLayout.setVisibility(View.GONE);
                    evalPriceEdit.setVisibility(View.GONE);
                    evalPriceView.setVisibility(View.VISIBLE);
                    addSuggestTView.setEnabled(false);
                    if ("0".equals(outRepair.getEvalOpinion())) {//通过
                        paneLayout.setBackground(null);
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTView.setText("通过");
                    } else if ("1".equals(outRepair.getEvalOpinion())) {//异议
                        diffRLayout.setVisibility(View.VISIBLE);
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("异议");
                    } else if ("2".equals(outRepair.getEvalOpinion())) {//建议修复
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("建议修复");
                    } else if ("3".equals(outRepair.getEvalOpinion())) {//建议剔除
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("建议剔除");
                    }
                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {
                    // Status "21" is read-only like "20", but the icon follows the opinion: pass
                    // for "0", notice for "1" and "2", delete for "3". Other opinions leave the
                    // icon as it was.
                    diffRLayout.setVisibility(View.GONE);
                    evalPriceEdit.setVisibility(View.GONE);
                    evalPriceView.setVisibility(View.VISIBLE);
                    addSuggestTView.setEnabled(false);
                    if ("0".equals(outRepair.getEvalOpinion())) {//通过
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_pass);
                        paneLayout.setBackground(null);
                        childLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTView.setText("通过");
                    } else if ("1".equals(outRepair.getEvalOpinion())) {//异议
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        diffRLayout.setVisibility(View.VISIBLE);
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("异议");
                    } else if ("2".equals(outRepair.getEvalOpinion())) {//建议修复
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("建议修复");
                    } else if ("3".equals(outRepair.getEvalOpinion())) {//建议剔除
                        noticeIcon.setVisibility(View.VISIBLE);
                        noticeIcon.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                        childLayout.setBackground(null);
                        paneLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTView.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTView.setText("建议剔除");
                    }
                }

                // For type "02" the remark icon follows evalRemark.
                if (TextUtils.isEmpty(outRepair.getEvalRemark())) {
                    remarkIcon.setVisibility(View.GONE);
                } else {
                    remarkIcon.setVisibility(View.VISIBLE);
                }

            }
        }
        //照片
        String imageUrl = outRepair.getLossLowCarbonImgUrl();
        // An empty URL loads the bundled placeholder image and hides the count. The count text is
        // still set to "0", so a recycled row does not keep the last item's number.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext)
                    .load(R.mipmap.eval_bds_image_none3)
                    .into(itemCarInfImg);
            itemCarInfNum.setText(String.valueOf(0));
            itemCarInfNum.setVisibility(View.GONE);
        } else {
            itemCarInfNum.setVisibility(View.VISIBLE);
            // The count shown is whatever getImageSize returns. It is not counted from the URL.
            itemCarInfNum.setText(outRepair.getImageSize());
            Glide.with(mContext)
                    .load(imageUrl)
                    .into(itemCarInfImg);
        }

        // Forces the pending binding values to apply now rather than on the next frame. Without
        // this, a reused row could briefly show the previous item's data.
        viewDataBinding.executePendingBindings();
    }

    /**
     * Puts the watcher on the field in place of the one that the row's last binding put there,
     * which the field keeps in its tag under its own id.
     */
    private static void replaceWatcher(TextView field, TextWatcher watcher) {
        // The tag key is the field's own id. That works because setTag with a key needs a resource
        // id, and the id comes from the layout. On the first bind of a row there is no tag, so
        // nothing is removed.
        TextWatcher old = (TextWatcher) field.getTag(field.getId());
        if (old != null) {
            field.removeTextChangedListener(old);
        }
        field.addTextChangedListener(watcher);
        // Storing the new watcher under the same key lets the next bind of this row find it and
        // remove it.
        field.setTag(field.getId(), watcher);
    }

}
