/*
 * Wraps one Baidu LocationClient that every LocationHelper instance shares through static fields.
 * The first constructor call creates the client with the default option; later instances reuse it
 * and their context is not used. Callers register a BDAbstractLocationListener, call start, and
 * may then request updates or swap options. Creation, start and stop run under one lock, so two
 * threads cannot both create, start or stop the shared client.
 */
package com.syririx.lossassessment.model.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {


    /**
     * Static, so the client and the listeners registered on it outlive any single helper.
     */
    private static LocationClient client;// 定位客户端

    private static LocationClientOption defaultOption = null; // 定位参数设置

    private static LocationClientOption customOption = null; // 自定义LocationClientOption

    /**
     * Guards client creation and start/stop only; the other methods run without it.
     */
    private static final Object lock = new Object();

    public LocationHelper(Context context) {

        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }

        }

    }

    // 注册监听
    public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        if (listener != null) {
            // Relies on the client the constructor always creates before any instance exists.
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    // 获取SDK版本
    public String getVersion() {
        if (client != null) return client.getVersion();
        return null;
    }

    // 设置LocationClientOption
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            // A started client is stopped before the new option is applied and is not restarted,
            // so callers must call start again.
            if (client.isStarted())
                client.stop();
            // Remembered so getCustomOption returns the option last applied.
            customOption = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    // 获取默认的LocationClientOption
    public LocationClientOption getDefaultOption() {
        // Built once and cached in a static field, so every instance gets the same object.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
            defaultOption.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度，默认值gcj02
            defaultOption.setIsNeedAddress(true); // 返回的定位结果包含地址信息
            defaultOption.setIsNeedLocationDescribe(true); // 返回的定位结果包含地址描述(如：北京市海淀区...)
            defaultOption.setNeedDeviceDirect(false); // 返回的定位结果包含手机机头 的方向
            defaultOption.setLocationNotify(false); // 设置是否当GPS有效时按照1S
            // 1次频率输出GPS结果
            defaultOption.setIgnoreKillProcess(true); // 定位SDK内部是一个service，并放到了独立进程。
            // 设置是否在stop的时候杀死这个进程，默认不杀死
            defaultOption.setIsNeedLocationDescribe(true); // 设置是否需要位置语义化结果，可以在
            // BDLocation.
            // getLocationDescribe里得到，结果类似于“在北京天安门附近”
            defaultOption.setIsNeedLocationPoiList(true); // 设置是否需要POI结果，可以在BDLocation
            defaultOption.SetIgnoreCacheException(false); // 收集cache中的GPS一个月的数据，默认不收集
            defaultOption.setOpenGps(true); // 开启gps
            defaultOption.setIsNeedAltitude(false); // 设置获取海拔高度
            defaultOption.setAddrType("all"); // 返回完整地址信息
        }
        return defaultOption;
    }

    public LocationClientOption getCustomOption() {
        // Without a prior setOption this returns a new blank option that is not applied to the
        // client until passed to setOption.
        if (customOption == null) {
            customOption = new LocationClientOption();
        }
        return customOption;
    }

    // 开始定位
    public void start() {
        synchronized (lock) {
            // Already started clients are left alone, so repeated start calls are harmless.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    // 请求更新位置
    public void requestLocation() {
        if (client != null)
            client.requestLocation();
    }

    // 停止定位
    public void stop() {
        synchronized (lock) {
            // Stopping only when started makes repeated stop calls harmless.
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    // 是否已开启
    public boolean isStarted() {
        return client.isStarted();
    }


    // 请求热点状态
    public boolean isHotSpotEnabled() {
        return client.requestHotSpotState();
    }

}
