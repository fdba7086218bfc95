/*
 * View model that passes login, token refresh and user-info saving to an injected user-info model
 * and returns the live data those calls fill. It also creates an upgrade model on first use for
 * version checks. Login and saving reuse fields, so repeated calls hand back the same observable,
 * while each token refresh gets a new one.
 */
package com.jy.eval.business.login.viewmodel;

import com.jy.eval.business.login.model.UserInfoModel;
import com.jy.eval.business.upgrade.model.UpgradeModel;
import com.jy.eval.business.upgrade.model.UpgradeModelImpl;
import com.jy.eval.core.EvalApplication;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.table.model.UserInfo;

/**
 * ===================================
 * Description: 登录的VM层
 * ===================================
 **/

public class LoginVM extends CoreViewModel {

    @Model
    private UserInfoModel userInfoModel;

    @LiveData
    private CoreLiveData<UserInfo> loginDTO;

    @LiveData
    private CoreLiveData<Boolean> saveSuccess = new CoreLiveData<>();

    private UpgradeModel upgradeModel;


    /**
     * 登录调用的接口
     */
    public CoreLiveData<UserInfo> login(UserInfo userInfo){
        userInfoModel.login(loginDTO,userInfo);
        return loginDTO;
    }


    public CoreLiveData<Boolean> refreshToken(TokenEvent event){
        // This local instance hides the saveSuccess field, so refresh results never reach
        // observers of saveUserInfoToDB.
        CoreLiveData<Boolean> saveSuccess = new CoreLiveData();
        userInfoModel.refreshToken(saveSuccess,event);
        return saveSuccess;
    }

    /**
     * 保存返回值
     */
    public CoreLiveData<Boolean> saveUserInfoToDB(UserInfo userInfo){
        // The save is handed to doAsync and the field is returned at once, so its value has to be
        // observed rather than read on return.
        doAsync(() -> userInfoModel.saveUserInfo(saveSuccess, userInfo));
        return saveSuccess;
    }

    /**
     * 升级
     */
    public void checkVersionUpdate(String uuid,IBaseViewListener listener){
        // Created on the first check and kept for later ones.
        if(upgradeModel==null){
            upgradeModel = new UpgradeModelImpl();
        }
        int version = Integer.valueOf(SystemUtil.getPackageVersionCode(EvalApplication.get()));
        upgradeModel.loadUpgradeData(version,1,uuid,listener);
    }
}
