/*
 * Runs a VIN lookup for the create-order view. queryVin asks the model for a question response,
 * and loadSuccess routes each reply by its type. A question response leads to one of four
 * outcomes: its first question is shown, a single vehicle is resolved through a second settings
 * query, several vehicles open the search screen, or a failure toast appears. onAnswerSelected
 * matches the user's answer against the stored response, first its questions and then its
 * vehicles. Load start, failure and completion pass straight to the view.
 */
package presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.fasteval.vehicle.view.CreateOrderView;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity;

import app.picker.EvalVehicleInfo;
import vehicle.model.impl.VehicleInfoModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建任务页通过VIN查询车型展现层（同VehicleVinPresenter，回调到CreateOrderView）
 */
public class VehicleByVinPresenter implements BaseLoadListener {

    /**
     * Used only to show toasts.
     */
    private Context context;
    private CreateOrderView view;

    /**
     * Null until the first question reply arrives; onAnswerSelected refuses to match before then.
     */
    private VehicleQuestionResponse questionResponse;    // VIN查询返回数据对象

    private final VehicleInfoModelImpl vinModel;
    /**
     * VIN of the last accepted query, passed on to the search screen.
     */
    private String vin;

    /**
     * Reset to "F" on every new VIN query and on every question response.
     */
    public StringBuilder prefixBuilder;

    public VehicleByVinPresenter(Context context, CreateOrderView view) {
        this.context = context;
        this.view = view;
        vinModel = new VehicleInfoModelImpl();
    }

    /**
     * VIN查询
     */
    public void queryVin(String vin) {
        // Trimmed only for the check: a VIN of spaces is refused, but a padded VIN is stored and
        // sent as typed.
        if (TextUtils.isEmpty(vin.trim())) {
            UtilManager.Toast.show(context, "请输入VIN码");
            return;
        }
        this.vin = vin;
        prefixBuilder = new StringBuilder();
        prefixBuilder.append("F");
        // The reply arrives in loadSuccess as a VehicleQuestionResponse.
        vinModel.loadQuestions(this.vin, 0L, this);
    }

    /**
     * 跟题目一一匹配
     */
    public void onAnswerSelected(String checkedAnswer) {
        // Also covers the case where no question reply has arrived yet.
        if (TextUtils.isEmpty(checkedAnswer) || questionResponse == null) {
            UtilManager.Toast.show(context, "未查询到车型");
            return;
        }
        List<VehicleQuestionResponse.QuestionListBean> questionLists = questionResponse.getQuestionList();
        List<VehicleQuestionResponse.VehicleListBean> vehicleLists = questionResponse.getVehicleList();

        // Questions are checked first. An answer equal to a question's text shows that question
        // and returns, so vehicles are never matched for it.
        if (questionLists != null) {
            for (VehicleQuestionResponse.QuestionListBean question : questionLists) {
                if (checkedAnswer.equals(question.getQuestion())) {
                    view.getQuestionName(question);
                    return;
                }
            }
        }
        if (vehicleLists == null) {
            return;
        }
        // Collects partial matches, but an exact match returns at once, even after partial ones
        // were collected. With answers "AB" then "A" and a checked "A", "AB" is collected and then
        // "A" queries its vehicle.
        ArrayList<VehicleQuestionResponse.VehicleListBean> matchedVehicles = new ArrayList<>();
        for (VehicleQuestionResponse.VehicleListBean vehicle : vehicleLists) {
            if (checkedAnswer.equals(vehicle.getAnswer())) {
                queryVehicleByVin(vehicle.getId(), EvalAppData.getInstance().getLossType(), vehicle.getVehicleLOB());
                return;
            } else if (!TextUtils.isEmpty(vehicle.getAnswer()) && vehicle.getAnswer().contains(checkedAnswer)) {
                matchedVehicles.add(vehicle);
            }
        }
        // With no exact or partial match, nothing happens and no message is shown.
        if (matchedVehicles.size() > 0) {
            navigateToSearch(matchedVehicles);
        }
    }

    /**
     * The model's reply comes back through this presenter's loadSuccess.
     */
    public void queryVehicleByVin(String id, String vehicleType, String LOB) {
        vinModel.loadVehicleSetting(id, vehicleType, LOB, this);
    }

    private void navigateToSearch(ArrayList<VehicleQuestionResponse.VehicleListBean> vehicles) {
        Bundle bundle = new Bundle();
        bundle.putString("Vin_Mode", "2");
        bundle.putString("vin_no", vin);
        // Bundle takes parcelable lists only as an ArrayList, so callers pass one.
        bundle.putParcelableArrayList("vehicleList", vehicles);
        // 跳转到车型查询编辑页
        view.navigateTo(FastEvalVehicleSearchActivity.class, bundle);
    }

    @Override
    public void loadSuccess(Object object, String tag) {
        // Branches on the reply's type because both model calls report to this same listener.
        if (object instanceof VehicleQuestionResponse) {
            prefixBuilder = new StringBuilder();
            prefixBuilder.append("F");
            questionResponse = (VehicleQuestionResponse) object;
            handleResponse(questionResponse);
        } else if (object instanceof EvalVehicleInfo) {
            EvalVehicleInfo evalVehicleInfo = (EvalVehicleInfo) object;
            // Only replies tagged "ap" are checked for a missing car type or group; an incomplete
            // one gets a toast instead of the detail, and replies with any other tag reach the
            // view unchanged.
            if ("ap".equals(tag) && (TextUtils.isEmpty(evalVehicleInfo.getCarType()) || TextUtils.isEmpty(evalVehicleInfo.getGroupDj()))) {
                UtilManager.Toast.show(context, "查询无结果");
            } else {
                view.showVehicleDetail(evalVehicleInfo);
            }
        } else if (object instanceof String) {
            // A plain String reply is treated as a message and shown as a toast.
            UtilManager.Toast.show(context, (String) object);
        } else {
            // Any other reply goes to the view's own loadSuccess with its tag.
            view.loadSuccess(object, tag);
        }
    }

    private void handleResponse(VehicleQuestionResponse response) {
        List<VehicleQuestionResponse.QuestionListBean> questionLists = response.getQuestionList();
        List<VehicleQuestionResponse.VehicleListBean> vehicleLists = response.getVehicleList();
        // Questions win over vehicles: a reply holding both shows only the first question.
        if (questionLists != null && questionLists.size() > 0) {
            // 查询出多个车辆信息，要求用户进一步确定车型
            view.getQuestionName(questionLists.get(0));
        } else if (vehicleLists != null && vehicleLists.size() > 0) {
            // One vehicle is queried directly and several open the search screen; an empty or
            // missing list ends in the failure toast.
            if (vehicleLists.size() == 1) {
                //如果只有一个车辆，系统自动使用该答案并进步查询确定车型信息
                queryVehicleByVin(vehicleLists.get(0).getId(), EvalAppData.getInstance().getLossType(), vehicleLists.get(0).getVehicleLOB());
            } else {
                // Copied into an ArrayList so it can go into the Bundle.
                navigateToSearch(new ArrayList<>(vehicleLists));
            }
        } else {
            UtilManager.Toast.show(context, "VIN定型失败，请使用其他定型方式");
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
}
