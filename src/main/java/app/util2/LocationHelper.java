/*
 * Reads the device's last known position as a "latitude,  longitude" string and turns the stored
 * position into a readable address. One lazily created shared instance holds the location manager,
 * the last context and the last position. Both coordinate methods and the listener overwrite the
 * position, and getAddress reads it, so a coordinate call or an update must come before
 * getAddress. getCoordinatesByUpdates also registers the listener for repeated updates, and
 * stopLocationUpdates removes that listener and drops the shared instance.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.List;

public class LocationHelper {


  private LocationManager locationManager;
  private Context context;
  private String tag = getClass().getSimpleName();
  private Location location;
  private static LocationHelper instance;

  /**
   * Checks again inside the class lock, so a thread that waited there does not replace an instance
   * built in the meantime.
   */
  public static LocationHelper getInstance(){
    if (instance == null){
      synchronized (LocationHelper.class){
        if (instance == null){
          instance = new LocationHelper();
        }
      }
    }
    return instance;
  }


  private enum LocationPermission {
    ACCESS_COARSE_LOCATION,
    ACCESS_FINE_LOCATION
  }

  /**
   * Formats each coordinate with at least one integer digit and exactly four decimals; for
   * example, 31.23456 becomes 31.2346.
   */
  private DecimalFormat coordinateFormat = new DecimalFormat("#####0.0000");


  /**
   * Without the coarse-location permission, only a toast is shown and the lookup still runs. A
   * SecurityException is printed and null is returned.
   */
  public String getCoordinates(Context context) {
    this.context = context;

    if (!hasPermission(context, LocationPermission.ACCESS_COARSE_LOCATION)) {
      Toast.makeText(context, "定位权限关闭，无法获取地理位置",Toast.LENGTH_SHORT).show();
    }

    String result = null;
    try {
      locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

      Criteria criteria = new Criteria();
      criteria.setAccuracy(Criteria.ACCURACY_COARSE);
      criteria.setAltitudeRequired(false);
      criteria.setBearingRequired(false);
      criteria.setCostAllowed(true);
      criteria.setPowerRequirement(Criteria.POWER_LOW);

      // With true, only enabled providers are considered. Null means no provider is enabled, and
      // the method returns null at once.
      String bestProvider = locationManager.getBestProvider(criteria, true);
      Log.i(tag, "Location Provider is " + bestProvider);
      if (bestProvider == null)
        return null;

      // Only the cached fix is read and no new fix is requested, so the result is null when the
      // provider holds none.
      location = locationManager.getLastKnownLocation(bestProvider);
      if (location != null)
        result = coordinateFormat.format(location.getLatitude()) +
                ",  " +
                coordinateFormat.format(location.getLongitude());
    } catch (SecurityException securityException){
      securityException.printStackTrace();
    }

    return result;
  }

  private boolean hasPermission(Context context, LocationPermission permission) {
    // The enum name is appended to "android.permission.", so constants must match the manifest
    // permission names exactly.
    boolean result = context.checkCallingOrSelfPermission("android.permission." + permission.toString()) == PackageManager.PERMISSION_GRANTED;
    return result;
  }

  //定位请求
  public String getCoordinatesByUpdates(Context context) {
    this.context = context;

    if (!hasPermission(context, LocationPermission.ACCESS_COARSE_LOCATION)) {
      Toast.makeText(context, "定位权限关闭，无法获取地理位置",Toast.LENGTH_SHORT).show();
    }

    String result = null;
    String provider = null;
    try {
      locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      // Network is preferred over GPS when both are enabled. When neither is enabled, the request
      // below fails, the catch-all absorbs the exception, and null is returned.
      List<String> resultProviderList = locationManager.getProviders(true);
      if (resultProviderList.contains(LocationManager.NETWORK_PROVIDER)){
        provider = LocationManager.NETWORK_PROVIDER;
      }else if (resultProviderList.contains(LocationManager.GPS_PROVIDER)){
        provider = LocationManager.GPS_PROVIDER;
      }
      // 服务提供者、更新频率3000毫秒、最小距离变动1米、位置监听器
      locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);
      // Updates arrive later through the listener. This read only sees a fix the provider already
      // holds, so the first call can return null even though updates follow.
      location = locationManager.getLastKnownLocation(provider);
      if (location != null)
        result = coordinateFormat.format(location.getLatitude()) +
                ",  " +
                coordinateFormat.format(location.getLongitude());
    } catch (Exception securityException){

    }

    return result;

  }


  public String getAddress(Context context ){
    // 获取经度
    double longitude = location.getLongitude();
    // 获取纬度
    double latitude = location.getLatitude();
    // 创建 Geocoder 对象
    Geocoder ge = new Geocoder(context);
    // 判断 Geocoder 是否可用，可用是 ture，不可用是 false
    boolean isPresent = ge.isPresent();
    StringBuilder builder = new StringBuilder();
    try {
      List<Address> addressList = ge.getFromLocation(latitude,longitude, 1);
      if (addressList.size() > 0) {
        Address address = addressList.get(0);
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
          if (i == 0){
            builder.append(address.getAddressLine(i));
            builder.append("-");
          }
          if (i == 1){
            builder.append(address.getAddressLine(i));
            break;
          }
        }
        builder.append(address.getAdminArea());
        builder.append("");
        //城市
        builder.append(address.getLocality());
        builder.append("");
        //地点名称
        builder.append(address.getFeatureName());
        builder.append("");
        Log.d(tag, "地址信息--->" + builder);
      }
    } catch (Exception io) {
      Log.d("获取经纬度地址异常", "");
      io.printStackTrace();
    }
    return builder.toString();
  }

  /**
   * Registered by getCoordinatesByUpdates. Each non-null fix replaces the stored position that
   * getAddress reads. The three provider callbacks do nothing.
   */
  public LocationListener locationListener = new LocationListener() {

    @Override
    public void onLocationChanged(Location newLocation) {
      // 更新当前经纬度
      if (newLocation != null) { // 如果不为空,再更新地理位置经纬度
        float accuracy = newLocation.getAccuracy();
        updateLocation(newLocation);
      }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
    @Override
    public void onProviderEnabled(String provider) {
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

  };

  private void updateLocation(Location location) {
    this.location = location;
    String address = "纬度：" + location.getLatitude() + "经度："
            + location.getLongitude();
    Log.d(tag, "address" + address);
  }


  /**
   * On API 23 and above, this returns early when neither location permission is granted, using the
   * context stored by the last coordinate call. Otherwise, when a manager exists, it clears the
   * shared instance so the next getInstance builds a fresh helper, and it unregisters the
   * listener.
   */
  public void stopLocationUpdates(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
      return;
    }

    if (locationManager != null){
      instance = null;
      locationManager.removeUpdates(locationListener);
    }

  }


}
