/*
 * Gets one position fix and its address for a caller. A single instance holds the application
 * context and the pending AddressCallback. setAddressCallback stores the callback and calls
 * requestLocation, which prefers the network provider over GPS and either reuses the last known
 * position or asks for one update on the main looper. onLocation clears the pending callback so it
 * fires at most once, then geocodes on a background thread and posts the first address back to the
 * main thread.
 */
package com.talvono.fuyu_patient.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * 定位：setAddressCallback asks for the current position once. The callback gets the latitude
 * and longitude on the main thread (the last known position when there is one, otherwise the next
 * fix), then the address found for it, if any. The caller holds the location permission.
 */
public class LocationUtils {

    public interface AddressCallback {
        void onGetLocation(double lat, double lng);

        void onGetAddress(Address address);
    }

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    private static volatile LocationUtils instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only one callback can be pending: calling setAddressCallback again before a fix replaces the
     * first, which then gets nothing.
     */
    private AddressCallback addressCallback;

    private LocationUtils(Context context) {
        // The application context is kept, so the singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(context);
                }
            }
        }
        return instance;
    }

    public LocationUtils setAddressCallback(AddressCallback callback) {
        this.addressCallback = callback;
        requestLocation();
        return this;
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        if (locationManager == null) {
            return;
        }
        String provider = null;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        // With neither provider enabled, the callback is dropped and never hears anything.
        if (provider == null) {
            addressCallback = null;
            ToastUtils.showToast("请打开定位服务");
            return;
        }
        try {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                // The last known position may be old; it is reported at once without waiting for a
                // new fix.
                onLocation(last);
                return;
            }
            // The update is delivered on the main looper, so onLocation and onGetLocation run on
            // the main thread.
            locationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocation(location);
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
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Either call above throws SecurityException without the permission; the callback is
            // dropped and the user is told.
            addressCallback = null;
            ToastUtils.showToast("没有定位权限");
        }
    }

    private void onLocation(Location location) {
        // Copied to a local so that clearing the field below does not affect the geocoding thread,
        // which still needs the callback.
        final AddressCallback callback = addressCallback;
        if (callback == null || location == null) {
            return;
        }
        // Cleared before calling back, so a later fix from another request cannot report to this
        // callback a second time.
        addressCallback = null;
        final double lat = location.getLatitude();
        final double lng = location.getLongitude();
        callback.onGetLocation(lat, lng);
        // Geocoding may go to the network, so it runs off the main thread.
        new Thread(() -> {
            try {
                // At most one result is asked for; if none is found, onGetAddress is never called.
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    mainHandler.post(() -> callback.onGetAddress(address));
                }
            } catch (Exception e) {
                // Any geocoding failure is only logged, and onGetAddress is skipped.
                LogUtils.e("地址解析失败:" + e);
            }
        }).start();
    }
}
