/*
 * Identifies a vehicle from VIN input and handles each VehicleInfoModelImpl reply. searchVin sends
 * a 17-character input for which isContainChinese is false to the question lookup, and hands other
 * non-blank input to the search screen. loadSuccess routes every reply by type: a question
 * response is stored and then asks a question, queries its one vehicle or lists several; an
 * incomplete vehicle info is checked against config flags; brand groups fill the indexed brand
 * list; a claim detail updates the stored car model and is saved on a new thread. matchAnswer
 * reads the stored question response, so one must have arrived first.
 */
package presenter;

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
import com.jy.eval.business.vehicle.viewmodel.VehicleUtils;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.view.indexBar.widget.TitleItemDecoration;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity;
import com.jy.eval.fasteval.vehicle.view.ByVinVehicleView;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import app.picker.BrandGroup;
import app.picker.BrandInfo2;
import app.picker.ClaimEvalDetail;
import app.picker.EvalVehicleInfo;
import vehicle.model.impl.VehicleInfoModelImpl;
import eval.mapper.CarModelMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过VIN查询车型展现层
 */
public class VehicleVinPresenter implements BaseLoadListener {

    private Context context;
    private ByVinVehicleView view;

    /**
     * Set only by onQuestionResponse and read by matchAnswer, which needs it to be non-null.
     */
    private VehicleQuestionResponse questionResponse;    // VIN查询返回数据对象
    private final String requestTag = "ap";

    private final VehicleInfoModelImpl vinModel;
    public String viewModelTag = "VehicleByVinBrandVM";
    /**
     * Last VIN accepted by searchVin; it is sent as vin_no in both bundles that carry several
     * vehicles.
     */
    private  String vin;

    /**
     * Reset to a new builder holding "F" on each accepted VIN search and on each question reply.
     */
    public StringBuilder prefixBuilder;
    /**
     * Decorations added by the last brand-group reply. They are null until one arrives and are
     * removed from the list before the next pair is added.
     */
    private TitleItemDecoration titleDecoration;
    private DividerItemDecoration dividerDecoration;
    public VehicleVinPresenter(Context context, ByVinVehicleView view) {
        this.context = context;
        vinModel = new VehicleInfoModelImpl();
        this.view = view;
    }

    /**
     * VIN查询
     */
    public void searchVin(String vin){
        //重新给vin赋值
        if (TextUtils.isEmpty(vin.trim())) {
            // Blank or whitespace-only input only shows this prompt; vin must be non-null because
            // trim is called on it first.
            UtilManager.Toast.show(context, "请输入VIN码/车型编码/车型名称");
        } else {
            // Example: a 17-character input for which isContainChinese returns false goes to the
            // question lookup. A 16-character input, or one where it returns true, opens the
            // search screen in mode "4" with the text as both content and input.
            if (vin.length() == 17 && !UtilManager.ValidateUtil.isContainChinese(vin)) {
                this.vin = vin;
                prefixBuilder = new StringBuilder();
                prefixBuilder.append("F");
                // The result comes back to this presenter's loadSuccess, where a question response
                // is stored and handled.
                vinModel.loadQuestions(this.vin, 0L, this);
            } else {
                // 跳转到车型查询编辑页
                // 此时Vin非法
                Bundle bundle = new Bundle();
                bundle.putString("Vin_Mode", "4");
                bundle.putString("Content_Model", vin);
                bundle.putString("inputText", vin);
                view.navigateTo(FastEvalVehicleSearchActivity.class, bundle);
            }
        }
    }


