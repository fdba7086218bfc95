/*
 * RecyclerView adapter that renders TaskInfo rows of the repair task list through data binding.
 * onCreateVH delegates to createItemHolder, which inflates the item layout into a BaseViewHolder.
 * onBindVH delegates to bindItemHolder, which binds the task and the shared ItemPresenter, loads
 * the brand icon with Glide and decides the second-status label and colour. Assessment first
 * status "03" walks a tree of second-status, current-link and direct-supply-flag codes. First
 * status "01" only recolours the status name.
 */
package com.jy.eval.bds.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsAdapterRepairTaskItemLayoutBinding;

public class BdsRepairTaskListAdapter extends BaseVMAdapter<TaskInfo> {
    private Context context;
    private boolean highlightEnabled;
    private String searchKeyword;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BdsRepairTaskListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the highlight flag and keyword alongside the context; the base class is set up the
     * same way as in the single-argument constructor.
     */
    public BdsRepairTaskListAdapter(Context context, boolean highlightEnabled,String searchKeyword){
        super(context);
        this.context  = context;
        this.highlightEnabled = highlightEnabled;
        this.searchKeyword = searchKeyword;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates through the base class's inflater with attachToParent false, since RecyclerView
        // attaches item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_adapter_repair_task_item_layout, parent, false);
        return new BaseViewHolder<ViewDataBinding>(binding);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void bindItemHolder(BaseViewHolder viewHolder, int position) {
        EvalBdsAdapterRepairTaskItemLayoutBinding binding = (EvalBdsAdapterRepairTaskItemLayoutBinding) viewHolder.getBinding();
        // The task and click presenter are bound before the status rules run, and
        // executePendingBindings at the end applies them at once.
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.taskInfo, mList.get(position));
        TaskInfo taskInfo = mList.get(position);

        // When the brand image URL is null or empty, the placeholder image is shown instead.
        if (!TextUtils.isEmpty(taskInfo.getBrandImage())){
            // skipMemoryCache(false) keeps Glide's memory cache in use for brand icons repeated
            // across rows.
            Glide.with(mContext).load(taskInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_image_car).skipMemoryCache(false).into(binding.brandIconImg);
        } else {
            // Still issues a load for the empty case so that into() replaces any earlier request
            // on the recycled ImageView, leaving the placeholder instead of a previous row's icon.
            Glide.with(mContext).load((String) null).placeholder(R.mipmap.eval_bds_image_car).into(binding.brandIconImg);
        }
        // Colour is reset first because holders are recycled; branches that set no colour leave
        // this default dark value.
        binding.secondStatusTv.setTextColor(Color.parseColor("#121314"));
        String mAssOneStatus = taskInfo.getAssOneStatus();
        String mAssTwoStatus = taskInfo.getAssTwoStatus();
        String mAssTwoStatusName = taskInfo.getAssTwoStatusName();
        // First status "03" with second status "99" shows the status name in red, ahead of any
        // link or flag check.
        if ("03".equals(mAssOneStatus)) {
            if ("99".equals(mAssTwoStatus)){
                binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
                binding.secondStatusTv.setText(taskInfo.getAssTwoStatusName());
            }else{
                // With either the current link or the direct-supply flag empty, the status name is
                // shown, green for "20" and otherwise in the default colour.
                if (TextUtils.isEmpty(taskInfo.getCurrentLink()) || TextUtils.isEmpty(taskInfo.getDirectSupplyFlag())) {
                    if ("20".equals(mAssTwoStatus)) {
                        binding.secondStatusTv.setTextColor(Color.parseColor("#269F67"));
                    } else if ("99".equals(mAssTwoStatus)) {
                        binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
                    }
                    binding.secondStatusTv.setText(taskInfo.getAssTwoStatusName());
                } else {
                    // Link "05" with flag "03" or "04" shows 待采购 or 部分采购. Any other flag there,
                    // for example "02", shows 定损完成; all are blue.
                    if ("05".equals(taskInfo.getCurrentLink())) {
                        if ("03".equals(taskInfo.getDirectSupplyFlag()) || "04".equals(taskInfo.getDirectSupplyFlag())) {
                            if ("03".equals(taskInfo.getDirectSupplyFlag())) {
                                binding.secondStatusTv.setText("待采购");
                                binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                            }
                            if ("04".equals(taskInfo.getDirectSupplyFlag())) {
                                binding.secondStatusTv.setText("部分采购");
                                binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                            }
                        } else {
                            binding.secondStatusTv.setText("定损完成");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                    } else {

                        // For other links, flags "01" to "05" each map to one label and colour.
                        // The values are distinct, so at most one if applies, and an unknown flag
                        // changes neither text nor colour.
                        if ("01".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.secondStatusTv.setText("待报价");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#FC8508"));
                        }
                        if ("02".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.secondStatusTv.setText("待选价");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#A052EB"));
                        }
                        if ("03".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.secondStatusTv.setText("待采购");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if ("04".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.secondStatusTv.setText("部分采购");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if ("05".equals(taskInfo.getDirectSupplyFlag())) {
                            binding.secondStatusTv.setText("已采购");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                    }
                }
            }
        } else if ("01".equals(mAssOneStatus)) {
            // First status "01" always shows the status name. Its colour is blue-violet for "00",
            // red for "21", and otherwise the default reset above.
            if ("00".equals(mAssTwoStatus)) {
                binding.secondStatusTv.setTextColor(Color.parseColor("#2A30E3"));
            }else if ("21".equals(mAssTwoStatus)){
                binding.secondStatusTv.setTextColor(Color.parseColor("#DD0031"));
            }
            binding.secondStatusTv.setText(taskInfo.getAssTwoStatusName());
        }
        binding.executePendingBindings();
    }
}
