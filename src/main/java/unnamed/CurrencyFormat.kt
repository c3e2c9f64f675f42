package unnamed

/** Number texts shown with prices and balances. */
object CurrencyFormat {
    /** A gold price as plain digits, e.g. 1200 -> "1200". */
    fun formatPrice(price: Long): String = price.toString()

    /** A gold or diamond amount as plain digits, e.g. 1200 -> "1200". */
    @JvmStatic
    fun format(value: Int): String = value.toString()

    /** An unread count for a badge: above 99 it reads "99+". */
    fun formatCount(count: Int): String = if (count > 99) "99+" else count.toString()

    /** Media URLs joined with commas, as the backend takes them. */
    fun joinUrls(urls: List<String>): String = urls.joinToString(",")

    /** Whether [url] names a video file (by its extension, query left aside). */
    fun isVideoUrl(url: String): Boolean =
        url.substringBefore('?').substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS

    private val VIDEO_EXTENSIONS = setOf("mp4", "mov", "3gp", "avi", "mkv", "flv", "wmv", "webm", "m3u8")

    /** Whether a media URL names a picture (by its file extension); anything else is taken as a video. */
    @JvmStatic
    fun isImageUrl(url: String?): Boolean =
        url?.substringBefore('?')?.substringAfterLast('.', "")?.lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
}
