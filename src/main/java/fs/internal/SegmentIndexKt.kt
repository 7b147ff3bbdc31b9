package fs.internal

import okio.SegmentedByteString

/**
 * Returns the index of the data segment that holds the `pos`th byte.
 */
internal fun SegmentedByteString.findSegmentIndex(pos: Int): Int {
    var segmentIndex = segments.size - 1
    var index = 0

    // Binary search for pos + 1 among the first segments.size entries of the directory.
    while (index <= segmentIndex) {
        val midpoint = (index + segmentIndex) ushr 1
        val midvalue = directory[midpoint]
        when {
            midvalue < pos + 1 -> index = midpoint + 1
            midvalue > pos + 1 -> segmentIndex = midpoint - 1
            else -> {
                return midpoint
            }
        }
    }

    // Not found: turn the encoded insertion point back into an index.
    val start = -index - 1
    // start.inv() equals index, the first segment ending beyond pos + 1. With ends [4, 10], pos 3
    // gives 0 and pos 4 gives 1.
    return start.inv()
}
