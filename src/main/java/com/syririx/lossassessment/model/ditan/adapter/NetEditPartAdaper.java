/*
 * Binds a list of DDetail.Damage.PartsListVo.Part objects to editable rows and writes every edit
 * straight back into those objects, so the list given to the constructor is the shared state. Each
 * row shows a name, a read-only OE code, a quantity clamped to 1..999, a price capped by the
 * factory price, a remark, a material chooser, a three-level damage extent and a horizontal photo
 * strip. Material choice, damage extent and adding photos are handed to the PartEditListener.
 * Binding already reports damage extents through it, so a listener set after rows are bound misses
 * those reports.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DSunshi;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.MoneyValueFilter;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.AmountView;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NetEditPartAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DDetail.Damage.PartsListVo.Part> parts;
    private Context context;
    /**
     * This is optional, and every call through it is guarded by a null check.
     */
    private PartEditListener listener;

    public NetEditPartAdaper(Context context, List<DDetail.Damage.PartsListVo.Part> parts) {
        this.parts = parts;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with their parent but not attached, so RecyclerView sizes and attaches
        // them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.d_edit_selectpart_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holders;
        viewHolder.itemView.setTag(position);
        viewHolder.name.setText(parts.get(position).getLowcarbonName());
        // An empty quantity is replaced by "1" in the model before display, so later code can
        // parse it. A non-numeric quantity makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(parts.get(position).getQuantity())) {
            viewHolder.ss_num.setCurrentNum(Integer.valueOf(parts.get(position).getQuantity()));
        } else {
            parts.get(position).setQuantity("1");
            viewHolder.ss_num.setCurrentNum(Integer.valueOf(parts.get(position).getQuantity()));
        }

        viewHolder.ss_num.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(AmountView view, int amount) {
                // Clamps the new amount and stores it. For example, 0 becomes 1, and 1200 becomes
                // 999, which is saved as the string "999".
                if (amount < 1) {
                    amount = 1;
                }
                if (amount > 999) {
                    amount = 999;
                }
                view.setCurrentNum(amount);
                parts.get(position).setQuantity(amount + "");
            }

            @Override
            public void onToast(String msg) {
            }
        });
        // These bounds match the clamp in the listener above.
        viewHolder.ss_num.setMin(1);
        viewHolder.ss_num.setMaX(999);
        // The button states follow the stored quantity. At 1 only increase is enabled, at 999 only
        // decrease, and any value between enables both.
        if (1 == Integer.valueOf(parts.get(position).getQuantity())) {
            viewHolder.ss_num.setBtnDecreaseBackground(R.drawable.d_noreducebtn);
            viewHolder.ss_num.setBtnDecreaseEnabled(false);
            viewHolder.ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            viewHolder.ss_num.setBtnIncreaseEnabled(true);
        } else if (Integer.valueOf(parts.get(position).getQuantity()) == 999) {
            viewHolder.ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            viewHolder.ss_num.setBtnDecreaseEnabled(true);
            viewHolder.ss_num.setBtnIncreaseBackground(R.drawable.d_noaddbtn);
            viewHolder.ss_num.setBtnIncreaseEnabled(false);
        } else {
            viewHolder.ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            viewHolder.ss_num.setBtnDecreaseEnabled(true);
            viewHolder.ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            viewHolder.ss_num.setBtnIncreaseEnabled(true);
        }

        viewHolder.oe.setText(parts.get(position).getFactPartCode());
        viewHolder.oe.setEnabled(false);
        // The watcher from this holder's previous bind still points at that earlier position.
        // Removing it before setText keeps the new row's text from being written into the old
        // part.
        if (viewHolder.priceWatcher != null) {
            viewHolder.price.removeTextChangedListener(viewHolder.priceWatcher);
        }
        viewHolder.price.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // The price is locked only when the part has a local price that parses above zero. For
        // example, a local "35.5" is shown locked, while a non-local price, an empty one or "0" is
        // cleared in the model and left editable. A non-numeric local price makes Double.valueOf
        // throw.
        if (TextUtils.isEmpty(parts.get(position).getRefPartPrice()) || !parts.get(position).isLocalPrice()) {
            parts.get(position).setRefPartPrice("");
            viewHolder.price.setText("");
            viewHolder.price.setEnabled(true);
        } else {
            if (Double.valueOf(parts.get(position).getRefPartPrice()) > 0) {
                viewHolder.price.setText(parts.get(position).getRefPartPrice());
                viewHolder.price.setEnabled(false);
            } else {
                parts.get(position).setRefPartPrice("");
                viewHolder.price.setText("");
                viewHolder.price.setEnabled(true);
            }
        }


        // The new watcher is attached only after the text is set above, so filling in the stored
        // price does not pass through the cap check.
        viewHolder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                String facPrice = parts.get(position).getFactoryPrice();
                // With no factory price, a factory price of "0", or empty input, the input is
                // stored without a cap check.
                if (TextUtils.isEmpty(facPrice) || TextUtils.isEmpty(inputStr) || facPrice.equals("0")) {
                    parts.get(position).setRefPartPrice(inputStr);
                    return;
                }

                // Input above a positive factory price is refused: field and model are cleared and
                // a toast shows the cap. For example, factory 100 and input 120 clears the field.
                // The setText("") call re-enters this watcher with empty input, which takes the
                // early return above. Input within the cap is copied to the model.
                if (Double.valueOf(facPrice) > 0 && Double.valueOf(inputStr) > Double.valueOf(facPrice)) {
                    viewHolder.price.setText("");
                    parts.get(position).setRefPartPrice("");
                    ToastUtil.show(context, "不得高于光盘价" + facPrice);
                    return;
                }
                parts.get(position).setRefPartPrice(inputStr);
            }
        };
        viewHolder.price.addTextChangedListener(viewHolder.priceWatcher);
        if (viewHolder.remarkWatcher != null) {
            viewHolder.remark.removeTextChangedListener(viewHolder.remarkWatcher);
        }
        // The remark is set while no watcher is attached. After that, a new watcher is added that
        // copies every edit into this part's remark.
        viewHolder.remark.setText(parts.get(position).getLowcarbonRemark());
        viewHolder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                parts.get(position).setLowcarbonRemark(s.toString());
            }
        };
        viewHolder.remark.addTextChangedListener(viewHolder.remarkWatcher);

        // The text 请选择 is shown unless both material type and material name are present.
        if (TextUtils.isEmpty(parts.get(position).getMaterialType()) || TextUtils.isEmpty(parts.get(position).getMaterialName())) {
            viewHolder.spinner.setText("请选择");
        } else {
            viewHolder.spinner.setText(parts.get(position).getMaterialName());
        }

        viewHolder.spinner.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onSpinnerClick(position, viewHolder.spinner);
            }
        });

        // The three damage levels, with codes 01, 02 and 03, are built anew on each bind. Their
        // list index is the spinner index used below.
        List<DSunshi> items = new ArrayList<>();
        items.add(new DSunshi("01", "轻度损失"));
        items.add(new DSunshi("02", "中度损失"));
        items.add(new DSunshi("03", "重度损失"));

        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.my_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        viewHolder.spinnersunshi.setAdapter(adapter);
        // A user's choice is reported by code, not by index; for example, picking the third entry
        // sends "03".
        viewHolder.spinnersunshi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (listener != null) {
                    listener.onDamageExtentChanged(position, items.get(pos).damageExtent);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //设置损失程度
        String damageExtent = parts.get(position).getDamageExtent();
        // The stored code picks the spinner entry and is also reported to the listener directly,
        // before setSelection. An empty or unknown code falls back to "02": for example, "05"
        // selects index 1 and reports "02", while the part's own field is not changed here.
        if (!TextUtils.isEmpty(damageExtent)) {
            if (damageExtent.equals("01")) {
                if (listener != null) {
                    listener.onDamageExtentChanged(position, "01");
                }
                viewHolder.spinnersunshi.setSelection(0);
            } else if (damageExtent.equals("02")) {
                if (listener != null) {
                    listener.onDamageExtentChanged(position, "02");
                }
                viewHolder.spinnersunshi.setSelection(1);
            } else if (damageExtent.equals("03")) {
                if (listener != null) {
                    listener.onDamageExtentChanged(position, "03");
                }
                viewHolder.spinnersunshi.setSelection(2);
            } else {
                if (listener != null) {
                    listener.onDamageExtentChanged(position, "02");
                }
                viewHolder.spinnersunshi.setSelection(1);
            }
        } else {
            if (listener != null) {
                listener.onDamageExtentChanged(position, "02");
            }
            viewHolder.spinnersunshi.setSelection(1);
        }


        //展示照片
        final DEditPicAdapter photoAdapter = new DEditPicAdapter(context, parts.get(position).getImgUrlList());
        // The photo strip is a horizontal list built from the part's image list on each bind.
        AutoLinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewHolder.photolist.setLayoutManager(linearLayoutManager);
        viewHolder.photolist.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new DEditPicAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClick(int position1) {
                // Each image entry becomes a CarPhotoBean id. Entries starting with http are kept
                // whole. Others are split on commas and take the second piece when there is one,
                // so "a,b" gives "b" and "ab" stays "ab".
                List<CarPhotoBean> beans = new ArrayList<>();
                for (int i = 0; i < parts.get(position).getImgUrlList().size(); i++) {
                    CarPhotoBean carPhotoBean = new CarPhotoBean();
                    String id = parts.get(position).getImgUrlList().get(i);
                    if (!id.startsWith("http")) {
                        String[] arrays = id.split(",");
                        if (arrays.length > 1) {
                            id = arrays[1];
                        }
                    }
                    carPhotoBean.setUploadFinishedId(id);
                    beans.add(carPhotoBean);
                }

                // position1 is the tapped photo's index within this part, while position is the
                // row.
                Navigate.startActivitySharePhoto(context, (ArrayList<CarPhotoBean>) beans, position1, "sunyu");
            }

            @Override
            public void onPhotoDelete(int position1) {
                // Deletion waits for confirmation. On 确定 the photo at position1 is removed from
                // the part's list and the whole adapter is rebound, which rebuilds each row's
                // photo strip.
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
                        parts.get(position).getImgUrlList().remove(position1);
                        notifyDataSetChanged();
                    }
                });
                //参数都设置完成了，创建并显示出来
                builder.create().show();
            }
        });

        // Adding a photo is left wholly to the listener; without one, the button does nothing.
        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddPhotoClick(position, parts.get(position).getImgUrlList(), photoAdapter);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    public void setListener(PartEditListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for choices this adapter does not finish by itself. In each call, position is the
     * row index in parts.
     */
    public interface PartEditListener {
        void onSpinnerClick(int position, TextView textView);

        void onDamageExtentChanged(int position, String damage);

        void onAddPhotoClick(int position, List<String> photos, DEditPicAdapter adapter);
    }

    /**
     * ButterKnife fills in the views in the constructor. The two watchers are kept so the next
     * bind of a recycled holder can detach them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ss_num)
        public AmountView ss_num;
        @BindView(R.id.photolist)
        public RecyclerView photolist;
        @BindView(R.id.add)
        public Button add;
        @BindView(R.id.ll_caizhi)
        public LinearLayout ll_caizhi;
        TextWatcher priceWatcher;
        TextWatcher remarkWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
