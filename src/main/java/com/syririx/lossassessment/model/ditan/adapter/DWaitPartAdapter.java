/*
 * Shows one group's parts as list rows, each with a material tag, name, quantity, part code, a
 * price field, an optional remark, a horizontal photo strip and a damage-extent dropdown.
 * onBindViewHolder fills a recycled TopViewHolder from the part at that position and replaces the
 * row's per-row listeners. Every user action is forwarded to one PartEventListener together with
 * groupIndex and the row position. Call setListener before rows are bound: the default damage
 * extent is only reported during binding if a listener is already set.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DSunshi;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DWaitPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private List<DDetail.Damage.PartsListVo.Part> parts;
    private Context context;
    /**
     * Index of this part group in the enclosing screen, passed back as parPosition in the listener
     * calls.
     */
    int groupIndex;

    public DWaitPartAdapter(Context context, List<DDetail.Damage.PartsListVo.Part> parts, int groupIndex) {
        this.parts = parts;
        this.context = context;
        this.groupIndex = groupIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(com.syririx.lossassessment.R.layout.dwaitdetail_item, parent, false);
        TopViewHolder tvh = new TopViewHolder(itemView);
        // The click listener is attached once per created view; onClick later finds the row from
        // the position tag that onBindViewHolder sets.
        itemView.setOnClickListener(this);
        return tvh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final TopViewHolder viewHolder = (TopViewHolder) holder;
        DDetail.Damage.PartsListVo.Part part = parts.get(position);
        part.getMaterialType();
        String MaterialName = part.getMaterialName();
        // Blank values show as empty text, so a recycled row never keeps the previous part's text.
        // For example, material name "Steel" shows as "[Steel]" and quantity "2" shows as "x2".
        viewHolder.tag.setText(TextUtils.isEmpty(MaterialName) ? "" : "[" + MaterialName + "]");

        String damageName = part.getLowcarbonName();
        viewHolder.name.setText(TextUtils.isEmpty(damageName) ? "" : damageName);


        String unit = part.getQuantity();
        viewHolder.num.setText(TextUtils.isEmpty(unit) ? "" : "x" + unit);

        String OEcode = part.getFactPartCode();
        viewHolder.oe.setText(TextUtils.isEmpty(OEcode) ? "" : OEcode);

        // A recycled row still carries the previous part's price watcher in the EditText tag. It
        // is removed before any setText here, so that text change is not checked against another
        // part's prices.
        Object oldWatcher = viewHolder.hprice.getTag();
        if (oldWatcher instanceof TextWatcher) {
            viewHolder.hprice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        final String factoryPrice = part.getRefPartPrice();
        // A positive reference price is shown and locked; otherwise the field is editable. The
        // field is cleared only when it was disabled, which removes a locked price left over from
        // the previous part.
        if (TextUtils.isEmpty(factoryPrice) || !(Double.valueOf(factoryPrice) > 0)){
            if (!viewHolder.hprice.isEnabled()) {
                viewHolder.hprice.setText("");
            }
            viewHolder.hprice.setEnabled(true);
        }else {
            viewHolder.hprice.setText(TextUtils.isEmpty(factoryPrice) ? "" : factoryPrice);
            viewHolder.hprice.setEnabled(false);
        }


        // Added only after the initial text is set, so the bound value itself is never checked.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String refPartPrice = s.toString();
                // Reads the part at the bind-time position captured by this closure.
                String factoryPrice = parts.get(position).getFactoryPrice();
                // There is nothing to check when either price is blank or the factory price is
                // exactly "0".
                if (TextUtils.isEmpty(factoryPrice) || TextUtils.isEmpty(refPartPrice) || factoryPrice.equals("0")){
                    return;
                }
                // The limit applies only when the part has no reference price, which is the case
                // where the field was left editable.
                if (TextUtils.isEmpty(parts.get(position).getRefPartPrice())) {
                    if (Double.valueOf(factoryPrice) > 0) {
                        double typedPrice;
                        try {
                            typedPrice = Double.valueOf(refPartPrice);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Example: factory price "120" with typed "150" clears the field and shows
                        // a toast ending in 120. The clearing calls this method again with empty
                        // text, which returns at the first check.
                        if (typedPrice > Double.valueOf(factoryPrice)) {
                            viewHolder.hprice.setText("");
                            ToastUtil.show(context, "不得高于光盘价" + factoryPrice);
                        }
                    }
                }


            }
        };
        viewHolder.hprice.addTextChangedListener(priceWatcher);
        // Stored in the tag so that the next bind of this holder can remove it.
        viewHolder.hprice.setTag(priceWatcher);

        String remark = part.getLowcarbonRemark();
        // The whole remark row is hidden when the part has no remark.
        if (!TextUtils.isEmpty(remark)){
            viewHolder.ll_remark.setVisibility(View.VISIBLE);
            viewHolder.remark.setText(TextUtils.isEmpty(remark) ? "" : remark);
        }else {
            viewHolder.ll_remark.setVisibility(View.GONE);
        }

        final List<String> partPhotoIds = part.getPartphotoIds();
        final List<String> imgUrls = part.getImgUrlList();

        // A new layout manager and picture adapter are built on every bind.
        RecyclerView.ItemDecoration itemDecoration = new SpacesItemDecoration(ScreenUtil.dp2px(context, 2));
        final DPicAdapter picAdapter = new DPicAdapter(context, imgUrls);
        AutoLinearLayoutManager layoutManager = new AutoLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.list.setLayoutManager(layoutManager);

        // The spacing decoration is added only the first time, marked by the list's tag.
        // Decorations accumulate, so adding one on each rebind would widen the gaps.
        if (viewHolder.list.getTag() == null) {
            viewHolder.list.addItemDecoration(itemDecoration);
            viewHolder.list.setTag(itemDecoration);
        }
        viewHolder.list.setAdapter(picAdapter);
        // Photo callbacks pass the tapped picture index along with groupIndex, the row position,
        // the part's ID and URL lists and this row's picture adapter.
        picAdapter.setOnItemClickListener(new DPicAdapter.OnPictureClickListener() {
            @Override
            public void onPhotoClick(int picPosition) {
                if (listener != null) {
                    listener.onPhotoClick(groupIndex, position, picPosition, partPhotoIds, imgUrls, picAdapter);
                }
            }

            @Override
            public void onDeleteClick(int picPosition) {
                if (listener != null) {
                    listener.onPhotoDelete(groupIndex, position, picPosition, partPhotoIds, imgUrls, picAdapter);
                }
            }

            @Override
            public void onItemClick(int picPosition) {

            }
        });
        viewHolder.ivAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddPhotoClick(groupIndex, position, partPhotoIds, imgUrls, picAdapter);
                }
            }
        });

        String repairId = part.getRepairId();
        // A part with a nonempty, nonzero repair ID, and the last row, get a white background and
        // a hidden spacer. Other rows show the spacer and a tinted background. For example,
        // repairId "0" on row 2 of 5 shows the spacer.
        if (!TextUtils.isEmpty(repairId) && !repairId.equals("0")){
            viewHolder.empty.setVisibility(View.GONE);
            viewHolder.ll.setBackgroundResource(R.drawable.whitebg);
        }else {
            if (position == (parts.size() - 1)){
                viewHolder.empty.setVisibility(View.GONE);
                viewHolder.ll.setBackgroundResource(R.drawable.whitebg);
            }else {
                viewHolder.empty.setVisibility(View.VISIBLE);
                viewHolder.ll.setBackgroundColor(context.getResources().getColor(R.color.titleview_color));
            }
        }


        // The codes sit at indexes 0, 1 and 2 in that order, matching the setSelection indexes
        // used below.
        final List<DSunshi> list = new ArrayList<>();
        list.add(new DSunshi("01", "轻度损失"));//01=轻度损失 02=中度损失 03=重度损失
        list.add(new DSunshi("02", "中度损失"));
        list.add(new DSunshi("03", "重度损失"));
        // 创建适配器
        ArrayAdapter<DSunshi> adapter = new ArrayAdapter<>(context, R.layout.my_spinner_item, list);
        // 设置下拉框样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 为spinnersunshi设置适配器
        viewHolder.spinnersunshi.setAdapter(adapter);
        // 为spinnersunshi设置监听
        viewHolder.spinnersunshi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                if (listener != null) {
                    // The spinner index maps straight into list, so the selected option's code is
                    // reported.
                    DSunshi dSunshi = list.get(index);
                    listener.onDamageExtentSelected(groupIndex, position, dSunshi.damageExtent);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Restores the stored code; an empty or unrecognised code falls back to index 1, code
        // "02". The listener is told directly, so it holds a code for this row even when the part
        // had none.
        String damageExtent = part.getDamageExtent();
        if (!TextUtils.isEmpty(damageExtent)) {
            if (damageExtent.equals("01")) {
                viewHolder.spinnersunshi.setSelection(0);
                if (listener != null) {
                    listener.onDamageExtentSelected(groupIndex, position, "01");
                }
            } else if (damageExtent.equals("02")) {
                viewHolder.spinnersunshi.setSelection(1);
                if (listener != null) {
                    listener.onDamageExtentSelected(groupIndex, position, "02");
                }
            } else if (damageExtent.equals("03")) {
                viewHolder.spinnersunshi.setSelection(2);
                if (listener != null) {
                    listener.onDamageExtentSelected(groupIndex, position, "03");
                }
            } else {
                viewHolder.spinnersunshi.setSelection(1);
                if (listener != null) {
                    listener.onDamageExtentSelected(groupIndex, position, "02");
                }
            }
        } else {
            viewHolder.spinnersunshi.setSelection(1);
            if (listener != null) {
                listener.onDamageExtentSelected(groupIndex, position, "02");
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null part list counts as an empty one.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Reads the position tag set in onBindViewHolder. This listener is only attached to
            // views made in onCreateViewHolder, and each of those is bound before it is shown.
            int pos = (int) v.getTag();
            listener.onItemClick(v, pos);
        }
    }

    private PartEventListener listener;

    public void setListener(PartEventListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the annotated IDs.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.oe)
        TextView oe;
        @BindView(R.id.hprice)
        public EditText hprice;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.list)
        RecyclerView list;
        @BindView(R.id.ll_add_photo)
        ImageView ivAddPhoto;
        @BindView(R.id.empty)
        View empty;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.ll_remark)
        LinearLayout ll_remark;
        @BindView(R.id.ll_sunshi)
        LinearLayout ll_sunshi;
        @BindView(R.id.spinnersunshi)
        Spinner spinnersunshi;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This adapter calls onItemClick, onDamageExtentSelected, onAddPhotoClick, onPhotoClick and
     * onPhotoDelete. Wherever parPosition appears it carries groupIndex, and position carries the
     * row index.
     */
    public interface PartEventListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onItemChildClick(View view, int position, int childPosition);

        void onItemChildChange(View view, int position, int childPosition);

        void onItemChildLongClick(View view, int position, int childPosition);

        void onDamageExtentSelected(int parPosition, int position, String damageExtent);

        void onAddPhotoClick(int parPosition, int position, List<String> photoIds, List<String> url, DPicAdapter picAdapter);

        void onPhotoClick(int parPosition, int position, int picPosition, List<String> photoIds, List<String> url, DPicAdapter picAdapter);

        void onPhotoDelete(int parPosition, int position, int picPosition, List<String> photoIds, List<String> url, DPicAdapter picAdapter);
    }


}
