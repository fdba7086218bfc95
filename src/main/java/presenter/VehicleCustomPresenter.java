/*
 * Drives the custom-vehicle screen: brand and series searches go to CustomModelImpl, and the
 * replies come back through the BaseLoadListener callbacks tagged "Brand" or "Serial". loadSuccess
 * turns each tagged list into TypeItemViewModel rows for the VehicleListView and keeps the series
 * rows in serialList, which validateInput later uses to check the typed series. A ClaimEvalDetail
 * reply is saved on a new thread, after which the view shows a message and moves to the
 * collision-site screen. chooseModel hands a changed model to the view and stores a first choice
 * through confirmModel.
 */
package presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.vehicle.model.CustomVehicleModelService;
import com.jy.eval.business.vehicle.viewmodel.VehicleUtils;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFastVehicleCustomActivityBinding;
import com.jy.eval.fasteval.vehicle.view.VehicleListView;
import com.jy.eval.table.model.EvalCarModel;

import app.picker.ClaimEvalDetail;
import app.picker.CarSeriesInfo;
import app.picker.CodeNameRemarkInfo;
import app.picker.EvalVehicleInfo;
import vehicle.model.impl.CustomModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义车型控制层
 */

public class VehicleCustomPresenter implements BaseLoadListener {

    private Context context;
    private VehicleListView view;

    /**
     * Backs searchBrand, searchSerial and searchSerialGroup; each load passes this presenter as
     * listener, so results return in loadSuccess.
     */
    private final CustomVehicleModelService vehicleModel;
    //当前车型是自定义车型的标志 如果为true系统中不存在此车型
    public boolean customVehicle = false;
    private String viewModelTag = "VechileCustomVM";
    private List<CodeNameRemarkInfo> brandList;
    /**
     * Series rows from the latest Serial reply. It stays null until one arrives, and while it is
     * null validateInput rejects any vehicle not flagged custom.
     */
    private List<TypeItemViewModel> serialList;

    private static final String BRAND_KEY = "Brand";            //为了区别不同请求
    /**
     * Shared by searchSerial and searchSerialGroup, so either reply is turned into series rows and
     * replaces serialList.
     */
    private static final String SERIAL_KEY = "Serial";

    public VehicleCustomPresenter(Context context, VehicleListView view) {
        //初始化所有需要的
        this.view = view;
        this.context = context;
        vehicleModel = new CustomModelImpl();
        customVehicle = false;
    }

    /**
     * 网络请求得到响应后的处理
     */
    @Override
    public void loadSuccess(Object Object, String tag) {
        // The view receives every reply first, before the presenter builds its own rows or starts
        // a save.
        view.loadSuccess(Object, tag);
        if (Object instanceof List) {
            // The tag decides how the list is read; a list under any other tag is only forwarded
            // to the view above.
            List list = ((List) Object);
            if (BRAND_KEY.equals(tag)) {
                brandList = list;
                List<TypeItemViewModel> brand = buildBrandItems(list);
                view.showParts("请选择品牌", brand);
            }
            if (SERIAL_KEY.equals(tag)) {
                // Replaces the previous rows, so validateInput afterwards matches only against
                // this latest series list.
                serialList = buildSerialItems(list);
                view.showParts("请选择车系", serialList);
            }
        } else if (Object instanceof ClaimEvalDetail) {
            ClaimEvalDetail detail = (ClaimEvalDetail) Object;
            if (detail != null) {
                view.loadStart(1);
                // The view shows loadStart(1) before the save begins on a new thread; saveVehicle
                // ends it with loadComplete.
                new Thread(() -> saveVehicle(detail)).start();
            }
        }
    }

    /**
     * 保存车辆信息
     * @param detail
     */
    private void saveVehicle(ClaimEvalDetail detail){
        // Runs on the worker thread started in loadSuccess; the message and navigation happen only
        // after the save call returns.
        VehicleUtils.getInstance().saveVehicleInfo(detail);
        view.showMessage("车型保存成功");
        view.loadComplete();
        view.navigateTo(EvalCollisionSiteActivity.class, true);
    }

