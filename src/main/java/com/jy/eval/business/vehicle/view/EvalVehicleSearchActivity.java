/*
 * Screen where the user finds a vehicle model and confirms it for the current loss. onCreate reads
 * the extras and does one of two things: a typed text starts a search through VehicleVinViewModel,
 * and a passed vehicleList is shown directly. Clicking a row sends a query to the view model,
 * which gets this activity as its VehicleSearchView and answers through the load and vehicle
 * callbacks here. The confirm popup's button loads or creates the stored EvalCarModel for the
 * report and loss numbers and fills it from the chosen vehicle. It then hands the model to
 * applyModel. onVehicleSaved then closes the popup and passes the result to confirmModel.
 */
package com.jy.eval.business.vehicle.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.vehicle.adapter.EvalVehicleListAdapter;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.business.vehicle.viewmodel.VehicleVinViewModel;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalPopupWindowVehicleChildLayoutBinding;
import com.jy.eval.databinding.EvalVehicleByvinbrandActivityBinding;
import com.jy.eval.databinding.EvalVehicleSearchActivityBinding;
import eval.mapper.AnswerClickHandler;
import eval.mapper.CarModelMapper;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;
import vehicle.bean.CarInfo2;

import java.util.ArrayList;
import java.util.List;

/** 车型：车型搜索列表 */
public class EvalVehicleSearchActivity extends BaseActivity  implements VehicleSearchView{

    /**
     * These three are read from the EvalAppData singleton once, when the activity object is
     * constructed, so a later change there is not seen by this instance.
     */
    private String                   lossNo     = EvalAppData.getInstance().getLossNo();
    private String                   lossType   = EvalAppData.getInstance().getLossType();
    private String                   reportNo   = EvalAppData.getInstance().getReportNo();
    private Context                  context;
    private EvalVehicleListAdapter   adapter;
    private VehicleVinViewModel      viewModel;
    private EvalVehicleSearchActivityBinding        binding;
    private String inputText;
    /** 车架号  */
    private String         vinNo;
    /**
     * Setting mode from the "Vin_Mode" extra ("" when the key is missing). "2" sends row clicks to
     * queryVehicleDetail with a LOB value, and makes the confirm button also write the VIN.
     */
    private String vinMode ;
    /**
     * The confirm popup built by showConfirmPopup; dismissPopup closes it and sets it back to
     * null.
     */
    private PopupWindow               popupWindow;
    private View popupView;
    private ItemClickEventListener    itemClickListener;
    /**
     * Vehicles passed in the "vehicleList" extra, null when absent; rows built from it in
     * onCreate, and findVehicleLOB reads LOB values from it.
     */
    private ArrayList<VehicleQuestionResponse.VehicleListBean> vehicleList;

    @Override
    protected Object initLayout() {
        binding = (EvalVehicleSearchActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.eval_vehicle_search_activity, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initTitle(Object object) {
        styleTitleBar((TitleBar) object);
    }

    /**
     * Protected so a subclass can set its own title; initTitle casts the object it receives to
     * TitleBar before calling this.
     */
    protected void styleTitleBar(TitleBar tb){
        tb.title = "定损";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding.setEvalVehicleSearchActivity(this);
        // The view model gets this activity as its view, and that is how loadStart, loadSuccess,
        // showConfirmPopup and the other callbacks reach it.
        viewModel = new VehicleVinViewModel(context, this);
        itemClickListener = new ItemClickEventListener();
        adapter = new EvalVehicleListAdapter(context);
        adapter.setItemPresenter(itemClickListener);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.addItemDecoration(new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL));
        // Without extras, all four fields stay null. "2".equals(null) is false, so the mode checks
        // then take their else branches.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            inputText = bundle.getString("inputText");
            vinMode=bundle.getString("Vin_Mode","");
            vinNo =bundle.getString("vin_no","");

            ArrayList<VehicleQuestionResponse.VehicleListBean> beanArrayList = bundle.getParcelableArrayList("vehicleList");
            vehicleList = beanArrayList;
        }

        // Typed text takes precedence: the passed vehicleList is only shown when inputText is null
        // or empty.
        if (!TextUtils.isEmpty(inputText)) {
            search(inputText);
            binding.contentEt.setText(this.inputText);
        } else if (vehicleList != null && vehicleList.size() > 0) {
            // Copies id, name, code and year into VehicleModelInfo in list order.
            // onSearchedItemClick finds a row's LOB in vehicleList by its id.
            List<VehicleModelInfo> modelInfos = new ArrayList<>();
            VehicleModelInfo modelInfo;
            for (int i=0;i<vehicleList.size();i++){
                modelInfo = new VehicleModelInfo();
                modelInfo.setVehCertainId(vehicleList.get(i).getId());
                modelInfo.setVehCertainName(vehicleList.get(i).getVehicleName());
                modelInfo.setVehCertainCode(vehicleList.get(i).getVehicleCode());
                modelInfo.setVehYearType(vehicleList.get(i).getYear());
                modelInfos.add(modelInfo);
            }
            adapter.refreshData(modelInfos);
        }
    }

