// Stand-in for the AMap 3D map SDK's TextOptions (the map SDK renders through native code): the read side only, at the SDK's defaults.
package com.amap.api.maps.model;

import android.graphics.Color;
import android.graphics.Typeface;

public final class TextOptions {
    private LatLng position;
    private String text;
    private Typeface typeface = Typeface.DEFAULT;
    private float rotate;
    /** ALIGN_CENTER_HORIZONTAL (4) and ALIGN_CENTER_VERTICAL (32). */
    private int alignX = 4;
    private int alignY = 32;
    private int backgroundColor = Color.WHITE;
    private int fontColor = Color.BLACK;
    private int fontSize = 20;
    private float zIndex;
    private boolean visible = true;

    public LatLng getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getRotate() {
        return rotate;
    }

    public int getAlignX() {
        return alignX;
    }

    public int getAlignY() {
        return alignY;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