    /**
     * 跟题目一一匹配
     */
    public void matchAnswer(String checkedAnswer){
        if (TextUtils.isEmpty(checkedAnswer)) {
            UtilManager.Toast.show(context, "未查询到车型");
            return;
        }
        // Both lists come from the stored question reply, so this method needs onQuestionResponse
        // to have run first.
        List<VehicleQuestionResponse.QuestionListBean> questionLists = questionResponse.getQuestionList();
        List<VehicleQuestionResponse.VehicleListBean> vehicleLists = questionResponse.getVehicleList();

        // Questions are checked before vehicles: an answer equal to a question's text hands that
        // question to the view and ends the method.
        for (int i = 0; i < questionLists.size(); i++) {
            VehicleQuestionResponse.QuestionListBean question = questionLists.get(i);
            if(checkedAnswer.equals(question.getQuestion())){
                view.getQuestionName(question);
                return;
            }
        }

        ArrayList<VehicleQuestionResponse.VehicleListBean> matchedVehicles = new ArrayList<>();
        // An exact answer match queries that vehicle at once and drops any partial matches;
        // otherwise vehicles whose answer contains the text are collected. Example: checking "2.0"
        // against "1.8", "2.0T", "2.0" collects "2.0T", then the exact "2.0" triggers the query.
        for (int i = 0, length = vehicleLists.size(); i < length; i++) {
            VehicleQuestionResponse.VehicleListBean vehicle = vehicleLists.get(i);
            if(checkedAnswer.equals(vehicleLists.get(i).getAnswer())){
                String id = vehicle.getId();
                String LOB = vehicle.getVehicleLOB();
                String vehicleType = EvalAppData.getInstance().getLossType();
                queryVehicleByVin(id,vehicleType,LOB);
                return;
            }else if(!TextUtils.isEmpty(vehicle.getAnswer()) && vehicle.getAnswer().contains(checkedAnswer)) {
                matchedVehicles.add(vehicleLists.get(i));
            }
        }


        // With neither an exact nor a partial match, the method ends without navigating or showing
        // anything.
        if(matchedVehicles.size() > 0){
            Bundle bundle = new Bundle();
            bundle.putString("Vin_Mode", "2");
            bundle.putString("vin_no", vin);
            bundle.putParcelableArrayList("vehicleList", matchedVehicles);

            // 跳转到车型查询编辑页
            view.navigateTo(FastEvalVehicleSearchActivity.class, bundle);
        }
    }


    public void queryModels(String brandLetter,String brandCode,String seriesCode){
        vinModel.loadSeriesByBrand(brandLetter,this);
    }

    public void queryVehicleDetail(String carModelCode){
        vinModel.loadTypesByCode(carModelCode,this);
    }

    public void queryVehicleByVin(String id,String vehicleType,String LOB){
        // Loads the vehicle settings for one id and line; both callers here pass the current loss
        // type from EvalAppData as vehicleType.
        vinModel.loadVehicleSetting(id,vehicleType,LOB,this);
    }

