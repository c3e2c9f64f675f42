// Stand-in for the AMap search SDK's GeocodeResult (its web service cannot be reached here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
