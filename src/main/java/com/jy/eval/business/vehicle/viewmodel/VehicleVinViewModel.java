/*
 * Drives vehicle identification from a VIN or model code. Input is checked in queryByVin or
 * initVinInput, and the model is then called with this object as listener. Results come back
 * through loadSuccess, which branches on the runtime type of the data: question responses, single
 * vehicle info, brand group lists, claim details or error strings. handleUserInput works on the
 * question response stored by handleQuestionResponse, and the vin field set at query time is
 * passed on to the search page. Under the forced VIN match setting, a failed match unlocks the
 * input field and falls back to loading all vehicle types.
 */
package com.jy.eval.business.vehicle.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.business.vehicle.adapter.VehicleBrandItemAdapter;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.business.vehicle.model.VehicleInfoModel;
import com.jy.eval.business.vehicle.model.VehicleInfoModelImpl;
import com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity;
import com.jy.eval.business.vehicle.view.VehicleSearchView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.view.indexBar.widget.TitleItemDecoration;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import app.picker.BrandGroup;
import app.picker.BrandInfo2;
import app.picker.ClaimEvalDetail;
import app.picker.EvalVehicleInfo;

import eval.mapper.CarModelMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * VIN码定型
 */
public class VehicleVinViewModel implements BaseLoadListener {
    public String tag = "VehicleByVinBrandVM";
    private Context context;
    /**
     * loadSuccess compares its tag with this value to decide whether vehicle info missing its type
     * or group data gets the config-dependent handling.
     */
    private final String sourceTag = "ap";
    private VehicleSearchView view;
    private final VehicleInfoModel model;
    /**
     * Set only in handleQuestionResponse and read by handleUserInput, so a question response must
     * have arrived before user input is handled.
     */
    private VehicleQuestionResponse response;
    /**
     * Reset to a builder holding just "F" when each VIN query starts and again when each question
     * response arrives.
     */
    public StringBuilder resultBuilder;
    /**
     * Set by queryByVin and initVinInput before questions are loaded, and sent as "vin_no" when a
     * vehicle list page is opened.
     */
    private String vin;
    /**
     * Both decorations are kept so the next brand load can remove them before adding new ones;
     * otherwise headers and dividers would stack on the RecyclerView.
     */
    private TitleItemDecoration titleDecoration;
    private DividerItemDecoration dividerItemDecoration;

    public VehicleVinViewModel(Context context, VehicleSearchView view) {
        this.context = context;
        this.model = new VehicleInfoModelImpl();
        this.view = view;
    }

    public void queryByVin(String modelCode) {
        // Input of only spaces trims to empty and shows a prompt instead of querying.
        if (TextUtils.isEmpty(modelCode.trim())) {
            UtilManager.Toast.show(context, "请输入VIN码/车型编码/车型名称");
            return;
        }
        //VIN码查询
        if (modelCode.length() != 17 || UtilManager.ValidateUtil.isContainChinese(modelCode)) {
            // Only input of exactly 17 characters with no Chinese is treated as a VIN. Anything
            // else, such as a 10-character model code, opens the search page in mode "4" with the
            // raw text as both content and input text.
            Bundle extras = new Bundle();
            extras.putString("Vin_Mode", "4");
            extras.putString("Content_Model", modelCode);
            extras.putString("inputText", modelCode);
            view.startPage(EvalVehicleSearchActivity.class, extras);
            return;
        }
        this.vin = modelCode;
        // The evaluation id is parsed as a long, so a non-numeric id makes Long.valueOf throw
        // NumberFormatException before any query is sent.
        long vinId = Long.valueOf(EvalAppData.getInstance().getEvalId());
        resultBuilder = new StringBuilder();
        resultBuilder.append("F");
        // The answer is asynchronous and reaches loadSuccess, which passes a
        // VehicleQuestionResponse on to handleQuestionResponse.
        model.loadQuestions(modelCode, vinId, this);
    }

