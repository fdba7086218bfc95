/*
 * Binds each PartInfo row of a RecyclerView list to a data-bound item layout, then adjusts that
 * row's views by hand according to the session's eval type and the TaskInfo set on the adapter. A
 * bind first normalizes prices on the model and attaches fresh text watchers to the two price
 * fields. It then walks nested branches keyed on the eval type, the task's status and the part's
 * opinion code to pick visibility, icons, labels, colors and backgrounds. The part image and its
 * count are loaded last, and pending bindings are flushed before the bind returns. setTaskInfo
 * must be called before rows bind for any status styling to appear.
 */
package com.jy.eval.bds.order.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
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
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import eval.session.EvalOrderSession;

import app.event.misc.EvalRequiredEvent;

import app.callback.report.PartPresenter;

import java.math.BigDecimal;

/**
 * description : 定损单视图维修报价页面VM子配件适配器.
 */
public class RepairOrderListPartAdapter extends BaseVMAdapter<PartInfo> {

    //配件的Presenter事件
    private PartPresenter presenter = new PartPresenter();

    /**
     * Task whose status codes choose the row styling; while it is null, bindViewHolder skips the
     * whole eval-type block, and only prices, watchers, the low-carbon tag and the image are set.
     */
    private TaskInfo taskInfo;

    public RepairOrderListPartAdapter(Context context) {
        super(context);
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * Only stores the task; rows already bound keep their styling until they are bound again.
     */
    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }


