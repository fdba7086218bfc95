/*
 * Binds each TaskInfo in mList into a data-bound row of the untreated repair task list; onCreateVH
 * and onBindVH cast and delegate to createItemHolder and bindItemHolder. Each bind sets the click
 * presenter and the task as binding variables, loads the brand icon through Glide, then picks the
 * text and color of the second status label. That choice is a decision tree on assOneStatus,
 * assTwoStatus, currentLink and directSupplyFlag. Some branches show assTwoStatusName, others a
 * fixed label per flag.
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
import com.jy.eval.databinding.EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding;

public class RepairUntreatedTaskListAdapter extends BaseVMAdapter<TaskInfo> {

    private Context context;
    private String searchKeyword;
    private boolean searchEnabled;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public RepairUntreatedTaskListAdapter(Context context) {
        super(context);
        this.context =context;
    }

    public RepairUntreatedTaskListAdapter(Context context, boolean searchEnabled, String searchKeyword) {
        super(context);
        this.context =context;
        this.searchEnabled = searchEnabled;
        this.searchKeyword = searchKeyword ;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; inflater
        // is inherited from BaseVMAdapter.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_untreated_task_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void bindItemHolder(BaseViewHolder baseViewHolder, int position) {
        EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding binding = (EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.itemClickListener,ItemPresenter);
        binding.setVariable(BR.taskInfo,mList.get(position));

        TaskInfo info = mList.get(position);

        // A null or empty URL loads the placeholder drawable itself, so the icon is replaced on
        // every bind.
        if (!TextUtils.isEmpty(info.getBrandImage())) {
            Glide.with(mContext).load(info.getBrandImage())
                    .placeholder(R.mipmap.eval_bds_image_car)
                    .skipMemoryCache(false).into(binding.brandIconImg);
        } else {
            Glide.with(mContext).load(R.mipmap.eval_bds_image_car).into(binding.brandIconImg);
        }

        // The default color is set before the branches because holders are recycled. Any path
        // below that sets no color, such as an assOneStatus other than "01" or "03", shows this
        // color instead of a previous row's.
        binding.secondStatusTv.setTextColor(Color.parseColor("#121314"));

        String assOneStatus = info.getAssOneStatus();
        String assTwoStatus = info.getAssTwoStatus();
        String assTwoStatusName = info.getAssTwoStatusName();


        // Constant-first equals keeps null codes from throwing. This method only sets label text
        // for first codes "03" and "01"; for any other first code it sets no text.
        if("03".equals(assOneStatus)){
            if ("99".equals(assTwoStatus)) {
                binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
                binding.secondStatusTv.setText(info.getAssTwoStatusName());
            }else{
                // If either currentLink or directSupplyFlag is null or empty, the label falls back
                // to assTwoStatusName, green for second code "20". Only when both are present does
                // the flag choose a fixed label.
                if(TextUtils.isEmpty(info.getCurrentLink()) ||  TextUtils.isEmpty(info.getDirectSupplyFlag())){
                    if ("20".equals(assTwoStatus)) {
                        binding.secondStatusTv.setTextColor(Color.parseColor("#269F67"));
                    }else if("99".equals(assTwoStatus)){
                        binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
                    }
                    binding.secondStatusTv.setText(info.getAssTwoStatusName());
                }else{
                    // For currentLink "05", only flags "03" and "04" enter the first inner branch;
                    // every other flag gets the fixed label in the else branch.
                    if("05".equals(info.getCurrentLink())){
                        // Both flags in this branch use the same color; only the label text
                        // differs.
                        if("03".equals(info.getDirectSupplyFlag()) || "04".equals(info.getDirectSupplyFlag())){
                            if("03".equals(info.getDirectSupplyFlag())){
                                binding.secondStatusTv.setText("待采购");
                                binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                            }
                            if("04".equals(info.getDirectSupplyFlag())){
                                binding.secondStatusTv.setText("部分采购");
                                binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                            }
                        }else{
                            binding.secondStatusTv.setText("定损完成");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                    }else{
                        // For any currentLink other than "05", each flag from "01" to "05" has its
                        // own label and color. These are separate ifs, but a string equals at most
                        // one constant, so at most one applies. A flag outside that set keeps the
                        // default color and gets no text here. Example: currentLink "02" with flag
                        // "02" skips the "05" branch and matches only the second check, giving its
                        // label in #A052EB.
                        if("01".equals(info.getDirectSupplyFlag())){
                            binding.secondStatusTv.setText("待报价");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#FC8508"));
                        }
                        if("02".equals(info.getDirectSupplyFlag())){
                            binding.secondStatusTv.setText("待选价");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#A052EB"));
                        }
                        if("03".equals(info.getDirectSupplyFlag())){
                            binding.secondStatusTv.setText("待采购");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if("04".equals(info.getDirectSupplyFlag())){
                            binding.secondStatusTv.setText("部分采购");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                        if("05".equals(info.getDirectSupplyFlag())){
                            binding.secondStatusTv.setText("已采购");
                            binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        }
                    }
                }
            }
        } else {
            // Only first code "01" is handled here. Second codes "00" and "21" get their own
            // colors, others keep the default, and the text is always assTwoStatusName.
            if ("01".equals(assOneStatus)) {
                if ("00".equals(assTwoStatus)) {
                    binding.secondStatusTv.setTextColor(Color.parseColor("#2A30E3"));
                } else if ("21".equals(assTwoStatus)) {
                    binding.secondStatusTv.setTextColor(Color.parseColor("#DD0031"));
                }
                binding.secondStatusTv.setText(info.getAssTwoStatusName());
            }
        }

        // Applies the binding variables right away so a recycled row is updated before it is
        // drawn.
        binding.executePendingBindings();
    }
}
