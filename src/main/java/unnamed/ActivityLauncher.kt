package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Starts an activity for its result from a fragment; each launch names what to do with the result. */
class ActivityLauncher(private val fragment: Fragment) {
    private var onResult: ((Int, Intent?) -> Unit)? = null
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val callback = onResult
        onResult = null
        callback?.invoke(it.resultCode, it.data)
    }

    fun launch(target: Class<out Activity>, extras: Bundle?, onResult: (resultCode: Int, data: Intent?) -> Unit) {
        this.onResult = onResult
        val intent = Intent(fragment.requireContext(), target)
        extras?.let { intent.putExtras(it) }
        launcher.launch(intent)
    }
}
