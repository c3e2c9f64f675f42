/*
 * Builds an InputMerger from a class name by reflection, logging an error and returning null if it
 * fails.
 */
package unnamed

import androidx.work.InputMerger
import androidx.work.Logger

fun createInputMerger(className: String): InputMerger? {
    var merger: InputMerger?
    try {
        val clazz =
            Class.forName(className)
        // Needs a no-argument constructor. Anything else throws into the catch.
        merger = clazz.getDeclaredConstructor().newInstance() as InputMerger
    } catch (e: Exception) {
        Logger.get()
            .error(
                TAG,
                "Trouble instantiating $className",
                e
            )
        merger = null
    }
    return merger
}

private val TAG: String = Logger.tagWithPrefix("InputMerger")
