/*
 * Parses a province, city and district JSON tree into beans, flattens it into static lookup tables
 * shared by every dialog, and drives the three cascading wheels from those tables.
 * initProvinceDatas builds ProvinceBean lists, and preDatas copies them into provinceDatas,
 * citisDatasMap (keyed by province name) and districtDatasMap (keyed by city id). updateCities and
 * updateAreas read those tables to refill the city and district wheels and record the current
 * selection. setContentView and initWindow act on the static dialog field rather than on this
 * instance, so a dialog must first have been created through DialogUtils.getInstance.
 */
package com.syririx.lossassessment.widget.address.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.syririx.lossassessment.widget.address.bean.AreaIds;
import com.syririx.lossassessment.widget.address.bean.CityBean;
import com.syririx.lossassessment.widget.address.bean.DistrictBean;
import com.syririx.lossassessment.widget.address.bean.ProvinceBean;
import com.syririx.lossassessment.widget.address.wheel.WheelView;
import com.syririx.lossassessment.widget.address.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc : 地址的基类
 */
public class BaseDialog extends Dialog {
    /**
     * Root view inflated by setContentView; getView returns null before the first call.
     */
    private View view;
    /**
     * Set by the DialogUtils constructors; setContentView needs it to be non-null.
     */
    protected LayoutInflater inflater = null;

    /**
     * Last instance created by DialogUtils.getInstance; layout, window, show and dismiss calls all
     * go to it.
     */
    protected static DialogUtils dialog;
    /**
     * Flattened provinces in JSON order; the province wheel's index maps directly into this list.
     */
    protected static List<AreaIds> provinceDatas = new ArrayList<>();
    /**
     * Maps a province name to its cities, so provinces that share a name overwrite one another.
     */
    protected static Map<String, List<AreaIds>> citisDatasMap = new HashMap<>();
    /**
     * Maps a city id to its districts; a city with no children in the JSON maps to a single blank
     * entry.
     */
    protected static Map<String, List<AreaIds>> districtDatasMap = new HashMap<>();

    /**
     * Selection handed to AreaListener on confirm; updateCities, updateAreas and the district
     * wheel listener replace these objects rather than changing them.
     */
    protected AreaIds currentProviceName = new AreaIds();
    protected AreaIds currentCityName = new AreaIds();
    protected AreaIds currentDistrictName = new AreaIds();
    /**
     * Null until setDialogContext is called; the DialogUtils constructors set it, and the wheel
     * adapters are built with it.
     */
    private Context context = null;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 解析省市区的JSON数据
     */
    public static List<ProvinceBean> initProvinceDatas(Context context, String data) {
        // Expects {"result":[...]} where every province and city has area_id and area_name and
        // every province has a children array of cities, while a city's children array of
        // districts is optional.
        List<ProvinceBean> mGetProvinceList = new ArrayList<>();
        if (mGetProvinceList.size() > 0) {
            mGetProvinceList.clear();
        }
        // Any JSONException, such as a missing key, ends parsing, and the catch returns only the
        // provinces completed before the failure, so a bad third province yields a list of two.
        try {
            JSONObject requestJson = new JSONObject(data);
            JSONArray result = requestJson.getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
                //获取省份集合
                JSONObject province = result.getJSONObject(i);
                //实体bean
                ProvinceBean provinceBean = new ProvinceBean();
                // 获取省中的名字
                provinceBean.setArea_id(province.getString("area_id"));
                provinceBean.setName(province.getString("area_name"));
                //实例化集合
                List<CityBean> cityList = new ArrayList<>();
                JSONArray children = province.getJSONArray("children");
                for (int j = 0; j < children.length(); j++) {
                    JSONObject cityJson = children.getJSONObject(j);
                    //城市的bean
                    CityBean city = new CityBean();
                    city.setArea_id(cityJson.getString("area_id"));
                    //城市名字
                    city.setName(cityJson.getString("area_name"));

                    List<DistrictBean> district = new ArrayList<>();
                    // A city without children still gets one district whose id and name are empty
                    // strings, so its district wheel shows one blank row and the reported district
                    // is blank.
                    if (cityJson.has("children")) {
                        JSONArray children2 = cityJson.getJSONArray("children");
                        for (int k = 0; k < children2.length(); k++) {
                            JSONObject districtJson = children2.getJSONObject(k);
                            //地区的bean
                            DistrictBean districtB = new DistrictBean();
                            districtB.setArea_id(districtJson.getString("area_id"));
                            // 获取区名字
                            districtB.setName(districtJson.getString("area_name"));
                            district.add(districtB);
                        }
                    } else {
                        DistrictBean districtB = new DistrictBean();
                        districtB.setArea_id("");
                        districtB.setName("");
                        district.add(districtB);
                    }
                    city.setDistrictList(district);
                    cityList.add(city);
                }
                provinceBean.setCityList(cityList);
                mGetProvinceList.add(provinceBean);
            }
            return mGetProvinceList;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mGetProvinceList;
    }

