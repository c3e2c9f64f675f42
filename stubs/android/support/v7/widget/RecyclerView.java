// Stand-in for the support-library class of this name that SmartRefreshLayout 2.x (io.github.scwang90, published
// without jetifying) calls; the support library is not served and the app runs on androidx: hands it to androidx.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
