// Stand-in for the support-library class of this name that SmartRefreshLayout 2.x (io.github.scwang90, published
// without jetifying) calls; the support library is not served and the app runs on androidx: hands it to androidx.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