    /**
     * Matches the text against the stored response in a fixed order. An exact question text shows
     * that question; an exact vehicle answer queries that vehicle's details; otherwise answers
     * containing the text are collected. For example, with answers "A4 2.0T" and "A4 1.8T", the
     * input "A4" collects both and opens the list page. If nothing matches, nothing happens.
     */
    public void handleUserInput(String userMsg) {
        if (TextUtils.isEmpty(userMsg)) {
            UtilManager.Toast.show(context, "未查询到车型");
            return;
        }
        List<VehicleQuestionResponse.QuestionListBean> questionList = response.getQuestionList();
        List<VehicleQuestionResponse.VehicleListBean> vehicleList = response.getVehicleList();
        //继续追问
        for (int i = 0; i < questionList.size(); i++) {
            VehicleQuestionResponse.QuestionListBean questionListBean = questionList.get(i);
            if (userMsg.equals(questionListBean.getQuestion())) {
                view.getQuestionText(questionListBean);
                return;
            }
        }
        int size = vehicleList.size();
        ArrayList<VehicleQuestionResponse.VehicleListBean> vehicles = new ArrayList<>();
        // The exact-answer check returns at the first hit, even if partial matches were collected
        // from earlier entries.
        for (int i = 0; i < size; i++) {
            //车型匹配成功，则根据车型id进行查询
            if (userMsg.equals(vehicleList.get(i).getAnswer())) {
                VehicleQuestionResponse.VehicleListBean vehicleListBean = vehicleList.get(i);
                String modelId = vehicleListBean.getId();
                String vehicleLOB = vehicleListBean.getVehicleLOB();
                // The loss type from the app data is passed as the risk code argument.
                queryVehicleDetail(modelId, EvalAppData.getInstance().getLossType(), vehicleLOB);
                return;
            }
            // Partial match by substring; entries with an empty answer are skipped, so they can
            // never be collected.
            if (!TextUtils.isEmpty(vehicleList.get(i).getAnswer()) && vehicleList.get(i).getAnswer().contains(userMsg)) {
                vehicles.add(vehicleList.get(i));
            }
        }
        if (vehicles.size() > 0) {
            Bundle extras = new Bundle();
            extras.putString("Vin_Mode", "2");
            extras.putString("vin_no", vin);
            extras.putParcelableArrayList("vehicleList", vehicles);
            view.startPage(EvalVehicleSearchActivity.class, extras);
        }
    }

    /*查询车辆基础信息*/
    public void queryVehicle(String riskCode, String vin, String modelCode) {
        // The result is delivered to loadSuccess, because this object is the listener.
        model.loadBasicInfo(riskCode, vin, modelCode, this);
    }

    /*通过车系编码查询车型*/
    public void queryVehicleList(String carSeriesCode) {
        // The mappings for the series come back through loadSuccess.
        model.loadMappings(carSeriesCode, this);
    }

    /*根据车型id查询车型信息*/
    public void queryVehicleDetail(String modelId, String riskCode, String vehicleLOB) {
        // Used both for a user-chosen vehicle and for a response with exactly one vehicle; the
        // result comes back through loadSuccess.
        model.loadVehicleSetting(modelId, riskCode, vehicleLOB, this);
    }

