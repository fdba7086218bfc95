package com.syririx.lossassessment.app;

import com.syririx.lossassessment.gen.DaoMaster;
import com.syririx.lossassessment.gen.DaoSession;
import com.syririx.lossassessment.model.db.MySQLiteOpenHelper;
import com.syririx.lossassessment.model.service.LocationHelper;

import app.AppInitializer;
import chat.core.ChatSdk;

/**
 * The app's Application, named by SophixStubApplication's @SophixEntry. It extends the stub, so the
 * stub's hot-fix start code runs first (attachBaseContext and onCreate through super) and the
 * activities that cast getApplication() find this class.
 */
public class AppApplication extends SophixStubApplication {

    public static final String DB_NAME = "lossassessment.db";

    public static AppApplication instance;

    public LocationHelper locationService;

    private DaoSession daoSession;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInitializer.initialize(this);
        locationService = new LocationHelper(getApplicationContext());
        initGreenDao();
        ChatSdk.getInstance().login(this, Constants.siteid, Constants.sdkkey);
    }

    private void initGreenDao() {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, DB_NAME, null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
