package unnamed

/** Version names ("1.2.10") as numbers that compare the way the versions do. */
object VersionParser {
    /** Each of the first three parts counts up to 999; missing or non-numeric parts count as 0. */
    @JvmStatic
    fun parse(version: String?): Long {
        val parts = version.orEmpty().trim().split('.')
        var value = 0L
        for (i in 0 until 3) {
            val part = parts.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            value = value * 1000 + part.coerceAtMost(999)
        }
        return value
    }
}
