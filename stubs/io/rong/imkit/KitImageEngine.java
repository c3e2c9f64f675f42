// Stand-in for Rong IMKit's KitImageEngine (SDK not served): how the kit loads images, also the picker's image engine.
package io.rong.imkit;

import com.luck.picture.lib.engine.ImageEngine;

public interface KitImageEngine extends ImageEngine {
}
