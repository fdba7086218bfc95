// Stand-in for Baidu location (com.baidu.location, not served): with no location service it gives
// one fixed place to every registered listener on the main thread after start() or requestLocation().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationClient {

    private static final double DEFAULT_LATITUDE = 39.908823;
    private static final double DEFAULT_LONGITUDE = 116.397470;
    private static final String DEFAULT_ADDRESS = "中国北京市东城区东长安街";
    private static final String DEFAULT_STREET = "东长安街";
    private static final String DEFAULT_TOWN = "东华门街道";
    private static final String DEFAULT_POI = "天安门";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public String getVersion() {
        return "stand-in";
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public boolean requestHotSpotState() {
        return false;
    }

    /**
     * Only codes 0 and 1 come back here, while Baidu's client also returns 2 when no listener is
     * registered and 6 when requests come too often.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        // One result is posted per call, unlike Baidu's client, which keeps locating at the
        // option's scan span when that is 1000 ms or more.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                List<BDAbstractLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (BDAbstractLocationListener listener : copy) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setLatitude(DEFAULT_LATITUDE);
        location.setLongitude(DEFAULT_LONGITUDE);
        if (option.isNeedAddress()) {
            location.setAddrStr(DEFAULT_ADDRESS);
            location.setStreet(DEFAULT_STREET);
            location.setTown(DEFAULT_TOWN);
        }
        if (option.isNeedLocationPoiList()) {
            location.setPoiList(Collections.singletonList(new Poi("0", DEFAULT_POI, DEFAULT_ADDRESS)));
        }
        return location;
    }
}
