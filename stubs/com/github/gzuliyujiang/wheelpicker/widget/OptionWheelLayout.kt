// Stand-in for the AndroidPicker OptionWheelLayout: a layout holding one WheelView of options.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class OptionWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val wheelView: WheelView = WheelView(context)

    private var defaultPosition = 0
    private var data: List<*>? = null

    init {
        orientation = VERTICAL
        addView(wheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [data]; the selection starts at the default position. */
    fun setData(data: List<*>?) {
        this.data = data
        wheelView.setData(data, defaultPosition)
    }

    /** Selects [position], now if the data is there, else once it is set. */
    fun setDefaultPosition(position: Int) {
        defaultPosition = position
        wheelView.setData(data, position)
    }
}
