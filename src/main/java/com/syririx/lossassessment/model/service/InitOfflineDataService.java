/*
 * Runs a one-off background job that loads parts classification data through
 * PartsClassifyPresenter and replaces local database tables with the results. onCreate goes to the
 * foreground on Android O and later, then initOfflineData sets how many hideLoading calls to wait
 * for and starts the load. The presenter reports back through the PartsClassifyView callbacks
 * here, and the service stops itself once pending reaches zero.
 */
package com.syririx.lossassessment.model.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.gen.DaoSession;
import com.syririx.lossassessment.gen.PartsClassifyDao;
import com.syririx.lossassessment.gen.PartsClassifyShopDao;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.AppInfo;

import java.util.List;

import parts.classify.PartsClassifyPresenter;
import parts.classify.PartsClassifyView;

public class InitOfflineDataService extends Service implements PartsClassifyView {
    public static final String TAG = "InitOfflineDataService";
    private PartsClassifyPresenter offlinePresenter;
    /** The requests still out; the service stops itself when the last one has ended. */
    private int pending;

    public InitOfflineDataService() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android O a notification must use a channel, so the channel is created before the
        // notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_ID = "my_app";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "MyApp", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("")
                    .build();
            // startForeground needs a non-zero notification id, so 1 is used.
            startForeground(1, notification);
        }
        initOfflineData(InitOfflineDataService.this.getBaseContext());
    }

    DaoSession daoSession;

    private void initOfflineData(Context context) {
        // daoSession must be set before any result arrives, because showParts and showShopParts
        // write through it.
        daoSession = AppApplication.getInstance().getDaoSession();
        offlinePresenter = new PartsClassifyPresenter(this);
        // Without a connection loadData sends no request and ends in a single hideLoading.
        pending = AppInfo.checkInternet(context) ? 2 : 1;
        offlinePresenter.loadData(context);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /** Follows each request's result or error, so the last one ends the one-off job. */
    @Override
    public void hideLoading() {
        // With a connection pending starts at 2: the first hideLoading leaves 1, the second
        // reaches 0 and stops the service.
        if (--pending == 0) {
            stopSelf();
        }
    }

    @Override
    public void showParts(List<PartsClassify> partsList) {
        PartsClassifyDao partsClassifyDao = daoSession.getPartsClassifyDao();
        // Emptying the table first means it holds only the latest list; insertInTx writes all new
        // rows in a single transaction.
        partsClassifyDao.deleteAll();
        partsClassifyDao.insertInTx(partsList);
    }

    @Override
    public void showShopParts(List<PartsClassifyShop> partsList) {
        PartsClassifyShopDao partsClassifyShopDao = daoSession.getPartsClassifyShopDao();
        partsClassifyShopDao.deleteAll();
        partsClassifyShopDao.insertInTx(partsList);
    }

    @Override
    public void showShopError(String msg) {
        // A shop data error sends the user to the login screen with the message.
        Navigate.startLoginActivity(InitOfflineDataService.this, msg);
    }
}
