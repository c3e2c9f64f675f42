// Stand-in for Rong IMKit's KitImageEngine (SDK not served): how the kit loads images.
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

public interface KitImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
