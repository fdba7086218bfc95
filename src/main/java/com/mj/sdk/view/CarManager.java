/*
 * Holds the process-wide current car record and passes its changes on. setCarInfo stores the
 * record and hands the new body string to the one registered change listener. The getters turn a
 * missing record or field into "" so that callers never receive null. loadData reports the start
 * to the load callback, then queries the parts service with the image path from the shared
 * DrawState and relays the JSON or the exception to that same callback.
 */
package com.mj.sdk.view;

import com.mj.sdk.bean.CarInfo;

import callback2.DataCallback;
import parts.PartsServiceImpl;

public class CarManager {

    private volatile static CarManager instance;
    private CarInfo carInfo = null;
    private CarChangeListener changeListener;
    private LoadCallback loadCallback;
    private ResultCallback errorCallback;

    private CarManager() {

    }

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both passed the first check from each building one. The volatile field lets other
     * threads see only a fully constructed object.
     */
    public static CarManager getInstance() {
        if (instance == null) {
            synchronized (CarManager.class) {
                if (instance == null) {
                    instance = new CarManager();
                }
            }
        }
        return instance;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;

        if (changeListener != null) {
            // The listener receives getBody() rather than the raw field, so a null record or body
            // arrives as "".
            changeListener.onBodyChanged(getBody());
        }
    }

    protected String getBody() {
        // Returns "" when no record is set or its body is null. This lets string switches and JSON
        // builders use the value without null checks.
        return carInfo != null && carInfo.getBody() != null ? carInfo.getBody() : "";
    }

    protected String getVinCode() {
        return carInfo != null && carInfo.getVinCode() != null ? carInfo.getVinCode() : "";
    }

    protected String getBrand() {
        return carInfo != null && carInfo.getBrand() != null ? carInfo.getBrand() : "";
    }

    protected String getOptionCode() {
        return carInfo != null && carInfo.getOptionCode() != null
                ? carInfo.getOptionCode() : "";
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    /**
     * Returns this so the call can be chained after getInstance().
     */
    public CarManager setLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        return this;
    }

    public void setChangeListener(CarChangeListener changeListener) {
        // Only one listener is held, so each call replaces the previous one.
        this.changeListener = changeListener;
    }

    protected void loadData() {

        if (loadCallback != null) {
            loadCallback.onStart();
        }

        // The image path must already be set in DrawState, or null is sent. With no load callback
        // registered, both outcomes are silently dropped.
        PartsServiceImpl.getInstance().queryPartsByVinAndFlag(DrawState.getInstance().getImagePath(), true, new DataCallback() {
            @Override
            public void onSuccess(String json) {
                if (loadCallback != null) {
                    loadCallback.onSuccess(json);
                }
            }

            @Override
            public void onFailure(Exception e) {

                if (loadCallback != null) {
                    loadCallback.onError(e);
                }
            }
        });
    }

    public interface CarChangeListener {

        void onBodyChanged(String carBody);
    }
}
