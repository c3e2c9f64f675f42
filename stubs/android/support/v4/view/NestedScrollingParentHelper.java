// Stand-in for the support-library class of this name that SmartRefreshLayout 2.x (io.github.scwang90, published
// without jetifying) calls; the support library is not served and the app runs on androidx: hands it to androidx.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
