/*
 * RecyclerView adapter that renders TaskInfo rows of the evaluation task list through data
 * binding. onCreateVH delegates to createItemHolder, which inflates the item layout into a
 * BaseViewHolder. onBindVH delegates to bindItemHolder, which loads the brand icon with Glide,
 * binds the task and the shared ItemPresenter click listener, and works out the second-status
 * label and colour. That label comes from the evaluation status codes, the current link and the
 * direct-supply flag. It can also highlight the search keyword in the plate number, using the
 * values last given to setSearchParams.
 */
package com.jy.eval.bds.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.common.TextManager;
import com.jy.eval.databinding.EvalBdsAdapterEvalTaskItemLayoutBinding;

public class BdsEvalTaskListAdapter extends BaseVMAdapter<TaskInfo> {
    private Context context;
    private boolean highlightSearch = false;//搜索关键词高亮
    /**
     * Only read when highlightSearch is true, where it is passed to TextManager.findSearch
     * together with the licence number.
     */
    private String searchKeyword;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BdsEvalTaskListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only stores the two values and triggers no refresh, so rows already on screen keep their old
     * plate rendering until they are bound again.
     */
    public void setSearchParams(boolean highlightSearch,String searchKeyword){
        this.highlightSearch = highlightSearch;
        this.searchKeyword = searchKeyword;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates through the base class's inflater with attachToParent false, since RecyclerView
        // attaches item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_adapter_eval_task_item_layout, parent, false);
        return new BaseViewHolder<ViewDataBinding>(binding);
    }

    /**
     * Order matters: the default colour is reset before the status rules run, and
     * executePendingBindings comes last so the data-bound variables are applied right away.
     */
    public void bindItemHolder(BaseViewHolder viewHolder, int position) {
        EvalBdsAdapterEvalTaskItemLayoutBinding binding = (EvalBdsAdapterEvalTaskItemLayoutBinding) viewHolder.getBinding();
        TaskInfo taskInfo = (TaskInfo) mList.get(position);

        // When the brand image URL is null or empty, the placeholder image is shown instead.
        if (!TextUtils.isEmpty(taskInfo.getBrandImage())){
            // skipMemoryCache(false) keeps Glide's memory cache in use, so brand icons shared by
            // many rows are not decoded again.
            Glide.with(mContext).load(taskInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_image_car).skipMemoryCache(false).into(binding.brandIconImg);
        } else {
            // A load is still issued for the empty case: into() replaces any earlier request on
            // this recycled ImageView, so a previous row's brand icon cannot appear here.
            Glide.with(mContext).load((String) null).placeholder(R.mipmap.eval_bds_image_car).into(binding.brandIconImg);
        }
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.taskInfo, mList.get(position));

        String mEvalOneStatus = taskInfo.getEvalOneStatus();
        String mEvalTwoStatus = taskInfo.getEvalTwoStatus();
        String mEvalTwoStatusName = taskInfo.getEvalTwoStatusName();
        // Holders are recycled, so the colour is first reset to the default dark value; any branch
        // below that sets no colour leaves this default.
        binding.secondStatusTv.setTextColor(Color.parseColor("#121314"));
        // Only first status "02" rewrites secondStatusTv; for any other first status this method
        // leaves its text untouched.
        if ("02".equals(mEvalOneStatus)) {
			// Second status "99" wins over link and flag, giving the status name in red.
			if ("99".equals(mEvalTwoStatus)) {
                binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
                binding.secondStatusTv.setText(mEvalTwoStatusName);
            } else {
                // With either the current link or the direct-supply flag empty, the status name is
                // shown. It is coloured blue for "20" and red for "21", and keeps the default
                // colour for any other code.
                if (TextUtils.isEmpty(taskInfo.getCurrentLink()) || TextUtils.isEmpty(taskInfo.getDirectSupplyFlag())) {
                    if ("20".equals(mEvalTwoStatus)) {
                        binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                    } else if ("21".equals(mEvalTwoStatus)) {
                        binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
                    }
                    binding.secondStatusTv.setText(mEvalTwoStatusName);
                } else {
                    // Link "05" with flag "03" shows 待采购 and with "04" shows 部分采购. Any other flag
                    // there, for example "01", shows 定损完成; all three are blue.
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

                        // For any link other than "05", flags "01" to "05" each map to a fixed
                        // label and colour. The checks are independent ifs on distinct values, so
                        // at most one applies, and a flag outside that set changes neither text
                        // nor colour.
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
        }
        if (highlightSearch){
            // Renders the licence number with the keyword in red; otherwise the plain licence
            // number is set.
            binding.plateTv.setText(TextManager.findSearch(Color.parseColor("#FF0000"),taskInfo.getLicenseNo(),searchKeyword));
        }else{
            binding.plateTv.setText(taskInfo.getLicenseNo());
        }
        // Applies the pending binding at once so the row is measured with this position's data
        // before RecyclerView lays it out.
        binding.executePendingBindings();

    }
}
