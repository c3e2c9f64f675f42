/*
 * A base ViewModel that holds the Application and returns it cast to whichever subtype the caller
 * asks for.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

abstract class AppViewModel(private val application: Application)
    : ViewModel() {

    open fun <T : Application> getApplication(): T {
        @Suppress("UNCHECKED_CAST")
        return application as T
    }

}
