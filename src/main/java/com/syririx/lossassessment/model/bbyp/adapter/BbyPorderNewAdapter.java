/*
 * Renders a RecyclerView of parts with a photo, name, price, fitting vehicle, quality,
 * certification badges, an optional promotion mark and an add-to-cart button. Two constructor
 * flags stay fixed for the adapter's lifetime: one turns the promotion mark and image tap on, the
 * other turns off all wiring of the cart button. Every bind resets each row view it touches,
 * because holders are reused across parts. All user actions go to one PartActionListener. A row
 * tap is routed through the shared onClick and the position tag. Cart and promotion taps come from
 * per-row listeners created at bind time.
 */
package com.syririx.lossassessment.model.bbyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.bbyp.BBYPPartBean;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.List;

public class BbyPorderNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<BBYPPartBean> parts;
    private PartActionListener actionListener;
    /**
     * When false, no row shows lv_promotion and no image tap reaches onPromotionClick.
     */
    private boolean promotionEnabled;
    /**
     * When true, binding never touches bt_addShopCar, so it keeps its layout background and gets
     * no click listener.
     */
    private boolean cartDisabled;

    public BbyPorderNewAdapter(Context context, List<BBYPPartBean> parts, boolean promotionEnabled, boolean cartDisabled) {
        this.parts = parts;
        this.context = context;
        this.promotionEnabled = promotionEnabled;
        this.cartDisabled = cartDisabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbyp_part_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        BBYPPartBean part = parts.get(position);
        List<BBYPPartBean.Certification> cs = part.getCertificationList();
        // Only the first certification entry decides the badges. A null list, an empty list or a
        // null first entry hides both badge views.
        if (cs != null && cs.size() > 0 && cs.get(0) != null) {
            String cc = cs.get(0).getCertification();
            if (!TextUtils.isEmpty(cc)) {
                // tv_capa1 is hidden first and shown again only by the combined branch below, so a
                // reused row cannot keep a second badge from an earlier part.
                viewHolder.tv_capa.setVisibility(View.VISIBLE);
                viewHolder.tv_capa1.setVisibility(View.GONE);
                // Each pair of codes maps to one drawable on tv_capa. For example, a first
                // certification of "1001" takes the second branch and shows aqctag. A code that
                // matches no branch hides both badges.
                if (cc.equals("100001") || cc.equals("1000")) {
                    viewHolder.tv_capa.setBackgroundResource(R.drawable.capatag);
                } else if (cc.equals("010001") || cc.equals("1001")) {
                    viewHolder.tv_capa.setBackgroundResource(R.drawable.aqctag);
                } else if (cc.equals("bbyp") || cc.equals("bbyp")) {
                    viewHolder.tv_capa.setBackgroundResource(R.drawable.bbyp);
                } else if (cc.equals("001001") || cc.equals("1002")) {
                    viewHolder.tv_capa.setBackgroundResource(R.drawable.zhigongtag);
                } else if (cc.equals("110002")||cc.equals("both")) {
                    // These two codes show two badges side by side: capatag on tv_capa and aqctag
                    // on tv_capa1.
                    viewHolder.tv_capa1.setVisibility(View.VISIBLE);
                    viewHolder.tv_capa.setBackgroundResource(R.drawable.capatag);
                    viewHolder.tv_capa1.setBackgroundResource(R.drawable.aqctag);
                } else {
                    viewHolder.tv_capa.setVisibility(View.GONE);
                    viewHolder.tv_capa1.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_capa.setVisibility(View.GONE);
                viewHolder.tv_capa1.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_capa.setVisibility(View.GONE);
            viewHolder.tv_capa1.setVisibility(View.GONE);
        }
        String price = part.getPrice();
        // A price of "120" is shown as ¥120. An empty or null price leaves the label blank instead
        // of showing a lone currency sign.
        viewHolder.tv_order_price.setText(TextUtils.isEmpty(price) ? "" : "¥" + part.getPrice());
        if (!TextUtils.isEmpty(part.getVehicleName())) {
            viewHolder.tv_carType.setVisibility(View.VISIBLE);
            // The vehicle name follows a fixed Chinese label meaning compatible vehicle. When
            // there is no name, the whole line is hidden.
            viewHolder.tv_carType.setText("适配车型：" + part.getVehicleName());
        } else {
            viewHolder.tv_carType.setVisibility(View.GONE);
        }

        // A null part name is turned into an empty string, so the row's earlier text is always
        // replaced.
        viewHolder.tv_part_name.setText(TextUtils.isEmpty(part.getPartName()) ? "" : part.getPartName());

        if (TextUtils.isEmpty(part.getQuality())) {
            ((ViewHolder) holder).tv_pinzhi.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).tv_pinzhi.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_pinzhi.setText(part.getQuality());
        }
        // The same bbyp_nopic image is used while loading, when loading fails and when the URL is
        // null, so every row always shows some image.
        Glide.with(context).load(part.getImgUrl())
                .error(R.drawable.bbyp_nopic)
                .placeholder(R.drawable.bbyp_nopic)
                .fallback(R.drawable.bbyp_nopic).into(viewHolder.lv_type);
        // The image click is cleared on every bind so a reused holder does not keep an earlier
        // part's promotion tap. setOnClickListener below makes the view clickable again, so the
        // false set here holds only for rows without a promotion.
        viewHolder.lv_type.setOnClickListener(null);
        viewHolder.lv_type.setClickable(false);
        // The promotion mark is shown, and the image tap is wired, only when promotions are
        // enabled and the activity type is exactly "01". Any other value, or an empty one, hides
        // the mark.
        if (promotionEnabled && !TextUtils.isEmpty(part.getActivityType())) {
            if ("01".equals(part.getActivityType())) {
                viewHolder.lv_promotion.setVisibility(View.VISIBLE);
                viewHolder.lv_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener field is read when the tap happens, so a listener set after
                        // binding still receives the call.
                        if (actionListener != null) {
                            actionListener.onPromotionClick();
                        }
                    }
                });
            } else {
                viewHolder.lv_promotion.setVisibility(View.GONE);
            }
        } else {
            viewHolder.lv_promotion.setVisibility(View.GONE);
        }
        if (!cartDisabled) {
            // The background color follows the supply flag: green when true, gray when false. The
            // button stays clickable in both cases.
            if (part.isSupplyFlag()) {
                viewHolder.bt_addShopCar.setBackgroundResource(R.drawable.icon_green_semi_circle);
            } else {
                viewHolder.bt_addShopCar.setBackgroundResource(R.drawable.icon_gray_semi_circle);
            }
            viewHolder.bt_addShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        // part and position are captured when the row is bound. An in-stock tap
                        // passes that bound position to onAddToCart. An out-of-stock tap shows a
                        // toast meaning no stock. With no listener set, nothing happens at all.
                        if (part.isSupplyFlag()) {
                            actionListener.onAddToCart(position);
                        } else {
                            ToastUtil.show(context, "暂无库存");
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null parts list is shown as an empty list.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onClick(View view) {
        // Taps on the row body come here and use the position tag from onBindViewHolder. The image
        // and cart taps have their own listeners and do not pass through this method.
        if (actionListener != null) {
            int position = (int) view.getTag();
            actionListener.onItemClick(view, position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lv_type)
        ImageView lv_type;
        @BindView(R.id.lv_promotion)
        ImageView lv_promotion;
        @BindView(R.id.tv_pinzhi)
        TextView tv_pinzhi;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_carType)
        TextView tv_carType;
        @BindView(R.id.tv_order_price)
        TextView tv_order_price;
        @BindView(R.id.tv_capa)
        ImageView tv_capa;
        @BindView(R.id.tv_capa1)
        ImageView tv_capa1;
        @BindView(R.id.bt_addShopCar)
        Button bt_addShopCar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setActionListener(PartActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * onItemClick handles row taps, onAddToCart handles cart taps on in-stock parts only, and
     * onPromotionClick handles image taps on promoted rows only.
     */
    public interface PartActionListener {
        void onItemClick(View view, int position);

        void onAddToCart(int position);

        void onPromotionClick();
    }
}
