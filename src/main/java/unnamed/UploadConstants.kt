package unnamed

/** Limits of the media the app uploads. */
object UploadConstants {
    /** The longest video the picker offers, in seconds (uploads take 5 to 15 s videos). */
    @JvmStatic
    fun getDefaultMaxDuration(): Int = 15
}
