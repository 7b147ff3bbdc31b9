/*
 * String helpers for feedback text: "- key : value" lines, readable byte sizes and capitalization
 * of the first letter.
 */
package app.feedback

import app.imagegen.GenerationHelper

internal object TextFormat : GenerationHelper() {

    fun formatLine(key: String, value: String): String {
        return buildString { append("- ").append(key).append(" : ").append(value).append("\n") }
    }

    /**
     * Integer division drops remainders, so 1536 gives 1KB. Values below 1024 get no unit, and MB
     * is the largest unit, so 3 GiB gives 3,072MB.
     */
    fun Long.formatSize(): String {
        var value = this

        var unit: String? = null
        if (value >= 1024) {
            value /= 1024

            if (value >= 1024) {
                value /= 1024
                unit = "MB"
            } else {
                unit = "KB"
            }
        }

        val buffer = StringBuilder(value.toString())
        // Commas are inserted every three digits, working from the right. For 1234567, i is 4 and
        // then 1, which gives 1,234,567.
        var i = buffer.length - 3
        while (i > 0) {
            buffer.insert(i, ',')
            i -= 3
        }

        unit?.let {
            buffer.append(it)
        }

        return buffer.toString()
    }

    fun capitalize(field: String): String {
        if (field.isEmpty() || field[0].isUpperCase()) {
            return field
        }
        return field[0].uppercaseChar().toString() + field.substring(1)
    }
}
