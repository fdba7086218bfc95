/*
 * Obtains the device's OAID through the MSA identifier SDK and hands it to a caller-supplied
 * AppIdsUpdater. getDeviceIds starts the SDK through MdidSdkHelper, only logs the result code and
 * returns nothing. The identifier arrives later in OnSupport, which the SDK calls with this object
 * as its listener, possibly on a worker thread as the logged message warns. The listener gets the
 * OAID when support is reported and an empty string otherwise. It is not called at all if the
 * supplier is null or reading the ID throws.
 */
package com.syririx.lossassessment.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import logging.LogUtil2;

/**
 *
 * 文件 MiitHelper
 *
 * @Description MSA 统一SDK 调用
 */
public class MiitHelper implements IIdentifierListener {

    /**
     * 监听 获取ID
     */
    public interface AppIdsUpdater {
        /**
         * Ids
         *
         * @param oaid 获取到的 OAID
         */
        void OnIdsAvalid(@NonNull String oaid);
    }

    /**
     * The listener may be null. OnSupport checks for null before calling it, so a helper without a
     * listener only triggers the SDK.
     */
    private AppIdsUpdater _listener;


    /**
     * 构造函数
     *
     * @param listener ID 回调
     */
    public MiitHelper(AppIdsUpdater listener) {
        _listener = listener;
    }

    /**
     * 调用入口函数
     *
     * @param cxt 上下文
     */
    public void getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        int nres = CallFromReflect(cxt);
        long timeEnd = System.currentTimeMillis();
        // Each known code gets its own message. Any other value, success included, is reported
        // only through the raw return value logged below.
        if (nres == 1008612) {
            LogUtil2.log("不支持的设备 ");
        } else if (nres == 1008613) {
            LogUtil2.log("加载配置文件出错 ");
        } else if (nres == 1008611) {
            LogUtil2.log("不支持的设备厂商 ");
        } else if (nres == 1008614) {
            // This code means the call did not fail: the result is still pending and arrives
            // through OnSupport.
            LogUtil2.log("获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程 ");
        } else if (nres == 1008615) {
            LogUtil2.log("反射调用出错 ");
        }

        LogUtil2.log("return value: " +String.valueOf(nres));
    }

    /**
     * 方式2 直接调用
     *
     * @param cxt 上下文
     * @return 初始化结果码
     */
    @SuppressWarnings("unused")
    private int DirectCall(Context cxt){
        MdidSdk msa = new MdidSdk();
        int nres = msa.InitSdk(cxt, this);
        return nres;
    }

    /**
     * 通过反射调用
     *
     * @param cxt 上下文
     * @return 初始化结果码
     */
    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    /**
     * 回调信息
     * @param supplier ID 提供者
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier == null) {
            return;
        }
        try {
            //OAID
            String oaid = supplier.getOAID();

            StringBuilder builder = new StringBuilder();
            // When isSupport is false, the OAID read above is discarded and the listener receives
            // an empty string instead.
            builder.append(isSupport ? oaid : "");

            String ids = builder.toString();

            if (_listener != null) {
                _listener.OnIdsAvalid(ids);
            }

        } catch (Exception e) {
            // An exception from the supplier is printed and swallowed, so in that case the
            // listener is never called.
            e.printStackTrace();
        }
    }
}
