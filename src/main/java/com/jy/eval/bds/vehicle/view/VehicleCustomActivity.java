/*
 * Lets the user define a custom vehicle. The user picks a type, a level and a model year from
 * popups, searches for a brand and then a series through the vehicle view model, and types a model
 * name. Brand results are flattened into one popup list. Choosing a brand fills the brand text,
 * drops any earlier series and queries that brand's series at once. The choices live in fields
 * shared by the popup callbacks and are read again at submit, which validates them, builds a
 * VehicleInfo, posts it as a VehicleEvent on the event bus and finishes with RESULT_OK.
 */
package com.jy.eval.bds.vehicle.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.adapter.CustomBrandListAdapter;
import com.jy.eval.bds.vehicle.adapter.CustomSeriesListAdapter;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.viewmodel.VehicleVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityCustomVehicleLayoutBinding;
import com.jy.eval.databinding.EvalPopwindowLayout2Binding;

import app.dictionary.EvalDictionary;

import app.vehicle.event.VehicleEvent;

import eval.session.BdsUserData;

import picker.DatePicker2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 自定义车型界面
 * 自定义只需要输入品牌和车系的文本信息，查询品牌，车系，并填入对应的文本信息
 */
public class VehicleCustomActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack {
	/**
	 * Set in initLayout; every view reference in the activity goes through it, so it must be bound
	 * before onCreate adds listeners.
	 */
	EvalBdsActivityCustomVehicleLayoutBinding binding;
	
	@ViewModel
	VehicleVM vehicleVM;
	
	/**
	 * Holds whichever popup is open now (option, brand or series); each new popup overwrites it,
	 * and dismissPopup clears it only when it is showing.
	 */
	private PopupWindow popupWindow;
	protected View rootView;
	private ListView listView;
	private DatePicker2 datePicker;
	/**
	 * Codes and names chosen in the type and level popups; an empty levelCode means no level is
	 * chosen, and the level is reset when the type changes to a different code.
	 */
	private String typeCode, typeName;
	private String levelCode, levelName;
	/**
	 * Year text written by the date picker callback; it stays null until a year is picked, which
	 * validateInput rejects.
	 */
	private String modelYear;
	private String modelName;
	/**
	 * Both come from popup rows, not from the typed text; selectedSeries is cleared on each new
	 * brand choice so it always belongs to selectedBrand.
	 */
	private BrandInfo selectedBrand;
	private SeriesInfo selectedSeries;
	/**
	 * Tags passed to the option popup and received back as the type argument of
	 * popupWindowResponse, so one callback can tell a type pick from a level pick.
	 */
	private final String popupTypeCode = "1";
	private final String popupLevelCode = "2";
	
	@Override
	protected void initTitle(Object tb) {
		setupTitleBar((TitleBar) tb);
	}
	
	@Override
	public void initData() {
		binding.setCustomVehicleActivity(this);
	}
	
	protected void setupTitleBar(TitleBar tb) {
		tb.title = "自定义车型";
		tb.showBack = true;
	}
	
	//设置状态栏
	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	protected void onStart() {
		super.onStart();
		initStatusBar(R.color.eval_bds_theme_color);
	}
	
