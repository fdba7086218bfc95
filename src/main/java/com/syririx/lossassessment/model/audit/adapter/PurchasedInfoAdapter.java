/*
 * Shows a list of damaged parts as RecyclerView rows, and each row holds its own horizontal nested
 * list of price entries backed by PurchasedInfoItemAdapter. The constructor marks every part as
 * closed, and onBindViewHolder then fills a row from the part at that position. A part with price
 * entries shows its amounts and an expand toggle whose state is stored on the part itself. A part
 * without them shows the noprice view and hides the toggle. Whole-row clicks go through the
 * adapter's own onClick, which reads the position stored as the row's tag and passes it to an
 * optional ItemClickListener.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.audit.PurchasedDetialBean;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;

import java.util.List;

public class PurchasedInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * The caller's list is stored as given, not copied. getItemCount treats null as zero rows, so
     * onBindViewHolder is never asked to read a null list.
     */
    private List<PurchasedDetialBean.Damage.Part> parts;

    private int position = 0;
    /**
     * One spacing decoration, 5 dp converted to pixels, is shared by every row's nested list.
     * Reusing the same instance is what lets onBindViewHolder remove it before adding it again.
     */
    SpacesItemDecoration itemDecoration;

    //声明一个监听的接口
    private ItemClickListener listener;

    /**
     * Receives clicks on whole rows, registered in onCreateViewHolder. The tag is the position
     * written by onBindViewHolder, so it is only valid once the row has been bound. Without a
     * listener, clicks are ignored.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            int item = (int) v.getTag();
            listener.onItemClick(v, item);
        }
    }

    //实现点击监听，由监听接口来实现，引出接口供上一层设置
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    //点击监听接口，供RecycleView的Iterm设置监听用
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public PurchasedInfoAdapter(Context context, List<PurchasedDetialBean.Damage.Part> parts) {
        // The spacing is computed from this context, so the decoration matches the screen density
        // the rows are shown on.
        itemDecoration = new SpacesItemDecoration(ScreenUtil.dp2px(context, 5.0F));
        this.parts = parts;
        this.context = context;
        // Every part starts closed whatever flag it arrived with. A null or empty list is skipped.
        if (parts != null && parts.size() > 0) {
            for (int i = 0; i < parts.size(); i++) {
                parts.get(i).setIsopen(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // The row is inflated against the parent but not attached to it, so it gets the
        // RecyclerView's layout params and the RecyclerView itself adds the row.
        view = inflater.inflate(R.layout.ac_purchasedinfo_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is the single click listener for every row, and it tells rows apart by their
        // tag, not by their holder.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports its current position to
        // onClick.
        holder.itemView.setTag(position);
        final ViewHolder vh = (ViewHolder) holder;
        final PurchasedDetialBean.Damage.Part part = parts.get(position);

        // Whether the part has any price entries decides which of the two layouts below the row
        // gets.
        List<PurchasedDetialBean.Damage.Part.PartsPrices> partsPrices = parts.get(position).getPartsPrices();
        if (partsPrices != null && partsPrices.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Removing the decoration before adding it stops a recycled row from piling up
            // duplicate spacing each time it is rebound.
            vh.partRecycleView.removeItemDecoration(itemDecoration);
            vh.partRecycleView.addItemDecoration(itemDecoration);
            vh.partRecycleView.setLayoutManager(manager);
            // A new nested adapter is built on every bind and given this row's position as its
            // partIndex. It shows one item per price entry.
            PurchasedInfoItemAdapter partsAdapter = new PurchasedInfoItemAdapter(context, partsPrices, position);
            vh.partRecycleView.setAdapter(partsAdapter);

            // A flag of "1" shows goumai_rl and hides unpur, and "0" does the reverse. An empty
            // value or any other value leaves both views as the recycled row last had them.
            String purchaseFlag = part.getPurchaseFlag();
            if (!TextUtils.isEmpty(purchaseFlag)) {
                if (purchaseFlag.equals("1")) {
                    vh.goumai_rl.setVisibility(View.VISIBLE);
                    vh.unpur.setVisibility(View.GONE);
                } else if (purchaseFlag.equals("0")) {
                    vh.goumai_rl.setVisibility(View.GONE);
                    vh.unpur.setVisibility(View.VISIBLE);
                }
            }
            vh.dingsun_tv.setVisibility(View.VISIBLE);
            vh.dingsun.setVisibility(View.VISIBLE);
            vh.noprice.setVisibility(View.GONE);
            vh.open_rl.setVisibility(View.VISIBLE);
            // The open flag stored on the part brings back the expanded or collapsed state when
            // the row is rebound, for example after scrolling away and back.
            if (parts.get(position).isIsopen()) {
                vh.open.setBackgroundResource(R.drawable.auditopen);
                vh.part_rl.setVisibility(View.VISIBLE);
            } else {
                vh.open.setBackgroundResource(R.drawable.auditclose);
                vh.part_rl.setVisibility(View.GONE);
            }
        } else {
            // With no price entries, dingsun and its label become INVISIBLE, so they keep their
            // space in the layout, while the toggle and the nested list are removed entirely.
            vh.goumai_rl.setVisibility(View.GONE);
            vh.unpur.setVisibility(View.GONE);
            vh.dingsun_tv.setVisibility(View.INVISIBLE);
            vh.dingsun.setVisibility(View.INVISIBLE);
            vh.noprice.setVisibility(View.VISIBLE);
            vh.part_rl.setVisibility(View.GONE);
            vh.open_rl.setVisibility(View.GONE);
        }
        String partsName = parts.get(position).getPartsName();
        vh.name.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
        String number = parts.get(position).getNumber();
        // A number of "3" is shown as "x3".
        vh.num.setText(TextUtils.isEmpty(number) ? "" : "x" + number);
        String damagePrice = parts.get(position).getDamagePrice();
        // Each amount is parsed as a Float and shown with a ¥ prefix through
        // NumberUtils.keepPrecision with 2. An empty value leaves the text from the previous bind,
        // and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(damagePrice)) {
            Float f = Float.valueOf(damagePrice);
            vh.dingsun.setText("¥" + NumberUtils.keepPrecision(f, 2));
        }
        String ptPrice = parts.get(position).getPtPrice();
        if (!TextUtils.isEmpty(ptPrice)) {
            Float f = Float.valueOf(ptPrice);
            vh.goumai.setText("¥" + NumberUtils.keepPrecision(f, 2));
        }
        String profit = parts.get(position).getProfit();
        if (!TextUtils.isEmpty(profit)) {
            Float f = Float.valueOf(profit);
            vh.lirun.setText("¥" + NumberUtils.keepPrecision(f, 2));
        }

        // The toggle decides from part_rl's current visibility, not from the part's flag. It
        // writes the new state back to the part so that later binds keep it.
        vh.open_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.part_rl.getVisibility() == View.VISIBLE) {
                    part.setIsopen(false);
                    vh.part_rl.setVisibility(View.GONE);
                    vh.open.setBackgroundResource(R.drawable.auditclose);
                } else {
                    part.setIsopen(true);
                    vh.open.setBackgroundResource(R.drawable.auditopen);
                    vh.part_rl.setVisibility(View.VISIBLE);
                }
                // This rebinds every row, and each one takes its expanded state again from its own
                // part's flag.
                notifyDataSetChanged();
            }
        });

        //理赔备注
        if (TextUtils.isEmpty(part.getChoiceRemark())) {
            // With no remark the view is hidden, so a click listener left over from an earlier
            // bind of this recycled row cannot be reached.
            vh.tv_choiceRemark.setVisibility(View.GONE);
        } else {
            vh.tv_choiceRemark.setVisibility(View.VISIBLE);
            vh.tv_choiceRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog reads the remark from the part when clicked. The close button's
                    // handler is empty and relies on AlertDialog dismissing itself on a button
                    // press.
                    AlertDialog.Builder normalDialog =
                            new AlertDialog.Builder(context);
                    normalDialog.setTitle("理赔备注");
                    normalDialog.setMessage(part.getChoiceRemark());
                    normalDialog.setPositiveButton("关闭",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    normalDialog.create().show();

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return parts == null ? 0 : parts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.dingsun)
        TextView dingsun;
        @BindView(R.id.lirun)
        TextView lirun;
        @BindView(R.id.goumai)
        TextView goumai;
        @BindView(R.id.recycleview_parts)
        RecyclerView partRecycleView;
        @BindView(R.id.open_rl)
        RelativeLayout open_rl;
        @BindView(R.id.part_rl)
        RelativeLayout part_rl;
        @BindView(R.id.goumai_rl)
        RelativeLayout goumai_rl;
        @BindView(R.id.unpur)
        TextView unpur;
        @BindView(R.id.dingsun_tv)
        TextView dingsun_tv;
        @BindView(R.id.noprice)
        TextView noprice;
        @BindView(R.id.tv_choiceRemark)
        TextView tv_choiceRemark;
        @BindView(R.id.open)
        ImageView open;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
