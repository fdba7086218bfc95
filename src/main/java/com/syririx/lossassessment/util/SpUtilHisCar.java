/*
 * Keeps one list of brand info beans as a single JSON string in a named SharedPreferences file,
 * and reads it back. The constructor opens the file and sets the static preferences and editor
 * fields, so an instance must be built with a non-null context before the static setDataList runs.
 * Each new instance replaces these fields for every caller. Reads check a separate "clearcar"
 * marker kept through SpUtil: the first read that finds it empty wipes the file and sets the
 * marker.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.lossassessment.model.bean.CarBrandBean;

import java.util.ArrayList;
import java.util.List;

public class SpUtilHisCar {

    Context mContext;

    /**
     * Static, so it is shared by all instances and the static method; it points at the file opened
     * by the most recent constructor call with a non-null context.
     */
    private static SharedPreferences.Editor editor;

    private static SharedPreferences preferences;

    public SpUtilHisCar(Context context, String file) {
        if (context != null) {
            preferences = context.getSharedPreferences(file,
                    Context.MODE_PRIVATE);
            editor = preferences.edit();
            mContext = context;
        }

    }

    public static <T> void setDataList(String tag, List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> datalist) {
        // A null or empty list returns without writing, so whatever list was saved before stays in
        // place.
        if (null == datalist || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // clear() removes every key in the file before the new one is put, so only the latest tag
        // survives a save.
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }

    public <T> List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> getDataList(String tag) {
        // While the marker is empty, the saved list is discarded once and an empty list is
        // returned. Later reads find the marker and parse the saved JSON.
        String time = SpUtil.getString(mContext, "clearcar", "");
        if (TextUtils.isEmpty(time)) {
            List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> datalist = new ArrayList<>();
            editor.clear();
            editor.commit();
            SpUtil.putString(mContext, "clearcar", "clearcar");
            return datalist;
        } else {
            List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> datalist = new ArrayList<>();

            String strJson = preferences.getString(tag, null);
            // An absent tag yields an empty list rather than null.
            if (null == strJson) {
                return datalist;
            }
            Gson gson = new Gson();
            // The TypeToken keeps the element type, so Gson builds the bean objects and not
            // untyped maps.
            datalist = gson.fromJson(strJson, new TypeToken<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>>() {
            }.getType());
            return datalist;
        }

    }
}
