/*
 * Reports the trimmed text this span covers: on click it finds its own start and end in the
 * TextView's Spanned text and passes that substring to the callback.
 */
package blog

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableTextSpan(val callback: (title:String)->Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        val textPartClicked =
            (widget as? TextView)?.run {
                (text as? Spanned)?.run {
                    subSequence(getSpanStart(this@ClickableTextSpan), getSpanEnd(this@ClickableTextSpan))
                        .toString()
                }
            }?.trim()?:return
        callback(textPartClicked)
    }
    // Keeps the plain text look: no link color or underline
    override fun updateDrawState(ds: TextPaint) {
    }
}
