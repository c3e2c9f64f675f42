// Stand-in for AMap's place web service (restapi.amap.com cannot be reached here): an in-process gazetteer that the search SDK stand-in asks.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The places the stand-in service knows, empty until someone adds them (a test, or a start
 * script). Keyword search matches the name or the address; reverse geocoding answers with the
 * nearest place inside the radius.
 */
public final class PlaceServer {
    public static final PlaceServer INSTANCE = new PlaceServer();

    public static final class Place {
        public final String name, province, city, district, businessArea, address;
        public final double latitude, longitude;

        public Place(String name, String province, String city, String district, String businessArea, String address,
                     double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.businessArea = businessArea;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** The full written address: province, city, district, street address, then the name. */
        public String formatAddress() {
            return province + (city.equals(province) ? "" : city) + district + address + name;
        }
    }

    private final List<Place> places = new ArrayList<>();

    private PlaceServer() {
    }

    public synchronized void add(Place place) {
        places.add(place);
    }

    public synchronized void clear() {
        places.clear();
    }

    synchronized List<Place> search(String keyword, String city, int pageSize, int pageNum) {
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            boolean hit = p.name.contains(keyword) || p.address.contains(keyword);
            boolean inCity = city == null || city.isEmpty() || p.city.contains(city) || city.contains(p.city);
            if (hit && inCity) found.add(p);
        }
        int from = Math.min(found.size(), Math.max(0, pageNum - 1) * pageSize);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize)));
    }

    synchronized Place nearest(double latitude, double longitude, double radiusMetres) {
        Place best = null;
        double bestDistance = radiusMetres;
        for (Place p : places) {
            double d = metres(latitude, longitude, p.latitude, p.longitude);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 6371000 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Answers off the caller's thread, as the web service does. */
    static void async(Runnable work, Runnable onMain) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            work.run();
            main.post(onMain);
        }, "amap-search").start();
    }
}
