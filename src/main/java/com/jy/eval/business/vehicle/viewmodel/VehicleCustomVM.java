/*
 * Drives the custom-vehicle screen. It sends brand, series and model queries to the model layer
 * with itself as the listener, turns the returned lists into option rows for the view, and checks
 * the form before a vehicle is stored. Results come back through loadSuccess, which branches on
 * the data type and on the tag passed with the query: Brand-tagged lists become brand options and
 * Serial-tagged lists become series options. A ClaimEvalDetail result, which reaches it through
 * loadModelDetail's listener, is written to storage on a worker thread before the view moves to
 * the collision-site page. brandSelected and the last series list are kept between calls and feed
 * validateInput.
 */
package com.jy.eval.business.vehicle.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.vehicle.model.CustomVehicleModelImpl;
import com.jy.eval.business.vehicle.model.CustomVehicleModelService;
import com.jy.eval.business.vehicle.view.CustomVechileView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalVehicleCustomActivityBinding;
import com.jy.eval.table.model.EvalCarModel;

import app.picker.CarSeriesInfo;
import app.picker.ClaimEvalDetail;
import app.picker.CodeNameRemarkInfo;
import app.picker.EvalVehicleInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VehicleCustomVM implements BaseLoadListener {


    private CustomVechileView view;
    /**
     * Tags sent with each query and returned in loadSuccess; they decide which kind of list a
     * result is treated as.
     */
    private static final String BRAND_TYPE = "Brand";
    private static final String SERIAL_TYPE = "Serial";
    private Context context;

    private List<CodeNameRemarkInfo> brandList;
    /**
     * Series options from the latest Serial-tagged result. validateInput checks the typed series
     * against them, and the field stays null until a Serial-tagged list has been received.
     */
    private List<TypeItemViewModel> serialList;
    private final CustomVehicleModelService model;
    /**
     * Set by the screen when a brand is picked from the options. When true, validateInput accepts
     * a fully filled form without checking brand or series against the system lists.
     */
    public boolean brandSelected = false;

    private String TAG = "VechileCustomVM";

    public VehicleCustomVM(Context context, CustomVechileView customVechileView) {
        this.view = customVechileView;
        this.context = context;
        this.model = new CustomVehicleModelImpl();
        brandSelected = false;
    }


    @Override
    public void loadSuccess(Object data, String tag) {
        // The view is notified first for every result, whatever its type or tag.
        view.loadSuccess(data, tag);
        if (data instanceof List) {
            List<?> list = (List<?>) data;
            if (BRAND_TYPE.equals(tag)) {
                brandList = (List<CodeNameRemarkInfo>) list;
                List<TypeItemViewModel> brandItems = buildBrandItems((List<CodeNameRemarkInfo>) list);
                view.showVehicleOptions("请选择品牌", brandItems);
            }
            if (SERIAL_TYPE.equals(tag)) {
                serialList = buildSerialItems(list);
                view.showVehicleOptions("请选择车系", serialList);
            }
        } else if (data instanceof ClaimEvalDetail) {
            ClaimEvalDetail be = (ClaimEvalDetail) data;
            if (be != null) {
                // Persisting is done off the calling thread. saveVehicle ends the progress shown
                // here and then opens the next page.
                view.loadStart(1);
                new Thread(()->saveVehicle(be)).start();
            }
        }
    }

    /**
     * Writes the claim detail and its recomputed totals through VehicleUtils, then reports
     * success, ends the progress and opens the collision-site page, in that order.
     */
    private void saveVehicle(ClaimEvalDetail claimEvalDetail){
        VehicleUtils.getInstance().saveVehicleInfo(claimEvalDetail);
        view.showMessage("车型保存成功");
        view.loadComplete();
        view.startPage(EvalCollisionSiteActivity.class, true);
    }

    private List<TypeItemViewModel> buildSerialItems(List<?> list) {
        List<TypeItemViewModel> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each element must be a CarSeriesInfo or the cast throws ClassCastException.
            // refreshSerial also reports under the Serial tag, so its results are built here too.
            CarSeriesInfo item = (CarSeriesInfo) list.get(i);
            TypeItem typeItem = new TypeItem(item.getBrandCode(), item.getBrandName(), item.getFamilyCode());
            // The code passed to the constructor is replaced by the group name, and the model code
            // and name fill the type fields.
            typeItem.setCode(item.getGroupName());
            typeItem.setTypeCode(item.getModelCode());
            typeItem.setTypeName(item.getModelName());
            TypeItemViewModel itemViewModel = new TypeItemViewModel(context, typeItem, view.getSelectCallback(SERIAL_TYPE));
            temp.add(itemViewModel);
        }
        return temp;
    }

    private List<TypeItemViewModel> buildBrandItems(List<CodeNameRemarkInfo> data) {
        List<TypeItemViewModel> temp = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CodeNameRemarkInfo item = data.get(i);
            TypeItem typeItem = new TypeItem(item.getCode(), item.getRemark(), item.getName());
            TypeItemViewModel itemViewModel = new TypeItemViewModel(context, typeItem, view.getSelectCallback(BRAND_TYPE));
            temp.add(itemViewModel);
        }
        return temp;
    }


    @Override
    public void loadFailure(String tag) {
        view.loadFailure(tag);
    }

    @Override
    public void loadStart() {
        view.loadStart(4);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }

    /**
     * 查询品牌车型
     *
     * @param brand 品牌简写
     */
    public void queryBrand(String brand) {
        model.loadBrands(BRAND_TYPE, brand, this);
    }

    /**
     * 查询车型系列
     *
     * @param series 车型系列简写
     */
    public void querySerial(String series) {
        model.loadSeries(SERIAL_TYPE, series, this);
    }

    /**
     * 刷新车型Model
     */
    public void refreshSerial(String param) {
        model.loadModels(SERIAL_TYPE, param, this);
    }

    /**
     * 校验
     */
    public boolean validateInput(EvalVehicleCustomActivityBinding binding, String oldBrand, String oldSerial) {
        //车型生产厂商
        String brandValue = binding.vechileBrandNameEt.getText().toString().trim();
        // Only the brand is trimmed. The other fields are checked as typed, so a value made only
        // of spaces passes their empty check.
        String serialValue = binding.carSerialEt.getText().toString();
        String timeValue = binding.modelYearTv.getText().toString();
        String typeValue = binding.vechicleNameEt.getText().toString();
        String carModelValue = binding.vehicleCodeEt.getText().toString();
        String groupValue = binding.carGroupCodeEt.getText().toString();
        String groupNameValue = binding.carGroupNameEt.getText().toString();

        // Fields are checked in the order brand, series, year, name, vehicle code, group name,
        // group code. The first empty one has its hint recoloured with the theme colour, and the
        // check stops there with no message.
        if (TextUtils.isEmpty(brandValue)) {
            binding.vechileBrandNameEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }

        if (TextUtils.isEmpty(serialValue)) {
            binding.carSerialEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }

        if (TextUtils.isEmpty(timeValue)) {
            binding.modelYearTv.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }

        if (TextUtils.isEmpty(typeValue)) {
            binding.vechicleNameEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }

        if (TextUtils.isEmpty(carModelValue)) {
            binding.vehicleCodeEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }

        if (TextUtils.isEmpty(groupNameValue)) {
            binding.carGroupNameEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }

        if (TextUtils.isEmpty(groupValue)) {
            binding.carGroupCodeEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            return false;
        }

        boolean flag2;
        // Once every field is filled, a brand picked from the list passes at once. Otherwise
        // oldBrand must be set, and the typed series must match the last series results.
        if (brandSelected) {
            return true;
        } else if (TextUtils.isEmpty(oldBrand)) {
            view.showToast("自定义车型品牌应该为系统品牌，请在品牌输入框中输入品牌名称或首字母缩写并点击查询。");
            return false;
        } else {
            if (oldSerial != null && serialList != null) {
                String warnMsg = null;
                Iterator iterator = serialList.iterator();

                // Returns true as soon as an item's value equals the typed series. If none match,
                // warnMsg is left at "1" and the check fails. An empty serialList leaves warnMsg
                // null, so it passes. Example: with options A and B and B typed, the result is
                // true on the second item.
                while (true) {
                    if (iterator.hasNext()) {
                        TypeItemViewModel item = (TypeItemViewModel) iterator.next();
                        if (!serialValue.equals(item.typeItem.getValue())) {
                            warnMsg = "1";
                            continue;
                        }
                        warnMsg = null;
                    }
                    flag2 = "1".equals(warnMsg);
                    if (flag2) {
                        view.showToast("自定义车型车系应该为系统车系，请在车系输入框中输入车系名称或首字母缩写并点击查询。");
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                view.showToast("自定义车型车系应该为系统车系，请在车系输入框中输入车系名称或首字母缩写并点击查询。");
                return false;
            }
        }
    }

    /**
     * 描述：查询车型
     */
    public EvalCarModel findCarModel(String lossid) {
        return VehicleUtils.queryBasicInfo(lossid);
    }

    /**
     * Three outcomes. With no earlier model id the car model is saved directly. With a different
     * id the view is asked to confirm the change. With the same id only a toast is shown.
     */
    public void submitModel(EvalCarModel carModel, EvalVehicleInfo vehicle, String oldModelId) {
        String modelID = carModel.getModelId();
        if (TextUtils.isEmpty(oldModelId)) {
            saveModel(carModel, vehicle);
        } else if (!oldModelId.equals(modelID)) {
            view.onVehicleConfirmed(carModel, vehicle);
        } else {
            UtilManager.Toast.show(this.context, "与已选车型为同一车型");
        }

    }

    public void saveModel(EvalCarModel carModel, EvalVehicleInfo vehicle) {
        VehicleUtils.getInstance().insertCar(carModel);
        view.showVehicleChanged(carModel, vehicle);
    }

    /**
     * 描述：加载车型明细数据
     */
    public void loadModelDetail(EvalCarModel bradeVo, EvalVehicleInfo vehicleInfo) {
        // Passes this view model as the listener, so the model's callbacks arrive at loadStart,
        // loadSuccess and the other methods above.
        VehicleUtils.getInstance().loadEvalDetail(bradeVo, vehicleInfo, VehicleCustomVM.this);
    }
}
