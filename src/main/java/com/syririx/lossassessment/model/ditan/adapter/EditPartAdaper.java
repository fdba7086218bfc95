/*
 * Binds each PartBean in a list to an editable row with a quantity counter, price and OE fields, a
 * material picker, a damage-extent spinner, a horizontal photo strip and a delete icon. User edits
 * are written straight back into the PartBean at the bound position, so the list passed in holds
 * the current values. Row clicks, material choice, damage extent, adding photos and deleting the
 * part are forwarded to the OnPartActionListener from setListener; with no listener they are
 * dropped. Photos are read from CarPhotoManager on every bind. Deleting one updates the store, the
 * part's JSON id list and the row, then rebinds all rows.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DSunshi;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.carinfo.adapter.NewRemarkAdapter;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.MoneyValueFilter;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.AmountView;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import app.query.CarPhotoManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter itself is the click listener for whole rows, reading the row's position from the
 * view tag set in onBindViewHolder.
 */
public class EditPartAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Request code used when the photo viewer is opened for a result.
     */
    public static final int PHOTO_REQUEST_CODE = 10006;
    private Context context;
    /**
     * The list is kept by reference, not copied, so edits made in the rows change the caller's
     * list.
     */
    private ArrayList<PartBean> parts;
    private String keyword = "";

    private OnPartActionListener listener;

    public EditPartAdaper(Context context, ArrayList<PartBean> parts) {
        this.parts = parts;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.d_selectpart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Stores the position so the shared onClick can report which row was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        final ViewHolder vh = (ViewHolder) holder;
        vh.name.setText(parts.get(position).getPartsName());
        int s = 0;
        // An empty number is replaced by "1" inside the part itself, so the later Integer.valueOf
        // reads always have a value. A non-numeric number string throws NumberFormatException.
        if (!TextUtils.isEmpty(parts.get(position).getNumber())) {
            s = Integer.valueOf(parts.get(position).getNumber());
            vh.ss_num.setCurrentNum(s);
        } else {
            parts.get(position).setNumber("1");
            vh.ss_num.setCurrentNum(Integer.valueOf(parts.get(position).getNumber()));
        }
        vh.ss_num.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(AmountView view, int amount) {
                // 计数器变化后自动更改本地的计数器
                int num = amount;
                // Out-of-range amounts are clamped and this call returns before storing anything.
                // For example, 0 becomes 1 and 1000 becomes 999, and the part's number is not
                // written by this call.
                if (num < 1) {
                    view.setCurrentNum(1);
                    return;
                }
                if (num > 999) {
                    view.setCurrentNum(999);
                    return;
                }
                view.setCurrentNum(num);
                parts.get(position).setNumber(String.valueOf(num));
                // At 1 the decrease button is greyed and disabled. At 999 the same is done to the
                // increase button.
                view.setBtnDecreaseBackground(num > 1 ? R.drawable.d_reducebtn : R.drawable.d_noreducebtn);
                view.setBtnDecreaseEnabled(num > 1);
                view.setBtnIncreaseBackground(num < 999 ? R.drawable.d_addbtn : R.drawable.d_noaddbtn);
                view.setBtnIncreaseEnabled(num < 999);
            }


            @Override
            public void onToast(String s) {
            }
        });
        vh.ss_num.setMin(1);
        vh.ss_num.setMaX(999);
        // Sets the initial button state with the same 1 and 999 limits the change listener uses.
        // For example, a stored "1" disables decrease, while "5" enables both buttons.
        if (1 == Integer.valueOf(parts.get(position).getNumber())) {
            vh.ss_num.setBtnDecreaseBackground(R.drawable.d_noreducebtn);
            vh.ss_num.setBtnDecreaseEnabled(false);
            vh.ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            vh.ss_num.setBtnIncreaseEnabled(true);
        } else if (Integer.valueOf(parts.get(position).getNumber()) == 999) {
            vh.ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            vh.ss_num.setBtnDecreaseEnabled(true);
            vh.ss_num.setBtnIncreaseBackground(R.drawable.d_noaddbtn);
            vh.ss_num.setBtnIncreaseEnabled(false);
        } else {
            vh.ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            vh.ss_num.setBtnDecreaseEnabled(true);
            vh.ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            vh.ss_num.setBtnIncreaseEnabled(true);
        }

        // The old watcher belongs to whatever position this recycled holder showed before.
        // Removing it keeps the setText calls below from writing this row's text into that earlier
        // part.
        if (vh.priceWatcher != null) {
            vh.price.removeTextChangedListener(vh.priceWatcher);
        }
        vh.oe.setText(parts.get(position).getPartsOe());
        // setFilters replaces any filters already set, so rebinding does not stack them.
        vh.price.setFilters(new InputFilter[]{new MoneyValueFilter()});
        if (!TextUtils.isEmpty(parts.get(position).getRefPartPrice())) {
            // Only a positive reference price is shown. isIschangeprice then decides whether the
            // field is locked. Zero, a negative value or an empty value gives an empty, editable
            // field. A non-numeric value throws in Double.valueOf.
            if (Double.valueOf(parts.get(position).getRefPartPrice()) > 0) {
                if (parts.get(position).isIschangeprice()) {
                    vh.price.setText(parts.get(position).getRefPartPrice());
                    vh.price.setEnabled(false);
                } else {
                    vh.price.setText(parts.get(position).getRefPartPrice());
                    vh.price.setEnabled(true);
                }
            } else {
                vh.price.setText("");
                vh.price.setEnabled(true);
            }
        } else {
            vh.price.setText("");
            vh.price.setEnabled(true);
        }
        // Read at bind time, since the watcher stores the typed price in the same field.
        final boolean hasRefPrice = !TextUtils.isEmpty(parts.get(position).getRefPartPrice());
        vh.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text is stored before any check, so even a value that is about to be
                // rejected reaches the part first.
                String s1 = s + "";
                parts.get(position).setRefPartPrice(s1);
                String ssr = parts.get(position).getFactoryPrice();
                // No upper bound applies when the factory price is empty or "0", or when the field
                // was cleared.
                if (TextUtils.isEmpty(ssr) || TextUtils.isEmpty(s) || ssr.equals("0")) {
                    return;
                }
                // A part that already had a reference price at bind time is not capped by the
                // factory price.
                if (hasRefPrice) {
                    return;
                }
                if (Double.valueOf(ssr) <= 0) {
                    return;
                }
                // For example, with factory price "120" and input "150", the field is cleared and
                // a toast shows the limit. Clearing runs this watcher again with empty text, which
                // stores "" and stops at the empty check above.
                if (Double.valueOf(s1) > Double.valueOf(ssr)) {
                    vh.price.setText("");
                    ToastUtil.show(context, "不得高于光盘价" + ssr);
                }
            }
        };
        vh.price.addTextChangedListener(vh.priceWatcher);
        vh.remark.setText(parts.get(position).getRemark());
        // The material name is shown only when both type and name are set. Otherwise a placeholder
        // prompt is shown.
        if (!TextUtils.isEmpty(parts.get(position).getMaterialType()) && !TextUtils.isEmpty(parts.get(position).getMaterialName())) {
            vh.spinner.setText(parts.get(position).getMaterialName());
        } else {
            vh.spinner.setText("请选择");
        }
        vh.spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the label view so it can write the chosen material into
                    // it.
                    listener.onMaterialClick(position, vh.spinner);
                }
            }
        });
        // Rebuilt on every bind. Codes "01", "02" and "03" sit at spinner indexes 0, 1 and 2,
        // which the selection code below relies on.
        final List<DSunshi> dsunshiList = new ArrayList<>();
        DSunshi dSunshi = new DSunshi("01", "轻度损失");
        DSunshi dSunshi2 = new DSunshi("02", "中度损失");
        DSunshi dSunshi3 = new DSunshi("03", "重度损失");
        dsunshiList.add(dSunshi);
        dsunshiList.add(dSunshi2);
        dsunshiList.add(dSunshi3);

        ArrayAdapter<DSunshi> dsunshiAdapter = new ArrayAdapter<DSunshi>(context, R.layout.my_spinner_item, dsunshiList);
        dsunshiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vh.spinnersunshi.setAdapter(dsunshiAdapter);

        vh.spinnersunshi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // 在此处通过position获取具体item数据
                if (listener != null) {
                    // position1 is the spinner index and picks the code. position is the part row.
                    listener.onDamageExtentSelected(position, dsunshiList.get(position1).damageExtent);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Every bind reports the stored extent to the listener even without a user change. An
        // empty or unknown code falls back to "02" at index 1; for example, "05" reports "02" and
        // selects the middle entry.
        String ststr = parts.get(position).getDamageExtent();
        if (!TextUtils.isEmpty(ststr)) {
            if (ststr.equals("01")) {
                if (listener != null) {
                    listener.onDamageExtentSelected(position, "01");
                }
                vh.spinnersunshi.setSelection(0);
            } else if (ststr.equals("02")) {
                if (listener != null) {
                    listener.onDamageExtentSelected(position, "02");
                }
                vh.spinnersunshi.setSelection(1);
            } else if (ststr.equals("03")) {
                if (listener != null) {
                    listener.onDamageExtentSelected(position, "03");
                }
                vh.spinnersunshi.setSelection(2);
            } else {
                if (listener != null) {
                    listener.onDamageExtentSelected(position, "02");
                }
                vh.spinnersunshi.setSelection(1);
            }
        } else {
            if (listener != null) {
                listener.onDamageExtentSelected(position, "02");
            }
            vh.spinnersunshi.setSelection(1);
        }

        final List<CarPhotoBean> remarkPhotos = new ArrayList<>();
        // Photos are queried by assessment id, part id and type "5". The result replaces the
        // part's photo list, and the strip works on its own ArrayList holding the same beans.
        List<CarPhotoBean> carPhotoBeans = CarPhotoManager.getInstance(context).queryByPart(parts.get(position).getLossAssessmentId(), parts.get(position).getId(), "5");
        parts.get(position).setPartPhotos(carPhotoBeans);
        remarkPhotos.addAll(parts.get(position).getPartPhotos());
        final NewRemarkAdapter remarkAdapter = new NewRemarkAdapter(context, remarkPhotos);
        AutoLinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vh.photolist.setLayoutManager(linearLayoutManager);
        vh.photolist.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new NewRemarkAdapter.OnRemarkActionListener() {
            @Override
            public void onPhotoClick(int positionremark2) {
                // Opens the photo viewer at the tapped index. The context is cast to Activity
                // here, so an adapter built with a non-Activity context throws ClassCastException
                // on tap.
                Navigate.startDActivitySharePhotoForResult((Activity) context, parts.get(position).getLossAssessmentId(), parts.get(position).getId(), "5", positionremark2, PHOTO_REQUEST_CODE, "11");
            }

            @Override
            public void onItemClick2(int position) {
            }

            @Override
            public void onDeleteClick(final int positionremark) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("是否删除图片？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored record is deleted only when it has an id. The JSON id list on
                        // the part changes only when that list has an entry at this index. The
                        // photo is removed from the row's list either way.
                        CarPhotoBean carPhotoBean = remarkPhotos.get(positionremark);
                        if (carPhotoBean.getId() != null) {
                            CarPhotoManager.getInstance(context).delete(carPhotoBean);
                        }
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        List<String> phototidssdel = gson.fromJson(parts.get(position).getPartphotoIdsstr(), type);
                        // For example, with two ids in the list and positionremark 2, the list is
                        // left unchanged but the photo is still removed below.
                        if (phototidssdel != null && phototidssdel.size() > 0) {
                            if (positionremark < phototidssdel.size()) {
                                phototidssdel.remove(positionremark);
                                parts.get(position).setPartphotoIdsstr(gson.toJson(phototidssdel));
                            }
                        }
                        // notifyDataSetChanged rebinds every row, which queries the store again
                        // and rebuilds each photo strip.
                        remarkPhotos.remove(positionremark);
                        notifyDataSetChanged();
                    }
                });
                builder.create().show();
            }

        });
        vh.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives the strip's adapter and RecyclerView so it can add
                    // photos to this row directly.
                    listener.onAddPhotoClick(v, position, remarkAdapter, vh.photolist);
                }
            }
        });

        int state = parts.get(position).getState();
        // State 1 hides the delete icon. States 2 and 3 show it with different backgrounds. Any
        // other value leaves whatever visibility and background this recycled view last had.
        if (state == 1) {
            vh.delete.setVisibility(View.GONE);
        } else if (state == 2) {
            vh.delete.setVisibility(View.VISIBLE);
            vh.delete.setBackgroundResource(R.drawable.gray_line2);
        } else if (state == 3) {
            vh.delete.setVisibility(View.VISIBLE);
            vh.delete.setBackgroundResource(R.drawable.delete_photo);
        }
        vh.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(v, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return parts == null ? 0 : parts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete)
        public ImageView delete;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.remark)
        public TextView remark;
        @BindView(R.id.oe)
        public EditText oe;
        @BindView(R.id.price)
        public EditText price;
        @BindView(R.id.spinner)
        public TextView spinner;
        @BindView(R.id.spinnersunshi)
        public Spinner spinnersunshi;
        @BindView(R.id.add)
        public Button add;
        @BindView(R.id.ll_caizhi)
        public LinearLayout ll_caizhi;
        @BindView(R.id.photolist )
        public RecyclerView photolist;
        @BindView(R.id.ss_num)//数量
        public AmountView ss_num;
        public TextWatcher priceWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer set in onBindViewHolder, unboxed here.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);

        }

    }

    public void setListener(OnPartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the keyword and rebinds every row.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for row actions. Every position passed is the part index that was bound when the
     * handler was created.
     */
    public interface OnPartActionListener {

        void onItemClick(View itemView, int position);

        void onMaterialClick(int position, TextView spinner);

        /**
         * Receives one of the codes "01", "02" or "03", both from user selection and from each
         * bind.
         */
        void onDamageExtentSelected(int position, String hexiao);

        void onAddPhotoClick(View view, int position, NewRemarkAdapter adapter, RecyclerView photolist);

        void onDeleteClick(View view, int position);
    }
}
