/*
 * Lets greenDAO store a List<DamagePicture> in one string column. Writing turns each element into
 * JSON with Gson and adds the "图pian" separator after it. Reading splits on that separator and
 * parses each non-empty piece back into a DamagePicture.
 */
package com.syririx.lossassessment.model.bean.creatcase;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DamagePictureConvert implements PropertyConverter<List<DamagePicture>, String> {
    @Override
    public List<DamagePicture> convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null. An empty list is written as "", so it comes
        // back as null, not as an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        // Two pictures are stored as "{..}图pian{..}图pian". split drops the trailing empty piece,
        // which leaves two JSON strings.
        List<String> list = Arrays.asList(databaseValue.split("图pian"));
        List<DamagePicture> mSelectPicLists = new ArrayList<DamagePicture>();
        for (String countryNameId : list) {
            if (!TextUtils.isEmpty(countryNameId)) {
                mSelectPicLists.add(new Gson().fromJson(countryNameId, DamagePicture.class));
            }
        }
        return mSelectPicLists;
    }

    @Override
    public String convertToDatabaseValue(List<DamagePicture> entityProperty) {
        // A null list is stored as a null column, and an empty list as "".
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String s = null;
        for (DamagePicture companyIds : entityProperty) {
            s = new Gson().toJson(companyIds);
            if (!TextUtils.isEmpty(s)) {
                sb.append(s);
                sb.append("图pian");
            }
        }
        return sb.toString();
    }
}
