package unnamed

/** Number texts shown with prices and balances. */
object CurrencyFormat {
    /** A gold price as plain digits, e.g. 1200 -> "1200". */
    fun formatPrice(price: Long): String = price.toString()

    /** A gold amount as plain digits, e.g. 40 -> "40" (the same text as [formatPrice]). */
    @JvmStatic
    fun format(amount: Int): String = formatPrice(amount.toLong())

    /** Whether a media URL names a picture (by its file extension); anything else is taken as a video. */
    @JvmStatic
    fun isImageUrl(url: String?): Boolean =
        url?.substringBefore('?')?.substringAfterLast('.', "")?.lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
}
