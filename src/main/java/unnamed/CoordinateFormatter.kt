package unnamed

import java.util.Locale

/** Coordinates as the app sends and stores them: decimal degrees, six places. */
object CoordinateFormatter {
    fun format(value: Double?): String? = value?.let { String.format(Locale.ROOT, "%.6f", it) }

    /** A coordinate the server can use: a number other than 0 (0 is what a failed fix reports). */
    fun isValid(value: String?): Boolean {
        val number = value?.toDoubleOrNull() ?: return false
        return number != 0.0
    }
}
