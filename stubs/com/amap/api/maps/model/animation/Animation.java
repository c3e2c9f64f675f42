// Stand-in for the AMap 3D map SDK's marker Animation (the map SDK renders through native code).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    Interpolator interpolator;
    long duration = 500;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /** Fraction [0,1] of the way to the end state at time fraction t, after the interpolator. */
    public float fraction(float t) {
        return interpolator != null ? interpolator.getInterpolation(t) : t;
    }
}
