/*
 * Static helpers that shift latitude/longitude points with fixed trigonometric offset formulas and
 * approximately undo those shifts. encryptLatLng and convertWithNative apply a forward conversion
 * through com.autonavi.util.a.a, while toWgs84 and decryptLatLng work backwards by iterating or
 * inverting the formulas. Intermediate points are pooled DPoint objects with x as longitude and y
 * as latitude, and callers recycle them once read. The gate throughout is GeoUtils.isOutOfChina:
 * the converters transform only points for which it returns true. toWgs84 also checks
 * taiwanPolygon for points where it returns false.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.DPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CoordinateConverter {
    public static boolean useNative;
    public static double PI = 3.1415926535897932384626433832795d;
    public static final double[] taiwanNorthWest = {25.575374d, 120.391111d};
    public static final double[] taiwanSouthEast = {21.405235d, 121.649046d};
    /**
     * Eight vertices in latitude, longitude order that form the ring isInTaiwan tests against
     * through PolygonUtils.containsPoint.
     */
    public static final List taiwanPolygon = new ArrayList(Arrays.asList(new LatLng[]{new LatLng(23.379947d, 119.757001d), new LatLng(24.983296d, 120.474496d), new LatLng(25.518722d, 121.359866d), new LatLng(25.41329d, 122.443582d), new LatLng(24.862708d, 122.288354d), new LatLng(24.461292d, 122.188319d), new LatLng(21.584761d, 120.968923d), new LatLng(21.830837d, 120.654445d)}));
    /**
     * Ellipsoid parameters that shiftCoordinate uses to turn its polynomial deltas into degree
     * changes, through the meridian and prime-vertical radius formulas.
     */
    public static double semiMajorAxis = 6378245.0d;
    public static double eccentricitySquared = 0.006693421622965943d;

    /**
     * Adds 2e-5 times the sine of d·3000 degrees, converted to radians; transformDelta adds this
     * to the polar radius.
     */
    public static double sinTerm(double d) {
        return Math.sin(d * 3000.0d * (PI / 180.0d)) * 2.0E-5d;
    }

    /**
     * Operates on coordinates that inverseTransform has already scaled to units of 1e-5 degree:
     * d/18000 weighted by cos(d2/1e5), plus d2/9000 weighted by sin(d/1e5); at d = d2 = 0 it is 0.
     */
    public static double offsetX(double d, double d2) {
        return (Math.cos(d2 / 100000.0d) * (d / 18000.0d)) + (Math.sin(d / 100000.0d) * (d2 / 9000.0d));
    }

    /**
     * Returns null for a null context and otherwise converts only points for which isOutOfChina is
     * true, returning all other inputs unchanged. A null latLng throws NullPointerException at the
     * field access.
     */
    public static LatLng encryptLatLng(Context context, LatLng latLng) {
        if (context == null) {
            return null;
        }
        if (!GeoUtils.isOutOfChina(latLng.latitude, latLng.longitude)) {
            return latLng;
        }
        // DPoint holds longitude as x and latitude as y, so the order is swapped going in and
        // again coming out; the pooled point is recycled only after its values are copied.
        DPoint pointD = convertWithNative(DPoint.obtain(latLng.longitude, latLng.latitude), useNative);
        LatLng latLng2 = new LatLng(pointD.y, pointD.x, false);
        pointD.recycle();
        return latLng2;
    }

    /**
     * Null passes through unchanged. Points flagged by isOutOfChina go through iterateInverse.
     * Otherwise, points inside taiwanPolygon go through iterateInverse and then reverseShift, and
     * all remaining points are returned as is. Any Throwable is printed and the input is returned.
     */
    public static LatLng toWgs84(LatLng latLng) {
        if (latLng != null) {
            try {
                if (GeoUtils.isOutOfChina(latLng.latitude, latLng.longitude)) {
                    DPoint iterateInverse = iterateInverse(latLng.longitude, latLng.latitude);
                    LatLng latLng2 = new LatLng(iterateInverse.y, iterateInverse.x, false);
                    iterateInverse.recycle();
                    return latLng2;
                } else if (isInTaiwan(latLng.latitude, latLng.longitude)) {
                    DPoint iterateInverse2 = iterateInverse(latLng.longitude, latLng.latitude);
                    return reverseShift(iterateInverse2.y, iterateInverse2.x);
                } else {
                    return latLng;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                return latLng;
            }
        } else {
            return latLng;
        }
    }

    /**
     * Performs one refinement step. With the current offset estimate (d3, d4), it takes the
     * candidate c = (d − d3, d2 − d4), runs it forward through transformDelta, and corrects by the
     * mismatch: result = c + (d − forward(c)). For example, if forward(c).x equals d exactly, the
     * result's x is c.x.
     */
    public static DPoint applyOffset(double d, double d2, double d3, double d4) {
        DPoint obtain = DPoint.obtain();
        DPoint transformDelta = transformDelta(d - d3, d2 - d4);
        obtain.x = (double) roundCoord(d + (d - d3) - transformDelta.x);
        obtain.y = (double) roundCoord(d2 + (d2 - d4) - transformDelta.y);
        return obtain;
    }

    /**
     * When isOutOfChina holds, the point is replaced by the first two elements of
     * com.autonavi.util.a.a(x, y) and the input DPoint is recycled. Callers must therefore use the
     * returned object, not their argument. Any Throwable is swallowed and the current point is
     * returned.
     */
    public static DPoint convertWithNative(DPoint dPoint, boolean z) {
        try {
            if (GeoUtils.isOutOfChina(dPoint.y, dPoint.x)) {
                double[] dArr = com.autonavi.util.a.a(dPoint.x, dPoint.y);
                dPoint.recycle();
                dPoint = DPoint.obtain(dArr[0], dArr[1]);
            }
        } catch (Throwable th) {
        }
        return dPoint;
    }

    /**
     * Adds 3e-6 times the cosine of d·3000 degrees; transformDelta adds this to the angle from
     * atan2.
     */
    public static double cosTerm(double d) {
        return Math.cos(d * 3000.0d * (PI / 180.0d)) * 3.0E-6d;
    }

    /**
     * Mirror of offsetX with sine and cosine swapped between the two terms, on the same
     * 1e-5-degree units.
     */
    public static double offsetY(double d, double d2) {
        return (Math.sin(d2 / 100000.0d) * (d / 18000.0d)) + (Math.cos(d / 100000.0d) * (d2 / 9000.0d));
    }

    /**
     * Inverts with inverseTransform, then feeds the result back through encryptLatLng, so the
     * output has passed through both steps. Points where isOutOfChina is false are returned
     * unchanged, and any Throwable, including one from a null latLng, also returns the input. A
     * null context makes encryptLatLng return null, and that null is returned.
     */
    public static LatLng decryptLatLng(Context context, LatLng latLng) {
        try {
            if (!GeoUtils.isOutOfChina(latLng.latitude, latLng.longitude)) {
                return latLng;
            }
            DPoint inverseTransform = inverseTransform(latLng.longitude, latLng.latitude);
            LatLng encryptLatLng = encryptLatLng(context, new LatLng(inverseTransform.y, inverseTransform.x, false));
            inverseTransform.recycle();
            return encryptLatLng;
        } catch (Throwable th) {
            th.printStackTrace();
            return latLng;
        }
    }

    /**
     * Rounds half up (mode 4) to 8 decimal places, starting from the exact binary value of d.
     */
    public static double roundCoord(double d) {
        return new BigDecimal(d).setScale(8, 4).doubleValue();
    }

    /**
     * Works in units of 1e-5 degree: each coordinate is scaled by 100000, truncated to long and
     * reduced mod 36000000, which is 360 degrees in these units. A first guess subtracts
     * offsetX/offsetY evaluated at the input. The second pass re-evaluates them at that guess,
     * nudges by one unit toward the input's sign, truncates to int and scales back. For example,
     * longitude 116.4 becomes 11640000 units.
     */
    public static DPoint inverseTransform(double d, double d2) {
        double d3 = (double) (((long) (d * 100000.0d)) % 36000000);
        double d4 = (double) (((long) (d2 * 100000.0d)) % 36000000);
        int offsetX = (int) ((-offsetX(d3, d4)) + d3);
        int offsetY = (int) ((-offsetY(d3, d4)) + d4);
        // The refined Y below is evaluated at the refined X but the first-guess Y.
        double newX = (int) ((-offsetX(offsetX, (double) offsetY)) + d3 + (d3 > 0.0d ? 1.0d : -1.0d));
        return DPoint.obtain(newX / 100000.0d, ((double) ((int) ((-offsetY(newX, (double) offsetY)) + d4 + (d4 > 0.0d ? 1.0d : -1.0d)))) / 100000.0d);
    }

    /**
     * Treats the point in polar form: the radius is sqrt(d²+d2²) plus sinTerm(d2) and the angle is
     * atan2(d2, d) plus cosTerm(d). It converts back to Cartesian, adds fixed offsets of 0.0065
     * and 0.006, and rounds each result to 8 places. For example, (0, 0) has radius 0, so the
     * result is just (0.0065, 0.006).
     */
    public static DPoint transformDelta(double d, double d2) {
        DPoint obtain = DPoint.obtain();
        obtain.x = (double) roundCoord(Math.cos(cosTerm(d) + Math.atan2(d2, d)) * (sinTerm(d2) + Math.sqrt((d * d) + (d2 * d2))) + 0.0065d);
        obtain.y = (double) roundCoord(Math.sin(cosTerm(d) + Math.atan2(d2, d)) * (sinTerm(d2) + Math.sqrt((d * d) + (d2 * d2))) + 0.006d);
        return obtain;
    }

    // Refines the offset estimate over two passes
    public static DPoint iterateInverse(double d, double d2) {
        DPoint obtain = null;
        // These fixed offsets seed the first pass; each pass then sets the offset to input minus
        // the current result, so the second pass refines the first.
        double d3 = 0.006401062d;
        double d4 = 0.0060424805d;
        for (int i = 0; i < 2; i++) {
            obtain = applyOffset(d, d2, d3, d4);
            d3 = d - obtain.x;
            d4 = d2 - obtain.y;
        }
        return obtain;
    }

    public static boolean isInTaiwan(double d, double d2) {
        if (PolygonUtils.containsPoint(new LatLng(d, d2), taiwanPolygon)) {
            return true;
        }
        return false;
    }

    /**
     * Reflects the point through itself, returning 2p − shiftCoordinate(p) as a one-step
     * approximate inverse. For example, a shift that raises latitude by 0.002 yields a point about
     * 0.002 lower.
     */
    public static LatLng reverseShift(double d, double d2) {
        LatLng shiftCoordinate = shiftCoordinate(d, d2);
        return new LatLng((d * 2.0d) - shiftCoordinate.latitude, (d2 * 2.0d) - shiftCoordinate.longitude);
    }

    /**
     * Evaluates both deltas relative to (35, 105), passing the longitude offset first and the
     * latitude offset second. It converts them to degrees by dividing by a(1−e²)/(1−e²sin²φ)^1.5
     * for latitude and by a/sqrt(1−e²sin²φ)·cos φ for longitude, where φ is the latitude in
     * radians. The cos φ divisor grows the longitude change toward the poles and makes it
     * unbounded at ±90.
     */
    public static LatLng shiftCoordinate(double d, double d2) {
        double d3 = d2 - 105.0d;
        double d4 = d - 35.0d;
        double latDelta = transformLatDelta(d3, d4);
        double lonDelta = transformLonDelta(d3, d4);
        double d5 = (d / 180.0d) * PI;
        double sin = Math.sin(d5);
        double d6 = 1.0d - ((eccentricitySquared * sin) * sin);
        double sqrt = Math.sqrt(d6);
        return new LatLng(d + ((latDelta * 180.0d) / ((((1.0d - eccentricitySquared) * semiMajorAxis) / (d6 * sqrt)) * PI)), d2 + ((lonDelta * 180.0d) / ((semiMajorAxis / sqrt) * Math.cos(d5) * PI)));
    }

    /**
     * d is the longitude offset and d2 the latitude offset. The value is a quadratic polynomial,
     * plus 0.2·sqrt|d|, plus three sine series; at d = d2 = 0 every sine is 0 and the result is
     * −100.
     */
    public static double transformLatDelta(double d, double d2) {
        return -100.0d + (2.0d * d) + (3.0d * d2) + (0.2d * d2 * d2) + (0.1d * d * d2) + (Math.sqrt(Math.abs(d)) * 0.2d)
                + ((((Math.sin((6.0d * d) * PI) * 20.0d) + (Math.sin((2.0d * d) * PI) * 20.0d)) * 2.0d) / 3.0d)
                + ((((Math.sin(PI * d2) * 20.0d) + (Math.sin((d2 / 3.0d) * PI) * 40.0d)) * 2.0d) / 3.0d)
                + ((((Math.sin((d2 / 12.0d) * PI) * 160.0d) + (Math.sin((d2 * PI) / 30.0d) * 320.0d)) * 2.0d) / 3.0d);
    }

    /**
     * Same structure, but with the quadratic and sine terms driven by d; at d = d2 = 0 it
     * evaluates to 300.
     */
    public static double transformLonDelta(double d, double d2) {
        return d + 300.0d + (2.0d * d2) + (0.1d * d * d) + (0.1d * d * d2) + (Math.sqrt(Math.abs(d)) * 0.1d)
                + ((((Math.sin((6.0d * d) * PI) * 20.0d) + (Math.sin((2.0d * d) * PI) * 20.0d)) * 2.0d) / 3.0d)
                + ((((Math.sin(PI * d) * 20.0d) + (Math.sin((d / 3.0d) * PI) * 40.0d)) * 2.0d) / 3.0d)
                + ((((Math.sin((d / 12.0d) * PI) * 150.0d) + (Math.sin((d / 30.0d) * PI) * 300.0d)) * 2.0d) / 3.0d);
    }
}
