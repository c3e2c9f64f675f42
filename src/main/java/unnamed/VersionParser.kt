package unnamed

/** Version names ("1.2.3") as numbers that compare like the versions: major, minor, patch (each below 1000). */
object VersionParser {
    fun parse(version: String): Long =
        version.split('.').take(3).map { it.filter(Char::isDigit).toLongOrNull() ?: 0L }
            .let { it + List(3 - it.size) { 0L } }
            .fold(0L) { acc, part -> acc * 1000 + part }
}
