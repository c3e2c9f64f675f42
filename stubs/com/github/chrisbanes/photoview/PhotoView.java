// Stand-in for chrisbanes PhotoView (com.github.chrisbanes.photoview, not served): an ImageView; zooming is not modelled.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Only stores the zoom flags; unlike the library's PhotoView, this view never zooms or pans.
 */
public class PhotoView extends ImageView {
    private boolean zoomable = true;
    private boolean allowParentInterceptOnEdge = true;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        this.allowParentInterceptOnEdge = allow;
    }
}
