/*
 * Wraps one value, which is either a segment of type S or the shared closed marker from
 * SegmentMarkers, compared by identity.
 */
package unnamed

@JvmInline
internal value class SegmentUtils<S : Segment<S>>(private val value: Any?)
{
    fun getValue(): Any? {
        return value
    }

    fun requireSegment(): S =
        if (value === SegmentMarkers.closed())
            error("Does not contain segment")
        else value as S


    fun isClosedSegment(): Boolean =
        value === SegmentMarkers.closed()
}
