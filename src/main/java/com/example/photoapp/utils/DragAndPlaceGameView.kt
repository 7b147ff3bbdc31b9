/*
 * Cuts a source bitmap into a 3x3 set of square tiles and draws them over a square grid centred in
 * the view, letting the user drag one tile at a time by touch. onSizeChanged builds the grid slots
 * and tiles from the bitmap present at that moment, so a bitmap set later is drawn with the tile
 * regions computed before it. onDraw paints every tile into an offscreen buffer and then copies
 * the buffer to the screen, and touch events move the chosen tile's rectangle and request redraws.
 */
package com.example.photoapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

class DragAndPlaceGameView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var sourceBitmap: Bitmap? = null
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.TRANSPARENT           //边框透明
        strokeWidth = 0f
    }

    private var bufferBitmap: Bitmap? = null
    private var bufferCanvas: Canvas? = null

    // 网格参数
    private val columns = 3;
    private val rows = 3;
    private val gridRects = mutableListOf<Rect>() // 格子框

    // 拼图块
    inner class Tile(val srcRect: Rect, var destRect: Rect) {
        // Copy of the slot rectangle. destRect is the same Rect instance stored in gridRects, so
        // dragging moves that slot's frame too, while target keeps the original position.
        var target: Rect = Rect(destRect) // 最终放置位置（网格）
    }

    private val tiles = mutableListOf<Tile>()    //所有拼图块
    private var dragTile: Tile? = null           //当前拖动的拼图块
    //游戏区域相对于宽度的比例，以及超出高度时相对于高度的比例
    private val sizeRatio: Float = 0.60f
    private val maxSizeRatio: Float = 0.9f

    fun setBitmap(bmp: Bitmap) {
        sourceBitmap = bmp
        val startRect = Rect(0, 0, bmp.width, bmp.height)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The buffer is recreated at the new view size on each size change.
        bufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)   //创建缓冲位图
        bufferCanvas = Canvas(bufferBitmap!!)                               //绑定到画板
        // 计算总网格大小
        val viewWidth = w.toFloat()
        var gridSize = viewWidth * sizeRatio        //横向按比例计算3个格子的区域
        val viewHeight = h.toFloat()
        // Example: a 1000x500 view gives 600, which is taller than 500, so the grid becomes 450
        // with offsets 275 and 25 and 150-pixel tiles.
        if (gridSize > viewHeight) {
            gridSize = viewHeight * maxSizeRatio    //超出高度时按高度比例计算
        }
        val offsetX = ((viewWidth - gridSize) / 2f).toInt()            //两边的偏移量
        val offsetY = ((viewHeight - gridSize) / 2f).toInt()           //两边的偏移量

        val actualSize = gridSize.toInt()
        val startRect = Rect(offsetX, offsetY, offsetX + actualSize, actualSize + offsetY) // 网格总大小
        val tileSize = (gridSize / columns).toInt()     //每个元素的大小
        // Source tiles are squares sized from the bitmap width only; a 900-wide bitmap gives
        // 300x300 regions starting at (x*300, y*300).
        val rowSize = (sourceBitmap?.width ?: 0) / columns
        gridRects.clear()
        // Tiles are rebuilt in row-major order, so index 0 is top-left and index 8 is
        // bottom-right.
        tiles.clear()

        for (y in 0 until rows) {
            for (x in 0 until columns) {
                val target = Rect(
                    x * tileSize + offsetX,
                    y * tileSize + offsetY,
                    (x + 1) * tileSize + offsetX,
                    (y + 1) * tileSize + offsetY,
                )
                gridRects.add(target)
                val src = Rect(
                    x * rowSize,
                    y * rowSize,
                    (x + 1) * rowSize,
                    (y + 1) * rowSize
                )
                tiles.add(Tile(src, target))
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //将单独的背景框、方块都绘制到一张画布上，因为需要计算抽离出去的小方块
        if (sourceBitmap != null && bufferCanvas != null) {
            // CLEAR wipes the whole buffer so a dragged tile leaves no copy at its old position.
            bufferCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            tiles.forEach { tile ->
                bufferCanvas?.drawBitmap(sourceBitmap!!, tile.srcRect, tile.destRect, fillPaint)
            }
        }


        // 绘制缓冲位图
        bufferBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, fillPaint)
        }
        // 绘制空格子框
        if (canvas != null) {
            gridRects.forEach { canvas.drawRect(it, strokePaint) }
        }
    }
    //把每个拼图块的图片设置到对应的ImageView上
    fun setImages(imageViews: List<ImageView?>) {
        // Image view i gets tile i's region. The list needs at least nine entries, null entries
        // are skipped, and sourceBitmap must already be set.
        tiles.forEachIndexed { index, tile ->
            val bmp = Bitmap.createBitmap(
                sourceBitmap!!,
                tile.srcRect.left,
                tile.srcRect.top,
                tile.srcRect.width(),
                tile.srcRect.height()
            )
            imageViews[index]?.setImageBitmap(bmp)
        }
    }

    fun setCallback(callback: DragAndPlaceCallback) {

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                dragTile = null
                // 找到被点击区域
                for (tile in tiles) {
                    // The first tile in row-major order that contains the touch point wins when
                    // tiles overlap.
                    if (tile.destRect.contains(event.x.toInt(), event.y.toInt())) {
                        dragTile = tile
                        break
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                dragTile?.let {
                    // Centres the tile on the finger: a 200-pixel tile touched at (500, 700) moves
                    // its top-left corner to (400, 600).
                    it.destRect.offsetTo((event.x - it.destRect.width() / 2).toInt(),(event.y - it.destRect.height() / 2).toInt())
                    invalidate()
                }
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                invalidate()
            }
        }
        // Returning true keeps MOVE and UP events coming after DOWN.
        return true
    }
}
