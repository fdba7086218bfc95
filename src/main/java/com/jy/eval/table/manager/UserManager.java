/*
 * Stores user records in a local greenDAO table and holds login state for the current run in
 * memory. One lazily created instance gets its UserInfoDao from the DAO session. getUserInfo looks
 * a record up by user id, and saveUserInfo uses that lookup to choose between updating the stored
 * record field by field and inserting the given object under a fresh id. The current user and the
 * session id live only in fields set and read by callers, and isLogin just tests whether a current
 * user has been set.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.UserInfoDao;
import com.jy.eval.table.model.UserInfo;

import java.util.List;
import java.util.UUID;

/**
 * 用户管理类
 */
public class UserManager {
    /**
     * Key names for the stored username and password.
     */
    public static final String PREFERENCE_USERNAME = "username";
    public static final String PREFERENCE_PASSWORD = "password";
    //网络错误
    protected final int NETWORK_ERROR = -1;
    //json解析错误
    protected final int JSON_ERROR = -2;
    //其他错误
    protected final int OTHER_ERROR = -3;
    private Context mContext;
    private UserInfoDao userInfoDao;

    public static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager(EvalApplication.get());
        }
        return instance;
    }

    private UserManager(Context context) {
        this.mContext = context;
        userInfoDao = GreenDaoHelper.getInstance().getDaoSession(mContext).getUserInfoDao();
    }

    /**
     * Returns the first record whose userId equals the argument, or null when none matches; any
     * further matches are ignored.
     */
    public UserInfo getUserInfo(String userId) {
        List<UserInfo> list = userInfoDao.queryBuilder().where(UserInfoDao.Properties.UserId.eq(userId)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    //当前用户
    private UserInfo mUser;
    private String mLastLoginUsername;
    private String sessionID;
    //EMPTY_MSG
    private String EMPTY_MSG = "";

    private String errorEnum;

    public boolean mIsAutoLogin = true;
    private String mUsername;
    private String mPassword;
    private boolean mLoginInProgress;

    /**
     * Saves by userId, either updating the stored record or inserting a new one; a null argument
     * is ignored.
     */
    public void saveUserInfo(UserInfo info) {
        if (info == null) return;
        UserInfo userInfo = getUserInfo(info.getUserId());
        // Copies fields from info into the stored record, so the stored row keeps its own primary
        // id. Fields not listed here keep their stored values.
        if (userInfo != null) {//更新用户信息
            userInfo.setUserName(info.getUserName());
            userInfo.setUserId(info.getUserId());
            userInfo.setPassWord(info.getPassWord());
            userInfo.setHandlerName(info.getHandlerName());
            userInfo.setCompanyCode(info.getCompanyCode());
            userInfo.setCompanyName(info.getCompanyName());
            userInfo.setBranchCompanyCode(info.getBranchCompanyCode());
            userInfo.setBranchCompanyName(info.getBranchCompanyName());
            userInfo.setAddr(info.getAddr());
            userInfo.setTelephone(info.getTelephone());
            userInfo.setSurveyCeritCode(info.getSurveyCeritCode());
            userInfo.setDeviceNo(info.getDeviceNo());
            userInfo.setMachineModel(info.getMachineModel());
            userInfo.setSignInId(info.getSignInId());
            userInfo.setDictVersion(info.getDictVersion());
            userInfo.setMenuVersion(info.getMenuVersion());
            userInfoDao.update(userInfo);
        } else {//保存新的用户信息
            // The new row gets a random UUID with its hyphens removed (32 hex characters) as
            // primary key, replacing any id already on info.
            info.setId(UUID.randomUUID().toString().replaceAll("-", ""));
            userInfoDao.insert(info);
        }
    }


    public UserInfo getmUser() {
        return mUser;
    }

    public void setmUser(UserInfo mUser) {
        this.mUser = mUser;
    }

    /**
     * Login state is in memory only: true once setmUser has been given a non-null user, false
     * again after setmUser(null).
     */
    public boolean isLogin() {
        if (mUser != null) return true;
        else return false;
    }

    /**
     * Reports mLoginInProgress, which starts false.
     */
    public boolean isLoginInProgress() {
        return mLoginInProgress;
    }

    public String getSessionID() {
        return sessionID;
    }

    /**
     * The session id is supplied by callers and kept only in this field, not in the table.
     */
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
