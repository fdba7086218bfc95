/*
 * Lets the user build a custom vehicle from brand, series, car type, grade, model year, name and
 * codes, then stores it as the session EvalCarModel and calls trackNodeClose with
 * CreateOrderActivity. initData installs the click handler and creates a VehicleCustomPresenter,
 * passing it this activity as its view. onResume prefills the fields from a vehicleDTO intent
 * extra. Brand and series searches go to the presenter. A picked popup entry runs SelectCallback,
 * which updates the fields and the brand and series ids and codes kept here. The presenter's
 * customVehicle flag is set by the prefill and cleared whenever the watched brand or series text
 * changes.
 */
package com.jy.eval.fasteval.vehicle.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalFastVehicleCustomActivityBinding;
import com.jy.eval.databinding.EvalPopupWindowLayoutBinding;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.table.model.EvalCarModel;

import eval.mapper.AnswerClickHandler;
import eval.mapper.CarModelMapper;
import picker.DatePicker2;
import presenter.VehicleCustomPresenter;
import session.EvalSession;
import app.claim.EvalTypeLists;
import app.picker.EvalVehicleInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FastEvalCustomVechileActivity extends BaseActivity implements VehicleListView {
    /**
     * These four keys are passed as the extra of SelectCallback and choose which fields a popup
     * pick updates.
     */
    public static final String KEY_BRAND = "Brand";
    public static final String KEY_SERIAL = "Serial";
    public static final String KEY_TYPE = "Type";
    public static final String KEY_LEVEL = "Level";
    /**
     * Written unchanged into the vehicle setting mode of every model that saveVehicle stores.
     */
    String vehicleSettingMode = "6";

    private Context context;
    private EvalFastVehicleCustomActivityBinding binding;
    private PopupWindow popupWindow;
    private VehicleCustomPresenter presenter;
    /**
     * The brand and series identifiers are set by popup picks or the prefill. brandCode and
     * familyId are also checked by validateInput; all four except brandId are copied into the
     * saved model, and brandId drives the series group search.
     */
    private String brandId;
    private String brandCode;
    private String familyId;
    private String familyCode;
    private PopupWindowAdapter popupAdapter;
    private DatePicker2 timePicker;
    /**
     * A single shared watcher lets fillFromVehicle remove it before adding it, so each field holds
     * at most one registration even after many resumes.
     */
    private final InputWatcher inputWatcher = new InputWatcher();

    @Override
    protected void initTitle(Object title) {
        applyTitle((TitleBar) title);
    }
    @Override
    protected Object initLayout() {
        binding = (EvalFastVehicleCustomActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.eval_fast_vehicle_custom_activity, null,false);
        return binding.getRoot();
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "自定义车型";
    }

    @Override
    public void initData() {
        super.initData();
        context = this;
        bindViewModel();
        // The presenter reports back through this activity's view methods, such as showParts,
        // toCustomView and the load callbacks.
        presenter = new VehicleCustomPresenter(context,this);
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        // The defaults of type C and the first grade of C apply only while the type field is
        // empty, so a type already in the field is kept.
        if (TextUtils.isEmpty(binding.evalCarTypeTv.getText().toString())) {
            binding.evalCarTypeTv.setText(getResources().getString(R.string.eval_car_type_c));
            binding.evalCarTypeTv.setTag("C");
            // This takes the first grade of C with get(0), so type C needs at least one grade
            // here.
            TypeItem gradeItems = (TypeItem) EvalTypeLists.getInstance().getGradeItems("C").get(0);
            binding.evalCarLevelTv.setText(gradeItems.getValue());
            binding.evalCarLevelTv.setTag(gradeItems.getID());
        }

        // This is the only place timePicker is created; showDatePicker depends on it.
        initDatePicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen refills the prefilled fields
        // from the extra and overwrites any edits made to them since.
        EvalVehicleInfo vehicleInfo = (EvalVehicleInfo) getIntent().getSerializableExtra("vehicleDTO");
        if (vehicleInfo!=null){
            fillFromVehicle(vehicleInfo);
        }
    }

    private void fillFromVehicle(EvalVehicleInfo vehicleInfo) {
        presenter.customVehicle = true;
        // The brand name and brand code are taken only together; if either one is empty, the field
        // and brandCode keep their current values.
        if (!TextUtils.isEmpty(vehicleInfo.getBrandCode()) && !TextUtils.isEmpty(vehicleInfo.getBrandName())){
            binding.vechileBrandNameEt.setText(vehicleInfo.getBrandName());
            brandCode=vehicleInfo.getBrandCode();
        }
        binding.carSerialEt.setText(vehicleInfo.getFamilyName());
        String carType = vehicleInfo.getCarType();//车型
        // An unknown car type leaves type and level as they were. For a known type, the first
        // grade is used; a type with no grades empties the level text and disables the level field.
        TypeItem ct = EvalTypeLists.getInstance().findCarType(carType);
        if (ct != null) {
            binding.evalCarTypeTv.setText(ct.getValue());
            binding.evalCarTypeTv.setTag(ct.getID());
            ArrayList<TypeItem> items = EvalTypeLists.getInstance().getGradeItems(carType);
            if (items != null && items.size() > 0) {
                binding.evalCarLevelTv.setEnabled(true);
                binding.evalCarLevelTv.setText(items.get(0).getValue());
                binding.evalCarLevelTv.setTag(items.get(0).getID());
            } else {
                binding.evalCarLevelTv.setText("");
                binding.evalCarLevelTv.setTag("");
                binding.evalCarLevelTv.setEnabled(false);
            }
        }
        // A grade name and grade id from the vehicle override the level chosen above, but only
        // when both are present.
        if (!TextUtils.isEmpty(vehicleInfo.getGroupDjName()) && !TextUtils.isEmpty(vehicleInfo.getGroupDj())){
            binding.evalCarLevelTv.setText(vehicleInfo.getGroupDjName());
            binding.evalCarLevelTv.setTag(vehicleInfo.getGroupDj());
        }

        binding.modelYearTv.setText(vehicleInfo.getMakeDate());
        binding.vechicleNameEt.setText(vehicleInfo.getVehicleName());
        // This flag is set again here because the setText calls above fire the watcher when an
        // earlier resume has already registered it, and the watcher clears the flag.
        presenter.customVehicle = true;
        // The watchers are removed and then added after the texts are set, so the first prefill
        // does not clear customVehicle and each field keeps only one watcher.
        binding.vechileBrandNameEt.removeTextChangedListener(inputWatcher);
        binding.carSerialEt.removeTextChangedListener(inputWatcher);
        binding.vechileBrandNameEt.addTextChangedListener(inputWatcher);
        binding.carSerialEt.addTextChangedListener(inputWatcher);
        // The family code and id are copied even when they are null, which replaces any earlier
        // series pick.
        familyCode = vehicleInfo.getFamilyCode();
        familyId = vehicleInfo.getFamilyId();
    }

    private void bindViewModel() {
        ClickListener clickListener = new ClickListener();
        binding.setVariable(BR.click, clickListener);
    }

    @Override
    public void showParts(String title, List<TypeItemViewModel> models) {
        showPopup(title, binding.getRoot(), models);
    }

    /**
     * The popup pick is routed by extra.toString() matching one of the KEY_ constants. Any other
     * value only closes the popup, because dismissPopup runs before the switch.
     */
    public class SelectCallback implements ItemCallback {
        private Object extra;
        public SelectCallback(Object extra) {
            this.extra = extra;
        }
        @Override
        public void callBack(int index, Object model) {
            TypeItem typeItem = ((TypeItemViewModel) model).typeItem;
            dismissPopup();
            switch (extra.toString()) {
                // A new brand empties the series text and both series identifiers, then starts
                // loading the series of brandId under a loading dialog. These setText calls also
                // fire the watcher if a prefill has added it, which clears customVehicle.
                case KEY_BRAND:
                    brandId = typeItem.getID();
                    String value = typeItem.getValue();
                    binding.vechileBrandNameEt.setText(value);
                    binding.carSerialEt.setText("");
                    familyId = null;
                    familyCode = null;
                    brandCode = typeItem.getRemark();
                    showLoadingDialog();
                    presenter.searchSerialGroup(brandId);
                    break;
                // A series item also carries its brand: getCode gives the brand id, getTypeName
                // the brand name, and getTypeCode the brand code. So picking a series fills in the
                // brand as well.
                case KEY_SERIAL:
                    familyCode = typeItem.getRemark();
                    familyId = typeItem.getID();
                    String serialText = typeItem.getValue();
                    binding.carSerialEt.setText(serialText);
                    brandId = typeItem.getCode();
                    binding.vechileBrandNameEt.setText(typeItem.getTypeName());
                    brandCode = typeItem.getTypeCode();
                    break;
                // Changing the type resets the level to the first grade of the new type, or
                // empties and disables the level when the type has no grades, which is the same
                // rule that fillFromVehicle uses.
                case KEY_TYPE:
                    String carTypeId = typeItem.getID();
                    String carTypeValue = typeItem.getValue();
                    binding.evalCarTypeTv.setText(carTypeValue);
                    binding.evalCarTypeTv.setTag(carTypeId);
                    ArrayList<TypeItem> items = EvalTypeLists.getInstance().getGradeItems(carTypeId);
                    if (items != null && items.size() > 0) {
                        binding.evalCarLevelTv.setEnabled(true);
                        TypeItem i = items.get(0);
                        binding.evalCarLevelTv.setText(i.getValue());
                        binding.evalCarLevelTv.setTag(i.getID());
                    } else {
                        binding.evalCarLevelTv.setText("");
                        binding.evalCarLevelTv.setTag("");
                        binding.evalCarLevelTv.setEnabled(false);
                    }
                    break;
                case KEY_LEVEL:
                    String levelId = typeItem.getID();
                    String levelValue = typeItem.getValue();
                    binding.evalCarLevelTv.setText(levelValue);
                    binding.evalCarLevelTv.setTag(levelId);
                    break;
            }
        }
    }

    @Override
    public SelectCallback toCustomView(Object model) {
        return new SelectCallback(model);
    }

    @Override
    public void loadStart(int type) {
        showLoadingDialog();
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String reason) {
        dismissDialog();
        UtilManager.Toast.show(context,reason);
    }

    @Override
    public void loadSuccess(Object data, String source) {
        dismissDialog();
    }

    /**
     * Each call inflates a new popup view and replaces popupWindow. The adapter is created only
     * once and reused, and gets the new items through refreshData.
     */
    private void showPopup(String title, View anchor, List<TypeItemViewModel> items) {
        View view = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_layout, null, false);
        EvalPopupWindowLayoutBinding popupBinding = DataBindingUtil.bind(view);
        popupBinding.dialogTitle.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(anchor, view, R.id.cancel_tv);
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(this);
        }
        popupBinding.setVariable(BR.adapter, popupAdapter);
        popupBinding.setVariable(BR.column, 1);
        popupAdapter.refreshData(items);
    }

    /**
     * Each TypeItem is wrapped in a view model that has its own SelectCallback carrying extra, so
     * a pick is routed by which list was shown.
     */
    private void showTypePopup(String title, List<TypeItem> items,Object extra) {
        List<TypeItemViewModel> typeItems = new ArrayList<>();
        for (TypeItem item : items) {
            TypeItemViewModel model = new TypeItemViewModel(context, item, new SelectCallback(extra));
            typeItems.add(model);
        }
        showPopup(title, bindView.getRootView(), typeItems);
    }

    private void dismissPopup() {
        // The field is cleared after dismissing, so later calls do nothing until showPopup assigns
        // a new window. A window that is not showing is left in the field.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void showToast(String msg) {
        // Shows the message in a dialog whose confirm action only closes that dialog.
        DialogUtil.dialogSure(context, msg, dialog -> closeDialog(dialog));
    }
    private static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onVehicleSelected(EvalCarModel model, EvalVehicleInfo vehicle) {
        // This asks the user to confirm the vehicle change. Cancel closes both the prompt and the
        // loading dialog; confirm closes the prompt and hands the model and vehicle to
        // presenter.confirmModel.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout, null);
        TextView tvContent = (TextView) view.findViewById(R.id.content_tv);
        tvContent.setText("\n" + getResources().getString(R.string.eval_vehicle_changed));
        DialogUtil.dialogCancleOrSure(context, view, "提示", dialog -> onChangeCancel(dialog), dialog -> onChangeConfirm(model, vehicle, dialog));
    }

    private void onChangeCancel(Dialog dialog) {
        dialog.dismiss();
        dismissDialog();
    }

    private void onChangeConfirm(EvalCarModel model, EvalVehicleInfo vehicle, Dialog dialog) {
        dialog.dismiss();
        presenter.confirmModel(model, vehicle);
    }

    @Override
    public void showVehicleChanged(EvalCarModel model, EvalVehicleInfo vehicle) {
        // Unlike onVehicleSelected, this applies the change through updateModel without asking the
        // user first.
        dismissDialog();
        presenter.updateModel(model, vehicle);
    }


    @Override
    public void navigateTo(Class clz, boolean isCloseCurrent) {
        startActivity(clz);
        // The new screen is started in both cases; this screen closes only when the caller asks.
        if (isCloseCurrent) {
            finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        UtilManager.Toast.show(context,msg);
    }

    /**
     * 初始化
     */
    private void initDatePicker() {
        // The picker works in year mode, starts at today's date, does not wrap around, and can be
        // cancelled. The chosen date comes back through dateSelectListener.
        DatePicker2.DatePickerMode mode = DatePicker2.DatePickerMode.YEAR;
        timePicker = new DatePicker2(this, mode);
        timePicker.setDate(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
    }

    DatePicker2.DateSelectListener dateSelectListener = new DatePicker2.DateSelectListener() {
        @Override
        public void onTimeSelect(Date date, TextView tv) {
            // The date is written into the view passed to show, which is modelYearTv; a null view
            // leaves everything unchanged.
            if (tv != null) {
                tv.setText(TimeUtil.dateToStringY(date));
            }
        }
    };

    public void showDatePicker() {
        // The picker is dismissed first so that it is not shown on top of itself when it is
        // already open.
        timePicker.dismiss();
        timePicker.show(dateSelectListener, binding.modelYearTv);
    }

    /**
     * Dispatches by view id. Only the brand and series searches are guarded by isFastDoubleClick,
     * so repeated quick taps on those two are dropped; other ids are ignored.
     */
    class ClickListener extends AnswerClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.brand_search_layout
                    || vid == R.id.brand_search_iv) {
                if (UtilManager.ButtonUtils.isFastDoubleClick()) return;
                searchBrand();
            } else if (vid == R.id.serial_search_layout
                    || vid == R.id.serial_search_iv) {
                if (UtilManager.ButtonUtils.isFastDoubleClick()) return;
                searchSerial();
            } else if (vid == R.id.eval_car_type_tv) {
                showTypePopup("车辆种类", EvalTypeLists.getInstance().getCarTypes(),KEY_TYPE);
            } else if (vid == R.id.eval_car_level_tv) {
                chooseLevel();
            } else if (vid == R.id.model_year_tv) {
                chooseYear();
            } else if (vid == R.id.sure_tv) {
                saveVehicle();
            }
        }

        /**
         * All input is read first, then validated by the presenter together with brandCode and
         * familyId. On success the model fields are filled, reusing the session model or creating
         * one if there is none. On failure the error tip is shown.
         */
        private void saveVehicle() {
            String brandName = binding.vechileBrandNameEt.getText().toString();
            String serial = binding.carSerialEt.getText().toString();
            String year = binding.modelYearTv.getText().toString();
            String vehicleName = binding.vechicleNameEt.getText().toString();
            String code = binding.vehicleCodeEt.getText().toString();//车型代码
            String groupCode = binding.carGroupCodeEt.getText().toString();//车组代码
            String groupName = binding.carGroupNameEt.getText().toString();//车组名称
            boolean canNext = presenter.validateInput(binding, brandCode, familyId);
            if (canNext) {
                EvalCarModel carModel = EvalSession.getInstance().getCarModel();
                if (carModel == null) {
                    carModel = new EvalCarModel();
                }
                carModel.getModelId();
                ArrayList<TypeItem> list = EvalTypeLists.getInstance().getCarTypeIds();
                // The model id is the value found in the car type id list for the type tag, which
                // holds the chosen type id.
                carModel.setModelId(EvalTypeLists.getInstance().getValueById((List) list, (String) binding.evalCarTypeTv.getTag()));
                // Upper-casing uses Locale.ROOT so the result does not depend on the device
                // language; for example ab12 is stored as AB12.
                carModel.setModelCode(code.toUpperCase(Locale.ROOT));
                carModel.setModelName(vehicleName);
                carModel.setFactoryCode("");
                carModel.setFactoryName("");
                carModel.setBrandCode(brandCode);
                carModel.setBrandName(brandName);
                carModel.setFamilyId(familyId);
                carModel.setFamilyCode(familyCode);
                carModel.setFamilyName(serial);
                carModel.setGroupName(groupName);
                carModel.setGroupCode(groupCode.toUpperCase(Locale.ROOT));
                carModel.setGroupId("");
                carModel.setSeatCount(0L);
                carModel.setRemark("");
                // The type tag and level tag come from the initViewProperty defaults, the prefill
                // or a pick. A type with no grades leaves the level tag empty, so an empty grade
                // id is stored.
                carModel.setCarTypeCode(binding.evalCarTypeTv.getTag().toString());
                carModel.setCarTypeName(binding.evalCarTypeTv.getText().toString());
                carModel.setGroupGradeId(binding.evalCarLevelTv.getTag().toString());
                carModel.setGroupGradeName(binding.evalCarLevelTv.getText().toString());
                carModel.setModelYear(year);
                carModel.setVehicleSettingMode(vehicleSettingMode);
                carModel.setCustomerFlag("1");
                carModel.setCarConfigDetails("");
                carModel.setOneVinPartFlag("");
                CarModelMapper.toVehicleInfo(carModel);
                // The model is stored in the session before the flow moves on to
                // CreateOrderActivity.
                EvalSession.getInstance().setCarModel(carModel);
                trackNodeClose(CreateOrderActivity.class);
            } else {
                // The tip is made visible and then animated. Because the end listener hides it
                // again, each failed save shows the tip only for the length of the animation.
                binding.errorTipTv.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.eval_fade_down_up_anim);
                binding.errorTipTv.setAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.errorTipTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }

        /**
         * Empty text shows a toast and no search; otherwise the keyboard is hidden and the typed
         * text is searched.
         */
        private void searchBrand() {
            String brand = binding.vechileBrandNameEt.getText().toString();
            if (TextUtils.isEmpty(brand)) {
                UtilManager.Toast.show(context,"品牌至少输入一个字符");
            } else {
                hideSoftInput();
                presenter.searchBrand(brand);
            }
        }

        private void searchSerial() {
            String serial = binding.carSerialEt.getText().toString();
            if (TextUtils.isEmpty(serial)) {
                UtilManager.Toast.show(context,"车系至少输入一个字符");
            } else {
                hideSoftInput();
                presenter.searchSerial(serial);
            }
        }

        /**
         * Does nothing until the type field has text. The grades are looked up by the type tag,
         * which holds the type id, not by the shown type name.
         */
        private void chooseLevel() {
            if (!TextUtils.isEmpty(binding.evalCarTypeTv.getText().toString())) {
                Object levelId = binding.evalCarTypeTv.getTag();
                String leverId = levelId.toString();
                showTypePopup("车辆等级",EvalTypeLists.getInstance().getGradeItems(leverId),KEY_LEVEL);
            }
        }

        private void chooseYear() {
            showDatePicker();
        }

    }

    class InputWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change to the brand or series text, including the setText calls made by popup
            // picks, marks the vehicle as not custom.
            presenter.customVehicle = false;
        }
    }
}
