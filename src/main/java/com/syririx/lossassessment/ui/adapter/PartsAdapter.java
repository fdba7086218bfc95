/*
 * Binds a list of parts to list rows showing name, count, old-part state, OE code, remark, a photo
 * grid and an editable return reason. getView inflates a row only once, keeps its views in a
 * PartViewHolder stored as the row's tag, and rebinds those views when the row is reused. Each
 * row's EditText gets one PartRemarkWatcher when the row is created. The watcher writes typed text
 * back into whichever item's position is currently tagged on that EditText, so the shared parts
 * list holds the edits, which callers read through getParts. Tapping a photo opens a photo viewer
 * with all of that part's photo ids.
 */
package com.syririx.lossassessment.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PartsAdapter extends BaseAdapter {

    private Context context;

    private List<PartBenByDetials> parts;

    private PartActionListener listener;

    public PartsAdapter(Context context, List<PartBenByDetials> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public Object getItem(int position) {
        return parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mConvertView = convertView;
        PartViewHolder holder;
        // First use of a row: inflate it, look up all views once and attach one watcher, which
        // stays with this EditText for every later item the row shows.
        if (mConvertView == null) {
            holder = new PartViewHolder();
            mConvertView = LayoutInflater.from(context).inflate(R.layout.write_order_details_item, null);
            holder.partName = (TextView) mConvertView.findViewById(R.id.tv_partName);
            holder.partState = (TextView) mConvertView.findViewById(R.id.tv_partstate);
            holder.partOe = (TextView) mConvertView.findViewById(R.id.tv_partOE);
            holder.partRemark = (TextView) mConvertView.findViewById(R.id.tv_partRemark);
            holder.recyclerParts = (RecyclerView) mConvertView.findViewById(R.id.recycleview_parts);
            holder.sendbackCaseEdit = (EditText) mConvertView.findViewById(R.id.et_sendback_case);
            holder.sendbackCaseEdit.addTextChangedListener(new PartRemarkWatcher(holder));
            holder.number = (TextView) mConvertView.findViewById(R.id.tv_number);
            holder.sendbackCaseLayout = (LinearLayout) mConvertView.findViewById(R.id.ll_sendback_case);
            mConvertView.setTag(holder);
        } else {
            holder = (PartViewHolder) mConvertView.getTag();
        }
        final PartBenByDetials detials = parts.get(position);
        holder.sendbackCaseEdit.setTag(position);
        // The watcher reads the position from the tag whenever text changes.
        holder.sendbackCaseEdit.setText(detials.getPartWriteReturnMsg());
        final String partsName = detials.getPartsName(); //配件名称
        String referenceType = detials.getReferenceType(); //旧件状态
        final String partsOo = detials.getPartsOe();  // OE码
        String partsAuditStatus = detials.getPartsAuditStatus(); //是否已批
        String remark = detials.getRemark(); // 备注
        String number = detials.getNumber(); // 配件数量
        final List<String> photoIds = detials.getPartphotoIds();
        // Null or empty values show as blank text, so a reused row never keeps the previous item's
        // text.
        holder.partName.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
        holder.number.setText(TextUtils.isEmpty(number) ? "" : number);
        // The old-part state label is hidden entirely when empty, rather than shown blank.
        if (TextUtils.isEmpty(referenceType)) {
            holder.partState.setVisibility(View.GONE);
        } else {
            holder.partState.setVisibility(View.VISIBLE);
            holder.partState.setText(referenceType);
        }
//        局头如果已经批准了，那么直接设置不可见
        if (!TextUtils.isEmpty(partsAuditStatus)) {
            // Only the status "1" hides the return-reason input; any other value, null or empty,
            // keeps it visible.
            if ("1".equals(partsAuditStatus)) {
                holder.sendbackCaseLayout.setVisibility(View.GONE);
            } else {
                holder.sendbackCaseLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.sendbackCaseLayout.setVisibility(View.VISIBLE);
        }
        holder.partOe.setText(TextUtils.isEmpty(partsOo) ? "" : partsOo); // OE码
        holder.partRemark.setText(TextUtils.isEmpty(remark) ? "" : remark);
        // A fresh four-column grid adapter is built on every bind, so a reused row shows only this
        // item's photo ids; with no photos the grid is hidden.
        if (photoIds != null && photoIds.size() > 0) {
            holder.recyclerParts.setVisibility(View.VISIBLE);
            LookMoreAdapter adapter = new LookMoreAdapter(context, photoIds, 4);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            holder.recyclerParts.setLayoutManager(manager);
            holder.recyclerParts.setAdapter(adapter);

            adapter.setOnItemClickListener(new LookMoreAdapter.OnPhotoItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (photoIds != null && photoIds.size() > 0) {
                        ArrayList<CarPhotoBean> photos = new ArrayList<>();
                        for (String url : photoIds) {
                            CarPhotoBean photo = new CarPhotoBean();
                            photo.setUploadFinishedId(url);
                            photos.add(photo);
                        }
                        Navigate.startActivitySharePhoto((Activity) context, photos, position);
                    } else {
                        ToastUtil.showShort(context, "暂无相关图片");
                    }
                }
            });
        } else {
            holder.recyclerParts.setVisibility(View.GONE);
        }

        return mConvertView;
    }

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    public List<PartBenByDetials> getParts() {
        return parts;
    }

    private class PartRemarkWatcher implements TextWatcher {
        private PartViewHolder holder;

        public PartRemarkWatcher(PartViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag holds the row's current list position, set in getView before the text is
            // filled in.
            int pos = (int) holder.sendbackCaseEdit.getTag();
            parts.get(pos).setPartWriteReturnMsg(s.toString());
        }
    }

    /**
     * Views of one row, found once at inflate time and reused along with the recycled row.
     */
    class PartViewHolder {
        TextView partName;
        TextView partState;
        TextView partOe;
        TextView partRemark;
        RecyclerView recyclerParts;
        EditText sendbackCaseEdit;
        TextView number;
        LinearLayout sendbackCaseLayout; // 退件原因列表
    }

    public interface PartActionListener {
        void onAction();
    }
}
