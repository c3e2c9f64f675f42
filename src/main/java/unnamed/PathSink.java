/*
 * Receives path commands as plain coordinates: a move, quadratic and cubic curves, and an arc.
 */
package unnamed;

public interface PathSink {
    void moveTo(float x, float y);

    void quadTo(float cx, float cy, float ex, float ey);

    void cubicTo(float cx1, float cy1, float cx2, float cy2, float ex, float ey);

    void arcTo(float rx, float ry, float ph, float s, float extent);
}
