// Stand-in for the AMap search SDK's request layer (its web service cannot be reached here): turns queries into PlaceServer answers.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class SearchCalls {
    private SearchCalls() {
    }

    public static List<PoiItemV2> pois(String keyword, String city, int pageSize, int pageNum) {
        List<PoiItemV2> out = new ArrayList<>();
        for (PlaceServer.Place p : PlaceServer.INSTANCE.search(keyword, city, pageSize, pageNum)) out.add(new PoiItemV2(p));
        return out;
    }

    /** {formatAddress, city} of the nearest place, or null. */
    public static String[] regeocode(LatLonPoint point, float radius) {
        PlaceServer.Place p = PlaceServer.INSTANCE.nearest(point.getLatitude(), point.getLongitude(), radius);
        return p == null ? null : new String[]{p.formatAddress(), p.city};
    }

    public static void async(Runnable work, Runnable onMain) {
        PlaceServer.async(work, onMain);
    }
}
