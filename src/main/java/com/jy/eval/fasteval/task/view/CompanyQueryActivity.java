/*
 * Screen for choosing an insurance company and then one of its branches, with a search box that
 * filters whichever list is visible. It opens on the branch list when started with a non-empty
 * insCode extra, and otherwise on the company list. Data comes from TaskVM, and the unfiltered
 * results are kept in companies and branches. The activity is the item presenter for both
 * adapters: onCompanySelected loads branches, and onBranchSelected posts the branch on EventBus
 * and closes. Back steps from branches to companies before leaving.
 */
package com.jy.eval.fasteval.task.view;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalFastActivityCompanyQueryLayoutBinding;
import com.jy.eval.fasteval.task.adapter.EvalQueryBranchCompanyAdapter;
import com.jy.eval.fasteval.task.adapter.EvalQueryCompanyAdapter;
import com.jy.eval.fasteval.task.listener.CompanySelectListener;
import com.jy.eval.fasteval.task.viewmodel.TaskVM;

import app.insurer.dto.InsuranceDetail;
import app.insurer.dto.InsuranceSummary;

import java.util.ArrayList;
import java.util.List;

public class CompanyQueryActivity extends BaseActivity implements CompanySelectListener {

    private EvalFastActivityCompanyQueryLayoutBinding binding;
    private EvalQueryCompanyAdapter companyAdapter;
    private EvalQueryBranchCompanyAdapter branchAdapter;

    /**
     * Unfiltered copies of the loaded lists. filterLists searches these, while the adapters hold
     * only what is currently displayed.
     */
    private List<InsuranceSummary> companies = new ArrayList<>();
    private List<InsuranceDetail> branches = new ArrayList<>();

    @ViewModel
    private TaskVM taskVM;

    @Override
    protected void initTitle(Object titleBar) {
        setupTitle((TitleBar) titleBar);
    }