    // 查询
    @Override
    public void loadSuccess(Object object, String tag) {
        //车型问题结果
        if (object instanceof VehicleQuestionResponse) {
            VehicleQuestionResponse response = (VehicleQuestionResponse) object;
            onQuestionResponse(response);
        } else if(object instanceof EvalVehicleInfo) {      //车型查询结果
            // A reply tagged "ap" that lacks the car type or the group is treated as no result;
            // any complete reply, or one under another tag, is shown.
            EvalVehicleInfo evalVehicleInfo = (EvalVehicleInfo) object;
            //通过VIN查询到车型信息
            if("ap".equals(tag) && (TextUtils.isEmpty(evalVehicleInfo.getCarType()) || TextUtils.isEmpty(evalVehicleInfo.getGroupDj()))) {
                //查询无结果
                EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
                // Either flag equal to "1" hides the detail, and the self-vehicle flag is checked
                // first; with neither flag set, only a toast appears.
                String isUseSelfVehicle = evalConfig.getIsUserSelfVehicle();       //系统支持自定义车型。
                if ("1".equals(isUseSelfVehicle)) {
                    view.hideVehicleDetail(evalVehicleInfo);
                }
                else{
                    String isUsedVinSelfVehicle = evalConfig.getIsUseCustVINFlag();        //判断当前是否可以自定义车型。
                    if("1".equals(isUsedVinSelfVehicle)){
                        view.hideVehicleDetail(evalVehicleInfo);
                    }else{
                        UtilManager.Toast.show(context, "查询无结果");
                    }
                }
            }else {
                view.showVehicleDetail(evalVehicleInfo);
            }
        }else if (object instanceof List){
            List list = (List) object;
            // An empty list goes to the view as it is. The first element alone decides whether the
            // list is read as brand groups.
            if(list != null && list.size() > 0){
                if(list.get(0) instanceof BrandGroup){
                    VehicleBrandItemAdapter adapter = null; // 车型点选品牌列表适配
                    List<BrandInfo2> brandInfos = new ArrayList<>();
                    // Brands from all groups are flattened into one list, each first stamped with
                    // its group's initial; a group whose brand list is null adds nothing.
                    for (BrandGroup brand:(List<BrandGroup>) list
                    ) {
                        List<BrandInfo2> tempList = brand.getBrandList();
                        if(tempList == null)
                            continue;
                        for (BrandInfo2 temp: tempList
                        ) {
                            temp.setBrandInitial(brand.getBrandInitial());
                        }
                        brandInfos.addAll(tempList);
                    }
                    adapter = new VehicleBrandItemAdapter(context);
                    RecyclerView recyclerView = view.getBinding().recycleView;
                    TitleItemDecoration decoration = new TitleItemDecoration(context,brandInfos);
                    //Item增加分割线
                    DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                    // addItemDecoration adds to the existing decorations rather than replacing
                    // them, so the pair added by an earlier brand-group reply is removed first.
                    if (titleDecoration != null) recyclerView.removeItemDecoration(titleDecoration);
                    if (dividerDecoration != null) recyclerView.removeItemDecoration(dividerDecoration);
                    titleDecoration = decoration;
                    dividerDecoration = divider;
                    recyclerView.addItemDecoration(decoration);
                    recyclerView.addItemDecoration(divider);
                    recyclerView.setAdapter(adapter);
                    adapter.setItemPresenter(view.getCustomView());
                    adapter.refreshData(brandInfos);

                    // 拼音索引条件
                    TextView tvSideBarHint = view.getBinding().tvSideBarHint;//首字母悬浮 TextView
                    LinearLayoutManager manager = (LinearLayoutManager) view.getBinding().recycleView.getLayoutManager();
                    // The index bar is given the same brandInfos list as the adapter and the title
                    // decoration.
                    view.getBinding().indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                            .setNeedRealIndex(true)//设置需要真实的索引
                            .setmLayoutManager(manager)//设置RecyclerView的LayoutManager
                            .setmSourceDatas(brandInfos);//设置索引的源数据

                }else {
                    // A non-empty list of another element type, like an empty list, goes to the
                    // view unprocessed.
                    view.loadSuccess(object, tag);
                }
            }else {
                view.loadSuccess(object, tag);
            }
        }else if(object instanceof ClaimEvalDetail){
            ClaimEvalDetail detail = (ClaimEvalDetail) object;
            if(detail != null){
                // The stored car model for the current evalId is reloaded, given the current loss
                // type, filled from the detail's car config and marked as a system model.
                EvalCarModel basicInfo = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
                basicInfo.setLossType(EvalAppData.getInstance().getLossType());
                EvalVehicleInfo carConfig = detail.getCarConfig();
                basicInfo = CarModelMapper.fillCarModel(basicInfo,carConfig);
                basicInfo.setCustomerFlag("0");     //系统车型
                basicInfo.setVehicleSettingMode(carConfig.getVehSettingMode());
                EvalCarModelManager.getInstance().updateEvalBasicInfo(basicInfo);
                view.loadStart(1);
                // The database update above runs on the calling thread; only saveVehicle, which
                // saves, toasts and navigates, runs on the new thread.
                new Thread(() -> saveVehicle(detail)).start();
            }
        }else if(object instanceof String) {
            // A String reply is shown as a toast. Then, as in the failure branch of
            // handleResponse, forced VIN matching with non-empty input unlocks the input and loads
            // the full vehicle type list.
            String msg = (String) object;
            UtilManager.Toast.show(context, msg);
            EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
            String forceUseVinMatch = evalConfig.getForceUseVinMatch();
            String content = view.getBinding().contentEt.getText().toString();
            if ("1".equals(forceUseVinMatch) && !TextUtils.isEmpty(content)) {
                //更新输入框为可编辑状态
                view.getBinding().contentEt.setEnabled(true);
                boolean isUseSelfVehicle = "1".equals(evalConfig.getIsUserSelfVehicle());    //系统是否支持自定义车型
                setSelfVehicle(isUseSelfVehicle);
                vinModel.loadAllVehicleTypes(this);
            }
        }
    }

    //保存车辆信息
    private void saveVehicle(ClaimEvalDetail detail){
        VehicleUtils.getInstance().saveVehicleInfo(detail);
        view.showToast("车型保存成功");
        view.loadComplete();
        // Called from the worker thread started in loadSuccess, after saveVehicleInfo returns.
        view.navigateTo(EvalCollisionSiteActivity.class,null);
    }

    /**
     * 车辆信息问题
     * @param questionResponse
     */
    public void onQuestionResponse(VehicleQuestionResponse questionResponse){
        // The reply is stored before it is handled, so a later matchAnswer reads this same reply.
        prefixBuilder = new StringBuilder();
        prefixBuilder.append("F");
        this.questionResponse = questionResponse;
        handleResponse(this.questionResponse);
    }

