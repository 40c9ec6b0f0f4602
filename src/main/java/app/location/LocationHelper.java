/*
 * Gets the device location for the game layer and turns it into a text address.
 * fetchLocationAddress checks permission and that GPS or network location is on, then reads the
 * last known fix from the preferred provider. When there is no fix, it registers a listener for
 * updates instead. A fix is reverse-geocoded into "country,admin area,locality|lat,lon", saved in
 * preferences under first_location_address and pushed to JS through GameBridge.
 * requestLocationPermission handles the permission prompts, and a LiveData lets lifecycle owners
 * observe addresses passed to setAddress.
 */
package app.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.ads6.ToastUtils2;

import app.system.LocationPermissionHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Makes the first requestLocationPermission call always show the system prompt; after that the
     * rationale check decides.
     */
    private boolean firstPermissionRequest = true;
    /**
     * Created on the first fetch that lacks a fix and reused afterwards, so it keeps the context
     * and LocationManager of that first call.
     */
    private LocationListener locationListener;
    /**
     * Serializes geocoding between fixes delivered to the listener.
     */
    private   Object lock=new Object();
    private MutableLiveData<String> addressLiveData;

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public LocationHelper() {
        addressLiveData = new MutableLiveData<>();
    }

    /**
     * Returns "" when the location is null, Geocoder finds nothing, the first address has no
     * country name, or any exception is thrown. Example: country X, admin area Y, locality Z at
     * 22.5, 114.0 gives "X,Y,Z|22.5,114.0". A null admin area or locality is concatenated as the
     * text null.
     */
    private String reverseGeocode(Context context, Location location) {
        String style = "";
        String finalStyle = "";
        try {
            if (location != null) {
                // Locale.CHINA asks the geocoder for names in Chinese where it supports that
                // language.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                 List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),location.getLongitude(), 1);
                  if (addresses != null && addresses.size() > 0 ) {
                    Address address = addresses.get(0);
                    if ( address != null && !TextUtils.isEmpty(address.getCountryName()) ) {
                        style= address.getCountryName() + "," + address.getAdminArea()  +","+ address.getLocality() ;
                        finalStyle = style + "|" + location.getLatitude() + "," + location.getLongitude();
                        // The listener checks this key and skips geocoding once it is non-empty.
                        QfqPreferencesUtil.putString( context, "first_location_address", finalStyle) ;
                    }
                 }
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a non-empty address reaches JS; failures are silent.
        if (!TextUtils.isEmpty(finalStyle)) {
            sendAddressToJs(finalStyle);
        }

        return finalStyle;
    }

    /**
     * Below API 23 permissions are granted at install, so true is returned. From 23 on, both fine
     * and coarse must be granted, and a null context yields false.
     */
    public boolean hasLocationPermission(Context context) {
        boolean granted=true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {


                if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    granted= false ;
                }
            } else {
                  granted=false ;
            }
        }
         return granted ;
    }

    public boolean isLocationEnabled(Context context) {
         LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
             return false;
        }

        // Either provider being enabled counts as location being on.
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); //"gps"
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);  // "network"
        return gpsEnabled || networkEnabled;
    }

    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public Intent createSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    @SuppressLint("MissingPermission")
    public String fetchLocationAddress(Context context) {
        if (  !hasLocationPermission(context) ) {
            return "NO_PERMISSION";
        } else if (    !isLocationEnabled(context) ) {
            return "NO_GPS";
        }
        String value = "";
        String gpsBroadcastOk = "";
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";

        // GPS is preferred over network when both are enabled.
        if (providers.contains("gps")) {
            locationProvider = LocationManager.GPS_PROVIDER; //gps
        } else if (providers.contains("network")) {
            locationProvider = LocationManager.NETWORK_PROVIDER; //network
        }

        Location location = null;
        if (!TextUtils.isEmpty(locationProvider)) {
            location = locationManager.getLastKnownLocation(locationProvider);
        }

        // With no cached fix, updates start every 1000 ms with no minimum distance, then the cache
        // is read again in case it filled meanwhile.
        if (location == null ) {

            ToastUtils2.showShort(context, "位置信息获取中");
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    // Stops updates after the first fix, with or without an address
                    @Override
                    public void onLocationChanged(Location locationInfo) {
                        try {
                             // The stored address is re-read inside the lock, so concurrent fixes
                             // geocode at most once. Updates stop after the first fix even when it
                             // gives no address; the game's next ask tries again.
                             if( TextUtils.isEmpty( QfqPreferencesUtil.getString( context,"first_location_address") )){
                     synchronized(lock){
                                 String addr = QfqPreferencesUtil.getString( context,"first_location_address");
                                 String mAddr =TextUtils.isEmpty(addr) ? reverseGeocode(  context,locationInfo) : addr;
                                    if (locationManager != null && locationListener != null) {
                                        locationManager.removeUpdates(locationListener);
                                    }
                             }
                             }else {
                                if (locationManager != null && locationListener != null) {
                                    locationManager.removeUpdates(locationListener);
                                }
                             }



                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
            }
             // Without a Looper argument, callbacks are delivered on the calling thread's Looper,
             // so this must run on a thread that has one.
             locationManager.requestLocationUpdates(locationProvider, 1000, 0, locationListener);
             location = locationManager.getLastKnownLocation(locationProvider);
        }

          if (location != null) {
              value = reverseGeocode(context, location);
              gpsBroadcastOk = "2纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
         }


        return value;

    }

    public void requestLocationPermission(Activity activity, int requestCode) {
         String[] PERMISSIONS = {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                 android.Manifest.permission.ACCESS_COARSE_LOCATION
         };


        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            // The tip view is shown alongside the system prompt.
            LocationPermissionTipView.show(activity);
            ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
        } else {

            // shouldShowRequestPermissionRationale is false after the user chose not to be asked
            // again, so the app settings page opens instead; only the fine-location permission is
            // checked.
            if (activity.shouldShowRequestPermissionRationale(PERMISSIONS[0])) {
                LocationPermissionTipView.show(activity);
                 ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
            } else {
                LocationPermissionHelper.openAppPermissionSettings(activity, requestCode);
            }
        }


    }

    /**
     * Removes every observer registered with this owner.
     */
    public void removeObservers(LifecycleOwner owner) {
        addressLiveData.removeObservers(owner);

    }

    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        addressLiveData.observe(owner, observer);

    }

     public void setAddress(String address) {
        // setValue is only allowed on the main thread. postValue hands the value to the main
        // thread later, and if several posts land before dispatch, only the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addressLiveData.setValue(address);
        } else {
             addressLiveData.postValue(address);
        }
    }

    public void sendAddressToJs(String address) {
        // Sends the address as a passive event to the JS side of the game.
        GameBridge.getInstance().sendEventToJs("qfqPassiveSendToJS","QFQ2019","getLocationAddress", address);
    }

}
