/*
 * Declares a factory that builds a view from a Context, together with spacing, padding, span count
 * and width and height ratios.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewProvider {
  View createView(Context context);

  int getSpacing();

  int getPadding();

  int getSpanCount();

  float getWidthRatio();

  float getHeightRatio();
}
