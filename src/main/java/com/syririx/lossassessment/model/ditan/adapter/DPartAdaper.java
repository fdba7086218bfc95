/*
 * RecyclerView adapter that renders one group's list of damaged parts as rows and sends each row's
 * button taps to one PartActionListener. onCreateViewHolder inflates a row and registers the
 * adapter itself as the row's click handler. onBindViewHolder then fills every field from the Part
 * at that position: prices, remarks, shop, damage extent, name, a status badge and the first
 * image. It decides which action buttons appear from repairStatus, removeAuditStatus, lossType and
 * the claimMode flag fixed at construction. Whole-row taps read back the position that
 * onBindViewHolder stores as the view's tag. Button taps report the groupPosition given to the
 * constructor together with the row position.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DDetail;

import java.util.List;

public class DPartAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Used as given, without a copy, so any change to this list must be followed by a notify call
     * on the adapter before the rows reflect it.
     */
    private List<DDetail.Damage.PartsListVo.Part> parts;
    /**
     * Passed unchanged to every per-button callback, so a listener shared by several adapters can
     * tell which group a tap came from; onItemClick does not receive it.
     */
    int groupPosition;
    /**
     * Only the value "2" changes how the spacer and row background are chosen; null or any other
     * value uses the default spacer.
     */
    String lossType;
    /**
     * May stay null; every click path checks it before calling, so taps are ignored until
     * setListener is called.
     */
    private PartActionListener listener;
    /**
     * Fixed per adapter; it selects one of two rule sets for the action buttons in
     * onBindViewHolder.
     */
    private boolean claimMode = false;

    public DPartAdaper(Context context, List<DDetail.Damage.PartsListVo.Part> parts, int groupPosition, String lossType, boolean claimMode) {
        this.parts = parts;
        this.context = context;
        this.groupPosition = groupPosition;
        this.lossType = lossType;
        this.claimMode = claimMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to itself; the parent is
        // still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.ddetailpart_item, viewGroup, false);
        TopViewHolder topViewHolder = new TopViewHolder(view);
        // One listener instance serves every row; onClick tells rows apart only by the position
        // tag written during binding.
        view.setOnClickListener(this);
        return topViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rewritten on every bind, so a recycled view reports its current row; the boxed Integer
        // is unboxed again in onClick.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        DDetail.Damage.PartsListVo.Part part = parts.get(position);
        //标对价
        String refPartPrice = part.getRefPartPrice();
        // TextUtils.isEmpty is true for both null and "", so a missing price shows blank text;
        // "120" becomes "¥120".
        topViewHolder.hprice.setText(TextUtils.isEmpty(refPartPrice) ? "" : "¥" + refPartPrice);
        //定损价
        String evalPrice = part.getEvalPrice();
        // Each optional field sets visibility in both branches because holders are recycled;
        // skipping the GONE branch would leave the previous part's row showing.
        if (!TextUtils.isEmpty(evalPrice)) {
            topViewHolder.ll_wprice.setVisibility(View.VISIBLE);
            topViewHolder.wprice.setText(TextUtils.isEmpty(evalPrice) ? "" : "¥" + evalPrice);
        } else {
            topViewHolder.ll_wprice.setVisibility(View.GONE);
        }
        //备注
        String lowcarbonRemark = part.getLowcarbonRemark();
        if (!TextUtils.isEmpty(lowcarbonRemark)) {
            topViewHolder.ll_remark.setVisibility(View.VISIBLE);
            topViewHolder.remark.setText(TextUtils.isEmpty(lowcarbonRemark) ? "" : lowcarbonRemark);
        } else {
            topViewHolder.ll_remark.setVisibility(View.GONE);
        }
        //修理厂
        String repairName = part.getRepairName();
        String repairPersonName = part.getRepairPersonName();
        String repairPersonPhone = part.getRepairPersonPhone();
        // The shop line is the repair name, followed by the person name and phone number each
        // prefixed by a space when present. Without a repair name the whole line is hidden, even
        // if a person or phone exists.
        if (!TextUtils.isEmpty(repairName)) {
            topViewHolder.ll_shop.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(repairName);
            if (!TextUtils.isEmpty(repairPersonName)) {
                stringBuilder.append(" " + repairPersonName);
            }
            if (!TextUtils.isEmpty(repairPersonPhone)) {
                stringBuilder.append(" " + repairPersonPhone);
            }
            topViewHolder.shop.setText(stringBuilder.toString());
        } else {
            topViewHolder.ll_shop.setVisibility(View.GONE);
        }
        //损失程度
        String damageExtent = part.getDamageExtent();
        if (!TextUtils.isEmpty(damageExtent)) {
            topViewHolder.ll_sunshi.setVisibility(View.VISIBLE);
            // Only the codes "01", "02" and "03" set a label; the container stays visible for any
            // other non-empty value.
            if (damageExtent.equals("01")) {
                topViewHolder.sunshi.setText("轻度损失");
            } else if (damageExtent.equals("02")) {
                topViewHolder.sunshi.setText("中度损失");
            } else if (damageExtent.equals("03")) {
                topViewHolder.sunshi.setText("重度损失");
            }
        } else {
            topViewHolder.ll_sunshi.setVisibility(View.GONE);
        }
        //名称材质
        part.getMaterialType();
        //名称材质名称
        String materialName = part.getMaterialName();
        //名称食品名
        String lowcarbonName = part.getLowcarbonName();
        //件数
        String quantity = "1";
        // Quantity defaults to "1" when the part has none, so the name always ends with a count.
        if (!TextUtils.isEmpty(part.getQuantity())) {
            quantity = part.getQuantity();
        }
        //名称文字
        StringBuffer name_sb = new StringBuffer();
        // Example: materialName "M", lowcarbonName "N", quantity "3" gives "[M]Nx3"; with both
        // names empty and no quantity the text is just "x1".
        if (!TextUtils.isEmpty(materialName)) {
            name_sb.append("[" + materialName + "]");
        }
        if (!TextUtils.isEmpty(lowcarbonName)) {
            name_sb.append(lowcarbonName);
        }
        name_sb.append("x" + quantity);

        topViewHolder.name.setText(name_sb.toString());
        //oe
        String factPartCode = part.getFactPartCode();
        topViewHolder.oe.setText(TextUtils.isEmpty(factPartCode) ? "" : factPartCode);
        //状态
        String repairStatus = part.getRepairStatus();

        // The literal is the receiver of equals, so a null repairStatus falls through to the final
        // branch, which hides the badge. Each known code swaps in its own drawable as the badge
        // background.
        if ("00".equals(repairStatus)) {//不传
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dbuchuan);
        } else if ("01".equals(repairStatus)) {//报价中
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dbaojiaing);
        } else if ("02".equals(repairStatus)) {//二次报价
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dercibaojia);
        } else if ("03".equals(repairStatus)) {//报价失败
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dbaojiashibai);
        } else if ("04".equals(repairStatus)) {//取件中
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dqujianing);
        } else if ("05".equals(repairStatus)) {//已修件
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dyixiujian);
        } else if ("06".equals(repairStatus)) {//换件
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dhuanjian);
        } else if ("07".equals(repairStatus)) {//终止中
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dzhongzhiing);
        } else if ("08".equals(repairStatus)) {//暂未维修没有或者无维修厂
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dnoweixiu);
        } else if ("09".equals(repairStatus)) {//待接单
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.ddaijiedan);
        } else if ("10".equals(repairStatus)) {//接单失败
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.djiedanshibai);
        } else if ("11".equals(repairStatus)) {//已取件
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.yiqujian);
        } else if ("12".equals(repairStatus)) {//未分配
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dweifenpei);
        } else if ("13".equals(repairStatus)) {//维修失败
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.dweixiushibai);
        } else if ("14".equals(repairStatus)) {//待审核
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.faqijingjiadaishenhe);
        } else if ("15".equals(repairStatus)) {//驳回
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.faqiqingjiabeibohui);
        } else if ("99".equals(repairStatus)) {//维修成功
            topViewHolder.status.setVisibility(View.VISIBLE);
            topViewHolder.status.setBackgroundResource(R.drawable.weixiuchenggong);
        } else {
            topViewHolder.status.setVisibility(View.GONE);
        }

        //图标展示
        List<String> imgUrlList = part.getImgUrlList();
        // Only the first URL is shown; a null or empty list passes "" to Glide, with the
        // placeholder drawable shown while loading.
        String picUrl = "";
        if (imgUrlList != null && imgUrlList.size() > 0) {
            picUrl = imgUrlList.get(0);
        }
        Glide.with(context)
                .load(picUrl)
                .placeholder(R.drawable.dease_default_image)
                .centerCrop()
                .into(topViewHolder.pic);

        String removeAuditStatus = part.getRemoveAuditStatus();
        //涉及是否不能还件类型
        String repairId = part.getRepairId();

        // With lossType "2", the spacer is hidden and whitebg used when repairId is non-empty and
        // not "0", or when the row is the last one. Example: three parts all with repairId "0"
        // show the spacer on rows 0 and 1 but not on row 2. Any other lossType always shows the
        // spacer and the titleview_color background.
        if (!TextUtils.isEmpty(lossType) && lossType.equals("2")) {
            if (!TextUtils.isEmpty(repairId) && !repairId.equals("0")) {
                topViewHolder.empty.setVisibility(View.GONE);
                topViewHolder.ll.setBackgroundResource(R.drawable.whitebg);
            } else {
                if (position == parts.size() - 1) {
                    topViewHolder.empty.setVisibility(View.GONE);
                    topViewHolder.ll.setBackgroundResource(R.drawable.whitebg);
                } else {
                    topViewHolder.empty.setVisibility(View.VISIBLE);
                    topViewHolder.ll.setBackgroundColor(context.getResources().getColor(R.color.titleview_color));
                }
            }
        } else {
            topViewHolder.empty.setVisibility(View.VISIBLE);
            topViewHolder.ll.setBackgroundColor(context.getResources().getColor(R.color.titleview_color));
        }

        //理赔状态
        String claimStatus = part.getClaimStatus();
        if (!TextUtils.isEmpty(claimStatus)) {
            topViewHolder.ll_lipeistatus.setVisibility(View.VISIBLE);
            // "1" and "2" produce the same label; an unrecognised non-empty value leaves the
            // container visible with blank text.
            if (claimStatus.equals("0")) {
                topViewHolder.lipeistatus.setText("待核损");
            } else if (claimStatus.equals("1")) {
                topViewHolder.lipeistatus.setText("已核损");
            } else if (claimStatus.equals("2")) {
                topViewHolder.lipeistatus.setText("已核损");
            } else if (claimStatus.equals("3")) {
                topViewHolder.lipeistatus.setText("已审核");
            } else {
                topViewHolder.lipeistatus.setText("");
            }
        } else {
            topViewHolder.ll_lipeistatus.setVisibility(View.GONE);
            topViewHolder.lipeistatus.setText("");
        }

        //核损价
        String verifyPrice = part.getVerifyPrice();
        // Both branches set the text as well as visibility, so a recycled row never shows the
        // previous part's price.
        if (!TextUtils.isEmpty(verifyPrice)) {
            topViewHolder.ll_lipeiprice.setVisibility(View.VISIBLE);
            topViewHolder.lipeiprice.setText(TextUtils.isEmpty(verifyPrice) ? "" : "¥" + verifyPrice);
        } else {
            topViewHolder.ll_lipeiprice.setVisibility(View.GONE);
            topViewHolder.lipeiprice.setText("");
        }

        //任务终止审核情况
        topViewHolder.tv_auditRemoveRemark.setText("");
        // The remark was cleared just above, so it is filled only for "3"; for "1" and "4" the
        // reason row shows without it.
        if (!TextUtils.isEmpty(removeAuditStatus)) {
            if (removeAuditStatus.equals("1")) {
                topViewHolder.ll_reason.setVisibility(View.VISIBLE);
                topViewHolder.reason.setText("任务终止审核中");
            } else if (removeAuditStatus.equals("3")) {
                topViewHolder.ll_reason.setVisibility(View.VISIBLE);
                topViewHolder.reason.setText("任务终止审核未通过");
                topViewHolder.tv_auditRemoveRemark.setText(part.getAuditRemoveRemark());
            } else if (removeAuditStatus.equals("4")) {
                topViewHolder.ll_reason.setVisibility(View.VISIBLE);
                topViewHolder.reason.setText("配件已还件审核已取消");
            } else {
                topViewHolder.ll_reason.setVisibility(View.GONE);
                topViewHolder.reason.setText("");
            }
        } else {
            topViewHolder.ll_reason.setVisibility(View.GONE);
            topViewHolder.reason.setText("");
        }

        //找我修的取回标志位
        String repairFail = part.getRepairFail();
        //重启任务标志位
        String restartTask = part.getRestartTask();
        // claimMode is fixed, so within one adapter only this branch's views are updated;
        // repairResults and zhengyi are not touched here, and repairfail and restartask are not
        // touched in the claim branch.
        if (claimMode == false) {
            //换件、终止中、未分配、维修失败时不显示终止任务
            if (!TextUtils.isEmpty(repairStatus) && (repairStatus.equals("06")
                    || repairStatus.equals("07") || repairStatus.equals("12") || repairStatus.equals("13"))) {
                topViewHolder.over.setVisibility(View.GONE);
            } else {
                // The button shows only when an audit status exists and is not "1"; a null or
                // empty status hides it just like "1".
                if (!TextUtils.isEmpty(removeAuditStatus) && !removeAuditStatus.equals("1")) {//不是审核中
                    topViewHolder.over.setVisibility(View.VISIBLE);
                } else {//审核中或无审核状态
                    topViewHolder.over.setVisibility(View.GONE);
                }
            }

            //配件找我修 标识是否找我修回来任务
            if (!TextUtils.isEmpty(repairFail) && repairFail.equals("1")) {
                topViewHolder.repairfail.setVisibility(View.VISIBLE);
            } else {
                topViewHolder.repairfail.setVisibility(View.GONE);
            }
            //重启任务
            if (!TextUtils.isEmpty(restartTask) && restartTask.equals("1")) {
                topViewHolder.restartask.setVisibility(View.VISIBLE);
            } else {
                topViewHolder.restartask.setVisibility(View.GONE);
            }

            // Runs after the checks above and overrides them. Example: repairStatus "99" with
            // removeAuditStatus "3" first makes over visible at the earlier check, then hides it
            // here.
            if (!TextUtils.isEmpty(repairStatus) && repairStatus.equals("99")) {
                topViewHolder.over.setVisibility(View.GONE);
            }

        } else {
            //理赔走向那边 只会显示任务非审核中 驳回状态可以取消
            if (!TextUtils.isEmpty(repairStatus) && (repairStatus.equals("01")
                    || repairStatus.equals("02") || repairStatus.equals("04") || repairStatus.equals("05") || repairStatus.equals("09") || repairStatus.equals("11") || repairStatus.equals("14") || repairStatus.equals("15"))) {
                // In claim mode the listed statuses are the only ones that can show over, and
                // still only when removeAuditStatus is non-empty and not "1".
                if (!TextUtils.isEmpty(removeAuditStatus) && !removeAuditStatus.equals("1")) {//不是审核中
                    topViewHolder.over.setVisibility(View.VISIBLE);
                } else {//审核中或无审核状态 不显示终止任务
                    topViewHolder.over.setVisibility(View.GONE);
                }
            } else {
                topViewHolder.over.setVisibility(View.GONE);
            }

            //理赔走向那边 查看结果
            if (!TextUtils.isEmpty(repairStatus) && (repairStatus.equals("06"))) {
                //配件找我修
                if (!TextUtils.isEmpty(repairFail) && repairFail.equals("1")) {
                    // In claim mode these two views can show only for status "06"; other
                    // statuses hide them.
                    topViewHolder.repairResults.setVisibility(View.VISIBLE);
                } else {
                    topViewHolder.repairResults.setVisibility(View.GONE);
                }

                // zhengyi appears only when dispute is exactly "0"; null, empty or any other value
                // hides it.
                String dispute = part.getDispute();
                if (!TextUtils.isEmpty(dispute) && dispute.equals("0")) {
                    topViewHolder.zhengyi.setVisibility(View.VISIBLE);
                } else {
                    topViewHolder.zhengyi.setVisibility(View.GONE);
                }
            } else {
                topViewHolder.repairResults.setVisibility(View.GONE);
                topViewHolder.zhengyi.setVisibility(View.GONE);
            }
        }

        //未分配时不显示查看
        if (!TextUtils.isEmpty(repairStatus) && repairStatus.equals("12")) {
            // Applies in both modes: only status "12" hides the see button.
            topViewHolder.see.setVisibility(View.GONE);
        } else {
            topViewHolder.see.setVisibility(View.VISIBLE);
        }
        //终止任务点击
        topViewHolder.over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setListener called after binding
                // still receives taps; the position is the one captured at this bind. New listener
                // objects replace the old ones on each bind, so a recycled button reports its
                // current row.
                if (listener != null) {
                    listener.onOverClick(v, groupPosition, position);
                }
            }
        });

        //查看点击
        topViewHolder.see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the other buttons: ignored while no listener is set.
                if (listener != null) {
                    listener.onSeeClick(v, groupPosition, position);
                }
            }
        });

        //图片点击
        topViewHolder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the image go to onPicClick, not to the row's onItemClick.
                if (listener != null) {
                    listener.onPicClick(v, groupPosition, position);
                }
            }
        });

        //配件找我修 取回任务
        topViewHolder.repairfail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is forwarded even when the button is hidden by the visibility rules
                // above.
                if (listener != null) {
                    listener.onRepairFailClick(v, groupPosition, position);
                }
            }
        });

        //重启任务
        topViewHolder.restartask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRestartClick(v, groupPosition, position);
                }
            }
        });

        //查看结果
        topViewHolder.repairResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // repairResults and zhengyi are only made visible in claim mode, but their click
                // handlers are set for every row.
                if (listener != null) {
                    listener.onRepairResultsClick(v, groupPosition, position);
                }
            }
        });

        //申请理赔争议点击
        topViewHolder.zhengyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onZhengyiClick(v, groupPosition, position);
                }
            }
        });
        //驳回状态下显示驳回理由
        if (!TextUtils.isEmpty(part.getAuditRemark()) && "15".equals(repairStatus)) {
            // Shown only when the part's status is "15" and it has an audit remark; otherwise the
            // container is hidden and the old text stays behind it.
            topViewHolder.tv_reject_reason.setText(part.getAuditRemark());
            topViewHolder.ll_reject_reason.setVisibility(View.VISIBLE);
        } else {
            topViewHolder.ll_reject_reason.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null list simply shows no rows.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag must be the Integer set in onBindViewHolder; a row that was never bound
            // would have a null tag and fail to unbox.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * Can be called at any time; passing null stops all callbacks because every handler checks for
     * null.
     */
    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for row and button taps. Only onItemClick omits groupPosition; the others receive
     * the adapter's groupPosition and the row position captured at bind time.
     */
    public interface PartActionListener {
        void onItemClick(View v, int position);

        void onOverClick(View v, int groupPosition, int positon);

        void onSeeClick(View v, int groupPosition, int positon);

        void onPicClick(View v, int groupPosition, int positon);

        void onRepairFailClick(View v, int groupPosition, int positon);

        void onRestartClick(View v, int groupPosition, int positon);

        void onZhengyiClick(View v, int groupPosition, int positon);

        void onRepairResultsClick(View v, int groupPosition, int positon);
    }

    /**
     * Its fields are package-private so the generated binding class in the same package can assign
     * them directly.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hprice)
        TextView hprice;//原厂价

        @BindView(R.id.wprice)
        TextView wprice;//定损价
        //定损说明
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.shop)
        TextView shop;
        @BindView(R.id.over)
        TextView over;//终止任务
        @BindView(R.id.see)
        TextView see;//查看
        @BindView(R.id.repairfail)
        TextView repairfail;//取回任务

        @BindView(R.id.ll_reason)
        LinearLayout ll_reason;//任务终止情况
        @BindView(R.id.ll_reject_reason)
        LinearLayout ll_reject_reason;//驳回理由
        @BindView(R.id.tv_reject_reason)
        TextView tv_reject_reason;//驳回理由
        @BindView(R.id.repairResults)
        TextView repairResults;//查看结果
        @BindView(R.id.zhengyi)
        TextView zhengyi;//理赔争议

        @BindView(R.id.restartask)
        TextView restartask;//重启任务
        @BindView(R.id.pic)
        ImageView pic;//图片
        @BindView(R.id.name)
        TextView name;//名称
        @BindView(R.id.oe)
        TextView oe;//oe码
        @BindView(R.id.sunshi)
        TextView sunshi;//损失情况
        @BindView(R.id.lipeistatus)
        TextView lipeistatus;// 理赔状态
        @BindView(R.id.lipeiprice)
        TextView lipeiprice;// 核损价
        @BindView(R.id.reason)
        TextView reason;// 任务终止情况
        @BindView(R.id.status)
        ImageView status;// 状态

        /**
         * Toggled by the lossType and repairId logic in onBindViewHolder, together with the row
         * background of ll.
         */
        @BindView(R.id.empty)
        View empty;
        @BindView(R.id.ll)
        LinearLayout ll;

        @BindView(R.id.ll_wprice)
        LinearLayout ll_wprice;
        @BindView(R.id.ll_remark)
        LinearLayout ll_remark;
        @BindView(R.id.ll_shop)
        LinearLayout ll_shop;//修理厂
        @BindView(R.id.ll_sunshi)
        LinearLayout ll_sunshi;//损失情况
        @BindView(R.id.ll_lipeistatus)
        LinearLayout ll_lipeistatus;// 理赔状态

        @BindView(R.id.ll_lipeiprice)
        LinearLayout ll_lipeiprice;// 核损价

        @BindView(R.id.tv_auditRemoveRemark)
        TextView tv_auditRemoveRemark;// 任务终止审核未通过的原因

        public TopViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated binding's constructor, which fills every
            // annotated field and throws if the layout lacks any of the ids.
            ButterKnife.bind(this, itemView);

        }
    }
}
