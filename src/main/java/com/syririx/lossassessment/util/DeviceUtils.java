/*
 * Returns a per-installation device id stored through SpUtil under "deviceId". When the stored
 * value is empty or the all-zero UUID, a new id from Installation.id is saved first. Later calls
 * then return that same stored id.
 */
package com.syririx.lossassessment.util;

import android.text.TextUtils;

import com.syririx.lossassessment.app.AppApplication;

import logging.LogPrinter;

public final class DeviceUtils {
   public static final DeviceUtils INSTANCE = new DeviceUtils();

   private DeviceUtils() {
   }

   public final String getUniquePsuedoID() {
      String deviceId = SpUtil.getString(AppApplication.instance, "deviceId", "");
      // A missing or all-zero stored id is replaced by a freshly generated one
      if (TextUtils.isEmpty(deviceId)) {
         // The new id is saved at once so later calls read it back instead of generating again.
         deviceId = Installation.id(AppApplication.instance);
         this.putDeviceId(deviceId);
      } else if (deviceId.equals("00000000-0000-0000-0000-000000000000")) {
         deviceId = Installation.id(AppApplication.instance);
         this.putDeviceId(deviceId);
      }

      LogPrinter.debug("DeviceId=" + deviceId);
      return deviceId;
   }

   public final void putDeviceId(String deviceId) {
      SpUtil.putString(AppApplication.instance, "deviceId", deviceId);
   }
}
