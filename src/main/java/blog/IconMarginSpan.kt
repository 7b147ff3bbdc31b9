package blog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.style.LeadingMarginSpan
import io.noties.markwon.utils.LeadingMarginUtils

class IconMarginSpan(private val icon: Drawable) : LeadingMarginSpan {

    // The icon is drawn at the line's end, so no margin is reserved
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }


    init {
        // Sets bounds only when none are set, so bounds given by the caller are kept. The top
        // starts 4 pixels down and the bottom stays at the intrinsic height.
        if (icon.bounds.isEmpty) {
            icon.setBounds(
                0,
                4,
                icon.intrinsicWidth,
                icon.intrinsicHeight
            )
        }
    }
    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        val drawable = icon
        // This runs for each line; the icon is drawn on the line where the span starts.
        if(!LeadingMarginUtils.selfStart(start, text, this))
            return
        // Restoring in finally keeps the translation from affecting later drawing, even if draw
        // throws.
        val saveCount = canvas.save()
        try {
            val iconWidth = drawable.bounds.width().toFloat()
            // right-aligned, with a quarter of the icon width left as end padding
            val dx = layout.width - iconWidth - iconWidth / 4f
            canvas.translate(dx, top.toFloat())
            drawable.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }
}
