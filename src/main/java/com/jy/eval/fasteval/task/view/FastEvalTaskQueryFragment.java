/*
 * Collects loss-report search criteria (date range, insurer and branch, status, plate and VIN)
 * into one QueryData2 bound to the layout, then validates it and opens TaskQueryResultActivity
 * with it. Insurer and branch picked in CompanyQueryActivity come back as InsuranceDetail events,
 * so the fragment stays registered with EventBus from onCreate to onDestroy. One DatePicker2
 * serves both date labels, and its listener writes both the label and the matching query field,
 * while status is picked from a popup list. Validation appends an end-of-day time to the end date,
 * and submitQuery strips it again afterwards so a repeated submit starts from a plain date.
 */
package com.jy.eval.fasteval.task.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.VinUtil;
import com.jy.eval.databinding.EvalFastActivityQueryTaskBinding;

import picker.DatePicker2;
import app.claim.DateTimeUtil;
import app.insurer.dto.InsuranceDetail;
import app.insurer.dto.QueryData2;

import region.TransformUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速定损任务查询页
 */
public class FastEvalTaskQueryFragment extends BaseFragment
        implements PopupWindowResponseUtil.PopupWindowResponseCallBack {
    private EvalFastActivityQueryTaskBinding binding;
    private PopupWindow                      popupWindow;
    /**
     * Parses the text in the date labels so the picker opens on the date already shown.
     */
    private SimpleDateFormat                 dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Null until bindQueryViews runs in onViewCreated; the click, date and event handlers all
     * write into this one object.
     */
    private QueryData2                       queryData  = null;
    private List<TypeItem>                   statusItems;
    private DatePicker2                      datePicker;

    @Override
    protected void initTitle(Object bar) {
        configureTitle((TitleBar) bar);
    }

    protected void configureTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_activity_query_task, container, false);
        // The base-class view field also serves as the anchor root for the status popup.
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription outlives onPause and onStop
        // while the company screen is in front.
        EventBus.register(this);
        initStatusItems();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindQueryViews();
        initDatePicker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.eval_query_time_start_tv) {
            // The picker is first set to the date in the label, and the label itself is passed to
            // the listener so it knows which field to fill.
            setDatePickerDate(binding.evalQueryTimeStartTv.getText().toString());
            datePicker.show();
            datePicker.setDateSelectListener(dateSelectListener, binding.evalQueryTimeStartTv);
        } else if (id == R.id.eval_query_time_end_tv) {
            setDatePickerDate(binding.evalQueryTimeEndTv.getText().toString());
            datePicker.show();
            datePicker.setDateSelectListener(dateSelectListener, binding.evalQueryTimeEndTv);
        } else if (id == R.id.eval_query_company_layout) {
            Bundle bundle = new Bundle();
            // An empty bundle opens the insurer list; the branch list below receives the chosen
            // insurer's code.
            openCompanyQuery(bundle);

        } else if (id == R.id.eval_query_branch_company_layout) {
            // A branch can only be chosen after an insurer, because its list is filtered by
            // insCode.
            if (TextUtils.isEmpty(queryData.getInsCode())) {
                UtilManager.Toast.show(getContext(), "请先选择保险公司");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("insCode", queryData.getInsCode());
            openCompanyQuery(bundle);

        } else if (id == R.id.eval_query_order_status_layout) {
            showStatusPopup("定损单状态", statusItems);
        } else if (id == R.id.eval_query_btn) {
            submitQuery();
        }

    }

    /**
     * Status choices are code "1" to "3" with their display names; the code goes into the query
     * and the name is shown.
     */
    private void initStatusItems() {
        statusItems = new ArrayList<>();
        statusItems.add(new TypeItem("1", "处理中"));
        statusItems.add(new TypeItem("2", "审核中"));
        statusItems.add(new TypeItem("3", "已审核"));
    }

    private void openCompanyQuery(Bundle parame) {
        startActivity(CompanyQueryActivity.class, parame);
    }

    private void bindQueryViews() {
        // VIN and plate inputs share one transformation instance.
        binding.evalVinNo.setTransformationMethod(TransformUtil.getInstance().getTransformation());
        binding.evalPlateNo.setTransformationMethod(TransformUtil.getInstance().getTransformation());
        binding.evalQueryTimeStartTv.setOnClickListener(this);
        binding.evalQueryTimeEndTv.setOnClickListener(this);
        binding.evalQueryCompanyLayout.setOnClickListener(this);
        binding.evalQueryOrderStatusLayout.setOnClickListener(this);
        binding.evalQueryBtn.setOnClickListener(this);
        binding.evalQueryBranchCompanyLayout.setOnClickListener(this);
        queryData = new QueryData2();
        binding.setQueryData(queryData);

    }

    /**
     * The start label fills startDate; every other label passed in fills endDate.
     */
    DatePicker2.DateSelectListener dateSelectListener = ((date, view)->{
        if (view != null) {
            TextView dateTv = (TextView) view;
            dateTv.setText(DateTimeUtil.formatDate(date));
            if (dateTv.getId() == R.id.eval_query_time_start_tv) {
                queryData.setStartDate(DateTimeUtil.formatDate(date));
            } else {
                queryData.setEndDate(DateTimeUtil.formatDate(date));
            }
        }
    });

    private void initDatePicker() {
        datePicker = new DatePicker2(getContext(), DatePicker2.DatePickerMode.YEAR_MONTH_DAY);
        datePicker.setDate(new Date());
        // Non-cyclic, so scrolling stops at the ends of each column instead of wrapping around.
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
    }

    /**
     * An empty label leaves the picker on its last date; text that cannot be parsed resets it to
     * today.
     */
    private void setDatePickerDate(String stringTime) {
        if (TextUtils.isEmpty(stringTime)) {
            return;
        }
        try {
            Date date = dateFormat.parse(stringTime);
            datePicker.setDate(date);
        } catch (Exception e) {
            e.printStackTrace();
            datePicker.setDate(new Date());
        }
    }

    /**
     * Copies the chosen item's code, phone, address and email into insurer code, insurer name, org
     * code and org name, and shows the two names directly in their labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBranchCompanyItemClick(InsuranceDetail data) {
        if (data != null) {
            queryData.setInsCode(data.getCode());
            queryData.setInsName(data.getPhone());
            queryData.setOrgCode(data.getAddress());

            queryData.setOrgName(data.getEmail());

            binding.insNameTv.setText(data.getPhone());
            binding.orgNmaeTv.setText(data.getEmail());
        }
    }

    private void showStatusPopup(String title, List<TypeItem> items) {
        // Inflated with no parent; PopupWindowResponseUtil fills the list and reports picks or
        // cancel back to this fragment.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(getActivity(), contentView, title, R.id.dialog_tilte,
                R.id.recycle_view, R.id.cancle_tv, items, "", null, this);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                                     .initPopuptWindowNoCancelBtn(bindView.getRootView(), contentView);
    }

    private void dismissPopup() {
        // The reference is cleared only when the popup was showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem item, String title, List<?> results) {
        // The item's value becomes the status name and its id becomes the status code.
        String statusName = item.getValue();
        String statusCode = item.getID();
        queryData.setStatusCode(statusCode);
        queryData.setStatusName(statusName);
        binding.orderStatus.setText(statusName);
        dismissPopup();
    }

    /**
     * Either both dates or neither must be set. With both, the start and end may not be later than
     * today and the start may not be after the end; all of these are plain string comparisons.
     */
    private boolean validateQuery() {
        if (TextUtils.isEmpty(queryData.getStartDate())) {
            if (!TextUtils.isEmpty(queryData.getEndDate())) {
                UtilManager.Toast.show(getContext(), "请选择案件开始时间");
                return false;
            }

        } else {
            if (TextUtils.isEmpty(queryData.getEndDate())) {
                UtilManager.Toast.show(getContext(), "请选择案件结束时间");
                return false;
            }
        }
        if (!TextUtils.isEmpty(queryData.getStartDate()) && !TextUtils.isEmpty(queryData.getEndDate())) {
            String nowTime = DateTimeUtil.getCurrentDate();
            if (queryData.getStartDate().compareTo(nowTime) > 0) {// 起始时间不能大于当前时间
                UtilManager.Toast.show(getContext(), "起始时间不能大于当前时间");
                return false;
            }
            if (queryData.getEndDate().compareTo(nowTime) > 0) {// 结束时间不能大于当前时间
                UtilManager.Toast.show(getContext(), "结束时间不能大于当前时间");
                return false;
            }
            if (queryData.getStartDate().compareTo(queryData.getEndDate()) > 0) {// 起始时间不能大于终止时间
                UtilManager.Toast.show(getContext(), "起始时间不能大于终止时间");
                return false;
            }
        }
        // 结束日期补全到当天最后一秒
        if (!TextUtils.isEmpty(queryData.getEndDate())) {
            // The suffix is added before the plate and VIN checks, so it is also present when
            // either of them fails; submitQuery removes it in both cases.
            queryData.setEndDate(queryData.getEndDate() + " 23:59:59");
        }

        // 车牌号
        if (!TextUtils.isEmpty(queryData.getPlateNo())) {
            if (!ValidateUtil.isPlateNo(queryData.getPlateNo())) {
                UtilManager.Toast.show(getContext(), "请填写正确的车牌号");
                return false;
            }
        }
        // 车架号
        if (!TextUtils.isEmpty(queryData.getVinNo())) {
            // VinUtil.isVin returns text, and any non-empty result counts as an invalid VIN.
            if (!(TextUtils.isEmpty(VinUtil.isVin(queryData.getVinNo())))) {
                UtilManager.Toast.show(getContext(), "请填写正确的车架号");
                return false;
            }
        }
        return true;
    }

    private void submitQuery() {
        if (validateQuery()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("queryData", queryData);
            startActivity(TaskQueryResultActivity.class, bundle);
        }
        // 去掉校验时补上的时间部分
        if (!TextUtils.isEmpty(queryData.getEndDate()) && queryData.getEndDate().length() > 10) {
            queryData.setEndDate(queryData.getEndDate().substring(0, 10));
        }

    }

}
