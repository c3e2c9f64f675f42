/*
 * Mutable holder for one cubic Bézier segment: two control points and an end point, each a PointF
 * kept in a final field. The no-argument constructor creates its own points at the origin, while
 * the other constructor keeps whatever points it is given.
 */
package unnamed;

import android.graphics.PointF;

public class CubicBezierSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF endPoint;

    public CubicBezierSegment() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        endPoint = new PointF();
    }

    /**
     * Stores the given PointF objects themselves, so later changes the caller makes to them show
     * up here, and the reverse.
     */
    public CubicBezierSegment(PointF controlPoint1, PointF controlPoint2, PointF endPoint) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.endPoint = endPoint;
    }

    public PointF getControlPoint1() {
        return controlPoint1;
    }

    public PointF getControlPoint2() {
        return controlPoint2;
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    /**
     * Setters change the existing PointF in place, and getters return that same object, so anyone
     * holding it sees the new values.
     */
    public void setControlPoint1(float x, float y) {
        controlPoint1.set(x, y);
    }

    public void setControlPoint2(float x, float y) {
        controlPoint2.set(x, y);
    }

    public void setEndPoint(float x, float y) {
        endPoint.set(x, y);
    }

    @Override
    public String toString() {
        // The end point is printed first, labelled v, then the two control points, each with two
        // decimals in the default locale's number format.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(endPoint.x), Float.valueOf(endPoint.y), Float.valueOf(controlPoint1.x), Float.valueOf(controlPoint1.y), Float.valueOf(controlPoint2.x), Float.valueOf(controlPoint2.y));
    }
}
