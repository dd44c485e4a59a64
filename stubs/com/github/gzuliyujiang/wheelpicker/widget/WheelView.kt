// Stand-in for the AndroidPicker wheel view: draws a list of items around the selected one and scrolls between them.
package com.github.gzuliyujiang.wheelpicker.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * This stub has no touch handling, so rows move only through smoothScrollTo, unlike
 * AndroidPicker's wheel, which scrolls when dragged.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var items: List<*> = emptyList<Any>()

    /** Rows shown at once: the selected one in the middle, the others above and below it. */
    private val visibleRows = 3

    /** Drawn position, between items while a scroll runs. */
    private var offset = 0f
    private var animator: ValueAnimator? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }
    private val rowHeight: Float get() = paint.textSize * 2f

    var currentPosition: Int = 0
        private set

    val itemCount: Int get() = items.size

    fun setData(data: List<*>?, position: Int) {
        animator?.cancel()
        items = data ?: emptyList<Any>()
        currentPosition = if (items.isEmpty()) 0 else position.coerceIn(0, items.size - 1)
        offset = currentPosition.toFloat()
        requestLayout()
        invalidate()
    }

    /** Scrolls to [position]; it is the current position at once, and the rows glide there. */
    fun smoothScrollTo(position: Int) {
        if (position !in items.indices) return
        animator?.cancel()
        val from = offset
        currentPosition = position
        animator = ValueAnimator.ofFloat(from, position.toFloat()).apply {
            duration = 300
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (rowHeight * visibleRows).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val centerY = height / 2f
        val x = width / 2f
        val first = Math.floor((offset - visibleRows / 2 - 1).toDouble()).toInt()
        val last = Math.ceil((offset + visibleRows / 2 + 1).toDouble()).toInt()
        for (i in first..last) {
            if (i !in items.indices) continue
            val distance = i - offset
            val y = centerY + distance * rowHeight
            paint.color = if (Math.abs(distance) < 0.5f) Color.BLACK else Color.GRAY
            canvas.drawText(items[i].toString(), x, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }
}
