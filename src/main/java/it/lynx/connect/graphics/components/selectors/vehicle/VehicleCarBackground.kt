/*
 * A view that draws a bracket frame: full vertical lines along the left and right edges, plus
 * short horizontal stubs at the top and bottom running inward from each side. Colour and stroke
 * width come from XML attributes, and setting lineColor redraws the view.
 */
package it.lynx.connect.graphics.components.selectors.vehicle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import it.lynx.connect.R

class VehicleCarBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var lineColor: Int? = null
        get() {
            return field
        }
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Stroke width in pixels; unlike lineColor, changing it does not call invalidate.
     */
    var size: Float = 5f

    companion object {
        /**
         * Share of the width, in percent, that each horizontal stub covers; with a width of 200
         * the left stubs end at x = 30 and the right stubs at x = 170.
         */
        private const val HORIZONTAL_LINE_PERC = 15f
    }

    init {
        attrs?.also {
            val ta = context.theme.obtainStyledAttributes(it, R.styleable.VehicleCarBackground, 0, 0)
            // Red is used only when attributes exist but the colour is absent; with no attributes
            // lineColor stays null and the paint keeps its default colour.
            lineColor = ta.getColor(R.styleable.VehicleCarBackground_vcarbg_color,
                Color.RED)
            size = ta.getDimension(R.styleable.VehicleCarBackground_vcarbg_size, size)
            ta.recycle()
        }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        paint.strokeWidth = size.toFloat()
        lineColor?.also {
            paint.color = it
        }
        //vertical
        canvas?.drawLine(0f, 0f, 0f, height.toFloat(), paint)
        canvas?.drawLine(width.toFloat(), 0f, width.toFloat(), height.toFloat(), paint)
        //horizontal
        canvas?.drawLine(0f, 0f, ((width * HORIZONTAL_LINE_PERC) / 100), 0f, paint)
        canvas?.drawLine(0f, height.toFloat(), ((width * HORIZONTAL_LINE_PERC) / 100),
            height.toFloat(), paint)
        canvas?.drawLine(width.toFloat(), 0f, ((width * (100 - HORIZONTAL_LINE_PERC)) / 100), 0f,
            paint)
        canvas?.drawLine(width.toFloat(), height.toFloat(),
            ((width * (100 - HORIZONTAL_LINE_PERC)) / 100), height.toFloat(), paint)
    }
}
