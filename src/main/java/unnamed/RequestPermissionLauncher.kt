package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Asks the system for [permissions] from a fragment; each request hears whether all were granted. */
class RequestPermissionLauncher(fragment: Fragment, private vararg val permissions: String) {
    private var onResult: ((Boolean) -> Unit)? = null
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val callback = onResult
        onResult = null
        callback?.invoke(result.isNotEmpty() && result.values.all { it })
    }

    fun request(onResult: (granted: Boolean) -> Unit) {
        this.onResult = onResult
        launcher.launch(arrayOf(*permissions))
    }
}