    /**
     * 把车系数据转换为列表项
     * @param list
     * @return
     */
    private List<TypeItemViewModel> buildSerialItems(List list) {
        List<TypeItemViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each element is cast to CarSeriesInfo, so a list of another type fails here with
            // ClassCastException.
            CarSeriesInfo info = ((CarSeriesInfo) list.get(i));
            // Brand code, brand name and family code go to the constructor; group name, model code
            // and model name are then set on the item.
            TypeItem item = new TypeItem(info.getBrandCode(), info.getBrandName(), info.getFamilyCode());
            item.setCode(info.getGroupName());
            item.setTypeCode(info.getModelCode());
            item.setTypeName(info.getModelName());
            viewModels.add(new TypeItemViewModel(context, item, view.toCustomView(SERIAL_KEY)));
        }
        return viewModels;
    }

    //把品牌数据转换为列表项
    private List<TypeItemViewModel> buildBrandItems(List<CodeNameRemarkInfo> list) {
        List<TypeItemViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CodeNameRemarkInfo info = list.get(i);
            // Code, remark and name are passed in that order, and each row is bound to the Brand
            // custom view.
            TypeItem item = new TypeItem(info.getCode(), info.getRemark(), info.getName());
            viewModels.add(new TypeItemViewModel(context, item, view.toCustomView(BRAND_KEY)));
        }
        return viewModels;
    }


    @Override
    public void loadFailure(String msg) {
        view.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        view.loadStart(4);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }

    //根据关键字查询品牌来呈现给用户
    public void searchBrand(String key) {
        vehicleModel.loadBrands(BRAND_KEY, key, this);
    }

    //根据关键字查询车系来呈现给用户
    public void searchSerial(String key) {
        vehicleModel.loadSeries(SERIAL_KEY, key, this);
    }

    //根据车系code查询车型组来呈现给用户
    public void searchSerialGroup(String key) {
        vehicleModel.loadModels(SERIAL_KEY, key, this);
    }

    /**
     * 校验用户输入信息
     * @return
     */
    public boolean validateInput(EvalFastVehicleCustomActivityBinding binding,String evalId,String InsureCompanyCode) {
        // Only the brand text is trimmed; the other fields are read as typed, so a field made only
        // of spaces passes its empty check.
        String brandTitle = binding.vechileBrandNameEt.getText().toString().trim();
        String serialName = binding.carSerialEt.getText().toString();
        String modelYear = binding.modelYearTv.getText().toString();
        String vehicleName = binding.vechicleNameEt.getText().toString();
        String vehicleCode = binding.vehicleCodeEt.getText().toString();
        String carGroupCode = binding.carGroupCodeEt.getText().toString();
        String carGroupName = binding.carGroupNameEt.getText().toString();
        // Fields are checked in a fixed order, and only the first empty one is marked by tinting
        // its hint with the theme color; later empty fields stay unmarked until the next call.
        if (TextUtils.isEmpty(brandTitle)) {
            binding.vechileBrandNameEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }
        if (TextUtils.isEmpty(serialName)) {
            binding.carSerialEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }
        if (TextUtils.isEmpty(modelYear)) {
            binding.modelYearTv.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }
        if (TextUtils.isEmpty(vehicleName)) {
            binding.vechicleNameEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }
        if (TextUtils.isEmpty(vehicleCode)) {
            binding.vehicleCodeEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }
        if (TextUtils.isEmpty(carGroupName)) {
            binding.carGroupNameEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }
        if (TextUtils.isEmpty(carGroupCode)) {
            binding.carGroupCodeEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }
        // Once all fields are filled, a vehicle flagged custom skips every check against system
        // data.
        if (customVehicle) {
            return true;
        } else {
            // An empty evalId fails with the brand message, whatever the series holds.
            if (TextUtils.isEmpty(evalId)) {
                view.showToast("自定义车型品牌应该为系统品牌，请在品牌输入框中输入品牌名称或首字母缩写并点击查询。");
                return false;
            } else {
                // A null InsureCompanyCode, or no series reply yet, fails with the series message.
                if (InsureCompanyCode != null) {
                    if (serialList != null) {
                        // serialUnmatched ends true only when serialList has items and none of them equals
                        // serialName. An empty list leaves serialUnmatched false, so the check passes.
                        boolean serialUnmatched = false;
                        // Example: serialName "A4" with rows whose getValue() returns "A3" then
                        // "A4" sets the flag true on the first row, then false on the match and
                        // breaks, so the check passes; a single row "A3" leaves it true and fails.
                        for (TypeItemViewModel viewModel : serialList) {
                            if (serialName.equals(viewModel.typeItem.getValue())) {
                                serialUnmatched = false;
                                break;
                            } else {
                                serialUnmatched = true;
                            }
                        }
                        if (serialUnmatched) {
                            view.showToast("自定义车型车系应该为系统车系，请在车系输入框中输入车系名称或首字母缩写并点击查询。");
                            return false;
                        }
                        return true;
                    } else {
                        view.showToast("自定义车型车系应该为系统车系，请在车系输入框中输入车系名称或首字母缩写并点击查询。");
                        return false;
                    }
                } else {
                    view.showToast("自定义车型车系应该为系统车系，请在车系输入框中输入车系名称或首字母缩写并点击查询。");
                    return false;
                }
            }
        }
    }

    //查询车型基础信息
    public EvalCarModel findCarModel(String assignId) {
        // Static lookup through VehicleUtils; no presenter state is read or changed.
        return VehicleUtils.queryBasicInfo(assignId);
    }

    /**
     * 选择车型
     * @param carModel
     * @param vehicleInfo
     * @param oldModelId 旧车型
     */
    public void chooseModel(EvalCarModel carModel, EvalVehicleInfo vehicleInfo,String oldModelId){
        String modelCode = carModel.getModelId();
        // Example: an empty oldModelId stores the model at once through confirmModel; "M1" against
        // a new "M2" hands the pair to onVehicleSelected without storing; "M1" against "M1" only
        // shows a toast.
        if (!TextUtils.isEmpty(oldModelId)) {
            if (!oldModelId.equals(modelCode)) {    //若车型改变
                view.onVehicleSelected(carModel, vehicleInfo);
            } else {
                UtilManager.Toast.show(context, "与已选车型为同一车型");
            }
        } else {
            confirmModel(carModel, vehicleInfo);
        }
    }
    /**
     * 保存车型信息
     * @param carModel
     */
    public void confirmModel(EvalCarModel carModel, EvalVehicleInfo vehicleInfo){
        // The model is inserted before the view is told of the change.
        VehicleUtils.getInstance().insertCar(carModel);
        view.showVehicleChanged(carModel, vehicleInfo);
    }

    /**
     * 更新车型选择
     * @param modelInfo
     */
    public void updateModel(EvalCarModel carModel, EvalVehicleInfo modelInfo){
        // Passes this presenter as listener, so the outcome arrives in loadSuccess or loadFailure.
        VehicleUtils.getInstance().loadEvalDetail(carModel, modelInfo, this);
    }
}
