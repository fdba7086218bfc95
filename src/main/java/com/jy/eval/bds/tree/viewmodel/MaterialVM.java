/*
 * Passes a material request to MaterialModel along with the materialList live data and returns
 * that object, so callers observe the results there. materialList is never assigned in this class,
 * and every call returns the one shared instance.
 */
package com.jy.eval.bds.tree.viewmodel;

import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.bds.tree.model.MaterialModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class MaterialVM extends CoreViewModel{
    @Model
    private MaterialModel materialModel;
    @LiveData
    CoreLiveData<List<MaterialInfo>> materialList;

    public CoreLiveData<List<MaterialInfo>> getMaterial(MaterialRequest request) {
        materialModel.loadMaterials(materialList,request);
        return materialList;
    }
}
