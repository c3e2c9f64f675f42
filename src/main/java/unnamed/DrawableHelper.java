package unnamed;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;

/** Drawables by resource id, from the application's resources. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable getDrawable(int res) {
        return ContextCompat.getDrawable(Utils.getApp(), res);
    }
}
