/*
 * Binds each material line of a repair order to a data-bound row. On each bind it normalises the
 * item's prices, attaches the price and amount field listeners, then styles the row from three
 * inputs: the session's evaluation type, the task's two-level status and the item's evaluation
 * opinion. bindHolder runs in a fixed order: it writes rounded prices into the MaterialInfo, sets
 * the binding variables, replaces the field watchers, then sets visibility, icons, texts and
 * backgrounds. The task comes from setTaskInfo, while EvalOrderSession is read on every bind.
 * Edits in either price field post an EvalExpandedEvent on the shared EventBus.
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
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import app.event.misc.EvalExpandedEvent;

import watcher.AmountWatcher;
import watcher.PriceWatcher;

import eval.session.EvalOrderSession;

import java.math.BigDecimal;

public class RepairOrderListMaterialAdapter extends BaseVMAdapter<MaterialInfo> {
    /**
     * One instance is shared by all rows. It is attached to an amount field only while that field
     * has focus, as managed by onAmountFocusChanged.
     */
    private AmountWatcher amountWatcher = new AmountWatcher();
    private PriceWatcher priceWatcher = new PriceWatcher();
    /**
     * The task whose status fields drive the row styling. While it is null, bindHolder skips every
     * styling branch.
     */
    private TaskInfo taskInfo;

    public RepairOrderListMaterialAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * Rows already on screen are not redrawn; the new task takes effect on each row's next bind.
     */
    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    @SuppressWarnings("unchecked")
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, as RecyclerView requires, and wraps the view
        // in a binding held by BaseViewHolder.
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_repair_material_list_item, parent, false));
        return new BaseViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    public void bindHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();

        // Rounds the stored price to 2 places, half-up, and writes it back, e.g. 12.125 becomes
        // 12.13. The BigDecimal is built from the printed form of the double, so 1.005 becomes
        // 1.01.
        BigDecimal decimal = BigDecimal.valueOf(mList.get(position).getAssPrice());
        double assPrice = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The rounded value is stored back in the list item, so the model itself changes and not
        // just the display. Binding again leaves it as it is, because a value with two places
        // rounds to itself.
        mList.get(position).setAssPrice(assPrice);
        // For evaluation type "02", a missing or non-positive evaluation price is seeded from the
        // rounded loss price. For example, a loss price of 12.125 with an evaluation price of 0
        // gives 12.13 for both.
        if ("02".equals(EvalOrderSession.getInstance().getEvalType()) &&
                mList.get(position).getEvalPrice() <= 0) {
            mList.get(position).setEvalPrice(assPrice);
        }
        // The variables are set after the price step, so the layout's binding expressions read the
        // rounded values.
        binding.setVariable(BR.material, mList.get(position));
        binding.setVariable(BR.itemPresenter, ItemPresenter);
        View root = binding.getRoot();
        // Resets any scroll offset the recycled row kept from its previous item.
        root.scrollTo(0, 0);
        EditText materialLossPriceEt = root.findViewById(R.id.material_loss_price);
        LinearLayout orderParentLayout = root.findViewById(R.id.order_parent_layout);
        LinearLayout orderChildLayout = root.findViewById(R.id.order_child_layout);
        LinearLayout normalLayout = root.findViewById(R.id.normal_layout);
        LinearLayout onlyReadLayout = root.findViewById(R.id.only_read_layout);
        LinearLayout objectionLayout = root.findViewById(R.id.objection_layout);
        LinearLayout addSuggestLayout = root.findViewById(R.id.add_suggest_layout);
        final TextView addSuggestTv = root.findViewById(R.id.add_suggest_tv);
        TextView materialEvalPriceTv = root.findViewById(R.id.material_eval_price_tv);
        EditText materialEvalPriceEt = root.findViewById(R.id.material_eval_price_et);
        // Final so the watchers below write to the item of this bind, not to whatever item the row
        // shows later.
        final MaterialInfo materialInfo = mList.get(position);
        // replaceWatcher drops the watcher added by the row's previous bind. Without this, each
        // rebind would stack another watcher, and old ones would still write into earlier items.
        replaceWatcher(materialLossPriceEt, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a cleared field writes to the model here, resetting the loss price to 0.0.
                // Non-empty text is not parsed in this watcher.
                if (TextUtils.isEmpty(s.toString())) {
                    materialInfo.setAssPrice(0.0);
                }
                // Posted after every change, not only when the field is cleared.
                EventBus.post(new EvalExpandedEvent());
            }
        });
        EditText materialAmountEt = root.findViewById(R.id.material_amount);
        // The amount watcher is attached only while the field has focus, so text set on an
        // unfocused field during binding does not trigger it.
        materialAmountEt.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChanged(materialAmountEt, v, hasFocus));
        ImageView noticeIconImg = root.findViewById(R.id.notice_icon);
        String evalType = EvalOrderSession.getInstance().getEvalType();
        // Same replace-on-rebind pattern as the loss price field, keyed by this field's own id.
        replaceWatcher(materialEvalPriceEt, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    materialInfo.setEvalPrice(0.0);
                }
                EventBus.post(new EvalExpandedEvent());
            }
        });
        // With no task, the row keeps whatever visibility and backgrounds the layout or an earlier
        // bind left.
        if (taskInfo != null) {
            // For type "01", only the secondary status codes "10", "99", "20" and "21" change the
            // row; any other code leaves it as the binding set it.
            if ("01".equals(evalType)) {
                // Statuses "10" and "99" give a read-only row with no notice icon.
                if ("10".equals(taskInfo.getAssTwoStatus())
                        || "99".equals(taskInfo.getAssTwoStatus())) {
                    noticeIconImg.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.GONE);
                    onlyReadLayout.setVisibility(View.VISIBLE);
                } else if ("20".equals(taskInfo.getAssTwoStatus())) {
                    noticeIconImg.setVisibility(View.VISIBLE);
                    noticeIconImg.setImageResource(R.mipmap.eval_bds_pass);
                    normalLayout.setVisibility(View.GONE);
                    onlyReadLayout.setVisibility(View.VISIBLE);
                } else if ("21".equals(taskInfo.getAssTwoStatus())) {
                    // Default backgrounds for status "21". The opinion branches below may override
                    // them.
                    orderParentLayout.setBackground(null);
                    orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    RelativeLayout assLayout = root.findViewById(R.id.ass_layout);
                    TextView partOpinionTv = (TextView) root.findViewById(R.id.part_opinion_tv);

                    // Opinion "0" shows the pass icon and hides the assessor section.
                    if ("0".equals(materialInfo.getEvalOpinion())) {
                        noticeIconImg.setVisibility(View.VISIBLE);
                        noticeIconImg.setImageResource(R.mipmap.eval_bds_pass);
                        assLayout.setVisibility(View.GONE);
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                    } else if (TextUtils.isEmpty(materialInfo.getEvalOpinion())) {
                        noticeIconImg.setVisibility(View.GONE);
                        assLayout.setVisibility(View.GONE);
                    } else {
                        // Any other non-empty opinion shows the assessor section with its remark,
                        // or a placeholder when the remark is empty. Only "1", "2" and "3" also
                        // set the icon, opinion text and backgrounds.
                        assLayout.setVisibility(View.VISIBLE);
                        TextView suggestRemark = root.findViewById(R.id.part_remark);
                        suggestRemark.setText(TextUtils.isEmpty(materialInfo.getEvalRemark()) ? "暂无" : materialInfo.getEvalRemark());
                        if ("1".equals(materialInfo.getEvalOpinion())) {
                            noticeIconImg.setVisibility(View.VISIBLE);
                            noticeIconImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            // The evaluated amount is appended only when it differs from the loss
                            // amount. For example, amounts 3 and 2 give the objection label
                            // followed by four spaces and the amount 2 in its default text form.
                            partOpinionTv.setText(materialInfo.getAssMateAmount() != materialInfo.getEvalMateAmount() ? "异议" + "    辅料数量：" + String.valueOf(materialInfo.getEvalMateAmount()) : "异议");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        } else if ("2".equals(materialInfo.getEvalOpinion())) {
                            noticeIconImg.setVisibility(View.VISIBLE);
                            noticeIconImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                            partOpinionTv.setText("建议修复");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_middle_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        } else if ("3".equals(materialInfo.getEvalOpinion())) {
                            noticeIconImg.setVisibility(View.VISIBLE);
                            noticeIconImg.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                            partOpinionTv.setText("建议剔除");
                            partOpinionTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                            orderChildLayout.setBackground(null);
                            orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        }

                    }

                }
            } else if ("02".equals(evalType)) {
                // For type "02" the row is always read-only with the suggestion area shown. The
                // objection section is hidden first and then reopened only for opinion "1".
                normalLayout.setVisibility(View.GONE);
                onlyReadLayout.setVisibility(View.VISIBLE);
                addSuggestLayout.setVisibility(View.VISIBLE);
                objectionLayout.setVisibility(View.GONE);
                // Evaluation status "10" is the editable state: the suggestion control is enabled
                // and the price is shown as an edit field instead of text.
                if ("10".equals(taskInfo.getEvalTwoStatus())) {
                    noticeIconImg.setVisibility(View.GONE);
                    addSuggestTv.setEnabled(true);
                    materialEvalPriceTv.setVisibility(View.GONE);
                    materialEvalPriceEt.setVisibility(View.VISIBLE);
                    // Each opinion sets the suggestion label, its colour and which layer carries
                    // the background. An opinion outside "0" to "3" leaves these as the recycled
                    // row had them.
                    if ("0".equals(materialInfo.getEvalOpinion())) {
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    } else if ("1".equals(materialInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");
                        objectionLayout.setVisibility(View.VISIBLE);
                    } else if ("2".equals(materialInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    } else if ("3".equals(materialInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }
                } else if ("20".equals(taskInfo.getEvalTwoStatus())) {
                    noticeIconImg.setVisibility(View.VISIBLE);
                    noticeIconImg.setImageResource(R.mipmap.eval_bds_pass);
                    objectionLayout.setVisibility(View.GONE);
                    materialEvalPriceTv.setVisibility(View.VISIBLE);
                    materialEvalPriceEt.setVisibility(View.GONE);
                    addSuggestTv.setEnabled(false);
                    if ("0".equals(materialInfo.getEvalOpinion())) {
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    } else if ("1".equals(materialInfo.getEvalOpinion())) {
                        objectionLayout.setVisibility(View.VISIBLE);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");
                    } else if ("2".equals(materialInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    } else if ("3".equals(materialInfo.getEvalOpinion())) {
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }
                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {
                    objectionLayout.setVisibility(View.GONE);
                    materialEvalPriceTv.setVisibility(View.VISIBLE);
                    materialEvalPriceEt.setVisibility(View.GONE);
                    addSuggestTv.setEnabled(false);
                    if ("0".equals(materialInfo.getEvalOpinion())) {
                        noticeIconImg.setVisibility(View.VISIBLE);
                        noticeIconImg.setImageResource(R.mipmap.eval_bds_pass);
                        orderParentLayout.setBackground(null);
                        orderChildLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_man_hour_item_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_pass));
                        addSuggestTv.setText("通过");
                    } else if ("1".equals(materialInfo.getEvalOpinion())) {
                        noticeIconImg.setVisibility(View.VISIBLE);
                        noticeIconImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        objectionLayout.setVisibility(View.VISIBLE);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("异议");
                    } else if ("2".equals(materialInfo.getEvalOpinion())) {
                        noticeIconImg.setVisibility(View.VISIBLE);
                        noticeIconImg.setImageResource(R.mipmap.eval_bds_loss_item_notice);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_objection_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议修复");
                    } else if ("3".equals(materialInfo.getEvalOpinion())) {
                        noticeIconImg.setVisibility(View.VISIBLE);
                        noticeIconImg.setImageResource(R.mipmap.eval_bds_loss_item_delete);
                        orderChildLayout.setBackground(null);
                        orderParentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_shape_order_delete_bg));
                        addSuggestTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_order_no_pass));
                        addSuggestTv.setText("建议剔除");
                    }
                }

            }
        }
        // Pushes the bound variables into the views now, so the row shows this item before
        // RecyclerView lays it out.
        binding.executePendingBindings();
    }

    /**
     * Attaches the shared amount watcher when the field gains focus. Losing focus detaches it.
     */
    private void onAmountFocusChanged(EditText v, View view, boolean hasFocus) {
        if (hasFocus) {
            v.addTextChangedListener(amountWatcher);
        } else {
            v.removeTextChangedListener(amountWatcher);
        }
    }

    /**
     * The watcher is stored in the EditText's tag under the field's own id. On the next bind it
     * can then be found and removed, which leaves one watcher from this method per field.
     */
    private void replaceWatcher(EditText et, TextWatcher watcher) {
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.addTextChangedListener(watcher);
        et.setTag(et.getId(), watcher);
    }
}
