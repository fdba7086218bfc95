/*
 * Parses a JSON object whose values are code-to-name maps into a province, city and district tree
 * and passes the finished list to BaseDialog.preDatas. The "86" entry lists the provinces. Each
 * province code is then looked up as a top-level key to find its cities, and each city code is
 * looked up the same way to find its districts. Each lookup reuses the one parsed map, so a level
 * is found only if its parent's code appears as a key. Provinces with an empty code or the code
 * "100000" are built but left out of the result.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.lossassessment.widget.address.bean.CityBean;
import com.syririx.lossassessment.widget.address.bean.DistrictBean;
import com.syririx.lossassessment.widget.address.bean.ProvinceBean;
import com.syririx.lossassessment.widget.address.dialog.BaseDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdressUtils {
	
	public static void initCityDatas(Context context, String arrStr) {


		String tag = AdressUtils.class.getSimpleName();

		Gson gson = new Gson();
		Type type = new TypeToken<Map<String, Map<String, String>>>() {
		}.getType();
		// arrStr must be a JSON object in which every value is itself an object of string codes to
		// string names; any other shape makes Gson throw.
		Map<String,Map<String,String>> map = gson.fromJson(arrStr,type);

		Map<String,String> mapProvinceCity = map.get("86");
		List<ProvinceBean> JsonBean = new ArrayList<>();

		for (Map.Entry<String, String> entryProvinceCity : mapProvinceCity.entrySet()) {
			String provinceKey = entryProvinceCity.getKey();
			String provinceValue = entryProvinceCity.getValue();

			Log.w(tag, "initCityDatas() provinceKey = "+provinceKey+" provinceValue = "+provinceValue);

			ProvinceBean provinceBean = new ProvinceBean();
			provinceBean.setArea_id(provinceKey);
			provinceBean.setName(provinceValue);

			List<CityBean> cityList = provinceBean.getCityList();
			// A province with no entry, or an empty one, under its own code keeps an empty city
			// list but is still kept.
			Map<String,String> districtMapTemp = map.get(provinceKey);
			if(districtMapTemp != null && districtMapTemp.entrySet() != null && districtMapTemp.entrySet().size() > 0){
				for(Map.Entry<String,String> cityEntry : districtMapTemp.entrySet()){
					String cityEntryKey = cityEntry.getKey();
					String cityEntryValue = cityEntry.getValue();

					Log.w(tag, "initCityDatas() cityEntryKey = "+cityEntryKey+" cityEntryValue = "+cityEntryValue);

					CityBean cityBean = new CityBean();
					cityBean.setArea_id(cityEntryKey);
					cityBean.setName(cityEntryValue);

					List<DistrictBean> districtList = cityBean.getDistrictList();
					// A city with no entry under its code is still added, just with no districts.
					if(map.containsKey(cityEntryKey)){
						Map<String,String> districtMap = map.get(cityEntryKey);
						for(Map.Entry<String,String> districtEntry : districtMap.entrySet()){
							String districtEntryKey = districtEntry.getKey();
							String districtEntryValue = districtEntry.getValue();

							Log.w(tag, "initCityDatas() districtEntryKey = "+districtEntryKey+" districtEntryValue = "+districtEntryValue);

							DistrictBean districtBean = new DistrictBean();
							districtBean.setArea_id(districtEntryKey);
							districtBean.setName(districtEntryValue);
							districtList.add(districtBean);
						}
					}
					cityList.add(cityBean);
				}
			}
			// The filter runs only after the province's cities are built, so excluded provinces
			// cost the same parsing work.
			if(!TextUtils.isEmpty(provinceKey) && !provinceKey.equals("100000"))
				JsonBean.add(provinceBean);
		}
        BaseDialog.preDatas(JsonBean);
    }
}