    /**
     * Reads the edit text into inputText each time, so the last searched text is kept in that
     * field.
     */
    public void searchByInput() {
        inputText = binding.contentEt.getText().toString();
        search(inputText);
    }

    /**
     * Empty text only shows a toast and sends no query. Otherwise the soft keyboard is hidden
     * before the query starts.
     */
    public void search(String text) {

        if(!TextUtils.isEmpty(text)){
            hideSoftInput();
            viewModel.queryVehicleList(text);

        }else{
            UtilManager.Toast.show(context, "请输入至少一个字符");
        }

    }

    @Override
    public void loadStart(int type) {
        // The type argument is ignored; the loading dialog shown here is closed by loadComplete or
        // loadFailure.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadSuccess(Object object, String message) {
        // The raw cast needs a List or null (null reaches the empty branch of showVehicleList).
        // The message arrives as searchKey, which showVehicleList does not read.
        showVehicleList((List)object, message);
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

    public void showVehicleList(List modelLists, String searchKey) {
        // A non-empty list whose first element is a VehicleModelInfo replaces the adapter data. A
        // null or empty list clears it and shows the no-data toast.
        if(modelLists == null || modelLists.size() == 0){
            adapter.refreshData(new ArrayList<VehicleModelInfo>());
            UtilManager.Toast.show(context, "没有查到数据");
        }else if(modelLists.get(0) instanceof VehicleModelInfo){
            adapter.refreshData(modelLists);
        }

    }

    @Override
    public void showConfirmPopup(EvalVehicleInfo evalVehicleInfo) {

        // The popup is sized to the full screen width and height read here.
        int width = SystemUtil.getScreenSize(context).widthPixels;
        int height = SystemUtil.getScreenSize(context).heightPixels;
        popupView = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_cancle_sure_layout, null, false);
        final View layout_child = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_vehicle_child_layout, null, false);
        ViewGroup content_layout = popupView.findViewById(R.id.content_layout);
        // This local binding is for the popup's child layout and shadows the activity field; the
        // popup anchor below uses this.binding.
        EvalPopupWindowVehicleChildLayoutBinding binding = DataBindingUtil.bind(layout_child);
        content_layout.addView(binding.getRoot());
        binding.setVariable(BR.vehicleDTO,evalVehicleInfo);
        TextView dialog_tilte = popupView.findViewById(R.id.dialog_tilte);
        dialog_tilte.setText(getResources().getString(R.string.eval_vehicle_sure_vechicle));
        // The confirm action is wired to the view with id dialog_ok_button.
        Button cancel_button = popupView.findViewById(R.id.dialog_ok_button);
        cancel_button.setOnClickListener((view)->{
            // A stored record for this report and loss number is reused. When none exists, a new
            // model carries only lossNo before being filled.
            EvalCarModel model = EvalCarModelManager.getInstance().getEvalBasicInfoByReportCodeAndLossNo(reportNo,lossNo);
            if(model == null){
                model = new EvalCarModel();
                model.setLossNo(lossNo);
            }
            // Taken before fillCarModel writes the chosen vehicle in, so applyModel gets the id
            // the record held before this choice, which is null for a new record.
            String prevModelId = model.getModelId();
            model.setVehicleSettingMode(vinMode);
            EvalCarModel newModel = CarModelMapper.fillCarModel(model, evalVehicleInfo);
            newModel.setCustomerFlag("0");
            evalVehicleInfo.setVehSettingMode(vinMode);
            // Only mode "2" copies the VIN, upper-cased (for example "abc123" becomes "ABC123"),
            // into vinNo and evalSetVin and writes the record before applyModel. Other modes keep
            // the model's VIN as filled.
            if("2".equals(vinMode)){
                newModel.setVinNo(vinNo.toUpperCase());
                newModel.setEvalSetVin(vinNo.toUpperCase());
                EvalCarModelManager.getInstance().updateEvalBasicInfo(newModel);
            }
            viewModel.applyModel(newModel,evalVehicleInfo,prevModelId);
        });
        // Kept in the field so dismissPopup can close it from onVehicleSaved.
        this.popupWindow = PopupWindowUtil.getInitince(getWindow())
                .initPopuptWindow(this.binding.recyclerview,
                        popupView,width,
                        height,
                        0.78,
                        R.id.dialog_button);
    }

    /**
     * Asks the user to confirm a change. Cancel closes both this dialog and the loading dialog.
     * Sure stamps vinMode on both objects and calls applyModel without a previous model id.
     */
    @Override
    public void showVehicleChanged(EvalCarModel newModel, EvalVehicleInfo evalVehicleInfo) {

        View view = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout,null);
        TextView textView = view.findViewById(R.id.content_tv);
        textView.setText("\n"+getResources().getString(R.string.eval_vehicle_changed));
        DialogUtil.dialogCancleOrSure(context,view,"提示",(cancel_dialog)->{
            cancel_dialog.dismiss();
            dismissDialog();
        },(sure_dialog)->{
            sure_dialog.dismiss();
            evalVehicleInfo.setVehSettingMode(vinMode);
            newModel.setVehicleSettingMode(vinMode);
            viewModel.applyModel(newModel,evalVehicleInfo);
        });
    }

    /**
     * The loading dialog and popup are closed first, so confirmModel runs with no dialog left open
     * from this screen.
     */
    @Override
    public void onVehicleSaved(EvalCarModel carModel, EvalVehicleInfo evalVehicleInfo) {
        dismissDialog();
        dismissPopup();
        viewModel.confirmModel(carModel, evalVehicleInfo);
    }

    @Override
    public void onVehicleSelected(EvalVehicleInfo evalVehicleInfo) {

    }

    @Override
    public void showToast(String text) {
        UtilManager.Toast.show(context, text);
    }

    @Override
    public Object getViewData() {
        return null;
    }

    @Override
    public EvalVehicleByvinbrandActivityBinding getBinding() {
        return null;
    }

    @Override
    public void setProgressVisible(boolean visible) {

    }

    /**
     * Does nothing when no popup exists or it is already hidden; nulling the field makes a
     * repeated call a no-op.
     */
    private void dismissPopup(){
        if(this.popupWindow != null && this.popupWindow.isShowing()){
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
    }

    @Override
    public void startPage(Class context, Bundle bundle) {
        startActivity(context,bundle);
    }

    @Override
    public String getQuestionText(VehicleQuestionResponse.QuestionListBean listBean) {
        return null;
    }


    /** Looks up the LOB of the passed-in vehicle with this id, or null when none matches. */
    private String findVehicleLOB(Object vehCertainId) {
        if (vehicleList == null) {
            return null;
        }
        // Ids are compared as strings, so an Integer 5 and a String "5" match; the first matching
        // entry wins.
        for (VehicleQuestionResponse.VehicleListBean bean : vehicleList) {
            if (bean != null && String.valueOf(bean.getId()).equals(String.valueOf(vehCertainId))) {
                return bean.getVehicleLOB();
            }
        }
        return null;
    }

    //============================ 内部类 ============================//
    public class ItemClickEventListener extends AnswerClickHandler {

        /**
         * In mode "2", the LOB value is that of the vehicleList entry with the row's id, or null
         * for a row found by a typed search that vehicleList lacks. Other modes query by id and
         * mode.
         */
        public void onSearchedItemClick(View view, VehicleModelInfo vehicleModelInfo, int position) {
            if("2".equals(vinMode)){
                String vehicleLOB = findVehicleLOB(vehicleModelInfo.getVehCertainId());
                viewModel.queryVehicleDetail(vehicleModelInfo.getVehCertainId(), lossType,vehicleLOB);
            }else{
                viewModel.queryVehicle(vehicleModelInfo.getVehCertainId(),vinMode,lossType);
            }

        }

        /**
         * In mode "2", the LOB value is read from vehicleList at the clicked position, not looked
         * up by id as in onSearchedItemClick. Other modes query by id and mode.
         */
        public void onFastSearchedItemClick(View view, CarInfo2 carInfo2, int position) {
            if("2".equals(vinMode)){
                String vehicleLOB = vehicleList.get(position).getVehicleLOB();
                viewModel.queryVehicleDetail(carInfo2.getVehCertainId(), lossType,vehicleLOB);
            }else{
                viewModel.queryVehicle(carInfo2.getVehCertainId(),vinMode,lossType);
            }
        }
    }

}
