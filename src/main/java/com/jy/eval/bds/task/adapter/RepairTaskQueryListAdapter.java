/*
 * Binds each TaskInfo in mList into a data-bound row of the task query list. onCreateVH and
 * onBindVH only cast and delegate to createItemHolder and bindItemHolder. bindItemHolder sets the
 * click presenter and the task as binding variables, loads the brand icon through Glide, colors or
 * hides the second status label from the two status codes, and shows the license number either
 * plain or with the keyword highlighted. The search state from setSearch is read on every bind, so
 * a change only appears in rows bound after the call.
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
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.common.TextManager;
import com.jy.eval.databinding.EvalBdsItemTaskQueryLayoutBinding;

public class RepairTaskQueryListAdapter extends BaseVMAdapter<TaskInfo>{

    private String searchKeyword;
    /**
     * When true, the plate text is highlighted with searchKeyword and the label for second code
     * "10" is shown; when false, that label is hidden.
     */
    private boolean highlightSearch;
    private Context context;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public RepairTaskQueryListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setSearch(boolean highlightSearch, String searchKeyword) {
        this.highlightSearch = highlightSearch;
        this.searchKeyword = searchKeyword;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_task_query_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void bindItemHolder(BaseViewHolder baseViewHolder, int position) {
        EvalBdsItemTaskQueryLayoutBinding binding = (EvalBdsItemTaskQueryLayoutBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.itemClickListener,ItemPresenter);
        binding.setVariable(BR.taskInfo,mList.get(position));

        TaskInfo info = mList.get(position);
        String brandImage = info.getBrandImage();
        // A null or empty URL loads the placeholder drawable itself, so the icon is replaced on
        // every bind.
        if (!TextUtils.isEmpty(brandImage)) {
            Glide.with(mContext).load(info.getBrandImage())
                    .placeholder(R.mipmap.eval_bds_image_car)
                    .skipMemoryCache(false).into(binding.brandIconImg);
        } else {
            Glide.with(mContext).load(R.mipmap.eval_bds_image_car).into(binding.brandIconImg);
        }
        String assOneStatus = info.getAssOneStatus();
        String assTwoStatus = info.getAssTwoStatus();
        // Holders are recycled, so visibility is reset on every bind; otherwise a row hidden by
        // the code "10" branch below would stay invisible when reused.
        binding.secondStatusTv.setVisibility(View.VISIBLE);
        // Constant-first equals keeps a null status from throwing; under first code "03", only
        // second codes "20" and "99" change the color.
        if("03".equals(assOneStatus)){
            if ("20".equals(assTwoStatus)) {
                binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
            }else if("99".equals(assTwoStatus)){
                binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
            }
        } else {
            // assTwoStatus.equals is called on the value below, so this emptiness check also
            // guards against null.
            if (!TextUtils.isEmpty(assTwoStatus)) {
                if (assTwoStatus.equals("00")) {
                    binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                } else if (assTwoStatus.equals("21")) {
                    binding.secondStatusTv.setTextColor(Color.parseColor("#E61E3F"));
                } else if (assTwoStatus.equals("10")) {
                    if (highlightSearch) {
                        binding.secondStatusTv.setText(info.getAssTwoStatusName());
                        binding.secondStatusTv.setTextColor(Color.parseColor("#5C80C6"));
                        binding.secondStatusTv.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE, unlike GONE, keeps the label's space in the row.
                        binding.secondStatusTv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        if (highlightSearch) {
            // Passes the highlight color, license number and keyword to TextManager.findSearch and
            // shows what it returns.
            binding.plateTv.setText(TextManager.findSearch(Color.parseColor("#FF0000"), info.getLicenseNo(),searchKeyword));
        } else {
            binding.plateTv.setText(info.getLicenseNo());
        }
        // Applies the variables set above right away instead of on the next frame, so a recycled
        // row is updated before it is drawn.
        binding.executePendingBindings();

    }
}
