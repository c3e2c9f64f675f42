// Stand-in for the AMap search SDK's GeocodeSearch (its web service cannot be reached here): reverse geocoding answered by PlaceServer.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchCalls;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The nearest known place within the query's radius gives the address; none gives an empty address. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        String[][] found = new String[1][];
        SearchCalls.async(() -> found[0] = SearchCalls.regeocode(query.point, query.radius), () -> {
            if (listener == null) return;
            RegeocodeAddress address = found[0] != null ? new RegeocodeAddress(found[0][0], found[0][1]) : new RegeocodeAddress(null, null);
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
