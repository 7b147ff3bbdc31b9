/* Stand-in for NiceBottomBar (me.ibrahimsn.lib, not served here): a bottom bar whose items come from the menu resource named by app:menu; a tap selects an item. */
package me.ibrahimsn.lib

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import app.bottombar.BottomBarItem

class NiceBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val items = ArrayList<BottomBarItem>()
    var activeItem = 0
        private set
    var onItemSelected: (Int) -> Unit = {}
    var onItemReselected: (Int) -> Unit = {}

    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#C86CB8") }

    init {
        // Only app:menu is read; the library's other attributes, such as the starting active item
        // and the indicator and text colours, are ignored here, and the indicator colour is fixed.
        val menuRes = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0) ?: 0
        if (menuRes != 0) {
            val menu = PopupMenu(context, this).menu
            MenuInflater(context).inflate(menuRes, menu)
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                items.add(BottomBarItem(item.title.toString(), item.icon!!))
            }
        }
    }

    fun setActiveItem(index: Int) {
        activeItem = index
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val width = w.toFloat() / items.size.coerceAtLeast(1)
        items.forEachIndexed { i, item -> item.rect = RectF(i * width, 0f, (i + 1) * width, h.toFloat()) }
    }

    override fun onDraw(canvas: Canvas) {
        val iconSize = (24 * density).toInt()
        items.forEachIndexed { i, item ->
            val active = i == activeItem
            val cx = item.rect.centerX().toInt()
            val top = (8 * density).toInt()
            item.icon.setBounds(cx - iconSize / 2, top, cx + iconSize / 2, top + iconSize)
            item.icon.setTint(if (active) indicatorPaint.color else Color.GRAY)
            item.icon.draw(canvas)
            textPaint.color = if (active) indicatorPaint.color else Color.DKGRAY
            canvas.drawText(item.title, item.rect.centerX(), top + iconSize + 16 * density, textPaint)
            if (active) {
                // The indicator jumps straight to the new item, without the library's sliding
                // animation.
                canvas.drawRect(item.rect.left + item.rect.width() / 4, 0f, item.rect.right - item.rect.width() / 4, 3 * density, indicatorPaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val index = items.indexOfFirst { it.rect.contains(event.x, event.y) }
            if (index >= 0) {
                if (index == activeItem) onItemReselected(index) else onItemSelected(index)
                setActiveItem(index)
            }
        }
        return true
    }
}