    /**
     * Every holder comes from onCreateVH, which returns a BaseViewHolder, so this cast holds.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    /**
     * Inflates the item layout without attaching it, since the RecyclerView attaches row views
     * itself, and wraps a binding made from that view in a holder; viewType is ignored, so all
     * rows share one layout.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_repair_part_list_item, parent, false));
        return new BaseViewHolder<ViewDataBinding>(binding);
    }

    /**
     * Reads and writes the model at mList.get(position), so binding a row can change that part's
     * prices as a side effect.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();


        // Rounds the assessed price to two decimals, half-up, and writes it back to the model, so
        // every later read sees the rounded value. For example, 10.456 becomes 10.46. Ties are
        // judged on the printed form of the double, so 1.005 becomes 1.01.
        double assPrice = BigDecimal.valueOf(mList.get(position).getAssPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The rounded value replaces the stored one. When the session eval type is "02" and the
        // eval price is not positive, the eval price defaults to it: assPrice 10.46 with evalPrice
        // 0 gives evalPrice 10.46, while an evalPrice of 8 is kept.
        mList.get(position).setAssPrice(assPrice);
        if ("02".equals(EvalOrderSession.getInstance().getEvalType())) {
            if (mList.get(position).getEvalPrice() <= 0) {
                mList.get(position).setEvalPrice(assPrice);
            }
        }

        // The variables are set before the manual view changes below; executePendingBindings at
        // the end forces them out.
        binding.setVariable(BR.partInfo, mList.get(position));
        binding.setVariable(BR.itemPresenter, ItemPresenter);

        View contentView = binding.getRoot();
        // Resets any scroll offset the recycled row view kept from a previous item, so each row
        // starts unscrolled.
        contentView.scrollTo(0, 0);


        ImageView packed = contentView.findViewById(R.id.item_repair_part_list_notice_icon);

        LinearLayout partAssCountPriceEval = contentView.findViewById(R.id.part_ass_count_price_eval);
        LinearLayout partAssCountPriceRepair = contentView.findViewById(R.id.part_ass_count_price_repair);
        LinearLayout addSuggestLayout = contentView.findViewById(R.id.add_suggest_layout);
        LinearLayout diffLayout = contentView.findViewById(R.id.diff_layout);
        TextView addSuggestText = contentView.findViewById(R.id.add_suggest_tv);
        EditText partEvalPriceEt = contentView.findViewById(R.id.part_eval_price_et);
        TextView partEvalPriceTv = contentView.findViewById(R.id.part_eval_price_tv);
        ImageView partLowCarbonTag = contentView.findViewById(R.id.part_low_carbon_tag);
        EditText partLossPriceEt = contentView.findViewById(R.id.part_loss_price_et);
        // The watchers below capture this reference, so each watcher writes only to the part this
        // row was bound to.
        PartInfo partInfo = this.mList.get(position);

        // The previous watcher is stored as a tag keyed by the field's own id. Removing it first
        // keeps a recycled row from stacking watchers that would still write to the part it showed
        // before.
        Object oldEvalWatcher = partEvalPriceEt.getTag(R.id.part_eval_price_et);
        if (oldEvalWatcher instanceof TextWatcher) {
            partEvalPriceEt.removeTextChangedListener((TextWatcher) oldEvalWatcher);
        }
        TextWatcher evalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the field changes the model here, setting the eval price to 0;
                // this watcher does not parse non-empty text.
                if (TextUtils.isEmpty(s.toString())) {
                    partInfo.setEvalPrice(0);
                }

                //发射检测提交按钮事件
                EventBus.post(new EvalRequiredEvent());

            }
        };
        // The new watcher is remembered under the same tag key so the next bind of this view can
        // remove it.
        partEvalPriceEt.addTextChangedListener(evalWatcher);
        partEvalPriceEt.setTag(R.id.part_eval_price_et, evalWatcher);

        // The tag shows only for the flag "1"; a null, empty or any other value hides it, so both
        // hiding branches give the same result.
        if (TextUtils.isEmpty(partInfo.getLowCarbonFlag())) {
            partLowCarbonTag.setVisibility(View.GONE);
        } else {
            if ("1".equals(partInfo.getLowCarbonFlag())) {
                partLowCarbonTag.setVisibility(View.VISIBLE);
            } else {
                partLowCarbonTag.setVisibility(View.GONE);
            }
        }


        LinearLayout orderParentLayout = contentView.findViewById(R.id.order_parent_layout);
        RelativeLayout orderChildLayout = contentView.findViewById(R.id.order_child_layout);

        ImageView partImage = contentView.findViewById(R.id.part_image);
        TextView partImageCount = contentView.findViewById(R.id.part_image_count);
        TextView mRemark = contentView.findViewById(R.id.item_repair_part_list_remark_icon);
        TextView mSchemeName = contentView.findViewById(R.id.item_repair_part_list_scheme);
        TextView mFelloowName = contentView.findViewById(R.id.item_repair_part_list_fit);

        // Uses the same remove-then-add tag scheme as the eval price field, keyed by the loss
        // price field's id.
        Object oldLossWatcher = partLossPriceEt.getTag(R.id.part_loss_price_et);
        if (oldLossWatcher instanceof TextWatcher) {
            partLossPriceEt.removeTextChangedListener((TextWatcher) oldLossWatcher);
        }
        TextWatcher lossWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the loss field zeroes the assessed price. Every edit, empty or not,
                // posts an EvalRequiredEvent, as the eval price watcher also does.
                if (TextUtils.isEmpty(s.toString())) {
                    partInfo.setAssPrice(0);
                }
                //发射检测提交按钮事件
                EventBus.post(new EvalRequiredEvent());
            }
        };
        partLossPriceEt.addTextChangedListener(lossWatcher);
        partLossPriceEt.setTag(R.id.part_loss_price_et, lossWatcher);


        // Styling exists only for the types "01" and "02"; any other eval type leaves these views
        // untouched by this block.
        String evalType = EvalOrderSession.getInstance().getEvalType();
        if (taskInfo != null) {
            if ("01".equals(evalType)) {
                // Defaults for type "01" show the repair price section and hide the eval section.
                // Statuses other than those tested below keep these defaults and leave the notice
                // icon untouched.
                partAssCountPriceEval.setVisibility(View.GONE);
                partAssCountPriceRepair.setVisibility(View.VISIBLE);
                // Statuses "10" and "99" show the eval section and hide the notice icon; "20" does
                // the same but shows the pass icon.
                if ("10".equals(taskInfo.getAssTwoStatus()) || "99".equals(taskInfo.getAssTwoStatus())) {

                    partAssCountPriceEval.setVisibility(View.VISIBLE);
                    partAssCountPriceRepair.setVisibility(View.GONE);
                    packed.setVisibility(View.GONE);
                } else if ("20".equals(taskInfo.getAssTwoStatus())) {
                    partAssCountPriceEval.setVisibility(View.VISIBLE);
                    partAssCountPriceRepair.setVisibility(View.GONE);
                    packed.setVisibility(View.VISIBLE);
                    packed.setImageResource(R.mipmap.eval_bds_pass);
                } else if ("21".equals(taskInfo.getAssTwoStatus())) {
                    // Status "21" keeps the repair section and styles the row from the part's
                    // evalOpinion. The child layout gets the item background unless an opinion
                    // from "1" to "3" moves a colored background onto the parent.
                    partAssCountPriceEval.setVisibility(View.GONE);
                    partAssCountPriceRepair.setVisibility(View.VISIBLE);

                    RelativeLayout assLayout = contentView.findViewById(R.id.ass_layout);
                    TextView optionTv = contentView.findViewById(R.id.part_opinion_tv);
                    orderParentLayout.setBackground(null);
                    orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));

                    // Opinion "0" shows the pass icon and hides the opinion box.
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        packed.setVisibility(View.VISIBLE);
                        packed.setImageResource(R.mipmap.eval_bds_pass);
                        assLayout.setVisibility(View.GONE);
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));

                    } else if (!TextUtils.isEmpty(partInfo.getEvalOpinion())) {
                        assLayout.setVisibility(View.VISIBLE);
                        TextView mRemarkText = contentView.findViewById(R.id.part_remark);
                        mRemarkText.setText(TextUtils.isEmpty(partInfo.getEvalRemark()) ? "暂无" : partInfo.getEvalRemark());

                        if ("1".equals(partInfo.getEvalOpinion())) {
                            packed.setVisibility(View.VISIBLE);
                            packed.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            String title = "异议";
                            // The replacement amount is appended only when it differs from the
                            // assessed one. For example, assessed 2 and evaluated 1 gives "异议
                            // 换件数量：1".
                            if (partInfo.getAssPartAmount() != partInfo.getEvalPartAmount()) {
                                title += "    换件数量：" + partInfo.getEvalPartAmount();
                            }
                            // The eval scheme name is appended only when both scheme codes are
                            // present; a single empty code shows the title alone.
                            if (TextUtils.isEmpty(partInfo.getAssSchemeCode()) || TextUtils.isEmpty(partInfo.getEvalSchemeCode())) {
                                optionTv.setText(title);
                            } else {
                                optionTv.setText(title + " " + PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
                            }
                            optionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));

                        } else if ("2".equals(partInfo.getEvalOpinion())) {
                            packed.setVisibility(View.VISIBLE);
                            packed.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            optionTv.setText("建议修复");
                            optionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        } else if ("3".equals(partInfo.getEvalOpinion())) {
                            packed.setVisibility(View.VISIBLE);
                            packed.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            optionTv.setText("建议剔除");
                            optionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        }
                    } else {
                        // A null or empty opinion hides the opinion box.
                        assLayout.setVisibility(View.GONE);
                    }
                }

                // For type "01", the remark icon and the scheme and fit-back labels come from the
                // assessed fields, for every assTwoStatus and not only "21"; type "02" uses the
                // eval fields instead.
                if (TextUtils.isEmpty(partInfo.getAssRemark())) {
                    mRemark.setVisibility(View.GONE);
                } else {
                    mRemark.setVisibility(View.VISIBLE);
                }
                mSchemeName.setText(PartManager.getAssSchemeName(partInfo.getAssSchemeCode()));
                mFelloowName.setText(PartManager.getAssFitBackName(partInfo.getAssFitBackFlag()));

            } else if ("02".equals(evalType)) {
                // Type "02" always shows the eval section and the suggestion layout. The diff
                // layout starts hidden and is shown only for opinion "1", in each of the statuses
                // "10", "20" and "21".
                partAssCountPriceEval.setVisibility(View.VISIBLE);
                partAssCountPriceRepair.setVisibility(View.GONE);
                addSuggestLayout.setVisibility(View.VISIBLE);
                diffLayout.setVisibility(View.GONE);

                // Status "10" is the editable state: the price edit field replaces the price text,
                // and the suggestion text is enabled. The assState "A" background is set first,
                // but any opinion from "0" to "3" then overwrites it. For example, state "A" with
                // opinion "3" ends with the delete background on the parent.
                if ("10".equals(taskInfo.getEvalTwoStatus())) {
                    if ("A".equals(partInfo.getAssState())) {
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_new_bg));
                        orderChildLayout.setBackground(null);
                    } else {
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    }
                    packed.setVisibility(View.GONE);
                    partEvalPriceEt.setVisibility(View.VISIBLE);
                    partEvalPriceTv.setVisibility(View.GONE);
                    addSuggestText.setEnabled(true);
                    // Each opinion code maps to a label, a color and a background. "0" is pass,
                    // with the item background on the child. "1" is objection, "2" suggests repair
                    // and "3" suggests removal, all three with a background on the parent.
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestText.setText("通过");
                    } else if ("1".equals(partInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("异议");
                        diffLayout.setVisibility(View.VISIBLE);
                    } else if ("2".equals(partInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议修复");
                    } else if ("3".equals(partInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议剔除");
                    }
                } else if ("20".equals(taskInfo.getEvalTwoStatus())) {
                    packed.setVisibility(View.VISIBLE);
                    packed.setImageResource(R.mipmap.eval_bds_pass);
                    partEvalPriceEt.setVisibility(View.GONE);
                    partEvalPriceTv.setVisibility(View.VISIBLE);
                    addSuggestText.setEnabled(false);
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestText.setText("通过");
                    } else if ("1".equals(partInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("异议");
                        diffLayout.setVisibility(View.VISIBLE);
                    } else if ("2".equals(partInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议修复");
                    } else if ("3".equals(partInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议剔除");
                    }
                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {
                    partEvalPriceEt.setVisibility(View.GONE);
                    partEvalPriceTv.setVisibility(View.VISIBLE);
                    addSuggestText.setEnabled(false);
                    if ("0".equals(partInfo.getEvalOpinion())) {
                        packed.setVisibility(View.VISIBLE);
                        packed.setImageResource(R.mipmap.eval_bds_pass);
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestText.setText("通过");
                    } else if ("1".equals(partInfo.getEvalOpinion())) {
                        packed.setVisibility(View.VISIBLE);
                        packed.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        diffLayout.setVisibility(View.VISIBLE);
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("异议");
                    } else if ("2".equals(partInfo.getEvalOpinion())) {
                        packed.setVisibility(View.VISIBLE);
                        packed.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议修复");
                    } else if ("3".equals(partInfo.getEvalOpinion())) {
                        packed.setVisibility(View.VISIBLE);
                        packed.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestText.setText("建议剔除");
                    }
                }
                // The remark icon follows the eval remark here, matching the eval scheme and
                // fit-back labels set next.
                if (TextUtils.isEmpty(partInfo.getEvalRemark())) {
                    mRemark.setVisibility(View.GONE);
                } else {
                    mRemark.setVisibility(View.VISIBLE);
                }
                mSchemeName.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
                mFelloowName.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
            }
        }

        // With no image URL, a placeholder is loaded: the add image for low-carbon parts (flag
        // "1"), otherwise the none image. The count is hidden and reset to "0".
        String partImages = partInfo.getLossPartImgUrl();
        if (TextUtils.isEmpty(partImages)) {
            if ("1".equals(partInfo.getLowCarbonFlag())) {
                Glide.with(mContext).load(Integer.valueOf(R.mipmap.eval_bds_image_add)).into(partImage);
            } else {
                Glide.with(mContext).load(Integer.valueOf(R.mipmap.eval_bds_image_none)).into(partImage);
            }
            partImageCount.setVisibility(View.GONE);
            partImageCount.setText("0");
        } else {
            // When a URL exists, the count shows getImageSize() and Glide loads the URL string
            // into the thumbnail.
            partImageCount.setVisibility(View.VISIBLE);
            partImageCount.setText(partInfo.getImageSize());
            Glide.with(mContext).load(partImages).into(partImage);
        }

        // Applies the bound variables now, inside this bind call rather than on the next frame, so
        // the row is measured and drawn with this position's data.
        binding.executePendingBindings();
    }
}
