/*
 * Obtains a single high-accuracy position from the AMap location SDK and delivers it as
 * LocationData through a Function1 callback. requestLocation creates a client, registers it in the
 * shared clients list and starts it. When the fix arrives, the listener converts it through
 * notifyLocation and toLocationData, which also stores it in LocationCache, then removes and
 * destroys its client. stopAllLocations tears down any clients still in the list. The callback
 * receives null when an error code or a caught exception is seen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.Utils;
import com.dream.module_home_export.model.data.LocationData;

import java.util.ArrayList;
import java.util.List;

public final class LocationHelper {
    public static final LocationHelper INSTANCE = new LocationHelper();

    /**
     * Every client created by requestLocation, kept so stopAllLocations can reach ones whose
     * listener has not fired. A null client from a failed construction is added too.
     */
    public static final List<AMapLocationClient> clients = new ArrayList<>();

    public static final void notifyLocation(final Function1 booleanCallback, final AMapLocation aMapLocation) {
        // A non-zero error code reports null. A null location is not treated as an error and goes
        // through conversion with all fields null.
        if (aMapLocation != null && aMapLocation.getErrorCode() != 0) {
            if (booleanCallback != null) {
                booleanCallback.invoke(null);
            }
            return;
        }
        LocationData toLocationData = INSTANCE.toLocationData(aMapLocation);
        if (booleanCallback != null) {
            booleanCallback.invoke(toLocationData);
        }
    }

    public final AMapLocationClient createLocationClient() {
        AMapLocationClient aMapLocationClient = null;
        // 定位隐私合规
        AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true);
        AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true);
        try {
            //初始化client
            aMapLocationClient = new AMapLocationClient(Utils.getApp());
        } catch (Exception e) {
            // A construction failure is swallowed and yields null. requestLocation then neither
            // starts locating nor invokes its callback.
            e.printStackTrace();
        }
        return aMapLocationClient;
    }

    /**
     * Each conversion also saves the result to LocationCache, including the all-null data made
     * from a null location.
     */
    public final LocationData toLocationData(AMapLocation aMapLocation) {
        CoordinateFormatter coordinateFormatter = CoordinateFormatter.INSTANCE;
        String format = coordinateFormatter.format(aMapLocation != null ? Double.valueOf(aMapLocation.getLatitude()) : null);
        String format2 = coordinateFormatter.format(aMapLocation != null ? Double.valueOf(aMapLocation.getLongitude()) : null);
        LocationData locationData = new LocationData(format, format2,
                aMapLocation != null ? aMapLocation.getCity() : null,
                aMapLocation != null ? aMapLocation.getProvince() : null,
                aMapLocation != null ? aMapLocation.getCityCode() : null);
        LocationCache.INSTANCE.save(locationData);
        AppLogger.INSTANCE.debug("saveLocation" + " " + locationData);
        return locationData;
    }

    public final void requestLocation(final Function1 callback) {
        try {
            AMapLocationClient mLocationClient = createLocationClient();
            clients.add(mLocationClient);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // In one-shot mode the listener fires once, which is why it destroys its client after
            // the first fix.
            option.setOnceLocation(true);
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(option);
            }
            if (mLocationClient != null) {
                mLocationClient.setLocationListener(aMapLocation -> {
                        notifyLocation(callback, aMapLocation);
                        // Removing the client before onDestroy keeps stopAllLocations from acting
                        // on a client that is already destroyed.
                        clients.remove(mLocationClient);
                        mLocationClient.onDestroy();
                });
            }
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke(null);
            }
            AppLogger.INSTANCE.error("异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Stops and destroys every client created so far, then empties the list.
     */
    public final void stopAllLocations() {
        // The null checks are needed because the list can hold null clients.
        for (AMapLocationClient client : clients) {
            if (client != null) {
                client.stopLocation();
            }
            if (client != null) {
                client.onDestroy();
            }
        }
        clients.clear();
    }
}
