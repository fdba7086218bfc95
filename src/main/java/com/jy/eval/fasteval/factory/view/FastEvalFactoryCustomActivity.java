/*
 * Form for entering a custom repair factory, which is stored in the evaluation session before
 * closing back to the order-creation screen. Type and level lists arrive as extras and are offered
 * in a popup; a pick sets repairType or qualification. The province and city arrive as a
 * RegionChangeEvent from the pickers opened through openProPicker. On the title's submit button,
 * fillDetail copies the form and region into the detail object. Only after the edit view model's
 * validateInput accepts it is the detail placed in the session.
 */
package com.jy.eval.fasteval.factory.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.factory.view.EvalRepairFactoryView;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalFastFactoryCustomActivityBinding;
import com.jy.eval.fasteval.factory.viewmodel.FactorySearchVM;
import com.jy.eval.fasteval.factory.viewmodel.RepairFactoryEditVM;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import dto.RegionInfo;
import repairevent.RegionChangeEvent;
import session.EvalSession;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FastEvalFactoryCustomActivity extends BaseActivity implements EvalRepairFactoryView {
    private EvalFastFactoryCustomActivityBinding binding;

    private Context context = this;
    private List<TypeItem> typeList;
    private List<TypeItem> levelList;
    private FactorySearchVM viewModel;
    private RepairFactoryEditVM areaViewModel;
    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;
    /**
     * Bound to the layout in onCreate; its methods open the type, level and region pickers.
     */
    private ClickHandler clickHandler;
    /**
     * Province and city stay null until a RegionChangeEvent arrives, and fillDetail skips
     * whichever is still null.
     */
    private RegionInfo province;
    private RegionInfo city;
    /**
     * Both codes stay null until the matching popup item is picked, and are copied into the detail
     * as they are.
     */
    private String repairType;
    private String qualification;
    /**
     * One detail object is kept for the screen's lifetime, and each submit overwrites its fields
     * through fillDetail.
     */
    private EvalRepairFactoryDetail detail;

    @Override
    protected void initTitle(Object titleBar) {
        this.setupTitle((TitleBar) titleBar);
    }

    @Override
    protected Object initLayout() {
        this.bindView = this.getLayoutInflater().inflate(R.layout.eval_fast_factory_custom_activity, null, false);
        this.binding = (EvalFastFactoryCustomActivityBinding) DataBindingUtil.bind(this.bindView);
        return this.bindView;
    }

    protected void setupTitle(TitleBar page) {
        page.title = "自定义修理厂";
        page.rightBtnText = "提交";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        // The extras are dereferenced directly, so the screen must be started with a bundle.
        this.levelList = (List<TypeItem>) bundle.getSerializable("levelList");
        this.typeList = (List<TypeItem>) bundle.getSerializable("typeList");
        this.areaViewModel = new RepairFactoryEditVM(this.context, this);
        this.viewModel = new FactorySearchVM(this.context, this);
        this.detail = new EvalRepairFactoryDetail();
        this.clickHandler = new FastEvalFactoryCustomActivity.ClickHandler();
        this.binding.setClickListener(this.clickHandler);
    }

    /**
     * Each call inflates a fresh popup and replaces the stored reference, while the adapter is
     * created once and reused. Items are pushed into the adapter after it is bound with a single
     * column.
     */
    private void showPopup(String title, View anchor, List<TypeItemViewModel> items) {
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding pBinding = DataBindingUtil.bind(contentView);
        ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
        this.popupWindow = PopupWindowUtil.getInitince(this.getWindow()).initPopuptWindowNoCancelBtn(anchor, contentView, R.id.cancel_tv);
        if (this.popupAdapter == null) {
            this.popupAdapter = new PopupWindowAdapter(this.context);
        }

        pBinding.setVariable(BR.adapter, this.popupAdapter);
        pBinding.setVariable(BR.column, 1);
        this.popupAdapter.refreshData(items);
    }

    private void dismissPopup() {
        // The reference is cleared only when the popup was open, so a closed popup's reference is
        // kept.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }

    }

    @Override
    public void loadStart(int whichApi) {
        this.showDialog(this.getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        this.dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        this.dismissDialog();
        UtilManager.Toast.show(this.context, message);
    }

    private void fillDetail() {
        detail.setComCode(UtilManager.SP.eval().getString("COM_CODE", ""));
        detail.setComName(UtilManager.SP.eval().getString("COM_CODE_NAME", ""));
        detail.setRepairFacName(binding.factoryNameTv.getText().toString().trim());
        detail.setRepairType(this.repairType);
        detail.setRepairFacPhone(binding.factoryPhoneTv.getText().toString().trim());
        detail.setDefinedRepairFactoryFlag("1");
        detail.setLinkMan(binding.factoryLinkTv.getText().toString().trim());
        detail.setRemark(binding.factoryRemarkTv.getText().toString().trim());
        // Copied as picked, so the detail holds null type or level until the user chooses one.
        detail.setFactoryQualification(this.qualification);

        // The address is the province name and city name, each followed by a space, then the address
        // field. With province A and city B it starts with "A B ".
        StringBuilder areaBuilder = new StringBuilder();
        if (province != null) {
            detail.setProComCode(province.getREGION_CODE());
            detail.setProComName(province.getREGION_NAME());
            areaBuilder.append(province.getREGION_NAME()).append(" ");
        }

        // Province and city are handled separately, so a province with no city yields only the
        // province prefix and codes.
        if (city != null) {
            detail.setCityComCode(city.getREGION_CODE());
            detail.setCityComName(city.getREGION_NAME());
            areaBuilder.append(city.getREGION_NAME()).append(" ");
        }
        // The address field is appended untrimmed, unlike the other text fields above.
        areaBuilder.append(binding.factoryAddressTv.getText().toString());
        detail.setRepairAddress(areaBuilder.toString());
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAreaSucess(RegionChangeEvent event) {
        String code = event.getCode();
        // A non-empty code marks an event naming a region without data; the screen shows it in a
        // toast and closes itself.
        if (!TextUtils.isEmpty(code)) {
            UtilManager.Toast.show(this.context, "未维护【" + code + "】的数据,不能查询该地区修理厂");
            this.finish();
        } else {
            // With an empty code both regions are read and their names joined, e.g. "A B"; this
            // relies on the event carrying a city.
            this.province = event.getFromRegion();
            this.city = event.getToRegion();
            binding.factoryAreaTv.setText(this.province.getREGION_NAME() + " " + this.city.getREGION_NAME());
        }
    }

    @Override
    public void loadSuccess(Object data, String id) {
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes the adapter's current list, and the item's extra info tells which
        // picker built it.
        TypeItemViewModel item = this.popupAdapter.mList.get(position);
        TypeItem typeItem = item.typeItem;
        String type = item.extraInfo.get().toString();
        // "3": factory level, "2": factory type
        if ("3".equals(type)) {
            this.qualification = typeItem.getCode();
            binding.factoryLevelTv.setText(typeItem.getValue());
        } else if ("2".equals(type)) {
            repairType = typeItem.getCode();
            binding.factoryTypeTv.setText(typeItem.getValue());
        }

        this.dismissPopup();
    }

    @Override
    public void onListEmpty() {
        this.trackNodeClose(CreateOrderActivity.class);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_right_btn) {
            // fillDetail must run first, because validateInput checks the detail object built from
            // the current form.
            this.fillDetail();
            String areaInput = this.binding.factoryAreaTv.getText().toString();
            String addressInput = this.binding.factoryAddressTv.getText().toString();

            // Nothing is stored and the screen stays open unless validation passes.
            if (this.areaViewModel.validateInput(this.detail, this.province, areaInput, addressInput)) {
                this.areaViewModel.onDetailUpdated(detail);
                EvalSession session = EvalSession.getInstance();
                // Keeps the repair channel of the factory already in the session; with none, the
                // channel is left unset.
                if (session.getRepairFactory() != null) {
                    this.detail.setRepairChannel(session.getRepairFactory().getRepairChannel());
                }
                this.detail.setSpecialBrand("0");
                // Replaces any factory already held in the session with this custom detail.
                session.setRepairFactory(this.detail);
                this.trackNodeClose(CreateOrderActivity.class);
            }
        }
    }


    public class ClickHandler {
        public void showTypePicker() {
            hideSoftInput();
            List<TypeItemViewModel> items = viewModel.createItemsOfType2(typeList);
            // When no items can be built from the type list, the view model is asked to load
            // factory types instead of showing an empty popup.
            if (items != null && items.size() > 0) {
                showPopup("请选择修理厂类型", bindView, items);
            } else {
                viewModel.loadFactoryTypes();
            }
        }

        public void showLevelPicker() {
            hideSoftInput();
            // The level picker falls back to the same loadFactoryTypes call when its list gives no
            // items.
            List<TypeItemViewModel> items = viewModel.createItemsOfType3(levelList);
            if (items != null && items.size() > 0) {
                showPopup("请选择修理厂等级", bindView, items);
            } else {
                viewModel.loadFactoryTypes();
            }

        }

        public void openProPicker() {
            Bundle bundle = new Bundle();
            // Flag "Custom" makes the province screen open the city screen, and makes the city
            // screen close back to this screen.
            bundle.putString("Flag", "Custom");
            startActivity(FastEvalFactoryProActivity.class, bundle);
        }
    }
}
