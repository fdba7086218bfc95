/*
 * Lets the user define a custom vehicle model for the current loss number and hand it to
 * VehicleCustomVM for saving. The activity inflates a data-bound form and seeds default car type
 * and grade values. On each resume it prefills the form from a "vehicleDTO" intent extra when one
 * is present. Clicks go through CustomClick to brand and series searches, to pickers for type,
 * grade and model year, or to save. List selections come back through SelectCallBack, which writes
 * text and tags onto the form and updates the brand and family id and code fields. The view model
 * reports back through the CustomVechileView methods: option lists, loading state, messages, a
 * confirm dialog before saving, and navigation.
 */
package com.jy.eval.business.vehicle.view;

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
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.business.vehicle.viewmodel.VehicleCustomVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalPopupWindowLayoutBinding;
import com.jy.eval.databinding.EvalVehicleCustomActivityBinding;
import com.jy.eval.table.model.EvalCarModel;

import app.claim.EvalTypeLists;
import app.picker.EvalVehicleInfo;
import eval.mapper.AnswerClickHandler;
import eval.mapper.CarModelMapper;
import picker.DatePicker2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EvalCustomVechileActivity extends BaseActivity implements CustomVechileView {
    /**
     * Written unchanged into every saved custom model as its vehicle setting mode.
     */
    String vehicleSettingMode = "6";
    public static final String BRAND_KEY = "Brand";
    public static final String SERIAL_KEY = "Serial";
    public static final String TYPE_KEY = "Type";
    public static final String LEVEL_KEY = "Level";
    private EvalVehicleCustomActivityBinding binding;
    private Context context;
    private DatePicker2 datePicker;
    private VehicleCustomVM viewModel;
    /**
     * Read once from EvalAppData when the activity instance is constructed, so a later change to
     * the app-wide loss number is not seen here.
     */
    String lossNo = EvalAppData.getInstance().getLossNo();

    private PopupWindow popupWindow;
    private PopupWindowAdapter popupAdapter;
    /**
     * Filled either by fillVehicle or by list selections in SelectCallBack. brandCode and familyId
     * feed validation and the saved model, while brandId is only used to reload the series list.
     */
    private String brandId, brandCode;
    private String familyId, familyCode;
    /**
     * Each field gets its own watcher instance so that fillVehicle can remove and re-add exactly
     * that one. Any edit clears viewModel.brandSelected.
     */
    private final ApTextChangeListener brandWatcher = new ApTextChangeListener();
    private final ApTextChangeListener serialWatcher = new ApTextChangeListener();

    @Override
    protected void initTitle(Object o) {
        applyTitle((TitleBar) o);
    }

    @Override
    protected Object initLayout() {
        // Every other method reaches the form's views through this binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.eval_vehicle_custom_activity, null, false);
        return binding.getRoot();
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "自定义车型";
    }

    @Override
    public void initData() {
        super.initData();
        // Set before the view model is built, because VehicleCustomVM receives it together with
        // this activity as its CustomVechileView.
        context = this;
        bindClickListener();
        viewModel = new VehicleCustomVM(context, this);
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        // Defaults are applied only while the car type view is empty. Type "C" is selected and
        // given the first grade returned for "C". The tag holds the ID that is later saved as the
        // type or grade code and used as the key for grade lookups.
        if (TextUtils.isEmpty(binding.evalCarTypeTv.getText().toString())) {
            binding.evalCarTypeTv.setText(getResources().getString(R.string.eval_car_type_c));
            binding.evalCarTypeTv.setTag("C");
            TypeItem item = EvalTypeLists.getInstance().getGradeItems("C").get(0);
            binding.evalCarLevelTv.setText(item.getValue());
            binding.evalCarLevelTv.setTag(item.getID());
        }
        // The picker must exist before showYearPicker runs, because that method shows it without a
        // null check.
        initDatePicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The launching intent is read again on every resume, so the same extra re-prefills the
        // form each time the activity returns to the foreground.
        EvalVehicleInfo info = (EvalVehicleInfo) getIntent().getSerializableExtra("vehicleDTO");
        if (info != null) {
            fillVehicle(info);
        }
    }

    /**
     * Brand code and name are copied only when both are non-empty. The series name, model year and
     * vehicle name are always copied, even when they are empty.
     */
    private void fillVehicle(EvalVehicleInfo vehicle) {
        viewModel.brandSelected = true;
        if (!TextUtils.isEmpty(vehicle.getBrandCode()) && !TextUtils.isEmpty(vehicle.getBrandName())) {
            binding.vechileBrandNameEt.setText(vehicle.getBrandName());
            brandCode = vehicle.getBrandCode();
        }
        binding.carSerialEt.setText(vehicle.getFamilyName());

        String carType = vehicle.getCarType();

        // If the car type is not found, the type and grade views keep their previous text and
        // tags.
        TypeItem typeItem = EvalTypeLists.getInstance().findCarType(carType);
        if (typeItem != null) {
            binding.evalCarTypeTv.setText(typeItem.getValue());
            binding.evalCarTypeTv.setTag(typeItem.getID());
            ArrayList<TypeItem> gradeItems = EvalTypeLists.getInstance().getGradeItems(carType);
            if (gradeItems != null && gradeItems.size() > 0) {
                binding.evalCarLevelTv.setText(gradeItems.get(0).getValue());
                binding.evalCarLevelTv.setTag(gradeItems.get(0).getID());
            } else {
                binding.evalCarLevelTv.setText("");
                binding.evalCarLevelTv.setTag("");
            }
        }
        // An explicit grade from the DTO overrides the first-grade default chosen from the car
        // type above.
        if (!TextUtils.isEmpty(vehicle.getGroupDjName()) && !TextUtils.isEmpty(vehicle.getGroupDj())) {
            binding.evalCarLevelTv.setText(vehicle.getGroupDjName());
            binding.evalCarLevelTv.setTag(vehicle.getGroupDj());
        }
        binding.modelYearTv.setText(vehicle.getMakeDate());
        binding.vechicleNameEt.setText(vehicle.getVehicleName());
        // Set again because, on a repeated resume, the watchers added by the previous call fire on
        // the setText calls above and clear the flag. Removing and then adding the watchers leaves
        // each one attached once, so only later edits by the user clear it.
        viewModel.brandSelected = true;

        binding.vechileBrandNameEt.removeTextChangedListener(brandWatcher);
        binding.carSerialEt.removeTextChangedListener(serialWatcher);
        binding.vechileBrandNameEt.addTextChangedListener(brandWatcher);
        binding.carSerialEt.addTextChangedListener(serialWatcher);
        // Family code and id are taken from the DTO as they are, replacing any earlier series
        // selection.
        familyCode = vehicle.getFamilyCode();
        familyId = vehicle.getFamilyId();
    }

    private void bindClickListener() {
        // Exposes the handler to the layout as the "click" binding variable, which is how the
        // form's views reach onClick.
        CustomClick click = new CustomClick();
        binding.setVariable(BR.click, click);
    }

    class CustomClick extends AnswerClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The fast double click guard applies only to the two searches, which start network
            // queries.
            if (id == R.id.brand_search_layout || id == R.id.brand_search_iv) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                searchBrandListByBrandName();
            } else if (id == R.id.serial_search_layout || id == R.id.serial_search_iv) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                searchSeriesList();
            } else if (id == R.id.eval_car_type_tv) {
                // The TYPE_KEY flag tells SelectCallBack to write the choice into the type view
                // and reset the grade view.
                showTypeSelector("车辆种类", EvalTypeLists.getInstance().getCarTypes(), TYPE_KEY);
            } else if (id == R.id.eval_car_level_tv) {
                onCarLevelClick();
            } else if (id == R.id.model_year_tv) {
                onModelYearClick();
            } else if (id == R.id.sure_tv) {
                saveCustomVechile();
            }
        }

        private void saveCustomVechile() {
            String brandName = binding.vechileBrandNameEt.getText().toString();
            String serialName = binding.carSerialEt.getText().toString();
            String modelYear = binding.modelYearTv.getText().toString();
            String modelName = binding.vechicleNameEt.getText().toString();
            String modelCode = binding.vehicleCodeEt.getText().toString();
            String groupCode = binding.carGroupCodeEt.getText().toString();
            String groupName = binding.carGroupNameEt.getText().toString();

            // The view model checks the bound form together with the selected brand code and
            // family id. When the check fails, nothing is saved and the error tip is animated
            // instead.
            boolean validated = viewModel.validateInput(binding, brandCode, familyId);
            if (validated) {
                // The model already stored for this loss number is reused. Otherwise a new one is
                // created with that loss number.
                EvalCarModel carModel = viewModel.findCarModel(lossNo);
                if (carModel == null) {
                    carModel = new EvalCarModel();
                    carModel.setLossNo(lossNo);
                }
                // The previous model id is kept before being cleared, so submitModel receives the
                // new custom model along with the id it replaces.
                String oldModelId = carModel.getModelId();
                carModel.setModelId("");
                // Codes are upper-cased, for example "ab12" is saved as "AB12".
                carModel.setModelCode(modelCode.toUpperCase());
                carModel.setModelName(modelName);
                carModel.setFactoryCode("");
                carModel.setFactoryName("");
                carModel.setBrandCode(brandCode);
                carModel.setBrandName(brandName);

                carModel.setFamilyId(familyId);
                carModel.setFamilyCode(familyCode);
                carModel.setFamilyName(serialName);

                carModel.setGroupName(groupName);
                carModel.setGroupCode(groupCode.toUpperCase());
                carModel.setGroupId("");
                carModel.setSeatCount(0L);
                carModel.setRemark("");

                // The type and grade codes come from the view tags that initViewProperty,
                // fillVehicle and SelectCallBack keep set, while the names come from the view
                // text.
                carModel.setCarTypeCode(binding.evalCarTypeTv.getTag().toString());
                carModel.setCarTypeName(binding.evalCarTypeTv.getText().toString());
                carModel.setGroupGradeId(binding.evalCarLevelTv.getTag().toString());
                carModel.setGroupGradeName(binding.evalCarLevelTv.getText().toString());
                carModel.setModelYear(modelYear);
                //自定义车型固定传“6”
                carModel.setVehicleSettingMode(vehicleSettingMode);
                carModel.setCustomerFlag("1");
                carModel.setCarConfigDetails("");
                carModel.setOneVinPartFlag("");
                // The DTO is derived from the fully populated model, so both describe the same
                // vehicle.
                EvalVehicleInfo vehicleDTO = CarModelMapper.toVehicleInfo(carModel);
                viewModel.submitModel(carModel, vehicleDTO, oldModelId);//更新车型信息
            } else {
                binding.errorTipTv.setVisibility(View.VISIBLE);
                // The tip becomes visible, plays the fade animation, and is hidden again in
                // onAnimationEnd.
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

        private void searchBrandListByBrandName() {
            String brandName = binding.vechileBrandNameEt.getText().toString();
            // With an empty brand name, only a toast is shown and no query is sent. Otherwise the
            // keyboard is hidden before querying.
            if (!TextUtils.isEmpty(brandName)) {
                hideSoftInput();
                viewModel.queryBrand(brandName);
            } else {
                UtilManager.Toast.show(context, "品牌至少输入一个字符");
            }
        }

        private void searchSeriesList() {
            String serialName = binding.carSerialEt.getText().toString();
            // Same rule as the brand search: an empty series name gives a toast instead of a
            // query.
            if (!TextUtils.isEmpty(serialName)) {
                hideSoftInput();
                viewModel.querySerial(serialName);
            } else {
                UtilManager.Toast.show(context, "车系至少输入一个字符");
            }
        }

        private void onCarLevelClick() {
            // The grade list opens only after a car type is shown, and the type view's tag is the
            // key for its grades.
            if (!TextUtils.isEmpty(binding.evalCarTypeTv.getText().toString())) {
                String typeCode = binding.evalCarTypeTv.getTag().toString();
                showTypeSelector("车辆等级", EvalTypeLists.getInstance().getGradeItems(typeCode), LEVEL_KEY);
            }
        }

        private void onModelYearClick() {
            showYearPicker();
        }
    }

    @Override
    public void showVehicleOptions(String title, List<TypeItemViewModel> viewModelList) {
        // Options from the view model are shown anchored at the form's root view.
        showPopupWindow(title, binding.getRoot(), viewModelList);
    }

    @Override
    public SelectCallBack getSelectCallback(Object flag) {
        // Lets the view model attach selection handling for its own lists, such as brand or series
        // results, tagged with BRAND_KEY or SERIAL_KEY.
        return new SelectCallBack(flag);
    }

    @Override
    public void loadStart(int what) {
        showLoadingDialog();
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        UtilManager.Toast.show(context, message);
    }

    @Override
    public void loadSuccess(Object entity, String message) {
        dismissDialog();
    }

    /**
     * A new content view and popup are built on each call, while one adapter is created lazily,
     * reused and refilled with the new items in a single column.
     */
    private void showPopupWindow(String title, View anchorView, List<TypeItemViewModel> typeItemViewModels) {
        View content = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_layout, null, false);
        EvalPopupWindowLayoutBinding windowLayoutBinding = DataBindingUtil.bind(content);
        windowLayoutBinding.dialogTitle.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(anchorView, content, R.id.cancel_tv);

        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(EvalCustomVechileActivity.this);
        }
        windowLayoutBinding.setVariable(BR.adapter, popupAdapter);
        windowLayoutBinding.setVariable(BR.column, 1);
        popupAdapter.refreshData(typeItemViewModels);
    }

    private void showTypeSelector(String title, List<TypeItem> list, Object flag) {
        List<TypeItemViewModel> typeItemViewModels = new ArrayList<>();
        // Each item gets its own callback carrying the same flag, so any row selects with the same
        // meaning.
        for (TypeItem ti : list) {
            typeItemViewModels.add(new TypeItemViewModel(context, ti, new SelectCallBack(flag)));
        }
        showPopupWindow(title, bindView.getRootView(), typeItemViewModels);
    }

    /**
     * The flag is compared as a string against the four key constants, and a flag matching none of
     * them only closes the popup.
     */
    public class SelectCallBack implements ItemCallback {

        private Object flag;

        public SelectCallBack(Object flag) {
            this.flag = flag;
        }

        @Override
        public void callBack(int position, Object selected) {
            TypeItem data = ((TypeItemViewModel) selected).typeItem;
            // The popup closes before the fields are updated, whatever the flag.
            dismissPopup();
            switch (flag.toString()) {
                case BRAND_KEY:
                    brandId = data.getID();
                    String brandName = data.getValue();
                    binding.vechileBrandNameEt.setText(brandName);
                    binding.carSerialEt.setText("");
                    // The brand code comes from the item's remark. The series text is cleared and
                    // the loading dialog is shown while the series list is reloaded for the new
                    // brand id.
                    brandCode = data.getRemark();
                    showLoadingDialog();
                    viewModel.refreshSerial(brandId);
                    break;
                case SERIAL_KEY:
                    // A series item also carries its brand: code becomes brandId, typeName the
                    // brand text and typeCode the brandCode. Remark and ID become the family code
                    // and id.
                    familyCode = data.getRemark();
                    familyId = data.getID();
                    String serialName = data.getValue();
                    binding.carSerialEt.setText(serialName);
                    brandId = data.getCode();
                    String brand = data.getTypeName();
                    binding.vechileBrandNameEt.setText(brand);
                    brandCode = data.getTypeCode();
                    break;
                case TYPE_KEY:
                    String typeId = data.getID();
                    String type = data.getValue();
                    binding.evalCarTypeTv.setText(type);
                    binding.evalCarTypeTv.setTag(typeId);
                    // The chosen type's ID keys the grade list. With no grades, the grade view is
                    // cleared and disabled until a type that has grades is picked.
                    ArrayList<TypeItem> items = EvalTypeLists.getInstance().getGradeItems(typeId);
                    if (items != null && items.size() > 0) {
                        binding.evalCarLevelTv.setEnabled(true);
                        TypeItem item = items.get(0);
                        binding.evalCarLevelTv.setText(item.getValue());
                        binding.evalCarLevelTv.setTag(item.getID());
                    } else {
                        binding.evalCarLevelTv.setText("");
                        binding.evalCarLevelTv.setTag("");
                        binding.evalCarLevelTv.setEnabled(false);
                    }
                    break;
                case LEVEL_KEY:
                    String gradeId = data.getID();
                    String grade = data.getValue();
                    binding.evalCarLevelTv.setText(grade);
                    binding.evalCarLevelTv.setTag(gradeId);
                    break;
            }
        }
    }

    private void dismissPopup() {
        // The reference is cleared only when the popup was showing. A popup that was already
        // hidden keeps its reference until the next showPopupWindow replaces it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void showToast(String message) {
        // Messages from the view model arrive here and are shown as a dialog with a single confirm
        // button that only closes it.
        DialogUtil.dialogSure(context, message, dialog -> closeDialog(dialog));
    }

    private static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onVehicleConfirmed(EvalCarModel carModel, EvalVehicleInfo vehicleDTO) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout, null);
        TextView contentTv = (TextView) contentView.findViewById(R.id.content_tv);
        contentTv.setText("\n" + getResources().getString(R.string.eval_vehicle_changed));
        DialogUtil.dialogCancleOrSure(context, contentView, "提示", dialog -> closeDialogAndLoading(dialog),
                dialog -> confirmSaveVehicle(carModel, vehicleDTO, dialog));

    }

    private void closeDialogAndLoading(Dialog dialog) {
        dialog.dismiss();
        // Also clears the loading dialog left open by the request that led to this prompt.
        dismissDialog();
    }

    private void confirmSaveVehicle(final EvalCarModel carModel, final EvalVehicleInfo vehicleDTO, Dialog dialog) {
        dialog.dismiss();
        // The dialog closes first, then the model and DTO passed from onVehicleConfirmed are
        // saved.
        viewModel.saveModel(carModel, vehicleDTO);
    }

    @Override
    public void showVehicleChanged(final EvalCarModel carModel, final EvalVehicleInfo vehicleDTO) {
        // The loading dialog closes before the view model loads the model detail for the changed
        // vehicle.
        dismissDialog();
        viewModel.loadModelDetail(carModel, vehicleDTO);
    }

    @Override
    public void startPage(Class cls, boolean finish) {
        startActivity(cls);
        // The new page is started in either case, and this activity closes only when finish is
        // true.
        if(finish) finish();
    }

    @Override
    public void showMessage(String message) {
        UtilManager.Toast.show(context, message);
    }

    class ApTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change to a watched field marks the brand as no longer selected from a list,
            // including text set in code while the watchers are attached.
            viewModel.brandSelected = false;
        }
    }

    private void initDatePicker() {
        // The picker works in year mode, starts at today's date, does not wrap around, and can be
        // cancelled.
        datePicker = new DatePicker2(this, DatePicker2.DatePickerMode.YEAR);
        datePicker.setDate(new Date());
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
    }

    public void showYearPicker() {
        datePicker.show();
        // The listener is set after show, with the model year view as the target that receives the
        // chosen value.
        datePicker.setDateSelectListener(dateSelectListener, binding.modelYearTv);
    }

    DatePicker2.DateSelectListener dateSelectListener = new DatePicker2.DateSelectListener() {
        @Override
        public void onTimeSelect(Date date, TextView textView) {
            if (textView != null) {
                // Writes the chosen date, formatted by TimeUtil as a year, into the target view
                // and ignores a null view.
                textView.setText(TimeUtil.dateToStringY(date));
            }
        }
    };
}
