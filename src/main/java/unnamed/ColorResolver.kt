package unnamed

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** A colour by resource id, from the application's resources. */
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
