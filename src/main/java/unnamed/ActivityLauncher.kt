package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Starts an activity for its result from a fragment or an activity; each launch names what to do
 * with the result. Create it as a field (before the owner is started).
 */
class ActivityLauncher private constructor(caller: ActivityResultCaller, private val context: () -> Context) {
    constructor(fragment: Fragment) : this(fragment, { fragment.requireContext() })
    constructor(activity: ComponentActivity) : this(activity, { activity })

    private var onResult: ((Int, Intent?) -> Unit)? = null
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val callback = onResult
        onResult = null
        callback?.invoke(it.resultCode, it.data)
    }

    fun launch(target: Class<out Activity>, extras: Bundle?, onResult: (resultCode: Int, data: Intent?) -> Unit) {
        launch(Intent(context(), target), extras, onResult)
    }

    /** [className]: the activity's full class name. */
    fun launch(className: String, extras: Bundle?, onResult: (resultCode: Int, data: Intent?) -> Unit) {
        launch(Intent().setClassName(context(), className), extras, onResult)
    }

    private fun launch(intent: Intent, extras: Bundle?, onResult: (resultCode: Int, data: Intent?) -> Unit) {
        this.onResult = onResult
        extras?.let { intent.putExtras(it) }
        launcher.launch(intent)
    }
}