	@Override
	protected Object initLayout() {
		rootView = getLayoutInflater().inflate(R.layout.eval_bds_activity_custom_vehicle_layout, null, false);
		binding = DataBindingUtil.bind(rootView);
		return rootView;
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// binding is dereferenced right after super.onCreate, so initLayout must already have run
		// by then; the keyboard's search key starts a brand search with the typed text.
		binding.brandNameEt.setOnEditorActionListener (new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction (TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String brandName = v.getText ().toString ();
					if (!TextUtils.isEmpty (brandName)) {
						searchBrand (brandName);
					} else {
						UtilManager.Toast.show (VehicleCustomActivity.this, "请输入品牌名称");
					}
					// Returning true consumes the search action; any other action returns false
					// and keeps its default handling.
					return  true;
				}
				return false;
			}
		});
	}
	/**--------------header处理-------start--------------*/
	//车辆种类
	public void showVehicleType(View view) {
		// Tagged with popupTypeCode so popupWindowResponse stores the pick as the vehicle type.
		showOptionPopup(EvalDictionary.getVehicleUseTypes(),"车辆种类",popupTypeCode);
	}
	/**
	 * @param list 弹窗中的选项
	 * @param title 标题
	 * @param typeCode 数据类型码
	 */
	private void showOptionPopup(List<TypeItem> list,String title, String typeCode) {
		hideSoftInput ();
		View customView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2,null,false);
		PopupWindowResponseUtil.simpleBindPopWindow(this,customView,R.id.recycle_view,list,typeCode,null,title,
				R.id.pop_title, R.color.core_black, R.id.pop_window_cancel_btn, "取消",
				R.color.core_black, this);
		// Anchored to the window's root view and stored so the response or cancel callback can
		// dismiss it.
		popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(rootView.getRootView(), customView);
	}
	//车辆等级
	public void showVehicleLevel(View view) {
		// Type code "1" selects the category list and "0" the type list; any other code, or no
		// type yet, leaves list null.
		List<TypeItem> list = null;
		if(!TextUtils.isEmpty(typeCode)){
			if("1".equals(typeCode)){
				list = EvalDictionary.getVehicleCategories();
			}else if("0".equals(typeCode)){
				list = EvalDictionary.getVehicleTypes();
			}
		}else{
			//车辆种类未选择时，车辆等级列表为空
			UtilManager.Toast.show(this,"请先选择车俩种类");
		}
		showOptionPopup(list,"车辆等级",popupLevelCode);
	}
	//年款
	@Override
	public  void initViewProperty() {
		super.initViewProperty();
		initDatePicker();
	}
	
	private void initDatePicker() {
		// Year-only, non-cyclic picker starting at today; built once in initViewProperty and reset
		// before each show.
		datePicker = new DatePicker2(this, DatePicker2.DatePickerMode.YEAR);
		datePicker.setDate(new Date());
		datePicker.setCyclic(false);
		datePicker.setTitleVisible(true);
	}
	
	public void showDate(View view) {
		showDatePicker();
	}
	
	public void showDatePicker() {
		datePicker.reset();
		datePicker.show(dateSelectCallback, binding.customVehicleDate);
	}
	
	DatePicker2.DateSelectListener dateSelectCallback = new DatePicker2.DateSelectListener() {
		@Override
		public void onTimeSelect(Date dateTime, TextView mTextViewResult) {
			// The year is stored only when the picker hands back the target view, so the shown
			// text and modelYear stay in step.
			if (mTextViewResult != null) {
				mTextViewResult.setText(TimeUtil.dateToStringY(dateTime));
				modelYear = TimeUtil.dateToStringY(dateTime);
			}
		}
	};
	
	//-------popuyWindow回调函数-------
	@Override
	public void popupWindowCancle () {
		dismissPopup();
	}
	
	//弹窗业务处理：根据type区分是车辆种类还是车辆等级
	@Override
	public void popupWindowResponse (TypeItem item, String type, List<?> mDatas) {
		String code = item.getCode();
		String value = item.getValue();
		if (popupTypeCode.equals (type)) { // 1.车辆种类处理
			// Level is cleared only when an existing type is replaced by a different code.
			// Example: with type "1" and a level chosen, picking "0" empties the level text and
			// fields. Picking "1" again over "1" keeps the level, and so does the very first type
			// pick.
			if (!TextUtils.isEmpty (typeCode)) { // 当前车辆种类非空,与弹窗传入的车辆种类不相同，才清空车辆等级选择记录
				if (!typeCode.equals (code)) {
					binding.customVehicleLevel.setText ("");
					levelCode = "";
					levelName = "";
				}
			}
			binding.customVehicleType.setText (value);
			this.typeCode = code;
			typeName = value;
		}else if (popupLevelCode.equals (type)) {
			binding.customVehicleLevel.setText (value);
			levelCode = code;
			levelName = value;
		}
		
		dismissPopup ();
	}
	
	/**
	 * Does nothing if no popup is open or it is already closed; popupWindow keeps its value in
	 * that case.
	 */
	private void dismissPopup () {
		if (popupWindow != null && popupWindow.isShowing ()) {
			popupWindow.dismiss ();
			popupWindow = null;
		}
	}
	
	/**--------------搜索品牌-------start--------------*/
	//品牌搜索
	public void searchBrandFromInput(){
		// Reads the brand field the same way the keyboard search does, so both paths end in
		// searchBrand.
		if(!TextUtils.isEmpty(binding.brandNameEt.getText().toString())){
			searchBrand(binding.brandNameEt.getText().toString());
		}else {
			UtilManager.Toast.show (VehicleCustomActivity.this, "请输入车型名称");
		}
	}
	private void searchBrand (String brandName) {
		BrandListRequest request = new BrandListRequest ();
		request.setComCode (BdsUserData.getInstance ().getComCode ());
		request.setSearchBrand (brandName);
		// The raw Observer delivers an Object that is cast to a list of brand DTOs; a null or
		// empty result shows a toast instead of a popup.
		vehicleVM.queryBrandList (request).observeOnce (this, new Observer () {
			@Override
			public  void onChanged (@Nullable Object o_rst) {
				List<StdBrandDto> dataList = (List<StdBrandDto>) o_rst;
				handleBrandResult (dataList);
			}
			
			public  void handleBrandResult (@Nullable List<StdBrandDto> dataList) {
				if (dataList != null && dataList.size () > 0) {
					showBrandPopup (dataList);
				} else {
					UtilManager.Toast.show (VehicleCustomActivity.this, "未查询到品牌列表");
				}
			}
		});
	}
	
	//品牌数据显示
	private  void  showBrandPopup (List<StdBrandDto> dataList) {
		// Each StdBrandDto can carry several BrandInfo entries; every non-null list is appended in
		// response order, so two DTOs with 2 and 3 brands give 5 rows, and a DTO with a null list
		// adds none.
		List<BrandInfo> displayList = new ArrayList<> ();
		for (StdBrandDto dto : dataList) {
			//StdBrandDto对象中的BrandList
			if (dto.getBrandList() != null)
				//BrandInfo数据源
				displayList.addAll(dto.getBrandList ());
		}
		View customView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2,null,false);
		EvalPopwindowLayout2Binding binding = DataBindingUtil.bind(customView);
		binding.popTitle.setText("车辆品牌");
		popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(rootView, customView, R.id.pop_window_cancel_btn);
		
		CustomBrandListAdapter adapter = new CustomBrandListAdapter(this);
		binding.recycleView.setAdapter(adapter);
		adapter.setItemPresenter (this);
		adapter.refreshData(displayList);
	}
	
	// 品牌item响应
	public void selectBrand (BrandInfo dto) {
		dismissPopup ();
		selectedBrand = dto;
		// The old series belongs to the old brand, so it is dropped and its text cleared before
		// the new brand's series load.
		selectedSeries = null;
		binding.seriesNameTv.setText ("");
		// The field is overwritten with the standard brand name, the exact string validateInput
		// later compares against.
		binding.brandNameEt.setText (selectedBrand.getStdBrandName ());
		loadSeries (selectedBrand);
	}
	/** -------------- 品牌搜索-------end--------------*/
	
	
	/**--------------车系查询-------start--------------*/
	//重新查询车系
	public void reloadSeriesForBrand () {
		// Reopens the series query for the current brand without searching for the brand again.
		if (selectedBrand == null) {
			UtilManager.Toast.show (this, "请先选择品牌");
		} else {
			loadSeries (selectedBrand);
		}
	}
	
	/**
	 * Series are queried by the brand's standard code; a null or empty result only shows a toast
	 * and leaves selectedSeries null.
	 */
	private  void loadSeries (BrandInfo dto) {
		SeriesListRequest request = new SeriesListRequest ();
		request.setStdBrandCode (dto.getStdBrandCode ());
		vehicleVM.querySeriesListSelf (request).observeOnce (this, new Observer () {
			@Override
			public  void onChanged (@Nullable Object o_rst) {
				List<SeriesInfo> dataList = (List<SeriesInfo>) o_rst;
				handleSeriesResult (dataList);
			}
			
			public  void handleSeriesResult (@Nullable List<SeriesInfo> dataList) {
				if (dataList != null && dataList.size () > 0) {
					showSeriesPopup (dataList);
				} else {
					UtilManager.Toast.show (VehicleCustomActivity.this, "未查询到车系列表");
				}
			}
		});
	}
	
	private  void  showSeriesPopup (List<SeriesInfo> dataList) {
		View customView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2,null,false);
		EvalPopwindowLayout2Binding binding = DataBindingUtil.bind(customView);
		binding.popTitle.setText("车辆车系");
		popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(rootView, customView, R.id.pop_window_cancel_btn);
		
		CustomSeriesListAdapter adapter = new CustomSeriesListAdapter (this);
		binding.recycleView.setAdapter(adapter);
		adapter.setItemPresenter (this);
		adapter.refreshData(dataList);
	}
	
	public  void selectSeries (SeriesInfo dto) {
		dismissPopup ();
		selectedSeries = dto;
		// Only the series name is shown; the whole SeriesInfo is kept for buildVehicleInfo.
		binding.seriesNameTv.setText (selectedSeries.getStdSeriesName ());
	}
	/** -------------- 车系查询-------end--------------*/
	
	/**--------------提交-------start--------------*/
	//提交
	public void submit () {
		// The model name exists only in its text view until this point, so it is copied into
		// modelName before validation reads it.
		readModelName ();
		
		if (validateInput ()) {
			VehicleInfo vi = buildVehicleInfo ();
			
			VehicleEvent ve = new VehicleEvent(); //车型变化事件
			ve.setName ("4");
			// The brand's supplier code becomes the event code and the built VehicleInfo its
			// payload; posting, setResult and finish run only when validation passes.
			ve.setCode (selectedBrand.getSupCode ());
			ve.setVehicleInfo (vi);
			EventBus.post (ve);
			setResult (RESULT_OK);
			finish ();
		}
		
	}
	
	private void readModelName () {
		modelName = binding.modelNameTv.getText().toString ();
	}
	//校验输入项
	private  boolean validateInput () {
		//1.品牌名称校验：是否非空
		if (TextUtils.isEmpty (binding.brandNameEt.getText().toString ())) {
			UtilManager.Toast.show (VehicleCustomActivity.this, "请输入品牌名称");
			return  false;
		}
		/**品牌选择：是否选择品牌*/
		if (selectedBrand == null) {
			UtilManager.Toast.show (VehicleCustomActivity.this, "请选择品牌");
			return  false;
		}
		/**车系选择：是否选择车系*/
		if (selectedSeries == null) {
			UtilManager.Toast.show(this, "请选择车系");
			return false;
		}
		//校验输入的品牌名称与所选系统品牌一致
		String input1 = binding.brandNameEt.getText().toString ();
		String message = selectedBrand.getStdBrandName ();
		if (!input1.equals(message)) {
			UtilManager.Toast.show(VehicleCustomActivity.this, "输入品牌名称需是系统品牌!");
			return  false;
		}
		/**车辆种类：是否选择车辆种类*/
		if (TextUtils.isEmpty(typeCode)) {
			UtilManager.Toast.show(this, "请选择车辆种类");
			return false;
		}
		/**车辆等级：是否选择车辆等级*/
		if (TextUtils.isEmpty(levelCode)) {
			UtilManager.Toast.show(this, "请选择车辆等级");
			return false;
		}
		/**年款：是否选择年款*/
		if (TextUtils.isEmpty(modelYear)) {
			UtilManager.Toast.show(this, "请选择年款");
			return false;
		}
		/**车型名称：是否填写车型名称*/
		if (TextUtils.isEmpty(modelName)) {
			UtilManager.Toast.show(this, "请选择车型名称");
			return false;
		}
		
		return true;
	}
	
	private VehicleInfo buildVehicleInfo() {
		// Runs only after validateInput, so selectedBrand and selectedSeries are non-null here.
		// Group and model ids and codes, and the other attributes this screen does not collect,
		// get empty strings or zero rather than staying unset.
		VehicleInfo vehicleInfo = new VehicleInfo (); // 注意：有的为空，有的为默认值
		//1.品牌相关参数
		vehicleInfo.setSupBrandId(selectedBrand.getSupBrandId());
		vehicleInfo.setSupBrandCode(selectedBrand.getSupBrandCode());
		vehicleInfo.setSupBrandName(selectedBrand.getSupBrandName());
		//2.车系相关参数
		vehicleInfo.setSupSeriesId(selectedSeries.getSupSeriesId());
		vehicleInfo.setSupSeriesCode(selectedSeries.getSupSeriesCode());
		vehicleInfo.setSupSeriesName(selectedSeries.getSupSeriesName());
		vehicleInfo.setSupGroupId("");
		vehicleInfo.setSupGroupCode("");
		vehicleInfo.setSupGroupName("");
		vehicleInfo.setSupModelId("");
		vehicleInfo.setSupModelCode("");
		//3.车型名称
		vehicleInfo.setSupModelName(modelName);
		vehicleInfo.setPinyin("");
		//4.年款
		vehicleInfo.setModelYear(modelYear);
		vehicleInfo.setDoorNum(0);
		//5.车辆等级
		vehicleInfo.setCarLevelCode(levelCode);
		vehicleInfo.setCarLevelName(levelName);
		//6.车辆种类
		vehicleInfo.setCarType(typeCode);
		vehicleInfo.setCarTypeName(typeName);
		vehicleInfo.setVehiclePrice(0d);
		vehicleInfo.setVehicleRemark("");
		vehicleInfo.setCarNature("");
		vehicleInfo.setEngineNo("");
		vehicleInfo.setGearboxModel("");
		vehicleInfo.setPowerType("");
		vehicleInfo.setExhaustScale("");
		vehicleInfo.setSeatCount(0);
		vehicleInfo.setIsExact("");
		//系统品牌
		vehicleInfo.setStdBrandCode(selectedBrand.getStdBrandCode ());
		vehicleInfo.setStdBrandName(selectedBrand.getStdBrandName ());
		//系统车系
		vehicleInfo.setStdSeriesCode(selectedSeries.getStdSeriesCode ());
		vehicleInfo.setStdSeriesName(selectedSeries.getStdSeriesName ());
		
		return vehicleInfo;
	}

}