    /**
     * 问题处理
     * @param questionResponse
     */
    private void handleResponse(VehicleQuestionResponse questionResponse){
        List<VehicleQuestionResponse.QuestionListBean> questionLists = questionResponse.getQuestionList();
        // Cast to ArrayList because the bundle stores it with putParcelableArrayList; a list of
        // another implementation fails here with ClassCastException.
        ArrayList<VehicleQuestionResponse.VehicleListBean> vehicleLists = (ArrayList<VehicleQuestionResponse.VehicleListBean>) questionResponse.getVehicleList();

        // Questions take priority even when vehicles are also present. Example: no questions with
        // one vehicle queries it directly; no questions with three vehicles opens the search
        // screen in mode "2" with all three; when neither list is filled, the failure toast is
        // shown.
        if (questionLists != null && questionLists.size() > 0) {
            VehicleQuestionResponse.QuestionListBean questionListBean = questionLists.get(0);
            // 查询出多个车辆信息，要求用户进一步确定车型
            view.getQuestionName(questionListBean);
        } else if (vehicleLists != null && vehicleLists.size() > 0) {
            if (vehicleLists.size() == 1) {
                String id = vehicleLists.get(0).getId();
                String LOB = vehicleLists.get(0).getVehicleLOB();
                //如果只有一个车辆，系统自动使用该答案并进步查询确定车型信息
                String vehicleType = EvalAppData.getInstance().getLossType();
                queryVehicleByVin(id,vehicleType,LOB);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("Vin_Mode", "2");
                bundle.putString("vin_no", vin);
                bundle.putParcelableArrayList("vehicleList", vehicleLists);

                // 跳转到车型查询编辑页
                view.navigateTo(FastEvalVehicleSearchActivity.class, bundle);
            }
        } else {
            // VIN定型失败，尝试使用其他方式定型
            UtilManager.Toast.show(context, "VIN定型失败，请使用其他定型方式");
            EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
            String forceUseVinMatch = evalConfig.getForceUseVinMatch();
            String content = view.getBinding().contentEt.getText().toString();
            // Forced VIN matching with something in the input unlocks the field, sets the loading
            // state from the self-vehicle flag and asks for the full vehicle type list.
            if ("1".equals(forceUseVinMatch) && !TextUtils.isEmpty(content)) {
                //更新输入框为可编辑状态
                view.getBinding().contentEt.setEnabled(true);
                boolean isUseSelfVehicle = "1".equals(evalConfig.getIsUserSelfVehicle());    //系统是否支持自定义车型
                setSelfVehicle(isUseSelfVehicle);
                vinModel.loadAllVehicleTypes(this);
            }
        }
    }


    @Override
    public void loadFailure(String msg) {
        view.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        view.loadStart(2);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }

    /**
     * The result returns through loadSuccess like every other load started here.
     */
    public void startVinQuery(){
        //获取车型全量数据
        vinModel.loadAllVehicleTypes(this);
    }

    private void setSelfVehicle(boolean isUseSelfVehicle){
        view.setLoading(isUseSelfVehicle);
    }

    private void fillVinNo(String modelId) {
        EvalCarModel basicInfo = vinModel.getEvalBasicInfo2(modelId);
        if(basicInfo != null){
            String vinNo = basicInfo.getVinNo();
            if(!TextUtils.isEmpty(vinNo)){
                view.getBinding().contentEt.setText(vinNo);
                if(!TextUtils.isEmpty(vinNo))
                    view.getBinding().contentEt.setSelection(vinNo.length());
            }
        }
    }

    public void chooseModel(EvalCarModel carModel, EvalVehicleInfo vehicleInfo,String oldModelId){
        // Unlike the custom presenter, the id compared is vehicleInfo's model id, not carModel's.
        // Example: an empty oldModelId goes straight to onVehicleSelected, "M1" against "M2" goes
        // to showVehicleChanged, and "M1" against "M1" only shows a toast.
        String modelId = vehicleInfo.getModelId();

        if (!TextUtils.isEmpty(oldModelId)) {
            if (!oldModelId.equals(modelId)) {      //更新车型信息
                view.showVehicleChanged(carModel, vehicleInfo);
            } else {
                UtilManager.Toast.show(context, "与已选车型为同一车型");
            }
        } else {
            showModel(carModel, vehicleInfo);
        }
    }

    public void showModel(EvalCarModel carModel, EvalVehicleInfo vehicleInfo){
        view.onVehicleSelected(carModel, vehicleInfo);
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
