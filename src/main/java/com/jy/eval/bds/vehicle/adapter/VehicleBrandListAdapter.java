/*
 * Backs a RecyclerView of BrandInfo rows topped by one header row. onCreateVH and onBindVH just
 * hand off to createHolder and bindHolder, which pick the header or content layout by viewType and
 * then by holder class. Content rows read from the inherited mList one index behind the adapter
 * position, because the header takes position 0. Each time the header is bound, it gets a new
 * nested adapter filled with a fixed brand list. The fields inflater, mList, mContext and
 * ItemPresenter are inherited from BaseVMAdapter.
 */
package com.jy.eval.bds.vehicle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsAdapterBrandItemHeadLayoutBinding;
import com.jy.eval.databinding.EvalBdsAdapterBrandItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class VehicleBrandListAdapter extends BaseVMAdapter<BrandInfo> {

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public VehicleBrandListAdapter(Context context) {
        super(context);
    }

    /**
     * viewType 0 gives the header layout in a HeadViewHolder, and any other value gives a content
     * row in a ContentViewHolder. Inflation passes attachToParent false because RecyclerView
     * attaches item views itself.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        BaseViewHolder holder;
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_brand_item_head_layout, parent, false);
            holder = new HeadViewHolder(binding);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_brand_item_layout, parent, false);
            holder = new ContentViewHolder(binding);
        }
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        // position 0 is the header row
        if (position > 0) position--;
        // After the shift, adapter position 3 reads mList index 2, and position 1 reads index 0.
        // The row's position variable gets this shifted value, so click handlers see the list
        // index, not the adapter position.
        if (holder instanceof ContentViewHolder) {
            EvalBdsAdapterBrandItemLayoutBinding binding = (EvalBdsAdapterBrandItemLayoutBinding) holder.getBinding();
            binding.setVariable(BR.position, position);
            binding.setVariable(BR.itemClickListener, ItemPresenter);
            binding.setVariable(BR.brandInfo, mList.get(position));
            BrandInfo info = (BrandInfo) mList.get(position);
            // A null or empty icon URL skips the Glide request, clears any earlier request and
            // shows the placeholder.
            if (!TextUtils.isEmpty(info.getIconUrl()))
                Glide.with(mContext)
                        .load(info.getIconUrl())
                        .placeholder(R.mipmap.eval_bds_image_car)
                        .skipMemoryCache(false)
                        .into(binding.brandIcon);
            else {
                // The holder may be recycled from a row that loaded another brand's URL. Without
                // clear, that load could still finish and cover the placeholder set next.
                Glide.with(mContext).clear(binding.brandIcon);
                binding.brandIcon.setImageResource(R.mipmap.eval_bds_image_car);
            }
            // Applies the variables now instead of at the next frame, so the row holds its data
            // before RecyclerView measures it.
            binding.executePendingBindings();
        } else {
            EvalBdsAdapterBrandItemHeadLayoutBinding binding = (EvalBdsAdapterBrandItemHeadLayoutBinding) holder.getBinding();
            fillBrandList(binding.brandHeadRecycleView);
            binding.executePendingBindings();
        }
    }

    /**
     * Builds eight fixed name-and-code BrandBean pairs in insertion order and puts them in a new
     * BrandHeadAdapter on the given view. The context also serves as that adapter's item
     * presenter. Each header bind replaces the nested adapter.
     */
    private void fillBrandList(RecyclerView view) {
        List<BrandBean> list = new ArrayList<>();
        list.add(new BrandBean("上汽大众", "PDZHA2"));
        list.add(new BrandBean("一汽大众", "PDZHA1"));
        list.add(new BrandBean("东风日产", "PRCHA1"));
        list.add(new BrandBean("北京现代", "PXDRA1"));
        list.add(new BrandBean("广汽本田", "PBTGA0"));
        list.add(new BrandBean("一汽奥迪", "PADIA1"));
        list.add(new BrandBean("北京奔驰", "PMSBA1"));
        list.add(new BrandBean("广汽丰田", "PFTIA2"));

        BrandHeadAdapter adapter = new BrandHeadAdapter(mContext);
        adapter.setItemPresenter(mContext);
        adapter.refreshData(list);
        view.setAdapter(adapter);
    }

    /**
     * Adds nothing to BaseViewHolder; bindHolder uses the class only to tell rows apart, and any
     * holder that is not a ContentViewHolder takes the header branch.
     */
    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }

        public HeadViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }

    public static class ContentViewHolder extends BaseViewHolder {

        public ContentViewHolder(View itemView) {
            super(itemView);
        }

        public ContentViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }
}