    /**
     * Branches on the runtime type of data, and tag tells apart which request produced it. Data of
     * any other type is ignored.
     */
    @Override
    public void loadSuccess(Object data, String tag) {
        if (data instanceof VehicleQuestionResponse) {
            handleQuestionResponse((VehicleQuestionResponse) data);
        } else if (data instanceof EvalVehicleInfo) {
            EvalVehicleInfo info = (EvalVehicleInfo) data;
            // Only results tagged "ap" are checked for a missing car type or group; any other tag
            // always shows the confirm popup.
            if (sourceTag.equals(tag)) {
                if (TextUtils.isEmpty(info.getCarType()) || TextUtils.isEmpty(info.getGroupDj())) {
                    EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
                    // Missing type or group data is still accepted when either the self-vehicle
                    // flag or the customer-VIN flag is "1"; with neither flag set, a no-result
                    // toast is shown.
                    if ("1".equals(evalConfig.getIsUserSelfVehicle())) {
                        view.onVehicleSelected(info);
                    } else if ("1".equals(evalConfig.getIsUseCustVINFlag())) {
                        view.onVehicleSelected(info);
                    } else {
                        UtilManager.Toast.show(context, "查询无结果");
                    }
                } else {
                    view.showConfirmPopup(info);
                }
            } else {
                view.showConfirmPopup(info);
            }
        } else if (data instanceof List) {
            List dataList = (List) data;
            // An empty list goes to the view as it is, so a search page can tell that nothing was
            // found. The type of the first element decides how the whole list is handled.
            if (dataList != null && dataList.size() > 0) {
                // The type of the first element decides how the whole list is handled.
                if (dataList.get(0) instanceof BrandGroup) {
                    // Flattens the groups and copies each group's initial onto its brands. For
                    // example, group "A" holding two brands gives both the initial "A", which the
                    // title decoration and index bar use to section the list.
                    List<BrandInfo2> brandList = new ArrayList<>();
                    List<BrandGroup> brandGroupList = dataList;
                    for (BrandGroup brandGroup : brandGroupList) {
                        List<BrandInfo2> bGroupList = brandGroup.getBrandList();
                        for (BrandInfo2 bGroup : bGroupList) {
                            bGroup.setBrandInitial(brandGroup.getBrandInitial());
                        }
                        brandList.addAll(bGroupList);
                    }
                    VehicleBrandItemAdapter adapter = new VehicleBrandItemAdapter(context);
                    RecyclerView recycleView = view.getBinding().recycleView;
                    // Old decorations are removed before new ones are added, so repeated brand
                    // loads show one set of headers and dividers.
                    if (titleDecoration != null) {
                        recycleView.removeItemDecoration(titleDecoration);
                    }
                    if (dividerItemDecoration != null) {
                        recycleView.removeItemDecoration(dividerItemDecoration);
                    }
                    titleDecoration = new TitleItemDecoration(context, brandList);
                    dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                    recycleView.addItemDecoration(titleDecoration);
                    recycleView.addItemDecoration(dividerItemDecoration);

                    // The adapter is attached before the item presenter is set and the data is
                    // refreshed.
                    recycleView.setAdapter(adapter);
                    //调用接口回调，处理item点击事件
                    adapter.setItemPresenter(view.getViewData());
                    //刷新数据
                    adapter.refreshData(brandList);
                    TextView tvSideBarHint = view.getBinding().tvSideBarHint;//HintTextView
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) view.getBinding().recycleView.getLayoutManager();
                    // The index bar gets the same brandList as the adapter and title decoration,
                    // so its letters map onto the same positions.
                    view.getBinding().indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                            .setNeedRealIndex(true)//设置右边滑动的索引一一对应
                            .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                            .setmSourceDatas(brandList);
                } else {
                    // Lists of other element types are forwarded to the view unchanged.
                    view.loadSuccess(data, tag);
                }
            } else {
                view.loadSuccess(data, tag);
            }
        } else if (data instanceof ClaimEvalDetail) {
            ClaimEvalDetail claimEvalDetail = (ClaimEvalDetail) data;
            if (claimEvalDetail != null) {
                EvalCarModelManager carModelManager = EvalCarModelManager.getInstance();
                // The stored record for the current loss number is the base into which the
                // returned car config is filled.
                EvalCarModel carModel = carModelManager.getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
                carModel.setLossType(EvalAppData.getInstance().getLossType());
                EvalVehicleInfo carConfig = claimEvalDetail.getCarConfig();
                EvalCarModel evalCarModel = CarModelMapper.fillCarModel(carModel, carConfig);
                // Customer flag "0" and the setting mode are set after fillCarModel, so these
                // values are the ones that end up in the record.
                evalCarModel.setCustomerFlag("0");
                evalCarModel.setVehicleSettingMode(carConfig.getVehSettingMode());
                //同步车辆信息
                carModelManager.updateEvalBasicInfo(evalCarModel);
                // Loading mode 1 is shown here, while the listener's loadStart uses mode 2. The
                // save then runs on a new thread.
                view.loadStart(1);
                new Thread(() -> saveVehicleAndFinish(claimEvalDetail)).start();
            }
        } else if (data instanceof String) {
            // A String result is shown as a message. Under forced VIN match with a non-empty
            // input, the field is unlocked and all vehicle types are loaded, the same fallback as
            // a failed VIN match in dispatchResponse.
            String msg = (String) data;
            UtilManager.Toast.show(context, msg);
            EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
            String lockVinModel = evalConfig.getForceUseVinMatch();
            String vinInput = view.getBinding().contentEt.getText().toString();
            if ("1".equals(lockVinModel) && !TextUtils.isEmpty(vinInput)) {
                view.getBinding().contentEt.setEnabled(true);
                boolean support = "1".equals(evalConfig.getIsUserSelfVehicle());
                setSelfVehicleMode(support);
                model.loadAllVehicleTypes(this);
            }
        }
    }

    /**
     * Runs on the background thread started in loadSuccess, in this order: save the claim details,
     * toast, end loading, then open the collision site page with no extras.
     */
    private void saveVehicleAndFinish(ClaimEvalDetail claimEvalDetail) {
        VehicleUtils.getInstance().saveVehicleInfo(claimEvalDetail);
        view.showToast("车型保存成功");
        view.loadComplete();
        view.startPage(EvalCollisionSiteActivity.class, null);
    }

    public void handleQuestionResponse(VehicleQuestionResponse response) {
        // Starting a fresh builder and storing the response here is what lets handleUserInput
        // match later input against this response.
        resultBuilder = new StringBuilder();
        resultBuilder.append("F");
        this.response = response;
        dispatchResponse(this.response);
    }

    private void dispatchResponse(VehicleQuestionResponse response) {
        List<VehicleQuestionResponse.QuestionListBean> questionList = response.getQuestionList();
        // The cast is needed because putParcelableArrayList takes an ArrayList.
        ArrayList<VehicleQuestionResponse.VehicleListBean> vehicleList = (ArrayList) response.getVehicleList();
        //处理追问
        if (questionList != null && questionList.size() > 0) {
            // Questions take priority over vehicles, and only the first question is shown.
            VehicleQuestionResponse.QuestionListBean questionListBean = questionList.get(0);
            view.getQuestionText(questionListBean);
        } else {
            if (vehicleList != null && vehicleList.size() > 0) {
                // Exactly one vehicle is queried directly; two or more open the list page in mode
                // "2".
                if (vehicleList.size() == 1) {
                    VehicleQuestionResponse.VehicleListBean vehicle = vehicleList.get(0);
                    String modelId = vehicle.getId();
                    String vehicleLOB = vehicle.getVehicleLOB();
                    queryVehicleDetail(modelId, EvalAppData.getInstance().getLossType(), vehicleLOB);
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("Vin_Mode", "2");
                    // vin is set by queryByVin and by the query from initVinInput.
                    extras.putString("vin_no", vin);
                    extras.putParcelableArrayList("vehicleList", vehicleList);
                    view.startPage(EvalVehicleSearchActivity.class, extras);
                }
            } else {
                //定型失败
                UtilManager.Toast.show(context, "VIN定型失败，请使用其他定型方式");
                EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
                String lockVinModel = evalConfig.getForceUseVinMatch();
                String vinInput = view.getBinding().contentEt.getText().toString();
                // Unlocks the field that initVinInput disabled, sets progress visibility from the
                // self-vehicle flag, and falls back to the full vehicle type list.
                if ("1".equals(lockVinModel) && !TextUtils.isEmpty(vinInput)) {
                    view.getBinding().contentEt.setEnabled(true);
                    boolean support = "1".equals(evalConfig.getIsUserSelfVehicle());
                    setSelfVehicleMode(support);
                    model.loadAllVehicleTypes(this);
                }
            }
        }
    }

    @Override
    public void loadFailure(String msg) {
        // Failures, start and completion are forwarded straight to the view.
        view.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        // Mode 2 is used for every model request; only the claim detail save uses mode 1.
        view.loadStart(2);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }

    /**
     * Prefills the last VIN stored for the loss number. With forced VIN match and a non-empty
     * field, it locks the field, hides progress and queries questions for that VIN; otherwise it
     * loads all vehicle types.
     */
    public void initVinInput() {
        //默认带出上次录入的vin码
        String lossNo = EvalAppData.getInstance().getLossNo();
        fillVinFromModel(lossNo);

        // Parsed as long, the same as in queryByVin.
        long vinId = Long.valueOf(EvalAppData.getInstance().getEvalId());
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        String lockVinModel = evalConfig.getForceUseVinMatch();
        String vinInput = view.getBinding().contentEt.getText().toString();
        if ("1".equals(lockVinModel) && !TextUtils.isEmpty(vinInput)) {
            //进入后以一种模式显示
            view.getBinding().contentEt.setEnabled(false);
            setSelfVehicleMode(false);
            this.vin = vinInput;
            model.loadQuestions(vinInput, vinId, this);
        } else {
            //如果没有进行VIN匹配则加载车辆信息进行车系列表展示
            model.loadAllVehicleTypes(this);
        }
    }

    private void setSelfVehicleMode(boolean support) {
        view.setProgressVisible(support);
    }

    private void fillVinFromModel(String lossNo) {
        // Nothing is filled when there is no record or its VIN is empty; otherwise the cursor is
        // placed at the end of the text.
        EvalCarModel carModel = model.getEvalBasicInfo2(lossNo);
        if (carModel != null) {
            String vinNo = carModel.getVinNo();
            if (!TextUtils.isEmpty(vinNo)) {
                view.getBinding().contentEt.setText(vinNo);
                if (!TextUtils.isEmpty(vinNo)) {
                    view.getBinding().contentEt.setSelection(vinNo.length());
                }
            }
        }
    }

    /**
     * 变更车型
     */
    public void changeModel(EvalCarModel targetModel, EvalVehicleInfo data, String originModel) {
        // With no original model the selection is applied at once. A different model id asks for
        // confirmation, and the same id shows a toast and changes nothing.
        String selectModel = data.getModelId();
        if (TextUtils.isEmpty(originModel)) {
            applyModel(targetModel, data);
        } else {
            if (!originModel.equals(selectModel)) {
                //使用不同车型需二次确认
                view.showVehicleChanged(targetModel, data);
            } else {
                UtilManager.Toast.show(context, "与已选车型为同一车型");
            }
        }
    }

    /**
     * 使用此车型
     */
    public void applyModel(EvalCarModel oldBasic, EvalVehicleInfo data) {
        // Applying a model means handing both objects to the view's save callback.
        view.onVehicleSaved(oldBasic, data);
    }

    /**
     * 使用此车型：定损单之前已有别的车型时，先请用户确认车型变更，确认后再按上面的方式使用
     */
    public void applyModel(EvalCarModel newModel, EvalVehicleInfo data, String prevModelId) {
        // Compares the previous id with newModel's own model id, not with data's; an empty
        // previous id or the same id applies the model directly.
        if (!TextUtils.isEmpty(prevModelId) && !prevModelId.equals(newModel.getModelId())) {
            view.showVehicleChanged(newModel, data);
        } else {
            applyModel(newModel, data);
        }
    }

    /**
     * 车型更换
     */
    public void confirmModel(EvalCarModel targetModel, EvalVehicleInfo data) {
        // Called after the change is confirmed; the loaded result comes back through loadSuccess,
        // because this object is passed as the listener.
        VehicleUtils.getInstance().loadEvalDetail(targetModel, data, this);
    }

}
