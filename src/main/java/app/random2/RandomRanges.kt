package app.random2

/**
 * Returns a random Int number within the specified range.
 */
public fun AbstractRandom.Default.randomIntInRange(range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    val start = range.start
    val end = range.endInclusive
    // end + 1 would overflow at Int.MAX_VALUE. In that case the range is shifted down one, e.g.
    // 5..Int.MAX_VALUE draws from [4, Int.MAX_VALUE) and adds 1.
    if (end < Int.MAX_VALUE) return nextIntRange(start, end + 1)
    if (start > Int.MIN_VALUE) return nextIntRange(start - 1, end) + 1
    // The range is the whole of Int, so any value fits.
    return nextInt()
}
