package unnamed

/** Number texts shown with prices and balances. */
object CurrencyFormat {
    /** A gold price as plain digits, e.g. 1200 -> "1200". */
    fun formatPrice(price: Long): String = price.toString()

    /** A gold or diamond amount as plain digits, e.g. 1200 -> "1200". */
    @JvmStatic
    fun format(value: Int): String = value.toString()
}
