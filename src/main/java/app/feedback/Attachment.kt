/*
 * Pairs an image Uri with an optional text label that can be changed.
 */
package app.feedback

import android.net.Uri

internal class Attachment(val image: Uri) {
    var label: String? = null
}