    protected void setupTitle(TitleBar tb) {
        tb.title = "选择保险公司";
        tb.showBack = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListeners();
        loadInitialData();
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(
                R.layout.eval_fast_activity_company_query_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }
    /**
     * Chooses the starting list. A non-empty insCode extra loads that company's branches directly
     * and skips the company query; no extras or an empty code loads the companies.
     */
    private void loadInitialData(){
        Bundle data = getIntent().getExtras();
        if(data != null){
            String companyCode = data.getString("insCode");
            if(!TextUtils.isEmpty(companyCode)){
                queryBranches(companyCode);
                return;
            }
        }
        queryCompanies();

    }

    private void bindListeners(){
        binding.queryEt.setOnFocusChangeListener((v,hasFocus)->onQueryFocusChanged(v,hasFocus));

        binding.queryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text. INVISIBLE keeps its space,
                // so the layout does not shift.
                if(editable != null && editable.length()>0){
                    binding.clearImg.setVisibility(View.VISIBLE);
                }else{
                    binding.clearImg.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.queryEt.setOnEditorActionListener((v, actionId, event) -> onQueryEditorAction(v, actionId, event));
    }

    /**
     * Moves the search field to the left with a 20-pixel margin while it has focus, and back to
     * the centre when it loses focus. New params are built each time, so the earlier margin does
     * not carry over.
     */
    private void onQueryFocusChanged(View view, boolean hasFocus) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (hasFocus) {
            params.gravity = Gravity.LEFT | Gravity.CENTER;
            params.leftMargin = 20;
        }else{
            params.gravity = Gravity.CENTER;
        }
        binding.queryEt.setLayoutParams(params);
    }

    private boolean onQueryEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the keyboard's search action. Returning true consumes it, and false lets
        // other actions keep their default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = binding.queryEt.getText().toString().trim();
            // Whitespace-only input trims to empty and gets a toast instead of a search.
            if(!TextUtils.isEmpty(query)){
                hideSoftInput();
                filterLists(query);
            }else{
                UtilManager.Toast.show(this,"请输入查询条件");
            }
            return true;
        }
        return false;
    }

    /**
     * The lint check is suppressed because super.onBackPressed is called only from goBack, when
     * the company list is showing.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.title_back_btn){
            goBack();
        }
    }

    /**
     * The visible list decides the outcome: from the company list the activity closes, and from
     * the branch list the company list is shown again without reloading.
     */
    private void goBack(){
        if(binding.queryCompanyListView.getVisibility() == View.VISIBLE){
            super.onBackPressed();
        }else{
            binding.queryBranchCompanyListView.setVisibility(View.GONE);
            binding.queryCompanyListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a View so it can act as a click handler. Clearing the text also hides the clear icon
     * through the text watcher.
     */
    public void clearQueryMessage(View view){
        binding.queryEt.setText("");
    }

    private void queryCompanies(){
        // The callback receives a raw Object, which is cast to the company list before handling.
        taskVM.queryFactoryIns().observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleCompanies((List<InsuranceSummary>) o);
            }
            public void handleCompanies(@Nullable List<InsuranceSummary> list) {
                if(list != null && list.size()>0){
                    // Results are appended to companies, while the adapter is given the fresh list
                    // itself.
                    companies.addAll(list);
                    binding.queryCompanyListView.setVisibility(View.VISIBLE);
                    binding.queryBranchCompanyListView.setVisibility(View.GONE);
                    // The adapter is created on the first non-empty result, attached, and given
                    // this activity as presenter; later results only refresh it.
                    if(null == companyAdapter){
                        companyAdapter = new EvalQueryCompanyAdapter(CompanyQueryActivity.this);
                        binding.queryCompanyListView.setAdapter(companyAdapter);
                        companyAdapter.setItemPresenter(CompanyQueryActivity.this);
                        companyAdapter.refreshData(list);
                    }else{
                        companyAdapter.refreshData(list);
                    }
                }else{
                    UtilManager.Toast.show(CompanyQueryActivity.this,"未查询到保险公司");
                }
            }
        });
    }

    private void queryBranches(String insCode){
        taskVM.queryFactoryOrg(insCode).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
               handleBranches((List<InsuranceDetail>) o);
            }
            public void handleBranches(@Nullable List<InsuranceDetail> list) {
                if(list != null && list.size()>0){
                    // Branches are cleared first, so only the selected company's branches are
                    // searchable.
                    branches.clear();
                    branches.addAll(list);
                    binding.queryCompanyListView.setVisibility(View.GONE);
                    binding.queryBranchCompanyListView.setVisibility(View.VISIBLE);
                    if(null == branchAdapter){
                        branchAdapter = new EvalQueryBranchCompanyAdapter(CompanyQueryActivity.this);
                        binding.queryBranchCompanyListView.setAdapter(branchAdapter);
                        branchAdapter.setItemPresenter(CompanyQueryActivity.this);
                        branchAdapter.refreshData(list);
                    }else{
                        branchAdapter.refreshData(list);
                    }
                }else{
                    UtilManager.Toast.show(CompanyQueryActivity.this,"未查询到分支机构");
                }
            }
        });
    }

    /**
     * Filters the visible list by case-sensitive substring: companies by getRegion and branches by
     * getEmail. For example, the query "ab" keeps "xabc" but not "AB". An empty result still
     * refreshes the adapter, so the list empties while the toast shows.
     */
    private void filterLists(String query){
        if(binding.queryCompanyListView.getVisibility() == View.VISIBLE){//保险公司列表
            List<InsuranceSummary> tempList = new ArrayList<>();
            for(InsuranceSummary dto : companies){
                if(dto.getRegion().contains(query)){
                    tempList.add(dto);
                }
            }
            if(tempList.isEmpty()){
                UtilManager.Toast.show(this,"未查询到数据");
            }
            if(null != companyAdapter){
                companyAdapter.refreshData(tempList);
            }
        }else{//分支机构列表
            List<InsuranceDetail> tempList = new ArrayList<>();
            for(InsuranceDetail dto : branches){
                if(dto.getEmail().contains(query)){
                    tempList.add(dto);
                }
            }
            if(tempList.isEmpty()){
                UtilManager.Toast.show(this,"未查询到数据");
            }
            branchAdapter.refreshData(tempList);
        }
    }

    @Override
    public void onCompanySelected(InsuranceSummary detail) {
        if(null != detail){
            // The selected company's getStatus value is used as the code for the branch query.
            queryBranches(detail.getStatus());
        }
    }

    @Override
    public void onBranchSelected(InsuranceDetail detail) {
        // The chosen branch goes to EventBus subscribers before the screen closes.
        EventBus.post(detail);
        finish();
    }
}
