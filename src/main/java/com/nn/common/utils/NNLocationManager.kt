package com.nn.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

/**
 * The context is held weakly. Fixes are written to the companion latitude and longitude, which all
 * instances share and which stay 0.0 until the first fix.
 */
class NNLocationManager(context: Context) {
    private val wContext: WeakReference<Context> = WeakReference(context)
    private var locationManager: LocationManager? = null
    private val TWO_MINUTES: Long = 1000 * 60 * 2
    /**
     * A time and distance of 0 ask the provider for every update it produces.
     */
    private var MIN_TIME: Long = 0
    private var MIN_DISTANCE: Float = 0f
    private var currentBestLocation: Location? = null

    companion object {
        var latitude = 0.0
        var longitude = 0.0
    }

    fun addLocationListener() {
        // If the context has already been collected, nothing is registered.
        val context = wContext.get() ?: return
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Without fine location permission this returns silently. locationManager is already set,
        // so removeLocationListener still works.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Each enabled provider gets its own listener. If neither is enabled, no fix ever arrives.
        if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                MIN_TIME,
                MIN_DISTANCE,
                networkLocationListener
            )
        }

        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                MIN_TIME,
                MIN_DISTANCE,
                gpsLocationListener
            )
        }
    }

    fun removeLocationListener() {
        locationManager?.let {
            locationManager?.removeUpdates(networkLocationListener)
            locationManager?.removeUpdates(gpsLocationListener)
        }
        locationManager = null
    }

    private val networkLocationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location?) {
            location?.let {
                // currentBestLocation starts null, so the first fix from either provider is always
                // accepted. Accepting it unregisters both listeners, so each addLocationListener
                // yields one fix.
                if (isBetterLocation(location, currentBestLocation)) {
                    currentBestLocation = location
                    latitude = currentBestLocation?.latitude ?: 0.0
                    longitude = currentBestLocation?.longitude ?: 0.0
                    removeLocationListener()
                }
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String?) {
        }

        override fun onProviderDisabled(provider: String?) {
        }
    }

    private val gpsLocationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location?) {
            location?.let {
                if (isBetterLocation(location, currentBestLocation)) {
                    currentBestLocation = location
                    latitude = currentBestLocation?.latitude ?: 0.0
                    longitude = currentBestLocation?.longitude ?: 0.0
                    removeLocationListener()
                }
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String?) {
        }

        override fun onProviderDisabled(provider: String?) {
        }
    }

    /** Determines whether one Location reading is better than the current Location fix
     * @param location  The new Location that you want to evaluate
     * @param currentBestLocation  The current Location fix, to which you want to compare the new one
     */
    fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true
        }

        // Check whether the new location fix is newer or older
        val timeDelta = location.time - currentBestLocation.time
        // TWO_MINUTES is 120000 ms. A fix 150000 ms newer wins whatever its accuracy, and one
        // 150000 ms older always loses.
        val isSignificantlyNewer = timeDelta > TWO_MINUTES
        val isSignificantlyOlder = timeDelta < -TWO_MINUTES
        val isNewer = timeDelta > 0

        if (isSignificantlyNewer) {
            // If it's been more than two minutes since the current location, use the new location
            return true
            // If the new location is more than two minutes older, it must be worse
        } else if (isSignificantlyOlder) {
            return false
        }

        // Check whether the new location fix is more or less accurate
        val accuracyDelta = location.accuracy - currentBestLocation.accuracy
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        // A loss of more than 200 m is accepted only when the older fix came from another
        // provider.
        val isSignificantlyLessAccurate = accuracyDelta > 200

        // Check if the old and new location are from the same provider
        val isFromSameProvider = location.provider == currentBestLocation.provider

        // Determine location quality using a combination of timeliness and accuracy
        return if (isMoreAccurate) {
            true
        } else if (isNewer && !isLessAccurate) {
            true
        } else isNewer && !isSignificantlyLessAccurate && isFromSameProvider
    }
}
