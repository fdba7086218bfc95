/*
 * Shows a list of car brands in a RecyclerView, optionally led by header rows: a history grid when
 * historyBrands is non-empty, and a hot-brand grid. Each header is a nested three-column
 * RecyclerView driven by HotBrandAdapter. getItemViewType picks the row kind from the position and
 * hideHeader, onCreateViewHolder builds the matching holder and its grid, and onBindViewHolder
 * fills only plain brand rows. Taps on grid cells are posted as BrandInfoHolder events on the
 * default EventBus, while taps on plain rows go to the BrandItemClickListener set through
 * setOnItemClickListener.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;

import event7.BrandInfoHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 品牌适配器
 */
public class CarBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The row count comes from this list alone, and a null list gives zero rows; plain rows show
     * brands.get(position) using the adapter position unchanged.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brands;
    /**
     * Supplies the hot grid's cells; hotItemListener indexes it with the position reported by that
     * grid.
     */
    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hotBrands;
    /**
     * When non-null and non-empty, position 0 becomes the history grid and position 1 the hot
     * grid, unless hideHeader is set.
     */
    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> historyBrands; // 历史查询记录
    /**
     * Starts false; when true, every position is a plain brand row.
     */
    boolean hideHeader;

    /**
     * getItemViewType returns these ordinals (Normal 0, Hot 1, His 2) and onCreateViewHolder
     * compares against the same ordinals, so both stay consistent if the constants are reordered.
     */
    public enum BrandItemType {
        ITEM_TYPE_Normal, ITEM_TYPE_Hot, ITEM_TYPE_His;
    }

    public CarBrandAdapter(Context context,List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brands,List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hotBrands,List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> historyBrands) {
        this.context = context;
        this.brands = brands;
        this.hotBrands = hotBrands;
        this.historyBrands = historyBrands;
    }

    /**
     * With three history entries and hideHeader false, position 0 gives His, position 1 gives Hot,
     * and position 2 onward gives Normal. With no history, position 0 gives Hot and the rest
     * Normal.
     */
    @Override
    public int getItemViewType(int position) {
        if (historyBrands != null && historyBrands.size() > 0) {
            if (position == 0 && !hideHeader) {
                return CarBrandAdapter.BrandItemType.ITEM_TYPE_His.ordinal();
            } else if (position == 1 && !hideHeader) {
                return CarBrandAdapter.BrandItemType.ITEM_TYPE_Hot.ordinal();
            } else {
                return CarBrandAdapter.BrandItemType.ITEM_TYPE_Normal.ordinal();
            }

        }
        if (position == 0 && !hideHeader) return CarBrandAdapter.BrandItemType.ITEM_TYPE_Hot.ordinal();
        return CarBrandAdapter.BrandItemType.ITEM_TYPE_Normal.ordinal();
    }

    /**
     * Only affects view types computed afterwards; nothing is notified here, so rows already laid
     * out keep their kind until the caller refreshes the adapter.
     */
    public void setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Hot row: a three-column grid over hotBrands, with 5dp spacing converted to pixels, whose
        // cell taps go to hotItemListener.
        if (viewType == CarBrandAdapter.BrandItemType.ITEM_TYPE_Hot.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.car_hot, parent, false);
            HotViewHolder hotViewHolder = new HotViewHolder(view);
            hotViewHolder.hot_recycler_view.setLayoutManager(new GridLayoutManager(context, 3));
            hotAdapter = new HotBrandAdapter(context, hotBrands);
            hotViewHolder.hot_recycler_view.setAdapter(hotAdapter);
            hotViewHolder.hot_recycler_view.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(context, 5.0F)));
            hotAdapter.setOnBrandClickListener(hotItemListener);
            return hotViewHolder;
        }

        // History row: the same layout and grid setup as the hot row, but over historyBrands and
        // reporting taps through hisItemListener.
        if (viewType == CarBrandAdapter.BrandItemType.ITEM_TYPE_His.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.car_hot, parent, false);
            HisViewHolder hisViewHolder = new HisViewHolder(view);
            hisViewHolder.hot_recycler_view.setLayoutManager(new GridLayoutManager(context, 3));
            // hotAdapter keeps only the grid adapter created most recently, whichever header kind
            // built it.
            hotAdapter = new HotBrandAdapter(context, historyBrands);
            hisViewHolder.hot_recycler_view.setAdapter(hotAdapter);
            hisViewHolder.hot_recycler_view.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(context, 5.0F)));
            hotAdapter.setOnBrandClickListener(hisItemListener);
            return hisViewHolder;
        }

        // Every other view type becomes a plain brand row.
        View view = LayoutInflater.from(context).inflate(R.layout.car_brand_item, parent, false);
        return new TopViewHolder(view);
    }

    HotBrandAdapter hotAdapter;
    /**
     * Maps a tap in the hot grid back to hotBrands by the grid's position and posts that brand on
     * the default EventBus for subscribers.
     */
    HotBrandAdapter.OnBrandClickListener hotItemListener = new HotBrandAdapter.OnBrandClickListener() {
        @Override
        public void onBrandClick(int position) {
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseCity = hotBrands.get(position);
            EventBus.getDefault().post(new BrandInfoHolder(responseCity));
        }
    };

    /**
     * Same as the hot listener, but it looks the tapped position up in historyBrands.
     */
    HotBrandAdapter.OnBrandClickListener hisItemListener = new HotBrandAdapter.OnBrandClickListener() {
        @Override
        public void onBrandClick(int position) {
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseCity = historyBrands.get(position);
            EventBus.getDefault().post(new BrandInfoHolder(responseCity));
        }
    };

    /**
     * Header holders need no work here because their nested grids were filled when created; only
     * plain rows receive a brand name and a click handler.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        if (holder instanceof HisViewHolder) {
            HisViewHolder hisViewHolder = (HisViewHolder) holder;
        } else if (holder instanceof HotViewHolder) {
            HotViewHolder hotViewHolder = (HotViewHolder) holder;
        } else {
            TopViewHolder viewHolder = (TopViewHolder) holder;
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = brands.get(position);
            String brandLetters = responseBrandInfoBean.getBrandLetter();
            String brandName = responseBrandInfoBean.getBrandName();
            viewHolder.carBrandChildNameTv.setText(brandName);
            // The handler captures the position at bind time and checks itemClickListener on each
            // click, so a listener set after binding still receives taps.
            viewHolder.ll_car_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return brands == null ? 0 : brands.size();
    }

    /**
     * Plain brand row that holds the name text and the clickable container.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carBrandChildNameTv)
        TextView carBrandChildNameTv;
        @BindView(R.id.ll_car_brand)
        LinearLayout ll_car_brand;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The hot and history holders share the car_hot layout and differ only in type, which lets
     * onBindViewHolder tell them apart.
     */
    public static class HotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_recycler_view)
        RecyclerView hot_recycler_view;

        public HotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_recycler_view)
        RecyclerView hot_recycler_view;

        public HisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the positions of tapped plain rows; while it is null, those taps are ignored.
     */
    private BrandItemClickListener itemClickListener;
    public interface BrandItemClickListener {
        void onItemClick(int pos);
    }
    public void setOnItemClickListener(BrandItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
