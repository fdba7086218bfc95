/*
 * Shows one combined list of historical opinions. entryInterceptor reads the evaluation id, flow
 * id and loss number from the intent extras, and rejects entry with a message when there are no
 * extras or all three are empty. onCreate sets up the list, then asks OpinionVM for car opinions
 * when an evaluation id exists and for cargo opinions when a flow id exists. Each result is kept
 * in its own field, and both are merged into the adapter whenever either arrives.
 */
package com.jy.eval.business.opinion.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.R;
import com.jy.eval.business.opinion.adapter.EvalHistoricalOpinionAdapter;
import com.jy.eval.business.opinion.viewmodel.OpinionVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史意见界面
 */
public class EvalHistoricalOpinionActivity extends BaseActivity {

	private EvalHistoricalOpinionAdapter adapter;
	
	@ViewModel OpinionVM opinionVM;
	
	private String evalId;
	private String lossNo;
	private String flowId;
	
	/**
	 * Hold the last non-empty car and cargo results; each stays null until its request returns
	 * data.
	 */
	private List carOpinions;
	private List cargoOpinions;
	
	@Override
	protected void initTitle(Object titleBarObj) {
		TitleBar titleBar = (TitleBar) titleBarObj;
		setupTitle(titleBar);
	}
	
	@Override
	protected Object entryInterceptor(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return "必传参数不能为空";
		}
		evalId = bundle.getString("EvalId");
		flowId = bundle.getString("FlowId");
		lossNo = bundle.getString("LOSS_NO");
		if (TextUtils.isEmpty(evalId) && TextUtils.isEmpty(lossNo) && TextUtils.isEmpty(flowId)){
			return "必传参数不能为空";
		}
		return super.entryInterceptor(intent);
	}

	protected void setupTitle(TitleBar titleBar) {
		titleBar.title = "历史意见";
	}
	
	@Override
	protected Object initLayout() {
		return R.layout.eval_historical_opinion_activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter must exist before either callback can reach showOpinions.
		initRecyclerView();
		if (!TextUtils.isEmpty(evalId)){
			opinionVM.getEvalCarOpinionList(evalId, lossNo).observeOnce(this, list -> refreshCarOpinions(list));
		}
		if (!TextUtils.isEmpty(flowId)){
			opinionVM.getEvalCargoOpinionList(flowId).observeOnce(this, list -> refreshCargoOpinions(list));
		}
	}
	
	private void refreshCarOpinions(List list) {
		// A null or empty result is ignored, so a list already shown stays as it is.
		if(list != null && list.size() > 0){
			carOpinions = list;
			showOpinions();
		}
	}

	private void refreshCargoOpinions(List list) {
		if(list != null && list.size() > 0){
			cargoOpinions = list;
			showOpinions();
		}
	}

	private void showOpinions() {
		// Rebuilt on every call with car opinions first, then cargo. If cargo arrives first it is
		// shown alone, and the car items are placed ahead of it once they arrive.
		List all = new ArrayList();
		if (carOpinions != null) {
			all.addAll(carOpinions);
		}
		if (cargoOpinions != null) {
			all.addAll(cargoOpinions);
		}
		adapter.refreshData(all);
	}

	private void initRecyclerView() {
		RecyclerView opinionRv = (RecyclerView) findViewById(R.id.eval_opinion_rv);
		adapter = new EvalHistoricalOpinionAdapter(this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		opinionRv.setLayoutManager(layoutManager);
		opinionRv.setAdapter(adapter);
	}
	
}
