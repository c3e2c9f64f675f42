package unnamed

/** Number texts shown with prices and balances. */
object CurrencyFormat {
    /** A gold price as plain digits, e.g. 1200 -> "1200". */
    fun formatPrice(price: Long): String = price.toString()

    /** A gold amount as plain digits, e.g. 50 -> "50". */
    fun format(amount: Int): String = amount.toString()
}