    /**
     * 重新赋值
     */
    public static void preDatas(List<ProvinceBean> mGetProvinceList) {
        // A null or empty list leaves the tables as they were; otherwise all three static tables
        // are cleared and rebuilt, replacing data from any earlier call. This must run before a
        // wheel dialog is shown, because the wheels read only these tables.
        if (mGetProvinceList != null && !mGetProvinceList.isEmpty()) {
            provinceDatas.clear();
            citisDatasMap.clear();
            districtDatasMap.clear();
            for (int i = 0; i < mGetProvinceList.size(); i++) {
                // 遍历所有省的数据
                AreaIds pro = new AreaIds();
                pro.setId(mGetProvinceList.get(i).getArea_id());
                pro.setName(mGetProvinceList.get(i).getName());
                provinceDatas.add(pro);
                // 遍历该省的所有市的数据
                List<CityBean> cityList = mGetProvinceList.get(i).getCityList();
                List<AreaIds> cityNames = new ArrayList<>();
                for (int j = 0; j < cityList.size(); j++) {
                    //城市名份
                    AreaIds cityn = new AreaIds();
                    cityn.setId(cityList.get(j).getArea_id());
                    cityn.setName(cityList.get(j).getName());
                    cityNames.add(cityn);

                    // 遍历该市的所有区的数据
                    List<DistrictBean> districtList = cityList.get(j).getDistrictList();
                    List<AreaIds> distrinctNames = new ArrayList<>();
                    DistrictBean[] distrinctArray = new DistrictBean[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        //区域的集合
                        DistrictBean districtModel = new DistrictBean(districtList.get(k).getArea_id(), districtList.get(k).getName());
                        distrinctArray[k] = districtModel;
                        AreaIds dn = new AreaIds();
                        dn.setId(districtModel.getArea_id());
                        dn.setName(districtModel.getName());
                        distrinctNames.add(dn);
                    }
                    // Districts are keyed by city id, not by name, so same-named cities in
                    // different provinces keep separate lists, while a repeated id overwrites the
                    // earlier list.
                    districtDatasMap.put(cityNames.get(j).getId(), distrinctNames);
                }
                // Cities are keyed by province name, which is how updateCities and updateAreas
                // look them up through currentProviceName.getName().
                citisDatasMap.put(mGetProvinceList.get(i).getName(), cityNames);
            }
        }
    }

    public Context getDialogContext() {
        return context;
    }

    public void setDialogContext(Context context) {
        this.context = context;
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflates without a parent and sets the view on the static dialog, not on this instance;
        // getView then returns this root for findViewById.
        view = inflater.inflate(layoutResId, null);
        dialog.setContentView(view);
    }

    public View getView() {
        return view;
    }

    public void initWindow(int gravity, int width, int height, int style) {
        // Placement, size and animation apply to the static dialog's window; the dialog methods
        // call this right after setContentView.
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        window.setLayout(width, height);
        window.setWindowAnimations(style);
    }

    /**
     * 初始化view上显示的数据（市区）
     */
    protected void updateCities(Context context, WheelView wvProvince, WheelView wvCitis, WheelView wvDistrict) {
        // Takes the province wheel's index, stores that province as current, loads its cities into
        // the city wheel at index 0 and cascades to the district wheel. An index beyond
        // provinceDatas, for example any index while the tables are empty, changes nothing.
        int pCurrent = wvProvince.getCurrentItem();
        if (pCurrent < provinceDatas.size()) {
            currentProviceName = provinceDatas.get(pCurrent);
            List<AreaIds> cities = citisDatasMap.get(currentProviceName.getName());
            wvCitis.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
            wvCitis.setCurrentItem(0);
            updateAreas(context, wvCitis, wvDistrict);
        }
    }

    /**
     * 初始化view上显示的数据（市）
     */
    protected void updateCities(Context context, WheelView wvProvince, WheelView wvCitis) {
        // Works like the three-wheel version but stops after the city wheel, leaving the district
        // wheel and currentCityName untouched.
        int pCurrent = wvProvince.getCurrentItem();
        if (pCurrent < provinceDatas.size()) {
            currentProviceName = provinceDatas.get(pCurrent);
            List<AreaIds> cities = citisDatasMap.get(currentProviceName.getName());
            wvCitis.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
            wvCitis.setCurrentItem(0);
        }
    }


    /**
     * 根据当前选中的市更新区的数据
     */
    protected void updateAreas(Context context, WheelView wvCitis, WheelView wvDistrict) {
        // Relies on updateCities having already set currentProviceName, because the city list is
        // looked up by that province's name; if the map has no entry, the method returns and
        // leaves the district wheel as it was.
        int pCurrent = wvCitis.getCurrentItem();
        List<AreaIds> areas = citisDatasMap.get(currentProviceName.getName());
        if (areas == null) {
            return;
        }

        // In range, the city at the wheel index becomes current and its first district is
        // preselected; for example, index 2 in a province with five cities picks the third city
        // and that city's first district.
        if (pCurrent < areas.size()) {
            currentCityName = areas.get(pCurrent);
            List<AreaIds> area = districtDatasMap.get(currentCityName.getId());
            if (area != null && area.size() > 0) {
                currentDistrictName = area.get(0);
                ArrayWheelAdapter<AreaIds> adapter = new ArrayWheelAdapter<>(context, area);
                wvDistrict.setViewAdapter(adapter);
                wvDistrict.setCurrentItem(0);
            } else {
                // A city with no district entries gets a blank current district and an empty
                // district wheel.
                currentDistrictName = new AreaIds();
                currentDistrictName.setName("");
                currentDistrictName.setId("");
                List<AreaIds> list = new ArrayList<>();
                ArrayWheelAdapter<AreaIds> adapter = new ArrayWheelAdapter<>(context, list);
                wvDistrict.setViewAdapter(adapter);
            }

        } else {
            // An index past the end of this province's city list, such as 6 when it has four
            // cities, blanks both the city and the district and empties the district wheel.
            List<AreaIds> list = new ArrayList<>();
            currentCityName = new AreaIds();
            currentCityName.setId("");
            currentCityName.setName("");
            currentDistrictName = new AreaIds();
            currentDistrictName.setName("");
            currentDistrictName.setId("");
            ArrayWheelAdapter<AreaIds> adapter = new ArrayWheelAdapter<>(context, list);
            wvDistrict.setViewAdapter(adapter);
        }

    }
}
