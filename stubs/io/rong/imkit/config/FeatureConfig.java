// Stand-in for Rong IMKit's FeatureConfig (SDK not served): the kit's image engine (Glide).
package io.rong.imkit.config;

import com.bumptech.glide.Glide;
import io.rong.imkit.KitImageEngine;

public class FeatureConfig {
    private KitImageEngine kitImageEngine = (context, url, imageView) -> Glide.with(context).load(url).into(imageView);

    public KitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }

    public void setKitImageEngine(KitImageEngine engine) {
        kitImageEngine = engine;
    }
}
